/*
 * Chooses which ad platform config from a layer's items serves a request. selectPlatform first
 * keeps only items whose bid id is in the caller's list. It then either applies a first-round
 * exposure rule or goes through weighted selection: that path filters by weight, expiry, per-user
 * impression cap and display interval before the pick. Mode 1 of the rule walks items in order to
 * the first one not yet flagged for the placement, and mode 2 takes the first item. The weighted
 * pick keeps a running score per bid id and slot in AdStats: applyWeights adds each eligible
 * item's weight, and pickWeighted takes the highest score once it reaches the summed weight, then
 * subtracts that sum. Instance fields carry the context, slot and summed weight between the
 * private methods.
 */
package com.dalrevex.sdk.cache;

import android.content.Context;

import com.dalrevex.sdk.GlobalManager;
import com.dalrevex.sdk.entity.ad.AdConfig2;
import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.entity.ad.LayerRule;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.Logger;
import com.dalrevex.sdk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PlatformSelector {
    /**
     * Sum of the weights of unexpired matched items, added up in selectPlatform's weight loop.
     * applyWeights and pickWeighted both use it as the score threshold.
     */
    private int totalWeight;
    /**
     * Together with the bid id, selects which AdStats score is read and written.
     */
    private String slotId;
    private Context context;


    /**
     * Returns null when there is no layer, no match against the bid list, no weight, or when every
     * item is capped, expired or inside its interval; the caller then takes its fallback path.
     * Example: one matched item of weight 0 returns null before any cap or interval check.
     */
    public AdConfig2 selectPlatform(Context context, String placeId, LayerConfig layerConfig, String slotId,
            List<Long> list) {
        this.context = context;
        this.slotId = slotId;

        if (layerConfig == null || layerConfig.getItemCount() == 0) {
            return null;
        }

        // filterByIds also returns null for an empty bid list, so an empty list leads to the null
        // return below.
        List<AdConfig2> filtered = filterByIds(layerConfig.getItems(), list);

        if (filtered == null || filtered.size() == 0) {
            Logger.warn("PlatformModel", "平台个数:0 选中平台:null");
            return null;
        }

        // A first-round rule bypasses the weight, cap and interval checks entirely. Modes 1 and 2
        // return from inside this branch. Any other value, including -1 for no rule, falls through
        // to weighted selection.
        int isFirst = getFirstRoundMode(layerConfig);
        if (isFirst != -1) {
            Logger.verbose("PlatformModel", "首轮曝光");
            if (isFirst == 1) {
                Logger.verbose("PlatformModel", "曝光规则 顺序展示模式");
                AdConfig2 configModelTemp = null;
                if (filtered != null) {
                    // 顺序展示
                    List<AdConfig2> tempList = new ArrayList<>();
                    // The copy is needed because pickFirstUnexposed removes entries from the list
                    // it is given; filtered itself stays untouched.
                    tempList.addAll(filtered);
                    configModelTemp = pickFirstUnexposed(tempList, placeId);
                }
                Logger.verbose("PlatformModel", "选中平台:" + (configModelTemp != null ? configModelTemp.getPlatformName() : "null"));
                return configModelTemp;
            } else if (isFirst == 2) {
                Logger.verbose("PlatformModel", "曝光规则 平均展示模式");
                if (filtered != null && filtered.size() > 0) {
                    // 平均展示
                    AdConfig2 configModelTemp = null;
                    // Always the first matched item, in the layer's item order. Its bid id is then
                    // recorded for placeId through AdStats.addPlatformId.
                    configModelTemp = filtered.get(0);

                    // 存缓存
                    AdStats.addPlatformId(context, placeId, configModelTemp.getBidId());
                    Logger.verbose("PlatformModel",
                            "选中平台:" + (configModelTemp != null ? configModelTemp.getPlatformName() : "null"));
                    return configModelTemp;
                }
            }
        }

        Logger.verbose("PlatformModel", "平台个数:" + filtered.size());

        // 只有一条的时候不进行下一步剩余比例的判断（但是需要进行展示间隔，人均展示的判断）
        if (filtered.size() == 1) {

            AdConfig2 configModelTemp = filtered.get(0);
            // 相对应的优先级的平台无权重跳过
            if (configModelTemp.getWeight() == 0) {
                // 获取的数据的优先级不符合，没有权重信息，走兜底
                Logger.info("PlatformModel", "选中平台:null");
                return null;
            }

            // 超过人均展示，走兜底
            if (isImpressionCapped(context, configModelTemp, layerConfig.getTimestamp())) {
                // 直接返回null，走兜底
                Logger.info("PlatformModel", "选中平台:null");
                return null;
            }

            if (isWithinImpressInterval(context, layerConfig.getTimestamp(), configModelTemp)) {
                // 直接返回null，走兜底
                Logger.info("PlatformModel", "选中平台:null");
                return null;
            }
            Logger.verbose("PlatformModel",
                    "选中平台:" + (configModelTemp != null ? configModelTemp.getPlatformName() : "null"));
            return configModelTemp;
        } else {
            // 先计算权重
            for (AdConfig2 configModClassa : filtered) {
                // Expired bid ids add nothing to the threshold. With unexpired weights 3 and 5 and
                // one expired item of weight 4, totalWeight becomes 8.
                if (GlobalManager.isExpired(layerConfig.getTimestamp(), configModClassa.getBidId())) {
                    continue;
                }
                totalWeight += configModClassa.getWeight();
            }

            Logger.verbose("PlatformModel", "平台跑分");
            Logger.verbose("PlatformModel", "跑分基准：" + totalWeight);

            if (totalWeight == 0) {
                // 相对应的优先级的平台无权重跳过
                // 获取的数据的优先级不符合，没有权重信息，走兜底
                return null;
            }

            // 没有可加权的平台时，走兜底
            boolean hasEligible = false;
            // This check ensures at least one item can gain score in applyWeights. Without it, the
            // loop below could find no pick on every pass and never end.
            for (AdConfig2 item : filtered) {
                if (GlobalManager.isExpired(layerConfig.getTimestamp(), item.getBidId()) || item.getWeight() <= 0
                        || isImpressionCapped(context, item, layerConfig.getTimestamp())
                        || isWithinImpressInterval(context, layerConfig.getTimestamp(), item)) {
                    continue;
                }
                hasEligible = true;
                break;
            }
            if (!hasEligible) {
                Logger.info("PlatformModel", "选中平台:null");
                return null;
            }
        }

        // 提示： 下面的方法，过期时间、展示间隔、人均展示都会进行判断
        AdConfig2 configModel = null;
        // Each pass adds weights, then tries a pick. The loop ends once some unexpired item's
        // stored score reaches totalWeight. Example with weights 3 and 5 and zero scores: pass 1
        // gives 3 and 5, both below 8, so null. Pass 2 gives 6 and 10; 10 >= 8, so the second item
        // wins and its score drops to 2.
        while (configModel == null) {
            // 如果ConfigModel为null一直走
            // 赋予权重 最后选择平台，未选中则重跑
            configModel = pickWeighted(layerConfig.getTimestamp(),
                    applyWeights(filtered, layerConfig.getTimestamp()));
        }
        Logger.verbose("PlatformModel", "选中平台:" + (configModel != null ? configModel.getPlatformName() : "null"));
        return configModel;
    }


    /**
     * @notice 按竞价id 过滤
     */
    private List<AdConfig2> filterByIds(List<AdConfig2> adModels, List<Long> bids) {
        // Returns null rather than an empty list for empty input; the caller treats both the same
        // way.
        if (adModels == null || adModels.size() == 0 || bids == null || bids.size() == 0) {
            return null;
        }
        List<AdConfig2> models = new ArrayList<>();
        for (AdConfig2 model : adModels) {
            for (Long bid : bids) {
                // Each layer item is kept at most once and in the layer's order, even if its bid
                // id appears several times in bids; the break stops after the first match.
                if (model.getBidId() == bid) {
                    models.add(model);
                    break;
                }
            }
        }
        return models;
    }

    /**
     * @notice 顺序展示
     */
    private AdConfig2 pickFirstUnexposed(List<AdConfig2> list, String placementId) {
        if (list == null || list.size() == 0) {
            return null;
        }
        AdConfig2 configModel = null;
        for (AdConfig2 model : list) {
            configModel = model;
            long bidId = model.getBidId();
            // A stored flag of 1 means this bid id was already taken in mode 1 for the placement,
            // so it is dropped and the search restarts on the shorter list. Returning right after
            // the removal keeps the loop from iterating the changed list. Example: items A, B, C
            // with A flagged gives B, now flagged. When all items are flagged, the list empties
            // and null is returned.
            if (AdStats.getSeep(context, placementId, bidId) == 1) {
                list.remove(model);
                return pickFirstUnexposed(list, placementId);
            }
            // Flags the chosen item so the next mode-1 call skips it.
            AdStats.saveSeep(context, placementId, bidId);
            break;
        }
        return configModel;
    }

    /**
     * 首轮曝光
     *
     * @param layerConfig 分层配置
     * @return 首轮曝光规则的模式，没有时为 -1
     */
    private int getFirstRoundMode(LayerConfig layerConfig) {
        // If several first-round rules exist, the last one's value wins; an empty rule list yields
        // -1.
        List<LayerRule> rules = layerConfig.getRules();
        int mode = -1;
        for (int i = 0; i < rules.size(); i++) {
            LayerRule rule = rules.get(i);
            if (rule.getType() == InitResponseOuterClass.LayeredConfig.Type.FIRST_ROUND_EXPOSURE) {
                mode = StringUtils.parseIntSafe(rule.getValue());
            }
        }
        return mode;
    }

    /**
     * @notice 跑分后选中平台
     */
    private AdConfig2 pickWeighted(long firstMis, List<AdConfig2> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        // Because temp starts at 0, only scores above 0 can be chosen. The comparison is strict,
        // so on equal scores the earlier item in the list wins.
        float temp = 0;
        AdConfig2 adModel = null;
        for (AdConfig2 configModel : list) {
            // 判断剩余比例 是否大于权重比例
            if (GlobalManager.isExpired(firstMis, configModel.getBidId())) {
                continue;
            }
            float bidIdRp = AdStats.getRp(context, configModel.getBidId(), slotId);
            if (bidIdRp > temp) {
                temp = bidIdRp;
                adModel = configModel;
            }
        }

        // 选出权重里最大的，存回 当前权重 - 跑分基准
        if (adModel != null && temp >= totalWeight) {
            AdStats.saveRp(context, adModel.getBidId(), slotId, temp - totalWeight);
        } else {
            return null; // 由调用方重跑
        }
        return adModel;
    }

    /**
     * @notice 赋予权重
     */
    private List<AdConfig2> applyWeights(List<AdConfig2> list, long mis) {
        Logger.verbose("PlatformModel", "weighted()");

        // 已有平台达到跑分基准时不再赋予新权重
        for (int i = 0; i < list.size(); i++) {
            AdConfig2 config = list.get(i);
            if (GlobalManager.isExpired(mis, config.getBidId())) {
                continue;
            }

            float rp = AdStats.getRp(context, config.getBidId(), slotId);
            if (rp >= totalWeight) {
                return list;
            }
        }

        for (int i = 0; i < list.size(); i++) {
            AdConfig2 itemTemp = list.get(i);

            // 过期平台，不写rp
            if (GlobalManager.isExpired(mis, itemTemp.getBidId())) {
                continue;
            }

            if (itemTemp.getWeight() == 0) {
                // 权重为0，跳过
                continue;
            }

            // 过滤人均展示
            if (isImpressionCapped(context, itemTemp, mis)) {
                continue;
            }

            // 通过人均，则判断展示间隔
            if (isWithinImpressInterval(context, mis, itemTemp)) {
                continue;
            }

            float bidIdRp = AdStats.getRp(context, itemTemp.getBidId(), slotId);
            Logger.verbose("PlatformModel", itemTemp.getPlatformName() + " 上次缓存" + bidIdRp);

            float rpTemp = itemTemp.getWeight();

            Logger.info("PlatformModel", itemTemp.getPlatformName() + " 代码位加权：" + rpTemp);

            // Negative weights are clamped to 0 here, so they add nothing to the stored score.
            rpTemp = rpTemp < 0 ? 0 : rpTemp;
            float aftRp = bidIdRp + rpTemp;
            AdStats.saveRp(context, itemTemp.getBidId(), slotId, aftRp);

            Logger.verbose("PlatformModel", itemTemp.getPlatformName() + " " + aftRp);
        }

        return list;
    }


    /**
     * 过滤人均展示 统计
     */
    private boolean isImpressionCapped(Context context, AdConfig2 configModel, long timestamp) {
        // A cap of -1 means no limit. Any other cap is compared with the count AdStats holds for
        // this bid id and timestamp: a cap of 3 with 3 impressions returns true.
        long impressPer = configModel.getMaxImpressPerUser();
        {
            // 人均展示判断
            // 实际展示次数 >= 最大人均展示次数 时过滤
            // 获取条数
            int impressCount = AdStats.getPlatformCount(context, timestamp, configModel.getBidId());
            Logger.verbose("PlatformModel",
                    "曝光次数" + " platform:" + configModel.getPlatformName() + " impressCount:" + impressCount + " maxImpressPerUsers:"
                            + impressPer);
            if (impressPer == -1) {
                // 无限制
                return false;
            }
            if (impressPer <= impressCount) {
                Logger.verbose("PlatformModel", "platform:" + configModel.getPlatformName() + " 超过最大人均展示");
                return true;
            }
        }
        return false;
    }


    /**
     * 展示间隔 统计
     */
    private boolean isWithinImpressInterval(Context context, long timestamp, AdConfig2 configModel) {
        // The interval is in seconds and is compared in milliseconds. With an interval of 30 and
        // the last recorded time 12,000 ms ago, 12,000 < 30,000, so the item is blocked. An
        // interval of -1 or 0, or a saved time of 0, means no limit.
        if (configModel.getImpressSpace() == -1) {
            Logger.verbose("PlatformModel", "展示间隔　platform:" + configModel.getPlatformName() + " impress_space:"
                    + configModel.getImpressSpace());
            return false;
        }
        long saveTime = AdStats.getPlatformTime(context, timestamp, configModel.getBidId());
        long nowTime = System.currentTimeMillis();
        Logger.verbose("PlatformModel", "展示间隔　platform:" + configModel.getPlatformName() + " impress_space:"
                + configModel.getImpressSpace() + " time:" + (int) ((nowTime - saveTime) / 1000));
        if (nowTime == 0 || saveTime == 0 || configModel.getImpressSpace() == 0) {
            // 没有记录时间或间隔为0，不限制
            return false;
        }
        if (saveTime == nowTime) {
            // 记录时间与当前时间相同，不限制
            return false;
        }
        if (nowTime - saveTime < configModel.getImpressSpace() * 1000) {
            Logger.warn("PlatformModel", "platform:" + configModel.getPlatformName() + " 在展示间隔内");
            return true;
        }
        return false;
    }

    /**
     * @notice 过滤出可展示的平台
     */
    public List<AdConfig2> filterExposable(Context context, LayerConfig configModel) {
        // Applies only the weight, cap and interval checks; there is no bid-id filter and no
        // expiry check. Returns null when the layer has no items, but an empty list when every
        // item is filtered out.
        List<AdConfig2> list = configModel.getItems();
        if (list == null || list.size() == 0) {
            Logger.warn("PlatformModel", "平台个数为0");
            return null;
        }
        List<AdConfig2> models = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (AdConfig2 config : list) {
                if (config.getWeight() == 0) {
                    continue;
                }
                // 人均展示判断
                if (isImpressionCapped(context, config, configModel.getTimestamp())) {
                    continue;
                }
                // 展示间隔
                if (isWithinImpressInterval(context, configModel.getTimestamp(), config)) {
                    continue;
                }

                models.add(config);
            }
        }
        return models;
    }


}
