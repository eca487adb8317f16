/*
 * Shows a voice room's audience as a list of rows with action buttons, either the users on the mic
 * or the users waiting. A caller passes an AudienceProvider and an operating object to
 * bindToRecycler, which stores them in fields and calls intenalBindToRecycler. That method
 * subscribes to the provider's audience stream, turns each AudienceUserInfo into a row model
 * through filterAudience and mapper, and hands the rows to AudienceListAdapter. When a row
 * button's request succeeds, a shared callback notifies the caller, shows a toast and reloads the
 * list. Tab switches and optional RxBus events reload with the stored state, and every
 * subscription is cleared when the view detaches.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.data.model.voice.VoiceUserInfo
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.helper.rxevent.VoiceAudienceChangeEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.personal.DividerItemDecoration
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRequestOnBoardDialog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding

/**
 * Inflates its layout into itself on construction and starts in the loading state, with the list
 * container hidden until the first audience result or error arrives.
 */
class VoiceRoomAudienceListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):RelativeLayout(context,attrs,defStyleAttr) {
    companion object {
        const val TAG = "VoiceRoomAudienceListView"
    }

    /**
     * Source of the list: getAudience emits one Model per load, needSplit turns on the two tabs
     * and the per-tab filter, getGameType picks the tab titles and the filtered field, and
     * getNoAudienceTips gives the string resource for the empty view.
     */
    interface AudienceProvider {
        fun getAudience() : Observable<Model>
        fun needSplit(): Boolean
        fun getGameType():VoiceRoomGameType
        fun getTitle(): String
        fun getNoAudienceTips():Int
    }
    /**
     * Passed to the caller's click callback after a row action succeeds; CHOOSE_SEAT is sent only
     * when the choice dialog opens for an ignored user.
     */
    enum class BtnType {
        CHOOSE_SEAT,
        UP_BROAD,
        IGNORE,
        OFF_BROAD,
        ENABLE_SPEAK,
        DISABLE_SPEAK
    }
    /**
     * Selects which report code the avatar click in mapper sends.
     */
    enum class AudienceFrom {
        WAIT_BOARD,
        ON_BOARD
    }
    /**
     * Base row model; setting show to false hides the row from the adapter without removing it
     * from items.
     */
    abstract class ViewModel(var show:Boolean)
    /**
     * Hint row placed above the ignored users; count is how many of them are listed.
     */
    data class SpaceViewModel(val count:Int):ViewModel(true)
    abstract class VH(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindView(model: ViewModel)
    }
    /**
     * Plain text row built in code, so it needs no layout; its text is formatted from the
     * SpaceViewModel count.
     */
    private class IgnoreHintViewHolder(val context:Context):VH(BaseTextView(context).also {
        it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        it.verticalPadding = dp(5f)
        it.horizontalPadding = dp(15f)
        it.setBackgroundColor(Color.parseColor("#F2F2F2"))
    }) {

        override fun bindView(model: ViewModel) {
            (itemView as BaseTextView).text = context.getString(R.string.voice_room_ignore_on_broad_request,(model as SpaceViewModel).count)
        }
    }
    /**
     * Keeps every row model in items but exposes only those with show true; positions, counts, ids
     * and view types all come from that filtered list, which is rebuilt on each access.
     */
    internal class AudienceListAdapter(val context:Context): RecyclerView.Adapter<VH>() {
        val items = mutableListOf<ViewModel>()
        private val visibleItems:List<ViewModel>
            get() {
                return items.filter { it.show }
            }
        /**
         * Before binding an audience row, sets its splitView flag to true only when the next
         * visible row is also an audience row; for rows A, A, hint, A the three audience flags are
         * true, false, false.
         */
        override fun onBindViewHolder(holder: VH, position: Int) {
            val model = visibleItems[position]
            if(model is AudienceViewModel){
                val next = position != visibleItems.size - 1 && position+1 < visibleItems.size && visibleItems[position+1] is AudienceViewModel
                model.vm?.splitView?.set(next)
            }
            holder.bindView(model)
        }

