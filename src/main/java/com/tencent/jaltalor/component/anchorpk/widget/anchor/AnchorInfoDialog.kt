/*
 * Shows a full-screen dialog card with an anchor's profile: nickname, avatar, badges, fan count,
 * room or uid, society, level progress, upgrade tip, a short intro and a row of bottom buttons.
 * Construction sets up the window and content view. setDialogInfoData then copies one
 * AnchorInfoDialogData into the views of AnchorInfoDialogView and builds the buttons from
 * BottomBtnControl entries. It returns the dialog, so callers chain show() after it. The two Long
 * extensions at the end format counts and epoch-second dates for that text.
 */
package com.tencent.jaltalor.component.anchorpk.widget.anchor

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tencent.jaltalor.component.anchorpk.R
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.fresco.util.setImgUrlStr
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.rightPadding
import java.text.SimpleDateFormat
import java.util.Locale

class AnchorInfoDialog(private val activityContext: Context) : BaseDialog(activityContext, R.style.CustomDialog){
    init {
        // Both dimensions are MATCH_PARENT, so the dialog window fills the screen and
        // AnchorInfoDialogView controls the visible card layout.
        window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }
    private val anchorCarView = AnchorInfoDialogView(activityContext)
    var anchorBottomControlHelper: IAnchorBtnControlHelper? = null
    /**
     * Disposables tied to this dialog's lifetime go here; dismiss() clears them, which disposes
     * each one but leaves the composite usable if the dialog is shown again.
     */
    val dialogSubscription = CompositeDisposable()
    override fun dismiss() {
        dialogSubscription.clear()
        super.dismiss()
    }
    /**
     * Only the level-question id is handled; any other resId is ignored, and a later call for the
     * same id replaces the earlier listener.
     */
    fun setBusinessClickAction(resId : Int , action : () -> Unit) {
            when(resId){
                R.id.anchor_card_dialog_level_question -> {
                    anchorCarView.anchorLevelQuestion.setOnClickListener {
                        action()
                    }
                }
            }
    }

