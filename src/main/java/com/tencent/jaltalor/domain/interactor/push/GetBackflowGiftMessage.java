/*
 * Fetches the backflow gift message for one message id from the injected push message repository.
 * It returns the message through the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.push;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.message.BackflowGiftMessage;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;

public class GetBackflowGiftMessage extends Usecase<BackflowGiftMessage> {

    private IPushMessageRepository mPushMessageRepository;
    /**
     * Marked non-null and passed unchanged to getBackflowGift.
     */
    private String msgId;

    public GetBackflowGiftMessage(@NonNull IPushMessageRepository repository, @NonNull String msgId) {
        mPushMessageRepository = repository;
        this.msgId = msgId;
    }

    @Override
    public Observable<BackflowGiftMessage> execute() {
        return mPushMessageRepository.getBackflowGift(msgId).compose(applySchedulers());
    }
}
