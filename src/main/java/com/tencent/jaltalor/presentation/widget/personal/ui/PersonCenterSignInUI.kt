/*
 * Builds a 50dp image with a row of texts for a sign-in day count laid over its bottom centre, and
 * switches between two looks when bindData is called. createView must run first, because it fills
 * the lateinit views that bindData writes to. bindData stores the day count and jump scheme, and
 * the click listener reads both. A tap asks a logged-out user to log in. For a logged-in user with
 * a non-empty scheme, a tap jumps to that scheme and sends a report.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class PersonCenterSignInUI: AnkoComponent<Context> {

    /**
     * Records which look is on screen. It starts false, matching the unsigned image and the hidden
     * row that createView sets up, and bindData compares against it.
     */
    var isSignIn = false;

    /**
     * bindData swaps between these two image URIs, and createView starts with unsignInRes.
     */
    private val unsignInRes: String = "res://com.tencent.jaltalor/2131232385";
    private val signInRes: String = "res://com.tencent.jaltalor/2131232384";
    private lateinit var signContent: LinearLayout;

    private lateinit var signDraweeView: JaltaLorDraweeView;
    /**
     * Holds the last count passed to bindData. A click sends it as ext0 in the report.
     */
    var signDay: Int = 0;
    /**
     * While this is empty, a logged-in click neither jumps nor reports.
     */
    var jumpScheme: String = "";
    private lateinit var signDayTxt: TextView;

    /**
     * Assigns signDraweeView, signDayTxt and signContent. Calling bindData before this throws
     * UninitializedPropertyAccessException.
     */
    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            frameLayout {
                ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    setImageURI(unsignInRes);
                }.lparams(width = dip(50), height = dip(50)).let { it ->
                    signDraweeView = it
                }
                // Starts GONE and is placed at the bottom centre of the frame, 6dp up, so it
                // covers the lower edge of the image.
                linearLayout {
                    orientation = LinearLayout.HORIZONTAL;
                    visibility = View.GONE;
                    textView {
                        text = string(R.string.signed_in)
                        // COMPLEX_UNIT_PX applies the value from dp(10f) as pixels, so the system
                        // font-size setting does not rescale it.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(10f).toFloat())
                        textColor = color(R.color.first_level_text_color)
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    textView {
                        // This placeholder shows only until bindData writes a positive count.
                        text = "0"
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(12f).toFloat())
                        textColor = color(R.color.white_bg_highlight_txt_color)
                    }.lparams(width = wrapContent, height = wrapContent).let {
                        signDayTxt = it;
                    }
                    textView {
                        text = string(R.string.day)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(10f).toFloat())
                        textColor = color(R.color.first_level_text_color)
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    bottomMargin = dp(6f)
                }.let {
                    signContent = it
                }
                // The whole frame is the click target, so both the image and the row respond.
                setOnClickListener { view ->
                    if (!AccountUtil.isLogin()) {
                        AccountUtil.loginAction(view.context);
                    } else {
                        if (!TextUtils.isEmpty(jumpScheme)) {
                            try {
                                JumpActivity.doJumpAction(view.context, jumpScheme, 0);
                            } catch (e: Exception) {
                                GLog.e(TAG, "jump error:" + e);
                            }
                            // For example, signDay 7 is sent as ext0 "7".
                            ReportConfig.newBuilder("150018020110")
                                    .setExt0(signDay.toString())
                                    .report()
                        }
                    }
                }
            }
        }
        return ui.view
    }

    fun bindData(signDay: Int, scheme: String) {
        this.jumpScheme = scheme;
        this.signDay = signDay;
        // Zero or a negative count counts as not signed in.
        if (signDay > 0) {
            // The full day count is shown, so 13 days displays "13".
            signDayTxt.text = signDay.toString();
            // The image and visibility change only when the state flips. For example, bindData(3,
            // s) followed by bindData(5, s) swaps the image once, and the second call only changes
            // the text to "5".
            if (!isSignIn) {
                signDraweeView.setImageURI(signInRes);
                signContent.visibility = View.VISIBLE;
                isSignIn = true;
            }
        } else {
            // This hides the row again, so the stale count in signDayTxt is not seen.
            if (isSignIn) {
                signDraweeView.setImageURI(unsignInRes);
                signContent.visibility = View.GONE;
                isSignIn = false;
            }
        }
    }

    companion object {
        private const val TAG = "PersonCenterSignInUI"
    }
}
