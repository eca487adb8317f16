/*
 * Sends a DemandVideoWatchInfo to the demand video repository's reportWatchVodConfig call and
 * exposes the resulting Int through the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.DemandVideoWatchInfo
import com.tencent.jaltalor.domain.repository.IDemandVideoRepository

import io.reactivex.Observable

class ReportVodWatchInfo(private val mVideoRepository: IDemandVideoRepository, private val mWatchInfo: DemandVideoWatchInfo) : Usecase<Int>() {

  override fun execute(): Observable<Int> {
    return mVideoRepository.reportWatchVodConfig(mWatchInfo).compose(applySchedulers())
  }
}
