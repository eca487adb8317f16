/*
 * Use case that loads the current party for the anchor with the given id from the anchor party
 * repository, with the base scheduler transform applied.
 */
package com.tencent.jaltalor.domain.interactor.party

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.party.PartyItem
import com.tencent.jaltalor.data.repository.AnchorPartyRepository
import io.reactivex.Observable

class GetCurrentAnchorParty(val anchor: Long) : Usecase<PartyItem>() {

  override fun execute(): Observable<PartyItem> {
    return AnchorPartyRepository.getAnchorCurrentParty(anchor).compose(applySchedulers())
  }
}
