/*
 * Asks the HomePendantRepository instance for the list of HomePendant tied to one anchorId.
 */
package com.tencent.jaltalor.domain.interactor.live

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.home.HomePendant
import com.tencent.jaltalor.data.repository.HomePendantRepository
import io.reactivex.Observable

/**
 * 根据anchorId请求主推饰品
 */
class GetLivePendant(private var anchorId: Long) : Usecase<List<HomePendant>>() {
  override fun execute(): Observable<List<HomePendant>> {
    // Returned without applySchedulers, so the caller gets the repository's own threading.
    return HomePendantRepository.getInstance().getLivePendant(anchorId)
  }

}
