/*
 * Fetches a NobleGuardianNum for a pid and an anchorId through the FansGuardianRepositoryImpl
 * instance, with the base scheduler transformer applied.
 */
package com.tencent.jaltalor.domain.interactor.guardian

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.guardian.NobleGuardianNum
import com.tencent.jaltalor.data.repository.FansGuardianRepositoryImpl
import io.reactivex.Observable

class GetNobleGuardianNum(var pid: String, var anchorId: Long) : Usecase<NobleGuardianNum>() {

  override fun execute(): Observable<NobleGuardianNum> {
    // pid and anchorId are var, so the values sent are the ones held at the time execute runs.
    return FansGuardianRepositoryImpl.getInstance().getNobleGuardianNum(pid,anchorId).compose(applySchedulers())
  }
}
