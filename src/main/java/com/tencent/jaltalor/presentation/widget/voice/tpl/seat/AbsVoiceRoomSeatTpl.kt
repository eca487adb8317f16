/*
 * Base for voice-room seat templates: a LinearLayout that inflates the seat layout and drives a
 * list of seat views that subclasses fill through the create* factories. setAudienceUsers copies
 * each audience entry, by list position, into the matching seat view's observable view model:
 * speaking level, on-board effect, header, label, listeners and decorations. The animation methods
 * find seats by user id and play gift, face, love-match and emoji effects on them. Shared state
 * links the two paths: faceAnimStartTime keeps setAudienceUsers from overwriting a running face
 * effect, and heartAnimator, filled when a love-match animation calls back, changes the published
 * label.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.facebook.common.util.UriUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.faceemoji.FaceEmojiHeadAnimListener
import com.tencent.jaltalor.component.gift.module.event.GiftFaceEvent
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.LoveMatchFlow
import com.tencent.jaltalor.data.model.voice.LoveStartRsp
import com.tencent.jaltalor.data.model.voice.VoiceUserInfo
import com.tencent.jaltalor.databinding.VoiceRoomSeatLayoutBinding
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator.AudienceRole
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.kotlin.extensions.center
import com.tencent.jaltalor.kotlin.extensions.leftTop
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.GiftAnimView
import com.tencent.jaltalor.presentation.widget.LoveStarView
import com.tencent.jaltalor.presentation.widget.NumAnimTextView
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceSeatView
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceSmallSeatView
import com.tencent.jaltalor.presentation.widget.VoiceRoomHosterSeatView
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView.VoiceRoomSeatViewModel
import com.tencent.jaltalor.presentation.widget.VoiceRoomStationSeatView
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTpl.SeatWidgetClickListener

/**
 * Subclasses own the seat layout: they must add seat views to childViews in the same order as the
 * audience list, and may assign ruleView and loveStarView.
 */
