/*
 * Builds a full-screen vertical layout for an upload preview dialog with Anko's view DSL. From top
 * to bottom it holds a title bar with a close icon, a bold title and a select icon; a black area
 * that takes the leftover height; a white strip holding a RecyclerView; and a white bottom bar
 * with a confirm button on the right. Each lateinit field is assigned only while createView builds
 * the tree, so createView must run before any field is read, and the fields then give the holder
 * of this component access to the built views.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.upload.compoment.R

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout

class UploadPreViewDialogUI : AnkoComponent<Context> {

    /**
     * Reading any of these references before createView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preViewBar: RecyclerView
    lateinit var confirmButton: TextView
    lateinit var preViewContainer: RelativeLayout
    lateinit var preViewBarContainer: FrameLayout
    lateinit var titleBar: LinearLayout
    lateinit var selectView: ImageView
    lateinit var titleTip: TextView
    lateinit var closeBackButton: ImageView

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        verticalLayout {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The private titleBar extension also assigns closeBackButton, titleTip and
            // selectView. Its height comes from the same dimension resource used for the close
            // icon's square size.
            titleBar = titleBar().lparams(matchParent, dimen(R.dimen.title_bar_height))

            preViewContainer = relativeLayout {
                backgroundColorResource = R.color.black
            }.lparams(matchParent, 0) {
                weight = 1f
            }

            preViewBarContainer = frameLayout {
                backgroundResource = R.color.white
                preViewBar = recycler {
                    // The list does not forward its scroll events to a nested-scrolling parent.
                    isNestedScrollingEnabled = false
                }.lparams(matchParent, dip(60)) {
                    // margin sets all four sides to 15dp. The next line then overrides only the
                    // top, to 10dp.
                    margin = dip(15)
                    topMargin = dip(10)
                }
            }.lparams(matchParent, dip(70))

            frameLayout {
                backgroundResource = R.color.white

                // The 0 theme argument means the BaseTextView is created in the plain parent
                // context, with no theme wrapper.
                confirmButton = ankoView({ BaseTextView(it) }, 0) {
                    backgroundResource = R.drawable.golden_min_btn_bg
                    textResource = R.string.ok
                    textColorResource = R.color.black
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.first_level_text_size
                }.lparams(dip(70), dip(30)) {
                    rightMargin = dip(15)
                    // The button is fixed at 70 by 30 dp, pinned 15dp from the right edge and
                    // centred vertically in the 50dp bar.
                    gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                }
            }.lparams(matchParent, dip(50))
        }
        // Returns the root verticalLayout, which Anko registers as the AnkoContext's view when it
        // is added above.
        view
    }

    private fun ViewManager.titleBar(): LinearLayout {
        return linearLayout {
            gravity = Gravity.CENTER_VERTICAL
            backgroundResource = R.color.white
            closeBackButton = imageView {
                imageResource = R.drawable.close_back
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                padding = dip(10)
            }.lparams(dimen(R.dimen.title_bar_height), dimen(R.dimen.title_bar_height)) {
                leftMargin = dip(5)
            }

            titleTip = ankoView({ BaseTextView(it) }, 0) {
                textResource = R.string.preview_picture
                textColorResource = R.color.black
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
                textSizeDimen = R.dimen.first_level_text_size
            }.lparams(0, matchParent) {
                weight = 1f
                gravity = Gravity.CENTER
            }

            selectView = imageView {
                imageResource = R.drawable.media_to_select
                padding = dip(10)
            }.lparams(dip(40), dip(40)) {
                rightMargin = dip(5)
            }
        }
    }

    // Adds a plain RecyclerView to this view manager.
    private fun ViewManager.recycler(): RecyclerView = ankoView({ RecyclerView(it) }, 0) {}

    // Adds a RecyclerView to this view manager after running the given setup on it.
    private fun ViewManager.recycler(init: RecyclerView.() -> Unit): RecyclerView =
        ankoView({ RecyclerView(it) }, 0, init)

}
