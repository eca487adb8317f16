/*
 * Builds a fixed-width follow button with Anko and lets callers switch it between the followed and
 * not-followed looks and update the follower count. createView must run first, because it assigns
 * the lateinit root, icon and text views that setFollowed and setCount read; calling either one
 * earlier throws UninitializedPropertyAccessException. The layout is a frame holding one centered
 * vertical column: a row with the plus icon and the follow label, then the count below it. Each
 * branch of setFollowed sets the background, both text colors and the icon visibility, so calls
 * may repeat or come in any order.
 */
package com.tencent.jaltalor.presentation.livedata.follow.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.anchorpk.widget.anchor.formatCount
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.string
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/** Follow button showing a "+" icon, the follow label and the follower count. */
internal class FollowAddButton : AnkoComponent<Context> {
    /**
     * The same frame that createView returns. It is public so a host can attach it, and
     * setFollowed swaps its background.
     */
    lateinit var rootView: View
    /**
     * Hidden while followed, so the row then shows only the label.
     */
    private lateinit var addIcon: View
    private lateinit var followText: BaseTextView
    private lateinit var countTxt: BaseTextView

    /**
     * Adds the view tree to ui and returns ui.view, which is the frame also stored in rootView.
     * The initial look matches setFollowed(false): gradient background, first-level text colors
     * and a visible icon.
     */
    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            frameLayout {
                layoutParams = ViewGroup.LayoutParams(
                        dp(68f),
                        matchParent
                )
                // A left-to-right gradient between the two theme colors. The else branch of
                // setFollowed builds the same drawable again, so both places must change together.
                background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        IntArray(2).apply {
                            this[0] = color(R.color.main_fill_linear_start)
                            this[1] = color(R.color.main_fill_linear_end)
                        })
                linearLayout {
                    orientation = LinearLayout.VERTICAL
                    // This inner row keeps the icon and label on one line. It is centered in the
                    // column and leaves a 1dp gap above the count.
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL
                        addIcon = imageView {
                            backgroundResource = R.drawable.black_add
                        }.lparams(width = dp(9.5f), height = dp(9.5f)) {
                            gravity = Gravity.CENTER_VERTICAL
                            // Leaves a 2.5dp gap before the label. Because the icon is GONE when
                            // followed, the gap disappears with it.
                            rightMargin = dp(2.5f)
                        }
                        followText = ankoView({ BaseTextView(it) }, theme = 0) {
                            text = string(R.string.follow)
                            textSizeDimen = R.dimen.normal_level_text_size
                            textColorResource = R.color.first_level_text_color
                            singleLine = true
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        bottomMargin = dp(1f)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    // Shows this text until setCount is first called.
                    countTxt = ankoView({ BaseTextView(it) }, theme = 0) {
                        text = "23000"
                        textSizeDimen = R.dimen.third_level_text_size
                        textColorResource = R.color.first_level_text_color
                        singleLine = true
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.CENTER
                }
            }.apply {
                this@FollowAddButton.rootView = this
            }
        }
        return ui.view
    }

    fun setFollowed(followed: Boolean) {
        if (followed) {
            // Replaces the gradient with a flat opaque color. The gradient is not cached; the else
            // branch rebuilds it.
            rootView.backgroundColor = 0xFFF2F2F2.toInt()
            countTxt.textColorResource = R.color.third_level_text_color
            followText.textColorResource = R.color.third_level_text_color
            addIcon.visibility = View.GONE
        } else {
            rootView.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    IntArray(2).apply {
                        this[0] = color(R.color.main_fill_linear_start)
                        this[1] = color(R.color.main_fill_linear_end)
                    })
            countTxt.textColorResource = R.color.first_level_text_color
            followText.textColorResource = R.color.first_level_text_color
            addIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Formats the number with the formatCount extension, passing the application context rather
     * than the view's own context.
     */
    fun setCount(count: Long) {
        var context = BaseApplication.getApplicationContext()
        countTxt.text = count.formatCount(context)
    }

}
