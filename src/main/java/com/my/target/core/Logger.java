package com.my.target.core;

import android.util.Log;

/**
 * Logging of the core classes.
 */
public class Logger {
    /**
     * CommandTest reads messages back under this tag, so renaming it breaks that test.
     */
    private static final String TAG = "core";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
