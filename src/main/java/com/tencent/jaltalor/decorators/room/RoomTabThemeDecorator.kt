/*
 * Shows or hides the room tab pager's themed background according to the theme passed to
 * setTabTheme, which logs the theme name and dispatches on its subclass. A birthday theme makes
 * the background view visible and loads its url, while a common theme hides the view. The binding
 * and the view are read from decorators lazily on first use, and null at any step just skips the
 * update.
 */
package com.tencent.jaltalor.decorators.room

import android.view.View
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

class RoomTabThemeDecorator : RoomDecorator(), RoomDecorator.TabsThemeInstigator {

    open class TabTheme(val name: String)

    data class BirthdayTabTheme(val url: String): TabTheme("birthday")

    class CommonTabTheme : TabTheme("common")

    /**
     * The lazy value is computed once, so a null binding at first access stays null for this
     * decorator's lifetime.
     */
    private val binding:VideoRoomTabPagerBinding? by lazy {
        decorators.pagerBinding
    }
    private val tabViewBg : JaltaLorDraweeView? by lazy {
        binding?.tabThemeBg
    }

    override fun setTabTheme(theme: TabTheme) {
        GLog.i("RoomTabThemeDecorator", "theme model:${theme.name}")
        // Only the two subclasses are matched, so a plain TabTheme instance is logged but changes
        // nothing.
        when (theme) {
            is BirthdayTabTheme -> handleBirthdayTheme(theme)
            is CommonTabTheme -> handleCommonTheme(theme)
        }
    }

    private fun handleCommonTheme(theme: CommonTabTheme) {
        tabViewBg?.visibility = View.GONE
    }

    private fun handleBirthdayTheme(theme: BirthdayTabTheme) {
        tabViewBg?.let {
            it.visibility = View.VISIBLE
            // Only reload the background when the image actually changes
            if (it.imageUri?.toString() != theme.url) {
                it.setImageURI(theme.url)
            }
        }
    }
}
