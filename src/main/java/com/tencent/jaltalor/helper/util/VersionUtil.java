/*
 * Holds the app's version code, version name and channel name in static fields, which are read
 * from the installed package and the channel source when the class first loads. fixVersion and
 * fixChannel override these values in memory and in the "version_sp" SharedPreferences, and also
 * copy them into AppSetting. fixVersion tells InstallChecker about the new code. The channel comes
 * from ChannelReader, and a device file can replace it only with one specific value.
 */
package com.tencent.jaltalor.helper.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.g.a.b.ChannelReader;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.InstallChecker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class VersionUtil {
    private static final String TAG = "VersionUtil";

    private static final String SP_NAME = "version_sp";
    private static final String KEY_VS_NAME = "version_name_key";
    private static final String KEY_VS_CODE = "version_code_key";
    private static final String KEY_VS_CHANNEL_NAME ="version_channel_name";
    private static final String KEY_FIX = "version_key_fix";
    private static final String KEY_FIX_CHANNEL = "version_key_fix_channel";

    private static final String LOCAL_CHANNEL_FILE_PATH = "/system/etc/tegame1";

    /**
     * cache the version info when fixVersion.
     */
    private static volatile int mVersionCode = DeviceInfoUtil.getVersionCode(BaseApplication.getBaseApplication().getApplication());
    /**
     * These initializers run when the class loads and call BaseApplication, so the application
     * must be set up before VersionUtil is first used. The channel initializer can also set
     * AppSetting.ORIGINAL_CHANNEL_NAME.
     */
    private static volatile String mVersionName = DeviceInfoUtil.getAppVersion(BaseApplication.getBaseApplication().getApplication());
    private static volatile String mChannelName = getChannelInfo(BaseApplication.getBaseApplication().getApplication());

    private static volatile boolean mIsFixed = true;
    private static volatile boolean mIsFixChannel = true;

    /**
     * These getters return the cached fields that fixVersion and fixChannel update.
     */
    public static int getVersionCode(){
        return mVersionCode;
    }

    public static String getChannelName(){
        return mChannelName;
    }

    public static String getAppVersion(){
        return mVersionName;
    }

    /**
     * The stored name always ends with "." plus the code. For vc=123 and vn="2.1", the name
     * becomes "2.1.123".
     */
    public static void fixVersion(int vc,String vn) {
        // 设置版本号不要求，版本名称可以为空
        if (vc == mVersionCode && TextUtils.equals(vn,mVersionName)){
            return;
        }

        // With an empty name, nothing changes when the code is unchanged and the current name
        // already ends in ".123" for vc=123. Otherwise AppSetting.VERSION_NAME is used as the base
        // before the suffix is added.
        if (TextUtils.isEmpty(vn)){
            if (vc == mVersionCode && mVersionName != null && mVersionName.endsWith("." + vc)) {
                return;
            }
            vn = AppSetting.VERSION_NAME;
        }
        vn = vn + "." +vc ;

        SharedPreferences sp = BaseApplication.getBaseApplication().getApplication().getSharedPreferences(
                SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_FIX, true);
        editor.putInt(KEY_VS_CODE, vc);
        editor.putString(KEY_VS_NAME, vn);

        // The in-memory fields and AppSetting are updated before commit. This means readers see
        // the new values even if the write to disk fails.
        VersionUtil.mVersionCode = vc;
        mVersionName = vn;
        AppSetting.VERSION_CODE= mVersionCode;
        AppSetting.VERSION_NAME = mVersionName;

        // commit writes synchronously on the calling thread before InstallChecker is told about
        // the new code.
        editor.commit();
        InstallChecker.getInstance().changeCurVersionCode(vc);
    }

    public static void fixChannel(String channelName) {
        // Empty names and the current channel are ignored, so nothing is written for them.
        if (TextUtils.isEmpty(channelName)|| TextUtils.equals(channelName, VersionUtil.mChannelName )){
            return;
        }

        SharedPreferences sp = BaseApplication.getBaseApplication().getApplication().getSharedPreferences(
                SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_FIX_CHANNEL, true);
        editor.putString(KEY_VS_CHANNEL_NAME, channelName);
        VersionUtil.mChannelName = channelName;
        AppSetting.CHANNEL_NAME= VersionUtil.mChannelName;
        editor.commit();
    }

    /**
     * 获取渠道号
     */
    public static String getChannelInfo(Context context) {
        // ChannelReader's value is the default. The device file replaces it only when the file
        // holds exactly "1008502", and in that case the replaced value is kept in
        // AppSetting.ORIGINAL_CHANNEL_NAME.
        String channelName = ChannelReader.readChannel(context);

        try {
            String newChannelName = getChannelFromPhone();
            if (!TextUtils.isEmpty(newChannelName) && newChannelName.equals("1008502")) {
                GLog.i(TAG, "override channelName -> newChannelName = " + newChannelName + ", originalChannelName = " + channelName);
                AppSetting.ORIGINAL_CHANNEL_NAME = channelName;
                channelName = newChannelName;
            }
        } catch (Exception e) {
            // A failed device-file read only skips the override. The value from
            // ChannelReader.readChannel is still used.
            GLog.e(TAG, "override channelName failed ! Exception.msg = "+ e.getMessage());
            e.printStackTrace();
        }

        // A null channel becomes "", so callers never get null.
        if (channelName == null) {
            channelName = "";

            GLog.i(TAG, "not have channel info");
        }
        return channelName;
    }

    /**
     * Returns only the first line of the device file. It returns null when the file is missing, is
     * not a regular file, is empty, or cannot be read.
     */
    public static String getChannelFromPhone() {
        String channelID = null;

        File phoneDefFile = new File(LOCAL_CHANNEL_FILE_PATH);
        if(phoneDefFile.exists() && phoneDefFile.isFile()) {
            FileReader fr = null;
            try {
                fr = new FileReader(LOCAL_CHANNEL_FILE_PATH);
                BufferedReader br = new BufferedReader(fr);
                channelID = br.readLine();
                br.close();
            } catch (Exception e) {
                e.printStackTrace();
                // The finally block still closes the reader before this value is returned.
                return channelID;
            } finally {
                if(fr != null) {
                    try {
                        fr.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return channelID;
        }
        return channelID;
    }
}
