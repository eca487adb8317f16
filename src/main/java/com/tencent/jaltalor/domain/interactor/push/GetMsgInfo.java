/*
 * Fetches backflow gift info for a message id together with a report message type. Both values go
 * unchanged to the injected repository, and the base class's schedulers transformer is applied.
 */
package com.tencent.jaltalor.domain.interactor.push;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.message.BackflowGiftInfo;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;

public class GetMsgInfo extends Usecase<BackflowGiftInfo> {

    private IPushMessageRepository mPushMessageRepository;
    private String msgId;
    /**
     * Passed alongside msgId as the second argument of getBackflowGiftInfo.
     */
    private String reportMsgType;

    public GetMsgInfo(@NonNull IPushMessageRepository repository, @NonNull String msgId, @NonNull String reportMsgType) {
        mPushMessageRepository = repository;
        this.msgId = msgId;
        this.reportMsgType = reportMsgType;
    }

    @Override
    public Observable<BackflowGiftInfo> execute() {
        return mPushMessageRepository.getBackflowGiftInfo(msgId, reportMsgType).compose(applySchedulers());
    }

}
