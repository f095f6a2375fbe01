package com.dalrevex.sdk.entityfactory;

import android.content.Context;

import com.dalrevex.sdk.SdkConfig2;
import com.dalrevex.sdk.cache.AdCacheStore;
import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.entity.ad.AccountConfig;
import com.dalrevex.sdk.entity.ad.AccountKey;
import com.dalrevex.sdk.entity.ad.CacheEntry;
import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.entity.ad.LayerRule;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;
import com.dalrevex.sdk.util.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the init response into AdConfig2 entries. As a side effect, it adds every cached group to
 * AdCacheStore.
 */
public class AdEntityFactory {

    /**
     * Output order is one entry per layer slot, in response order, followed by one entry per
     * source of each cached group. Empty lists in the response give an empty result.
     */
    public static List<AdConfig2> createAdList(Context context, SdkConfig2 sdkConfig, InitResponseOuterClass.InitResult result) {


        List<AdConfig2> list = new ArrayList<AdConfig2>();
        // Falls back to "" when no OAID is stored. The cast assumes the stored value is a String,
        // and toString on a String returns the same string.
        String oaid = ((String) Prefs.get(context, "SP_OAID", "")).toString();

        List<InitResponseOuterClass.AdSlot2> layersList = result.getData().getLayersList();
        for (int i=0; i<layersList.size();i++) {
            InitResponseOuterClass.AdSlot2 layersConfig = layersList.get(i);
            AdConfig2 adConfig = new AdConfig2();
            adConfig.setExtraInfo(oaid);
            // These response-level fields are copied unchanged into every entry, so all entries
            // from one response share them.
            adConfig.setSlotId(result.getTraceId());
            adConfig.setSlotName(result.getNameBytes());
            adConfig.setStartTime(result.getData().getStartTime());
            adConfig.setMaxCount(result.getData().getType());
            adConfig.setCount(result.getData().getName());
            adConfig.setConfigKey(result.getData().getNameBytes());
            adConfig.setPlacement(sdkConfig.appId);
            adConfig.setAdType(layersConfig.getType());
            adConfig.setSource(layersConfig.getName());
            adConfig.setAdList(createLayeredList(layersConfig.getLayersList()));
            list.add(adConfig);
        }


        List<InitResponseOuterClass.AdGroupConfig> adConfigsList = result.getData().getAdConfigsList();

        for (int i = 0; i < adConfigsList.size(); i++) {
            InitResponseOuterClass.AdGroupConfig adConfig2 = adConfigsList.get(i);
            // The group is stored before its per-source entries are built, because those entries
            // read their ad list back from the store by the group's ad type.
            CacheEntry cacheEntry = createAdGroup(adConfig2);
            AdCacheStore.addEntry(cacheEntry);

            // one disabled entry per source of the cached group
            for (String plat: cacheEntry.getSources()) {
                // Example: a group with sources [a, b] gives two disabled entries with the same ad
                // type and ad list, differing only in source. Layer entries above leave enabled at
                // its default.
                AdConfig2 adConfig=new AdConfig2();
                adConfig.setEnabled(false);
                adConfig.setExtraInfo(oaid);
                adConfig.setSlotId(result.getTraceId());
                adConfig.setSlotName(result.getNameBytes());
                adConfig.setStartTime(result.getData().getStartTime());
                adConfig.setMaxCount(result.getData().getType());
                adConfig.setCount(result.getData().getName());
                adConfig.setConfigKey(result.getData().getNameBytes());
                adConfig.setPlacement(sdkConfig.appId);
                adConfig.setAdType(cacheEntry.getAdType());
                adConfig.setSource(plat);

                adConfig.setAdList(AdCacheStore.getAdsByType(cacheEntry.getAdType()));
                list.add(adConfig);
            }
        }

        return list;

    }

