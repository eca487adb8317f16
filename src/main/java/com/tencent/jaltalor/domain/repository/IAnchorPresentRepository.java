/*
 * Declares the room present and task calls, all through Observables: present details and grabs,
 * guess info, room tasks and task status, and task award receipt and grabs. Rooms are picked by a
 * long room id, while presents are picked by String ids.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.anchorpresent.AnchorPresentDetail;
import com.tencent.jaltalor.data.model.anchorpresent.GrabAnchorPresentResult;
import com.tencent.jaltalor.data.model.game.GameParams;
import com.tencent.jaltalor.data.model.liveroom.GuessInfo;
import com.tencent.jaltalor.data.model.task.TaskDetail;
import com.tencent.jaltalor.data.model.task.TaskGrabResult;
import com.tencent.jaltalor.data.model.task.TaskReceiveResult;
import com.tencent.jaltalor.data.model.task.TaskStatus;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface IAnchorPresentRepository {

    Observable<AnchorPresentDetail> queryAnchorPresentDetail(long roomId, String itemId);

    /**
     * grabType is an int passed as given, with no range fixed here; extraGameParams sends game
     * data with the grab, as receiveTaskAward does.
     */
    Observable<GrabAnchorPresentResult> grabAnchorPresent(String identifyId, GameParams extraGameParams, int grabType);

    Observable<GuessInfo> getAnchorGuessInfo(long room_id);

    Observable<ArrayList<TaskDetail>> getRoomTasks(long roomId);

    Observable<TaskStatus> getAnchorTaskStatus(long roomId);

    Observable<TaskReceiveResult> receiveTaskAward(int taskId, long room_id, GameParams extraGameParams);

    /**
     * Unlike receiveTaskAward, this grab takes no GameParams.
     */
    Observable<TaskGrabResult> grabAnchorAward(int taskId, long roomId);

}
