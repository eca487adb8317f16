/*
 * Loads push messages from the local database through the injected repository, either as one page
 * or without paging.
 */
package com.tencent.jaltalor.domain.interactor.push;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetPushMassages extends Usecase<ArrayList<PushMessage>> {

    private IPushMessageRepository mPushMessageRepository;
    private int mStart;
    private int mSize;

    public GetPushMassages(IPushMessageRepository repository, int start, int size) {
        // A null repository is rejected here, before any query runs.
        Preconditions.checkNotNull(repository);
        mPushMessageRepository = repository;
        mStart = start;
        mSize = size;
    }

    @Override
    public Observable<ArrayList<PushMessage>> execute() {
        // A negative start or a non-positive size selects the overload without paging, e.g. (-1,
        // 20) or (0, 0). A call with (0, 20) asks for a 20-item page starting at position 0.
        if (mStart < 0 || mSize <= 0) {
            return mPushMessageRepository.getPushMessagesFromDb().compose(applySchedulers());
        } else {
            return mPushMessageRepository.getPushMessagesFromDb(mStart, mSize).compose(applySchedulers());
        }
    }
}
