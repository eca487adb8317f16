/*
 * Turns a PersonData snapshot into the three parts of the personal-centre screen held by
 * PersonCenterUI: the header with avatar, nickname, counts and top entrances, the middle entrance
 * list and daily-task strip, and the bottom settings row. Each section either refreshes the
 * adapter already on its RecyclerView or builds and attaches a new one. canReportPv is raised by
 * open(), lowered by close() and consumed by the first updateData after open(), so only that pass
 * clears the items' hasReportPv flags and sends the area reports. The middle list's layout manager
 * also switches app bar scrolling on or off, depending on whether the whole list fits.
 */
package com.tencent.jaltalor.presentation.widget.personal.logic

import android.content.Context
import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.activity.JumpActivity
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.common.util.UriUtil
import com.facebook.drawee.generic.RoundingParams
import com.google.android.material.appbar.AppBarLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.letOrNullInitLet
import com.tencent.jaltalor.kotlin.extensions.safeParseColor
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.personal.BottomEntranceData
import com.tencent.jaltalor.presentation.viewmodels.personal.DailyTaskData
import com.tencent.jaltalor.presentation.viewmodels.personal.EntranceListData
import com.tencent.jaltalor.presentation.viewmodels.personal.HeaderData
import com.tencent.jaltalor.presentation.viewmodels.personal.HeaderEntranceData
import com.tencent.jaltalor.presentation.viewmodels.personal.PersonData
import com.tencent.jaltalor.presentation.viewmodels.personal.SignInData
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.presentation.widget.personal.adapter.DailyTaskLooperAdapter
import com.tencent.jaltalor.presentation.widget.personal.adapter.PersonalBottomSettingListAdapter
import com.tencent.jaltalor.presentation.widget.personal.adapter.PersonalCenterListAdapter
import com.tencent.jaltalor.presentation.widget.personal.adapter.PersonalCenterTabBundle
import com.tencent.jaltalor.presentation.widget.personal.adapter.PersonalTopListAdapter
import com.tencent.jaltalor.presentation.widget.personal.ui.PersonCenterUI
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen

/**
 * An empty scheme is logged and dropped. When needLogin is set and nobody is logged in, the login
 * flow starts instead and this call makes no jump. An exception thrown by the jump is caught and
 * logged rather than passed to the caller.
 */
fun handleJumpScheme(context: Context, scheme: String, needLogin: Boolean = false) {
    if (TextUtils.isEmpty(scheme)) {
        GLog.w("PersonCenterLogic", "jump error, scheme null")
        return
    }
    if (needLogin) {
        if (AccountUtil.isLogin()) {
            try {
                JumpActivity.doJumpAction(context, scheme, 0)
            } catch (e: Exception) {
                GLog.e("PersonCenterLogic", "jump to $scheme error: $e")
            }
        } else {
            AccountUtil.loginAction(context, hashMapOf("ext_18" to "9"), 100)
        }
    } else {
        try {
            JumpActivity.doJumpAction(context, scheme, 0)
        } catch (e: Exception) {
            GLog.e("PersonCenterLogic", "jump to $scheme error: $e")
        }
    }
}

class PersonCenterLogic(val personCenterUI: PersonCenterUI){
    /**
     * Width the header spacing is compared against; the spacing decoration is rebuilt whenever the
     * device width differs from it.
     */
    private var screenWidth = 0L
    private var signInDay = 0
    private var dailyTaskScheme = ""
    /**
     * True from open() until close() or the end of the next updateData; while true, updates reset
     * hasReportPv flags and send area reports.
     */
    var canReportPv = false
    companion object {
        const val TAG = "PersonCenterLogic"
        /**
         * Read by BaseTextWithTopImageUI; when true, every badge it builds is forced visible.
         */
        val sTestReddot = false
    }

