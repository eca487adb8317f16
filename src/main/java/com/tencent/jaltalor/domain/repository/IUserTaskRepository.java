/*
 * Declares user task calls: reporting a login task, listing gift tasks and their details, and
 * claiming a task gift. Every call except the list takes an int ticket.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.game.GameParams;
import com.tencent.jaltalor.data.model.usertask.GetGiftRspData;
import com.tencent.jaltalor.data.model.usertask.GiftTaskDetailData;
import com.tencent.jaltalor.data.model.usertask.GiftTaskSummaryData;

import io.reactivex.Observable;

public interface IUserTaskRepository {

    Observable<Integer> reportLoginTask(int ticket);

    Observable<GiftTaskSummaryData> getGiftTaskList();

    Observable<GiftTaskDetailData> getGiftTaskDetail(int ticket, int taskType);

    Observable<GetGiftRspData> getTaskGift(int ticket, int gift_item, int gift_type, GameParams gameParams);
}
