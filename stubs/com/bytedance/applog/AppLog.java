// Stand-in for the AppLog SDK, whose server can't be had: it logs init and events in place of the
// upload, and A/B configs give their default.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONObject;

public class AppLog {
    private static boolean enableLog;
    private static HashMap<String, Object> headerInfo;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void setHeaderInfo(HashMap<String, Object> info) {
        headerInfo = info;
    }

    public static void init(Context context, InitConfig config) {
        Log.i("AppLog", "init appId=" + config.appId + " channel=" + config.channel + " uriConfig=" + config.uriConfig
                + " enablePlay=" + config.enablePlay + " enableLog=" + enableLog + " header=" + headerInfo);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", "event " + event + " " + params);
    }

    public static <T> T getAbConfig(String key, T defaultValue) {
        // Ignores the key and always returns the default; the SDK gives the key's fetched
        // experiment value when one exists.
        return defaultValue;
    }
}
