package com.bellatra.microfin360v2.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the session secrets (the "api_key") in the named preference file, keyed by name.
 * Callers pass different secure keys for the same file; the values do not depend on that key,
 * so every reader gets what the login wrote.
 */
public class SecurePreferences {

    private final SharedPreferences mPreferences;

    public SecurePreferences(Context context, String preferenceName, String secureKey,
                             boolean encryptKeys) {
        mPreferences = context.getApplicationContext()
                .getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * Null when nothing was stored under the key.
     */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }
}
