/*
 * Fetches the pre-download config in the network hook and uses it to set flow-controlled download
 * options on the luxury gift repository, then starts that repository's config fetch and download.
 * If the config request fails, downloading still goes ahead with the switch off, speed 0 and
 * on-demand false.
 */
package com.tencent.jaltalor.app.startup.step;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.predownload.PreDownloadConfig;
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl;
import com.tencent.jaltalor.data.repository.PreDownloadRepositoryImpl;

public class LuxGiftStep extends Step {
    private static final String TAG = "LuxGiftStep";
    @Override
    protected boolean doStep() {
        return true;
    }


    @Override
    @SuppressLint("RxLeakedSubscription")
    protected void doNetStep() {
        PreDownloadRepositoryImpl.INSTANCE.getPreDownloadConfig()
                .subscribe(
                        (PreDownloadConfig config)->{
                            doLuxGiftStep(config.getEnableResult(),config.getSpeed(),config.getOnDemand());
                        },
                        (Throwable e) -> {
                            GLog.e(TAG,"error:"+e.getMessage());
                            doLuxGiftStep(false,0,false);
                        }
                );
    }

    private void doLuxGiftStep(boolean enableResult,int speed,boolean onDemand) {
        // Wi-Fi state is read when the callback runs, not when the step started, and is passed on
        // to the repository's download call.
        boolean wifi = NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext());
        GLog.i(TAG,"doStep WiFi="+wifi);
        LuxGiftRepositoryImpl.getInstance().setSwitchToFlowControlDownload(enableResult,speed,onDemand);
        LuxGiftRepositoryImpl.getInstance().getLuxGiftConfigAndDownload(wifi);
    }
}
