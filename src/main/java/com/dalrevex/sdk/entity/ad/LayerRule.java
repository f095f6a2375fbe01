/*
 * Holds one request rule as two raw ints plus a key. getType and getRule convert the stored
 * numbers to the LayeredConfig enums through forNumber, which returns null when no constant has
 * that number. getValue returns the same key as getKey.
 */
package com.dalrevex.sdk.entity.ad;

import com.dalrevex.sdk.protoentity.InitResponseOuterClass;

/**请求规则
 */
public class LayerRule {
    int type;
    String key;
    int rule;



    public InitResponseOuterClass.LayeredConfig.Type getType() {
        return InitResponseOuterClass.LayeredConfig.Type.forNumber(type);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public InitResponseOuterClass.LayeredConfig.Rule getRule() {
        return InitResponseOuterClass.LayeredConfig.Rule.forNumber(rule);
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return key;
    }
}
