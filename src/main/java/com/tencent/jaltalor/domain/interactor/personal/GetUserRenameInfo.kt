/*
 * Use case that reads user rename information from the personal repository singleton, held through
 * its interface type, and applies the base schedulers before returning the observable.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.personal.UserRenameInfo
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl
import com.tencent.jaltalor.domain.repository.IPersonalRepository
import io.reactivex.Observable

class GetUserRenameInfo : Usecase<UserRenameInfo>() {
    private val repository: IPersonalRepository = PersonalRepositoryImpl.getInstance()

    override fun execute(): Observable<UserRenameInfo> {
        return repository.getUserRenameInfo().compose(applySchedulers())
    }

}
