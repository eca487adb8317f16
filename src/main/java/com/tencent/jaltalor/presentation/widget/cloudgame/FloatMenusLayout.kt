/*
 * A full-screen, half-transparent overlay that holds the FloatMenuItem entries and fans them out
 * around an anchor point. setMenus chooses which prebuilt items are shown and in what order, and
 * openMenusLayout shows the overlay and spreads those items over a half circle. Item taps report
 * their Menu and a tap on the backdrop reports Menu.NONE, both through the listener set with
 * setMenuListener.
 */
package com.tencent.jaltalor.presentation.widget.cloudgame

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.danmaku.DanmakuPosition

class FloatMenusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Menu(menu: Int) {
        NONE(0),
        OPEN_VIDEO(1),
        RETURN_LIVE(2),
        CLARITY(3),
        FINISH(4),
        DANMAKU(5),
    }

    /**
     * The items were handed menusListenerProxy when they were built, so replacing this field later
     * still reaches every item without rebuilding them.
     */
    private var menusListener: (menu: Menu) -> Unit = {}
    private val menusListenerProxy = object : (FloatMenusLayout.Menu) -> Unit {
        override operator fun invoke(menu: Menu) {
            menusListener(menu)
        }
    }

    /**
     * One view per Menu, created once and reused on every setMenus call. NONE has no entry.
     */
    private val allMenuMap = hashMapOf(
        Menu.OPEN_VIDEO to FloatMenuItem(context, Menu.OPEN_VIDEO, R.drawable.float_view_open_video, menusListenerProxy),
        Menu.RETURN_LIVE to FloatMenuItem(context, Menu.RETURN_LIVE, R.drawable.float_view_return_live, menusListenerProxy),
        Menu.CLARITY to FloatMenuItem(context, Menu.CLARITY, R.drawable.float_view_clarify, menusListenerProxy),
        Menu.FINISH to FloatMenuItem(context, Menu.FINISH, R.drawable.float_view_finish, menusListenerProxy),
        Menu.DANMAKU to FloatMenuItem(context, Menu.DANMAKU, R.drawable.float_view_close_danmaku, menusListenerProxy)
    )

    private val menuList = arrayListOf<FloatMenuItem>()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.argb(128, 0, 0, 0))
        visibility = View.GONE

        this.setOnClickListener {
            menusListener(Menu.NONE)
        }
    }

    /**
     * Removes the previously shown items, then adds the requested ones in array order, and that
     * order decides their angles. Any Menu with no entry in allMenuMap, such as NONE, is skipped.
     * A repeated Menu would add the same view twice, which ViewGroup.addView rejects with an
     * exception.
     */
    fun setMenus(menus: Array<Menu>) {
        menuList.forEach {
            this@FloatMenusLayout.removeView(it)
        }
        menuList.clear()
        menus.forEach { menu ->
            allMenuMap[menu]?.let {
                menuList.add(it)
            }
        }
        menuList.forEach {
            this@FloatMenusLayout.addView(it)
        }
    }

    fun openMenusLayout(locationType: BaseFloatView.LocationType, x: Int, y: Int) {
        visibility = View.VISIBLE

        startAnimBackgroundShow()
        // With 5 items the step is 180 / 4 = 45, giving 0, 45, 90, 135 and 180 degrees. A single
        // item gets 0, straight up. With no items the loop does nothing.
        val interval = if (menuList.size <= 1) 0.0 else 180.0 / (menuList.size - 1)

        menuList.forEachIndexed { idx, item ->
            item.showMenu(locationType, x, y, interval * idx)
        }
    }

    /**
     * Hides the overlay at once, with no closing animation.
     */
    fun closeMenusLayout() {
        visibility = View.GONE
    }

    fun setMenuListener(l: (Menu)-> Unit) {
        this.menusListener = l
    }

    /**
     * DanmakuPosition.NONE shows the open-danmaku icon, and every other position shows the
     * close-danmaku icon.
     */
    fun setDanmakuIcon(position: DanmakuPosition) {
        val icon = when (position) {
            DanmakuPosition.NONE -> R.drawable.float_view_open_danmaku
            else -> R.drawable.float_view_close_danmaku
        }

        allMenuMap[Menu.DANMAKU]?.apply {
            setBackgroundResource(icon)
        }
    }

    /**
     * Fades the whole overlay, items included, from transparent to opaque over 100 ms.
     */
    private fun startAnimBackgroundShow() {
        val anim = ObjectAnimator.ofFloat(this@FloatMenusLayout, "alpha", 0f, 1f)
        anim.interpolator = LinearInterpolator()
        anim.duration = 100L
        anim.start()
    }

}
