/*
 * Returns HorseRepositoryImpl.getZuoqiList, a SparseArray of HorseEntity keyed by int, with
 * applySchedulers composed on.
 */
package com.tencent.jaltalor.domain.interactor.horse

import android.util.SparseArray
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.entity.HorseEntity
import com.tencent.jaltalor.data.repository.HorseRepositoryImpl
import io.reactivex.Observable

class GetZuoqiList : Usecase<SparseArray<HorseEntity>>() {

  override fun execute(): Observable<SparseArray<HorseEntity>> {
    // Takes no arguments, so every instance makes the same repository call.
    return HorseRepositoryImpl.getZuoqiList().compose(applySchedulers())
  }
}
