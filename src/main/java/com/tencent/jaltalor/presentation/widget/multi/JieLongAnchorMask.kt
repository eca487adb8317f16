/*
 * A RelativeLayout overlay that shows a status label, score, countdown and state animation for up
 * to five anchor slots on top of a video player. setData clears the animation bookkeeping and
 * passes each anchor through resetAnchorStateView, which picks that slot's item view model and
 * views. It then calls resetStateViewLayout, which writes the bound observable fields for the
 * slot's state, and afterwards plays the entrance animations that were queued for slots whose
 * status changed. Delayed updates run on Rx timers whose disposables are kept in
 * compositeDisposable, and that set is cleared when the view is detached. resetLayout and
 * isMarginTopError line the mask up with the player's video area.
 */
package com.tencent.jaltalor.presentation.widget.multi

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.multi.JieLongAnchorInfo
import com.tencent.jaltalor.data.model.multi.JieLongPushInfo
import com.tencent.jaltalor.databinding.JielongAnchorMaskLayoutBinding
import com.tencent.jaltalor.helper.multi.JieLongManager
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorMaskViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * The inflation and binding happen inside the constructor through init, so the child views and
 * bound fields exist as soon as the instance is created.
 */
class JieLongAnchorMask(val ctx: Context) : RelativeLayout(ctx) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout. The
     * first access happens from init through initView.
     */
    private val viewBinding by lazy {
        DataBindingUtil.inflate<JielongAnchorMaskLayoutBinding>(LayoutInflater.from(ctx), R.layout.jielong_anchor_mask_layout, this, true)
    }

    /**
     * Holds the five per-slot item view models, anchor1ViewModel to anchor5ViewModel, and the
     * shared anchorBeginDoingToast field that the methods below write to.
     */
    private val viewModel by lazy {
        JieLongAnchorMaskViewModel(ctx)
    }

    /**
     * Every timer and countdown subscription is added here, so detaching the view can stop all
     * pending callbacks at once.
     */
    var compositeDisposable = CompositeDisposable()

    init {
        initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() disposes the current subscriptions but leaves the composite usable, so
        // subscriptions added after a later re-attach still work.
        compositeDisposable.clear()
    }

    private fun initView() {
        // Assigning the view model lets the layout's bindings observe the fields that
        // resetStateViewLayout sets.
        viewBinding.data = viewModel
    }

    // 动画效果属性
    private var isShowBigAnim = false
    /**
     * Together with isShowBigAnim, this list records which slots changed status during the current
     * setData pass. reset() empties both before each pass, and showBigStateAnim and
     * showSmallStateAnim read them afterwards.
     */
    private val smallAnimViewList = arrayListOf<View>()

    /**
     * A single instance is shared by every resurgence mask that starts it. It fades from opaque to
     * transparent over 500 ms and reverses forever, so the mask keeps blinking until cacelAnim
     * detaches it.
     */
    private val stateAlphaAnim: AlphaAnimation by lazy {

        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.repeatMode = Animation.REVERSE
        alphaAnimation.repeatCount = Animation.INFINITE
        alphaAnimation.duration = 500
        alphaAnimation
    }

    /**
     * 添加动画的标志
     * @param index 人员位置
     * @param isSelf 是否为自己
     * @param stateAnimView 动画view
     */
    private fun addAnim(index: Int, isSelf: Boolean, stateAnimView: View?): Boolean {

        // Returns true only when JieLongManager reports a status change for this slot. The self
        // slot raises the big-animation flag, and any other slot queues its state view. Callers
        // must pass a non-null stateAnimView for non-self slots, and resetAnchorStateView does
        // this for indices 1 to 4.
        if (JieLongManager.isChangedAnchorStatus(index)) {
            if (isSelf) {
                isShowBigAnim = true
            } else {
                smallAnimViewList.add(stateAnimView!!)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Plays only when addAnim flagged slot 0 during this pass. The state view shrinks from 1.5x to
     * 1x while sliding from an offset of -45% of the parent's width and -50% of its height back to
     * its own place. For example, in a 1000 px wide parent it starts 450 px to the left. The
     * animation runs for 700 ms after a 1200 ms delay.
     */
    fun showBigStateAnim() {

        if (!isShowBigAnim) {
            return
        }

        val scaleAnimation = ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f)
        val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.45f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, -0.5f, Animation.RELATIVE_TO_SELF, 0f)
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(translateAnimation)
        animationSet.duration = 700
        animationSet.startOffset = 1200
        // Clearing first makes the new set replace any animation still attached to the view.
        viewBinding.anchor1.stateView.clearAnimation()
        viewBinding.anchor1.stateView.animation = null
        viewBinding.anchor1.stateView.startAnimation(animationSet)

    }

    /**
     * Does the same for every queued non-self state view, but with smaller offsets (-35% and -40%
     * of the parent) and a 600 ms duration.
     */
    fun showSmallStateAnim() {

        if (smallAnimViewList.size == 0) {
            return
        }

        smallAnimViewList.forEach {
            val scaleAnimation = ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f)
            val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.35f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, -0.4f, Animation.RELATIVE_TO_SELF, 0f)
            val animationSet = AnimationSet(true)
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(translateAnimation)
            animationSet.duration = 600
            animationSet.startOffset = 1200
            it.clearAnimation()
            it.animation = null
            it.startAnimation(animationSet)
        }


    }

    /**
     * Starts the shared infinite blink animation on the given resurgence mask.
     */
    fun showResurgenceAlphaAnim(view: View) {
        view.startAnimation(stateAlphaAnim)
    }

    /**
     * Setting the animation to null detaches the blink from the mask.
     */
    fun cacelAnim(view: View) {
        view!!.animation = null
    }

    /**
     * 重置对应主播的状态信息
     * @param index 主播位置
     * @param anchorState 主播状态
     */
    fun resetAnchorStateView(index: Int, anchorState: Int, anchorInfo: JieLongAnchorInfo) {

        // Maps the slot index to its item view model and views. Slot 0 gets no stateAnimView
        // because showBigStateAnim animates anchor1.stateView directly.
        var anchorItemViewModel: JieLongAnchorItemViewModel? = null
        var stateAnimView: View? = null
        var resurgenceMaskView: View? = null
        when (index) {
            0 -> {
                anchorItemViewModel = viewModel.anchor1ViewModel
                resurgenceMaskView = viewBinding.anchor1.resurgenceMask
            }
            1 -> {
                anchorItemViewModel = viewModel.anchor2ViewModel
                stateAnimView = viewBinding.anchor2.stateView
                resurgenceMaskView = viewBinding.anchor2.resurgenceMask
            }
            2 -> {
                anchorItemViewModel = viewModel.anchor3ViewModel
                stateAnimView = viewBinding.anchor3.stateView
                resurgenceMaskView = viewBinding.anchor3.resurgenceMask
            }
            3 -> {
                anchorItemViewModel = viewModel.anchor4ViewModel
                stateAnimView = viewBinding.anchor4.stateView
                resurgenceMaskView = viewBinding.anchor4.resurgenceMask
            }
            4 -> {
                anchorItemViewModel = viewModel.anchor5ViewModel
                stateAnimView = viewBinding.anchor5.stateView
                resurgenceMaskView = viewBinding.anchor5.resurgenceMask
            }
        }

        // Only slot 0 counts as self, and this choice decides between the big and small sizes and
        // animations.
        val isSelf = index == 0
        resetStateViewLayout(index, anchorInfo, isSelf, anchorState, anchorItemViewModel!!, stateAnimView, resurgenceMaskView!!)

    }

    /**
     * First refreshes name, sequence and icon visibility, then applies the visuals for
     * anchorState. States that animate do so only when isChangedAnchorStatus is true for the slot,
     * so repeated pushes with an unchanged status do not replay the animation. The 1.0 defaults
     * for the width and height are replaced before use by every state that applies a size.
     */
    fun resetStateViewLayout(index: Int, anchorInfo: JieLongAnchorInfo, isSelf: Boolean, anchorState: Int, itemViewModel: JieLongAnchorItemViewModel, stateAnimView: View?, resurgenceMaskView: View) {

        var stateViewWidth: Float = 1.0f
        var stateViewHeight: Float = 1.0f

        itemViewModel.anchorName.set(anchorInfo.nickName)
        // The icon is hidden on every call, and only the DOING and FINISHED branches show it
        // again.
        itemViewModel.isShowStateIcon.set(false)
        itemViewModel.index.set(anchorInfo.sequence.toString())

        when (anchorState) {
            // Prepare resets score, resurgence bar and animation, so a slot starts a round with a
            // blank state.
            JieLongManager.ANCHOR_STATE_GAME_PREPARE -> {
                itemViewModel.stateBg.set(context.resources.getDrawable(R.drawable.jielong_label_disable))
                itemViewModel.score.set("")
                itemViewModel.isShowResurgenceBar.set(false)
                itemViewModel.stateAnim.set("")
            }
            JieLongManager.ANCHOR_STATE_NONE -> {
                // NONE only changes the background; score, bar and animation keep whatever an
                // earlier call left.
                itemViewModel.stateBg.set(context.resources.getDrawable(R.drawable.jielong_label_normal))
            }
            JieLongManager.ANCHOR_STATE_DOING -> {
                // The begin toast appears only on the transition into DOING and is blanked 2000 ms
                // later on the main thread. Errors from this timer are ignored.
                if (JieLongManager.isChangedAnchorStatus(index)) {

                    viewModel.anchorBeginDoingToast.set(context.resources.getString(R.string.jie_long_anchor_begin_toast, anchorInfo.sequence))
                    compositeDisposable.add(
                            Observable.timer(2000, TimeUnit.MILLISECONDS, RxSchedulers.lightTask())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer {
                                        viewModel.anchorBeginDoingToast.set("")
                                    }, Consumer {

                                    })

                    )
                }
                itemViewModel.stateBg.set(context.resources.getDrawable(R.drawable.jielong_label_ing))
                itemViewModel.isShowStateIcon.set(true)
                itemViewModel.stateIcon.set(context.resources.getDrawable(R.drawable.jielong_state_ing))
                itemViewModel.score.set("")
                itemViewModel.isShowResurgenceBar.set(false)
                itemViewModel.stateAnim.set("")
            }
            JieLongManager.ANCHOR_STATE_WAITING -> {
                itemViewModel.stateBg.set(context.resources.getDrawable(R.drawable.jielong_label_normal))
                itemViewModel.score.set("")
                itemViewModel.isShowResurgenceBar.set(false)
                itemViewModel.stateAnim.set("")
            }
            JieLongManager.ANCHOR_STATE_FINISHED -> {
                itemViewModel.stateBg.set(context.resources.getDrawable(R.drawable.jielong_label_normal))
                itemViewModel.isShowStateIcon.set(true)
                itemViewModel.stateIcon.set(context.resources.getDrawable(R.drawable.jielong_state_done))
                itemViewModel.score.set("")
                itemViewModel.isShowResurgenceBar.set(false)
                itemViewModel.stateAnim.set("")
            }
            JieLongManager.ANCHOR_STATE_FAIL -> {

                // Sizes are in dp and converted with dp2px below: 52.5 by 52.5 for self and 35 by
                // 35 for other slots.
                stateViewWidth = if (isSelf) 52.5f else 35f
                stateViewHeight = if (isSelf) 52.5f else 35f

                // Stops the blink, cancels any countdown and hides the bar, so no revive visuals
                // remain on a failed slot.
                cacelAnim(resurgenceMaskView)
                cancelCountDown(itemViewModel)
                itemViewModel.isShowResurgenceBar.set(false)

                itemViewModel.stateBg.set(context.resources.getDrawable(R.drawable.jielong_label_disable))

                // On a status change, stateAnim is blanked before the size and the first frame
                // resource are set, and the second resource is swapped in after 590 ms. The URI is
                // built from the res scheme, the package name and the drawable id.
                var showAnim = addAnim(index, isSelf, stateAnimView)
                if (showAnim) {
                    itemViewModel.stateAnim.set("")
                    itemViewModel.stateViewWidth.set(DensityUtil.dp2px(ctx, stateViewWidth))
                    itemViewModel.stateViewHeight.set(DensityUtil.dp2px(ctx, stateViewHeight))
                    itemViewModel.stateAnim.set(Uri.parse("res://com.tencent.jaltalor/${R.drawable.jielong_big_kill_anim_1}").toString())
                    compositeDisposable.add(
                            Observable.timer(590, TimeUnit.MILLISECONDS, RxSchedulers.lightTask())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer {
                                        itemViewModel.stateAnim.set(Uri.parse("res://com.tencent.jaltalor/${R.drawable.jielong_big_kill_anim_2}").toString())
                                    }, Consumer {

                                    })

                    )
                    // When the game status equals 1030, the score is blanked first and filled in
                    // after 1 s. The status is checked again at that point, so the score is not
                    // shown if it changed during that second. A missing taskInfo gives a score of
                    // 0.
                    if (JieLongManager.getGameCurrentStatus() == 1030) {
                        itemViewModel.score.set("")

                        compositeDisposable.add(
                                Observable.timer(1, TimeUnit.SECONDS, RxSchedulers.lightTask())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(Consumer {
                                            if (JieLongManager.getGameCurrentStatus() == 1030) {
                                                itemViewModel.score.set(context.resources.getString(R.string.jie_long_anchor_score, anchorInfo.taskInfo?.score ?: 0))
                                            }
                                        }, Consumer {

                                        })
                        )
                    } else {
                        itemViewModel.score.set("")
                    }
                } else if (JieLongManager.getGameCurrentStatus() == 1030 && JieLongManager.getAnchorLastStatus(index) == 1060) {
                    // Without a status change, the score is written only when the game status is
                    // 1030 and the slot's last status is 1060. In every other case the score keeps
                    // its previous value.
                    itemViewModel.score.set(context.resources.getString(R.string.jie_long_anchor_score, anchorInfo.taskInfo?.score
                            ?: 0))
                }

            }
            JieLongManager.ANCHOR_STATE_SUCCESS -> {
                stateViewWidth = if (isSelf) 52.5f else 35f
                stateViewHeight = if (isSelf) 52.5f else 35f
                // The background is set before the early return, so an unchanged SUCCESS push only
                // refreshes name, index and background.
                itemViewModel.stateBg.set(context.resources.getDrawable(R.drawable.jielong_label_disable))
                if (!JieLongManager.isChangedAnchorStatus(index)) return
                itemViewModel.score.set("")
                cacelAnim(resurgenceMaskView)
                cancelCountDown(itemViewModel)
                itemViewModel.isShowResurgenceBar.set(false)
                itemViewModel.stateAnim.set("")
                // After 6 s, the size, the success animation and the score are applied together.
                // Errors are logged.
                compositeDisposable.add(
                        Observable.timer(6, TimeUnit.SECONDS, RxSchedulers.lightTask())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer {
                                    itemViewModel.stateViewWidth.set(DensityUtil.dp2px(ctx, stateViewWidth))
                                    itemViewModel.stateViewHeight.set(DensityUtil.dp2px(ctx, stateViewHeight))
                                    itemViewModel.stateAnim.set(Uri.parse("res://com.tencent.jaltalor/${R.drawable.jielong_big_success_anim}").toString())
                                    itemViewModel.score.set(context.resources.getString(R.string.jie_long_anchor_score, anchorInfo.taskInfo?.score
                                            ?: 0))
                                }, Consumer {
                                    GLog.e(TAG, "show Success anim , error =  ${it.message}")
                                })
                )

            }
            JieLongManager.ANCHOR_STATE_REVIVING -> {

                // Width and height differ in this state: 60 by 52.5 dp for self and 40 by 35 dp
                // for other slots.
                stateViewWidth = if (isSelf) 60f else 40f
                stateViewHeight = if (isSelf) 52.5f else 35f

                // Shows progress as current over target, for example 3/10. A missing taskInfo
                // shows 0/0.
                itemViewModel.resurgenceText.set("${anchorInfo.taskInfo?.curNum ?: 0}/${anchorInfo.taskInfo?.targetNum ?: 0}")
                itemViewModel.stateBg.set(context.resources.getDrawable(R.drawable.jielong_label_normal))

                var showAnim = addAnim(index, isSelf, stateAnimView)
                if (showAnim) {
                    itemViewModel.stateAnim.set("")
                    itemViewModel.stateViewWidth.set(DensityUtil.dp2px(ctx, stateViewWidth))
                    itemViewModel.stateViewHeight.set(DensityUtil.dp2px(ctx, stateViewHeight))

                    itemViewModel.stateAnim.set(Uri.parse("res://com.tencent.jaltalor/${R.drawable.jielong_big_resurgence_anim_1}").toString())
                    // This timer is stored as the slot's countDownDisposable, so a FAIL, SUCCESS
                    // or REVIVED update arriving within 2 s can cancel it. countDown later
                    // replaces it with the ticking countdown.
                    itemViewModel.countDownDisposable = Observable.timer(2, TimeUnit.SECONDS, RxSchedulers.lightTask())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer {
                                        itemViewModel.stateAnim.set(Uri.parse("res://com.tencent.jaltalor/${R.drawable.jielong_big_resurgence_anim_2}").toString())
                                        itemViewModel.resurgenceIcon.set(anchorInfo.taskInfo?.imgUrl ?: "")
                                        itemViewModel.isShowResurgenceBar.set(true)
                                        showResurgenceAlphaAnim(resurgenceMaskView)

                                        // 倒计时逻辑
                                        countDown(anchorInfo.taskInfo?.countDown ?: 1000, anchorInfo.taskInfo?.updateTs
                                                ?: 0, itemViewModel)

                                    }, Consumer {
                                        GLog.e(TAG, "show Success anim , error =  ${it.message}")
                                    })
                    compositeDisposable.add(itemViewModel.countDownDisposable as Disposable)
                }
            }
            JieLongManager.ANCHOR_STATE_REVIVED -> {

                // 82.5 by 52.5 dp for self and 55 by 35 dp for other slots.
                stateViewWidth = if (isSelf) 82.5f else 55f
                stateViewHeight = if (isSelf) 52.5f else 35f

                // The countdown is cancelled on every REVIVED update. The bar and blink are
                // cleared only when the status actually changed.
                cancelCountDown(itemViewModel)
                itemViewModel.score.set("")
                itemViewModel.stateBg.set(context.resources.getDrawable(R.drawable.jielong_label_normal))
                var showAnim = addAnim(index, isSelf, stateAnimView)
                if (showAnim) {
                    itemViewModel.isShowResurgenceBar.set(false)
                    cacelAnim(resurgenceMaskView)
                    itemViewModel.stateViewWidth.set(DensityUtil.dp2px(ctx, stateViewWidth))
                    itemViewModel.stateViewHeight.set(DensityUtil.dp2px(ctx, stateViewHeight))
                    itemViewModel.stateAnim.set(Uri.parse("res://com.tencent.jaltalor/${R.drawable.jielong_big_resurgence_success_anim}").toString())
                    // The revive-success animation is blanked again after 5 s.
                    compositeDisposable.add(
                            Observable.timer(5, TimeUnit.SECONDS, RxSchedulers.lightTask())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer {
                                        itemViewModel.stateAnim.set("")
                                    }, Consumer {
                                        GLog.e(TAG, "show Success anim , error =  ${it.message}")
                                    })
                    )
                }
            }
        }
    }


    /**
     * Positions the inner mask layout over the player rectangle and returns its bottom y. For
     * example, top 200 and height 600 return 800.
     */
    fun resetLayout(playerTopX: Int, playerTopY: Int, playerWidth: Int, playerHeight: Int): Int {
        // 设置播放器相对位置
        val viewGroupParams: RelativeLayout.LayoutParams = viewBinding.anchorMaskLayout.layoutParams as RelativeLayout.LayoutParams
        viewGroupParams.topMargin = playerTopY
        viewGroupParams.leftMargin = playerTopX
        viewGroupParams.width = playerWidth
        viewGroupParams.height = playerHeight

        viewBinding.anchorMaskLayout.layoutParams = viewGroupParams

        // In landscape, slots anchor1 and anchor3 get bottom margins of 40 dp and 24 dp. In
        // portrait, both margins are reset to 0.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewModel.anchor1ViewModel.landscapeMarginBottom.set(DensityUtil.dp2px(context, 40f).toInt())
            viewModel.anchor3ViewModel.landscapeMarginBottom.set(DensityUtil.dp2px(context, 24f).toInt())
        } else {
            viewModel.anchor1ViewModel.landscapeMarginBottom.set(DensityUtil.dp2px(context, 0f).toInt())
            viewModel.anchor3ViewModel.landscapeMarginBottom.set(DensityUtil.dp2px(context, 0f).toInt())
        }

        return playerTopY + playerHeight
    }

    /**
     * Returns true when, in portrait, the visible video's top edge sits less than 10 px below the
     * player's top, with the player's translationY included. Landscape always returns false.
     */
    fun isMarginTopError(playerView: View, videoWidth: Int, videoHeight: Int): Boolean {

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false
        }

        // With videoHeight 0 the Double ratio is Infinity, so the branch below computes a visible
        // height of 0 and a gap of half the container height.
        var videoRatio = videoWidth * 1.0 / videoHeight

        // 当前容器的大小
        var containerWidth = playerView.width
        var containerHeight = playerView.height
        var containerRatio = 1.0 * containerWidth / containerHeight
        var videoVisibleWidth = containerWidth.toDouble()
        var videoVisibleHeight = containerHeight.toDouble()

        var videoTranslationTop = playerView.translationY.toDouble()

        // A video wider than the container's ratio is letterboxed. For example, a 1080x1920
        // container and a 16:9 video give a visible height of 607.5 and a top gap of (1920 -
        // 607.5) / 2 = 656.25, which is added to translationY.
        if (videoRatio > containerRatio) {
            videoVisibleHeight = videoVisibleWidth / videoRatio
            //如果上下边是黑，上面空出来的值需要加上
            videoTranslationTop += (containerHeight.toDouble() / 2 - videoVisibleHeight / 2)
        }

        if (videoTranslationTop < 10) {
            return true
        } else {
            return false
        }
    }

    fun setData(pushInfo: JieLongPushInfo) {
        // The order matters. The flags are cleared, then filled while each anchor is processed,
        // and only then consumed by the two animation calls. The list position is used as the slot
        // index.
        reset()
        // 初始化每个主播的状态
        pushInfo.anchorInfoList.forEachIndexed { index, jieLongAnchorInfo ->
            resetAnchorStateView(index, jieLongAnchorInfo.anchorStatus, jieLongAnchorInfo)
        }
        showBigStateAnim()
        showSmallStateAnim()
    }

    private fun reset() {
        // Clears only the animation bookkeeping; running timers stay in compositeDisposable.
        smallAnimViewList.clear()
        isShowBigAnim = false
    }

    private fun cancelCountDown(itemViewModel: JieLongAnchorItemViewModel) {
        // Removing a disposable from a CompositeDisposable also disposes it, which stops a pending
        // revive timer or a ticking countdown.
        if (itemViewModel.countDownDisposable != null) {
            compositeDisposable.remove(itemViewModel.countDownDisposable as Disposable)
        }
        itemViewModel.countDownDisposable = null
    }

    private fun countDown(leftMilliSecond: Int, serverTime: Long, itemViewModel: JieLongAnchorItemViewModel) {

        // Remaining time is leftMilliSecond minus the time elapsed since serverTime. A serverTime
        // of 0 or one in the future is ignored and the full value is used. For example, 10000 ms
        // updated 3500 ms ago leaves 6500 ms, which becomes 6 s. A negative result is clamped to
        // 0.
        val now = System.currentTimeMillis()
        var updateTs = now
        var s = leftMilliSecond.toLong()

        if (serverTime == 0L || serverTime > now) {
            //如果server time错误，则以now为准
            updateTs = now
        } else {
            updateTs = serverTime
            s -= (now - updateTs)
        }

        s = maxOf(s / 1000, 0L);
        // Cancels any earlier timer or countdown for this slot before the new one is stored.
        cancelCountDown(itemViewModel)

        // 每秒发出剩余秒数，共 s + 1 次
        var countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS, RxSchedulers.lightTask())
                .map(Function<Long, Long> { aLong -> s - aLong })
                .take(s + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { length ->
                    if (length != null && length.toLong() == 0L) {
                        // The final emission, 0, blanks the score. For s = 6 the values shown are
                        // 6, 5, 4, 3, 2 and 1, each one second apart.
                        itemViewModel.score.set("")
                    } else {
                        itemViewModel.score.set(context.resources.getString(R.string.jie_long_count_down_second, length))
                    }

                }, Consumer<Throwable> { throwable ->
                    GLog.e(TAG, "countDown error , ${throwable.message}")
                })

        // Storing the disposable here lets a later FAIL, SUCCESS or REVIVED update stop the
        // countdown through cancelCountDown.
        itemViewModel.countDownDisposable = countDownDisposable

        compositeDisposable.add(countDownDisposable)
    }

    companion object {
        private const val TAG = "JieLongAnchorMask"
    }
}
