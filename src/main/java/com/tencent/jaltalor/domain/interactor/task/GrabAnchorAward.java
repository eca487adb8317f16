/*
 * Claims a grab-task award for a task in an anchor's room. execute sends the task and anchor ids
 * to AnchorPresentRepositoryImpl and composes the shared schedulers. getResult instead builds a
 * TaskGrabResult in place and emits it once to each subscriber.
 */
package com.tencent.jaltalor.domain.interactor.task;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.task.TaskGift;
import com.tencent.jaltalor.data.model.task.TaskGrabResult;
import com.tencent.jaltalor.data.repository.AnchorPresentRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public class GrabAnchorAward extends Usecase<TaskGrabResult> {

    private int mTaskId;
    private long mAnchorId;

    public GrabAnchorAward(int taskId, long anchorId) {
        this.mTaskId = taskId;
        this.mAnchorId = anchorId;
    }

    @Override
    public Observable<TaskGrabResult> execute() {
        return AnchorPresentRepositoryImpl.getInstance().grabAnchorAward(mTaskId, mAnchorId).compose(applySchedulers());
    }

    @SuppressLint("HardcodedStringDetector")
    public Observable<TaskGrabResult> getResult(){
        // No repository or scheduler is involved: the emitter fires on the subscribing thread,
        // delivering result 0 with needGameInfo true and the gift list, then completes.
        return Observable.create(new ObservableOnSubscribe<TaskGrabResult>() {
            @Override
            public void subscribe(ObservableEmitter<TaskGrabResult> e) throws Exception {
                TaskGrabResult grabResult = new TaskGrabResult();
                grabResult.result = 0;
                grabResult.appid = "YOUR_APP_ID";
                grabResult.needGameInfo = true;
                // The list is created before anything is added, so taskGifts is never null here.
                // Each gift is a separate TaskGift instance with the same icon and name, which
                // gives a list of size 3.
                grabResult.taskGifts = new ArrayList<>();
                TaskGift gift1 = new TaskGift();
                gift1.icon = "http://cdn.example/images/team_logo.png";
                gift1.name = "奖励";
                grabResult.taskGifts.add(gift1);

                TaskGift gift2 = new TaskGift();
                gift2.icon = "http://cdn.example/images/team_logo.png";
                gift2.name = "奖励";
                grabResult.taskGifts.add(gift2);

                TaskGift gift3 = new TaskGift();
                gift3.icon = "http://cdn.example/images/team_logo.png";
                gift3.name = "奖励";
                grabResult.taskGifts.add(gift3);

                e.onNext(grabResult);
                e.onComplete();
            }
        });
    }
}