abstract class AbsVoiceRoomSeatTpl : LinearLayout, VoiceRoomSeatTpl {
    companion object {
        private const val TAG = "VoiceRoomSeatLayout"
        /**
         * Length in milliseconds of the window that isPlayingFaceAnim reports as still running.
         */
        protected const val FACE_ANIM_DURATION = 5000L
    }
    protected val binding: VoiceRoomSeatLayoutBinding
    /**
     * The seat at index i shows audiences[i] in setAudienceUsers; gift, face and emoji lookups
     * scan the whole list by uid.
     */
    protected val childViews: MutableList<VoiceRoomSeatView> = ArrayList()
    /**
     * Maps a target label to its formatted "choose target" text so each label is formatted once.
     */
    private val cacheValue = LinkedHashMap<String, String>()
    /**
     * Zero means no face effect is running; showFaceAnimator sets it to the current time and
     * setAudienceUsers resets it when it replaces a seat's effect.
     */
    protected var faceAnimStartTime: Long = 0
    /**
     * Sender uids whose love-match animation has already started; entries are only added in this
     * class.
     */
    protected val loveShown = ArrayList<Long>()
    protected var loveStarView: LoveStarView? = null
    protected var onSeatClickAction: SeatWidgetClickListener? = null
    /**
     * Values delivered by the float animation view's completion callback; coverFlowLabelStr shows
     * a published target only for uids found here.
     */
    protected val heartAnimator = ArrayList<Long>()
    protected var provider: VoiceAudienceManagerProvider? = null
    protected var ruleView: View? = null

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        binding = VoiceRoomSeatLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        // Turning off clipping lets seat and float animations draw past this view's bounds.
        clipChildren = false
        clipToPadding = false
    }

    final override fun setLoveStarModel(url: String, listener: View.OnClickListener, rsp: LoveStartRsp?) {
        loveStarView?.setLoveStar(url, listener, rsp)
    }

    override fun setOnSeatWidgetClickListener(action: SeatWidgetClickListener) {
        onSeatClickAction = action
        // The rule click is attached only if ruleView is already set; a ruleView assigned after
        // this call gets no listener.
        ruleView?.setOnClickListener {
            action.onGameRuleClick()
        }
    }

    override fun showGiftAnimator(uids : List<Long>, drawable: Drawable) {
        if (uids.isNotEmpty()) {
            childViews.forEach {
                val uid = it.extData.uid
                // Uid 0 marks an empty seat, so it never animates even if the list contains 0.
                if (uid != 0L && uids.contains(uid)) {
                    // Plays the drawable on the seat's gift view, passing 1000 as the animation
                    // length.
                    it.view.findViewById<GiftAnimView>(R.id.voice_room_seat_gift_anim).showAnim(drawable, 1000)
                }
            }
        }
    }

    override fun showFaceAnimator(event: GiftFaceEvent) {
        // Needs a target (a nonzero uid or forAll) and a non-empty image url; otherwise nothing
        // changes, including the start time.
        if ((event.uid != 0L || event.forAll) && event.imgUrl.isNotEmpty()) {
            // Starts the FACE_ANIM_DURATION window during which setAudienceUsers leaves
            // onBoardEffectUrl alone.
            faceAnimStartTime = System.currentTimeMillis()
            if (event.forAll) {
                childViews.forEach {
                    if (it.viewModel?.uid?.get() != 0L) {
                        // Clearing first means a repeat of the same url still registers as a new
                        // value, so the effect replays.
                        it.viewModel?.onBoardEffectUrl?.set("")
                        it.viewModel?.onBoardEffectUrl?.set(event.imgUrl)
                    }
                }
            } else {
                childViews.forEach {
                    // Matches on extData.uid, which handlerAudienceEvent keeps current, not on the
                    // view model's uid.
                    if (it.extData.uid == event.uid) {
                        it.viewModel?.onBoardEffectUrl?.set("")
                        it.viewModel?.onBoardEffectUrl?.set(event.imgUrl)
                    }
                }
            }
        }
    }

    /**
     * True within FACE_ANIM_DURATION of the last showFaceAnimator; e.g. started at 10000 ms, it is
     * true up to 15000 and false at 15001.
     */
    protected fun isPlayingFaceAnim(): Boolean {
        return faceAnimStartTime != 0L && System.currentTimeMillis() - faceAnimStartTime <= FACE_ANIM_DURATION
    }

    override fun showRule(shown: Boolean) {
        // Uses the show extension, which accepts a null ruleView.
        ruleView.show(shown)
    }

    override fun showLoveStar(shown: Boolean) {
        loveStarView?.visibility = if (shown) {
            View.VISIBLE
        } else {
            // INVISIBLE, not GONE, so the love-star view keeps its space in the layout.
            View.INVISIBLE
        }
    }

    override fun getView(): View {
        return this
    }

    override fun bindAudienceProvider(provider: VoiceAudienceManagerProvider) {
        this.provider = provider
    }

    /**
     * The base only copies the audience uid into extData, which is the id that gift, face and
     * emoji lookups use; overrides that skip super leave that id stale.
     */
    open fun handlerAudienceEvent(seatView: VoiceRoomSeatView, audience: AudienceUserInfo, onlyAnim : Boolean) {
        seatView.extData = seatView.extData.apply {
            uid = audience.uid
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var seatHeight = 0
        // Resizes only on a height mismatch, so after one correction the heights match and no
        // further layout is requested.
        if (binding.voiceRoomRealSeatAreaLayout.measuredHeight != binding.voiceRoomSeatFloatAnimView.measuredHeight) {
            seatHeight = binding.voiceRoomRealSeatAreaLayout.measuredHeight
            val animHeight = binding.voiceRoomSeatFloatAnimView.measuredHeight
            // While the float view is hidden its height is left as it is.
            if (binding.voiceRoomSeatFloatAnimView.visibility == View.VISIBLE) {
                GLog.i("GameTpl", "seatHeight: $seatHeight animHeight:$animHeight")
                val lp = binding.voiceRoomSeatFloatAnimView.layoutParams
                lp?.height = seatHeight
                binding.voiceRoomSeatFloatAnimView.layoutParams = lp
                // Asks for another pass with the new height; the equality check above ends the
                // cycle.
                requestLayout()
            }
        }
    }

    final override fun setAudienceUsers(audiences: List<AudienceUserInfo>, speakings: Map<String, Int>, role: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole, onlyAnim : Boolean, isFreeOnBoardMode:Boolean) {
        // Uid to seat label; when uids repeat, such as several empty seats with uid 0, toMap keeps
        // the last label.
        val labelMap = audiences.map { Pair(it.uid, it.indexLabel) }.toMap()
        // The signed-in user's own entry, or null when they are not on a seat;
        // renderAudienceHeader uses it to mark their choices.
        val self = audiences.firstOrNull { it.uid == AccountUtil.getUid() }
        val appDebug = AppSetting.isDebugVersion
        // Pairs audiences with seats by index: extra audiences are dropped and seats past the
        // list's end keep their old values.
        audiences.forEachIndexed { index, audience ->
            childViews.getOrNull(index)?.apply seat@{
                viewModel?.apply {
                    if (!audience.openId.isNullOrEmpty()) {
                        // Speaking levels are keyed by openId; an empty openId forces 0.
                        speaking.set(speakings[audience.openId])
                    } else {
                        speaking.set(0)
                    }
                    // Runs before uid.set below, so overrides still see the seat's previous uid in
                    // the view model.
                    handlerAudienceEvent(this@seat, audience, onlyAnim)
                    // While a face effect is playing, the seat's effect url is left untouched.
                    if (!isPlayingFaceAnim()) {
                        // Replaces the effect only when the occupant or the url changed; e.g. uid
                        // 5 replaced by uid 7 resets it, and a VIP always gets an empty url.
                        if (uid.get() != audience.uid || audience.onBoardEffectUrl.orEmpty() != onBoardEffectUrl.get()) {
                            faceAnimStartTime = 0
                            onBoardEffectUrl.set(if (audience.vip) "" else audience.onBoardEffectUrl.orEmpty())
                        }
                    }
                    posIcon.set(audience.hosterIcon)
                    uid.set(audience.uid)
                    sex.set(audience.seatSex)
                    indexStr.set(audience.indexLabel)
                    showIndexStr.set(audience.canSeatOnThis)
                    isMaster.set(audience.isHoster)
                    heartNum.set(audience.giftNum)
                    shownScore.set(audience.showScore)
                    // Fires a change notification even though no value is set here, so bindings
                    // re-read the score background.
                    shownScoreBackground.notifyChange()
                    headerViewModel.apply {
                        // The header model is edited in place and then set back, so its observers
                        // are told; if it is null, null is set back and nothing is rendered.
                        val old = get()
                        old?.let {
                            renderAudienceHeader(audience, it, labelMap, self, role.role, isFreeOnBoardMode)
                        }
                        set(old)
                    }
                    renderLabel(audience, this, labelMap, role.role)
                    levelHat.set(audience.levelHat)
                    levelMvp.set(audience.levelMvp)
                    // Sets the background only when the url differs, avoiding a reload for the
                    // same image.
                    audience.coverBackground().let {
                        if (!TextUtils.equals(it, background.get())) {
                            background.set(it)
                        }
                    }
                    // A new listener is made on every update so each click reports the audience
                    // currently on this seat.
                    onClickListener.set(View.OnClickListener {
                        onSeatClickAction?.onSeatClick(audience)
                    })
                    hat.set(audience.hasHat)
                    onHatOnClickListener.set(View.OnClickListener {
                        // Falls back to the built-in hat introduction text when the audience has
                        // no hat tips.
                        val content = if (audience.hatTips.isNullOrEmpty()){
                            this@AbsVoiceRoomSeatTpl.context.getString(R.string.voice_hat_introduction)
                        }else{
                            audience.hatTips
                        }
                        DialogUtil.createSingleCustomDialog(it.context,"",content,R.string.ok,null).show()
                    })
                    animListener.set(object : NumAnimTextView.AnimListener {
                        override fun anim(status: Int) {
                            // 播放动画
                            startHeartAnimation()
                        }
                    })
                    val audienceAnim = getAudienceAnim(audience)
                    // Updates the instrument animation only when the subclass's url changed.
                    if (!TextUtils.equals(musicalInstrumentAnimUrl.get(), audienceAnim)) {
                        musicalInstrumentAnimUrl.set(audienceAnim)
                    }
                    luckyChessStatus.set(audience.luckyChessStatus)
                }
            }
        }
    }

    private fun renderLabel(audience: AudienceUserInfo, viewModel: VoiceRoomSeatViewModel, ids: Map<Long, String>, role: AudienceRole) {
        // Hosts, the anchor's own seat and flows without a center label always show the nick on no
        // background color.
        if (audience.isHoster || audience.isAnchorSelf || !audience.loveMatchFlow.centerLabel) {
            viewModel.label.set(audience.nick)
            viewModel.labelBackgroundColor.set(0)
            viewModel.isFlowLabel.set(false)
        } else {
            // Room hosts and masters always see nicks; other viewers see flow text only in the
            // CHOOSEING, PUBLISH and CHOOSED flows.
            when (role) {
                AudienceRole.ROOM_HOST,
                AudienceRole.ROOM_MASTER -> {
                    viewModel.label.set(audience.nick)
                    viewModel.labelBackgroundColor.set(0)
                    viewModel.isFlowLabel.set(false)
                }
                else -> when (audience.loveMatchFlow) {
                    LoveMatchFlow.CHOOSEING, LoveMatchFlow.PUBLISH, LoveMatchFlow.CHOOSED -> {
                        viewModel.label.set(audience.coverFlowLabelStr(ids))
                        viewModel.labelBackgroundColor.set(audience.coverFlowLabelColor(ids))
                        viewModel.isFlowLabel.set(true)
                    }
                    else -> {
                        viewModel.label.set(audience.nick)
                        viewModel.labelBackgroundColor.set(0)
                        viewModel.isFlowLabel.set(false)
                    }
                }
            }
        }
    }

    /**
     * Null gives "-"; otherwise the first call formats the label into the string resource and
     * stores it, and later calls return the stored text.
     */
    private fun getCacheValue(str: String?): String {
        return if (str != null) {
            (if (cacheValue[str] != null) {
                cacheValue[str]
            } else {
                context.getString(R.string.voice_room_game_choose_target,str).also {
                    cacheValue[str] = it
                }
            }) ?: "-"
        } else {
            "-"
        }
    }

    /**
     * The let value is the seat label of the audience's first chosen person, or null when they
     * chose nobody or that person is not in ids; PUBLISH shows the target label only after
     * heartAnimator holds this audience's uid.
     */
    private fun AudienceUserInfo.coverFlowLabelStr(ids: Map<Long, String>) : String = lovePeople.firstOrNull()?.let { ids[it] }.let {
        when(loveMatchFlow){
            LoveMatchFlow.CHOOSEING -> {
                if (lovePeople.isNotEmpty() && !it.isNullOrEmpty()) {
                    context.getString(R.string.voice_room_love_match_choose_tip)
                } else {
                    context.getString(R.string.voice_room_love_match_choosing_tip)
                }
            }
            LoveMatchFlow.CHOOSED -> {
                if (lovePeople.isNotEmpty() && !it.isNullOrEmpty()) {
                    context.getString(R.string.voice_room_love_match_choose_tip)
                } else {
                    context.getString(R.string.voice_room_love_match_not_choose_tips)
                }
            }
            LoveMatchFlow.PUBLISH -> {
                if (lovePeople.isNotEmpty() && !it.isNullOrEmpty()) {
                    if (heartAnimator.contains(uid)) {
                        getCacheValue(it)
                    } else {
                        context.getString(R.string.voice_room_love_match_choose_tip)
                    }
                } else {
                    context.getString(R.string.voice_room_love_match_not_choose_tips)
                }
            }
            else -> {
                context.getString(R.string.empty_str)
            }
        }
    }

    /**
     * Matches the label texts: CHOOSEING is yellow until a seated target exists, while CHOOSED and
     * PUBLISH are grey without one, and any other flow gives 0.
     */
    private fun AudienceUserInfo.coverFlowLabelColor(ids: Map<Long, String>) : Int = lovePeople.firstOrNull()?.let { ids[it] }.let {
        when(loveMatchFlow){
            LoveMatchFlow.CHOOSEING -> {
                if (it.isNullOrEmpty()) {
                    AudienceUserInfo.colorYellow
                } else {
                    AudienceUserInfo.coverBorderColor(this, vip)
                }
            }
            LoveMatchFlow.CHOOSED -> {
                if (lovePeople.isNotEmpty() && !it.isNullOrEmpty()) {
                    AudienceUserInfo.coverBorderColor(this, vip)
                } else {
                    AudienceUserInfo.colorGrey
                }
            }
            LoveMatchFlow.PUBLISH -> {
                if (lovePeople.isNotEmpty() && !it.isNullOrEmpty()) {
                    AudienceUserInfo.coverBorderColor(this, vip)
                } else {
                    AudienceUserInfo.colorGrey
                }
            }
            else -> 0
        }
    }

    /**
     * Status, head url and border color are set for every seat; love-match center, target and icon
     * are set only as the viewer's role and the hoster check allow.
     */
    private fun renderAudienceHeader(audience: AudienceUserInfo, headerModel: VoiceRoomSeatHeaderViewModel, ids: Map<Long, String>, self: AudienceUserInfo?, role: AudienceRole, isFreeOnBoardMode:Boolean) {
        headerModel.status.set(audience.coverStatus(isFreeOnBoardMode))
        audience.coverHeadUrl().let {
            if (!TextUtils.equals(it, headerModel.url.get())) {
                headerModel.url.set(it)
            }
        }
        headerModel.color.set(if (audience.vip) 0 else AudienceUserInfo.coverBorderColor(audience))
        // For a hoster seat other than the anchor's own, showCenter, targetStr and resIcon keep
        // their previous values.
        if (audience.isHoster && !audience.isAnchorSelf) {
            return
        }
        when (role) {
            AudienceRole.ROOM_HOST,
            AudienceRole.ROOM_MASTER -> {
                // Hosts and masters see the target's seat label, and the center shows only when
                // that label is non-empty.
                val target = audience.lovePeople.firstOrNull()?.let { ids[it] }.orEmpty()
                headerModel.showCenter.set(!TextUtils.isEmpty(target) && audience.loveMatchFlow.centerLabel)
                headerModel.targetStr.set(target)
                headerModel.resIcon.set(AudienceUserInfo.getLoveIconByRole(audience, role))
            }
            // Viewers get no center on empty seats or their own seat, and never see target text.
            AudienceRole.ROOM_VIP, AudienceRole.ROOM_ONLINE -> {
                // 不应该是自己和0
                headerModel.showCenter.set(audience.uid != 0L && audience.uid != AccountUtil.getUid() && audience.loveMatchFlow.centerLabel)
                // True when the signed-in user has chosen this audience.
                val target = self?.lovePeople?.contains(audience.uid) == true
                headerModel.targetStr.set("")
                if (target) {
                    headerModel.resIcon.set(AudienceUserInfo.getLoveIconBySex(audience.sex, audience.vip, true))
                } else {
                    // Viewers see the unchosen icon only while they are still choosing; otherwise
                    // no icon is set.
                    if ((self?.loveMatchFlow ?: null) == LoveMatchFlow.CHOOSEING) {
                        headerModel.resIcon.set(AudienceUserInfo.getLoveIconBySex(audience.sex, audience.vip, false))
                    } else {
                        headerModel.resIcon.set(0)
                    }
                }
            }
            else -> {
                // Other roles only hide the center; targetStr and resIcon keep their previous
                // values.
                headerModel.showCenter.set(false)
            }
        }
    }

    /**
     * Factories for the seat view kinds; subclasses add the results to childViews.
     */
    protected fun createVoiceRoomAudienceSeatView(): VoiceRoomSeatView {
        return VoiceRoomAudienceSeatView(context)
    }

    protected fun createSmallVoiceRoomAudienceSeatView(): VoiceRoomSeatView {
        return VoiceRoomAudienceSmallSeatView(context)
    }

    protected fun createVoiceRoomHosterSeatView(): VoiceRoomSeatView {
        return VoiceRoomHosterSeatView(context)
    }

    protected fun createVoiceRoomStationSeatView(): VoiceRoomSeatView {
        return VoiceRoomStationSeatView(context)
    }

    private fun AudienceUserInfo?.coverStatus(isFreeOnBoardMode: Boolean): VoiceRoomSeatHeaderView.SeatStatus {
        // Checks run in order: free mode with an empty seat that can be taken gives FREE_ON_BOARD,
        // uid 0 gives EMPTY, a speak limit in status gives BANNED, otherwise NORMAL; a null
        // receiver gives EMPTY.
        return if (isFreeOnBoardMode && this != null && this.uid == 0L && this.canSeatOnThis) VoiceRoomSeatHeaderView.SeatStatus.FREE_ON_BOARD else
            this?.let {
                if (it.uid == 0L) {
                    VoiceRoomSeatHeaderView.SeatStatus.EMPTY
                } else if (VoiceUserInfo.checkUserLimit(it.status, VoiceUserInfo.VOICE_USER_LIMIT_SPEAK)) {
                    VoiceRoomSeatHeaderView.SeatStatus.BANNED
                } else {
                    VoiceRoomSeatHeaderView.SeatStatus.NORMAL
                }
            } ?: VoiceRoomSeatHeaderView.SeatStatus.EMPTY
    }

    private fun AudienceUserInfo?.coverBackground(): String {
        // A null receiver or null bgUrl gives an empty string.
        return this?.bgUrl ?: ""
    }

    private fun AudienceUserInfo?.coverHeadUrl(): String {
        // Uid 0 shows the empty-seat background; a null receiver skips that branch, because null
        // is not 0L, and gets the placeholder head.
        return if (this?.uid == 0L) {
            UriUtil.getUriForResourceId(R.drawable.voice_room_seat_background).toString()
        } else {
            this?.headUrl ?: UriUtil.getUriForResourceId(R.drawable.head_place_holder).toString()
        }
    }

    override fun showLoveMatchAnim(drawable: Drawable, from: Long, to: Long) {
        GLog.i(TAG, "from $from to $to")
        // A zero id on either side means there is no pair to animate.
        if (from == 0L || to == 0L) {
            return
        }
        // Plays at most once per sender, so a later call with the same from and another to is
        // ignored.
        if (!loveShown.contains(from)) {
            loveShown.add(from)
            // Every seat holding each user is used, so one animation plays for each from/to seat
            // pair.
            val froms = childViews.filter {
                it.withAudience(from)
            }
            val tos = childViews.filter {
                it.withAudience(to)
            }
            froms.forEach { fromSeat ->
                tos.forEach { toSeat ->
                    val headerViewF = fromSeat.headerCircle
                    val headerViewT = toSeat.headerCircle
                    val fromCenterXY = headerViewF.center()
                    val toCenterXY = headerViewT.center()
                    // Both centers are offset by the float view's left-top so the points are
                    // relative to that view; e.g. center (300, 500) with left-top (0, 200) gives
                    // (300, 300).
                    val viewXY = binding.voiceRoomSeatFloatAnimView.leftTop()
                    binding.voiceRoomSeatFloatAnimView.showAnim(drawable, from,
                        PointF(fromCenterXY[0].toFloat() - viewXY[0], fromCenterXY[1].toFloat() - viewXY[1]),
                        PointF(toCenterXY[0].toFloat() - viewXY[0], toCenterXY[1].toFloat() - viewXY[1])) {
                        // Records the callback value so the next setAudienceUsers can show the
                        // published target label.
                        heartAnimator.add(it)
                    }
                }
            }
        }
    }

    override fun showFaceEmoji(uid: Long, faceEmojiId: Int, retId: Int, listener: FaceEmojiHeadAnimListener?) {
        // The start callback fires once for every seat holding the uid, before that seat plays the
        // emoji.
        childViews.forEach {
            if (it.extData.uid == uid) {
                listener?.onFaceEmojiStart()
                it.showFaceEmoji(faceEmojiId,retId,listener)
            }
        }
    }

    /**
     * Default is no instrument animation; subclasses return a url for each audience.
     */
    open fun getAudienceAnim(audience: AudienceUserInfo): String = ""
    /**
     * Nothing is released here; the animations, listeners and lists stay as they are.
     */
    override fun destroy() {
        //no op
    }
}
