/*
 * Takes no input and reads the list of download app records from the app repository as an
 * ArrayList of AppParams, with the base class's schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.app;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.repository.AppRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetDownloadApps extends Usecase<ArrayList<AppParams>> {

    public GetDownloadApps() {
    }

    @Override
    public Observable<ArrayList<AppParams>> execute() {
        // The repository is looked up on each execute() call.
        return AppRepositoryImpl.getInstance().getDownloadApps().compose(applySchedulers());
    }
}
