// Stand-in for Unity's engine class: holds the game's activity and logs each message to a game object.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Only logs; Unity invokes the named object's method.
        Log.i("Unity", gameObject + "." + methodName + ": " + message);
    }
}
