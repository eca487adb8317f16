/*
 * Builds the emoji panel layout with Anko: a full-size frame whose own clicks count as taps on
 * empty space, holding a 230dp bottom sheet with a title image, a 104dp pager, a page-indicator
 * radio group tied to that pager, and a send button. The view and its lateinit fields exist only
 * after createView has run, so enableSendButton and any use of viewPager or radioGroup must come
 * later. enableSendButton changes the send button's look and the isSendEnable flag together, and
 * onClick uses the flag to drop send taps while it is off.
 */
package com.tencent.jaltalor.component.faceemoji.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.pagerRadioGroup
import com.tencent.jaltalor.kotlin.anko.viewPagerX
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocaticonPagerRadioGroup
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class FaceEmojiPanelView(private val clickListener: FaceEmojiClickListener): View.OnClickListener, AnkoComponent<Context> {

    lateinit var root: FrameLayout
    lateinit var send: TextView
    /**
     * Gates onSendClick; it starts false to match the disabled look that createView gives the
     * button.
     */
    var isSendEnable: Boolean = false
    lateinit var viewPager: ViewPager
    lateinit var radioGroup: EmocaticonPagerRadioGroup

    override fun createView(ui: AnkoContext<Context>): View {
        return with(ui) {
            root = frameLayout {
                id = R.id.face_emoji_panel_root
                // Lets children draw past their parents' bounds at this level and the next.
                clipChildren = false
                setOnClickListener(this@FaceEmojiPanelView)
                verticalLayout {
                    clipChildren = false
                    backgroundColorResource = R.color.common_content_bg_color
                    // Clickable, so taps on the sheet are consumed here and do not reach the
                    // root's empty-space handler.
                    isClickable = true
                    imageView(R.drawable.face_emoji_panel_title).lparams {
                        width = dip(117)
                        height = dip(22.5f)
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = dip(10)
                    }
                    viewPager = viewPagerX {
                        clipChildren = false
                    }.lparams {
                        width = matchParent
                        height = dip(104)
                        topMargin = dip(14)
                    }
                    val radioGroupConfigure = fun EmocaticonPagerRadioGroup.() {
                        orientation = LinearLayout.HORIZONTAL
                        // Binds the indicator to the pager built just above, so the order of these
                        // blocks matters.
                        setViewPager(this@FaceEmojiPanelView.viewPager)
                    }
                    radioGroup = pagerRadioGroup(radioGroupConfigure).lparams {
                        width = wrapContent
                        height = wrapContent
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    textView {
                        id = R.id.face_emoji_panel_send
                        setOnClickListener(this@FaceEmojiPanelView)
                        text = resources.getText(R.string.send)
                        textSize = 12.0f
                        setBackgroundResource(R.drawable.face_emoji_send_bg_disable)
                        textColorResource = R.color.face_emoji_send_text_disable
                        gravity = Gravity.CENTER
                    }.lparams {
                        width = dip(64)
                        height = dip(30)
                        topMargin = dip(6)
                        rightMargin = dip(15)
                        gravity = Gravity.RIGHT
                    }.also { send = it }
                }.lparams {
                    width = matchParent
                    height = dip(230)
                    gravity = Gravity.BOTTOM
                }
            }
            // Returns the AnkoContext's view, which is the root frame built above.
            view
        }
    }

    fun enableSendButton(enable: Boolean) {
        isSendEnable = enable
        // True gives the enabled background and black text; false restores the disabled style from
        // createView.
        if (enable) {
            send.setBackgroundResource(R.drawable.face_emoji_send_bg_enable)
            send.textColorResource = R.color.black
        } else {
            send.setBackgroundResource(R.drawable.face_emoji_send_bg_disable)
            send.textColorResource = R.color.face_emoji_send_text_disable
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.face_emoji_panel_root -> {
                clickListener.onEmptySpaceClick()
            }
            R.id.face_emoji_panel_send -> {
                // The button still receives clicks while it looks disabled; this check keeps those
                // clicks from reaching the listener.
                if (isSendEnable) {
                    clickListener.onSendClick()
                }
            }
        }
    }


}
