/*
 * Looks up one stored push message by its id in the local database through the injected
 * repository. The stream is composed with the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.push;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;

public class GetPushMessageById extends Usecase<PushMessage> {

    private IPushMessageRepository mPushMessageRepository;
    /**
     * Marked non-null and passed as given to getPushMessageFromDb.
     */
    private String mMsgId;

    public GetPushMessageById(IPushMessageRepository repository, @NonNull String msgId) {
        mPushMessageRepository = repository;
        mMsgId = msgId;
    }

    @Override
    public Observable<PushMessage> execute() {
        return mPushMessageRepository.getPushMessageFromDb(mMsgId).compose(applySchedulers());
    }
}