    /**
     * A null list gives an empty list. Each call builds new AccountConfig objects, so two calls on
     * the same input give equal but separate lists.
     */
    private static List<AccountConfig> createAccountList(List<InitResponseOuterClass.PlatFormAccount> accountsList) {
        List<AccountConfig> list = new ArrayList<AccountConfig>();
        if(accountsList != null) {
            for (InitResponseOuterClass.PlatFormAccount item : accountsList) {
                AccountConfig adConfig2 = new AccountConfig();
                adConfig2.setUserId(item.getUserId());
                adConfig2.setType( item.getType());
                adConfig2.setNicknameBytes( item.getNameBytes());
                adConfig2.setHasData( item.hasData());
                adConfig2.setLayersCount( item.getLayersCount());
                adConfig2.setPriority( item.getPriority());
                adConfig2.setAccountsList( item.getAccountsList());
                adConfig2.setLastLoginTime( item.getLastLoginTime());
                adConfig2.setLoginCount( item.getLoginCount());
                adConfig2.setSignature( item.getSignature());
                adConfig2.setSignatureBytes( item.getSignatureBytes());
                adConfig2.setPendingCount( item.getPendingCount());
                // Primary and backup devices go through the same mapper.
                adConfig2.setDevices( createAdSpaceList(item.getChannelList()));
                adConfig2.setBackupDevices( createAdSpaceList(item.getBackupDevicesList()));
                list.add(adConfig2);
            }
        }
        return list;
    }

    private static List<AccountKey> createAdSpaceList(List<InitResponseOuterClass.DeviceInfo> channelList) {
        List<AccountKey> list = new ArrayList<AccountKey>();
        if(channelList != null) {
            for (InitResponseOuterClass.DeviceInfo item : channelList) {
                AccountKey accountKey = new AccountKey();
                accountKey.setBrand( item.getBrand());
                accountKey.setName( item.getName());
                accountKey.setNameBytes( item.getNameBytes());
                accountKey.setLayers( item.getLayersList());
                accountKey.setType( item.getType());
                accountKey.setTypeValue( item.getTypeValue());
                accountKey.setFirstInstallTime( item.getFirstInstallTime());
                accountKey.setScreenWidth( item.getScreenWidth());
                accountKey.setScreenHeight(item.getScreenHeight());
                accountKey.setSignature(item.getSignature());
                accountKey.setSignatureBytes(item.getSignatureBytes());
                accountKey.setDensity(item.getDensity());
                accountKey.setCpuCount(item.getCpuCount());
                accountKey.setBrandBytes(item.getBrandBytes());
                accountKey.setModel(item.getModel());
                accountKey.setDpi(item.getDpi());
                accountKey.setRamSize(item.getRamSize());
                accountKey.setStorageSize(item.getStorageSize());

                list.add(accountKey);
            }
        }

        return list;
    }

    private static CacheEntry createAdGroup(InitResponseOuterClass.AdGroupConfig adConfig2) {
        CacheEntry adGroup = new CacheEntry();
        adGroup.setName(adConfig2.getName());
        adGroup.setLayers(createLayeredList(adConfig2.getLayersList()));
        // The ad type is stored as its enum number.
        adGroup.setAdTypeNumber(adConfig2.getType().getNumber());
        return adGroup;
    }

    private static LayerConfig createLayered(InitResponseOuterClass.Layered layered) {
        LayerConfig config = new LayerConfig();
        config.setTimestamp(layered.getStartTime());
        config.setLevel(layered.getType());
        config.setName(layered.getName());
        // The cast to long drops any fractional part, truncating toward zero; for example, 2.7
        // becomes 2.
        config.setWeight((long) layered.getWeight());
        List<InitResponseOuterClass.LayeredConfig> configList = layered.getConfigsList();
        // With a null config list, setRules is never called, so rules keep LayerConfig's default
        // instead of becoming an empty list.
        if (configList != null) {
            List<LayerRule> configs = new ArrayList<LayerRule>();
            for (InitResponseOuterClass.LayeredConfig item : configList) {
                LayerRule layer = new LayerRule();
                layer.setType(item.getTypeValue());
                layer.setKey(item.getName());
                layer.setRule(item.getLayersList());
                configs.add(layer);
            }
            config.setRules(configs);
        }
        List<InitResponseOuterClass.PlatFormAccount> accountList = layered.getAccountsList();
        // The same account list is converted twice, giving items and backup items with equal
        // content but separate objects.
        config.setItems(createAccountList(accountList));
        config.setBackupItems(createAccountList(accountList));
        config.setExpireTime(layered.getSignature());
        config.setMinCount(layered.getSignatureBytes());

        return config;
    }

    /**
     * A null list gives an empty list; otherwise input order is kept one-to-one.
     */
    private static List<LayerConfig> createLayeredList( List<InitResponseOuterClass.Layered> layeredList) {
        List<LayerConfig> configs = new ArrayList<LayerConfig>();
        if(layeredList != null) {
            for (InitResponseOuterClass.Layered item : layeredList) {
                configs.add(createLayered(item));
            }
        }
        return configs;
    }
}
