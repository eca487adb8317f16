/*
 * A square gift button that switches between a disabled, a normal and an enlarged look, can play a
 * looping Lottie shake, and carries a red dot that hangs off its top-right corner. All children
 * sit in an inner container, and changeBtnSize sets that container's size. curStatus records the
 * active look and decides what playShake and stopShake do. Looks change through direct calls or
 * through GiftBtnEvent messages from RxBus. The button subscribes to those messages once, at
 * construction, when a live BaseActivity hosts it.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.QGameLottieView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.helper.rxevent.GiftBtnEvent
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.BaseActivity
import com.tencent.jaltalor.presentation.widget.utils.findActivity
import com.tencent.jaltalor.reddot.RedDotManager
import com.tencent.jaltalor.reddot.SuperRedDotView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class GiftBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    enum class Status {
        NONE,   // 未初始化
        NORMAL, // 默认，显示礼物icon
        DISABLE,
        SHOW
    }

    companion object {
        private const val TAG = "GiftBtn"
    }

    private val iconView: View
    private val iconLottieView: QGameLottieView
    private val redDot: SuperRedDotView
    private val container: FrameLayout
    private var curStatus = Status.NONE

    init {
        iconView = View(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
        }
        // The Lottie view is fixed at 54 dp whatever the container size, so it overflows the 28 or
        // 35 dp container. It stays hidden until playShake shows it.
        iconLottieView = QGameLottieView(context).apply {
            layoutParams = LayoutParams(context.dp2pxInt(54f), context.dp2pxInt(54f)).apply {
                gravity = Gravity.CENTER
            }
            hide()
        }
        redDot = SuperRedDotView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, context.dp2pxInt(17f)).apply {
                gravity = Gravity.RIGHT
                // The negative margins push the dot 8 dp up and 5 dp right, past the container's
                // corner.
                topMargin = -context.dp2pxInt(8f)
                rightMargin = -context.dp2pxInt(5f)
            }
            setPathId("ID_GIFTPANEL_BUTTON")
            setLocationType(-1)
            visibility = View.GONE
        }
        container = FrameLayout(context).apply {
            layoutParams = LayoutParams(context.dp2pxInt(28f), context.dp2pxInt(28f)).apply {
                gravity = Gravity.CENTER
            }
            clipChildren = false
            clipToPadding = false
        }

        // Neither this view nor the container clips, so the overhanging red dot and the larger
        // Lottie view are still drawn.
        clipChildren = false
        clipToPadding = false
        container.addView(iconView)
        container.addView(iconLottieView)
        container.addView(redDot)
        addView(container)

        // This runs while curStatus is still NONE, so the check passes and the normal look is
        // posted to uiHandler rather than applied at once.
        switchToNormal()
        initEventReceive()
    }

    fun disableRedDot() {
        redDot.setPathId("")
    }

    fun forceShowRedDot() {
        if (curStatus != Status.DISABLE) {
            redDot.forceShow()
        }
    }

    fun forceDismissRedDot() {
        if (curStatus != Status.DISABLE) {
            redDot.isForceShow = false
            redDot.hidden()
        }
    }

    /**
     * Unlike the two switch methods, this applies at once on the calling thread and also cancels
     * any running shake. forceSwitch reapplies the look even when the status is already DISABLE.
     */
    @JvmOverloads
    fun disableBtn(forceSwitch: Boolean = false) {
        if (curStatus != Status.DISABLE || forceSwitch) {
            curStatus = Status.DISABLE
            changeBtnSize(28f)
            iconLottieView.cancelAnimation()
            iconView.setBackgroundResource(R.drawable.playing_entrance_gift_icon_disable)
            iconView.show()
            iconLottieView.hide()
        }
    }

    @JvmOverloads
    fun switchToNormal(forceSwitch: Boolean = false) {
        if (curStatus != Status.NORMAL || forceSwitch) {
            // The status check happens now, but curStatus only changes when the posted block runs.
            // A second call made before then still sees the old status and posts again.
            uiHandler.post {
                GLog.i(TAG, "switchToNormal ${this@GiftBtn.hashCode()}")
                curStatus = Status.NORMAL
                changeBtnSize(28f)
                iconView.setBackgroundResource(R.drawable.gift_icon_normal)
                iconView.show()
                iconLottieView.hide()
            }
        }
    }

    @JvmOverloads
    fun switchToShowBtn(forceSwitch: Boolean = false) {
        if (curStatus != Status.SHOW || forceSwitch) {
            uiHandler.post {
                GLog.i(TAG, "switchToShow ${this@GiftBtn.hashCode()}")
                curStatus = Status.SHOW
                // The shown look enlarges the container from 28 to 35 dp, and iconView follows
                // because it matches its parent.
                changeBtnSize(35f)
                iconView.setBackgroundResource(R.drawable.gift_btn_bg)
                iconView.show()
                iconLottieView.hide()
            }
        }
    }

    fun playShake() {
        iconView.hide()
        iconLottieView.show()
        // Only NORMAL and SHOW load and loop an animation. In other states the static icon is
        // still hidden and the Lottie view shown, but nothing starts.
        when (curStatus) {
            Status.NORMAL -> {
                iconLottieView.setAnimName("lottie/gift_btn/normal/data.json",
                        "lottie/gift_btn/normal/images")
                iconLottieView.loop(true)
                iconLottieView.playAnimation()
            }
            Status.SHOW -> {
                iconLottieView.setAnimName("lottie/gift_btn/show/data.json",
                        "lottie/gift_btn/show/images")
                iconLottieView.loop(true)
                iconLottieView.playAnimation()
            }
            else -> {
            }
        }
    }

    fun stopShake() {
        // forceSwitch is needed here because the status is unchanged, and a plain call would
        // return without restoring iconView. Any other status, NONE included, ends as DISABLE.
        when (curStatus) {
            Status.NORMAL -> {
                iconLottieView.cancelAnimation()
                switchToNormal(true)
            }
            Status.SHOW -> {
                iconLottieView.cancelAnimation()
                switchToShowBtn(true)
            }
            else -> {
                disableBtn(true)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The click is reported on ACTION_DOWN only, so each touch sequence counts once. The
        // normal dispatch result is still returned, so clicks keep working.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            RedDotManager.getInstance().clickRedDot(this.redDot)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only the container is resized. A new LayoutParams is built only when the container has none
     * of FrameLayout's kind. For example, if dp2pxInt yields 84 px for 28 dp, both width and
     * height become 84.
     */
    private fun changeBtnSize(sizeDp: Float) {
        val sizePx = context.dp2pxInt(sizeDp)
        container.let {
            val lp = it.layoutParams as? LayoutParams ?: LayoutParams(sizePx, sizePx)
            lp.width = sizePx
            lp.height = sizePx
            lp.gravity = Gravity.CENTER
            it.layoutParams = lp
        }
    }

    /**
     * There is no subscription unless the context resolves to a BaseActivity that is not
     * destroyed. The subscription is added to the activity's compositeDisposable, and events are
     * observed on the main thread, so the view calls below run there.
     */
    private fun initEventReceive() {
        (context.findActivity() as? BaseActivity)?.let { activity ->
            if (activity.isDestroyed) {
                return@let
            }

            activity.compositeDisposable.add(RxBus.getInstance()
                    .toObservable(GiftBtnEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<GiftBtnEvent> {
                        override fun accept(event: GiftBtnEvent) {
                            when (event.event) {
                                GiftBtnEvent.Event.SHAKE -> {
                                    playShake()
                                }
                                GiftBtnEvent.Event.STOP_SHAKE -> {
                                    stopShake()
                                }
                                GiftBtnEvent.Event.FORCE_SHOW_REDDOT -> {
                                    forceShowRedDot()
                                }
                                GiftBtnEvent.Event.FORCE_DISMISS_REDDOT -> {
                                    forceDismissRedDot()
                                }
                                else -> {
                                }
                            }
                        }
                    }, Consumer<Throwable> { GLog.e(TAG, it.toString(), it) }))
        }
    }
}
