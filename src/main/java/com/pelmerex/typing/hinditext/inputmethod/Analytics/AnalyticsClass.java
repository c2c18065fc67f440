package com.pelmerex.typing.hinditext.inputmethod.Analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** The keyboard's usage events and screen views, written to the log (no analytics service is linked). */
public class AnalyticsClass {
    private static final String TAG = "Analytics";
    private final Context context;

    public AnalyticsClass(Context context) {
        this.context = context;
    }

    public void sendEventAnalytics(String event, String value) {
        Log.d(TAG, context.getPackageName() + " event " + event + ": " + value);
    }

    public void sendScreenAnalytics(Activity activity, String screen) {
        Log.d(TAG, context.getPackageName() + " screen " + screen + " (" + activity.getClass().getSimpleName() + ")");
    }
}
