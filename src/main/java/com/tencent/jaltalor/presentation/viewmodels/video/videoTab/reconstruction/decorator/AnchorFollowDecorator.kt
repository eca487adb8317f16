/*
 * Shows a follow-anchor button over the feed video once playback of an item passes a configured
 * time and the viewer does not yet follow that anchor. Progress callbacks start a follow-state
 * fetch, and its result moves the button between hidden, folded and expanded states. Each state is
 * a right-margin value on the button. A timer folds an expanded button after a configured number
 * of seconds. Stopping playback hides the button and resets the per-item fields so the next item
 * can trigger again, and release disposes pending fetches and timers.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import android.animation.ValueAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.VideoFeedsPlayerDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.databinding.VideoFeedsAnchorFollowLayoutBinding
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData
import com.tencent.jaltalor.domain.interactor.personal.GetFollowConfig
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayer
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayerStatus
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class AnchorFollowDecorator : VideoFeedsPlayerDecorator(), View.OnClickListener {

    companion object {
        const val TAG = "AnchorFollowDecorator"
        /**
         * Button states; updateFollowBtn maps each one to a right margin.
         */
        const val TYPE_FOLLOW_BTN_HIDE = 0x000    // 主播关注按钮隐藏状态
        const val TYPE_FOLLOW_BTN_FLOD = 0x001    // 主播关注按钮缩起状态
        const val TYPE_FOLLOW_BTN_EXPAND = 0x002  // 主播关注按钮展开状态
    }

    private val mCompositeDisposables = CompositeDisposable()
    private var mFollowBtnState = TYPE_FOLLOW_BTN_HIDE // 主播关注按钮状态
    /**
     * Anchor whose follow state was last requested; 0 means none, so the next qualifying progress
     * tick may fetch again.
     */
    private var mAnchorId = 0L
    /**
     * Defaults of 10 and 5 stay in force when the config values are not numeric.
     */
    private var mShowFollowBtnTime = 10
    private var mFlodFollowBtnTime = 5
    /**
     * Items that have already shown the expanded button; a later fetch for the same item shows it
     * folded instead. Nothing in this class removes entries.
     */
    private val hasShowFollowBtnSet = HashSet<VodDetailItem>()

    private val ANCHOR_FACE_WIDTH = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25f)
    private val ANCHOR_FACE_HEIGHT = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25f)
    /**
     * Assigned in onGetVideoFeedsPlayer; the other methods read it, so they must run after that
     * callback.
     */
    private lateinit var videoFeedsPlayer: VideoFeedsPlayer
    private var vodDetailItem: VodDetailItem? = null
    private var anchorFollowBinding: VideoFeedsAnchorFollowLayoutBinding? = null

    override fun onGetVideoFeedsPlayer(feedsPlayer: VideoFeedsPlayer) {
        super.onGetVideoFeedsPlayer(feedsPlayer)
        videoFeedsPlayer = feedsPlayer
        initAnchorFollow()
    }

    override fun onVideoPlayProgress(detailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus, progress: Int, duration: Int) {
        super.onVideoPlayProgress(detailItem, playerStatus, progress, duration)
        detailItem?.let {
            vodDetailItem = detailItem
            // Example: with the default threshold of 10, a spendTime of 11 for a new anchor starts
            // a fetch. Later ticks for the same anchor are skipped because mAnchorId now matches.
            if (vodDetailItem?.spendTime?:0L > mShowFollowBtnTime && detailItem.anchorId != mAnchorId) {
                tryShowFollowAnchor(detailItem)
            }
        } ?: return
    }

    override fun onStopPlay(detailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        super.onStopPlay(detailItem, playerStatus)
        // The button is hidden without animation, and the fields are cleared so a failed or
        // finished item does not block the next one.
        updateFollowBtn(TYPE_FOLLOW_BTN_HIDE, false)
        vodDetailItem = null
        mAnchorId = 0
    }

    private fun initAnchorFollow() {
        try {
            // Config type 0 gives the show threshold and type 1 gives the fold delay. A
            // NumberFormatException is logged and leaves the default in place.
            mShowFollowBtnTime = GetFollowConfig.getInstance().getSwitchByType(0).toInt()
        } catch (e: NumberFormatException) {
            GLog.e(TAG, "show follow btn time convert error NumberFormatException")
        }
        try {
            mFlodFollowBtnTime = GetFollowConfig.getInstance().getSwitchByType(1).toInt()
        } catch (e: NumberFormatException) {
            GLog.e(TAG, "flod follow btn time convert error NumberFormatException")
        }
        GLog.i(TAG, "show follow btn time is $mShowFollowBtnTime" + "flod follow btn time is $mFlodFollowBtnTime")

    }

    private fun tryShowFollowAnchor(detailItem: VodDetailItem) {
        // The layout is inflated lazily on the first qualifying item only.
        if (anchorFollowBinding == null) {
            initAnchorFollowLayout()
        }
        // Set before the request returns, so repeated progress ticks do not start duplicate
        // fetches.
        mAnchorId = detailItem.anchorId
        mCompositeDisposables.add(GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(), detailItem.anchorId, AccountUtil.getUid())
                .execute()
                .subscribe({
                    // Drops a stale result when playback has moved to another item, or stopped,
                    // before the response arrived.
                    if (vodDetailItem != detailItem) return@subscribe
                    // The button appears only when isAttention is 0; any other value leaves it
                    // hidden.
                    if (it.isAttention == 0) { // 显示关注按钮
                        // 开始上报
                        videoFeedsPlayer.feedsVideoReport?.feedsItemProductReport?.onFollowExposure(vodDetailItem!!)
                        anchorFollowBinding?.anchorFace?.let { face -> setImgUrlStr(face, it.faceUrl) }
                        // The first showing for an item expands with animation and schedules a
                        // fold; later showings go straight to folded.
                        if (hasShowFollowBtnSet.contains(detailItem)) {
                            updateFollowBtn(TYPE_FOLLOW_BTN_FLOD, false)
                        } else {
                            updateFollowBtn(TYPE_FOLLOW_BTN_EXPAND, true)
                            mCompositeDisposables.add(Observable.timer(mFlodFollowBtnTime.toLong(), TimeUnit.SECONDS, RxSchedulers.heavyTask())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        // Folds only if the button is still expanded, so a follow
                                        // or stop that changed the state in the meantime is not
                                        // undone.
                                        if (mFollowBtnState == TYPE_FOLLOW_BTN_EXPAND) {
                                            updateFollowBtn(TYPE_FOLLOW_BTN_FLOD, true)
                                        }
                                    })
                        }
                        hasShowFollowBtnSet.add(detailItem)
                    }
                }, {
                    // Clearing the anchor id lets the next progress tick retry the fetch.
                    mAnchorId = 0L
                    GLog.e(TAG, "get video anchor follow state failed")
                })
        )
    }

    private fun updateFollowBtn(state: Int, animation: Boolean) {
        // Null when the layout has not been inflated; the animated branch then does nothing, and
        // the direct branch sets null params.
        val rightMargin = (anchorFollowBinding?.anchorFollow?.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
        // Hidden and folded use right margins of -78dp and -48dp converted to pixels, and expanded
        // uses 0.
        val SECOND_RIGHT_MARGIN = when (state) {
            TYPE_FOLLOW_BTN_HIDE -> {
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), -78f)
            }
            TYPE_FOLLOW_BTN_EXPAND -> 0
            TYPE_FOLLOW_BTN_FLOD -> DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), -48f)
            else -> 0
        }
        if (animation) {
            // Animates over 500 ms from the current margin. Example: folded to expanded goes from
            // the pixel value of -48dp up to 0.
            val valueAnimator = rightMargin?.let { startValue ->
                ValueAnimator.ofInt(startValue, SECOND_RIGHT_MARGIN).setDuration(500)
            }
            valueAnimator?.addUpdateListener { animator: ValueAnimator ->
                val params = anchorFollowBinding?.anchorFollow?.layoutParams as? ViewGroup.MarginLayoutParams
                params?.rightMargin = animator.animatedValue as Int
                anchorFollowBinding?.anchorFollow?.layoutParams = params
            }
            valueAnimator?.start()
        } else {
            val params = anchorFollowBinding?.anchorFollow?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.rightMargin = SECOND_RIGHT_MARGIN
            anchorFollowBinding?.anchorFollow?.layoutParams = params
        }
        // The state is recorded even when no view exists, so fold timers and clicks compare
        // against the intended state.
        mFollowBtnState = state
    }

    /**
     * 懒加载控件
     */
    private fun initAnchorFollowLayout() {
        // Attaches the inflated layout directly into the player's extra video layout.
        anchorFollowBinding = DataBindingUtil.inflate<VideoFeedsAnchorFollowLayoutBinding>(LayoutInflater.from(videoFeedsPlayer.activity),
                R.layout.video_feeds_anchor_follow_layout,
                videoFeedsPlayer.playerViewLayoutBinding.extraVideoLayout,
                true)
        anchorFollowBinding?.anchorFollow?.setOnClickListener(this)
    }

    override fun release() {
        super.release()
        // clear disposes pending fetches, fold timers and follow requests but keeps the container
        // usable for later additions.
        mCompositeDisposables.clear()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.anchor_follow -> {
                // A click while nothing is playing is ignored.
                vodDetailItem?: return
                when (mFollowBtnState) {
                    // From expanded, the click runs the follow request. On success the button is
                    // hidden with animation and a follow-success report is sent.
                    TYPE_FOLLOW_BTN_EXPAND -> FollowAnchorHelper(videoFeedsPlayer.activity,
                            mCompositeDisposables,
                            0,
                            vodDetailItem!!.anchorId,
                            object : DefaultFollowAnchorListener() {
                                override fun onActionSuccess(action: Int) {
                                    super.onActionSuccess(action)
                                    updateFollowBtn(TYPE_FOLLOW_BTN_HIDE, true)
                                    videoFeedsPlayer.feedsVideoReport?.feedsItemProductReport?.onFollowSuccess(vodDetailItem!!)
                                }

                                override fun onActionFail(action: Int, throwable: Throwable) {
                                    // Default failure handling runs only when checkAccountValid
                                    // returns true for the error.
                                    if (AccountUtil.checkAccountValid(throwable, videoFeedsPlayer.activity as Activity)) {
                                        super.onActionFail(action, throwable)
                                    }
                                }
                            })
                            .action()
                    // From folded, the click requires login. A logged-out user is sent to login
                    // and the button stays folded.
                    TYPE_FOLLOW_BTN_FLOD -> {
                        if (!AccountUtil.isLogin()) {
                            AccountUtil.loginAction(videoFeedsPlayer.activity, SceneTypeLogin.SCENE_TYPE_FOLLOW)
                            return
                        }
                        // A logged-in user gets the button re-expanded, and a new fold timer
                        // starts with the same still-expanded check.
                        updateFollowBtn(TYPE_FOLLOW_BTN_EXPAND, true)
                        mCompositeDisposables.add(Observable.timer(mFlodFollowBtnTime.toLong(), TimeUnit.SECONDS, RxSchedulers.heavyTask())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    if (mFollowBtnState == TYPE_FOLLOW_BTN_EXPAND) {
                                        updateFollowBtn(TYPE_FOLLOW_BTN_FLOD, true)
                                    }
                                })
                    }
                }
            }
        }
    }

}
