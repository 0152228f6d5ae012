// Stand-in for the SdkHelper ad service, which no registry here serves: it only logs what it is
// asked, with the members that the app calls.
package ru.qapi.sdk;

import android.content.Context;
import android.util.Log;

public final class SdkHelper {
    private static final String TAG = "SdkHelper";

    public static void init(Context context, String appId) {
        Log.i(TAG, "init " + appId);
    }

    public static void showAd(Context context, String appId) {
        Log.i(TAG, "showAd " + appId);
    }
}
