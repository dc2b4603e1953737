/*
 * Lets a Unity game drive the AppLog analytics SDK through a headless Android fragment. Unity
 * calls start with a game object name and a JSON init string, which attaches the fragment to the
 * current Unity activity. onCreate then reads the static init string and, if every field parses,
 * configures and initializes AppLog. LogEvent forwards events, and GetAbTest answers A/B lookups
 * by messaging the named Unity object.
 */
package com.brimemex.toutiaoapplog;

import android.app.Fragment;
import android.os.Bundle;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InitToutiaoAppLog extends Fragment {
    public static InitToutiaoAppLog instance;
    private String gameObjectName;
    private static String initInfo;
    public static final String  Tag = "InitToutiaoAppLog";
    /**
     * This must run before any call through instance; a second call replaces instance and
     * initInfo. initInfo is read later in onCreate, after the transaction commits, not inside this
     * call.
     */
    public static void start(String gameObjectString, String initString) {
        instance = new InitToutiaoAppLog();
        instance.gameObjectName = gameObjectString;
        initInfo = initString;
        UnityPlayer.currentActivity.getFragmentManager().beginTransaction().add(instance, Tag).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained fragment survives activity recreation, so onCreate and the AppLog setup are
        // not repeated.
        setRetainInstance(true);
        int uriConfig = 0;
        boolean isDebug = false;
        boolean enablePlay = false;
        boolean skipInit = true;
        int playLev = 0;
        String appID = "";
        String channel = "";

        // AppLog is only initialized when every field of the init info could be read
        do {
            JSONObject object;
            try {
                object = new JSONObject(initInfo);
            } catch (JSONException e) {
                break;
            }
            try {
                appID = object.getString("AppID");
                channel = object.getString("Channel");
                uriConfig = object.getInt("UriConfig");
            } catch (JSONException e) {
                break;
            }
            try {
                isDebug = object.getBoolean("IsDebug");
            } catch (JSONException e) {
                break;
            }
            try {
                enablePlay = object.getBoolean("IsOpenHeartBeat");
            } catch (JSONException e) {
                break;
            }
            try {
                // A missing or non-integer PlayerLevel stops initialization.
                playLev = object.getInt("PlayerLevel");
            } catch (JSONException e) {
                break;
            }
            skipInit = false;

        } while (false);


        if (!skipInit) {

            InitConfig config = new InitConfig(appID, channel);
            config.setUriConfig(uriConfig);
            config.setEnablePlay(enablePlay);

            AppLog.setEnableLog(isDebug);
            HashMap<String, Object> commonParams = new HashMap<>();
            // The player level travels as header info under the key "lev".
            commonParams.put("lev", playLev);
            AppLog.setHeaderInfo(commonParams);


            AppLog.init(UnityPlayer.currentActivity, config);
        }
    }

    public void LogEvent(String eventName, String eventInfo) {
        JSONObject intro = new JSONObject();
        try {
            // If eventInfo is not a JSON object, the event is still sent, with an empty object as
            // its parameters.
            intro = new JSONObject(eventInfo);
        } catch (JSONException ignored) {

        }
        AppLog.onEventV3(eventName, intro);
    }

    public void GetAbTest(String key) {
        // A key with no A/B config yields the default "A", and that string is sent to the Unity
        // method "GetAb".
        String ab = String.valueOf(AppLog.getAbConfig(key, "A"));
        UnityPlayer.UnitySendMessage(gameObjectName, "GetAb", ab);
    }
}
