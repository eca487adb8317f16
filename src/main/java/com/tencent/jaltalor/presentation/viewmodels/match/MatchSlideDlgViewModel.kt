/*
 * Pages through an anchor's video albums for a dialog. loadMore reuses one GetAnchorVideoTabList,
 * asks it for the page after curPageNum, and passes either the result or the error to the caller's
 * callback. Every request joins one CompositeDisposable, registered with SubscriptionEvictor, that
 * onDestroy clears.
 */
package com.tencent.jaltalor.presentation.viewmodels.match

import android.view.View

import androidx.databinding.ObservableField

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumWrapper
import com.tencent.jaltalor.domain.interactor.video.anchor.GetAnchorVideoTabList

import io.reactivex.disposables.CompositeDisposable

class MatchSlideDlgViewModel constructor(private val anchorId: Long = 0) {

  companion object {
    const val TAG = "MatchSlideDlgViewModel"
  }

  val title = ObservableField<String>("")
  val onClick = ObservableField<View.OnClickListener>()
  var curPageNum = 1

  /**
   * Built once, on first use, from the curPageNum of that moment; later calls change only its
   * pageNum.
   */
  val getAnchorVideoTabList by lazy {
    GetAnchorVideoTabList(anchorId, 2, curPageNum, 10)
  }

  private val subscription: CompositeDisposable by lazy {
    CompositeDisposable().also {
      SubscriptionEvictor.getInstance().register2Evictor(it)
    }
  }

  fun loadMore(dataCallback: (VodAlbumWrapper?, Throwable?) -> Unit) {
    val lastPageNum = curPageNum
    // With curPageNum 1, page 2 is requested; on failure curPageNum stays 1, so the next call asks
    // for page 2 again.
    getAnchorVideoTabList.pageNum = curPageNum + 1
    subscription.add(getAnchorVideoTabList.execute()
        .subscribe({
          curPageNum++
          dataCallback.invoke(it, null)
        }, {
          GLog.e(TAG, "${this.hashCode()}, loadMore# ${it.localizedMessage}")
          dataCallback.invoke(null, it)
        }))
  }

  fun onDestroy() {
    subscription.clear()
  }
}
