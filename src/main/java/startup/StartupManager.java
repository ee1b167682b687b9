/*
 * Sets up start-up state. init creates the shared instance and the settings store, and
 * Options.isEnabled reads consent from that store, so init or SettingStore.initialize must run
 * first.
 */
package startup;

import android.content.Context;

import storage.SettingStore;

/**
 * Runs the app's start-up work.
 */
public class StartupManager {
    public static StartupManager instance;

    public final Options options = new Options();

    public static void init(Context context) {
        instance = new StartupManager();
        SettingStore.initialize(context);
    }

    public static class Options {
        /** True once the user has agreed to the protocol. */
        public boolean isEnabled() {
            return SettingStore.instance.preferences.isAgreed();
        }
    }
}
