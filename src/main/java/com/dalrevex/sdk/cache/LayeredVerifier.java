package com.dalrevex.sdk.cache;

import android.content.Context;

import com.dalrevex.sdk.SdkConfig2;
import com.dalrevex.sdk.callback.InitResultListener;
import com.dalrevex.sdk.entity.ad.AdConfig2;
import com.dalrevex.sdk.entity.ad.LayerConfig;
import com.dalrevex.sdk.entity.ad.LayerRule;
import com.dalrevex.sdk.net.HttpClient;
import com.dalrevex.sdk.net.ResponseCallback;
import com.dalrevex.sdk.protoentity.IdList;
import com.dalrevex.sdk.protoentity.InitResponseOuterClass;
import com.dalrevex.sdk.protoentity.ProtoEntities;
import com.dalrevex.sdk.util.AdStats;
import com.dalrevex.sdk.util.Logger;
import com.dalrevex.sdk.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Picks the layer of a request: the layers whose local rules hold (hour, weekday, exposures of
 * the ad type today) go to the ad server, which answers with the layer to use (RecordMessage:
 * timestamp = layer id, values = the bid ids of the platforms allowed in it).
 */
public class LayeredVerifier {
    private static final String TAG = "LayeredVerifier";
    private static LayeredVerifier instance;

    public static synchronized LayeredVerifier getInstance() {
        if (instance == null) instance = new LayeredVerifier();
        return instance;
    }

    /** One IdList per candidate layer: value = layer id, ids = its platforms' bid ids. A preload only takes layers that preload (priority 1). */
    public List<IdList> filterLayers(Context context, String adType, List<LayerConfig> layers, boolean preload, InitResultListener listener) {
        List<IdList> result = new ArrayList<>();
        for (LayerConfig layer : layers) {
            if (preload && layer.getPriority() != 1) continue;
            if (!rulesHold(context, adType, layer.getRules())) continue;
            IdList.IdListBuilder ids = IdList.newBuilder().setValue(layer.getTimestamp());
            if (layer.getItems() != null) {
                for (AdConfig2 platform : layer.getItems()) ids.addIds(platform.getBidId());
            }
            result.add(ids.build());
        }
        Logger.verbose(TAG, adType + " candidate layers: " + result.size());
        return result;
    }

    private boolean rulesHold(Context context, String adType, List<LayerRule> rules) {
        if (rules == null) return true;
        Calendar now = Calendar.getInstance();
        for (LayerRule rule : rules) {
            if (rule.getType() == null || rule.getRule() == null) continue;
            long actual;
            switch (rule.getType()) {
                case LAYERED_HOUR:
                    actual = now.get(Calendar.HOUR_OF_DAY);
                    break;
                case LAYERED_WEEK:
                    actual = now.get(Calendar.DAY_OF_WEEK);
                    break;
                case SINGLE_UV_EXPOSURE:
                    actual = AdStats.getLayeredCount(context, adType);
                    break;
                default:
                    // area, register/install time, versions and channel are checked by the server
                    continue;
            }
            if (!matches(rule.getRule(), rule.getValue(), actual)) return false;
        }
        return true;
    }

    private static boolean matches(InitResponseOuterClass.LayeredConfig.Rule rule, String value, long actual) {
        List<String> values = Arrays.asList((value == null ? "" : value).split(","));
        long limit = StringUtils.parseIntSafe(value);
        switch (rule) {
            case RULE_INCLUDE:
                return values.contains(String.valueOf(actual));
            case RULE_EXCLUDE:
                return !values.contains(String.valueOf(actual));
            case GREATER_THAN:
                return actual > limit;
            case LESS_THAN:
                return actual < limit;
            case RULE_EQUAL:
                return actual == limit;
            case GREATER_AND_EQUAL:
                return actual >= limit;
            case LESS_AND_EQUAL:
                return actual <= limit;
            default:
                return true;
        }
    }

    public void verifyLayered(Context context, SdkConfig2 config, String slotId, InitResponseOuterClass.AdType.Type adType, List<IdList> layers, final InitResultListener listener) {
        byte[] body = InitModel.newRequest(context, config).setAdType(adType).setExtra(slotId).addAllItems(layers).build().toByteArray();
        HttpClient.post2(InitModel.serverUrl() + "/layer", body, new ResponseCallback.ByteArrayCallback() {
            @Override
            public void onSuccess(byte[] data) {
                ProtoEntities.RecordMessage message;
                try {
                    message = ProtoEntities.RecordMessage.parseFrom(data);
                } catch (Exception e) {
                    listener.onLoadFailed(60003, "bad layer response");
                    return;
                }
                listener.onConfigLoaded(message);
            }

            @Override
            public void onFailure(int code, String content) {
                listener.onLoadFailed(60001, content);
            }
        });
    }
}