    init {
        // Init blocks and property initializers run in declaration order, so this block must stay
        // below anchorCarView; the first init block runs before the view exists.
        setContentView(anchorCarView)
    }
    /**
     * Optional views are only shown here when their data is present, and nothing is hidden in
     * those branches. Call this before show(); it returns the same dialog for chaining.
     */
    fun setDialogInfoData(dialogData: AnchorInfoDialogData , btnControls : List<BottomBtnControl>?) : AnchorInfoDialog{
        anchorCarView.rightTopBtn.setOnClickListener {
            dismiss()
        }
        anchorCarView.anchorNick.text = dialogData.anchorNick
        if(dialogData.anchorCertifiedStatus){
            anchorCarView.anchorOfficialLabel.show()
            setImgUrlStr(anchorCarView.anchorOfficialLabel,"res://com.tencent.jaltalor/${R.drawable.icon_tencent_certify}")
        }
        setImgUrlStr(anchorCarView.anchorFace, dialogData.anchorFaceUrl)
        if(dialogData.anchorBadgeUrl.isNotEmpty()){
            anchorCarView.anchorBadge.show()
            setImgUrlStr(anchorCarView.anchorBadge,dialogData.anchorBadgeUrl)
        }
        // A negative fansCount leaves the fans label in its layout-default state.
        if(dialogData.fansCount >= 0){
            anchorCarView.anchorInfoFans.show()
            anchorCarView.anchorInfoFans.text = activityContext.getString(R.string.anchor_dialog_fans_count,
                dialogData.fansCount.formatCount(activityContext))
        }
        anchorCarView.anchorInfoRoom.text = activityContext.getString(R.string.anchor_dialog_room_id , dialogData.roomId.toString())
        if(dialogData.assistant){
            anchorCarView.anchorInfoUid.show()
            anchorCarView.anchorInfoUid.text = activityContext.getString(R.string.anchor_dialog_anchor_uid,dialogData.anchorId.toString())
            anchorCarView.anchorInfoUnion.hide()
        }else{
            anchorCarView.anchorInfoUid.hide()
            if(dialogData.anchorSocietyName.isNotEmpty()){
                anchorCarView.anchorInfoUnion.show()
                anchorCarView.anchorInfoUnion.text = activityContext.getString(R.string.anchor_dialog_union,dialogData.anchorSocietyName)
            }
        }
        if(dialogData.currentMedal.isNotEmpty() || dialogData.upgradeMedal.isNotEmpty()){
            anchorCarView.anchorProgressParent.show()
            // When currentLevelExp is positive and upgradeLevelExp is not above it, the level is
            // treated as maxed, and max and progress are both 100, so the bar is full. Otherwise
            // the bar spans one level: with currentLevelExp 1600, upgradeLevelExp 2000 and
            // currentUserExp 1800, max is 400 and progress is 200, so the bar is half full.
            anchorCarView.anchorProgressView.max = when {
                dialogData.currentLevelExp > 0 && (dialogData.upgradeLevelExp - dialogData.currentLevelExp) <= 0 -> 100
                else -> {
                    (dialogData.upgradeLevelExp - dialogData.currentLevelExp).toInt()
                }
            }
            anchorCarView.anchorProgressView.progress = when {
                dialogData.currentLevelExp > 0 && (dialogData.upgradeLevelExp - dialogData.currentLevelExp) <= 0 -> 100
                else -> {
                    // A user below the current level threshold is clamped to 0 instead of passing
                    // negative progress.
                    if((dialogData.currentUserExp - dialogData.currentLevelExp) <= 0){
                        0
                    }else{
                        (dialogData.currentUserExp - dialogData.currentLevelExp).toInt()
                    }
                }
            }
            // The tip shows the absolute user exp and upgrade threshold, not the level-relative
            // numbers that feed the bar.
            anchorCarView.anchorProgressTip.text = activityContext.getString(R.string.anchor_dialog_progress_tip,
                dialogData.currentUserExp.toString(),
                dialogData.upgradeLevelExp.toString())
            if(dialogData.currentMedal.isEmpty()){
                anchorCarView.anchorNowMedal.hide()
            }else{
                setImgUrlStr(anchorCarView.anchorNowMedal,dialogData.currentMedal)
            }
            // The next medal is also hidden under the same maxed-level condition that fills the
            // bar.
            if(dialogData.upgradeMedal.isEmpty() || (dialogData.currentLevelExp > 0 && (dialogData.upgradeLevelExp - dialogData.currentLevelExp) <= 0)){
                anchorCarView.anchorUpgradeMedal.hide()
            }else{
                setImgUrlStr(anchorCarView.anchorUpgradeMedal,dialogData.upgradeMedal)
            }
        }
        // With no exp needed, the completion text is shown with the deadline date; formatDate
        // gives an empty string when expDeadline is zero or negative. With exp needed but a
        // negative deadline, neither branch runs and the tip keeps its previous state.
        if (dialogData.neededExp <= 0){
            anchorCarView.anchorUpgradeTip.show()
            anchorCarView.anchorUpgradeTip.text = context.getString(R.string.anchor_dialog_upgrade_tip_complete,
                dialogData.expDeadline.formatDate())
        } else if(dialogData.neededExp > 0 && dialogData.expDeadline >= 0){
            anchorCarView.anchorUpgradeTip.show()
            // The highlight span runs from offset 7 to the current end, so the prefix string is
            // assumed to be exactly 7 characters and only the appended count is colored. With
            // SPAN_EXCLUSIVE_EXCLUSIVE the span does not grow over the post text appended
            // afterwards.
            val builder = SpannableStringBuilder(context.getString(R.string.anchor_dialog_upgrade_tip_pre))
            builder.append(dialogData.neededExp.formatCount(context))
            // highlight the needed exp that follows the prefix text
            builder.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.white_bg_highlight_txt_color)),
                7, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(context.getString(R.string.anchor_dialog_upgrade_tip_post,dialogData.expDeadline.formatDate()))
            anchorCarView.anchorUpgradeTip.text = builder
        }
        if(dialogData.anchorBrief.isNotEmpty()){
            anchorCarView.anchorBrief.show()
            anchorCarView.anchorBrief.text = dialogData.anchorBrief
        }
        if(btnControls != null && btnControls.size > 0){
                // Existing buttons are removed first, so repeated calls replace the row instead of
                // stacking buttons.
                anchorCarView.anchorDialogBottom.removeAllViews()
                btnControls.forEachIndexed { index, bottomBtnControl ->
                    val btnView = DialogBottomBtn(context)
                    btnView.btnContent.text = bottomBtnControl.btnStr
                    btnView.setOnClickListener {
                        bottomBtnControl.btnAction?.invoke()
                    }
                    bottomBtnControl.leftDrawableResId?.let {
                        btnView.btnContent.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, it), null, null, null
                        )
                    }
                    bottomBtnControl.btnStrColorResId?.let {
                        btnView.btnContent.setTextColor(ContextCompat.getColor(context, it))
                    }
                    val drawable = GradientDrawable()
                    // Buttons without bgColorResId get a white background.
                    drawable.setColor(context.resources.getColor(bottomBtnControl.bgColorResId ?: R.color.white))
                    drawable.shape = GradientDrawable.RECTANGLE
                    // only the outer buttons get rounded bottom corners
                    when(index){
                        0 -> {
                            btnView.leftDivider.hide()
                            drawable.cornerRadii = floatArrayOf(
                                0f, 0f, 0f, 0f, 0f,
                                0f, DensityUtil.dp2px(context, 7f).toFloat(), DensityUtil.dp2px(context, 7f).toFloat()
                            )
                        }
                        btnControls.size - 1 -> {
                            btnView.rightDivider.hide()
                            drawable.cornerRadii = floatArrayOf(
                                0f, 0f, 0f, 0f, DensityUtil.dp2px(context, 7f).toFloat(),
                                DensityUtil.dp2px(context, 7f).toFloat(), 0f, 0f
                            )
                        }
                        else -> {
                            // With three buttons, the first hides its left divider, the middle one
                            // hides both, and the last hides its right divider.
                            btnView.rightDivider.hide()
                            if(index == 1)
                            btnView.leftDivider.hide()
                        }
                    }
                    btnView.background = drawable
                    // Zero width with weight 1 splits the row's width equally among all buttons.
                    val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                    params.weight = 1f
                    btnView.layoutParams = params
                    anchorCarView.anchorDialogBottom.addView(btnView)
                }
        }
        return this
    }
    /**
     * Fills the dialog with fixed sample data and three buttons, then shows it. The middle button
     * has a null action, so tapping it does nothing.
     */
    fun testAnchorInfoDialog(){
        setDialogInfoData(
            AnchorInfoDialogData(
                false, 110, "sample_user",
                "http://avatar.example/pghead/sample/140",
                "http://badge.example/pggamehead/sample_122x36?new=1.0&w=122&h=36",
                911, "Big Sample", true,
                "保分需26天内获得7.8万经验值保分需26天内获得7.8万经验值保分需26天内获得7.8万经验值保分需26天内获得7.8万经验值",
                1000, "https://a.msstatic.com/huya/main3/assets/img/room/anchor_level/dim/13_f0355.png",
                "https://a.msstatic.com/huya/main3/assets/img/room/anchor_level/dim/13_f0355.png",
                100 , 1800, 1600 , 2000,
                890000 , 1572574210), mutableListOf(
                BottomBtnControl(
                    "主页",
                    R.color.anchor_card_upgrade_tips,
                    R.color.white,
                    null,
                    ::testBottomBtnAction
                ),
                BottomBtnControl(
                    "私信",
                    R.color.anchor_card_upgrade_tips,
                    null,
                    null,
                    null
                ),
                BottomBtnControl(
                    "关注",
                    R.color.anchor_card_upgrade_tips,
                    R.color.main_fill_linear_end,
                    R.drawable.anchor_card_close,
                    ::testBottomBtnAction
                )
            )
        ).show()
    }
    /**
     * Used as the sample button action; it opens the upgrade dialog's own sample.
     */
    private fun testBottomBtnAction(){
        AnchorUpgradeDialog(activityContext).testAnchorUpgradeDialog()
    }
}

/**
 * Values below 10000, including negatives, are printed as plain digits. Larger values are divided
 * by 10000, shown with one decimal and followed by the unit_wan string, so 78000 gives "7.8" plus
 * the unit. String.format uses the default locale, so the decimal separator can vary.
 */
fun Long.formatCount(context:Context) :String {
    val stringBuilder: StringBuilder = StringBuilder()
    if (this < 10000) {
        stringBuilder.append(this)
    } else {
        stringBuilder.append(String.format("%.1f", this / 10000.0f))
        stringBuilder.append(context.getString(R.string.unit_wan))
    }
    return stringBuilder.toString()
}
fun Long.formatDate(): String{
    if(this<=0){
        return ""
    }
    // The value is epoch seconds, so it is multiplied by 1000 to get the milliseconds
    // SimpleDateFormat expects.
    val sdf= SimpleDateFormat("yyyy.MM.dd",Locale.getDefault())
    return sdf.format(this*1000)
}
