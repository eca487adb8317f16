/*
 * Use case that fetches online system message sessions, typed as GetMsgEntry, from the shared
 * personal repository, with the base scheduler transform applied.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.personal.GetMsgEntry
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl
import io.reactivex.Observable

class GetSystemSessionsOnline : Usecase<GetMsgEntry>() {

  private val mPersonalRepository = PersonalRepositoryImpl.getInstance()

  override fun execute(): Observable<GetMsgEntry> = mPersonalRepository.getSystemSessionsOnline().compose(applySchedulers())

}
