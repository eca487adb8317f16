/*
 * Pairs one page slot with its ShowLiveVideoPageLayout, which getOrInitView creates lazily and
 * links back to this model. The other methods forward to that layout through safe calls, so until
 * getOrInitView has run they do nothing and backgroundVisible reads false. bindData remembers the
 * last bound item so it can skip rebinding the same anchor.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean

import com.tencent.jaltalor.kotlin.anko.singleBind
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.ShowLiveVideoPageLayout

import org.jetbrains.anko.AnkoContext

class ShowLiveVideoPageItemModel {
    var pageLayout: ShowLiveVideoPageLayout? = null
    var needUpdateData: Boolean = false
    private var itemData: PortraitItemData? = null

    fun getOrInitView(context: Context): View {
        return if (pageLayout == null) {
            ShowLiveVideoPageLayout().apply {
                createView(AnkoContext.create(context, false))
                viewModel = this@ShowLiveVideoPageItemModel
                this@ShowLiveVideoPageItemModel.pageLayout = this
            }.rootView
        } else {
            pageLayout!!.rootView
        }
    }

    fun bindData(portraitItemData: PortraitItemData?, shouldShowLoading: ObservableBoolean) {
        // A new item for the same anchor but with a different imageUrl compares equal, so it is
        // skipped unless needUpdateData is true. itemData is recorded even when no layout exists
        // yet, so an earlier call can make a later one skip.
        if (portraitItemData != null && (portraitItemData != itemData || needUpdateData)) {
            itemData = portraitItemData
            pageLayout?.setImageUrl(portraitItemData.imageUrl)
            // The callback passes the observable's current value to updateLoadingStatus.
            pageLayout?.mainLoadingView?.singleBind(shouldShowLoading) { loading ->
                pageLayout?.updateLoadingStatus(loading.get())
            }
        }
    }

    fun showBackground() {
        pageLayout?.showBackground()
    }

    fun hideBackground(needLock: Boolean = false) {
        pageLayout?.hideBackground(needLock)
    }

    fun setBackgroundUrl(url: String) {
        pageLayout?.setImageUrl(url)
    }

    val backgroundVisible: Boolean
        get() = pageLayout?.backgroundVisiable ?: false

    fun reset() {
        pageLayout?.reset()
    }
}