        /**
         * Any view type other than TYPE_AUDIENCE gets the hint holder, which matches the
         * TYPE_SPACE value returned by getItemViewType.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return when(viewType) {
                TYPE_AUDIENCE -> AudienceViewHolder(
                    context
                )
                else -> IgnoreHintViewHolder(
                    context
                )
            }
        }

        override fun getItemCount(): Int {
            return visibleItems.size
        }

        /**
         * With stable ids on, an audience row's id is its user's uid, so a user keeps the same id
         * across reloads; hint rows and rows without a uid fall back to the default id.
         */
        override fun getItemId(position: Int): Long {
            return when(val model = visibleItems[position]) {
                is AudienceViewModel -> (model.vm?.uid?.get() ?: super.getItemId(position))
                else -> super.getItemId(position)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when(visibleItems[position]){
                is SpaceViewModel -> TYPE_SPACE
                else -> TYPE_AUDIENCE
            }
        }

        private  val TYPE_AUDIENCE = 0
        private  val TYPE_SPACE = 1
    }
    /**
     * Wraps a VoiceRoomAudienceView; a row model whose vm is null leaves the recycled view showing
     * whatever it was last bound to.
     */
    private class AudienceViewHolder(ctx:Context): VH(VoiceRoomAudienceView(
        ctx
    ).also {
        it.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }){
        override fun bindView(model: ViewModel) {
            val view = (itemView as VoiceRoomAudienceView)
            (model as AudienceViewModel).vm?.let {
                view.bindViewModel(it)
            }
        }
    }
    /**
     * Holds its inner view model in a var, so mapper can create the row first, capture it in the
     * click lambdas and fill vm afterwards.
     */
    data class AudienceViewModel(var vm: VoiceRoomAudienceView.AudienceViewModel? = null): ViewModel(true)
    /**
     * Every request and bus subscription in this view is attached here and shares the single clear()
     * call in onDetachedFromWindow.
     */
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable().also {
            SubscriptionEvictor.getInstance().register2Evictor(it)
        }
    }
    /**
     * State saved by bindToRecycler so the tab listener and the RxBus handlers can reload without
     * the caller; until the first bindToRecycler, provider and operating are null and those
     * reloads do nothing.
     */
    private var operating:VoiceRoomOperatingProviderDecorator.VoiceRoomOperating? = null
    private var enableIgnore: Boolean = true
    private var canSeatOnThis:Boolean = true
    private var position:Int = -1
    private var provider:AudienceProvider? = null
    private var clickCB:((BtnType)->Unit)? = null

    /**
     * Tab to show: 0 is the left tab and 1 the right; filterAudience reads it to decide which half
     * of the audience to list.
     */
    var targetIndex:Int = 0

