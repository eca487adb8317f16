/*
 * Sends a book or unbook request for one app id through the shared game repository singleton,
 * passing the boolean as given. It returns the response Observable through the base class's
 * applySchedulers transform.
 */
package com.tencent.jaltalor.domain.interactor.game;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;

import io.reactivex.Observable;

public class BookGame extends Usecase<BookGameRsp> {

    private String mAppId;
    private boolean mBook;

    public BookGame(String appId, boolean book) {
        mAppId = appId;
        mBook = book;
    }

    @Override
    public Observable<BookGameRsp> execute() {
        return GameRepositoryImpl.getInstance().bookGame(mAppId, mBook).compose(applySchedulers());
    }
}
