/*
 * Claims the reward of a task for an anchor, passing game parameters along. execute forwards all
 * three constructor values to AnchorPresentRepositoryImpl, while getResult emits one
 * TaskReceiveResult made locally.
 */
package com.tencent.jaltalor.domain.interactor.task;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.game.GameParams;
import com.tencent.jaltalor.data.model.task.TaskReceiveResult;
import com.tencent.jaltalor.data.repository.AnchorPresentRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class ReceiveTaskAward extends Usecase<TaskReceiveResult> {

    private int mTaskId;
    private long mAnchorId;
    /**
     * Passed to the repository exactly as given; the constructor does not check it for null.
     */
    private GameParams mGameParams;

    public ReceiveTaskAward(int taskId, long anchorId, GameParams gameParams) {
        this.mTaskId = taskId;
        this.mAnchorId = anchorId;
        this.mGameParams = gameParams;
    }

    @Override
    public Observable<TaskReceiveResult> execute() {
        return AnchorPresentRepositoryImpl.getInstance().receiveTaskAward(mTaskId, mAnchorId, mGameParams).compose(applySchedulers());
    }

    public Observable<TaskReceiveResult> getResult(){
        // Runs on the subscribing thread with no schedulers, emitting a result code of 0 and then
        // completing.
        return Observable.create((ObservableOnSubscribe<TaskReceiveResult>) e -> {
            TaskReceiveResult result = new TaskReceiveResult();
            result.result = 0;
            e.onNext(result);
            e.onComplete();
        });
    }
}
