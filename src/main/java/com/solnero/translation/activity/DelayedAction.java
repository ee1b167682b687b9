/*
 * Runs one numbered step for an activity when run() is called. Action 1 starts MainActivity from
 * that activity and then finishes it, and any other action value does nothing.
 */
package com.solnero.translation.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * A delayed step posted by an activity; case 1 opens the main screen and closes the launch screen.
 */
public final class DelayedAction implements Runnable {
    public final Activity activity;
    public final int action;

    public DelayedAction(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 1:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
        }
    }
}
