package androidx.emoji2.text;

import android.app.Activity;
import android.content.Intent;

import com.solnero.translation.activity.MainActivity;

/**
 * A delayed step posted by an activity; case 1 opens the main screen and closes the launch screen.
 */
public final class k9q2jRr_2 implements Runnable {
    public final Activity AiKr2ZT;
    public final int DvYAGOS;

    public k9q2jRr_2(Activity activity, int action) {
        this.AiKr2ZT = activity;
        this.DvYAGOS = action;
    }

    @Override
    public void run() {
        switch (DvYAGOS) {
            case 1:
                AiKr2ZT.startActivity(new Intent(AiKr2ZT, MainActivity.class));
                AiKr2ZT.finish();
                break;
        }
    }
}
