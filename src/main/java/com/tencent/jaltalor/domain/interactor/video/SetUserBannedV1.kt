/*
 * Sends a BannedUserReq to the video repository's setUserBannedV1 call and logs the request each
 * time a stream is built. Callers either use execute, which maps the union observable and applies
 * schedulers, or getUnionObservable, which returns the raw request and response wrapper.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.comment.BannedUserReq
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.repository.IVideoRepository
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SBannedUserReq
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SBannedUserRsp

import io.reactivex.Observable

class SetUserBannedV1(
  val bannedUserReq: BannedUserReq,
  private val videoRepository: IVideoRepository = VideoRepositoryImpl.getInstance()
) : Usecase<String>() {

  companion object {
    const val TAG = "SetUserBannedV1"
  }

  override fun execute(): Observable<String> {
    // Logs the request through its string form before the repository call is made.
    GLog.i(TAG, "bannedUserReq: $bannedUserReq")
    return videoRepository.setUserBannedV1(bannedUserReq).mapWnsObservable().compose(applySchedulers())
  }

  /**
   * Returns the union observable without mapping or schedulers, so the caller handles both of
   * these.
   */
  override fun getUnionObservable(): UnionObservable<SBannedUserReq, SBannedUserRsp, String> {
    GLog.i(TAG, "bannedUserReq: $bannedUserReq")
    return videoRepository.setUserBannedV1(bannedUserReq)
  }

}
