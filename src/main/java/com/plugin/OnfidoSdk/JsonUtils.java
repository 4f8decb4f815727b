/*
 * Reads a JSON boolean, returning the caller's default on any exception, including a missing key
 * or null object.
 */
package com.plugin.OnfidoSdk;

import org.json.JSONObject;

public class JsonUtils {
    public static Boolean getBoolean(JSONObject jsonObj, String key, Boolean defaultValue){
        try {
            return jsonObj.getBoolean(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
