/*
 * Deletes the stored download app for a package name through the app repository and emits a
 * Boolean result on the base class's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.app;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.AppRepositoryImpl;

import io.reactivex.Observable;

public class DelDownloadApp extends Usecase<Boolean> {

    private String mPackageName;

    public DelDownloadApp(String packageName) {
        mPackageName = packageName;
    }

    @Override
    public Observable<Boolean> execute() {
        // The repository is looked up at execute() time, not kept in a field.
        return AppRepositoryImpl.getInstance().delDownloadApp(mPackageName).compose(applySchedulers());
    }
}
