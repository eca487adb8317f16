/*
 * Binds one landscape video feed item to its landscape view holder, and the base class supplies
 * the shared item logic. On init it resolves the holder and wires the zan animation to the hasZan
 * observable. Clicks pass login and network checks before zanVideo is requested, and the animation
 * changes only in onZanSuccess. For ad videos it inflates or reuses a download view, and it places
 * the player layout in the holder's container.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.databinding.GameAdDownloadLayoutBinding
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.kotlin.anko.singleBind
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoFeedsLandscapeViewHolder
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabPlayViewHolder
import com.tencent.jaltalor.presentation.widget.video.tab.GameAdDownloadView
import com.tencent.jaltalor.presentation.widget.video.tab.ui.VideoFeedsLandscapeItemUI

import io.reactivex.disposables.CompositeDisposable

import org.jetbrains.anko.AnkoComponent

class VideoFeedsLandscapeItemViewModel(vodDetailItem: VodDetailItem,
                                       tabViewHolder: VideoTabPlayViewHolder,
                                       activity: Activity,
                                       position: Int = 0,
                                       subscription: CompositeDisposable) : BaseVideoFeedsItemViewModel(vodDetailItem, tabViewHolder, activity, position, subscription) {

    companion object {
        const val TAG = "VideoFeedsLandscapeItemViewModel"
    }

    private var viewHolder: VideoFeedsLandscapeViewHolder? = null

    override fun init() {
        // This is resolved before super.init() so any override the base init reaches already sees
        // the holder. A holder of another type leaves it null, and every UI step in this class is
        // then skipped.
        viewHolder = this.tabViewHolder as? VideoFeedsLandscapeViewHolder

        super.init()

        viewHolder?.ankoUi?.let {
            setupZanAnim(it)
        }
    }

    private fun setupZanAnim(ui: VideoFeedsLandscapeItemUI) {
        ui.zanedAnim.apply {
            setAnimName("lottie/video_mask_light_zan_btn/data.json", "lottie/video_mask_light_zan_btn/images")
            // Each hasZan change snaps the animation to its last frame (1.0) or first frame (0.0).
            // The change is ignored while the animation is playing, so a playing animation is not
            // cut short.
            singleBind(hasZan) {
                if (isAnimating) {
                    return@singleBind
                }
                if (it.getValue()) {
                    progress = 1.0f
                } else {
                    progress = 0.0f
                }
            }
            // When an animation ends, hasZan is re-notified, so the binding above snaps progress
            // to whatever value holds at that moment.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    hasZan.notifyChange()
                }

                // A cancel is handled like an end, so a cancelled animation still settles on the
                // current hasZan frame.
                override fun onAnimationCancel(animation: Animator?) {
                    onAnimationEnd(animation)
                }
            })
        }
    }

    override fun onClickZan() {
        if (!AccountUtil.isLogin()) {
            // The login request carries the vid and ext_18 "4" with request code 100, and the
            // click is dropped without toggling.
            AccountUtil.loginAction(activity, hashMapOf<String, String>("vid" to vodDetailItem.id, "ext_18" to "4"), 100)
            return
        }
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            QQToast.makeText(BaseApplication.getBaseApplication().application, R.string.network_disconnect, Toast.LENGTH_SHORT).show()
            return
        }
        // This asks for the opposite of the current state. hasZan is not touched here and changes
        // only when the result arrives.
        zanVideo(!hasZan.getValue())
    }

    override fun onZanSuccess(zan: Boolean) {
        super.onZanSuccess(zan)
        // hasZan is set first, while no animation runs, so the binding snaps progress. True then
        // plays the animation. False cancels any running play, and its cancel callback
        // re-notifies, leaving progress at 0.
        hasZan.set(zan)
        viewHolder?.ankoUi?.zanedAnim?.apply {
            if (zan) {
                playAnimation()
            } else {
                cancelAnimation()
            }
        }
    }

    override fun onZanFail(throwable: Throwable) {
        super.onZanFail(throwable)
    }

    override fun initBasicData() {
        super.initBasicData()
        isAd.set(vodDetailItem.isAdVideo())
        if (vodDetailItem.isAdVideo()) {
            // The listener is set before any inflate so that inflation binds the layout, stores
            // the view and fills it. The cast assumes the layout root is a GameAdDownloadView.
            viewHolder?.ankoUi?.downloadViewStub?.apply {
                setOnInflateListener { _, view ->
                    val binding = DataBindingUtil.bind<GameAdDownloadLayoutBinding>(view)
                    val adView = binding?.root as GameAdDownloadView
                    viewHolder?.ankoUi?.downloadView = adView
                    adView.initView(vodDetailItem)
                }
            }

            // A stub that still has a parent has not been inflated. Otherwise the view from an
            // earlier inflation is refilled and shown.
            if (viewHolder?.ankoUi?.downloadViewStub?.parent != null) {
                viewHolder?.ankoUi?.downloadViewStub?.inflate()
            } else {
                viewHolder?.ankoUi?.downloadView?.initView(vodDetailItem)
                viewHolder?.ankoUi?.downloadView?.visibility = View.VISIBLE
            }
        } else {
            // The view is hidden only if it was inflated before; a stub that was never inflated
            // has nothing to hide.
            if (viewHolder?.ankoUi?.downloadViewStub?.parent == null) {
                viewHolder?.ankoUi?.downloadView?.visibility = View.GONE
            }
        }
    }

    override fun addPlayerView(playerLayout: View) {
        super.addPlayerView(playerLayout)
        viewHolder?.ankoUi?.playerContainer?.addView(playerLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun removePlayerView() {
        // Every child of the container is removed, not just the player layout.
        viewHolder?.ankoUi?.playerContainer?.removeAllViews()
    }

    override fun getAnkoUi(): AnkoComponent<Context>? {
        // This is null when the holder is not a landscape holder.
        return viewHolder?.ankoUi
    }
}
