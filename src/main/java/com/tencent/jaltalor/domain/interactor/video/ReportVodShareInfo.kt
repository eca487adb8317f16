/*
 * Sends a DemandVideoShareInfo to the demand video repository's reportVodShare call and exposes
 * the resulting Int through the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.DemandVideoShareInfo
import com.tencent.jaltalor.domain.repository.IDemandVideoRepository

import io.reactivex.Observable

class ReportVodShareInfo(private val mVideoRepository: IDemandVideoRepository, private val mWatchInfo: DemandVideoShareInfo) : Usecase<Int>() {

  override fun execute(): Observable<Int> {
    return mVideoRepository.reportVodShare(mWatchInfo).compose(applySchedulers())
  }
}
