package com.my.target.core;

import android.util.Log;

/**
 * Logging of the core classes.
 */
public class b {
    private static final String TAG = "core";

    public static void a(String message) {
        Log.d(TAG, message);
    }
}
