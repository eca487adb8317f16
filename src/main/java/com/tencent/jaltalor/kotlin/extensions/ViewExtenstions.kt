/*
 * Extension helpers for Android views: null-tolerant visibility toggles, fade animations that set
 * visibility at their start or end, dip-based size properties, view-tree searches, touch-area
 * expansion, on-screen position helpers and a one-shot layout callback. Most functions touch only
 * the receiver, its parent or its children, and keep no state of their own. The state they share
 * is the view's ViewTreeObserver: afterMeasured registers a global layout listener there, and
 * removeViewTreeObserver clears every such listener, including any that afterMeasured has not
 * fired yet.
 */
package com.tencent.jaltalor.kotlin.extensions

import android.animation.Animator
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.TypedValue
import android.view.TextureView
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.CommonLoadingView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.px2dip

fun View?.show() {
    this?.run {
        visibility = View.VISIBLE
    }
}

/**
 * Shows the direct parent too, but only when that parent is a ViewGroup; a null receiver changes
 * nothing.
 */
fun View?.showWithParent() {
    this?.run {
        visibility = View.VISIBLE
    }
    (this?.parent as? ViewGroup)?.run {
        visibility = View.VISIBLE
    }
}

fun View?.hide() {
    this?.run {
        visibility = View.GONE
    }
}

/** The same as view.hide() / view.show(), with the view as argument. */
@JvmName("hideView")
fun hide(view: View?) = view.hide()

/**
 * The JvmName keeps these top-level functions from clashing on the JVM with the extension
 * versions, which compile to the same static show(View)/hide(View) signature.
 */
@JvmName("showView")
fun show(view: View?) = view.show()

fun View?.hideWithParent() {
    this?.run {
        visibility = View.GONE
    }
    (this?.parent as? ViewGroup)?.run {
        visibility = View.GONE
    }
}

fun View?.show(show: Boolean) {
    if (show) show() else hide()
}

fun View?.invisible() {
    this?.run {
        visibility = View.INVISIBLE
    }
}

fun TextView?.voiceRoomBindIndexLabel(gender: Int, indexString: String, uid: Long, force: Boolean = true) {
    this?.run {
        if (!TextUtils.equals(text, indexString)) {
            text = indexString
        }
        // With the default force = true the female label is always used; only force = false with
        // gender == 1 picks the male label.
        backgroundResource = when (force or (gender != 1)) {
            true -> R.drawable.voice_room_seat_female_label
            false -> R.drawable.voice_room_seat_male_lable
        }
    }
}

/**
 * 给view添加动画淡入显示
 */
fun View.showWithAnim(durationMs: Long) {
    if (visibility != View.VISIBLE) {
        animate().alphaBy(0F).alpha(1F).setDuration(durationMs).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                // Visibility switches at the start, so the fade-in is seen from its first frame.
                this@showWithAnim.visibility = View.VISIBLE
            }

        }).start()
    }
}

/**
 * 给view添加动画淡出GONE
 */
fun View.hideWithAnim(durationMs: Long) {
    if (visibility != View.GONE) {
        animate().alphaBy(1F).alpha(0F).setDuration(durationMs).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The view stays laid out until the fade ends, and only then becomes GONE.
                this@hideWithAnim.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        }).start()
    }
}

fun View.invisibleWithAnim(durationMs: Long) {
    // Unlike hideWithAnim, there is no visibility check, so the fade runs even on a view that is
    // already hidden.
    animate().alphaBy(1F).alpha(0F).setDuration(durationMs).setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            this@invisibleWithAnim.visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }

    }).start()
}

var View.widthDip: Float
    get() = context.px2dip(width)
    set(value) {
        layoutParams?.run {
            // Anko's dip scales by screen density: at density 2.0, widthDip = 50f gives 100 px.
            // With null layoutParams nothing is written.
            width = context.dip(value)
        }
    }

var View.heightDip: Float
    get() = context.px2dip(height)
    set(value) {
        layoutParams?.run {
            height = context.dip(value)
        }
    }

var TextView.textSizeDip: Float
    get() = DensityUtil.px2dp(context, textSize)
    set(value) {
        // The getter reports textSize converted through DensityUtil.px2dp, and the setter uses the
        // dip unit, so the two read and write the same scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
    }

