/*
 * Turns an init response into a flat list of AdConfig2 entries. The first pass emits one entry per
 * slot, with response-wide values plus the slot's type, name and converted layers. The second pass
 * converts each ad config to a CacheEntry, registers it in the static AdCacheStore, then emits one
 * entry per source, its ad list read back from the store by ad type. Layers convert through
 * createLayeredList, createLayered, createAccountList and createAdSpaceList, each building fresh
 * lists. With two slots and one ad config having three sources, five entries result, slot entries
 * first.
 */
package com.dalrevex.sdk.entityfactory;

import android.content.Context;

import com.dalrevex.sdk.SdkConfig2;
import com.dalrevex.sdk.cache.AdCacheStore;
import com.dalrevex.sdk.entity.AdConfig2;
import com.dalrevex.sdk.entity.ad.AccountKey;
import com.dalrevex.sdk.entity.ad.CacheEntry;
import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.entity.ad.LayerRule;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;
import com.dalrevex.sdk.util.Prefs;

import java.util.ArrayList;
import java.util.List;

public class AdEntityFactory {

    /**
     * Every entry gets the same oaid, trace id, error text, start time, signature and app id.
     * Entries differ only by ad type, source and ad list, and in the second pass by the enabled
     * flag.
     */
    public static List<AdConfig2> createAdList(Context context, SdkConfig2 sdkConfig, InitResponseOuterClass.InitResult result) {


        List<AdConfig2> list = new ArrayList<AdConfig2>();
        // Read once, before both loops, so every entry carries the same value; the stored value is
        // cast to String.
        String oaid = ((String) Prefs.get(context, "SP_OAID", "")).toString();

        List<InitResponseOuterClass.AdSlot> layersList = result.getData().getSlotsList();
        for (int i=0; i<layersList.size();i++) {
            InitResponseOuterClass.AdSlot layersConfig = layersList.get(i);
            AdConfig2 adConfig = new AdConfig2();
            adConfig.setExtraInfo(oaid);
            adConfig.setSlotId(result.getTraceId());
            adConfig.setSlotName(result.getError());
            adConfig.setStartTime(result.getData().getStartTime());
            // Both counts are sizes of the response lists, not per-slot values. With 2 slots and 4
            // ad configs, every entry gets maxCount 2 and count 4.
            adConfig.setMaxCount(result.getData().getSlotsCount());
            adConfig.setCount(result.getData().getAdConfigsCount());
            adConfig.setConfigKey(result.getData().getSignature());
            adConfig.setPlacement(sdkConfig.appId);
            adConfig.setAdType(layersConfig.getType());
            adConfig.setSource(layersConfig.getName());
            // Slot entries convert their own layers directly, while second-pass entries take their
            // ad list from the cache store by type.
            adConfig.setAdList(createLayeredList(layersConfig.getLayersList()));
            list.add(adConfig);
        }


        List<InitResponseOuterClass.AdConfig> adConfigsList = result.getData().getAdConfigsList();

        for (int i = 0; i < adConfigsList.size(); i++) {
            InitResponseOuterClass.AdConfig adConfig2 = adConfigsList.get(i);
            // addEntry runs before the inner loop, so the lookup by ad type below happens after
            // this entry is in the store. A group with no sources is still registered but adds no
            // list entries.
            CacheEntry cacheEntry = createAdGroup(adConfig2);
            AdCacheStore.addEntry(cacheEntry);

            // one disabled entry per source of the cached group
            for (String plat: cacheEntry.getSources()) {
                AdConfig2 adConfig=new AdConfig2();
                adConfig.setEnabled(false);
                adConfig.setExtraInfo(oaid);
                adConfig.setSlotId(result.getTraceId());
                adConfig.setSlotName(result.getError());
                adConfig.setStartTime(result.getData().getStartTime());
                adConfig.setMaxCount(result.getData().getSlotsCount());
                adConfig.setCount(result.getData().getAdConfigsCount());
                adConfig.setConfigKey(result.getData().getSignature());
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
     * Maps each platform account to the entity.ad AdConfig2 type, written fully qualified because
     * the imported entity.AdConfig2 shares the simple name. A null list gives an empty list, and
     * the primary and backup device lists are each converted through createAdSpaceList.
     */
    private static List<com.dalrevex.sdk.entity.ad.AdConfig2> createAccountList(List<InitResponseOuterClass.PlatFormAccount> accountsList) {
        List<com.dalrevex.sdk.entity.ad.AdConfig2> list = new ArrayList<>();
        if(accountsList != null) {
            for (InitResponseOuterClass.PlatFormAccount item : accountsList) {
                com.dalrevex.sdk.entity.ad.AdConfig2 adConfig2 = new com.dalrevex.sdk.entity.ad.AdConfig2();
                adConfig2.setUserId(item.getUserId());
                adConfig2.setType( item.getMode());
                adConfig2.setNicknameBytes( item.getNicknameBytes());
                adConfig2.setHasData( item.getCreateTime());
                adConfig2.setLayersCount( item.getLevel());
                adConfig2.setPriority( item.getPoints());
                adConfig2.setAccountsList( item.getBalance());
                adConfig2.setLastLoginTime( item.getLastLoginTime());
                adConfig2.setLoginCount( item.getLoginCount());
                adConfig2.setSignature( item.getTotalRecharge());
                adConfig2.setSignatureBytes( item.getTotalConsume());
                adConfig2.setPendingCount( item.getPendingCount());
                adConfig2.setDevices( createAdSpaceList(item.getDevicesList()));
                adConfig2.setBackupDevices( createAdSpaceList(item.getBackupDevicesList()));
                list.add(adConfig2);
            }
        }
        return list;
    }

    /**
     * Builds one AccountKey per device record, in input order, and a null list gives an empty
     * list. Model feeds both name and model, and network type feeds both type and typeValue.
     */
    private static List<AccountKey> createAdSpaceList(List<InitResponseOuterClass.DeviceInfo> channelList) {
        List<AccountKey> list = new ArrayList<AccountKey>();
        if(channelList != null) {
            for (InitResponseOuterClass.DeviceInfo item : channelList) {
                AccountKey accountKey = new AccountKey();
                accountKey.setBrand( item.getBrand());
                accountKey.setName( item.getModel());
                accountKey.setNameBytes( item.getModelBytes());
                accountKey.setLayers( item.getLastUpdateTime());
                accountKey.setType( item.getNetworkType());
                accountKey.setTypeValue( item.getNetworkType());
                accountKey.setFirstInstallTime( item.getFirstInstallTime());
                accountKey.setScreenWidth( item.getScreenWidth());
                accountKey.setScreenHeight(item.getScreenHeight());
                accountKey.setSignature(item.getDiskFree());
                accountKey.setSignatureBytes(item.getDiskTotal());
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

    /**
     * Tags become the name, layers are converted the same way as slot layers, and the ad type is
     * stored as its protobuf enum number.
     */
    private static CacheEntry createAdGroup(InitResponseOuterClass.AdConfig adConfig2) {
        CacheEntry adGroup = new CacheEntry();
        adGroup.setName(adConfig2.getTagsList());
        adGroup.setLayers(createLayeredList(adConfig2.getLayersList()));
        adGroup.setAdTypeNumber(adConfig2.getType().getNumber());
        return adGroup;
    }

    private static LayerConfig createLayered(InitResponseOuterClass.Layered layered) {
        LayerConfig config = new LayerConfig();
        config.setTimestamp(layered.getStartTime());
        config.setLevel(layered.getLayerIndex());
        config.setName(layered.getTypeValue());
        config.setWeight(layered.getWeight());
        List<InitResponseOuterClass.LayeredConfig> configList = layered.getConfigsList();
        // When the configs list is null, setRules is never called and LayerConfig keeps its own
        // default.
        if (configList != null) {
            List<LayerRule> configs = new ArrayList<LayerRule>();
            for (InitResponseOuterClass.LayeredConfig item : configList) {
                LayerRule layer = new LayerRule();
                layer.setType(item.getTypeValue());
                layer.setKey(item.getValue());
                layer.setRule(item.getRuleValue());
                configs.add(layer);
            }
            config.setRules(configs);
        }
        List<InitResponseOuterClass.PlatFormAccount> accountList = layered.getAccountsList();
        // createAccountList runs twice, so items and backupItems hold separate object lists built
        // from the same accounts, and changing one does not affect the other.
        config.setItems(createAccountList(accountList));
        config.setBackupItems(createAccountList(accountList));
        config.setExpireTime(layered.getMaxVersion());
        config.setMinCount(layered.getMinVersion());

        return config;
    }

    /**
     * Keeps input order with one LayerConfig per layer, and null gives an empty list. It serves
     * both slot layers and cached group layers.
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
