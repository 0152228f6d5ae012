// Stand-in for the FlurryAgent analytics service, which no registry here serves: it only logs what
// it is asked, with the members that the app calls.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    public static class Builder {
        private boolean logEnabled;

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public void build(Context context, String apiKey) {
            // Only logs, unlike FlurryAgent, which initializes its SDK here.
            Log.i(TAG, "session started for " + apiKey + ", log enabled " + logEnabled);
        }
    }
}
