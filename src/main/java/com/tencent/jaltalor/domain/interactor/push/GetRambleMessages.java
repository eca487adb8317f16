/*
 * Requests the ramble message list from the injected push message repository. It returns that
 * stream composed with the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.push;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.message.RambleMessage;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;

public class GetRambleMessages extends Usecase<RambleMessage> {

    private IPushMessageRepository mPushMessageRepository;

    public GetRambleMessages(@NonNull IPushMessageRepository repository) {
        mPushMessageRepository = repository;
    }

    @Override
    public Observable<RambleMessage> execute() {
        return mPushMessageRepository.getRambleMsgList().compose(applySchedulers());
    }
}
