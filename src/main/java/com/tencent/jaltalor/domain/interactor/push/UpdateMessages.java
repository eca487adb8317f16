/*
 * Runs sync rounds of push messages in four steps: fetch the ramble message list, fetch the
 * statuses needing report, report them, then check and clear messages. A round is retried on error
 * and repeated on completion, and no fetching happens once a ramble result has set isEnd.
 */
package com.tencent.jaltalor.domain.interactor.push;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

public class UpdateMessages extends Usecase<ArrayList<PushMessage>> {
    private static final String TAG = "UpdateMessages";

    private IPushMessageRepository mPushMessageRepository;
    /**
     * Shared across rounds and across execute calls on the same instance. Once it is true, the
     * filter drops the seed value and each later round emits nothing.
     */
    private boolean mIsEnd = false;
    public static final int TRY_GET_MESSAGE_COUNT = 5;

    public UpdateMessages(@NonNull IPushMessageRepository repository) {
        mPushMessageRepository = repository;
    }

    @Override
    public Observable<ArrayList<PushMessage>> execute() {
        // fetch, report and clean up messages; repeated and retried a limited number of times
        return Observable.just(1).filter((Predicate<Integer>) integer -> !mIsEnd).flatMap(integer -> {
            return mPushMessageRepository.getRambleMsgList();
        }).flatMap(rambleMessage -> {
            GLog.i(TAG, "getRambleMsgSuccess:" + rambleMessage.messages.size());

            mIsEnd = rambleMessage.isEnd;
            return mPushMessageRepository.getNeedReportMsg();
        }).flatMap(list -> {
            GLog.i(TAG, "getNeedReportMsgSuccess:" + list.size());

            return new ReportMsgStatus(mPushMessageRepository, list).execute();
        }).flatMap(list -> {
            GLog.i(TAG, "reportMsgStatusSuccess:" + list.size());
            return mPushMessageRepository.checkAndClearMessage();
        }).compose(applySchedulers()).retry(TRY_GET_MESSAGE_COUNT).repeat(TRY_GET_MESSAGE_COUNT);
    }

}
