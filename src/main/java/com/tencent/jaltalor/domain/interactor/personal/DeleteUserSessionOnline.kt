package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl
import io.a.ab

/**
 * uid is fixed per instance; build a new use case to delete another session.
 */
class DeleteUserSessionOnline(val uid:Long) : Usecase<String>() {

  private val mPersonalRepository = PersonalRepositoryImpl.getInstance()

  override fun execute(): ab<String> = mPersonalRepository.deleteUserSessionOnline(uid).a(applySchedulers())

}
