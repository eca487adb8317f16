/*
 * Asks the video repository for the silent-pop control info of one anchor id and pid, and runs the
 * returned stream through the base use case's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.video.SilentPopCtlInfo
import com.tencent.jaltalor.domain.repository.IVideoRepository

import io.reactivex.Observable

class GetSilentPopCtlInfo(val mVideoRepository: IVideoRepository, val mAnchorId: Long, val mPid: String) : Usecase<SilentPopCtlInfo>() {

  override fun execute(): Observable<SilentPopCtlInfo> {
    return mVideoRepository.getSilentPopCtlInfo(mAnchorId, mPid).compose(applySchedulers())
  }
}
