/*
 * Refreshes guardian medal materials through the fans guardian repository on the heavy-task
 * scheduler, and on failure loads the database copy into memory. A single lazily created instance
 * holds the repository. updateFansGuardian subscribes to execute, logs the result and returns the
 * Disposable so the caller can cancel.
 */
package com.tencent.jaltalor.component.danmaku.business.interactor;

import com.tencent.jaltalor.component.danmaku.business.repository.FansGuardianRepositoryImpl;
import com.tencent.jaltalor.component.danmaku.business.repository.IFansGuardianRepository;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 更新守护勋章素材 Usecase
 */
public class UpdateFansGuardianWarehouse extends Usecase<Long> {

    private static final String TAG = "UpdateFansGuardianWarehouse";
    private IFansGuardianRepository mFansGuardianRepository;

    private UpdateFansGuardianWarehouse(){
        mFansGuardianRepository = FansGuardianRepositoryImpl.getInstance();
    }

    public static UpdateFansGuardianWarehouse getInstance(){
        // The holder class is initialized on the first getInstance call, so the instance and its
        // repository lookup are created once, on first use, under the JVM's class-initialization
        // locking.
        return UpdateFansGuardianWarehouse.FansGuardianWarehouseHolder.INSTANCE;
    }

    private static class FansGuardianWarehouseHolder {
        private static final UpdateFansGuardianWarehouse INSTANCE = new UpdateFansGuardianWarehouse();
    }

    @Override
    public Observable<Long> execute() {
        // Only subscribeOn is applied, with no observeOn, so the consumers in updateFansGuardian
        // run on whichever thread the repository emits from.
        return mFansGuardianRepository.updateFansGuardMedalMaterial().subscribeOn(RxSchedulers.heavyTask());
    }

    public Disposable updateFansGuardian() {
        // Each call starts a fresh update; the raw Consumers cast the item to Long and the error
        // to Throwable.
        return execute().subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onUpdated((Long) o);
            }

            public void onUpdated(Long resultCount) {
                GLog.i(TAG,"UpdateFansGuardianWarehouse success");
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onFailed((Throwable) o);
            }

            public void onFailed(Throwable t1) {
                // 更新失败时把数据库中的素材加载到内存
                mFansGuardianRepository.cacheDbToMemory();
                GLog.i(TAG,"UpdateFansGuardianWarehouse , onError Throwable = " + t1.getMessage());
            }
        });
    }
}
