/*
 * Waits in the background until this app's own keyboard appears among the enabled input methods,
 * then opens MainActivity in a new task and calls its static finishActivity. The loop fetches the
 * enabled list again on every pass, so it ends only once the system reports an enabled method from
 * this package.
 */
package com.pelmerex.typing.hinditext.inputmethod.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.pelmerex.typing.hinditext.inputmethod.activities.MainActivity;

import java.util.List;

public class MyService extends IntentService {

    public MyService() {
        // IntentService uses this name for the worker thread that runs onHandleIntent.
        super("MyService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String packageNameKeyboard = getPackageName();
        boolean isFromKeyboardPackage = false;

        // Poll until this app's keyboard shows up among the enabled input methods
        while (!isFromKeyboardPackage) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            List<InputMethodInfo> inputMethodInfoListEnabled = imm.getEnabledInputMethodList();
            for (InputMethodInfo method : inputMethodInfoListEnabled) {
                // A match on package name alone is enough; the for loop still scans the rest of
                // the current list before the while condition is checked again.
                if (method.getPackageName().equals(packageNameKeyboard)) {
                    isFromKeyboardPackage = true;
                }
            }
        }
        Intent intentActivity = new Intent(this, MainActivity.class);
        // Needed because the activity is started from a service rather than from an activity
        // context.
        intentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentActivity);
        MainActivity.finishActivity();
    }
}
