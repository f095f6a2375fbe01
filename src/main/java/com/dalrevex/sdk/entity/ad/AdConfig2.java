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
}