fun ViewGroup.forEachChildRecursively(action: (View) -> Unit) {
    // The walk is depth-first pre-order: a child is passed to action before its own children, and
    // childCount 0 gives an empty range.
    for (idx in 0..childCount - 1) {
        action(getChildAt(idx))
        if (getChildAt(idx) is ViewGroup) {
            (getChildAt(idx) as ViewGroup).forEachChildRecursively(action)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> View.findByType(clazz: Class<T>): T? {
    // The receiver is checked before its children, so the result is the first match in pre-order,
    // possibly the view itself.
    if (clazz.isInstance(this)) return this as T

    if (this is ViewGroup) {
        for (idx in 0..childCount - 1) {
            val child = getChildAt(idx)
            val result = child?.findByType(clazz)
            if (result != null) {
                return result
            }
        }
    }
    return null
}

/**
 * 查找指定id的view实例
 */
fun View?.findParentById(parentId: Int): ViewGroup? {
    // The search starts at the parent, never at the view itself, and stops with null at the first
    // ancestor that is not a ViewGroup.
    var parent = this?.parent as? ViewGroup
    while (parent != null) {
        if (parent.id == parentId) {
            return parent
        }
        parent = parent.parent as? ViewGroup
    }
    return null
}

inline fun <T> Context.ankoCtx(owner: T) = AnkoContext.create(this, owner)

fun View?.isCompletelyInMainRecyclerView(other: RecyclerView?): Boolean {
    if (this == null || other == null) return false
    val viewIntArray = IntArray(2)
    this.getLocationInWindow(viewIntArray)
    val recyclerViewIntArray = IntArray(2)
    other.getLocationInWindow(recyclerViewIntArray)
    val viewRect = Rect(viewIntArray[0], viewIntArray[1], viewIntArray[0] + this.width, viewIntArray[1] + this.height)
    // Both rects are in window coordinates, and the RecyclerView's bottom is cut by
    // tab_widget_height. Example: a RecyclerView at y=100, 1800 px high, with a 150 px tab gives a
    // bottom of 1750, so a 100 px view at y=1700 (bottom 1800) returns false.
    val rvRect = Rect(recyclerViewIntArray[0], recyclerViewIntArray[1], recyclerViewIntArray[0] + other.width, recyclerViewIntArray[1] + other.height - resources.getDimensionPixelSize(R.dimen.tab_widget_height))
    return rvRect.contains(viewRect)
}

fun View.expandTouchArea(size: Int) {
    val delegateArea = Rect()
    getHitRect(delegateArea)
    delegateArea.top -= size
    delegateArea.bottom += size
    delegateArea.left -= size
    delegateArea.right += size
    (parent as? ViewGroup)?.let {
        // The hit rect is in parent coordinates. Setting the delegate replaces any earlier one on
        // the same parent, so only one child per parent can hold an expanded area. Example: size
        // 20 on (10,10,110,110) gives (-10,-10,130,130).
        it.touchDelegate = TouchDelegate(delegateArea, this)
    }
}

fun View.expandTouchArea(topExpand: Int, leftExpand: Int, bottomExpand: Int, rightExpand: Int) {
    val delegateArea = Rect()
    getHitRect(delegateArea)
    delegateArea.top -= topExpand
    delegateArea.bottom += bottomExpand
    delegateArea.left -= leftExpand
    delegateArea.right += rightExpand
    (parent as? ViewGroup)?.let {
        it.touchDelegate = TouchDelegate(delegateArea, this)
    }
}

const val FrescoResJaltaLorPath: String = "res://com.tencent.jaltalor/"

fun View.removeFromParent() {
    (parent as ViewGroup?)?.removeView(this)
}

/**
 * 通过反射清空ViewTreeObserver中的全局布局监听
 */
fun View.removeViewTreeObserver() {
    try {
        // Reads a private ViewTreeObserver field by reflection and clears it, which drops every
        // global layout listener on this observer, not only this view's. Any failure is logged and
        // swallowed.
        val field = ViewTreeObserver::class.java.getDeclaredField("mOnGlobalLayoutListeners")
        field.isAccessible = true
        val listenerCollection = field.get(viewTreeObserver)
        val clearMethod = listenerCollection.javaClass.getDeclaredMethod("clear")
        clearMethod.isAccessible = true
        clearMethod.invoke(listenerCollection)
    } catch (e: Throwable) {
        GLog.e("ViewExtenstions#removeViewTreeObserver", "==>" + e)
    }
}

/**
 * The expression returns whatever animatePath() or resetPath() returns.
 */
fun CommonLoadingView.loading(loading: Boolean) = if (loading) {
    visibility = View.VISIBLE
    animatePath()
} else {
    visibility = View.GONE
    resetPath()
}

fun Animator.restart(){
    // Cancelling first makes a running animator start over from the beginning.
    cancel()
    start()
}

fun View.centerX(): Int = center()[0]

fun View.centerY(): Int = center()[1]

fun View.leftTop(): Array<Int> {
    val rect = Rect()
    getGlobalVisibleRect(rect)
    return arrayOf(rect.left,rect.top)
}

fun View.center(): Array<Int> {
    val rect = Rect()
    getGlobalVisibleRect(rect)
    // The left and top come from the globally visible part, while half of the full width and
    // height is added. Example: a visible rect at (40,200) with width 100 and height 60 gives
    // (90,230).
    val cx = rect.left + width / 2
    val cy = rect.top + height / 2
    return arrayOf(cx, cy)
}

inline fun <T : View> T.afterMeasured(crossinline call: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself only once both measured sizes are positive, so call runs
            // exactly once, with the view as receiver, on the first such layout pass.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                call()
            }
        }
    })
}
