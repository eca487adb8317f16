/*
 * Starts the Beacon reporting SDK at startup unless a gray config turns it off, and keeps its user
 * id in step with login state through an RxBus LoginEvent subscription. mBeaconInited records
 * whether start succeeded and gates getQIMEI. getQIMEI fetches the QIMEI lazily and caches it in
 * mBeaconQIMEI, which doStep hands to CommonManager.
 */
package com.tencent.jaltalor.app.startup.step;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.tencent.beacon.event.open.BeaconConfig;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.qqapi.QQAccount;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BeaconStep extends Step {

    public static final String BEACON_KEY = "YOUR_BEACON_APP_KEY";
    public static final String TAG = "BeaconStep";

    private static Boolean mBeaconInited = false;
    private static volatile String mBeaconQIMEI = "";


    @Override
    protected boolean doStep() {
        try {
            String useBeaconSdk = GrayFeaturesConfigManager.getInstance().getConfigValue("android_beacon_config",
                    "init_beacon_sdk");
            GLog.i(TAG, "init beacon sdk useBeaconSdk=" + useBeaconSdk);
            // Only the exact string "false" skips init, which leaves the login subscription
            // unregistered and mBeaconInited false. A null value, "FALSE" or any other value
            // proceeds.
            if (TextUtils.equals(useBeaconSdk, "false")) {
                return true;
            }
            initLoginEvent();
            Application application = BaseApplication.getBaseApplication().getApplication();
            BeaconConfig config = BeaconConfig.builder().build();
            BeaconReport beaconReport = BeaconReport.getInstance();
            beaconReport.setAppVersion(AppSetting.VERSION_NAME);
            beaconReport.setChannelID(AppSetting.CHANNEL_NAME);
            // Logged-out users are reported as "nobody" until a LoginEvent calls
            // initBeaconAccount.
            if (AccountUtil.isLogin()) {
                beaconReport.setUserID(String.valueOf(AccountUtil.getUid()));
            } else {
                beaconReport.setUserID("nobody");
            }
            if (AppSetting.isDebugVersion) {
                beaconReport.setLogAble(true);
            }
            beaconReport.start(application, BEACON_KEY, config);
            mBeaconInited = true;
            GLog.i(TAG, "init beacon sdk success");
            // Runs after mBeaconInited is set, so getQIMEI fetches from the SDK instead of
            // returning the empty default.
            CommonManager.getInstance().setQIMEI(getQIMEI());
        } catch (Throwable throwable) {
            // Any failure, including one thrown by start, leaves the SDK treated as uninitialized;
            // the step still returns true.
            mBeaconInited = false;
            GLog.e(TAG, "init beacon sdk exception:" + throwable);
        }
        return true;
    }

    public static void initBeaconAccount() {
        try {
            GLog.i(TAG, "initBeaconAccount uid=" + AccountUtil.getUid());
            if (AccountUtil.isLogin()) {
                BeaconReport.getInstance().setUserID(String.valueOf(AccountUtil.getUid()));
                Account account = AccountUtil.getAccount();
                // Only QQ accounts also get a QQ number; other account types set just the user id.
                if (account instanceof QQAccount) {
                    QQAccount qqAccount = (QQAccount) account;
                    BeaconReport.getInstance().setQQ(String.valueOf(qqAccount.qq));
                }
            } else {
                BeaconReport.getInstance().setUserID("nobody");
            }
        } catch (Throwable e) {
            GLog.e(TAG, "initBeaconAccount exception:" + e);
        }
    }


    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    private void initLoginEvent() {
        //监听登录失效及帐户切换事件
        RxBus.getInstance().toObservable(LoginEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(loginEvent -> {
            initBeaconAccount();
        }, e -> {
            GLog.e(TAG, "receive login event exception:" + e);
        });
    }

    /**
     * 标识是否初始化Beacon成功
     */
    public static Boolean isBeaconInited() {
        return mBeaconInited;
    }

    /**
     * 获取qimei 值
     */
    public static String getQIMEI() {
        // Uses double-checked locking: the volatile field is reread under the class lock, so
        // concurrent first callers fetch once. Before init succeeds this returns "" without
        // touching the SDK. If getQimeiOld yields an empty value, the next call fetches again.
        if (mBeaconInited && TextUtils.isEmpty(mBeaconQIMEI)) {
            synchronized (BeaconStep.class) {
                if (!TextUtils.isEmpty(mBeaconQIMEI)) {
                    return mBeaconQIMEI;
                }
                mBeaconQIMEI = BeaconReport.getInstance().getQimei().getQimeiOld();
                GLog.i(TAG, "get beacon qimei=" + mBeaconQIMEI);
            }
        }
        return mBeaconQIMEI;
    }
}
