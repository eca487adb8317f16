/*
 * Builds a 68 dp wide side panel that stacks a follow button, a guard level entry and a guard gift
 * badge in the same space, and shows at most one of them, based on follow and guard state from the
 * view model. createView must run before bindData or removeFromParent, since both read rootView.
 * bindData reruns its visibility choice whenever any of four view-model values changes. It
 * compares each entry's earlier visibility with the new one so that a report is sent, and a slide
 * or shake plays, only when an entry newly appears.
 */
package com.tencent.jaltalor.presentation.livedata.follow.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.addAnko
import com.tencent.jaltalor.kotlin.anko.bindTo
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.multiBind
import com.tencent.jaltalor.kotlin.anko.removeFromParant
import com.tencent.jaltalor.presentation.livedata.follow.logic.VideoRoomFollowViewModel
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent

/**
 * Height and width in dp of the gift icon, used only to place the shake pivot.
 */
private const val GUARD_REWARD_HEIGHT = 23.5f

private const val GUARD_REWARD_WIDTH = 19f

/**
 * reportAction receives an event id and a block that fills a ReportConfig.Builder; when it is
 * null, no reports are sent.
 */
class VideoRoomFollowUI(val reportAction: ((String, (ReportConfig.Builder) -> ReportConfig.Builder) -> Unit)? = null) : AnkoComponent<Context> {

    private lateinit var rootView: View

    private val followItemUI: FollowAddButton
    private val guardItemUi: GuardLevelEntry
    private val guardGiftItemUi: GuardGiftBadge

    /**
     * Stays true until the first multiBind pass ends; on that pass the chosen entry appears at
     * once, without the slide.
     */
    private var isFirstBind = true

    init {
        followItemUI = FollowAddButton()
        guardItemUi = GuardLevelEntry()
        guardGiftItemUi = GuardGiftBadge()
    }

