/*
 * Runs start, two events and an A/B lookup without asserting anything, so a person can read the
 * plugin's log lines on standard output.
 */
package com.brimemex.toutiaoapplog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: plays the game's part and prints what reaches AppLog and the game object.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Set before start so that the init line is printed as well as later ones.
        ShadowLog.stream = System.out;
        InitToutiaoAppLogTest.start(InitToutiaoAppLogTest.INIT);
        InitToutiaoAppLog.instance.LogEvent("game_start", "");
        InitToutiaoAppLog.instance.LogEvent("level_up", "{\"lev\":2}");
        InitToutiaoAppLog.instance.GetAbTest("button_color");
    }
}
