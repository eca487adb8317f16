/*
 * A follow prompt view that shows an anchor's face, a tip text and a follow button for the anchor
 * whose id is held in aid. Callers set state through update() and fade the view with showByAnim()
 * and hideByAnim(). Every path ends in refreshUi(), which shows the welcome text with the button
 * hidden once followed, and otherwise shows the current tip with the button visible. While
 * attached, the view listens on RxBus for follow-state events about the same aid and redraws
 * itself; those subscriptions are cleared on detach.
 */
package com.tencent.jaltalor.presentation.widget.follow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.databinding.FollowTipWidgetLayoutBinding
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent
import com.tencent.jaltalor.helper.rxevent.AnchorInfoEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.BaseActivity
import com.tencent.jaltalor.presentation.widget.utils.findActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlin.random.Random

class FollowTipWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "FollowTipWidget"
        const val ANIM_HIDE_TIME = 100L
    }

    /**
     * Tip texts are handed out by getRandomString() in this order, wrapping around at the end.
     */
    private val tips = intArrayOf(
        R.string.follow_tip_text_1,
        R.string.follow_tip_text_2,
        R.string.follow_tip_text_3
    )

    /**
     * The start index falls in 0 until tips.size and is seeded from uptime, so separate widgets
     * can start on different tips.
     */
    private var tipPos = Random(SystemClock.elapsedRealtime()).nextInt(tips.size)

    // Cycles through the tip texts, starting from a random position
    private fun getRandomString(): String {
        // Returns the tip at tipPos, then advances and wraps tipPos: with three tips and tipPos 2,
        // it returns tip 2 and tipPos becomes 0.
        val id = tips[tipPos++]
        tipPos %= tips.size
        return BaseApplication.getString(id)
    }

    /**
     * Null when the context does not lead to a BaseActivity, and then subscriptions are held only
     * in innerSubscriptions.
     */
    private val activitySubscriptions by lazy {
        (context.findActivity() as? BaseActivity)?.compositeDisposable
    }
    private val innerSubscriptions by lazy {
        CompositeDisposable()
    }

    /**
     * Each subscription is added to both containers, so disposing either container ends it.
     */
    private fun addDisposable(disposable: Disposable) {
        activitySubscriptions?.add(disposable)
        innerSubscriptions.add(disposable)
    }

    private val binding: FollowTipWidgetLayoutBinding
    /**
     * Selects between the two states drawn by refreshUi(); it is set by update() and by the RxBus
     * events.
     */
    private var hasFollowed = false
    /**
     * Anchor id that incoming events are matched against; events for other ids are ignored.
     */
    var aid = 0L
    val welcomeString = BaseApplication.getString(R.string.follow_tip_text_welcome)

    init {
        setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // attachToParent is true, so the inflated layout is added as this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.follow_tip_widget_layout, this, true
        )
    }

    /**
     * Subscribing on every attach pairs with the clear() on detach, so a view re-added to a window
     * listens again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // clear() disposes the subscriptions but leaves the container usable for the next attach.
        innerSubscriptions.clear()
    }

    /**
     * Each call replaces the follow button's click handler with onClick.
     */
    fun update(
        aid: Long,
        face: String,
        hasFollowed: Boolean,
        msg: String? = null,
        onClick: () -> Unit
    ) {
        GLog.i(TAG, "update aid=$aid, hasFollow=$hasFollowed")

        this.aid = aid
        this.hasFollowed = hasFollowed
        binding.face.setImageURI(face)
        binding.followBtn.setOnClickListener {
            onClick()
        }

        // A null or empty msg, or one equal to the welcome text, keeps the tip already chosen.
        if (!msg.isNullOrEmpty() && msg != welcomeString) {
            curMsg = msg
        }
        refreshUi()
    }

    /**
     * Declared after init, so it is set once the layout is inflated; taking the first tip here
     * advances tipPos before any showByAnim().
     */
    var curMsg = getRandomString()

    /**
     * Advances to the next tip, then fades alpha from 0 to 1 over 200 ms; show() runs at animation
     * start, while the view is still transparent.
     */
    fun showByAnim() {
        curMsg = getRandomString()
        refreshUi()

        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
            .apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        show()
                    }
                })
                duration = 200
                start()
            }
    }

    /**
     * hide() runs only when the animation ends, so the fade stays visible for ANIM_HIDE_TIME ms.
     */
    fun hideByAnim() {
        ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
            .apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        hide()
                    }
                })
                duration = ANIM_HIDE_TIME
                start()
            }
    }

    private fun initReceiver() {
        val disposable = RxBus.getInstance().toObservable(AnchorFollowEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<AnchorFollowEvent> {
                override fun accept(it: AnchorFollowEvent) {
                    GLog.i(
                        TAG,
                        "followState=${it.followState}, anchorId=${it.anchorId}, aid=$aid"
                    )
                    // Events can carry any anchor's id, and only the one set through update()
                    // changes this view; a followState of 1 counts as followed and any other value
                    // as not followed.
                    if (it.anchorId != aid) return
                    hasFollowed = it.followState == 1
                    refreshUi()
                }
            }, Consumer<Throwable> { GLog.e(TAG, "$it", it) })
        addDisposable(
            disposable
        )
        // The login state is checked once per attach; this anchor-info listener is added only when
        // no user is logged in, and it treats an isAttention of 1 as followed.
        if (!AccountUtil.isLogin()) {
            val disposable = RxBus.getInstance(1).toObservable(AnchorInfoEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<AnchorInfoEvent> {
                    override fun accept(event: AnchorInfoEvent) {
                        if (event.anchorId != aid) return
                        hasFollowed = event.anchorInfo.isAttention == 1
                        GLog.i(
                            TAG,
                            if (hasFollowed) "AnchorInfoEvent follow" else "AnchorInfoEvent not follow"
                        )
                        refreshUi()
                    }
                }, Consumer<Throwable> { GLog.e(TAG, "$it", it) })
            addDisposable(disposable)
        }
    }

    private fun refreshUi() {
        if (hasFollowed) {
            binding.followBtn.hide()
            binding.tips.text = welcomeString
        } else {
            binding.followBtn.show()
            binding.tips.text = curMsg
        }
        // The view wraps its content and the text switches between the welcome text and a tip, so
        // a new layout pass is requested.
        binding.root.requestLayout()
    }
}
