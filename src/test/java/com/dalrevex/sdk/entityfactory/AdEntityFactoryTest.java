package com.dalrevex.sdk.entityfactory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;


import com.dalrevex.sdk.SdkConfig2;
import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.protobuf.InvalidProtocolBufferException;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.AdConfig;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.AdSlot;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.AdType;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.DeviceInfo;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.InitResponse;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.InitResult;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.Layered;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.LayeredConfig;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass.PlatFormAccount;
import com.dalrevex.sdk.util.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The init response survives the wire, and AdEntityFactory turns it into slot configs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdEntityFactoryTest {

    private static DeviceInfo device(String brand, String model, int n) {
        return DeviceInfo.newBuilder().setBrand(brand).setModel(model).setFirstInstallTime(100L + n)
                .setLastUpdateTime(200L + n).setScreenWidth(1080).setScreenHeight(1920).setDpi(480)
                .setRamSize(4096).setStorageSize(64).setNetworkType(4).setDensity(3.5).setCpuCount(8)
                .setDiskFree(300L + n).setDiskTotal(900L + n).build();
    }

    private static Layered layer(int index, String platform, long bidId) {
        PlatFormAccount account = PlatFormAccount.newBuilder().setUserId(bidId).setNickname(platform)
                .setMode(PlatFormAccount.Mode.WEIGHT).setCreateTime(5L).setLevel(2).setPoints(7L).setBalance(9L)
                .setLastLoginTime(11L).setLoginCount(13L).setTotalRecharge(15L).setTotalConsume(17L)
                .setPendingCount(19L).addDevices(device("app-" + platform, "code-" + platform, 1))
                .addBackupDevices(device("app-" + platform, "backup-" + platform, 2)).build();
        return Layered.newBuilder().setStartTime(1000L + index).setLayerIndex(index)
                .setType(Layered.Type.DEFAULT_LAYERED).setWeight(30).setMinVersion(3).setMaxVersion(9)
                .addConfigs(LayeredConfig.newBuilder().setType(LayeredConfig.Type.FIRST_ROUND_EXPOSURE)
                        .setRule(LayeredConfig.Rule.RULE_INCLUDE).setValue(platform))
                .addAccounts(account).build();
    }

    static InitResult initResult() {
        InitResponse data = InitResponse.newBuilder().setStartTime(1700000000000L).setEndTime(1800000000000L)
                .setSignature("config-md5")
                .addSlots(AdSlot.newBuilder().setType(AdType.Type.OPEN_SCREEN).setName("splash_slot")
                        .addLayers(layer(1, "gdt", 1001L)).addLayers(layer(2, "snssdk", 1002L)))
                .addSlots(AdSlot.newBuilder().setType(AdType.Type.MOTIVATIONAL_VIDEO).setName("reward_slot")
                        .addLayers(layer(1, "kuaishou", 1003L)))
                .addAdConfigs(AdConfig.newBuilder().setType(AdType.Type.MOTIVATIONAL_VIDEO)
                        .addTags("reward_slot").addTags("reward_slot_2").addLayers(layer(3, "baidu", 1004L)))
                .build();
        return InitResult.newBuilder().setTraceId("trace-1").setStatus(200).setError("none").setData(data).build();
    }

    /** Every value AdEntityFactory.createAdList reads, in reading order. */
    private static List<Object> readFields(InitResult r) {
        List<Object> out = new ArrayList<>(Arrays.asList(r.getTraceId(), r.getError(), r.getData().getStartTime(),
                r.getData().getSlotsCount(), r.getData().getAdConfigsCount(), r.getData().getSignature()));
        for (AdSlot s : r.getData().getSlotsList()) {
            out.addAll(Arrays.asList(s.getType(), s.getName()));
            readLayers(s.getLayersList(), out);
        }
        for (AdConfig c : r.getData().getAdConfigsList()) {
            out.addAll(Arrays.asList(c.getType(), new ArrayList<>(c.getTagsList())));
            readLayers(c.getLayersList(), out);
        }
        return out;
    }

    private static void readLayers(List<Layered> layers, List<Object> out) {
        for (Layered l : layers) {
            out.addAll(Arrays.asList(l.getStartTime(), l.getLayerIndex(), l.getTypeValue(), l.getWeight(),
                    l.getMaxVersion(), l.getMinVersion()));
            for (LayeredConfig c : l.getConfigsList()) {
                out.addAll(Arrays.asList(c.getTypeValue(), c.getValue(), c.getRuleValue()));
            }
            for (PlatFormAccount a : l.getAccountsList()) {
                out.addAll(Arrays.asList(a.getUserId(), a.getMode(), a.getNicknameBytes(), a.getCreateTime(),
                        a.getLevel(), a.getPoints(), a.getBalance(), a.getLastLoginTime(), a.getLoginCount(),
                        a.getTotalRecharge(), a.getTotalConsume(), a.getPendingCount()));
                List<DeviceInfo> devices = new ArrayList<>(a.getDevicesList());
                devices.addAll(a.getBackupDevicesList());
                for (DeviceInfo d : devices) {
                    out.addAll(Arrays.asList(d.getBrand(), d.getModel(), d.getModelBytes(), d.getLastUpdateTime(),
                            d.getNetworkType(), d.getFirstInstallTime(), d.getScreenWidth(), d.getScreenHeight(),
                            d.getDiskFree(), d.getDiskTotal(), d.getDensity(), d.getCpuCount(), d.getBrandBytes(),
                            d.getDpi(), d.getRamSize(), d.getStorageSize()));
                }
            }
        }
    }

    @Test
    public void initResultRoundTripsThroughBytes() {
        InitResult sent = initResult();
        byte[] bytes = sent.toByteArray();

        InitResult parsed = InitResult.parseFrom(bytes);

        assertEquals(readFields(sent), readFields(parsed));
        assertEquals("code-snssdk", parsed.getData().getSlots(0).getLayers(1).getAccounts(0).getDevices(0).getModel());
        assertArrayEquals(bytes, parsed.toByteArray());
    }

    @Test
    public void parseSkipsUnknownFieldsAndRejectsTruncatedInput() {
        byte[] bytes = initResult().toByteArray();
        // field 15, varint 1: a field this version does not know
        byte[] extended = Arrays.copyOf(bytes, bytes.length + 2);
        extended[bytes.length] = 15 << 3;
        extended[bytes.length + 1] = 1;
        assertEquals(readFields(initResult()), readFields(InitResult.parseFrom(extended)));

        try {
            InitResult.parseFrom(Arrays.copyOf(bytes, bytes.length - 3));
            fail("truncated input parsed");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof InvalidProtocolBufferException);
        }
    }

    @Test
    public void createAdListTurnsParsedResultIntoSlotConfigs() {
        Context context = RuntimeEnvironment.getApplication();
        Prefs.put(context, "SP_OAID", "oaid-1");
        SdkConfig2 sdkConfig = new SdkConfig2.Builder(context).setAppKey("app-key").build();
        InitResult parsed = InitResult.parseFrom(initResult().toByteArray());

        List<AdConfig2> configs = AdEntityFactory.createAdList(context, sdkConfig, parsed);

        // two slots, then one disabled entry per tag of the cached reward group
        assertEquals(4, configs.size());
        AdConfig2 splash = configs.get(0);
        assertEquals("splash_slot", splash.getSource());
        assertEquals("_spread", splash.getAdTypeString());
        assertEquals("app-key", splash.getPlacement());
        assertEquals("oaid-1", splash.getExtraInfo());
        assertEquals("config-md5", splash.getConfigKey());
        assertEquals(1700000000000L, splash.getStartTime());
        List<LayerConfig> layers = splash.getAdList();
        assertEquals(2, layers.size());
        assertEquals(2, layers.get(1).getLevel());
        assertEquals(1002L, layers.get(1).getTimestamp());
        assertEquals(30, layers.get(1).getWeight());
        assertEquals(LayeredConfig.Type.FIRST_ROUND_EXPOSURE, layers.get(1).getRules().get(0).getType());
        assertEquals(LayeredConfig.Rule.RULE_INCLUDE, layers.get(1).getRules().get(0).getRule());
        assertEquals("snssdk", layers.get(1).getRules().get(0).getKey());
        assertEquals(1, layers.get(1).getItemCount());
        assertEquals(1, layers.get(1).getBackupItems().size());

        assertEquals("reward_slot", configs.get(1).getSource());
        assertEquals("_rewardvideo", configs.get(1).getAdTypeString());
        for (AdConfig2 cached : configs.subList(2, 4)) {
            assertFalse(cached.isEnabled());
            assertEquals(AdType.Type.MOTIVATIONAL_VIDEO, cached.getAdType());
            assertEquals(3, cached.getAdList().get(0).getLevel());
        }
        assertEquals("reward_slot_2", configs.get(3).getSource());
    }
}