    /**
     * Configured on first access, which happens in init after inflation; with the item animator
     * removed, reloads through notifyDataSetChanged are not animated.
     */
    private val recyclerView:RecyclerView by lazy {
        (findViewById<RecyclerView>(R.id.voice_room_audience_list_recycler_view)).also {
            it.layoutManager = LinearLayoutManager(context)
            it.itemAnimator = null
            it.addItemDecoration(DividerItemDecoration(context.resources, R.color.third_level_frame_color,R.dimen.dialogBase_divider_width, RecyclerView.VERTICAL, 0))
        }
    }
    private val segmentedGroup:SegmentedGroup by lazy { findViewById<SegmentedGroup>(R.id.voice_room_audience_switch) }
    private val emptyView: View by lazy { findViewById<View>(R.id.voice_room_audience_list_empty) }
    private val emptyTextView:TextView by lazy { findViewById<TextView>(R.id.no_audience) }
    private val loadingView:CommonLoadingView by lazy {
        findViewById<CommonLoadingView>(R.id.voice_room_audience_list_animated_path_view)
    }
    private val container:View by lazy { findViewById<View>(R.id.voice_room_audience_layout_container) }
    /**
     * Stable ids let RecyclerView match rows by the uid from getItemId across notifyDataSetChanged
     * calls.
     */
    private val audienceAdapter by lazy {
        AudienceListAdapter(context).also {
            it.setHasStableIds(true)
        }
    }
    /**
     * The left tab pairs with sex 2 in LOVE rooms and with teamType 1 otherwise in filterAudience,
     * so the titles follow the same game type test.
     */
    private fun setSegmentedTitle(gameType: VoiceRoomGameType){
        if(gameType == VoiceRoomGameType.LOVE){
            findViewById<RadioButton>(R.id.wait_left_title).setText(R.string.voice_room_wait_title_female)
            findViewById<RadioButton>(R.id.wait_right_title).setText(R.string.voice_room_wait_title_male)
        } else {
            findViewById<RadioButton>(R.id.wait_left_title).setText(R.string.voice_room_wait_title_yellow)
            findViewById<RadioButton>(R.id.wait_right_title).setText(R.string.voice_room_wait_title_green)
        }
    }
    /**
     * Inflation must come first, because every lazy view below finds itself with findViewById in
     * this layout.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.voice_room_audience_list_view,this,true)
        recyclerView.adapter = audienceAdapter
        loadingStart()
        // The left tab maps to index 0 and any other checked id to 1, then the list is rebuilt
        // with the stored state; before the first bindToRecycler there is no provider, so nothing
        // happens.
        segmentedGroup.setOnCheckedChangeListener { _, id ->
            val index = when(id){
                R.id.wait_left_title -> 0
                else -> 1
            }
            bindToRecycler(provider ?: return@setOnCheckedChangeListener,operating ?: return@setOnCheckedChangeListener,position,canSeatOnThis,index,clickCB,enableIgnore)
        }
    }
    /**
     * Each enabled flag adds a bus subscription that reloads the list with the stored state and
     * the current targetIndex; repeated calls add more subscriptions, all of them released only by
     * clear() on detach.
     */
    fun listener(onSeatAudience: Boolean, onRequestAudience: Boolean) {
        if (onSeatAudience) {
            RxBus.getInstance().toObservable(VoiceAudienceChangeEvent::class.java)
                .subscribe({
                    bindToRecycler(
                        provider ?: return@subscribe,
                        operating ?: return@subscribe,
                        position,
                        canSeatOnThis,
                        targetIndex,
                        clickCB,
                        enableIgnore
                    )
                }, {

                }).attach(subscription)
        }
        if (onRequestAudience) {
            RxBus.getInstance().toObservable(VoiceRequestOnBoardDialog.UpdateListEvent::class.java)
                .subscribe({
                    bindToRecycler(
                        provider ?: return@subscribe,
                        operating ?: return@subscribe,
                        position,
                        canSeatOnThis,
                        targetIndex,
                        clickCB,
                        enableIgnore
                    )
                }, {

                }).attach(subscription)
        }
    }
    /**
     * Shows the loading animation and hides the list container; loadingEnd reverses both and runs
     * on both the success and the error path of a load.
     */
    private fun loadingStart(){
        loadingView.animatePath()
        container.visibility = View.GONE
    }
    internal fun loadingEnd(){
        loadingView.resetPath()
        container.visibility = View.VISIBLE
    }
    /**
     * clear() disposes all attached subscriptions but leaves the composite usable, so the view can
     * add new ones if it is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription.clear()
    }
    /**
     * One load result: onBroad chooses the on-mic layout over the waiting one, and ignore holds
     * uids that the waiting layout lists separately under the hint row.
     */
    data class Model(val onBroad:Boolean,val audiences: List<AudienceUserInfo>, val ignore: List<Long>)
    /**
     * Returns true for everyone unless the provider splits. With a split, LOVE rooms keep sex 2 on
     * the left tab and sex 1 on the right, and other rooms keep teamType 1 on the left and
     * teamType 2 on the right. For example, with targetIndex 1 in a LOVE room, a user with sex 2
     * is dropped.
     */
    internal fun filterAudience(audienceUserInfo: AudienceUserInfo):Boolean{
        if(provider?.needSplit() == true) {
            if (provider?.getGameType() == VoiceRoomGameType.LOVE) {
                return audienceUserInfo.sex == if ( targetIndex == 0 ) 2 else 1
            } else {
                return audienceUserInfo.teamType == if( targetIndex == 0 ) 1 else 2
            }
        }
        return true
    }
    /**
     * Builds one row. The inner view model comes from VoiceRoomAudienceView, each button is
     * visible only when its string resource id is above 0, and a button click passes the row model
     * to first or second. The avatar click sends a report whose code is chosen by from, with ext4
     * set to 1 when the uid is in ignore, and then calls seeAudienceCard for the uid.
     */
    internal fun mapper(
        gameType: VoiceRoomGameType,
        userInfo: AudienceUserInfo,
        firstResource: Int,
        secondResource: Int,
        ignore: List<Long>,
        first: (AudienceViewModel) -> Unit,
        second: (AudienceViewModel) -> Unit,
        from: AudienceFrom
    ): AudienceViewModel {
        // The row is created first so the click lambdas can capture it; vm is assigned at the end,
        // before the row can be bound or clicked.
        return AudienceViewModel().also { model ->
            val vm = VoiceRoomAudienceView.buildViewModel(
                context,
                userInfo,
                gameType
            )
            vm.firstBtn.set(VoiceRoomAudienceView.BtnViewModel(firstResource, color = Color.BLACK,onClickListener = View.OnClickListener {
                first(model)
            },visible = firstResource > 0))
            vm.secondBtn.set(VoiceRoomAudienceView.BtnViewModel(secondResource, color = Color.BLACK,onClickListener = View.OnClickListener {
                second(model)
            },visible = secondResource > 0))
            vm.headerClick.set(View.OnClickListener {
                ReportConfig.newBuilder(when(from){
                    AudienceFrom.WAIT_BOARD -> "10120804"
                    AudienceFrom.ON_BOARD -> "10120808"
                }).setContent(userInfo.uid.toString())
                    .setExt2(userInfo.userLevel.toString())
                    .setExt3(userInfo.nobleBadageDetail?.level.toString())
                    .setExt4((if(ignore.contains(userInfo.uid)) 1 else 0).toString())
                    .report()
                operating?.seeAudienceCard(userInfo.uid,false,null)
            })
            model.vm = vm
        }
    }
    /**
     * forceToNotEmpty 为 true 时，如果左侧分组为空且右侧不为空，则切换到右侧
     */
    fun bindToRecycler(
        provider: AudienceProvider,
        operating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating,
        position:Int,
        canSeatOnThis:Boolean,
        targetIndex:Int,
        clickCallBack: ((BtnType)->Unit)?,
        enableIgnore:Boolean,
        forceToNotEmpty:Boolean = false): Unit {
        // Every argument is stored in a field before loading, so tab switches, bus events and
        // retries reuse them; the tab group is shown and titled only when the provider splits.
        segmentedGroup.visibility = if(provider.needSplit()) View.VISIBLE else View.GONE
        // Declared lateinit so the lambda can refer to itself. After a row action succeeds, it
        // reports the BtnType to the caller, shows msg unless it is 0, and reloads with the same
        // arguments, which binds the new rows to this same function again.
        lateinit var function: (msg: Int, type: BtnType) -> Unit
        if(provider.needSplit())
            setSegmentedTitle(provider.getGameType())
        this.canSeatOnThis = canSeatOnThis
        clickCB = clickCallBack
        function = { msg,type ->
            clickCallBack?.invoke(type)
            if(msg != 0)
                ToastUtil.showToast(msg)
            intenalBindToRecycler(provider, operating, position, enableIgnore, function)
        }
        // The empty view also works as a retry: tapping it shows the loading state and loads again
        // without forceToNotEmpty.
        emptyView.setOnClickListener {
            loadingStart()
            intenalBindToRecycler(provider,operating,position,enableIgnore,function)
        }
        emptyTextView.setText(provider.getNoAudienceTips())
        this.provider = provider
        this.operating = operating
        this.enableIgnore = enableIgnore
        this.position = position
        this.targetIndex = targetIndex
        // Selects the tab that matches targetIndex, which is stored just above so that
        // filterAudience uses it in the load below.
        segmentedGroup.check(if(targetIndex == 0) R.id.wait_left_title else R.id.wait_right_title)
        intenalBindToRecycler(provider, operating, position, enableIgnore, function,forceToNotEmpty)
    }

