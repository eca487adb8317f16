/*
 * Shows a full-window anchor profile card. startShow creates the dialog, and getAnchorInfoAndShow
 * fetches the anchor data; only when that fetch succeeds does setDialogInfoData fill the views and
 * bottom buttons before show() runs. Filling also starts the medal, feed, shop-existence and
 * shop-history requests, and each one is added to dialogSubscription, which dismiss() clears. Taps
 * on the medal, feed and shop sections open a half-screen hybrid dialog placed by
 * getDialogLayoutParams when a VideoRoomViewModel and an Activity context exist; otherwise they
 * open a BrowserActivity page and close the card. Half-screen medal and shop dialogs are kept in
 * mDialogStack so popBack can close them by URL.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.tencent.hybrid.interfaces.HybridUiBaseInterface
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil
import com.tencent.jaltalor.component.anchorpk.util.DeviceUtil
import com.tencent.jaltalor.component.anchorpk.widget.anchor.BottomBtnControl
import com.tencent.jaltalor.component.anchorpk.widget.anchor.IAnchorBtnControlHelper
import com.tencent.jaltalor.component.anchorpk.widget.anchor.formatCount
import com.tencent.jaltalor.component.anchorpk.widget.anchor.formatDate
import com.tencent.jaltalor.component.danmaku.business.model.UserMedal
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardShopHistoryItem
import com.tencent.jaltalor.data.model.anchorcard.FeedInfo
import com.tencent.jaltalor.data.model.anchorcard.convertToDialogData
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil
import com.tencent.jaltalor.domain.interactor.union.UnionResult
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.composeNormal
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorCardBottomBtnHelper
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams
import com.tencent.jaltalor.presentation.widget.EventBrowserDialog
import com.tencent.jaltalor.presentation.widget.PlayingEntranceWeexDetailDialog
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.dialog.FansGroupDialog
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show

import io.reactivex.functions.Consumer

import org.jetbrains.anko.textColorResource

/**
 * Implements the hybrid UI and swipe-back interfaces so that hybrid dialogs opened from the card,
 * which are given businessProxy, can call back into this dialog, for example through popBack.
 */
