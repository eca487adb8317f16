/*
 * Shows the privacy settings screen with six permission kinds: location, phone info, storage,
 * camera, mic and overlay. Each kind has a usage text and an item row. buildSpan turns the rule
 * phrase inside each usage text into a link that starts PrivacyRuleActivity with the matching
 * "privacy_type" extra. Each row sends the user to jumpPermissionPage through onClick. onCreate
 * must set the content view before initClickSpan runs, because buildSpan finds its TextViews by
 * id. Opening the screen, tapping a link and tapping a row each send their own ReportConfig event.
 */
package com.tencent.jaltalor.presentation.activity.personal

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.ActivityPrivacySettingBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.jumpPermissionPage
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.widget.textview.MyClickableSpan

class PrivacySettingActivity : IphoneTitleBarActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPrivacySettingBinding =
                ActivityPrivacySettingBinding.inflate(LayoutInflater.from(this),
                        null, false)
        // This must precede initClickSpan. Before content is set, findViewById returns null and
        // the `as TextView` cast in buildSpan would throw.
        setContentView(binding.root)
        title = this.resources.getString(R.string.privacy_setting)

        initClickSpan()

        // All six rows share this activity as their listener, and onClick tells them apart by view
        // id.
        binding.locationItem.setOnClickListener(this)
        binding.storageItem.setOnClickListener(this)
        binding.phoneInfoItem.setOnClickListener(this)
        binding.cameraItem.setOnClickListener(this)
        binding.micItem.setOnClickListener(this)
        binding.overlayItem.setOnClickListener(this)
        ReportConfig.newBuilder("40510501").setOpertype("1").report()
    }

    /**
     * Every link uses one color. Each call pairs a usage text, the rule phrase inside it, the
     * TextView that shows it, and the privacy_type key passed to PrivacyRuleActivity.
     */
    private fun initClickSpan() {
        val linkTextColor = color(R.color.white_bg_highlight_txt_color)
        buildSpan(R.string.location_usage, R.string.location_rule, R.id.location_usage_txt, linkTextColor,
                "privacy_type_location")
        buildSpan(R.string.phone_info_usage, R.string.phone_info_rule, R.id.phone_info_usage_txt, linkTextColor,
                "privacy_type_phone_info")
        buildSpan(R.string.storage_usage, R.string.storage_rule, R.id.storage_usage_txt, linkTextColor,
                "privacy_type_storage")
        buildSpan(R.string.camera_usage, R.string.camera_rule, R.id.camera_usage_txt, linkTextColor,
                "privacy_type_camera")
        buildSpan(R.string.mic_usage, R.string.mic_rule, R.id.mic_usage_txt, linkTextColor,
                "privacy_type_mic")
        buildSpan(R.string.overlay_usage, R.string.overlay_rule, R.id.overlay_usage_txt, linkTextColor,
                "privacy_type_overlay")
    }

    /**
     * Builds the spanned text and installs it on the TextView with that id. The TextView is filled
     * even when no link could be placed.
     */
    private fun buildSpan(@StringRes str: Int,
                          @StringRes link: Int,
                          @IdRes view: Int,
                          linkColor: Int,
                          privacyType: String) {
        val textStr: CharSequence = string(str)
        val strToSpan: CharSequence = string(link)
        val ss = SpannableString(textStr)

        // This is a case-sensitive search for the first occurrence only. If the rule phrase is not
        // in the usage text, the plain text is still shown without a link.
        val indexOf = textStr.toString().indexOf(strToSpan.toString())
        if (indexOf != -1) {
            val clickableSpan = object : MyClickableSpan(linkColor) {
                override fun onClick(v: View) {
                    val ctx = v.context
                    val intent = Intent(ctx, PrivacyRuleActivity::class.java)
                    // These keys must match the strings PrivacyRuleActivity checks. Any other
                    // value makes that screen show the location text.
                    intent.putExtra("privacy_type", privacyType)
                    ctx.startActivity(intent)

                    // The report is sent after the start request. Each of the six types has its
                    // own event id here, and there is no else.
                    when (privacyType) {
                        "privacy_type_location" -> {
                            ReportConfig.newBuilder("40510502").setOpertype("11").report()
                        }
                        "privacy_type_phone_info" -> {
                            ReportConfig.newBuilder("40510505").setOpertype("11").report()
                        }
                        "privacy_type_storage" -> {
                            ReportConfig.newBuilder("40510508").setOpertype("11").report()
                        }
                        "privacy_type_camera" -> {
                            ReportConfig.newBuilder("40510512").setOpertype("11").report()
                        }
                        "privacy_type_mic" -> {
                            ReportConfig.newBuilder("40510514").setOpertype("11").report()
                        }
                        "privacy_type_overlay" -> {
                            ReportConfig.newBuilder("40510516").setOpertype("11").report()
                        }
                    }
                }
            }
            // The end index is exclusive. For example, a rule phrase of length 8 found at index 30
            // spans characters 30 to 37.
            ss.setSpan(
                    clickableSpan,
                    indexOf,
                    indexOf + strToSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // This throws if the id is absent from the content view or is not a TextView.
        val viewV = findViewById<View>(view) as TextView
        viewV.text = ss
        viewV.isClickable = true
        // LinkMovementMethod is required for the ClickableSpan to get taps. Without it the text is
        // shown but the link does nothing.
        viewV.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns true from the base activity's swipe-to-finish hook.
     */
    override fun enableSwipeToFinish(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        // A null view or null context does nothing. Otherwise jumpPermissionPage runs for every
        // row before the id is checked, and an id outside the six sends no report.
        v?.context?.run {
            jumpPermissionPage(this)
            when (v.id) {
                R.id.location_item -> {
                    ReportConfig.newBuilder("40510503").setOpertype("11").report()
                }
                R.id.phone_info_item -> {
                    ReportConfig.newBuilder("40510506").setOpertype("11").report()
                }
                R.id.storage_item -> {
                    ReportConfig.newBuilder("40510509").setOpertype("11").report()
                }
                R.id.camera_item -> {
                    ReportConfig.newBuilder("40510511").setOpertype("11").report()
                }
                R.id.mic_item -> {
                    ReportConfig.newBuilder("40510513").setOpertype("11").report()
                }
                R.id.overlay_item -> {
                    ReportConfig.newBuilder("40510515").setOpertype("11").report()
                }
            }
        }
    }
}
