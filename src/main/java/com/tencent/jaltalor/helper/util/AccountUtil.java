/*
 * Static helpers around the account held by AccountManager. Every loginAction overload ends in the
 * four-argument one, which adds source_from and scene_type_login to the ext_data extras and then
 * starts LoginDialogActivity. Reads and writes go through the QQAccount or WXAccount subtype of
 * the current account; each write sets fields on that object and passes it back to setAccount with
 * storeAccount true. logout and the profile refresh announce changes by posting a LoginEvent
 * through postAccountEvent.
 */
package com.tencent.jaltalor.helper.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.account.AccountManager;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.account.AnonymousUserProfile;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.repository.AccountRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.account.GetUserProfile;
import com.tencent.jaltalor.domain.interactor.privilege.GetUserPrivilege;
import com.tencent.jaltalor.helper.account.LogoutRequest;
import com.tencent.jaltalor.helper.account.WnsRegisterManager;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.rxevent.PreProcessLoginEvent;
import com.tencent.jaltalor.notification.AppNotificationManager;
import com.tencent.jaltalor.presentation.activity.LoginDialogActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.wxapi.WXAccount;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class AccountUtil {

    private static final String TAG = "AccountUtil";

    /**
     * 切换登录账号
     */
    public static void switchAccount(Activity context) {
        // Unlike loginAction, no ext_data extras are attached, so no source or scene reaches
        // LoginDialogActivity; the result returns to this activity under request code 100.
        Intent loginIntent = new Intent(context.getApplicationContext(), LoginDialogActivity.class);
        context.startActivityForResult(loginIntent, 100);
    }

    /**
     * 切换登录账号
     */
    public static void loginAction(Context context) {
        loginAction(context, SceneTypeLogin.SCENE_TYPE_COMMON);
    }

    /**
     * Opens the login, as loginAction(context).
     */
    public static void login(Context context) {
        loginAction(context);
    }

    /**
     * 切换登录账号
     */
    public static void loginAction(Context context, Boolean finishTh) {
        // A null finishTh throws NullPointerException when unboxed. The true branch marks the
        // request with fake_login and still uses request code 100.
        if (finishTh) {
            HashMap<String, String> extData = new HashMap<>();
            extData.put("scene_type_login", SceneTypeLogin.SCENE_TYPE_COMMON + "");
            extData.put("fake_login", "true");
            loginAction(context, extData, 100);
        } else {
            loginAction(context, SceneTypeLogin.SCENE_TYPE_COMMON);
        }
    }

    /**
     * 登录成功后跳转
     */
    public static void loginAction(Context context, String loginSuccessJumpUrl, String loginSuccessFailUrl) {
        HashMap<String, String> extData = new HashMap<>();
        extData.put("scene_type_login", SceneTypeLogin.SCENE_TYPE_COMMON + "");
        // Both URLs must be non-empty; if either is empty or null, neither is stored and the login
        // behaves as a plain common-scene one.
        if (!TextUtils.isEmpty(loginSuccessJumpUrl) && !TextUtils.isEmpty(loginSuccessFailUrl)) {
            extData.put("login_success_jump_url", loginSuccessJumpUrl);
            extData.put("login_success_fail_url", loginSuccessFailUrl);
        }
        loginAction(context, extData, 100);
    }

    /**
     * 登录操作
     */
    public static void loginAction(Context context, SceneTypeLogin sceneTypeLogin) {
        // 100 is the request code used by every overload that does not take one.
        loginAction(context, sceneTypeLogin, 100);
    }

    /**
     * 登录操作
     */
    public static void loginAction(Context context, int requestCode) {
        loginAction(context, SceneTypeLogin.SCENE_TYPE_COMMON, requestCode);
    }

    /**
     * 登录操作
     */
    public static void loginAction(Context context, SceneTypeLogin sceneTypeLogin, int requestCode) {
        // A new map is made per call, so nothing written by the four-argument overload reaches the
        // caller.
        HashMap<String, String> extData = new HashMap<>();
        loginAction(context, sceneTypeLogin, extData, requestCode);
    }

    /**
     * 登录操作
     */
    public static void loginAction(Context context, HashMap<String, String> extData, int requestCode) {
        loginAction(context, SceneTypeLogin.SCENE_TYPE_COMMON, extData, requestCode);
    }

    /**
     * 登录操作
     */
    public static void loginAction(Context context, SceneTypeLogin sceneTypeLogin, HashMap<String, String> extData, int requestCode) {
        // These writes overwrite any source_from or scene_type_login the caller already put in
        // extData, and they change the caller's map itself; e.g. the scene entry set on the
        // fake_login path is replaced here by sceneTypeLogin.getSceneTypeLogin().
        int sourceFrom = checkSourceFrom(context);
        extData.put("source_from", sourceFrom + "");
        extData.put("scene_type_login", sceneTypeLogin.getSceneTypeLogin() + "");
        Intent intent = new Intent(context.getApplicationContext(), LoginDialogActivity.class);
        intent.putExtra("ext_data", extData);
        // Only an Activity can deliver a result, so for any other context requestCode is dropped
        // and the screen starts without one.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 获取登录来源值
     */
    private static int checkSourceFrom(Context context) {
        // Result codes: 1 or 2 from the roomStyle of a VideoRoomActivity that is either the
        // context or the top of the stack, 3 when MainActivity is on top, 0 otherwise.
        VideoRoomActivity videoRoomActivity = null;
        if (context instanceof VideoRoomActivity) {
            videoRoomActivity = (VideoRoomActivity) context;
        } else if (!Checker.isEmpty(BaseApplication.getBaseApplication()
                .runningActivity) && BaseApplication.getBaseApplication()
                .runningActivity.size() > 1) {
            // The last element of runningActivity is treated as the top activity. This branch runs
            // only with two or more activities, so a lone MainActivity gives 0, not 3.
            int activityTop = BaseApplication.getBaseApplication()
                    .runningActivity.size() - 1;
            Activity topActivity = BaseApplication.getBaseApplication()
                    .runningActivity.get(activityTop);
            GLog.i(TAG, "top activity: " + topActivity.getClass().getName());
            if (topActivity instanceof VideoRoomActivity) {
                videoRoomActivity = (VideoRoomActivity) topActivity;
            } else if (topActivity instanceof MainActivity) {
                return 3;
            }
        }

        if (videoRoomActivity != null) {
            int roomStyle = videoRoomActivity.getVideoModel().getVideoRoomContext().roomStyle;
            GLog.i(TAG, "roomStyle： " + roomStyle);
            // Any roomStyle other than 1 or 2 falls through to 0; e.g. roomStyle 3 reports source
            // 0 even inside a video room.
            if (roomStyle == 1) {
                return 1;
            }
            if (roomStyle == 2) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * 执行退出
     */
    public static void logout() {
        // uid is read before logoutAccount, so the unregister call and the event still carry the
        // previous user id.
        long uid = getUid();
        long wid = WnsManager.getInstance().getWid();

        LogoutRequest request = new LogoutRequest(uid, wid);
        // The server request runs asynchronously; the local logout below does not wait for it, and
        // a failure is only logged.
        request.execute().subscribe(rspData -> {

        }, throwable -> {
            GLog.e(TAG, "logout request error: ", throwable);
        });

        // getUid returns 0 when no account is held, so the wid unregister is skipped in that case.
        if (uid > 0) {
            WnsRegisterManager.getInstance().onUnregisterWid(uid, WnsManager.getInstance().getWid());
        }
        AccountManager.getInstance().logoutAccount();

        // Posted only after logoutAccount has run, with the previous uid set on the event.
        LoginEvent logoutEvent = new LoginEvent(LoginEvent.EVENT_TYPE_LOGOUT, 0, 0);
        logoutEvent.uid = uid;
        postAccountEvent(logoutEvent);

        AppNotificationManager.getInstance().cancelAll();
    }

    /**
     * 获取Account
     */
    public static Account getAccount() {
        return AccountManager.getInstance().getAccount();
    }

    /**
     * 设置Account
     */
    public static void setAccount(Account account, boolean storeAccount) {
        AccountManager.getInstance().setAccount(account, storeAccount);
        // isColorUser here reads the account just set, so the log shows its new state.
        if (account != null) {
            GLog.i(TAG, "setAccount isColorUser=" + isColorUser() +",storeAccount=" + storeAccount + ",account=" + account.toString());
        }
    }

    /**
     * 获取uid
     */
    public static long getUid() {
        Account account = getAccount();
        if (account != null) {
            return account.getUid();
        } else {
            return 0;
        }
    }

    /**
     * 获取登录方式
     */
    public static int getLoginType() {
        Account account = getAccount();
        if (account != null) {
            return account.getLoginType();
        } else {
            return 0;
        }
    }

    /**
     * 当前是否是登录状态
     */
    public static boolean isLogin() {
        return AccountManager.getInstance().isLogin();
    }

    /**
     * 当前是否是彩色用户
     */
    public static boolean isColorUser() {
        if (isLogin()) {
            // Times are compared with server time rather than the device clock. A monitorEndTime
            // of 0 or below always gives false; otherwise it must be strictly later, e.g. end 1000
            // against now 999 is true and against 1000 is false.
            long now = BaseApplication.getBaseApplication().getServerTime();
            Account account = getAccount();
            if (account instanceof QQAccount) {
                QQAccount qqAccount = (QQAccount) account;
                return qqAccount.monitorEndTime > 0 && qqAccount.monitorEndTime > now;
            } else if (account instanceof WXAccount) {
                WXAccount wxAccount = (WXAccount) account;
                return wxAccount.monitorEndTime > 0 && wxAccount.monitorEndTime > now;
            }
        }
        return false;
    }

    /**
     * 设置彩色用户
     */
    public static void setColorUser(long monitorEndTime) {
        // Nothing is written when logged out or when the account is neither subtype.
        if (isLogin()) {
            Account account = getAccount();
            if (account instanceof QQAccount) {
                QQAccount qqAccount = (QQAccount) account;
                qqAccount.monitorEndTime = monitorEndTime;
                setAccount(qqAccount, true);
            } else if (account instanceof WXAccount) {
                WXAccount wxAccount = (WXAccount) account;
                wxAccount.monitorEndTime = monitorEndTime;
                setAccount(wxAccount, true);
            }
        }
    }

    /**
     * 设置用户资料
     */
    public static void setUserProfile(UserProfile userProfile) {
        // Unlike setColorUser there is no isLogin check; the profile goes onto whatever QQ or WX
        // account getAccount returns.
        Account account = getAccount();
        if (account instanceof QQAccount) {
            QQAccount qqAccount = (QQAccount) account;
            qqAccount.userProfile = userProfile;
            setAccount(qqAccount, true);
        } else if (account instanceof WXAccount) {
            WXAccount wxAccount = (WXAccount) account;
            wxAccount.userProfile = userProfile;
            setAccount(wxAccount, true);
        }
    }

    /**
     * 获取用户资料
     */
    @NotNull
    public static UserProfile getUserProfile() {
        Account account = getAccount();
        UserProfile userProfile = null;
        if (account instanceof QQAccount) {
            userProfile = ((QQAccount) account).userProfile;
        } else if (account instanceof WXAccount) {
            userProfile = ((WXAccount) account).userProfile;
        }
        // Never returns null. The fallback object is not attached to the account, so changes made
        // to it are not kept.
        if (userProfile == null) {
            userProfile = new UserProfile();
        }
        return userProfile;
    }

    /**
     * 获取匿名用户状态
     */
    @NotNull
    public static AnonymousUserProfile getAnonymousUserProfile() {
        Account account = getAccount();
        AnonymousUserProfile anonymousUserProfile = null;
        if (account instanceof QQAccount) {
            // The value comes from the account's anonymousUserPrivilege field; a missing one is
            // replaced by a fresh AnonymousUserProfile that is not attached to the account.
            anonymousUserProfile = ((QQAccount) account).anonymousUserPrivilege;
        } else if (account instanceof WXAccount) {
            anonymousUserProfile = ((WXAccount) account).anonymousUserPrivilege;
        }
        if (anonymousUserProfile == null) {
            anonymousUserProfile = new AnonymousUserProfile();
        }
        return anonymousUserProfile;
    }

    /**
     * 设置用户特权
     */
    public static void setUserPrivilege(UserPrivilege userPrivilege) {
        Account account = getAccount();
        if (account instanceof QQAccount) {
            QQAccount qqAccount = (QQAccount) account;
            qqAccount.userPrivilege = userPrivilege;
            setAccount(qqAccount, true);
        } else if (account instanceof WXAccount) {
            WXAccount wxAccount = (WXAccount) account;
            wxAccount.userPrivilege = userPrivilege;
            setAccount(wxAccount, true);
        }
    }

    /**
     * 获取用户特权
     */
    @Nullable
    public static UserPrivilege getUserPrivilege() {
        // Unlike the profile getters, this returns null when there is no account, the account is
        // another subtype, or no privilege is set.
        Account account = getAccount();
        return account instanceof QQAccount ? ((QQAccount) account).userPrivilege : account instanceof
                WXAccount ? ((WXAccount) account).userPrivilege : null;
    }

    /**
     * 获取用户身份
     */
    public static String getUinOrOpenId() {
        String uinOrOpenId = "";
        Account account = getAccount();
        // QQ accounts give the numeric qq as a decimal string and WX accounts give their openId;
        // anything else gives "".
        if (getAccount() instanceof QQAccount) {
            uinOrOpenId = String.valueOf(((QQAccount) getAccount()).qq);
        } else if (getAccount() instanceof WXAccount) {
            uinOrOpenId = ((WXAccount) getAccount()).openId;
        }

        return uinOrOpenId;
    }

    /**
     * 获取openId信息
     */
    public static String getOpenId() {
        String accessToken = "";
        Account account = getAccount();
        if (account instanceof QQAccount) {
            accessToken = ((QQAccount) account).openId;
        } else if (account instanceof WXAccount) {
            accessToken = ((WXAccount) account).openId;
        }

        return accessToken;
    }

    /**
     * 获取accessToken信息
     */
    public static String getAccessToken() {
        String accessToken = "";
        Account account = getAccount();
        if (account instanceof QQAccount) {
            accessToken = ((QQAccount) account).accessToken;
        } else if (account instanceof WXAccount) {
            accessToken = ((WXAccount) account).accessToken;
        }

        return accessToken;
    }

    /**
     * 获取payOpenKey信息
     */
    public static String getPayOpenKey() {
        String payOpenKey = "";
        Account account = getAccount();
        // QQ accounts give payToken and WX accounts give accessToken.
        if (account instanceof QQAccount) {
            payOpenKey = ((QQAccount) account).payToken;
        } else if (account instanceof WXAccount) {
            payOpenKey = ((WXAccount) account).accessToken;
        }

        return payOpenKey;
    }

    /**
     * 获取payToken信息
     */
    public static String getPayToken() {
        String payToken = "";
        Account account = getAccount();
        // Both subtypes give accessToken, so for a QQ account this method and getPayOpenKey return
        // different fields.
        if (account instanceof QQAccount) {
            payToken = ((QQAccount) account).accessToken;
        } else if (account instanceof WXAccount) {
            payToken = ((WXAccount) account).accessToken;
        }

        return payToken;
    }

    /**
     * 获取appId信息
     */
    public static String getAppId() {
        String appId = "";
        Account account = getAccount();
        if (account instanceof QQAccount) {
            appId = "YOUR_QQ_APP_ID";
        } else if (account instanceof WXAccount) {
            appId = "YOUR_WX_APP_ID";
        }

        return appId;
    }

    /**
     * 校验当前账号有效性
     */
    public static boolean checkAccountValid(@NonNull Throwable throwable, Activity activity) {
        // Returns false and opens login through the common-scene, request code 100 path only for a
        // WnsException carrying one of these five codes; every other throwable, null included,
        // returns true.
        if (throwable != null && throwable instanceof WnsException) {
            int errorCode = ((WnsException) throwable).getErrorCode();
            if (errorCode == 301603 ||
                    errorCode == 301604 ||
                    errorCode == 301601 ||
                    errorCode == 301602 ||
                    errorCode == 301605) {
                loginAction(activity);
                return false;
            }
        }
        return true;
    }

    /**
     * 设置UserProfile和UserPrivilege
     */
    public static void setProfileAndPrivilege(UserProfile userProfile, UserPrivilege userPrivilege) {
        // Both fields are set before a single setAccount call, so the account is stored once.
        Account account = getAccount();
        if (account instanceof QQAccount) {
            QQAccount qqAccount = (QQAccount) account;
            qqAccount.userProfile = userProfile;
            qqAccount.userPrivilege = userPrivilege;
            setAccount(qqAccount, true);
        } else if (account instanceof WXAccount) {
            WXAccount wxAccount = (WXAccount) account;
            wxAccount.userProfile = userProfile;
            wxAccount.userPrivilege = userPrivilege;
            setAccount(wxAccount, true);
        }
    }

    /**
     * 是否有绑定手机号码
     */
    public static boolean isBindPhone() {
        // With no account, the answer comes from getUserProfile's fresh default object.
        return getUserProfile().isBindMobile();
    }

    /**
     * 定时器刷新用户信息
     *
     * @param delayTime 延迟时间，单位为秒
     */
    @SuppressLint("RxLeakedSubscription")
    public static void refreshUserProfile(long delayTime) {
        // delayTime is in seconds, and the wait runs on the heavyTask scheduler. zip pairs the
        // first profile with the first privilege, so the account is updated and a PROFILE event
        // posted only when both requests succeed; if either fails, nothing is stored and the error
        // is only logged.
        Observable.timer(delayTime, TimeUnit.SECONDS, RxSchedulers.heavyTask()).subscribe(time -> {
            // getUid is read when the timer fires, not when it is scheduled, so the fetch uses
            // whichever account is current at that moment.
            GetUserProfile getUserProfile = new GetUserProfile(AccountRepositoryImpl.getInstance(), getUid());
            GetUserPrivilege getUserPrivilege = new GetUserPrivilege(getUid());
            Observable.zip(getUserProfile.execute(), getUserPrivilege.execute(), (profile, privilege) -> {
                GLog.i(TAG, "getUserProfile success:" + profile.toString() + "getUserPrivilege success:" + privilege.toString());
                AccountUtil.setProfileAndPrivilege(profile, privilege);
                return true;
            }).subscribe((aBoolean) -> AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_PROFILE, AccountUtil.getLoginType(), 0)), e -> {
                GLog.e(TAG, "getUserProfile or getUserPrivilege exception:" + e.getMessage());
            });
        }, e -> {
            GLog.e(TAG, "timerRefreshUserProfile exception:" + e.getMessage());
        });

    }

    /**
     * 发送登录事件：先发送PreProcessLoginEvent，然后发送普通的LoginEvent
     */
    public static void postAccountEvent(@NotNull LoginEvent loginEvent) {
        RxBus.getInstance().post(new PreProcessLoginEvent(loginEvent));
        RxBus.getInstance().post(loginEvent);
    }

}