    /**
     * All three children start GONE and fill the frame, so they overlap; bindData alone decides
     * which one shows.
     */
    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            frameLayout {
                layoutParams = ViewGroup.LayoutParams(dp(68f), matchParent)
                clipChildren = true
                clipToPadding = true
                addAnko(followItemUI, ui.owner) {
                    visibility = View.GONE
                }.lparams(matchParent, matchParent)
                addAnko(guardItemUi, ui.owner) {
                    visibility = View.GONE
                }.lparams(matchParent, matchParent)
                addAnko(guardGiftItemUi, ui.owner) {
                    visibility = View.GONE
                }.lparams(matchParent, matchParent)
            }.apply {
                this@VideoRoomFollowUI.rootView = this
            }
        }
        return ui.view
    }

    fun bindData(viewModel: VideoRoomFollowViewModel) {
        viewModel.followCnt bindTo {
            followItemUI.setCount(it.get())
        }
        viewModel.guardLevel bindTo {
            guardItemUi.setLevel(it.get())
        }
        // The view model itself handles clicks on all three entries.
        followItemUI.rootView.setOnClickListener(viewModel)
        guardItemUi.rootView.setOnClickListener(viewModel)
        guardGiftItemUi.rootView.setOnClickListener(viewModel)
        multiBind(
                viewModel.isFollow,
                viewModel.isGuard,
                viewModel.hasGuardGift,
                viewModel.hasGuardPrivilege){ isFollow, isGuard, hasGuardGift, hasGuardPrivilege ->
            val followVisible = followItemUI.rootView.visibility == View.VISIBLE
            val guardVisible = guardItemUi.rootView.visibility == View.VISIBLE
            val giftVisiable = guardGiftItemUi.rootView.visibility == View.VISIBLE
            followItemUI.setFollowed(isFollow.get())
            guardItemUi.setGuarding(isGuard.get())
            // The panel is shown by default; only the branch without guard privilege hides it
            // again.
            rootView.visibility = View.VISIBLE
            if(isFollow.get()) {//已关注
                if(hasGuardPrivilege.get()) {//有守护特权
                    if(isGuard.get() && hasGuardGift.get()) {//已经守护 且有可领取的礼物
                        guardGiftItemUi.rootView.visibility = View.VISIBLE
                        // After the first bind, the other two entries are hidden only when the
                        // slide ends, so the badge slides in over them; the shake then starts.
                        if(!giftVisiable){
                            reportAction?.invoke("10021705") { this }
                            if (!isFirstBind) {
                                guardGiftItemUi.rootView.startAnimation(showAnim {
                                    followItemUI.rootView.visibility = View.GONE
                                    guardItemUi.rootView.visibility = View.GONE
                                    shakeAnim(guardGiftItemUi.iconView).start()
                                })
                            } else {
                                followItemUI.rootView.visibility = View.GONE
                                guardItemUi.rootView.visibility = View.GONE
                                shakeAnim(guardGiftItemUi.iconView).start()
                            }
                        }
                    } else {//已经关注
                        guardGiftItemUi.rootView.visibility = View.GONE
                        guardItemUi.rootView.visibility = View.VISIBLE
                        if(!guardVisible){
                            // The event id depends on guarding state, and ext0 carries the current
                            // guard level.
                            val reportId = if(isGuard.get()) "10021707" else "10021703"
                            reportAction?.invoke(reportId) {
                                setExt0(viewModel.guardLevel.get().toString())
                            }
                            if (!isFirstBind) {
                                guardItemUi.rootView.startAnimation(showAnim {
                                    followItemUI.rootView.visibility = View.GONE
                                })
                            } else {
                                // On the first bind the follow button is hidden at once because no
                                // slide runs.
                                followItemUI.rootView.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    // The children keep their current visibility, so a later pass compares against
                    // those values.
                    rootView.visibility = View.GONE//无守护特权 整体隐藏
                }
            } else {//未关注
                guardGiftItemUi.rootView.visibility = View.GONE
                guardItemUi.rootView.visibility = View.GONE
                followItemUI.rootView.visibility = View.VISIBLE
                if(!followVisible){
                    // ext0 carries the current follow count.
                    reportAction?.invoke("10021701") {
                        setExt0(viewModel.followCnt.get().toString())
                    }
                    if (!isFirstBind) {
                        // No end callback is needed because the other two entries were already
                        // hidden above.
                        followItemUI.rootView.startAnimation(showAnim())
                    }
                }

            }
            // This is set after every pass, including one that hid the whole panel.
            isFirstBind = false
        }
    }

    /**
     * Slides the view in from one of its own widths to the right back to its place over 600 ms,
     * then runs endCallback, if one is given.
     */
    private fun showAnim(endCallback: (() -> Unit)? = null): Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f).apply {
        duration = 600
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                endCallback?.invoke()
            }

            override fun onAnimationStart(animation: Animation?) {}
        })
    }

    /**
     * Wobbles the icon through rotations 0, -15, 15, -15, 15, 0 degrees, played one after another
     * for 100+200+200+200+100 = 800 ms. The pivot is set at half the 19 dp width and 0.75 of the
     * 23.5 dp height, near the bottom centre, so the top swings most.
     */
    private fun shakeAnim(iconView: View): Animator {
        val animSet = AnimatorSet()
        iconView.pivotX = dp(GUARD_REWARD_WIDTH) / 2f
        iconView.pivotY = dp(GUARD_REWARD_HEIGHT) * 0.75f
        val rotateAnim1 = ObjectAnimator.ofFloat(iconView, "rotation", 0f, -15f).apply { duration = 100 }
        val rotateAnim2 = ObjectAnimator.ofFloat(iconView, "rotation", -15f, 15f).apply { duration = 200 }
        val rotateAnim3 = ObjectAnimator.ofFloat(iconView, "rotation", 15f, -15f).apply { duration = 200 }
        val rotateAnim4 = ObjectAnimator.ofFloat(iconView, "rotation", -15f, 15f).apply { duration = 200 }
        val rotateAnim5 = ObjectAnimator.ofFloat(iconView, "rotation", 15f, 0f).apply { duration = 100 }
        animSet.playSequentially(rotateAnim1, rotateAnim2, rotateAnim3, rotateAnim4, rotateAnim5)
        return animSet
    }

    /**
     * rootView is lateinit, so calling this before createView throws
     * UninitializedPropertyAccessException.
     */
    fun removeFromParent() {
        rootView.removeFromParant()
    }
}
