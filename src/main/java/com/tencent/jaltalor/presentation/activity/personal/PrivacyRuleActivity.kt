/*
 * Shows a scrolling page with a title and a body text about one kind of privacy use, chosen by the
 * "privacy_type" extra on the launching intent. When that extra is missing, the page falls back to
 * location. onCreate reads the extra and builds the whole view tree in code through initView, then
 * sets the screen title. For three of the types it also sends a ReportConfig event. initView maps
 * the type to a title and body string pair, and checkInfoTextSpan makes the protection phrase
 * inside the body a link that opens a page in BrowserActivity.
 */
package com.tencent.jaltalor.presentation.activity.personal

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.StringRes
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.matchParentParams
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.widget.textview.MyClickableSpan
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen

class PrivacyRuleActivity : IphoneTitleBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes location. An unrecognised value still reaches initView's else
        // branch and shows the location text, but it matches no branch of the report below.
        val privacyType = intent.getStringExtra("privacy_type") ?: "privacy_type_location"
        setContentView(initView(privacyType))
        title = string(R.string.privacy_protocol)
        // Drops the window's own background. The ScrollView built in initView sets its own
        // background color.
        window.setBackgroundDrawable(null)

        // Only location, phone info and storage send a report on opening. Camera, mic, overlay and
        // unknown types open without one, because this when has no else.
        when (privacyType) {
            "privacy_type_location" -> {
                ReportConfig.newBuilder("40510504").setOpertype("11").report()
            }
            "privacy_type_phone_info" -> {
                ReportConfig.newBuilder("40510507").setOpertype("11").report()
            }
            "privacy_type_storage" -> {
                ReportConfig.newBuilder("40510510").setOpertype("11").report()
            }
        }
    }

    /**
     * Every branch assigns both ids, so the uninitialised vals compile. For example,
     * "privacy_type_mic" yields privacy_mic_info and privacy_mic_title, while any unlisted value
     * yields the location pair.
     */
    private fun initView(privacyType: String): View {
        val infoId: Int
        val titleId: Int
        when (privacyType) {
            "privacy_type_storage" -> {
                infoId = R.string.privacy_storage_info
                titleId = R.string.privacy_storage_title
            }
            "privacy_type_camera" -> {
                infoId = R.string.privacy_camera_info
                titleId = R.string.privacy_camera_title
            }
            "privacy_type_phone_info" -> {
                infoId = R.string.privacy_phone_info
                titleId = R.string.privacy_phone_info_title
            }
            "privacy_type_mic" -> {
                infoId = R.string.privacy_mic_info
                titleId = R.string.privacy_mic_title
            }
            "privacy_type_overlay" -> {
                infoId = R.string.privacy_overlay_info
                titleId = R.string.privacy_overlay_title
            }
            else -> {
                infoId = R.string.privacy_location_info
                titleId = R.string.privacy_location_title
            }
        }

        val context: Context = this
        // Tree: ScrollView, then a vertical LinearLayout, then the title text and then the body
        // text.
        return ScrollView(context).apply {
            backgroundColorResource = R.color.blank_color
            layoutParams = matchParentParams()
            addView(LinearLayout(context).apply {
                layoutParams = matchParentParams()
                orientation = LinearLayout.VERTICAL
                // The title is wrap_content and centred horizontally, with 10dp above and 15dp
                // below.
                addView(BaseTextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = dp(10f)
                        bottomMargin = dp(15f)
                    }
                    textSizeDimen = R.dimen.first_level_text_size
                    textColorResource = R.color.first_level_text_color
                    textResource = titleId
                })

                addView(BaseTextView(context).apply {
                    layoutParams = matchParentParams()
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColorResource = R.color.first_level_text_color
                    // The result may carry a clickable span, which only responds because of the
                    // movement method set below.
                    text = checkInfoTextSpan(infoId)
                    // Horizontal padding; the View overloads differ from the TextView ones
                    (this as View).leftPadding = dp(10f)
                    (this as View).rightPadding = dp(10f)
                    // Without LinkMovementMethod, taps on the ClickableSpan from checkInfoTextSpan
                    // would not reach its onClick.
                    movementMethod = LinkMovementMethod.getInstance()
                })
            })
        }
    }

    // Turns the privacy protection phrase inside the info text into a link
    private fun checkInfoTextSpan(@StringRes text: Int): CharSequence {
        val colorSpan = color(R.color.white_bg_highlight_txt_color)
        val textStr: CharSequence = string(text)
        val stringResId = R.string.tencent_privacy_protection
        val strToSpan: CharSequence = string(stringResId)
        val ss = SpannableString(textStr)
        // This is a case-sensitive search for the first occurrence only. On -1 the body is
        // returned with no link.
        val indexOf = textStr.toString().indexOf(strToSpan.toString())
        if (indexOf != -1) {
            val clickableSpan = object : MyClickableSpan(colorSpan) {
                override fun onClick(v: View) {
                    // Opens a fixed page using the tapped view's context, so it does not depend on
                    // this activity's reference.
                    BrowserActivity.start(
                            v.context,
                            "https://m.privacy-portal.example/race-tab/infor?newsId=87177&nodownload=1&jumpqq=0")
                }
            }
            // The end index is exclusive. For example, a phrase of length 6 found at index 20
            // covers characters 20 to 25. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge
            // is not absorbed into the link.
            ss.setSpan(
                    clickableSpan,
                    indexOf, indexOf + strToSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }
}