class AnchorCardDialog(private val activityContext: Context) :
    BaseDialog(activityContext, R.style.UserCardDialogStyle), HybridUiBaseInterface, HybridUiUtils.HybridSwipeBackInterface {
    companion object {
        private const val TAG = "AnchorCardDialog"

        /**
         * The view model is assigned before the fetch starts. The tap handlers installed during
         * filling read it when tapped, and without it every tap opens a full page.
         */
        fun startShow(
            context: Context,
            anchorId: Long,
            from: Int,
            videoRoomViewModel: VideoRoomViewModel
        ) {
            val anchorCardDialog = AnchorCardDialog(context)
            anchorCardDialog.videoRoomViewModel = videoRoomViewModel
            anchorCardDialog.getAnchorInfoAndShow(anchorId, from)
        }
    }

    /**
     * The one content view for the dialog's lifetime; every fill method writes into it.
     */
    private val anchorCarView = AnchorCardView(activityContext)
    /**
     * Holds every request this dialog starts. clear() in dismiss disposes all of them but, unlike
     * dispose(), leaves the container usable for later adds.
     */
    val dialogSubscription = io.reactivex.disposables.CompositeDisposable()
    /**
     * Holds the button helper built from the fetched anchor data; it stays null until that fetch
     * succeeds.
     */
    var anchorBottomControlHelper: IAnchorBtnControlHelper? = null
    /**
     * When this is null there is no room context, so the tap handlers skip the half-screen path
     * and open BrowserActivity instead.
     */
    var videoRoomViewModel: VideoRoomViewModel? = null

    /**
     * Handed to each half-screen hybrid dialog so that it sees this dialog as both its business
     * extension and its swipe-back handler, which is how popBack calls arrive here.
     */
    private val businessProxy: HybridUiUtils.HybridBusinessProxyInterface = object : HybridUiUtils.HybridBusinessProxyAdapter() {
        override fun getBusinessExtensionImpl(): HybridUiBaseInterface {
            return this@AnchorCardDialog
        }

        override fun getSwipeBackImpl(): HybridUiUtils.HybridSwipeBackInterface = this@AnchorCardDialog
    }

    /**
     * Makes the window fill the screen: zero decor padding and MATCH_PARENT in both directions.
     * The window animation is picked from the current orientation, with landscape using the
     * top-side style and portrait the bottom-side one.
     */
    init {
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Writing the attributes back is what applies the changed size to the window.
        window?.attributes = lp
        if (DeviceUtil.getOrientation(BaseApplication.getApplicationContext()) == Configuration.ORIENTATION_LANDSCAPE) {
            window?.setWindowAnimations(R.style.AnimationTopLandFansMatchWindow)
        } else {
            window?.setWindowAnimations(R.style.AnimationBottomLandFansMatchWindow)
        }
        setCanceledOnTouchOutside(true)

        setContentView(anchorCarView)
    }

    /**
     * Clearing first cuts off pending fetch callbacks, so they do not fill views of a card that is
     * already closed.
     */
    override fun dismiss() {
        dialogSubscription.clear()
        super.dismiss()
    }

    override fun onScreenRotate(orientation: Int) {
        anchorCarView.onScreenRotate(orientation)
    }

    /**
     * Nothing is shown until the repository answers. On success a new AnchorCardBottomBtnHelper
     * builds the left, middle and right controls in that order, and that order fixes each button's
     * corners and dividers in setDialogInfoData. On error AnchorInfoErrorHandler only logs, so the
     * card never appears.
     */
    fun getAnchorInfoAndShow(anchorId: Long, from: Int) {
        val anchorCardRepo = AnchorCardRepositoryImpl.getInstance() as IAnchorCardRepository
        dialogSubscription.add(GetAnchorCardData(anchorCardRepo, anchorId, AccountUtil.getUid(), true).execute()
            .subscribe(Consumer<AnchorCardData> { anchorInfo ->
                val helper = AnchorCardBottomBtnHelper(this, anchorInfo, activityContext)
                helper.from = from
                this.anchorBottomControlHelper = helper
                val btnActionList = ArrayList<BottomBtnControl>()
                btnActionList.add(helper.getLeftBtnControl(null))
                btnActionList.add(helper.getMidBtnControl(null))
                btnActionList.add(helper.getRightBtnControl(null))
                // setDialogInfoData returns this, so show() can be chained right after filling.
                setDialogInfoData(anchorInfo.convertToDialogData(), btnActionList).show()
            }, AnchorInfoErrorHandler))

    }

    /**
     * Only the level-question view is wired; any other resId is ignored without notice.
     */
    fun setBusinessClickAction(resId: Int, action: () -> Unit) {
        if (resId == R.id.anchor_card_dialog_level_question) {
            anchorCarView.anchorLevelQuestion.setOnClickListener(ClickActionListener(action))
        }
    }

    /**
     * Fills every section from dialogData. Optional sections are made visible with show() only
     * when their data is present, meaning non-empty strings or counts of 0 or more; when the data
     * is absent those views are left untouched. Returns this so the call can be chained with
     * show().
     */
    fun setDialogInfoData(dialogData: JaltalorAnchorInfoDialogData, btnControls: List<BottomBtnControl>?): AnchorCardDialog {
        // Both this close button and, further down, a tap on the card root dismiss the dialog.
        anchorCarView.rightTopBtn.setOnClickListener { this.dismiss() }
        anchorCarView.anchorNick.text = dialogData.anchorNick
        // The official label image comes from a bundled resource URI, not from dialogData.
        if (dialogData.anchorCertifiedStatus) {
            anchorCarView.anchorOfficialLabel.show()
            setImgUrlStr(anchorCarView.anchorOfficialLabel, "res://com.tencent.jaltalor/2131231925")
        }
        setImgUrlStr(anchorCarView.anchorFace, dialogData.anchorFaceUrl)
        // A pendant replaces the avatar's overlay image, so the overlay is cleared before the
        // pendant view is shown.
        if (dialogData.facePendantUrl.isNotEmpty()) {
            anchorCarView.anchorFace.hierarchy.setOverlayImage(null)
            anchorCarView.anchorFacePendant.show()
            anchorCarView.anchorFacePendant.setImageURI(dialogData.facePendantUrl)
        }
        // A negative count leaves the fans line untouched, while a count of 0 still shows it.
        if (dialogData.fansCount >= 0) {
            anchorCarView.anchorInfoFans.show()
            anchorCarView.anchorInfoFans.text = activityContext.getString(R.string.jaltalor_anchor_dialog_fans_count, dialogData.fansCount.formatCount(activityContext))
        }
        anchorCarView.anchorInfoRoom.text = activityContext.getString(R.string.jaltalor_anchor_dialog_room_id, dialogData.roomId.toString())

        if (dialogData.anchorSocietyName.isNotEmpty()) {
            anchorCarView.anchorInfoUnion.show()
            anchorCarView.anchorInfoUnion.text = activityContext.getString(R.string.jaltalor_anchor_dialog_union, dialogData.anchorSocietyName)
            // The divider sits between the fans line and the union line, so it appears only when
            // both are shown.
            if (dialogData.fansCount >= 0) {
                anchorCarView.anchorInfoDivider.show()
            }
        }
        if (dialogData.currentMedal.isNotEmpty() || dialogData.upgradeMedal.isNotEmpty()) {
            // The bar's range is the experience span of the current level. Example:
            // currentLevelExp 1000 and upgradeLevelExp 3000 give max 2000. When currentLevelExp is
            // positive and the span is zero or negative, meaning there is no higher level, max is
            // fixed at 100.
            anchorCarView.anchorProgressParent.show()
            //计算进度
            anchorCarView.anchorProgressView.max =
                if (dialogData.currentLevelExp > 0 && (dialogData.upgradeLevelExp - dialogData.currentLevelExp) <= 0) 100
                else (dialogData.upgradeLevelExp - dialogData.currentLevelExp).toInt()
            // Progress is the experience gained inside the level, clamped at 0, or 100 in the
            // no-higher-level case so that the bar shows full. Example: with the level above,
            // currentUserExp 1800 gives 800 of 2000, and currentUserExp 900 gives 0.
            anchorCarView.anchorProgressView.progress = if (dialogData.currentLevelExp > 0 && (dialogData.upgradeLevelExp - dialogData.currentLevelExp) <= 0) 100
            else if ((dialogData.currentUserExp - dialogData.currentLevelExp) > 0) (dialogData.currentUserExp - dialogData.currentLevelExp).toInt()
            else 0
            // The tip shows raw totals rather than the in-level values the bar uses; in the
            // example above those are 1800 and 3000.
            anchorCarView.anchorProgressTip.text = activityContext.getString(R.string.anchor_dialog_progress_tip, dialogData.currentUserExp.toString(), dialogData.upgradeLevelExp.toString())
            // An empty current medal hides its view even though the progress row stays visible.
            if (dialogData.currentMedal.isEmpty()) {
                anchorCarView.anchorNowMedal.hide()
            } else {
                setImgUrlStr(anchorCarView.anchorNowMedal, dialogData.currentMedal)
            }
            // This condition is the negation of the no-higher-level test above, so at the top
            // level the upgrade medal is hidden while the bar shows full.
            if (dialogData.upgradeMedal.isNotEmpty() &&
                (dialogData.currentLevelExp <= 0 || (dialogData.upgradeLevelExp - dialogData.currentLevelExp) > 0)
            ) {
                setImgUrlStr(anchorCarView.anchorUpgradeMedal, dialogData.upgradeMedal)
            } else {
                anchorCarView.anchorUpgradeMedal.hide()
            }
        }
        //设置升级字段显示
        if (dialogData.neededExp <= 0) {
            // Needed experience of zero or less means the target is reached, and the completion
            // tip then shows only the deadline date.
            anchorCarView.anchorUpgradeContent.show()
            anchorCarView.anchorUpgradeTip.text = getContext().getString(
                R.string.anchor_dialog_upgrade_tip_complete,
                dialogData.expDeadline.formatDate()
            )
        } else if (dialogData.neededExp > 0 && dialogData.expDeadline >= 0) {
            // This row is shown only with a non-negative deadline; a positive neededExp with a
            // negative deadline leaves the upgrade row untouched.
            anchorCarView.anchorUpgradeContent.show()

            // Builds the text as prefix, then the formatted neededExp, then the suffix, with only
            // the number highlighted.
            val tipPrefix = getContext().getString(R.string.anchor_dialog_upgrade_tip_pre)
            val builder = SpannableStringBuilder(tipPrefix)
            builder.append(dialogData.neededExp.formatCount(getContext()))
            val end = builder.length
            val textColor = getContext().resources.getColor(R.color.white_bg_highlight_txt_color)
            val span = ForegroundColorSpan(textColor)
            // The highlight starts at offset 7, so the prefix string is expected to be exactly 7
            // characters long. The span is set before tipSuffix is appended, and EXCLUSIVE_EXCLUSIVE
            // keeps the appended text uncoloured.
            builder.setSpan(span, 7, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val tipSuffix = getContext().getString(R.string.anchor_dialog_upgrade_tip_post, dialogData.expDeadline.formatDate())
            builder.append(tipSuffix)
            anchorCarView.anchorUpgradeTip.text = builder
        }
        if (dialogData.anchorBrief.isNotEmpty()) {
            anchorCarView.anchorBrief.show()
            anchorCarView.anchorBrief.text = dialogData.anchorBrief
        }
        // When the controls are null or empty, the bottom bar keeps whatever it already holds.
        // Otherwise the bar is cleared and rebuilt with one equal-width button per control, in
        // list order.
        if ((btnControls?.size ?: 0) > 0) {
            anchorCarView.anchorDialogBottom.removeAllViews()
            btnControls?.forEachIndexed { index, btnControl ->
                val bottomBtn = AnchorCardDialogBottomBtn(context)
                bottomBtn.btnContent.text = btnControl.btnStr
                bottomBtn.setOnClickListener(BottomBtnClickListener(btnControl))
                // Inside apply, this is the drawable resource id; a null id leaves the text
                // without a left icon.
                btnControl.leftDrawableResId?.apply {
                    val drawable = ContextCompat.getDrawable(context, this)
                    bottomBtn.btnContent.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
                // A null colour id keeps the button's default text colour.
                btnControl.btnStrColorResId?.apply {
                    (bottomBtn.btnContent).textColorResource = this
                }
                // Each button gets its own background, and a null bgColorResId falls back to
                // white.
                val bg = GradientDrawable()
                bg.setColor(
                    context.resources.getColor(
                        btnControl.bgColorResId
                            ?: R.color.white
                    )
                )
                bg.shape = GradientDrawable.RECTANGLE
                // cornerRadii holds x/y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners. So the first button rounds only its bottom-left corner by
                // 7dp, and the last button rounds only its bottom-right corner.
                if (index == 0) {
                    bottomBtn.leftDivider.hide()
                    bg.cornerRadii = floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        DensityUtil.dp2px(context, 7.0f).toFloat(),
                        DensityUtil.dp2px(context, 7.0f).toFloat()
                    )
                } else if (index == (btnControls.size - 1)) {
                    bottomBtn.rightDivider.hide()
                    bg.cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f,
                        DensityUtil.dp2px(context, 7.0f).toFloat(),
                        DensityUtil.dp2px(context, 7.0f).toFloat(),
                        0f, 0f
                    )
                } else {
                    // Divider outcome for the usual three controls: index 0 hides its left
                    // divider, index 1 lands here and hides both, and index 2 hides its right
                    // divider. With two controls, index 1 takes the last-button branch instead,
                    // because that test comes first.
                    bottomBtn.rightDivider.hide()
                    if (index == 1) {
                        bottomBtn.leftDivider.hide()
                    }
                }
                bottomBtn.setBackground(bg)
                // A width of 0 with weight 1 makes the buttons share the bar's width equally.
                bottomBtn.layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        weight = 1f
                    }

                anchorCarView.anchorDialogBottom.addView(bottomBtn)
            }
        }
        // 填充其他数据
        fillOtherContent(dialogData)
        // A tap on the card root closes it; taps on child views that have their own listeners are
        // consumed there and do not reach this one.
        anchorCarView.setOnClickListener {
            this.dismiss()
        }
        return this
    }

    /**
     * The fans group and the top image are filled from dialogData at once. The medal, feed and
     * shop fills start requests whose results arrive later and are dropped if the dialog is
     * dismissed first.
     */
    private fun fillOtherContent(dialogData: JaltalorAnchorInfoDialogData) {
        // 粉丝团
        fillFansGroup(dialogData)
        // 勋章
        fillAchievementMedal(dialogData.anchorId)
        // 动态
        fillDynamicFeedInfo(dialogData.anchorId)
        // 小店
        fillShowInfo(dialogData)
        anchorCarView.showTopImage(dialogData.headImage)
    }

    /**
     * Only the first group's name is shown, but a click opens the rank dialog with the full list.
     * One report fires when the entry is shown and another on each click.
     */
    private fun fillFansGroup(dialogData: JaltalorAnchorInfoDialogData) {
        if (
            !dialogData.groupInfos.isNullOrEmpty()
        ) {
            anchorCarView.anchorFansGroupContent.show()
            anchorCarView.anchorFansGroupTxt.text = dialogData.groupInfos[0].name
            ReportConfig.newBuilder("230055010011").setAnchorId(dialogData.anchorId).report()
            anchorCarView.anchorFansGroupContent.setOnClickListener {
                FansGroupDialog.createRankDialog(context, dialogData.groupInfos).show()
                ReportConfig.newBuilder("230055020021").setAnchorId(dialogData.anchorId).report()
            }
        }
    }

    /**
     * The tap action does not depend on the medal request below: it is installed first, and the
     * request only fills the medal row.
     */
    private fun fillAchievementMedal(anchorId: Long) {
        // The half-screen path needs a view model, non-null layout params and an Activity context.
        // It opens the achievement hybrid dialog, pushes it onto mDialogStack and leaves the card
        // open. Every other case opens the full page and dismisses the card.
        anchorCarView.achievementClickAction = setAchievementClickAction@{
            val matcherPatternList = ArrayList<WebViewHelper.MatcherPattern>()
            matcherPatternList.add(WebViewHelper.MatcherPattern("{uid}", anchorId.toString()))
            videoRoomViewModel?.let { roomViewModel ->
                val videoScreenType = roomViewModel.getVideoScreenType(roomViewModel.videoRoomContext.videoRoomState)
                // Screen type 0 selects animation type 3, which getAnimStyleId maps to
                // AnimationRightLandFansMatchWindow on enter. Any other screen type selects type
                // 1, which maps to AnimationBottomLandFansMatchWindow.
                val dialogLandScapeStyle = if (videoScreenType != 0) {
                    1
                } else {
                    3
                }
                getDialogLayoutParams(dialogLandScapeStyle, false, -1, -1, roomViewModel)
                    ?.apply {
                    if (activityContext is Activity) {
                        // These two placeholders are added only on the half-screen path, so the
                        // full-page config built below carries just {uid}.
                        matcherPatternList.add(WebViewHelper.MatcherPattern("{half_screen}", "1"))
                        matcherPatternList.add(WebViewHelper.MatcherPattern("{is_first_activity}", "1"))
                        val dialog = PlayingEntranceWeexDetailDialog.createDialog(
                            videoScreenType,
                            activityContext,
                            "achievement",
                            null,
                            this,
                            businessProxy,
                            matcherPatternList,
                            mWidth,
                            false
                        )
                        dialog.setDialogParams(this)
                        dialog.show()
                        // Every entry pushed in this class has closeDelay false, so a push never
                        // dismisses the dialogs already stacked.
                        mDialogStack.push(DialogHelper(dialog, dialog.getUrl(), false))
                        // Returns from the lambda only, which skips the full-page fallback and
                        // keeps the card open.
                        return@setAchievementClickAction
                    }
                }
            }
            // Fallback used when there is no view model, no layout params or no Activity context.
            val config = WebViewHelper.getInstance().getWeexConfigByType("achievement", matcherPatternList)
            BrowserActivity.startWeex(activityContext, config, "achievement")
            dismiss()
        }
        // 勋章
        val userMedalObservable = AnchorCardRepositoryImpl.getInstance().getUserMedalList(anchorId)
        // A non-empty list replaces the medal row. A null or empty list leaves the row as it was.
        dialogSubscription.add(userMedalObservable.composeNormal().subscribe(Consumer<List<UserMedal>?> {
            if (!it.isNullOrEmpty()) {
                anchorCarView.achievementMedalInnerContent.removeAllViews()
                it.forEach { medal ->
                    anchorCarView.addAchievementMedal(medal.imgUrl)
                }
                // 不足四个时用空位补齐
                if (it.size < 4) {
                    // Example: 2 medals add 2 blank slots to make 4, while 5 medals add none.
                    val addSize = 4 - it.size
                    for (i in 0 until addSize) {
                        anchorCarView.addAchievementMedal("")
                    }
                }
            }
        }, AchievementErrorHandler))
    }

    /**
     * The feed entry appears only for non-null info whose id is neither empty nor "0".
     */
    private fun fillDynamicFeedInfo(anchorId: Long) {
        val observable = AnchorCardRepositoryImpl.getInstance().getUserFeedInfo(anchorId)
        dialogSubscription.add(observable.composeNormal().subscribe(Consumer<FeedInfo?> { info ->
            if (info != null) {
                if (!TextUtils.isEmpty(info.id) && info.id != "0") {
                    anchorCarView.anchorDynamicContent.show()
                    ReportConfig.newBuilder("230055010031").setAnchorId(anchorId).setExt0(info.id).report()
                    anchorCarView.anchorDynamicTxt.text = info.title
                    anchorCarView.anchorDynamicContent.setOnClickListener {
                        ReportConfig.newBuilder("230055020041").setAnchorId(anchorId).setExt0(info.id).report()
                        val matcherPatternList = ArrayList<WebViewHelper.MatcherPattern>()
                        matcherPatternList.add(WebViewHelper.MatcherPattern("{communityId}", info.id))
                        // url is first built with only {communityId} for the full-page fallback.
                        // It is rebuilt with the half-screen placeholders when the dialog path is
                        // taken.
                        var url = WebViewHelper.getInstance().getUrlByType("anchor_quanzi", matcherPatternList)
                        videoRoomViewModel?.let { roomViewModel ->
                            val dialogLandScapeStyle = if (roomViewModel.getVideoScreenType(roomViewModel.videoRoomContext.videoRoomState) != 0) {
                                1
                            } else {
                                3
                            }
                            getDialogLayoutParams(dialogLandScapeStyle, false, -1, -1, roomViewModel)?.apply {
                                if (activityContext is Activity) {
                                    matcherPatternList.add(WebViewHelper.MatcherPattern("{half_screen}", "1"))
                                    matcherPatternList.add(WebViewHelper.MatcherPattern("{is_first_activity}", "1"))
                                    url = WebViewHelper.getInstance().getUrlByType("anchor_quanzi", matcherPatternList)
                                    //开新的dialog
                                    val dialog = EventBrowserDialog.createBrowserDialog(
                                        activityContext, url,
                                        false, -1, false, false
                                    )
                                    // Unlike the medal and shop dialogs, this browser dialog is
                                    // not pushed onto mDialogStack, so neither popBack nor the
                                    // stack's cancel handling ever sees it.
                                    dialog.setDialogParams(this)
                                    dialog.setRoomViewModel(roomViewModel)
                                    dialog.show()
                                    return@setOnClickListener
                                }
                            }
                        }
                        // Full-page fallback: opens the URL and closes the card.
                        BrowserActivity.start(activityContext, url)
                        dismiss()
                    }
                }
            }
        }, FeedInfoErrorHandler))
    }

    /**
     * The two shop-existence requests go through UnionObservableUtil.union, with
     * dialogSubscription passed in, and both UnionResult values arrive in one callback. The shop
     * is shown if either result is exactly true. Errors are only logged, and any result other than
     * true counts as no shop.
     */
    private fun fillShowInfo(dialogData: JaltalorAnchorInfoDialogData) {
        UnionObservableUtil.union(
            dialogSubscription,
            AnchorCardRepositoryImpl.getInstance().getAnchorCardShopJDExist(dialogData.anchorId),
            AnchorCardRepositoryImpl.getInstance().getAnchorCardShopDJCExist(dialogData.anchorId),
            io.reactivex.functions.BiConsumer<UnionResult<Boolean>, UnionResult<Boolean>> { u1, u2 ->
                u1?.exception?.apply {
                    GLog.e(TAG, "request anchor card shop exist form jd error($this)")
                }
                u2?.exception?.apply {
                    GLog.e(TAG, "request anchor card shop exist form djc error($this)")
                }

                var isShopExist = false

                // Example: the first result is false with an exception and the second is true, so
                // the exception is logged and the shop is shown.
                if (u1?.result == true || u2?.result == true) {
                    isShopExist = true
                }

                // This is called with false as well, so the shop area is set in both outcomes.
                anchorCarView.showOrHideShop(isShopExist)
                if (isShopExist) {
                    // 有小店内容时上报
                    ReportConfig.newBuilder("230055010051").setAnchorId(dialogData.anchorId).report()
                    anchorCarView.anchorShopContent.setOnClickListener {
                        //点击上报
                        ReportConfig.newBuilder("230055020061").setAnchorId(dialogData.anchorId).report()
                        val matcherPatternList = ArrayList<WebViewHelper.MatcherPattern>()
                        // Unlike the medal and feed taps, no half-screen placeholders are added
                        // here; the same {name}/{aid} list serves both the dialog path and the
                        // full-page path.
                        matcherPatternList.add(WebViewHelper.MatcherPattern("{name}", dialogData.anchorNick))
                        matcherPatternList.add(WebViewHelper.MatcherPattern("{aid}", dialogData.anchorId.toString()))
                        videoRoomViewModel?.let { roomViewModel ->
                            val videoScreenType = roomViewModel.getVideoScreenType(roomViewModel.videoRoomContext.videoRoomState)
                            val dialogLandScapeStyle = if (videoScreenType != 0) {
                                1
                            } else {
                                3
                            }
                            getDialogLayoutParams(dialogLandScapeStyle, false, -1, -1, roomViewModel)?.apply {
                                if (activityContext is Activity) {
                                    val dialog = PlayingEntranceWeexDetailDialog.createDialog(
                                        videoScreenType,
                                        activityContext,
                                        "show",
                                        null,
                                        this,
                                        businessProxy,
                                        matcherPatternList,
                                        mWidth,
                                        false
                                    )
                                    dialog.setDialogParams(this)
                                    dialog.show()
                                    // Tracked in the stack like the medal dialog, so popBack can
                                    // close it by URL.
                                    mDialogStack.push(DialogHelper(dialog, dialog.getUrl(), false))
                                    return@setOnClickListener
                                }
                            }
                        }
                        val config = WebViewHelper.getInstance().getWeexConfigByType("show", matcherPatternList)
                        BrowserActivity.startWeex(activityContext, config, "show")
                        dismiss()
                    }
                }
                // 获取历史商品
                if (u1?.result == true) {
                    // History is fetched only when the first existence result is true, even when
                    // the shop is shown because of the second result.
                    val historyItemObservable = AnchorCardRepositoryImpl.getInstance().getAnchorCardShopHistoryJD(dialogData.anchorId)
                        .mapWnsObservable()
                    dialogSubscription.add(historyItemObservable.composeNormal().subscribe(Consumer<Any?> {
                        val shopList = mutableListOf<AnchorCardShopHistoryItem>()
                        // Only the AnchorCardShopHistoryItem elements of an ArrayList result are
                        // kept. Any other result gives an empty list, and fillShop is still called
                        // with it.
                        if (it is ArrayList<*>) {
                            if (it.size > 0) {
                                it.forEach { item ->
                                    if (item is AnchorCardShopHistoryItem) {
                                        shopList.add(item)
                                    }
                                }
                            }
                        }
                        anchorCarView.fillShop(shopList)
                    }, JsShopHistoryErrorHandler))
                }
            })
    }

    override fun setNeedIntercept(needIntercept: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Hybrid dialogs call this through businessProxy; it removes and dismisses the first stacked
     * dialog with this URL. A null url matches nothing, because every entry's url is a non-null
     * String.
     */
    override fun popBack(url: String?) {
        mDialogStack.removeByUrl(url)
    }

    override fun setWebViewPermitPullToRefresh(permitPullToRefresh: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Maps an animation type to a window style. Type 1 enters with the bottom style and exits with
     * the top one, and type 2 is the reverse. Type 3 enters right and exits left, and type 4 is
     * the reverse. Any other type returns 0.
     */
    private fun getAnimStyleId(type: Int, enter: Boolean): Int {
        var anim = 0
        when (type) {
            1 -> {
                anim = if (enter)
                    R.style.AnimationBottomLandFansMatchWindow
                else
                    R.style.AnimationTopLandFansMatchWindow
            }
            2 -> {
                anim = if (enter)
                    R.style.AnimationTopLandFansMatchWindow
                else
                    R.style.AnimationBottomLandFansMatchWindow
            }
            3 -> {
                anim = if (enter)
                    R.style.AnimationRightLandFansMatchWindow
                else
                    R.style.AnimationLeftLandFansMatchWindow
            }
            4 -> {
                anim = if (enter)
                    R.style.AnimationLeftLandFansMatchWindow
                else
                    R.style.AnimationRightLandFansMatchWindow
            }
        }
        return anim
    }

    /**
     * Builds the placement for a half-screen dialog. The size starts from the room's widget dialog
     * size, or (-1, -1) without a room, and a positive assignmentHeight or assignmentWidth
     * overrides that side. Screen types 1 and 2 anchor at the bottom using getAnimStyleId. Type 0
     * anchors at the end and uses AnimationLandEventAndWidget, unless isFullScreen is set, in
     * which case animType is passed through unchanged. Any other screen type returns null, which
     * sends the callers to the full-page fallback.
     */
    private fun getDialogLayoutParams(
        animType: Int,
        isFullScreen: Boolean,
        assignmentHeight: Int,
        assignmentWidth: Int,
        videoRoomViewModel: VideoRoomViewModel
    ): DialogLayoutParams? {
        val dialogType = videoRoomViewModel.getVideoScreenType(videoRoomViewModel.videoRoomContext.videoRoomState)
        var layoutParams: DialogLayoutParams? = null
        // True only when a room exists and its state reports needFullScreen. It is forwarded to
        // every getInstance call except the full-screen one.
        val hasCouponOnScreen = videoRoomViewModel.getVideoRoom() != null && videoRoomViewModel.getVideoRoom()!!.state!!.needFullScreen()
        var widgetDialogSize: Pair<Int, Int>
        widgetDialogSize = if (videoRoomViewModel.getVideoRoom() != null) {
            videoRoomViewModel.getVideoRoom()!!.getWidgetDialogSize(isFullScreen)
        } else {
            Pair(-1, -1)
        }

        // Example: a room size of (1080, 900) with assignmentHeight 600 gives (1080, 600). The
        // callers here pass -1 for both, so the room size is kept.
        if (assignmentHeight > 0) {
            widgetDialogSize = Pair.create(widgetDialogSize.first, assignmentHeight)
        }
        if (assignmentWidth > 0) {
            widgetDialogSize = Pair.create(assignmentWidth, widgetDialogSize.second)
        }

        val dialogHeight = widgetDialogSize.second
        val dialogWidth = widgetDialogSize.first

        if (dialogType == 2) {
            layoutParams = DialogLayoutParams.getInstance(
                dialogWidth, dialogHeight,
                Gravity.BOTTOM, this.getAnimStyleId(animType, true), hasCouponOnScreen
            )
        } else if (dialogType == 1) {
            layoutParams = DialogLayoutParams.getInstance(
                dialogWidth, dialogHeight,
                Gravity.BOTTOM, this.getAnimStyleId(animType, true), hasCouponOnScreen
            )
        } else if (dialogType == 0) {
            if (isFullScreen) {
                layoutParams = DialogLayoutParams.getInstance(
                    dialogWidth, dialogHeight,
                    Gravity.END, animType
                )
            } else {
                layoutParams = DialogLayoutParams.getInstance(
                    dialogWidth, dialogHeight,
                    Gravity.END, R.style.AnimationLandEventAndWidget, hasCouponOnScreen
                )
            }
        }
        return layoutParams
    }

    /**
     * Tracks the half-screen dialogs opened from the card, with the most recent last. It is
     * registered as the cancel listener of every dialog pushed onto it.
     */
    private class DialogStack : DialogInterface.OnCancelListener {
        private val dialogs: MutableList<DialogHelper> = mutableListOf()

        /**
         * If the current top entry was pushed with closeDelay, all stacked dialogs are dismissed
         * and dropped before the new one is added.
         */
        fun push(dialogHelper: DialogHelper) {
            val top = peek()
            if (top != null && top.isCloseDelay) {//关闭延时
                dismissAll()
            }
            dialogHelper.setOnCancelListener(this)
            dialogs.add(dialogHelper)
        }

        /**
         * The top entry is the most recently pushed one; returns null when the stack is empty.
         */
        private fun peek(): DialogHelper? {
            return if (dialogs.size == 0) null else dialogs[dialogs.size - 1]
        }

        /**
         * Removes and dismisses only the first match. Going through the iterator is what makes
         * removing during the loop legal.
         */
        fun removeByUrl(url: String?) {
            val iterator = dialogs.iterator()
            while (iterator.hasNext()) {
                val helper = iterator.next()
                if (TextUtils.equals(helper.url, url)) {
                    iterator.remove()
                    helper.dismissDialog()
                    break
                }
            }
        }

        /**
         * Every dialog is dismissed before the list is cleared, so none is left showing without an
         * entry.
         */
        fun dismissAll() {
            for (helper in dialogs) {
                helper.dismissDialog()
            }
            dialogs.clear()
        }

        /**
         * Only weex dialogs that are currently showing are resumed here or paused in pauseAll;
         * web-dialog entries are skipped.
         */
        fun resumeAll() {
            for (helper in dialogs) {
                helper.resumeDialog()
            }
        }

        fun pauseAll() {
            for (helper in dialogs) {
                helper.pauseDialog()
            }
        }

        /**
         * Whichever stacked dialog was cancelled, the entry that gets dismissed and removed is the
         * most recent one; the dialog argument is not consulted.
         */
        override fun onCancel(dialog: DialogInterface) {
            val top = peek()
            if (top != null) {
                top.dismissDialog()
                dialogs.remove(top)
            }
        }
    }

    /**
     * Wraps one stacked dialog. isWeex says which of the two dialog fields is meant, and the other
     * one stays null.
     */
    private class DialogHelper {
        var weexDialog: PlayingEntranceWeexDetailDialog? = null
        var webDialog: EventBrowserDialog? = null
        var isWeex = false
        var url: String = ""
        var isCloseDelay = false

        /**
         * The compile-time type of the first argument chooses the constructor; the medal and shop
         * taps pass a PlayingEntranceWeexDetailDialog, so they land here.
         */
        constructor(weexDialog: PlayingEntranceWeexDetailDialog?, url: String, closeDelay: Boolean) {
            this.weexDialog = weexDialog
            this.url = url
            this.isWeex = true
            this.isCloseDelay = closeDelay
        }

        constructor(webDialog: EventBrowserDialog?, url: String, closeDelay: Boolean) {
            this.webDialog = webDialog
            this.url = url
            this.isWeex = false
            this.isCloseDelay = closeDelay
        }

        /**
         * Routes the wrapped dialog's cancel event to the stack.
         */
        fun setOnCancelListener(stack: DialogStack) {
            if (isWeex && weexDialog != null) {
                weexDialog!!.setOnCancelListener(stack)
            } else if (webDialog != null) {
                webDialog!!.setOnCancelListener(stack)
            }
        }

        /**
         * Dismisses only the dialog that matches isWeex, and skips it if it is null.
         */
        fun dismissDialog() {
            if (isWeex && weexDialog != null) {
                weexDialog!!.dismiss()
            }
            if (!isWeex && webDialog != null) {
                webDialog!!.dismiss()
            }
        }

        fun resumeDialog() {
            if (weexDialog != null) {
                if (weexDialog!!.isShowing) {
                    weexDialog!!.onStart()
                }
            }
        }

        fun pauseDialog() {
            if (weexDialog != null) {
                if (weexDialog!!.isShowing) {
                    weexDialog!!.onStop()
                }
            }
        }
    }

    /**
     * Property initializers and init blocks run in source order, so this is set after the init
     * block above. It is only read from tap handlers and popBack, which run after construction.
     */
    private val mDialogStack = DialogStack()

}
