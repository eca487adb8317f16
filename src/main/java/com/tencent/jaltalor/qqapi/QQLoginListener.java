/*
 * Receives the result of a QQ authorisation and turns it into app events. onComplete decodes the
 * JSON response into a QQAccount; in normal mode it runs the QQLogin use case and posts a
 * LoginEvent for success or failure, while in half-login mode, set by
 * setLoginWithoutRefreshLocalData, it only posts a HalfLoginEvent with the token and open id.
 * onError and onCancel post failure events the same way, and the half-login flag is cleared after
 * each half-login event, so it covers one result only.
 */
package com.tencent.jaltalor.qqapi;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.data.repository.AccountRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.account.QQLogin;
import com.tencent.jaltalor.helper.account.WnsRegisterManager;
import com.tencent.jaltalor.helper.rxevent.HalfLoginEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQLoginListener implements IUiListener {

    public static final String TAG = "Account.QQLoginListener";

    /**
     * One-shot switch: when true, the next result only posts a HalfLoginEvent and the flag resets
     * to false.
     */
    private boolean loginWithoutRefreshLocalData = false;

    /**
     * Returns null unless ret is 0, and a missing ret makes getInt throw, which is caught and also
     * gives null.
     */
    private QQAccount decodeAccount(JSONObject response) {
        try {
            QQAccount qqAccount = new QQAccount();
            if (response.getInt("ret") == 0) {
                qqAccount.openId = response.optString("openid");
                qqAccount.accessToken = response.optString("access_token");
                qqAccount.expiresTime = response.optLong("expires_in");
                // Turns the relative lifetime into an absolute epoch second: expires_in 3600 read
                // at 1,000,000 s gives 1,003,600.
                qqAccount.expires = response.optLong("expires_in") + System.currentTimeMillis() / 1000;
                qqAccount.payToken = response.optString("pay_token");
                qqAccount.pf = response.optString(QQAccount.KEY_PLATFORM);
                qqAccount.pfKey = response.optString("pfkey");
                qqAccount.loginCost = response.optInt("login_cost");
                return qqAccount;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns this for chaining.
     */
    public QQLoginListener setLoginWithoutRefreshLocalData(boolean loginWithoutRefreshLocalData) {
        this.loginWithoutRefreshLocalData = loginWithoutRefreshLocalData;
        return this;
    }

    @Override
    @SuppressLint("RxLeakedSubscription")
    public void onComplete(Object loginInfo) {
        if (loginInfo instanceof JSONObject) {
            QQAccount qqAccount = decodeAccount((JSONObject) loginInfo);
            if (qqAccount != null) {
                // Half-login mode skips the QQLogin use case and only posts the token and open id.
                if (loginWithoutRefreshLocalData) {
                    RxBus.getInstance().post(new HalfLoginEvent(
                            0,
                            true, "", qqAccount.accessToken, qqAccount.openId));
                    loginWithoutRefreshLocalData = false;
                } else {
                    // On success this calls onRegisterWid with the returned uid and the current
                    // wid, then posts a login event with code 0.
                    new QQLogin(AccountRepositoryImpl.getInstance(), qqAccount).execute().subscribe(
                            account -> {
                                GLog.i(TAG, "qq login success uid=" + account.getUid());
                                long qqUid = account.getUid();
                                WnsRegisterManager.getInstance().onRegisterWid(qqUid, WnsManager.getInstance().getWid());
                                AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_LOGIN, 1, 0));
                            }, throwable -> {
                                GLog.e(TAG, "qq login error " + throwable.getMessage());
                                String errMsg = "";
                                // Only a WnsBusinessException supplies a message, so any other
                                // error posts code 101 with an empty message.
                                if (throwable instanceof WnsBusinessException) {
                                    errMsg = ((WnsBusinessException) throwable).getErrorMsg();
                                }
                                AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_LOGIN, 1, 101, errMsg));
                            });
                }
            } else {
                // Decode failures and non-JSON results both end with a failed HalfLoginEvent or a
                // LoginEvent with code 110.
                GLog.i(TAG, "qq login onComplete decode account error");
                if (loginWithoutRefreshLocalData) {
                    RxBus.getInstance().post(new HalfLoginEvent(
                            0,
                            false, "", "", ""));
                    loginWithoutRefreshLocalData = false;
                } else {
                    AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_LOGIN, 1, 110));
                }
            }
        } else {
            GLog.i(TAG, "qq login onComplete loginInfo error");
            if (loginWithoutRefreshLocalData) {
                RxBus.getInstance().post(new HalfLoginEvent(
                        0,
                        false, "", "", ""));
                loginWithoutRefreshLocalData = false;
            } else {
                AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_LOGIN, 1, 110));
            }
        }
    }

    @Override
    public void onError(UiError uiError) {
        GLog.i(TAG, "login onError errorCode=" + uiError.errorCode +
                ",errorMsg=" + uiError.errorMessage +
                ",errorDetail=" + uiError.errorDetail);
        // Same split as onComplete: half-login mode posts a failed HalfLoginEvent and clears the
        // flag, and otherwise code 102 is posted.
        if (loginWithoutRefreshLocalData) {
            RxBus.getInstance().post(new HalfLoginEvent(
                    0,
                    false, "", "", ""));
            loginWithoutRefreshLocalData = false;
        } else {
            AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_LOGIN, 1, 102));
        }
    }

    @Override
    public void onCancel() {
        GLog.i(TAG, "login onCancel");
        // Cancel follows the same pattern with code 100.
        if (loginWithoutRefreshLocalData) {
            RxBus.getInstance().post(new HalfLoginEvent(
                    0,
                    false, "", "", ""));
            loginWithoutRefreshLocalData = false;
        } else {
            AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_LOGIN, 1, 100));
        }
    }

    @Override
    public void onWarning(int i) {
        // Only logs, so the half-login flag stays set and the next result still takes the
        // half-login path.
        GLog.w(TAG, "login onWarning");
    }
}
