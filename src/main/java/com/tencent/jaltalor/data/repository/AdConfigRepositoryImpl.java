/*
 * Fetches splash ad configuration from the dynamic config service over WNS and wraps the response
 * in AdConfigData. The request carries the local version from AdManager and a device description
 * built by getSpaADInfo. That description holds the IMEI, network type, OS release, app version
 * name and, when it can be read, the numeric network operator code. The single instance is created
 * by a holder class on first use of getInstance.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.ad.AdConfigData;
import com.tencent.jaltalor.domain.repository.IAdConfigRepository;
import com.tencent.jaltalor.helper.manager.AdManager;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SGetSplashConfigReq;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SGetSplashConfigRsp;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

import io.reactivex.Observable;

public class AdConfigRepositoryImpl implements IAdConfigRepository {
    private static final String TAG = "AdConfigRepositoryImpl";

    private AdConfigRepositoryImpl() {
    }

    public static AdConfigRepositoryImpl getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public Observable<AdConfigData> getAdConfig() {
        GLog.i("AdConfigData", "get ad config");
        ToServiceMsg toServicemsg = ToServiceMsg.newBuilder().setCmd("pgg_dynamic_config_mt_svr#get_global_config").build();
        // getSpaADInfo is called here, so device details are read again each time a request is
        // built.
        SGetSplashConfigReq req = new SGetSplashConfigReq(1, AdManager.getInstance().getLocalVer(), "", getSpaADInfo());
        toServicemsg.setRequestPacket(req);
        return WnsClient.getInstance().sendWnsRequest(toServicemsg, SGetSplashConfigRsp.class)
                .map(fromServiceMsg -> {
                    SGetSplashConfigRsp adConfigRsp = fromServiceMsg.getData();
                    // Reports 0 ads when ads_rsp is null, so a response without the list does not
                    // throw while logging.
                    GLog.i("AdConfigData", "get rsp, ad size:" + (adConfigRsp.ads_rsp == null ? 0 : adConfigRsp.ads_rsp.size()));
                    return new AdConfigData(adConfigRsp);
                });
    }

    @Override
    public SAdsReqInfo getSpaADInfo() {
        SAdsReqInfo adsReqInfo = new SAdsReqInfo();
        adsReqInfo.muid = BaseApplication.getIMEI();
        adsReqInfo.muid_type = 1;
        adsReqInfo.conn = NetworkUtils.getNetworkType(BaseApplication.getApplicationContext());
        adsReqInfo.os_ver = Build.VERSION.RELEASE;
        adsReqInfo.qq_ver = AppSetting.VERSION_NAME;
        try {
            TelephonyManager tm = (TelephonyManager) BaseApplication.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // The operator string is digits such as "31026", parsed to 31026. An empty result
                // leaves carrier_code at its default.
                String carrier = tm.getNetworkOperator();
                if (!TextUtils.isEmpty(carrier)) {
                    adsReqInfo.carrier_code = Integer.parseInt(carrier);
                }
            }
        } catch (Throwable throwable) {
            // Any failure, such as a NumberFormatException from a non-numeric operator string, is
            // only logged. The request info is then returned without a carrier code.
            GLog.w(TAG, "get carrier code", throwable);
        }
        return adsReqInfo;
    }

    /**
     * The JVM initializes this holder, and so builds the instance, only on the first getInstance
     * call. Class initialization runs once even with concurrent callers.
     */
    private static class InstanceHolder {
        private final static AdConfigRepositoryImpl instance = new AdConfigRepositoryImpl();
    }
}
