/*
 * Requests the signature information for an app id and APK url from the app repository. It emits
 * an AppSign on the schedulers chosen by the base class.
 */
package com.tencent.jaltalor.domain.interactor.app;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.app.AppSign;
import com.tencent.jaltalor.data.repository.AppRepositoryImpl;

import io.reactivex.Observable;

public class GetAppSign extends Usecase<AppSign> {

    private String mAppId;
    private String mApkUrl;

    public GetAppSign(String appId, String apkUrl){
        mAppId = appId;
        mApkUrl = apkUrl;
    }


    @Override
    public Observable<AppSign> execute() {
        // Both strings are passed exactly as given to the constructor.
        return AppRepositoryImpl.getInstance().getAppSign(mAppId,mApkUrl).compose(applySchedulers());
    }
}
