/*
 * Starts the TIM instant-messaging SDK during app startup when global-config switch 5 reads
 * "true", then links TIM login to the app account. doStep gets the global config, or falls back to
 * the local switch_config, and both outcomes run initTIM. initTIM sets listeners and group
 * settings, initialises the SDK and, if getMode returns 1, logs the current user in and subscribes
 * to LoginEvent. Later LOGIN or AUTH events call loginTIM and LOGOUT calls logoutTIM; each posts a
 * TIMLoginEvent on success. The static timInited flag is shared by all of these and read through
 * initTIMSuccess.
 */
package com.tencent.jaltalor.app.startup.step;

import android.text.TextUtils;

import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMGroupSettings;
import com.tencent.TIMLogListener;
import com.tencent.TIMManager;
import com.tencent.TIMUser;
import com.tencent.imcore.Msg;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.rxevent.TIMLoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class TIMStep extends Step {
    public static String TAG = "TIMStep";
    /**
     * Set true after a successful init or by retryTimInit, and reset to false on any init failure;
     * initTIM does nothing further while it is true.
     */
    public static boolean timInited = false;

    public static boolean initTIMSuccess() {
        // A null or any value other than the exact string "true" counts as off, so the result is
        // then false whatever timInited holds.
        boolean openTim = TextUtils.equals(GetGlobalConfig.getInstance().getSwitchByType(5),
                "true");
        if (openTim) {
            return timInited;
        } else {
            return false;
        }
    }

    /**
     * Reinitialises and marks the SDK inited without checking getMode, without the listeners and
     * group settings initTIM applies, and without logging in or subscribing to account events.
     */
    public static void retryTimInit() {
        TIMManager.getInstance().init(BaseApplication.getBaseApplication().getApplication());
        timInited = true;
    }

    @Override
    protected synchronized boolean doStep() {
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getBaseApplication().getApplication())) {
            // Success and error both end in initTIM, so a failed fetch still lets TIM start if the
            // switch resolves to "true".
            GetGlobalConfig.getInstance()
                    .executeUIThread()
                    .subscribe(global -> {
                        GLog.i(TAG, "get global config success");
                        initTIM();
                    }, init -> {
                        GLog.e(TAG, "get global config error:" + init.getMessage() + ",thread:" + Thread.currentThread().getName());
                        // Falls back to the locally stored switch_config before initTIM reads the
                        // switch.
                        GlobalConfigRepositoryImpl.getInstance().getLocalConfig("switch_config");
                        initTIM();
                    });
        } else {
            GLog.w(TAG, "get global config not network");
            GlobalConfigRepositoryImpl.getInstance().getLocalConfig("switch_config");
            initTIM();
        }
        return true;
    }

    private void initTIM() {
        //是否开启im
        String openTimSdk = GetGlobalConfig.getInstance().getSwitchByType(5);
        GLog.i(TAG, "openTimSdk=" + openTimSdk + ",timInited=" + timInited);
        // A call after a successful init, or while the switch is off or missing, returns without
        // touching the SDK.
        if (timInited || !TextUtils.equals(openTimSdk, "true")) {
            return;
        }
        try {
            TIMManager timManager = TIMManager.getInstance();

            // Listeners are attached before init so they are in place when the SDK starts; the
            // connection callbacks do nothing.
            timManager.setConnectionListener(new TIMConnListener() {
                @Override
                public void onConnected() {
                }

                @Override
                public void onDisconnected(int i, String s) {
                }

                @Override
                public void onWifiNeedAuth(String s) {
                }
            });
            //设置SDK日志输出接口
            timManager.setLogListener(new TIMLogListener() {
                @Override
                public void log(int level, String tag, String msg) {
                    // SDK log lines go out at info level whatever their level, under the SDK's own
                    // tag.
                    GLog.i(tag, msg);
                }
            });
            //关闭tim信令上报
            timManager.disableBeaconReport();
            //关闭crash日志上报
            timManager.disableCrashReport();

            TIMGroupSettings groupSettings = new TIMGroupSettings();

            // Options is an inner class, so it is created through the groupSettings instance.
            TIMGroupSettings.Options groupInfoOptions = groupSettings.new Options();
            List<String> groupCustomTags = new ArrayList<>();
            groupCustomTags.add("defg_1");
            groupCustomTags.add("defg_2");
            groupInfoOptions.setCustomTags(groupCustomTags);
            // -1L sets all 64 bits of the flag mask; member options below use the same value.
            groupInfoOptions.setFlags(-1L);
            groupSettings.setGroupInfoOptions(groupInfoOptions);
            TIMGroupSettings.Options memberInfoOptions = groupSettings.new Options();
            List<String> memberCustomTags = new ArrayList<>();
            memberCustomTags.add("defm_1");
            memberInfoOptions.setCustomTags(memberCustomTags);

            memberInfoOptions.setFlags(-1L);

            groupSettings.setMemberInfoOptions(memberInfoOptions);
            // Registered before init so the settings are in place when the SDK is initialised.
            timManager.initGroupSettings(groupSettings);

            timManager.init(BaseApplication.getBaseApplication().getApplication());
            int result = timManager.getMode();
            GLog.i(TAG, "timInitResult result=" + result);
            // Only mode 1 counts as success; the flag is set before registerAccountListener
            // because that method checks initTIMSuccess, which reads it.
            if (result == 1) {
                timInited = true;
                loginTIM();
                registerAccountListener();
            } else {
                // Any other mode leaves the flag false, so a later initTIM can try again, and is
                // reported as an init error event.
                timInited = false;
                Properties properties = new Properties();
                properties.put("msg", "init mode error");
                ReportUtil.mtaEvent("jaltalor_tim_init_error", properties);
            }
        } catch (Throwable e) {
            timInited = false;
            Properties properties = new Properties();
            properties.put("msg", e.getMessage());
            ReportUtil.mtaEvent("jaltalor_tim_init_error", properties);
            GLog.e(TAG, "timManager init exception=" + e.getMessage());
        }
    }

    /**
     * Does nothing when no account is logged in, and skips the SDK call when the profile or its
     * userSign is missing, logging which.
     */
    private void loginTIM() {
        try {
            if (AccountUtil.isLogin()) {
                new Msg();
                Account account = AccountUtil.getAccount();
                // 当前用户
                TIMUser user = new TIMUser();
                user.setAccountType("YOUR_TIM_ACCOUNT_TYPE");
                // The same numeric id goes here as a string and into login below, so the two must
                // match; the identifier is the account uid as text.
                user.setAppIdAt3rd(String.valueOf(1400014093));
                user.setIdentifier(String.valueOf(account.getUid()));
                UserProfile userProfile = AccountUtil.getUserProfile();
                if (userProfile != null && !TextUtils.isEmpty(userProfile.userSign)) {

                    // userSign serves as the login signature; the outcome arrives later through
                    // the callback, not as a return value.
                    TIMManager.getInstance().login(1400014093, user, userProfile.userSign, new TIMCallBack() {

                        @Override
                        public void onError(int code, String errmsg) {
                            GLog.e(TAG, "tim login fail code=" + code + ",msg=" + errmsg);
                            Properties properties = new Properties();
                            properties.put("code", String.valueOf(code));
                            properties.put("msg", errmsg);
                            ReportUtil.mtaEvent("jaltalor_tim_login_error", properties);
                        }

                        @Override
                        public void onSuccess() {
                            GLog.i(TAG, "tim login success");
                            RxBus.getInstance().post(new TIMLoginEvent(TIMLoginEvent.EVENT_TYPE_LOGIN));
                        }
                    });
                } else {
                    GLog.i(TAG, userProfile == null ? "userProfile empty" : "userProfile.userSign is empty");
                }
            }
        } catch (Throwable e) {
            GLog.e(TAG, "tim login exception=" + e.getMessage());
            Properties properties = new Properties();
            properties.put("msg", e.getMessage());
            ReportUtil.mtaEvent("jaltalor_tim_login_error", properties);
        }
    }

    /**
     * Logs out only when the SDK reports a non-empty login user, so a logout before any TIM login
     * does nothing; success posts a logout TIMLoginEvent.
     */
    private void logoutTIM() {
        try {
            new Msg();
            if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                TIMManager.getInstance().logout(new TIMCallBack() {

                    @Override
                    public void onError(int code, String errmsg) {
                        GLog.e(TAG, "tim logout fail code=" + code + ",msg=" + errmsg);
                        Properties properties = new Properties();
                        properties.put("code", String.valueOf(code));
                        properties.put("msg", errmsg);
                        ReportUtil.mtaEvent("jaltalor_tim_logout_error", properties);
                    }

                    @Override
                    public void onSuccess() {
                        GLog.i(TAG, "tim logout success");
                        RxBus.getInstance().post(new TIMLoginEvent(TIMLoginEvent.EVENT_TYPE_LOGOUT));
                    }
                });
            }
        } catch (Throwable e) {
            GLog.e(TAG, "tim login exception=" + e.getMessage());
            Properties properties = new Properties();
            properties.put("msg", e.getMessage());
            ReportUtil.mtaEvent("jaltalor_tim_logout_error", properties);
        }
    }

    /**
     * Subscribes only when the switch is on and init succeeded; LOGIN and AUTH both trigger
     * loginTIM, LOGOUT triggers logoutTIM, other event types are ignored.
     */
    private void registerAccountListener() {
        if (initTIMSuccess()) {
            RxBus.getInstance().toObservable(LoginEvent.class)
                    .subscribe(le -> {
                        String eventType = le.getEventType();
                        if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGIN, eventType) ||
                                TextUtils.equals(LoginEvent.EVENT_TYPE_AUTH, eventType)) {
                            loginTIM();
                        } else if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGOUT, eventType)) {
                            logoutTIM();
                        }
                    }, e -> {
                        GLog.e(TAG, "login event error" + e.getMessage());
                    });
        }
    }
}