    /**
     * Header, middle and bottom run in that order and all see the same canReportPv. The flag is
     * dropped only after all three, so a single updateData after open() carries the page-view
     * pass.
     */
    fun updateData(data: PersonData){
        GLog.i(TAG,"updateData")
        updateHeader(data.isLogin,data.headerEntranceData,data.headerData,data.reqUid,data.needReport)
        updateMid(data.isLogin,data.entranceLiveData,data.dailyTaskData,data.needReport)
        updateBottom(data.bottomEntranceData)
        if(canReportPv){
            canReportPv = false
        }
    }

    /**
     * Sends the page-view report with signInDay as ext0, then arms canReportPv for the next
     * updateData.
     */
    fun open(){
        canReportPv = true
        ReportConfig.newBuilder("150018010100")
                .setExt0(signInDay.toString())
                .report()
    }

    fun close(){
        canReportPv = false
    }

    //更新头部
    private fun updateHeader(isLogin: Boolean, headerEntranceData: HeaderEntranceData, headerData: HeaderData,uid:Long,needReport:Boolean=false){
        // The first block works on an adapter already on the header list; the second creates the
        // top-entrance adapter, gives it a horizontal layout manager and returns it.
        personCenterUI.headBlock.userPrivilegeInfo.adapter.letOrNullInitLet({ currentAdapter ->
            personCenterUI.headBlock.setBackground(headerData.bgImg)
            // Every pass first hides the pendant and restores the circular overlay, so a pendant
            // from an earlier call does not linger when the new data has none.
            personCenterUI.headBlock.userInfoFacePendant.hide()
            val context = personCenterUI.headBlock.userInfoFace.context
            personCenterUI.headBlock.userInfoFace.hierarchy.setOverlayImage(
                    ContextCompat.getDrawable(context, R.drawable.live_circle))
            // Cases are tried in order. A logged-in user with no faceImg and a null or empty
            // profile faceBaseUrl takes the first case, any other logged-in user takes the second,
            // and a logged-out user takes neither.
            when {
                //登录但未拿到头像数据
                (isLogin && headerData.faceImg.isEmpty() && AccountUtil.getUserProfile().faceBaseUrl?.isEmpty()?:true) -> {
                    //显示默认头像
                    personCenterUI.headBlock.userInfoFace.tag = null
                    personCenterUI.headBlock.userInfoFace.setActualImageResource(R.drawable.personal_center_head)


                }

                isLogin -> {
                    // A non-empty profile faceBaseUrl wins, so the profile's defaultFaceUrl is
                    // shown and headerData.faceImg is ignored; otherwise faceImg is used.
                    val url = if ((AccountUtil.getUserProfile().faceBaseUrl?.isNotEmpty() == true)){
                        AccountUtil.getUserProfile().defaultFaceUrl
                    }else{
                        headerData.faceImg
                    }
                    personCenterUI.headBlock.userInfoFace.setImgUrlStr(url)
                    personCenterUI.headBlock.userInfoFace.tag = url

                    if (headerData.facePendant.isNotEmpty()) {
                        personCenterUI.headBlock.userInfoFacePendant.show()
                        personCenterUI.headBlock.userInfoFacePendant.setImgUrlStr(headerData.facePendant)
                        //设置有头像框，去掉圆形区域
                        personCenterUI.headBlock.userInfoFace.hierarchy.setOverlayImage(null)
                    }
                }
            }

            if (!isLogin){
                //未登录，使用动画登录的图片
                val realIconUri = UriUtil.getUriForResourceId(R.drawable.app_header_default_icon_with_anim).toString()
                // The tag holds the URI last loaded, so the animated image is not reloaded on
                // every update while logged out. The tag is cleared on login, so a later logout
                // loads the image again.
                if (!TextUtils.equals(personCenterUI.headBlock.userInfoFace.tag as String?,realIconUri)) {
                    personCenterUI.headBlock.userInfoFace.setImageURI(realIconUri)
                    personCenterUI.headBlock.userInfoFace.tag = realIconUri
                }
                //去掉圆形裁剪
                personCenterUI.headBlock.userInfoFace.hierarchy.setRoundingParams(null)
            } else {
                //登录后使用圆形区域
                personCenterUI.headBlock.userInfoFace.tag = null
                personCenterUI.headBlock.userInfoFace.hierarchy.setRoundingParams(RoundingParams.asCircle())
            }
            //如果是pv上报，上报具体区域信息
            if (needReport && canReportPv) {
                ReportConfig.simpleReport("150018010040")
            }

            if (headerData.nickName.isNotEmpty() && isLogin) {
                //昵称
                personCenterUI.headBlock.userInfoName.apply {
                    this.setText(headerData.nickName)
                    val defaultNickColor = personCenterUI.headBlock.defaultNickColor
                    val nicknameStartColor = headerData.nickStartColour.safeParseColor(defaultNickColor)
                    val nicknameEndColor = headerData.nickEndColour.safeParseColor(defaultNickColor)
                    // If either colour is missing, a plain colour is used: paint.reset() drops any
                    // gradient shader from an earlier call. Then the end colour is used if it
                    // differs from the default, else the start colour, else the default. For
                    // example, an empty start and a non-default end colour give the end colour.
                    if (TextUtils.isEmpty(headerData.nickStartColour)
                            || TextUtils.isEmpty(headerData.nickEndColour)) {
                        //如果没有指定渐变色，就设置一个默认颜色
                        this.paint.reset()
                        this.setTextColor(
                                when {
                                    nicknameEndColor != defaultNickColor -> nicknameEndColor
                                    nicknameStartColor != defaultNickColor -> nicknameStartColor
                                    else -> defaultNickColor
                                }
                        )
                    } else {
                        // The gradient spans textSize times the character count as a width
                        // estimate. At 48px text and 5 characters it runs 240px, and CLAMP holds
                        // the end colour past that.
                        this.paint.shader = LinearGradient(0f, 0f,
                                this.textSize * headerData.nickName.length, 0f,
                                nicknameStartColor, nicknameEndColor,
                                Shader.TileMode.CLAMP)
                    }

                    // These settings are applied after the colour branch because paint.reset()
                    // above restores the paint's defaults, including style, anti-aliasing,
                    // typeface and size.
                    singleLine = true
                    textSizeDimen = R.dimen.big_level_text_size
                    this.paint.style = Paint.Style.FILL
                    this.paint.isAntiAlias = true
                    this.paint.typeface = Typeface.DEFAULT_BOLD
                }

                personCenterUI.headBlock.userProfileSettingQuick.show()

                //关注数和粉丝数
                personCenterUI.headBlock.userInfoIntro.apply {
                    // A count of -1 shows "-- " in place of the number. For example, follow 12 and
                    // fans -1 give "12" plus the following text, four spaces, then "-- " plus the
                    // fans text.
                    this.setText(
                            "${if (headerData.followCount == -1L) "-- " else headerData.followCount.toString()}${string(R.string.person_center_following)}" +
                                    "    ${if (headerData.fansCount == -1L) "-- " else headerData.fansCount.toString()}${string(R.string.fans)}")
                    textColor = headerData.descColor.safeParseColor(color(R.color.second_level_text_color))
                }
                //uid信息
                personCenterUI.headBlock.uidInfo.apply {
                    // The uid shown comes from AccountUtil, not from the uid parameter.
                    this.text = String.format(
                            this.context.resources.getString(R.string.personal_center_uid_template),
                            AccountUtil.getUid().toString())
                    textColor = headerData.descColor.safeParseColor(color(R.color.second_level_text_color))
                }
                personCenterUI.headBlock.uidShow.visibility = View.VISIBLE
                ReportConfig.newBuilder("150087010011").report()
                personCenterUI.headBlock.userInfoAnim.visibility = View.GONE
            } else {
                //使用提示处理未登录情况
                personCenterUI.headBlock.userInfoName.apply {
                    textResource = R.string.personal_center_user_info_name_hint
                    // Resetting clears any gradient left by a logged-in nickname before the hint
                    // is styled.
                    this.paint.reset()
                    paint.typeface = Typeface.DEFAULT_BOLD
                    paint.style = Paint.Style.FILL
                    paint.isAntiAlias = true
                    singleLine = true
                    textSizeDimen = R.dimen.big_level_text_size
                    textColor = personCenterUI.headBlock.defaultNickColor
                }

                personCenterUI.headBlock.userProfileSettingQuick.hide()
                personCenterUI.headBlock.userInfoIntro.apply {
                    textResource = R.string.personal_center_user_info_intro_hint
                    textColorResource = R.color.second_level_text_color
                }
                personCenterUI.headBlock.uidShow.visibility = View.GONE
                personCenterUI.headBlock.userInfoAnim.visibility = View.VISIBLE
            }
            //头部点击
            personCenterUI.headBlock.userInfo.setOnClickListener {
                if (isLogin) {
                    WebViewHelper.getInstance().getUrlByType("club_anchorcard",arrayListOf(WebViewHelper.MatcherPattern("{anchorid}",uid.toString()))).let { url ->
                        BrowserActivity.startWeex(it.context
                                , ""
                                , url
                                , "club_anchorcard", 0)
                    }
                } else {
                    AccountUtil.loginAction(it.context, hashMapOf("ext_18" to "9"), 100)
                }
                ReportConfig.simpleReport("150008020050")
            }
            //更新顶部
            this@PersonCenterLogic.let { personCenterLogic ->
                val topListAdapter = currentAdapter as? PersonalTopListAdapter
                // Entrances are refreshed only when there are at least three, which also keeps
                // size - 1 at two or more for the division below. A shorter list leaves the
                // adapter's previous items in place.
                headerEntranceData.entranceList.takeIf { it.size >= 3 }?.apply {
                    if (personCenterLogic.canReportPv){
                        // During the armed page-view pass, each item's hasReportPv is cleared, so
                        // that pass starts with every item unreported.
                        this.forEach {
                            it.hasReportPv = false
                        }
                    }
                    //动态调整间距
                    val context = personCenterUI.rootView.context
                    if(DeviceInfoUtil.getWidth(context).toLong() != screenWidth){
                        DeviceInfoUtil.getWidth(context).let {
                            val pagePadding = DensityUtil.dp2pxInt(context,50f)
                            val iconItemWidth =  DensityUtil.dp2pxInt(context,64f)
                            // Spreads the leftover width evenly over the gaps. At 1080px wide,
                            // density 3 and four icons, (1080 - 150 - 4*192) / 3 = 54px per gap.
                            val marginWidth = (it - pagePadding - iconItemWidth*size)/(size-1)
                            personCenterUI.headBlock.userPrivilegeInfo.apply {
                                // The old decoration is removed first so that spacing from earlier
                                // widths does not stack.
                                if(itemDecorationCount > 0){
                                    personCenterUI.headBlock.userPrivilegeInfo.removeItemDecorationAt(0)
                                }
                                personCenterUI.headBlock.userPrivilegeInfo.addItemDecoration(HeaderItemDecoration(marginWidth.toLong()))
                            }
                        }
                    }
                    // The text colour is set before the refresh so it is in place when the items
                    // are rebound.
                    topListAdapter?.entranceTxtColor = headerData.entranceColor
                    topListAdapter?.refreshItems(this)
                }
            }
        },{
            PersonalTopListAdapter().apply {
                setHasStableIds(true)
            }.let{
                personCenterUI.headBlock.userPrivilegeInfo.apply {
                    adapter = it
                    layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                }
                it.entranceTxtColor = headerData.entranceColor
                it
            }
        })
    }

