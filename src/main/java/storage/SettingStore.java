/*
 * Holds the single static settings instance. Each initialize call replaces it with a new
 * ProtocolPreference over the given context, and the stored values stay in the preferences file.
 */
package storage;

import android.content.Context;

/**
 * Holds the app's stored settings.
 */
public class SettingStore {
    public static SettingStore instance;

    public final ProtocolPreference preferences;

    private SettingStore(Context context) {
        preferences = new ProtocolPreference(context);
    }

    public static void initialize(Context context) {
        instance = new SettingStore(context);
    }
}
