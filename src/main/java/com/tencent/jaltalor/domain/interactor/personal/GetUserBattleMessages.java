/*
 * Fetches the user's battle messages as a list of CommonObjectType from the shared
 * PersonalRepositoryImpl, with threading set by the base class's applySchedulers(). It holds no
 * state, so each execute asks the repository for a new Observable.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.presentation.widget.CommonObjectType;

import io.reactivex.Observable;

import java.util.List;

/**
 * 获取用户对战消息
 */
public class GetUserBattleMessages extends Usecase<List<CommonObjectType>> {


    @Override
    public Observable<List<CommonObjectType>> execute() {
        return PersonalRepositoryImpl.getInstance().getUserBattleMessages().compose(applySchedulers());
    }
}
