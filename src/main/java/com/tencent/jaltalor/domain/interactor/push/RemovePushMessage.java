/*
 * Removes the given push messages from the database through the repository. It emits the list of
 * strings returned by that call after the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.push;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class RemovePushMessage extends Usecase<ArrayList<String>> {

    private IPushMessageRepository mPushMessageRepository;
    private ArrayList<PushMessage> mMessages;

    public RemovePushMessage(IPushMessageRepository repository, ArrayList<PushMessage> messages) {
        // Both arguments are checked for null at construction, so a bad call fails before execute.
        // The list is kept by reference, not copied.
        Preconditions.checkNotNull(repository);
        Preconditions.checkNotNull(messages);
        mPushMessageRepository = repository;
        mMessages = messages;
    }

    @Override
    public Observable<ArrayList<String>> execute() {
        return mPushMessageRepository.removePushMessagesToDb(mMessages).compose(applySchedulers());
    }
}
