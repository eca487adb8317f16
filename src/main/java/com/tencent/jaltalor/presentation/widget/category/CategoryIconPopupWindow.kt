/*
 * Shows a full-screen popup over a translucent backdrop, holding a title and a CategoryIconView in
 * popup mode that lists every category icon. The inner CategoryIconPopupView builds the layout and
 * assigns mCategoryIconView while doing so, which is why init must create the view before
 * configuring it. An icon click in the list closes the popup through IDismissCallback, and a tap
 * on the backdrop closes it through onClick.
 */
package com.tencent.jaltalor.presentation.widget.category

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.live.CategoryIconData
import com.tencent.jaltalor.kotlin.anko.categoryIconView
import com.tencent.jaltalor.kotlin.extensions.setTextSizeDip

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class CategoryIconPopupWindow : PopupWindow, View.OnClickListener {

    /**
     * Assigned inside CategoryIconPopupView.createView; reading it before that has run throws.
     */
    lateinit var mCategoryIconView: CategoryIconView

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        val view = CategoryIconPopupView().createView(AnkoContext.create(context, false))
        // Must follow createView, which initializes mCategoryIconView; popup mode lists every
        // icon, and the callback closes this window after an icon is picked.
        mCategoryIconView.setPopUpWindowMode(true, object : IDismissCallback {
            override fun dismiss() {
                this@CategoryIconPopupWindow.dismiss()
            }

        })
        setContentView(view)
        // Filling the screen lets the translucent root view cover everything behind the white
        // panel.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // With no window background, only the content view's own colors show.
        setBackgroundDrawable(null)
        // A tap on the root view that no child handles dismisses the popup.
        view.setOnClickListener(this)
    }

    fun setData(data: CategoryIconData) {
        mCategoryIconView.setData(data)
    }

    override fun onClick(v: View?) {
        dismiss()
    }

    inner class CategoryIconPopupView : AnkoComponent<Context> {
        override fun createView(ui: AnkoContext<Context>): View {
            return ui.apply {
                relativeLayout {
                    backgroundColor = Color.parseColor("#4C000000")
                    linearLayout {
                        backgroundColor = Color.WHITE
                        orientation = LinearLayout.VERTICAL
                        textView {
                            text = resources.getText(R.string.category_icon_pop_title)
                            setTextSizeDip(19f)
                            textColor = Color.BLACK
                            id = R.id.category_icon_pop_title
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }.lparams {
                            width = wrapContent
                            height = wrapContent
                            topMargin = DensityUtil.dp2pxInt(context, 15f)
                            gravity = Gravity.CENTER_HORIZONTAL
                        }

                        mCategoryIconView = categoryIconView {
                        }.lparams {
                            width = matchParent
                            height = wrapContent
                            bottomMargin = DensityUtil.dp2pxInt(context, 15f)
                        }
                        // Makes icon clicks inside the popup send the report
                        // CategoryIconAdapter.onClick ties to 71.
                        mCategoryIconView.mAdapter.from = 71
                    }.lparams {
                        width = matchParent
                        height = wrapContent
                    }
                }
            }.view
        }
    }

    /**
     * Lets the icon list close the popup without holding a reference to the window itself.
     */
    interface IDismissCallback {
        fun dismiss()
    }
}
