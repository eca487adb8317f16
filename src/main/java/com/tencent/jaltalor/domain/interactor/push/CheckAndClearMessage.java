/*
 * Asks the injected push message repository to check and clear messages. It returns the resulting
 * list of push messages, composed with the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.push;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CheckAndClearMessage extends Usecase<ArrayList<PushMessage>> {
    private IPushMessageRepository mPushMessageRepository;

    public CheckAndClearMessage(@NonNull IPushMessageRepository repository) {
        mPushMessageRepository = repository;
    }

    @Override
    public Observable<ArrayList<PushMessage>> execute() {
        return mPushMessageRepository.checkAndClearMessage().compose(applySchedulers());
    }
}
