/*
 * Fetches the task list of an anchor's room, asynchronously through the repository or
 * synchronously from its cache.
 */
package com.tencent.jaltalor.domain.interactor.task;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.task.TaskDetail;
import com.tencent.jaltalor.data.repository.AnchorPresentRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetRoomTasks extends Usecase<ArrayList<TaskDetail>> {

    private long mAnchorId;

    public GetRoomTasks(long anchorId) {
        mAnchorId = anchorId;
    }

    @Override
    public Observable<ArrayList<TaskDetail>> execute() {
        return AnchorPresentRepositoryImpl.getInstance().getRoomTasks(mAnchorId).compose(applySchedulers());
    }

    /**
     * This method is static and outside Rx: an id of zero or below, such as 0 or -1, returns null
     * without reaching the repository, so callers must handle null as well as whatever the cache
     * returns.
     */
    public static ArrayList<TaskDetail> getTaskDetailsFromCache(long anchorId){
        if (anchorId > 0) {
            return AnchorPresentRepositoryImpl.getInstance().getRoomTasksFromCache(anchorId);
        }
        return null;
    }
}
