/*
 * Wraps the personal repository's addUserBlack call for one uid as an Observable that goes through
 * the inherited applySchedulers() transformer.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.MsgChatEntities;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;

import io.reactivex.Observable;

public class AddUserBlack extends Usecase<MsgChatEntities.AddUserBlackResult> {

    /**
     * Taken from the repository singleton when the object is built rather than passed in, so
     * callers cannot swap it.
     */
    private PersonalRepositoryImpl repository = PersonalRepositoryImpl.getInstance();

    private long uid;

    public AddUserBlack(long uid) {
        this.uid = uid;
    }

    @Override
    public Observable<MsgChatEntities.AddUserBlackResult> execute() {
        return repository.addUserBlack(uid).compose(applySchedulers());
    }
}
