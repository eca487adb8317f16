/*
 * Registers a push token for a user id with the shared push message repository singleton. It emits
 * a Boolean result after the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.push;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;

import io.reactivex.Observable;

public class SetPushToken extends Usecase<Boolean> {
    private String mXGToken;
    private long mUid;

    public SetPushToken(long uid, String xgToken) {
        mUid = uid;
        mXGToken = xgToken;
    }

    @Override
    public Observable<Boolean> execute() {
        return PushMessageRepositoryImpl.getInstance().setPushToken(mUid, mXGToken).compose(applySchedulers());
    }
}
