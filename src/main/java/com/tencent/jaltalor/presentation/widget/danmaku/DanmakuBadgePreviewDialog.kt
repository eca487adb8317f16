/*
 * Shows a cancelable dialog that previews how the chosen badges look on three sample danmaku
 * lines. The layout is inflated and the close button wired in init, so the binding exists before
 * setPreviewConfig is called. setPreviewConfig builds three VideoDanmaku messages. The first and
 * third always wear a level-1 badge, and the middle one wears the view model's current selection.
 * Each message goes through SingleDanmaku.renderText, and each rendered CharSequence is appended
 * as a new DraweeTextView. The render subscription lives in a CompositeDisposable that dismiss
 * disposes.
 */
package com.tencent.jaltalor.presentation.widget.danmaku

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.model.DanmakuBadge
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.SingleDanmaku
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.achievement.AchievementItem
import com.tencent.jaltalor.data.model.usercard.GangDetail
import com.tencent.jaltalor.databinding.DanmakuBadgePreviewBinding
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.viewmodels.danmaku.DanmakuBadgeViewModel
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.jetbrains.anko.dip
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen

class DanmakuBadgePreviewDialog(context: Context) : BaseDialog(context, R.style.JaltaLorDialog) {

    /**
     * Holds the render subscription so that dismiss can stop results that are still pending from
     * adding views to a closed dialog.
     */
    private val subscription = CompositeDisposable()
    /**
     * Assigned only in initViews, which init calls, so every later method sees an initialized
     * binding.
     */
    private lateinit var mViewBinding: DanmakuBadgePreviewBinding

    companion object {
        const val TAG = "DanmakuBadgePreviewDialog"
    }

    init {
        initViews()
    }

