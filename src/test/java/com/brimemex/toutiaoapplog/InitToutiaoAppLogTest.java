package com.brimemex.toutiaoapplog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InitToutiaoAppLogTest {
    /**
     * PlayerLevel:3 shows up in the logged header as lev=3.
     */
    static final String INIT = "{AppID:'123',Channel:'ch',UriConfig:1,IsDebug:true,IsOpenHeartBeat:true,PlayerLevel:3}";

    // Unity's part; the main looper then runs the fragment's onCreate.
    static void start(String initJson) {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        InitToutiaoAppLog.start("Player", initJson);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text of each line for the tag, in the order it was logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void startInitializesAppLogOnce() {
        start(INIT);
        assertEquals(List.of("init appId=123 channel=ch uriConfig=1 enablePlay=true enableLog=true header={lev=3}"),
                logs("AppLog"));
    }

    @Test
    public void unreadableInitInfoLeavesAppLogUninitialized() {
        // All three calls run in one test, so the empty list shows that text that is not JSON, a
        // missing PlayerLevel and a string in place of IsDebug's boolean each stop init.
        start("not json");
        start(INIT.replace(",PlayerLevel:3", ""));
        start(INIT.replaceFirst("true", "'yes'"));
        assertEquals(List.of(), logs("AppLog"));
    }

    @Test
    public void logEventSendsParamsOrEmptyOnes() {
        start(INIT);
        InitToutiaoAppLog.instance.LogEvent("level_up", "{\"lev\":2}");
        InitToutiaoAppLog.instance.LogEvent("crash", "{oops");
        // subList(1, 3) skips the init line at index 0, and the unparseable {oops is sent as the
        // empty object {}.
        assertEquals(List.of("event level_up {\"lev\":2}", "event crash {}"), logs("AppLog").subList(1, 3));
    }

    @Test
    public void getAbTestSendsGroupToGameObject() {
        start(INIT);
        InitToutiaoAppLog.instance.GetAbTest("button_color");
        // The stubbed getAbConfig returns its default, so A is the plugin's own default group.
        assertEquals(List.of("Player.GetAb: A"), logs("Unity"));
    }
}
