/*
 * Use case that fetches new-user task information from the newcomer gift repository object and
 * applies the scheduler transform inherited from Usecase before returning it.
 */
package com.tencent.jaltalor.domain.interactor.newcomergift

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.newcomergift.NewUserTaskInfo
import com.tencent.jaltalor.data.repository.NewComerGiftRepositoryImpl
import io.reactivex.Observable

class GetNewUserTaskInfo : Usecase<NewUserTaskInfo>() {
    override fun execute(): Observable<NewUserTaskInfo> {
        return NewComerGiftRepositoryImpl.getNewUserTaskInfo().compose(applySchedulers())
    }
}