    //更新中部
    private fun updateMid(isLogin:Boolean,b: EntranceListData, d: DailyTaskData,needReport:Boolean=false){
        // The scheme is kept in a field rather than captured, because the daily-task listener is
        // attached only once, when the adapter is first built.
        dailyTaskScheme = d.scheme
        personCenterUI.midBlock.entranceRV.adapter.letOrNullInitLet({
            this@PersonCenterLogic.let { personCenterLogic ->
                val centerListAdapter = it as? PersonalCenterListAdapter
                if (personCenterLogic.canReportPv){
                    // Clears the flag on each entrance's item and on each of its children.
                    b.entranceList.forEach {
                        it.dataItem?.hasReportPv = false
                        if(it.childList.size > 0){
                            it.childList.forEach {
                                it.hasReportPv = false
                            }
                        }
                    }
                }
                // Entrances whose dataItem is null are dropped. Each bundle still gets its
                // position in the unfiltered list through indexOf, so equal entries share the
                // first one's index.
                b.entranceList.mapNotNullTo(ArrayList<PersonalCenterTabBundle>()) { entrance ->
                    entrance?.dataItem?.let {t ->
                        PersonalCenterTabBundle(t,entrance.childList,b.entranceList.indexOf(entrance))
                    }
                }.let {
                    //如果是pv上报，上报具体区域信息
                    if (needReport && canReportPv) {
                        ReportConfig.simpleReport("150018010060")
                    }
                    centerListAdapter?.refreshItems(it)
                }
            }


            personCenterUI.midBlock.dailyTaskUI.backgroundCheat.setColorFilter(d.color.safeParseColor(Color.WHITE))
            personCenterUI.midBlock.dailyTaskUI.dailyTaskIcon.setImgUrlStr(d.icon)
            personCenterUI.midBlock.dailyTaskUI.dailyTaskLooperView.getAdapter().let {
                // The looper restarts when the task count crosses the one-item line (more than one
                // before and at most one now, or none before and several now) or when it is not
                // looping; otherwise only the list is swapped. For example, 3 tasks then 1
                // restarts, while 3 then 4 only updates.
                if((it?.getCount() ?: 0) > 1 && d.taskList.size <= 1 || (it?.getCount() ?: 0) <= 0 && d.taskList.size  > 1 || !personCenterUI.midBlock.dailyTaskUI.dailyTaskLooperView.isLooping){
                    (it as? DailyTaskLooperAdapter)?.apply {
                        this.updateTaskList(d.taskList)
                    }
                    personCenterUI.midBlock.dailyTaskUI.dailyTaskLooperView.startLooper()
                }else{
                    (it as? DailyTaskLooperAdapter)?.apply {
                        this.updateTaskList(d.taskList)
                    }
                }
            }
        },{
            val centerListAdapter = PersonalCenterListAdapter(personCenterUI.midBlock.entranceRV).apply {
                setHasStableIds(true)
            }.also { adapter ->
                val entranceRV = personCenterUI.midBlock.entranceRV
                entranceRV.adapter = adapter
                // The custom layout manager catches and logs layout exceptions. Once the adapter
                // is ready, it checks 500ms later whether the item count changed, and only a
                // change re-evaluates app bar scrolling.
                entranceRV.layoutManager = object : LinearLayoutManager(entranceRV.context) {
                    // Item count seen at the last check. Because it starts at 0, the first
                    // non-empty layout triggers a re-evaluation.
                    private var dataSize: Int = 0

                    @SuppressLint("ViewPostRunnableDetector")
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                            GLog.e(TAG, "onLayoutChildren exception : ${e.message}")
                        }

                        if (adapter.adapterInited()) {
                            entranceRV.postDelayed({
                                if (dataSize != (entranceRV.adapter as PersonalCenterListAdapter).itemCount) {
                                    dataSize = (entranceRV.adapter as PersonalCenterListAdapter).itemCount
                                    updateCoordinatorLayoutBehaviour()
                                }
                            }, 500)
                        }
                    }
                }
            }
            // The looper adapter and the click listener are set only here, when the middle block
            // is first built.
            personCenterUI.midBlock.dailyTaskUI.dailyTaskLooperView.setAdapter(DailyTaskLooperAdapter())
            personCenterUI.midBlock.dailyTaskUI.dailyTaskLayout.setOnClickListener {
                // The listener uses the scheme from the latest update.
                handleJumpScheme(it.context,dailyTaskScheme,false)
                ReportConfig.simpleReport("150018020070")
            }
            centerListAdapter
        })
    }


    //更新底部栏目
    private fun updateBottom(b:BottomEntranceData){
        personCenterUI.bottomBlock.bottomSettingRv.adapter.letOrNullInitLet({
            this@PersonCenterLogic.let { personCenterLogic ->
                val bottomListAdapter = it as? PersonalBottomSettingListAdapter
                if (personCenterLogic.canReportPv && b.entranceList.size > 0){
                    b.entranceList.forEach {
                        it.hasReportPv = false
                    }
                }
                bottomListAdapter?.refreshItems(b.entranceList)
            }
        },{
            // When first used, builds the bottom adapter with stable IDs and a horizontal layout
            // manager and returns it.
            PersonalBottomSettingListAdapter().apply { setHasStableIds(true) }
                    .let{
                        personCenterUI.bottomBlock.bottomSettingRv.apply {
                            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                            adapter = it
                        }
                        it
                    }
        })
    }

    //更新是否有日常进行中的按钮以及显示
    fun updateSignInData(data: SignInData){
        // isSignUp needs userType 0, today's check-in done and a positive signInNum. The button is
        // switched with its inverse, so any other combination passes true.
        val isSignUp = data.userType == 0 && data.isTodayChecked && data.signInNum > 0
        personCenterUI.midBlock.dailyTaskUI.signInBtnSwitch(!isSignUp)
    }

    /**
     * The casts assume updateMid has installed its LinearLayoutManager and
     * PersonalCenterListAdapter; otherwise this throws. If the last completely visible position is
     * the last item, the list fits and scrolling is turned off, else on. An empty list gives -1 on
     * both sides, which also turns it off.
     */
    fun updateCoordinatorLayoutBehaviour() {
        val layoutManager = personCenterUI.midBlock.entranceRV.layoutManager as LinearLayoutManager
        val firstVisibledItem = layoutManager.findLastCompletelyVisibleItemPosition()
        val adapter = personCenterUI.midBlock.entranceRV.adapter as PersonalCenterListAdapter
        if (firstVisibledItem == adapter.itemCount - 1) {
            turnOffCoordinatorLayoutScrolling()
        } else {
            turnOnCoordinatorLayoutScrolling()
        }
    }

    // 关闭CoordinatorLayout的behavior，通过这种方式关闭滑动
    @SuppressLint("ViewPostRunnableDetector")
    private fun turnOffCoordinatorLayoutScrolling() {
        val layoutParam = ((personCenterUI.midBlock.appBarLayout.layoutParams) as CoordinatorLayout.LayoutParams)
        // Acts only while a behavior is attached, so repeated calls do nothing. Clearing the
        // strip's scroll flags and the behavior stops the app bar from reacting to the list's
        // scrolling.
        if (layoutParam.behavior != null) {
            val p = personCenterUI.midBlock.dailyTaskUI.dailyTaskLayout.layoutParams as AppBarLayout.LayoutParams
            p.setScrollFlags(0)
            personCenterUI.midBlock.dailyTaskUI.dailyTaskLayout.layoutParams = p

            val params = personCenterUI.midBlock.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            params.setBehavior(null)
            personCenterUI.midBlock.appBarLayout.layoutParams = params
        }
    }

    // 开启 CoordinatorLayout behavior，恢复CoordinatorLayout的滚动
    @SuppressLint("ViewPostRunnableDetector")
    private fun turnOnCoordinatorLayoutScrolling() {
        val layoutParam = ((personCenterUI.midBlock.appBarLayout.layoutParams) as CoordinatorLayout.LayoutParams)
        if (layoutParam.behavior == null) {
            val p = personCenterUI.midBlock.dailyTaskUI.dailyTaskLayout.layoutParams as AppBarLayout.LayoutParams
            // Flag 1 is AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL, which lets the daily-task
            // strip scroll away again. A fresh Behavior is attached because the old one was
            // dropped.
            p.setScrollFlags(1)
            personCenterUI.midBlock.dailyTaskUI.dailyTaskLayout.layoutParams = p

            val params = personCenterUI.midBlock.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            params.setBehavior(AppBarLayout.Behavior())
            personCenterUI.midBlock.appBarLayout.layoutParams = params
        }
    }
}
