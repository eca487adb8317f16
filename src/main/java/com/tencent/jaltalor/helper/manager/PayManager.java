/*
 * Builds Midas game payment requests from the signed-in account and initializes the Midas SDK,
 * guarded by the midasInited flag. Both initMidasPay and getMidasGameRequest run that
 * initialization when the flag is false: they choose the release environment when
 * WnsSwitchManager.getCurEnv() returns 5 and the test environment otherwise, and enable SDK
 * logging in debug builds. Only QQ and WX accounts produce a request; any other account type
 * yields null and skips initialization.
 */
package com.tencent.jaltalor.helper.manager;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.request.APMidasGameRequest;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.wxapi.WXAccount;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 充值相关的管理
 */
public class PayManager {
    public static final String TAG = "PayManager";

    public static final String OFFERID_DIAMOND = "YOUR_DIAMOND_OFFER_ID"; //钻石购买
    public static final String OFFERID_GAMECOIN = "YOUR_GAMECOIN_OFFER_ID";

    public static final String PURCHASETYPE_DIAMOND = "diamond";
    public static final String PURCHASETYPE_GAMECOIN = "gameCoin";

    /**
     * Only ever set to true in this class and never reset.
     */
    public static AtomicBoolean midasInited = new AtomicBoolean(false);

    /**
     * Does nothing when signed out or already initialized; it builds a request with empty
     * saveValue and reserv, which selects the diamond offer, and passes that request to the SDK
     * init.
     */
    public static void initMidasPay(Context context) {
        boolean isLogin = AccountUtil.isLogin();
        GLog.i(TAG, "initMidasPay midasInited=" + midasInited.get() + ",isLogin=" + isLogin);
        if (isLogin && !midasInited.get()) {
            APMidasGameRequest midasGameRequest = getMidasGameRequest(context, "", "");
            if (midasGameRequest != null) {
                if (WnsSwitchManager.getCurEnv() == 5) {
                    APMidasPayAPI.setEnv("release");
                } else {
                    APMidasPayAPI.setEnv("test");
                }
                APMidasPayAPI.setLogEnable(AppSetting.isDebugVersion);
                APMidasPayAPI.init(context, midasGameRequest);
                midasInited.set(true);
                GLog.i(TAG, "initMidasPay midasInited success uid=" + AccountUtil.getUid());
            }
        }
    }

    public static APMidasGameRequest getMidasGameRequest(Context context, String saveValue, String reserv) {
        long uid = AccountUtil.getUid();
        GLog.i(TAG, "getMidasGameRequest midasInited=" + midasInited.get() + ",uid=" + uid);
        APMidasGameRequest midasGameRequest = new APMidasGameRequest();
        // reserv must be non-null, since equals is called on it; only the exact value gameCoin
        // selects the game-coin offer, and every other value, the empty string included, selects
        // the diamond offer.
        midasGameRequest.offerId = reserv.equals(PURCHASETYPE_GAMECOIN) ? OFFERID_GAMECOIN : OFFERID_DIAMOND;
        midasGameRequest.openId = String.valueOf(AccountUtil.getOpenId());
        Account account = AccountUtil.getAccount();
        if (account instanceof QQAccount) {
            QQAccount qqAccount = (QQAccount) account;
            // QQ accounts pick the session type from global config switch 7: when it reads
            // kp_accesstoken and the account has a token, that token becomes openKey; otherwise
            // the account's payToken is sent with kp_actoken.
            String qqPayKey = GetGlobalConfig.getInstance().getSwitchByType(7);
            GLog.i(TAG, "midasGameRequest by qqAccount and qqPayKey=" + qqPayKey + ",qq=" + qqAccount.qq + ",saveValue=" + saveValue);
            if (TextUtils.equals(qqPayKey, "kp_accesstoken") && !TextUtils.isEmpty(qqAccount.getToken())) {
                midasGameRequest.sessionId = "openid";
                midasGameRequest.sessionType = "kp_accesstoken";
                midasGameRequest.openKey = qqAccount.getToken();
            } else {
                midasGameRequest.sessionId = "openid";
                midasGameRequest.sessionType = "kp_actoken";
                midasGameRequest.openKey = qqAccount.payToken;
            }
        } else if (account instanceof WXAccount) {
            midasGameRequest.sessionId = "hy_gameid";
            midasGameRequest.sessionType = "wc_actoken";
            midasGameRequest.openKey = AccountUtil.getAccount().getToken();
        } else {
            // Returned before any SDK setup, so accounts of other types never trigger
            // initialization here.
            return null;
        }
        midasGameRequest.isCanChange = false;
        midasGameRequest.zoneId = "1";
        midasGameRequest.pf = "qq_m_qq-2001-android-2011-YOUR_QQ_APP_ID";
        midasGameRequest.pfKey = "pfKey";
        midasGameRequest.acctType = "common";
        midasGameRequest.saveValue = saveValue;
        midasGameRequest.reserv = reserv;
        // While the flag is false, the SDK is initialized with this request, so its saveValue and
        // reserv are the ones passed to init.
        if (!midasInited.get()) {
            if (WnsSwitchManager.getCurEnv() == 5) {
                APMidasPayAPI.setEnv("release");
            } else {
                APMidasPayAPI.setEnv("test");
            }
            APMidasPayAPI.setLogEnable(AppSetting.isDebugVersion);
            APMidasPayAPI.init(context, midasGameRequest);
            midasInited.set(true);
        }
        StringBuffer sb = new StringBuffer();
        sb.append("uid=")
                .append(uid)
                .append(",saveValue=")
                .append(saveValue)
                .append(",openId=")
                .append(midasGameRequest.openId)
                .append(",sessionType=")
                .append(midasGameRequest.sessionType);
        GLog.i(TAG, "getMidasGameRequest:" + sb.toString());
        return midasGameRequest;
    }
}
