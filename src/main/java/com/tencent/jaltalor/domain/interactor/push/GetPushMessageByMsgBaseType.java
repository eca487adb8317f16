/*
 * Reads stored push messages of one base type from the database by passing the type and a count to
 * the repository. The stream is then composed with the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.push;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetPushMessageByMsgBaseType extends Usecase<ArrayList<PushMessage>> {

    private IPushMessageRepository mPushMessageRepository;
    private int msgBaseType;
    /**
     * Sent as the second repository argument; the constructor does not check its range.
     */
    private int count;

    public GetPushMessageByMsgBaseType(IPushMessageRepository repository, int msgBaseType, int count) {
        mPushMessageRepository = repository;
        this.count = count;
        this.msgBaseType = msgBaseType;
    }

    @Override
    public Observable<ArrayList<PushMessage>> execute() {
        return mPushMessageRepository.getPushMessagesFromDbByType(msgBaseType, count).compose(applySchedulers());
    }
}
