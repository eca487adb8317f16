/*
 * Use case that fetches one page of the user's online sessions: execute passes pageNum and
 * pageSize to the shared personal repository and composes the resulting stream with
 * applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.personal.SessionList
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl

import io.reactivex.Observable

class GetUserSessionsOnline(val pageNum:Int,val pageSize:Int) : Usecase<SessionList>() {

  private val mPersonalRepository = PersonalRepositoryImpl.getInstance()

  override fun execute(): Observable<SessionList> {
    return mPersonalRepository.getUserSessionsOnline(pageNum, pageSize).compose(applySchedulers())
  }
}
