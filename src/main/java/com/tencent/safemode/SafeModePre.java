/*
 * Keeps a per-process SharedPreferences file for safe mode and wipes it whenever the stored "qua"
 * no longer matches the current channel id. The file and its single editor are created when the
 * class loads, and the static block then checks the stored value, clears the file if needed and
 * records the current id. All put, remove and clear methods stage edits on one shared editor, so
 * nothing reaches storage until some caller runs commit() or apply() on it. Edits staged by
 * different callers are written together.
 */
package com.tencent.safemode;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.base.util.ProcessUtils;

import java.util.Map;

public class SafeModePre {
    
    // 如果 qua 变, 则清除 prefs
    private final static String TAG = "safe_mode_" + ProcessUtils.myProcessName(SafeModeManagerClient.getContext());
    
    /**
     * These two initializers are placed above the static block so that they run before it, because
     * the block reads and writes through them.
     */
    private static SharedPreferences preferences = SafeModeManagerClient.getContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
    private static SharedPreferences.Editor editor = preferences.edit();
    
    
    static {
        // Example: stored "A" and current "B" clears the file and stores "B"; stored "A" and a
        // null channel keeps everything. Any exception is swallowed, so class loading never fails
        // here.
        try {
            String qua = SafeModeManagerClient.getChannelId(SafeModeManagerClient.getContext());
            String key = "qua";
            String v = SafeModePre.getString("qua", "");
            if (TextUtils.isEmpty(v)) {
                SafeModeLog.trace(8, TAG, "no qua , clear prefs", null);
                clear();
            } else {
                if (qua != null && !qua.equals(v)) {
                    SafeModeLog.trace(8, TAG, " qua not match, clear prefs", null);
                    clear();
                }
            }
            SafeModeLog.trace(8, TAG, "valid prefs loaded", null);
            // The apply() writes the staged clear() together with the new value, and Android runs
            // a staged clear before the other edits.
            putString(key, qua).apply();
        } catch (Exception e) {
        }
    }
    
    /**
     * Empties the file but writes the current channel id back under "qua", so the next class load
     * sees a match and does not clear again.
     */
    public static void removeAllExceptTag() {
        clear();
        String qua = SafeModeManagerClient.getChannelId(SafeModeManagerClient.getContext());
        String key = "qua";
        putString(key, qua).apply();
    }
    
    public static Map<String, ?> getAll() {
        return preferences.getAll();
    }
    
    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
    
    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
    
    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }
    
    public static float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }
    
    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
    
    public static boolean contains(String key) {
        return preferences.contains(key);
    }
    
    public static void startListen(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }
    
    public static void stopListen(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
    
    public static SharedPreferences.Editor putString(String key, String value) {
        return editor.putString(key, value);
    }
    
    public static SharedPreferences.Editor putInt(String key, int value) {
        return editor.putInt(key, value);
    }
    
    public static SharedPreferences.Editor putLong(String key, long value) {
        return editor.putLong(key, value);
    }
    
    public static SharedPreferences.Editor putFloat(String key, float value) {
        return editor.putFloat(key, value);
    }
    
    public static SharedPreferences.Editor putBoolean(String key, boolean value) {
        return editor.putBoolean(key, value);
    }
    
    public static SharedPreferences.Editor remove(String key) {
        return editor.remove(key);
    }
    
    public static SharedPreferences.Editor clear() {
        return editor.clear();
    }
    
    /**
     * Writes everything staged on the shared editor so far, including edits made by other callers,
     * and waits for the result.
     */
    public static boolean commit() {
        return editor.commit();
    }
    
    @Deprecated
    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess(context);
    }
    
    @Deprecated
    public static String myProcessName(Context context) {
        return ProcessUtils.myProcessName(context);
    }
}
