/*
 * Shows the anchor's uploaded videos in one of two forms picked by vodNum. Above DEGRADATION_COUNT
 * it puts a WaterfallVideoViewModel view inside the pull-to-refresh container of
 * AnchorLocalVideoFragmentUI. Otherwise LiteLocalVideoViewModel builds its own UI. The first real
 * resume starts loading once; the waterfall form first fetches share content and refreshes only
 * after that. Later steps cast videoRVViewModel back to the type picked in onCreateView.
 */
package com.tencent.jaltalor.presentation.fragment.anchor.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.share.ShareDetail
import com.tencent.jaltalor.data.repository.ShareRepositoryImpl
import com.tencent.jaltalor.domain.interactor.share.GetShareContent
import com.tencent.jaltalor.helper.share.ShareImpl
import com.tencent.jaltalor.presentation.viewmodels.video.waterfall.WaterfallVideoViewModel
import com.tencent.jaltalor.presentation.widget.video.anchor.AnchorLiveVideoFragmentUI
import com.tencent.jaltalor.presentation.widget.video.anchor.AnchorLocalVideoFragmentUI
import com.tencent.jaltalor.presentation.widget.video.anchor.IAnchorFragmentUI
import com.tencent.jaltalor.presentation.widget.video.anchor.IVideoRVViewModel
import com.tencent.jaltalor.presentation.widget.video.anchor.LiteLocalVideoViewModel

import io.reactivex.functions.Consumer

import org.jetbrains.anko.AnkoContext

class AnchorUploadVideoFragment : AnchorVideoBaseFragment() {
    companion object {
        const val TAG = "AnchorUploadVideoFragment"
        /**
         * Threshold on vodNum: 3 or fewer videos use the lite view model, 4 or more use the
         * waterfall.
         */
        const val DEGRADATION_COUNT = 3
    }

    private lateinit var videoRVViewModel: IVideoRVViewModel
    lateinit var ui: IAnchorFragmentUI
    /**
     * Ensures loading starts only on the first real resume, since the base class may call
     * onRealResume repeatedly.
     */
    var notInit = true

    var shareDetail : ShareDetail? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // vodNum is read from arguments in onAttach, before this runs; for example, vodNum = 5
        // gives the waterfall view and 2 the lite one.
        return if (vodNum > DEGRADATION_COUNT) initWaterfallData() else initLiteLocalVideoViewModel()
    }

    private fun initLiteLocalVideoViewModel(): View {
        videoRVViewModel = LiteLocalVideoViewModel(this,anchorId)
        ui = (videoRVViewModel as LiteLocalVideoViewModel).initView()
        return (ui as AnchorLiveVideoFragmentUI).root
    }

    /**
     * The view model's view becomes the content of pullRefreshEx and is also given that container,
     * so both are wired before the root is returned.
     */
    private fun initWaterfallData(): View {
        ui = AnchorLocalVideoFragmentUI()
        (ui as AnchorLocalVideoFragmentUI).createView(AnkoContext.create(context!!, this, false))
        videoRVViewModel = WaterfallVideoViewModel(context ?: BaseApplication.getApplicationContext(), 1, anchorId, null)
        (ui as AnchorLocalVideoFragmentUI).pullRefreshEx.setContentView((videoRVViewModel as WaterfallVideoViewModel).getView())
        (videoRVViewModel as WaterfallVideoViewModel).setOuterPtr((ui as AnchorLocalVideoFragmentUI).pullRefreshEx)
        return (ui as AnchorLocalVideoFragmentUI).root
    }

    override fun onRealResume() {
        super.onRealResume()
        if (notInit) {
            notInit = false
            if (vodNum > DEGRADATION_COUNT) {
                (videoRVViewModel as WaterfallVideoViewModel).onResume()
                // Share content is fetched before the first refresh, and the subscription is kept
                // in subscriptions so the base onDestroy clears it.
                subscriptions.add(GetShareContent(ShareRepositoryImpl, 7, anchorId.toString()).execute().subscribe({
                    onShareDetailLoaded(it)
                }, {
                    // On failure the error is logged and the list still loads, with an empty share
                    // param.
                    ShareErrorLogger.accept(it)
                    onShareDetailLoaded(null)
                }))
            } else {
                (videoRVViewModel as LiteLocalVideoViewModel).initDataAfterInitView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the onCreateView test so the cast matches the view model created there.
        if (vodNum > DEGRADATION_COUNT) {
            (videoRVViewModel as WaterfallVideoViewModel).onDestroy()
        } else {
            (videoRVViewModel as LiteLocalVideoViewModel).onDestroy()
        }

    }

    /**
     * Logs share-content failures under TAG, keeping only the message.
     */
    private object ShareErrorLogger: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            GLog.e(TAG, "share error  : ${t.message}")
        }
    }

    /**
     * A null detail or null fields become empty strings. The list is refreshed only here, after
     * the share param is set; a share error passes a null detail so the list still refreshes.
     */
    private fun onShareDetailLoaded(detail: ShareDetail?) {
        (videoRVViewModel as WaterfallVideoViewModel).setShareParam(ShareImpl.Param(detail?.title ?: "",
                detail?.content ?: "", detail?.url ?: "", detail?.thumbUrl ?: ""))
        (videoRVViewModel as WaterfallVideoViewModel).refresh(true)
    }
}
