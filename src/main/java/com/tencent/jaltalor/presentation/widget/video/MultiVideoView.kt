package com.tencent.jaltalor.presentation.widget.video

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip

/**
 * The floating multi-video entrance of a portrait room: an icon that slides in from the right
 * edge. isAppFirst tells whether the user has never tapped it in this app (kept across runs).
 */
class MultiVideoView : AnkoComponent<Context> {

    companion object {
        private const val SP_FILE = "multi_video_view"
        private const val KEY_NOT_FIRST = "not_first"
    }

    lateinit var root: ImageView

    private val sp = BaseApplication.getApplicationContext().getSharedPreferences(SP_FILE, Context.MODE_PRIVATE)

    val isAppFirst: Boolean
        get() = !sp.getBoolean(KEY_NOT_FIRST, false)

    fun setNotFirst() {
        sp.edit().putBoolean(KEY_NOT_FIRST, true).apply()
    }

    override fun createView(ui: AnkoContext<Context>): View {
        root = ImageView(ui.ctx).apply {
            setImageResource(R.drawable.multivideo_icon_off)
            val padding = ui.ctx.dip(8)
            setPadding(padding, padding, padding, padding)
            visibility = View.GONE
        }
        ui.addView(root, null)
        return root
    }

    fun hide() {
        root.animate().cancel()
        root.hide()
    }

    /** Slides the view in from the right edge. */
    fun moveIn() {
        root.animate().cancel()
        if (root.visibility != View.VISIBLE) {
            root.translationX = root.width.toFloat().takeIf { it > 0 } ?: root.context.dip(60).toFloat()
            root.show()
        }
        root.animate().translationX(0f).setDuration(300).start()
    }

    /** Slides the view out past the right edge and hides it. */
    fun moveOut() {
        if (root.visibility != View.VISIBLE) return
        root.animate().cancel()
        root.animate().translationX(root.width.toFloat()).setDuration(300).withEndAction { root.hide() }.start()
    }
}
