/*
 * Use case that submits a user-name change: execute passes the new name together with useCard,
 * cardCode and cardId to the shared personal repository, then composes the returned stream with
 * applySchedulers before handing it to the subscriber.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.personal.UpdateUserNameInfo
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl
import com.tencent.jaltalor.domain.repository.IPersonalRepository

import io.reactivex.Observable

class UpdateUserName(val name: String,
                     val useCard: Boolean,
                     val cardCode: String,
                     val cardId: Int) : Usecase<UpdateUserNameInfo>() {

  private val repository: IPersonalRepository = PersonalRepositoryImpl.getInstance()

  override fun execute(): Observable<UpdateUserNameInfo> {
    return repository.updateUserNameInfo(name, useCard, cardCode, cardId).compose(applySchedulers())
  }
}
