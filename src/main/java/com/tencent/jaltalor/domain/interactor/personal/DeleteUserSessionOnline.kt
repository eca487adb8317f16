/*
 * Use case that asks the shared personal repository to delete the online session for one uid and
 * returns its string result on the base schedulers.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl
import io.reactivex.Observable

class DeleteUserSessionOnline(val uid:Long) : Usecase<String>() {

  private val mPersonalRepository = PersonalRepositoryImpl.getInstance()

  override fun execute(): Observable<String> = mPersonalRepository.deleteUserSessionOnline(uid).compose(applySchedulers())

}
