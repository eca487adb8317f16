/*
 * Runs a WX authorization and routes the outcome in one of two modes, chosen by
 * loginWithoutRefreshLocalData. When the flag is set, the request goes through GameWechatManger's
 * refreshed manager, and only the auth code or a failure is posted on RxBus as a HalfLoginEvent,
 * after WeiXinManager is refreshed. Otherwise WeiXinManager sends the request, the WXLogin use
 * case exchanges the code, and the result is posted as a LoginEvent through AccountUtil. A
 * successful full login also registers the uid with the current wid through WnsRegisterManager.
 */
package com.tencent.jaltalor.helper.account;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.data.repository.AccountRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.account.WXLogin;
import com.tencent.jaltalor.helper.rxevent.HalfLoginEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.wxapi.GameWechatManger;
import com.tencent.jaltalor.wxapi.WXAccount;
import com.tencent.jaltalor.wxapi.WXAuthCallback;
import com.tencent.jaltalor.wxapi.WeXinManagerInterface;
import com.tencent.jaltalor.wxapi.WeiXinManager;

import io.reactivex.functions.Consumer;

public class WXLoginAgent {

    public static final String TAG = "Account.WX.WXLoginAgent";

    private Context mContext;

    public WXLoginAgent() {
        // Keeps the application context, so the agent does not hold an activity.
        mContext = BaseApplication.getBaseApplication().getApplication().getApplicationContext();
    }

    /**
     * Results arrive only as events, never as a return value; a null manager, or one that reports
     * WX not installed, posts ERR_WX_NOT_INSTALLED at once.
     */
    public void login(boolean loginWithoutRefreshLocalData) {
        WeXinManagerInterface wxManager = null;
        // Cleared on every call, in both modes, before a manager is picked.
        GameWechatManger.Companion.setGameWechatMangerUsing(false);
        if (loginWithoutRefreshLocalData) {
            wxManager = GameWechatManger.Companion.getInstance(mContext).refreshWxManager();
        } else {
            wxManager = WeiXinManager.getInstance(mContext);
        }

        if (wxManager != null && wxManager.isInstalledWX()) {
            wxManager.sendAuthRequest("snsapi_userinfo", new WXAuthCallback() {
                @SuppressLint("RxLeakedSubscription")
                @Override
                public void onAuthFinished(final int errcode, final String errmsg, final String code) {
                    // 0 is success, the same value as LoginResultCode.SUCCESS.
                    if (errcode == 0) {
                        if (loginWithoutRefreshLocalData) {
                            GLog.i(TAG, "weixin login success code=" + code);
                            // weixin auth success
                            WeiXinManager.getInstance(mContext).refreshWxManager();
                            RxBus.getInstance().post(new HalfLoginEvent(1, true , code, "", ""));
                        } else {
                            // Exchanges the auth code for a WXAccount through
                            // AccountRepositoryImpl; success and failure reach the two consumers
                            // below.
                            WXLogin wxLogin = new WXLogin(AccountRepositoryImpl.getInstance(), code);
                            wxLogin.execute()
                                    .subscribe(new Consumer<WXAccount>() {
                                        @Override
                                        public void accept(WXAccount account) throws Exception {
                                            long uid = account.getUid();
                                            GLog.i(TAG, "weixin login success uid=" + uid);
                                            // 向 WNS 注册 uid 与 wid
                                            WnsRegisterManager.getInstance().onRegisterWid(uid, WnsManager.getInstance().getWid());
                                            AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_LOGIN, 2, LoginResultCode.SUCCESS));
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            GLog.e(TAG, "weixin login error:" + throwable.getMessage());
                                            String errMsg = "";
                                            // Only a WnsBusinessException supplies a message; any
                                            // other error posts ERR_REGISTER_EXCEPTION with "",
                                            // for which getLoginTips returns login_fail_tips.
                                            if (throwable instanceof WnsBusinessException) {
                                                WnsBusinessException wbe = (WnsBusinessException) throwable;
                                                errMsg = wbe.getErrorMsg();
                                            }
                                            // 如果是用户有数据异常，则需要告知前端 errCode 和 errMsg
                                            AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_LOGIN, 2, LoginResultCode.ERR_REGISTER_EXCEPTION, errMsg));
                                        }
                                    });
                        }
                    } else {
                        GLog.e(TAG, "weixin login error errcode=" + errcode + ",errmsg=" + errmsg);
                        if (loginWithoutRefreshLocalData) {
                            WeiXinManager.getInstance(mContext).refreshWxManager();
                            RxBus.getInstance().post(new HalfLoginEvent(1, false , "", "", ""));
                        } else {
                            // The auth errcode itself is posted as the result code, not a
                            // LoginResultCode constant, so unless it equals one of getLoginTips'
                            // explicit cases it maps to the generic login_fail.
                            AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_LOGIN, 2, errcode));
                        }
                    }
                }
            });
        } else {
            GLog.e(TAG, "weixin not install");
            AccountUtil.postAccountEvent(new LoginEvent(LoginEvent.EVENT_TYPE_LOGIN, 2, LoginResultCode.ERR_WX_NOT_INSTALLED));
        }
    }

}
