package com.tencent.jaltalor.domain.interactor.task;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.task.TaskDetail;
import com.tencent.jaltalor.data.repository.AnchorPresentRepositoryImpl;

import io.a.ab;

import java.util.ArrayList;

public class GetRoomTasks extends Usecase<ArrayList<TaskDetail>> {

    private long mAnchorId;

    public GetRoomTasks(long anchorId) {
        mAnchorId = anchorId;
    }

    @Override
    public ab<ArrayList<TaskDetail>> execute() {
        return AnchorPresentRepositoryImpl.getInstance().getRoomTasks(mAnchorId).a(applySchedulers());
    }

    /**
     * Reads only the repository cache, with no request.
     */
    public static ArrayList<TaskDetail> getTaskDetailsFromCache(long anchorId){
        // Zero or negative ids return null, so callers must handle null as well as a cached list.
        if (anchorId > 0) {
            return AnchorPresentRepositoryImpl.getInstance().getRoomTasksFromCache(anchorId);
        }
        return null;
    }
}
