/*
 * Holds the process-wide WNS environment and access point in static fields and switches
 * environments at runtime. switchEnv drives the flow. It logs the account out when the target
 * differs from the stored environment, persists the choice through updateEnv, and resets cached
 * configuration and detail data across the repositories and the web view helper. When it is given
 * a Context, it also sets push credentials and shows a dialog whose confirm button wipes the
 * database and shared preferences, finishes the Activity and kills the process. getCurEnv ignores
 * the stored value and always reports ENV_RELEASE, so isTestEnv returns false.
 */
package com.tencent.jaltalor.helper.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.component.push.PushManager;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.JaltaLorEntityManagerFactory;
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.data.repository.GuardianOpenConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.QgWebSocketConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.VideoMaskConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.WebConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.WeexConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.WidgetConfigRepositoryImpl;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.test.TestWebSocketActivity;
import com.tencent.jaltalor.presentation.fragment.main.GameFragment;

/**
 * wns环境切换
 */
public class WnsSwitchManager {
    private static final String TAG = "WnsSwitchManager";

    /**
     * Environment ids run consecutively from 0 to 6. updateEnv rejects negative values but does
     * not reject values above ENV_CLOSE.
     */
    public static final int ENV_DEBUG = 0;
    public static final int ENV_DEBUG_BACK_UP = 1;
    public static final int ENV_TEST = 2;
    public static final int ENV_TEST_BACK_UP = 3;
    public static final int ENV_PRE = 4;
    public static final int ENV_RELEASE = 5;
    public static final int ENV_CLOSE = 6;

    private static final String SP_WNS_SWITCH_FILE = "wns_switch";
    public static final String SP_KEY_SWITCH = "wns_key_switch";

    public static final int ENV_WNS_ACCESS_DEFAULT = 0;
    public static final int ENV_WNS_ACCESS_HK = 1;

    /**
     * -1 marks an environment that has not been set yet; both getCurEnv and updateEnv overwrite
     * it.
     */
    public static int curEnv = -1;
    private static int mWnsAccessPoint = 0; // 0==接入点0:（默认），1==接入点1(ip)

    public static String getWnsCmd() {
        return "egame.release.default";
    }

    public static int getAccessPoint() {
        return mWnsAccessPoint;
    }

    /**
     * Stores the access point and points the WNS client at it. ENV_WNS_ACCESS_HK sets a fixed
     * debug IP on port 80; any other value clears the IP with an empty string while keeping the
     * port.
     */
    public static void setAccessPoint(int access) {
        mWnsAccessPoint = access;
        if (access == ENV_WNS_ACCESS_HK) {
            WnsClient.getInstance().setDebugIp("203.0.113.91", "80");
        } else {
            WnsClient.getInstance().setDebugIp("", "80");
        }
    }

    /**
     * Every environment except pre-release and release counts as a test environment. Because
     * getCurEnv returns ENV_RELEASE, this evaluates to false.
     */
    public static boolean isTestEnv() {
        return (getCurEnv() == ENV_PRE || getCurEnv() == ENV_RELEASE) ? false : true;
    }

    public static int getCurEnv() {
        curEnv = ENV_RELEASE;
        return ENV_RELEASE;
    }

    public static int getCurAppId() {
        return 1000627;
    }

    /**
     * Throws on a negative env before touching any state. The value is written under SP_KEY_SWITCH
     * in the private wns_switch file with commit(), which writes synchronously, so it is stored
     * before updateEnv returns.
     */
    public static void updateEnv(int env) {
        Preconditions.checkArgument(env >= 0, "env must >= 0");
        curEnv = env;
        SharedPreferences switchPreferences = BaseApplication.getBaseApplication().getApplication().getSharedPreferences(SP_WNS_SWITCH_FILE, 0);
        switchPreferences.edit().putInt(SP_KEY_SWITCH, curEnv).commit();
    }

    /**
     * Without a Context the resets still run, but no push credentials are set and no restart
     * dialog is shown.
     */
    public static void switchEnv(int env) {
        switchEnv(null, env);

    }

    @SuppressLint("RxLeakedSubscription")
    public static void switchEnv(final Context context, final int env) {
        int curEnv = WnsSwitchManager.curEnv;
        // Compares against the previously stored value. While curEnv is still -1, any switch logs
        // out.
        if (WnsSwitchManager.curEnv != env) {
            AccountUtil.logout();
        }
        GameFragment.isCachePage = 0;
        // A negative env makes updateEnv throw here, after the logout above has already run.
        updateEnv(env);
        WebConfigRepositoryImpl.getInstance().clearAndInitWebUrlConfig();
        WeexConfigRepositoryImpl.getInstance().clearAndInitWebUrlConfig();
        GuardianOpenConfigRepositoryImpl.INSTANCE.clearAndInitWebUrlConfig();
        VideoMaskConfigRepositoryImpl.INSTANCE.clearAndInitWebUrlConfig();
        new WidgetConfigRepositoryImpl().clearAndInitWebUrlConfig();
        GameRepositoryImpl.getInstance().resetGameDetail();
        UserPrivilegeRepositoryImpl.getInstance().resetBadgeDetails();
        FansGuardianRepositoryImpl.getInstance().resetFansGuardianMedal();
        WebViewHelper.getInstance().switchEnv(BaseApplication.getBaseApplication().getApplication());
        QgWebSocketConfigRepositoryImpl.INSTANCE.getWsConfig().setVersion(0);
        TestWebSocketActivity.Companion.setSRealUrl("");
        if (context != null) {
            // Only release and debug set push credentials. ENV_PRE and any other value leave the
            // current ones unchanged, and the debug case falls into default, which just breaks.
            switch (env) {
                case ENV_RELEASE:
                    PushManager.setAccessIdAndKey(context, 1500002155L, "RELEASE_PUSH_ACCESS_KEY_PLACEHOLDER");
                    break;
                case ENV_PRE:
                    break;
                case ENV_DEBUG:
                    PushManager.setAccessIdAndKey(context, 1500002306L, "DEBUG_PUSH_ACCESS_KEY_PLACEHOLDER");
                default:
                    break;
            }
            // The dialog is the only path to the restart. context must be an Activity, because the
            // confirm handler casts it to call finish().
            DialogUtil.createSingleCustomDialog(context, "切换环境需要杀进程", "", R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The database is dropped only when the factory is a
                    // JaltaLorEntityManagerFactory, since dropAllTable is reached through that
                    // type's inner helper.
                    if (BaseApplication.getBaseApplication().entityManagerFactory instanceof JaltaLorEntityManagerFactory) {
                        JaltaLorEntityManagerFactory factory = (JaltaLorEntityManagerFactory) BaseApplication.getBaseApplication().entityManagerFactory;
                        factory.mInnerDbHelper.dropAllTable(); // 清空db
                    }
                    SharedUtil.clearSharedPreference();
                    ((Activity) context).finish();
                    // The process is killed 200 ms after confirm, on the UI handler, once the data
                    // wipe and finish() have been requested.
                    ThreadManager.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }, 200);
                }
            }).show();
        }
    }
}
