/*
 * Refreshes the gift warehouse through the singleton gift repository, doing the work on the
 * heavy-task scheduler and delivering results on the light-task scheduler.
 */
package com.tencent.jaltalor.component.danmaku.business.interactor;

import com.tencent.jaltalor.component.danmaku.business.repository.GiftWareHouseImpl;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

public class UpdateGiftWarehouse extends Usecase<Integer> {

    private static final String TAG = "UpdateGiftWarehouse";

    private UpdateGiftWarehouse(){
    }

    public static UpdateGiftWarehouse getInstance(){
        return GiftWarehouseHolder.INSTANCE;
    }

    private static class GiftWarehouseHolder {
        private static final UpdateGiftWarehouse INSTANCE = new UpdateGiftWarehouse();
    }

    @Override
    public Observable<Integer> execute() {
        return GiftWareHouseImpl.getInstance().updateGiftWarehouse()
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(RxSchedulers.lightTask());
    }

    /**
     * Returns the Observable from execute without subscribing to it, so the caller must subscribe
     * to get the result.
     */
    public Observable<Integer> updateGiftInfo() {
        return execute();
    }
}
