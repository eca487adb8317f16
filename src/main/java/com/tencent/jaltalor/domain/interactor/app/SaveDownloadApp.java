/*
 * Saves one download app record through the app repository and emits a Boolean result on the base
 * class's schedulers.
 */
package com.tencent.jaltalor.domain.interactor.app;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.repository.AppRepositoryImpl;

import io.reactivex.Observable;

public class SaveDownloadApp extends Usecase<Boolean> {

    private AppParams mAppParams;

    public SaveDownloadApp(AppParams appParams) {
        // The AppParams object is kept by reference, so any change the caller makes to it before
        // execute() is what the repository receives.
        mAppParams = appParams;
    }

    @Override
    public Observable<Boolean> execute() {
        return AppRepositoryImpl.getInstance().saveDownloadApp(mAppParams).compose(applySchedulers());
    }
}
