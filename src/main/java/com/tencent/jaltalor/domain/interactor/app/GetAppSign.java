package com.tencent.jaltalor.domain.interactor.app;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.app.AppSign;
import com.tencent.jaltalor.data.repository.AppRepositoryImpl;

import io.a.ab;

/**
 * Requests the AppSign for an app id and apk url. Both strings go to the repository unchecked.
 */
public class GetAppSign extends Usecase<AppSign> {

    private String mAppId;
    private String mApkUrl;

    public GetAppSign(String appId, String apkUrl){
        mAppId = appId;
        mApkUrl = apkUrl;
    }


    @Override
    public ab<AppSign> execute() {
        return AppRepositoryImpl.getInstance().getAppSign(mAppId,mApkUrl).a(applySchedulers());
    }
}
