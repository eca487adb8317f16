/*
 * Looks up the grab-task status of one anchor, either from AnchorPresentRepositoryImpl through
 * execute or, through getTaskStatus, as a single TaskStatus built in place from the server clock.
 * Both return an Observable that emits a status and completes.
 */
package com.tencent.jaltalor.domain.interactor.task;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.task.TaskStatus;
import com.tencent.jaltalor.data.repository.AnchorPresentRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class GetAnchorTaskStatus extends Usecase<TaskStatus> {

    private long mAnchorId;

    public GetAnchorTaskStatus(long anchorId) {
        this.mAnchorId = anchorId;
    }

    @Override
    public Observable<TaskStatus> execute() {
        // Only subscribeOn is applied here, not applySchedulers, so the repository subscription
        // starts on the heavy-task scheduler and no observe thread is chosen for the caller.
        return AnchorPresentRepositoryImpl.getInstance().getAnchorTaskStatus(mAnchorId).subscribeOn(RxSchedulers.heavyTask());
    }

    public Observable<TaskStatus> getTaskStatus(){
        return Observable.create((ObservableOnSubscribe<TaskStatus>) e -> {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            TaskStatus taskStatus = new TaskStatus();
            taskStatus.interval = 10;
            taskStatus.countdown = 3;
            taskStatus.taskId = (int) mAnchorId;
            // The grab window opens 5 and closes 10 server-time units after now; if getServerTime
            // returns 1000, the window runs from 1005 to 1010, and the two calls read the clock
            // separately.
            taskStatus.grabStartTime = BaseApplication.getBaseApplication().getServerTime() + 5;
            taskStatus.grabEndTime = BaseApplication.getBaseApplication().getServerTime() + 10;
            taskStatus.hasGrabTask = true;
            e.onNext(taskStatus);
            e.onComplete();
        });
    }
}