    /**
     * Failed row actions are shown through the decorator's shared toast.
     */
    internal fun toast(err: Throwable) {
        VoiceRoomOperatingProviderDecorator.toast(err)
    }

    /**
     * Subscribes once per call to the provider's audience stream and replaces the whole row list
     * on each emission; rows are rebuilt from scratch, so show flags set by earlier actions do not
     * carry over.
     */
    private fun intenalBindToRecycler(
        provider: AudienceProvider,
        operating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating,
        position: Int,
        enableIgnore: Boolean,
        function: (msg: Int, type: BtnType) -> Unit,
        forceToNotEmpty: Boolean = false
    ) {
        provider.getAudience()
            .subscribe({ model ->
                val viewModels = mutableListOf<ViewModel>()
                // On-mic layout: each filtered user gets a row whose first button ends the
                // connection and whose second toggles muting, with no split by ignore.
                if(model.onBroad) {
                    viewModels.addAll(
                        model.audiences
                            .filter { filterAudience(it) }
                            .map { info ->
                                val canSpeak =
                                    !(VoiceUserInfo.checkUserLimit(info.status, VoiceUserInfo.VOICE_USER_LIMIT_SPEAK))
                                // canSpeak is false when the speak-limit flag is set in status; it
                                // picks the second button's label, and its negation is the value
                                // sent to audienceVoiceSpeak.
                                mapper(
                                    provider.getGameType(),
                                    info,
                                    R.string.cancel_for_connect_mic_short,
                                    if (canSpeak) R.string.voice_room_mute else R.string.voice_room_muteing,
                                    model.ignore,
                                    { vm ->
                                        ReportConfig.newBuilder("10120809")
                                            .setContent(info.uid.toString())
                                            .setExt2(info.userLevel.toString())
                                            .setExt3(info.nobleBadageDetail?.level.toString())
                                            .setExt4((if(model.ignore.contains(info.uid)) 1 else 0).toString())
                                            .report()
                                        // After the off-mic request succeeds, the shared callback
                                        // reloads the list, and the row is also hidden right away
                                        // through show and notifyDataSetChanged.
                                        operating.requestAudienceOff(info.uid).subscribe({
                                            function(R.string.voice_room_operating_offboard_succ, BtnType.OFF_BROAD)
                                            vm.show = false
                                            audienceAdapter.notifyDataSetChanged()
                                        }, {
                                            toast(it)
                                        }).attach(subscription)

                                    },
                                    {
                                        ReportConfig.newBuilder("10120810")
                                            .setContent(info.uid.toString())
                                            .setExt2(info.userLevel.toString())
                                            .setExt3(info.nobleBadageDetail?.level.toString())
                                            .setExt4((if(model.ignore.contains(info.uid)) 1 else 0).toString())
                                            .report()
                                        GLog.i(TAG,"current user can speak: $canSpeak")
                                        // Sends !canSpeak. For a user who could speak, success
                                        // reports ENABLE_SPEAK with the disvoice message;
                                        // otherwise it reports DISABLE_SPEAK with the cancel
                                        // message.
                                        operating.audienceVoiceSpeak(info.uid, !canSpeak).subscribe({
                                            if (canSpeak)
                                                function(
                                                    R.string.voice_room_operating_disvoice_succ,
                                                    BtnType.ENABLE_SPEAK
                                                )
                                            else
                                                function(
                                                    R.string.voice_room_operating_cancel_disvoice_succ,
                                                    BtnType.DISABLE_SPEAK
                                                )
                                        }, {
                                            toast(it)
                                        }).attach(subscription)
                                    },
                                    AudienceFrom.ON_BOARD
                                )
                            }
                    )
                } else {
                    // Waiting layout. With forceToNotEmpty, an empty left group beside a non-empty
                    // right group moves the view to the right tab before filtering. TEAM_PK
                    // compares teamType 1 with teamType 2, and every other game type compares sex
                    // 2 with sex 1. For example, 0 users of teamType 1 and 3 of teamType 2 set
                    // targetIndex to 1.
                    if(provider.getGameType() == VoiceRoomGameType.TEAM_PK){
                        val yellowCount = model.audiences.count { it.teamType == 1 }
                        val greenCount = model.audiences.count { it.teamType == 2 }
                        if(forceToNotEmpty && yellowCount == 0 && greenCount != 0){
                            this.targetIndex = 1
                            segmentedGroup.check(R.id.wait_right_title)
                        }
                    } else {
                        val femaleCount = model.audiences.count { it.sex == 2 }
                        val maleCount = model.audiences.count { it.sex == 1 }
                        if (forceToNotEmpty && femaleCount == 0 && maleCount != 0) {
                            this.targetIndex = 1
                            segmentedGroup.check(R.id.wait_right_title)
                        }
                    }
                    // 过滤加入忽略列表的观众
                    val ignoredAudiences = model.audiences.filter { model.ignore.contains(it.uid) && it.uid != 0L }.filter { filterAudience(it) }
                    // Users not in ignore come first; uid 0 is dropped from both groups, and each
                    // group is filtered by tab. ignoredAudiences is computed after the tab switch
                    // above, so it uses the same targetIndex.
                    viewModels.addAll(
                        model.audiences.filter { !model.ignore.contains(it.uid) && it.uid != 0L }
                            .filter { filterAudience(it) }
                            .map { info ->
                                mapper(
                                    provider.getGameType(),
                                    info,
                                    if(provider.needSplit()) R.string.request_for_connect_mic_short_for_love_match else R.string.request_for_connect_mic_short,
                                    if(enableIgnore) R.string.ignore else R.string.ignored,
                                    model.ignore,
                                    {
                                        ReportConfig.newBuilder("10120805")
                                            .setContent(info.uid.toString())
                                            .setExt2(info.userLevel.toString())
                                            .setExt3(info.nobleBadageDetail?.level.toString())
                                            .setExt4((if(model.ignore.contains(info.uid)) 1 else 0).toString())
                                            .report()
                                        // With a split, the request opens a target-choice dialog
                                        // and only shows a toast if the dialog fails to open, with
                                        // no reload. Otherwise requestAudienceOn uses the stored
                                        // seat flag and position and reloads on success.
                                        if(provider.needSplit()){
                                            if(!operating.openChooseToTargetDialog(info))
                                                ToastUtil.showToast(R.string.voice_room_pull_audience_error)
                                        } else {
                                            operating.requestAudienceOn(info, canSeatOnThis, position).subscribe({
                                                function(R.string.voice_room_operating_onboard_succ, BtnType.UP_BROAD)
                                            }, {
                                                toast(it)
                                            }).attach(subscription)
                                        }
                                    },
                                    {
                                        ReportConfig.newBuilder("10120806")
                                            .setContent(info.uid.toString())
                                            .setExt2(info.userLevel.toString())
                                            .setExt3(info.nobleBadageDetail?.level.toString())
                                            .setExt4((if(model.ignore.contains(info.uid)) 1 else 0).toString())
                                            .report()
                                        // A successful ignore goes through the shared callback;
                                        // its reload moves this user below the hint row if the
                                        // next Model lists the uid in ignore.
                                        operating.ignoreAudienceOnRequest(info.uid).subscribe({
                                            function(R.string.voice_room_operating_ignore_succ, BtnType.IGNORE)
                                        }, {
                                            toast(it)
                                        }).attach(subscription)
                                    },
                                    AudienceFrom.WAIT_BOARD
                                )
                            }
                    )
                    // The hint row appears only when some ignored users pass the filter; for
                    // example, 3 waiting and 2 ignored users give the rows A, A, A, hint(2), A, A.
                    if(ignoredAudiences.isNotEmpty()) viewModels.add(SpaceViewModel(ignoredAudiences.size))
                    // Ignored users get 0 as the second resource, so mapper hides the ignore
                    // button and the empty second lambda never runs; opening the choice dialog
                    // here reports CHOOSE_SEAT through the callback.
                    viewModels.addAll(
                        ignoredAudiences.map { info ->
                            mapper(
                                provider.getGameType(),
                                info,
                                if(provider.needSplit()) R.string.request_for_connect_mic_short_for_love_match else R.string.request_for_connect_mic_short,
                                0,
                                model.ignore,
                                {
                                    if(provider.needSplit()){
                                        if(operating.openChooseToTargetDialog(info)) function(0,BtnType.CHOOSE_SEAT)
                                        else ToastUtil.showToast(R.string.voice_room_pull_audience_error)
                                    }else {
                                        operating.requestAudienceOn(info, canSeatOnThis, position).subscribe({
                                            function(R.string.voice_room_operating_onboard_succ, BtnType.UP_BROAD)
                                        }, {
                                            toast(it)
                                        }).attach(subscription)
                                    }
                                },
                                {
                                },
                                AudienceFrom.WAIT_BOARD
                            )
                        }

                    )
                }
                // On success the loading state ends, the adapter's rows are replaced in full, and
                // the empty view shows when no row was built, including when the filter removed
                // everyone.
                this.loadingEnd()
                audienceAdapter.items.clear()
                audienceAdapter.items.addAll(viewModels)
                audienceAdapter.notifyDataSetChanged()
                emptyView.visibility = if (viewModels.size == 0) View.VISIBLE else View.GONE
            }, {
                // On a load error the loading state ends and the empty view is shown; tapping it
                // retries the load.
                this.loadingEnd()
                emptyView.visibility = View.VISIBLE
            }).attach(subscription)
    }
}
