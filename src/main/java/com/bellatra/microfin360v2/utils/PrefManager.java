package com.bellatra.microfin360v2.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Session and settings values of the app, kept in one SharedPreferences file. Absent keys read
 * as "", 0, 0L or false, so callers can use a value at once.
 */
public class PrefManager {

    private static final String PREF_NAME = "microfin360-prefs";

    // Session of the logged in user
    public static final String sFoId = "fo_id";
    /**
     * Some screens read the literal "branch_id", so this value must not change.
     */
    public static final String sBranchId = "branch_id";
    public static final String sBranchName = "branch_name";
    public static final String sUserId = "user_id";
    public static final String sUser = "user";
    public static final String sUserName = "user_name";
    public static final String sMfiName = "mfi_name";
    public static final String sIsFieldOfficer = "is_field_officer";
    /**
     * Epoch milliseconds; not the "Software_Date" string some screens keep.
     */
    public static final String sSoftwareDate = "software_date_millis";
    public static final String sSamityDay = "samity_day";

    // Field officer check-in
    public static final String sIsCheckedIn = "is_checked_in";
    public static final String sLastLocationId = "last_location_id";
    public static final String sCurrentLatitude = "current_latitude";
    public static final String sCurrentLongitude = "current_longitude";

    // Server configuration flags, "1" or "0"
    public static final String IS_ONLINE = "is_online";
    public static final String IS_MFS_ALLOW = "is_mfs_allow";
    public static final String IS_SUB_GROUP_SHOW = "is_sub_group_show";
    public static final String IS_DAILY_BASIS_ALLOWED = "is_daily_basis_allowed";

    // Purposes and labels of the server configuration rows, compared ignoring case
    public static final String GENERAL = "general";
    public static final String LOAN = "loan";
    public static final String ONLINE_CONFIG = "is online transaction allowed";
    public static final String MFS_CONFIG = "is mfs transaction allowed";
    public static final String SUB_GROUP_CONFIG = "is sub group shown";
    public static final String IS_ACTUAL_DAILY_BASIS_LOAN_ALLOWED = "is actual daily basis loan allowed";

    /**
     * Gson text of the MRA member being entered; also a Bundle key for that member.
     */
    public static final String MRA_BASIC = "mra_basic";

    private static PrefManager sInstance;
    private final Context mContext;
    private final SharedPreferences mPreferences;

    private PrefManager(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application; a new application (as in each test) gets a new one.
     */
    public static synchronized PrefManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new PrefManager(appContext);
        }
        return sInstance;
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public long getLong(String key) {
        return mPreferences.getLong(key, 0L);
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void removeString(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
