/*
 * Stores protocol consent as one boolean in the private "settings" preferences file, and an unset
 * key reads as false. setAgreed writes to disk asynchronously, but isAgreed sees the new value at
 * once.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the user agreed to the protocol, kept in SharedPreferences.
 */
public class ProtocolPreference {
    private static final String KEY_AGREED = "protocol_agreed";

    private final SharedPreferences preferences;

    public ProtocolPreference(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean isAgreed() {
        return preferences.getBoolean(KEY_AGREED, false);
    }

    public void setAgreed(boolean agreed) {
        preferences.edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
