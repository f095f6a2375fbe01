package com.dalrevex.sdk.entity.ad;

import com.dalrevex.sdk.protoentity.InitResponseOuterClass;

import java.util.List;

/**
 * One platform of a layer, built by AdEntityFactory from an InitResponseOuterClass.PlatFormAccount.
 * The fields are named after the message fields they hold; the setters keep the names the
 * factory calls. (Also named entity.ad.PlatformConfig and AccountConfig by some callers.)
 */
public class AdConfig2 {
    private long userId;
    private InitResponseOuterClass.PlatFormAccount.Mode mode;
    private String nickname;
    private long createTime;
    private int level;
    private long points;
    private long balance;
    private long lastLoginTime;
    private long loginCount;
    private long totalRecharge;
    private long totalConsume;
    private long pendingCount;
    private List<AccountKey> devices;
    private List<AccountKey> backupDevices;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setType(InitResponseOuterClass.PlatFormAccount.Mode mode) {
        this.mode = mode;
    }

    public void setNicknameBytes(com.dalrevex.sdk.protobuf.ByteString nickname) {
        this.nickname = nickname.toStringUtf8();
    }

    public void setHasData(long createTime) {
        this.createTime = createTime;
    }

    public void setLayersCount(int level) {
        this.level = level;
    }

    public void setPriority(long points) {
        this.points = points;
    }

    public void setAccountsList(long balance) {
        this.balance = balance;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLoginCount(long loginCount) {
        this.loginCount = loginCount;
    }

    public void setSignature(long totalRecharge) {
        this.totalRecharge = totalRecharge;
    }

    public void setSignatureBytes(long totalConsume) {
        this.totalConsume = totalConsume;
    }

    public void setPendingCount(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setDevices(List<AccountKey> devices) {
        this.devices = devices;
    }

    public void setBackupDevices(List<AccountKey> backupDevices) {
        this.backupDevices = backupDevices;
    }

    // Read side, named as the selection, cache and adapter code reads it (as PlatformConfig and
    // AdSource too): user_id is the platform's bid id, nickname its name, level its weight,
    // points the impressions allowed per user, balance the impression spacing in seconds,
    // create_time its time, login_count its cool time in seconds, devices its keys and
    // backup_devices the keys of the INTELLIGENCE/DEFAULT modes.
    public long getBidId() {
        return userId;
    }

    public long getSlotId() {
        return userId;
    }

    public String getPlatformName() {
        return nickname;
    }

    public String getName() {
        return nickname;
    }

    public String getSlotName() {
        return nickname;
    }

    public int getWeight() {
        return level;
    }

    public long getPrice() {
        return level;
    }

    public InitResponseOuterClass.PlatFormAccount.Mode getMode() {
        return mode;
    }

    public long getMaxImpressPerUser() {
        return points;
    }

    public long getImpressSpace() {
        return balance;
    }

    public long getTimestamp() {
        return createTime;
    }

    public long getStartTime() {
        return createTime;
    }

    public long getEndTime() {
        return lastLoginTime;
    }

    public long getCoolTime() {
        return loginCount;
    }

    public List<AccountKey> getKeys() {
        return devices;
    }

    public List<AccountKey> getAccountKeys() {
        return devices;
    }

    public List<AccountKey> getDefaultKeys() {
        return backupDevices;
    }

    public List<AccountKey> getModeAccountKeys() {
        return backupDevices;
    }

    public int getAccountCount() {
        return devices == null ? 0 : devices.size();
    }

    public AccountKey getAccount(int index) {
        return devices.get(index);
    }

    public int getBackupCount() {
        return backupDevices == null ? 0 : backupDevices.size();
    }

    public AccountKey getBackupAccount(int index) {
        return backupDevices.get(index);
    }
}
