/*
 * Sets up account authentication at startup and reacts to its results. doStep subscribes the login
 * handlers first, then registers a network listener that retries authAccount when connectivity
 * returns while logged out, and finally calls authAccount once. authAccount builds an
 * AccountConfig whose auth callback posts an AUTH LoginEvent on RxBus. The LoginEvent subscriber
 * then runs update checks, cloud commands, push binding, reporting and hot-patch state. The static
 * flags isFirstAuth and mAuthRunning are shared by all instances: the first gates one-time work on
 * the first AUTH event, the second gates repeated authAccount calls.
 */
package com.tencent.jaltalor.app.startup.step;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.feedback.eup.CrashReport;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.CloudCommand;
import com.tencent.jaltalor.component.account.AccountManager;
import com.tencent.jaltalor.component.account.core.AccountConfig;
import com.tencent.jaltalor.component.account.core.AccountLogger;
import com.tencent.jaltalor.component.account.login.LoginBasic;
import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.data.repository.UpdateRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.push.UpdateMessages;
import com.tencent.jaltalor.domain.interactor.update.GetUpdate;
import com.tencent.jaltalor.helper.account.AccountAuthImpl;
import com.tencent.jaltalor.helper.account.AccountStoreImpl;
import com.tencent.jaltalor.helper.manager.UpdateManager;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.rxevent.PreProcessLoginEvent;
import com.tencent.jaltalor.helper.showtime.ShowTimeManager;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.LoginReportUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.wxapi.WXAccount;
import com.tencent.vas.weex.WeexManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public class AccountStep extends Step {

    /**
     * Cleared by the first AUTH LoginEvent the subscriber sees, so the AUTH-branch work runs once
     * per process.
     */
    private static boolean isFirstAuth = true;

    /**
     * authAccount skips all work while this is true and sets it before building the config. This
     * class never sets it back to false, so a later attempt needs some caller to invoke
     * setAuthRunning(false).
     */
    private static AtomicBoolean mAuthRunning = new AtomicBoolean(false);

    public static final String TAG = "AccountStep";

    @Override
    protected boolean doStep() {
        Application application = BaseApplication.getBaseApplication().getApplication();
        // Subscribed before the network listener and the initial authAccount call, so both
        // handlers are in place before any auth attempt can post an event.
        initLoginEvent();
        //监听网络变化
        INetInfoHandler netInfoHandler = new INetInfoHandler() {
            @Override
            public void onNetMobile2Wifi(String s) {

            }

            @Override
            public void onNetNone2Mobile(String apn) {
                // Only a change from no network to mobile or to Wi-Fi retries auth, and only while
                // logged out; the other four transitions do nothing.
                if (!AccountUtil.isLogin()) {
                    GLog.i(TAG, "onNetNone2Mobile authAccount apn=" + apn);
                    authAccount("onNetNone2Mobile");
                }
            }

            @Override
            public void onNetNone2Wifi(String ssid) {
                if (!AccountUtil.isLogin()) {
                    GLog.i(TAG, "onNetNone2Wifi authAccount ssid=" + ssid);
                    authAccount("onNetNone2Wifi");
                }
            }

            @Override
            public void onNetMobile2None() {

            }

            @Override
            public void onNetWifi2Mobile(String s) {

            }

            @Override
            public void onNetWifi2None() {

            }
        };
        NetInfoUtil.registerConnectionChangeReceiver(application, netInfoHandler);
        //如果网络已经可用继续初始化
        authAccount("initStep");

        return true;
    }

    private void authAccount(String event) {
        // The event string is only logged; every caller gets the same config.
        GLog.i(TAG, "authAccount start event=" + event + ",mAuthRunning=" + mAuthRunning.get());
        if (!mAuthRunning.get()) {
            setAuthRunning(true);
            Application application = BaseApplication.getBaseApplication().getApplication();
            AccountConfig.Builder builder = AccountConfig.newBuilder(application);
            AccountAuthImpl accountAuth = new AccountAuthImpl();
            accountAuth.setAuthCallback(new LoginBasic.AuthCallback() {
                @Override
                public void onAuthFinished(int result, Bundle bundle) {
                    GLog.i(TAG, "AccountAuthImpl onAuthFinished result=" + result);
                    // Falls back to login type 0 when the bundle has no "loginType" entry, and
                    // forwards the result code unchanged as the event result.
                    int loginType = bundle.getInt("loginType", 0);
                    AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_AUTH, loginType, result));
                }
            });
            builder.setAccountAuth(accountAuth);

            AccountLogger accountLogger = new AccountLogger() {
                @Override
                public void log(String tag, String message) {
                    GLog.i(tag, message);
                }
            };
            builder.setAccountLogger(accountLogger);
            builder.setAccountStore(new AccountStoreImpl(application));
            AccountManager.getInstance().initialize(builder.build());
        }
    }

    public static void setAuthRunning(boolean authRunning) {
        GLog.i(TAG, "setAuthRunning authRunning=" + authRunning);
        if (mAuthRunning != null) {
            mAuthRunning.set(authRunning);
        }
    }

    @SuppressLint("RxLeakedSubscription")
    private void initLoginEvent() {
        // 处理账户状态切换前的预操作
        RxBus.getInstance().toObservable(PreProcessLoginEvent.class).subscribe(loginEvent -> {
            // Cookies are cleared for LOGIN or AUTH only with result 0, and for LOGOUT with any
            // result. For example, AUTH with result 1 keeps cookies, while LOGOUT with result 1
            // clears them. TextUtils.equals accepts a null event type, which falls to the else
            // branch.
            String loginEventType = loginEvent.getRealEvent().getEventType();
            int loginEventResult = loginEvent.getRealEvent().getResult();
            // 登录/鉴权成功或注销时清理WebView cookie
            if (((TextUtils.equals(loginEventType, LoginEvent.EVENT_TYPE_LOGIN) ||
                    TextUtils.equals(loginEventType, LoginEvent.EVENT_TYPE_AUTH)) &&
                    loginEventResult == 0) ||
                    TextUtils.equals(loginEventType, LoginEvent.EVENT_TYPE_LOGOUT)) {
                GLog.i(TAG, "login state change, clear cookie");
                WebViewHelper.getInstance().clearCookie();
            } else {
                GLog.i(TAG, "not need to clear cookie, result:" + loginEventResult + ", event:" + loginEventType);
            }
        }, e -> {
            GLog.e(TAG, "handle pre process login event error:" + e.toString());
        });

        //监听登录失效及帐户切换事件
        RxBus.getInstance().toObservable(LoginEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(loginEvent -> {
            // Runs on the main thread for every LoginEvent, LOGOUT included, before any branch, so
            // CommonManager gets the uid current at delivery time.
            CommonManager.getInstance().setUid(AccountUtil.getUid());
            String result = loginEvent.getEventType();
            GLog.i(TAG, "RxBus onReceive LoginEvent result=" + loginEvent.getEventType() + ",thread=" + Thread.currentThread().getName());
            if (result.equals(LoginEvent.EVENT_TYPE_AUTH) || result.equals(LoginEvent.EVENT_TYPE_LOGIN)) {
                //小红点状态
                initRedDotMessage();
                //加载魔法直播历史缓存
                ShowTimeManager.INSTANCE.loadHistory();
                // Set only for a successful LOGIN or the first AUTH. It gates just the userId log
                // below; bindPushAccount and setAccountToken run for every LOGIN and AUTH event.
                boolean needBindPush = false;
                // A failed LOGIN matches neither this branch nor the AUTH branch, so it requests
                // no update and runs no cloud command.
                if (result.equals(LoginEvent.EVENT_TYPE_LOGIN) && loginEvent.getResult() == 0) {
                    needBindPush = true;
                    GLog.i(TAG, "checkUpdate Event login");
                    UpdateManager.getInstance().requestUpdate(new GetUpdate(new UpdateRepositoryImpl()));
                    // 帐户登录或者切换成功，进行可能需要的延迟/云指令处理
                    GLog.i("CloudCommand", "login success, process cloud command.");
                    CloudCommand.process();
                } else if (result.equals(LoginEvent.EVENT_TYPE_AUTH)) {
                    // 首次鉴权完成
                    if (isFirstAuth) {
                        GLog.i(TAG, "checkUpdate Event auth");
                        needBindPush = true;
                        UpdateManager.getInstance().requestUpdate(new GetUpdate(new UpdateRepositoryImpl()));
                        // The AUTH result is never checked, so a failed first auth also clears
                        // isFirstAuth and triggers the update request and cloud commands.
                        isFirstAuth = false;
                        CrashReport.setUserId(BaseApplication.getBaseApplication().getApplication(), String.valueOf(AccountUtil.getUid()));

                        GLog.i("CloudCommand", "first auth,process cloud command.");
                        CloudCommand.process();
                    }
                }

                if (needBindPush && AccountUtil.isLogin()) {
                    // QQ accounts use the numeric qq field and WX accounts the openId; any other
                    // account type keeps the empty string.
                    String userId = "";
                    if (AccountUtil.getAccount() instanceof QQAccount) {
                        userId = String.valueOf(((QQAccount) AccountUtil.getAccount()).qq);
                    } else if (AccountUtil.getAccount() instanceof WXAccount) {
                        userId = ((WXAccount) AccountUtil.getAccount()).openId;
                    }
                    GLog.i(TAG, "bind userId, userId=" + userId);
                }
                // 上报推送帐号uid
                PushStep.bindPushAccount();
                PushStep.setAccountToken();

                if (result.equals(LoginEvent.EVENT_TYPE_LOGIN)) {
                    if (loginEvent.getResult() == 0) {
                        // 设置用户信息
                        CrashReport.setUserId(BaseApplication.getBaseApplication().getApplication(), String.valueOf(AccountUtil.getUid()));
                        // A successful LOGIN reports code 400051 with opertype "10", and a failed
                        // one reports 400004; both put the login type in the position field. AUTH
                        // events report neither.
                        ReportConfig.newBuilder("400051")
                                .setOpertype("10")
                                .setPosition(String.valueOf(loginEvent.getLoginType()))
                                .report();
                    } else {
                        // 登录失败上报
                        ReportConfig.newBuilder("400004")
                                .setPosition(String.valueOf(loginEvent.getLoginType()))
                                .report();
                    }
                }

                // Checked live rather than from the event, so an AUTH event with a nonzero result
                // still runs this block whenever AccountUtil reports a login.
                if (AccountUtil.isLogin()) {
                    //登录后初始化讯息
                    initRambleMessages();
                    LoginReportUtil.reportLoginSucess();
                    AccountUtil.refreshUserProfile(1L);
                }

                // Runs for every LOGIN and AUTH event, successful or not, marking auth as done for
                // HotPatchStep before asking it to update.
                HotPatchStep.mIsAccountAuth = true;
                HotPatchStep.updatePatch();
                WeexManager.sIsColorUser = AccountUtil.isColorUser();
            } else if (result.equals(LoginEvent.EVENT_TYPE_LOGOUT)) {
                // After logout the crash user id falls back to the WnsManager wid. Push is unbound
                // with the uid carried on the event, not with AccountUtil.getUid().
                CrashReport.setUserId(BaseApplication.getBaseApplication().getApplication(), String.valueOf(WnsManager.getInstance().getWid()));
                RedDotManager.getInstance().clearRedDotMessages();
                PushStep.unBindPushAccount(loginEvent.uid);
            }
        }, e -> {
            GLog.e(TAG, "RxBus onReceive LoginEvent error=" + e.getMessage());
        });
    }

    @SuppressLint("RxLeakedSubscription")
    private void initRambleMessages() {
        // The subscription is not kept; only the message count or the error is logged.
        new UpdateMessages(PushMessageRepositoryImpl.getInstance()).execute().subscribe(pushMessages ->
                GLog.i(TAG, "initRambleMessages onNext:" + pushMessages.size()), e ->
                GLog.e(TAG, "initRambleMessages error:" + e.getMessage()));
    }

    private void initRedDotMessage() {
        // 加载小红点标记的状态
        RedDotManager.getInstance().loadStateDb();
    }
}
