/*
 * Converts between query strings and maps without any URL encoding or decoding. parseQuery splits
 * on "&" and "=", and toQueryString joins entries back as key=value pairs.
 */
package com.ly.statistics.net;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UrlParams {



    public static Map<String,Object> parseQuery(String query){
        Map<String,Object> params = new HashMap<>(0);
        // Null or empty input gives an empty, modifiable map.
        if(TextUtils.isEmpty(query)){
            return params;
        }
       String[] kvs =  query.split("&");
       for(int i =0 ;i < kvs.length ;i++){
          String[] o =  kvs[i].split("=");
          // Only exact key=value pairs are kept. For "a=1&b&c=x=y&d=" only a is stored, because
          // split drops trailing empty parts. With duplicate keys, the last one wins.
          if(o.length == 2){
              params.put(o[0],o[1]);
          }
       }
        return params;
    }
    /**
     * 将map转成请求参数
     */
    public static String toQueryString(Map<String, Object> params) {
        if(params == null){
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        Set<Map.Entry<String, Object>> entries = params.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
        Map.Entry<String, Object> entry = null;
        while (iterator.hasNext()) {
            entry = iterator.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            // A value is turned into text by concatenation, so null becomes "null". Pairs follow
            // map iteration order.
            buffer.append(key + "=" + value);
            buffer.append("&");
        }
        String query = buffer.toString();
        // Removes the final "&"; an empty map gives "".
        if (query.endsWith("&")) {
            query = query.substring(0, query.lastIndexOf("&"));
        }
        return query;
    }
}
