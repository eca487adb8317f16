/*
 * Shows the emoji panel in a full-screen dialog, builds it lazily on the first show, and tracks
 * the one selected emoji id, with -1 meaning none. Taps from the panel come back through
 * FaceEmojiClickListener. A first tap selects an emoji and enables send, and a second tap on the
 * same emoji opens its description. Send hands the id to the send listener, and a tap outside the
 * sheet closes the dialog. Turning the pager to another page clears the selection.
 */
package com.tencent.jaltalor.component.faceemoji.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiData
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo
import com.tencent.jaltalor.component.faceemoji.FaceEmojiSendListener
import com.tencent.jaltalor.kotlin.extensions.hide as hideView
import com.tencent.jaltalor.kotlin.extensions.show as showView
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import org.jetbrains.anko.AnkoContext

class FaceEmojiWidget(private val context: Context, private val sendListener: FaceEmojiSendListener)
    : FaceEmojiClickListener {

    companion object {
        private const val TAG = "FaceEmoji.Widget"
    }

    private var hasInit = false
    private val dialog: BaseDialog by lazy {
        BaseDialog(context, R.style.GiftPanelDialogStyle)
    }

    private val panelView = FaceEmojiPanelView(this)
    private val panelAdapter: FaceEmojiPanelAdapter by lazy {
        FaceEmojiPanelAdapter(this)
    }

    /**
     * -1 means nothing is selected; selectItem(-1) and a disabled send button are kept in step
     * with it.
     */
    private var curSelectId: Int = -1

    fun show() {
        if (!hasInit) {
            init()
        }
        if (!dialog.isShowing) {
            dialog.show()
            // Stretches the window so the panel's root frame covers the screen and taps outside
            // the sheet land on it.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The page indicator shows only when there is more than one page.
            if (panelAdapter.count > 1) {
                panelView.radioGroup.showView()
                panelView.radioGroup.synButton(panelAdapter.count)
            } else {
                panelView.radioGroup.hideView()
            }
        }
    }

    fun hide() {
        curSelectId = -1
        dialog.dismiss()
    }

    fun setEmojiInfos(infos: List<FaceEmojiInfo>) {
        panelAdapter.faceEmojiList = infos
        // More than four emojis means at least two pages, the same test as count > 1 in show;
        // radioGroup is set up in init, so show must have run first.
        if (infos.size > FaceEmojiPanelAdapter.ITEM_PER_PAGE) {
            panelView.radioGroup.showView()
            panelView.radioGroup.synButton(panelAdapter.count)
        } else {
            panelView.radioGroup.hideView()
        }
    }

    private fun init() {
        panelView.createView(AnkoContext.create(context))
        panelView.viewPager.adapter = panelAdapter
        panelView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                curSelectId = -1
                panelView.enableSendButton(false)
                panelAdapter.selectItem(curSelectId)
            }

        })
        dialog.setContentView(panelView.root)
        hasInit = true
    }

    override fun onItemClick(id: Int, view: View) {
        if (curSelectId == id) {
            val info = FaceEmojiData.getEmojiInfo(id)
            if (info != null && info.descriptionTitle.isNotEmpty() && info.descriptionContent.isNotEmpty()) {
                val infoPanel = FaceEmojiInfoLayout()
                infoPanel.createView(AnkoContext.create(context))
                val titleStr = info.descriptionTitle
                // Adds a full-width colon unless the title already ends in either kind of colon,
                // so "Smile" becomes "Smile：".
                infoPanel.title.text = if (!(titleStr.endsWith(":") || titleStr.endsWith("：")))
                    "$titleStr：" else titleStr
                infoPanel.content.text = info.descriptionContent
                CommonInfoLayer(context, infoPanel.root, view).showLayer()
            }
        } else {
            this.curSelectId = id
            panelAdapter.selectItem(curSelectId)
            panelView.enableSendButton(curSelectId != -1)
        }
    }

    override fun onSendClick() {
        // The selection is cleared only when the listener returns true; otherwise the emoji stays
        // selected and send stays enabled.
        if (sendListener.onSend(curSelectId)) {
            curSelectId = -1
            panelAdapter.selectItem(curSelectId)
            panelView.enableSendButton(false)
        }
    }

    override fun onEmptySpaceClick() {
        hide()
    }
}