    /**
     * Calling this again inflates a fresh binding and replaces the content view, which drops any
     * preview lines already added.
     */
    fun initViews() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        mViewBinding = DanmakuBadgePreviewBinding.inflate(LayoutInflater.from(context), null, false)
        mViewBinding.close.setOnClickListener { dismiss() }
        setContentView(mViewBinding.root)
    }

    /**
     * Reads badgeSelectedItems once, at call time, and does not observe later changes. Each call
     * appends another three lines rather than replacing earlier ones. Returns this so that it can
     * be chained after the constructor.
     */
    fun setPreviewConfig(viewModel: DanmakuBadgeViewModel): DanmakuBadgePreviewDialog {
        val singleDanmaku = SingleDanmaku(context, 0)
        // One renderer and one helper are shared by all three messages.
        singleDanmaku.danmakuElementsHelper = DanmakuElementsHelper()
        val obser1 = VideoDanmaku().apply {
            serialNum = 1
            msgId = "1"
            nick = context.getString(R.string.danmaku_badge_preview_nick_1)
            msgContent = context.getString(R.string.danmaku_badge_preview_msg_1)
            msgType = 0
            realMsgType = 0
            danmakuReplyInfo
            // The text is stored both in msgContent and under the convert_msgContent key in
            // extMap.
            extMap["convert_msgContent"] = msgContent
            val danmakuBadge = DanmakuBadge("")
            danmakuBadge.userLevel = 1
            // The badge is serialized to JSON under bw_wear, so this line shows only the user
            // level 1 badge.
            extMap["bw_wear"] = danmakuBadge.toJsonString()
            extDetail
        }
        // The middle preview line shows the current user's selected badges
        val obser2 = VideoDanmaku().apply {
            serialNum = 2
            msgId = "2"
            uid = AccountUtil.getUid()
            nick = context.getString(R.string.danmaku_badge_preview_nick_2)
            msgContent = context.getString(R.string.danmaku_badge_preview_msg_2)
            danmakuReplyInfo
            extMap["convert_msgContent"] = msgContent
            msgType = 0
            realMsgType = 0
            val danmakuBadge = DanmakuBadge("")
            // If the value is null, the let block is skipped and no bw_wear entry is written at
            // all. An empty list still writes a badge with no fields set.
            val danmakuBadgeList = viewModel.badgeSelectedItems.value
            danmakuBadgeList?.let {
                // itemData is cast according to itemType, so a mismatched pair throws
                // ClassCastException. WEAR_TYPE_NONE items match no branch. Level, noble and gang
                // keep the last item seen, while guardian and achievement entries accumulate.
                for (item: DanmakuBadgeSelectedItem in danmakuBadgeList) {
                    when (item.itemType) {
                        DanmakuBadgeSelectedItem.WEAR_TYPE_LEVEL -> danmakuBadge.userLevel = (item.itemData as PrivilegeDetail).userLevel
                        DanmakuBadgeSelectedItem.WEAR_TYPE_NOBLE -> danmakuBadge.nobleLevel = (item.itemData as NobleBadgeDetail).level
                        DanmakuBadgeSelectedItem.WEAR_TYPE_GUARDIAN -> danmakuBadge.guardianMedals.add(item.itemData as FansGuardianMedal)
                        DanmakuBadgeSelectedItem.WEAR_TYPE_ACHIEVE -> {
                            val achievementItem = item.itemData as AchievementItem
                            // Ids are formed as aid, underscore, level, so aid 12 at level 3
                            // becomes "12_3".
                            danmakuBadge.achievementMedalIds.add("${achievementItem.aid}_${achievementItem.level}")
                        }
                        DanmakuBadgeSelectedItem.WEAR_TYPE_GANG -> {
                            val gangDetail = item.itemData as GangDetail
                            danmakuBadge.gangLevel = gangDetail.gangLevel
                            danmakuBadge.gangFlagName = gangDetail.flagName
                        }
                    }
                }
                extMap["bw_wear"] = danmakuBadge.toJsonString()
            }
            extDetail
        }
        val obser3 = VideoDanmaku().apply {
            serialNum = 3
            msgId = "3"
            nick = context.getString(R.string.danmaku_badge_preview_nick_3)
            msgContent = context.getString(R.string.danmaku_badge_preview_msg_3)
            danmakuReplyInfo
            extMap["convert_msgContent"] = msgContent
            msgType = 0
            realMsgType = 0
            val danmakuBadge = DanmakuBadge("")
            danmakuBadge.userLevel = 1
            extMap["bw_wear"] = danmakuBadge.toJsonString()
            extDetail
        }

        // flatMap does not keep source order if renderText emits asynchronously. An error from any
        // message ends the whole stream, so later lines are not added and the failure is only
        // logged.
        subscription.add(Observable.just(obser1, obser2, obser3)
                .flatMap { singleDanmaku.renderText(it) }
                .subscribe(Consumer<CharSequence> { charSequence ->
                    val previewDanmaku = DraweeTextView(context)
                    previewDanmaku.gravity = Gravity.CENTER_VERTICAL
                    previewDanmaku.text = charSequence
                    // Sets 5dp of padding on all four sides, converted to pixels for the view's
                    // display.
                    previewDanmaku.padding = previewDanmaku.dip(5f)
                    previewDanmaku.setIncludeFontPadding(false)
                    previewDanmaku.textColorResource = R.color.first_level_text_color
                    previewDanmaku.textSizeDimen = R.dimen.normal_level_text_size

                    // Each line spans the full width and is added after the lines already present.
                    val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    mViewBinding.danmakuList.addView(previewDanmaku, param)
                }, Consumer<Throwable> { e ->
                    GLog.e(TAG, "add danmaku text exception $e")
                }))
        return this
    }

    /**
     * Disposing before super.dismiss stops pending renders. After dispose, the CompositeDisposable
     * disposes anything added to it, so a later setPreviewConfig renders nothing. Exceptions,
     * including one from super.dismiss, are logged instead of thrown.
     */
    override fun dismiss() {
        try {
            subscription.dispose()
            subscription.clear()
            super.dismiss()
        } catch (e: Exception) {
            GLog.e(TAG, "dimiss error:" + e.message)
            e.printStackTrace()
        }
    }
}
