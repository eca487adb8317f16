/*
 * Shows a bottom dialog listing the audience members waiting to join a team PK, split into a
 * yellow and a green column, with join or cancel buttons for the current user. onCreate calls
 * request, which fetches the waiting list from the provider, switches between the error pager and
 * the list, hands the grouped list to WaitPagerAdapter to fill the two frames, and sets the button
 * state. A button click calls cb and then fetches again. RxBus UpdateListEvent and CloseEvent are
 * heard through one CompositeDisposable, which is built when the dialog is constructed and cleared
 * on dismiss.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkAudienceReqOnDialogBinding
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkWaitAudiencesViewBinding
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * 组队PK排麦页弹窗
 */
class VoiceTeamPkRequestOnBoardDialog(ctx: Context,
                                      private val distinguishTeamType: Boolean,
                                      voiceRoomOperating : VoiceRoomOperatingProviderDecorator.VoiceRoomOperating,
                                      private val provider: VoiceAudienceManagerProvider,
                                      private val cb: (join: Boolean, teamType: Int) -> Observable<Boolean>) : BottomDialog(ctx) {

    companion object {
        private const val TAG = "VoiceTeamPkRequestOnBoardDialog"

        /**
         * Builds and shows the dialog in one call; distinguishGender becomes distinguishTeamType,
         * and provider and voiceRoomOperating are passed in the constructor's own order.
         */
        fun show(ctx: Context,
                 distinguishGender: Boolean,
                 provider: VoiceAudienceManagerProvider,
                 voiceRoomOperating : VoiceRoomOperatingProviderDecorator.VoiceRoomOperating,
                 cb: (join: Boolean, teamType: Int) -> Observable<Boolean>) {
            VoiceTeamPkRequestOnBoardDialog(ctx, distinguishGender, voiceRoomOperating, provider, cb).show()
        }
    }

    /**
     * Inflated with no parent, since the dialog attaches the root itself through onCreateView. The
     * first read happens while the dialog is constructed, because the adapter field below reads
     * two frames from it.
     */
    private val binding by lazy {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        VoiceRoomTeamPkAudienceReqOnDialogBinding.inflate(inflater, null, false)
    }

    /**
     * Starts false and is only read here, so updateOnBoardState shows the common request layout
     * unless this flag becomes true.
     */
    private var isFreeOnBoardMode = false

    override fun onCreateView(savedInstanceState: Bundle?): View {
        with(binding) {
            return root
        }
    }

    /**
     * The error pager's refresh listener retries request, so a failed load can be fetched again
     * without reopening the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.voiceRoomAudienceErrorPager.setRefreshListener {
            request()
        }
        request(true)
    }

    private val adapter = WaitPagerAdapter(voiceRoomOperating, binding.waitYellowFrame, binding.waitGreenFrame)

    fun updateOnBoardState() {
        if (isFreeOnBoardMode) {
            binding.freeOnBoardLayout.visibility = View.VISIBLE
            binding.commonRequestOnBoardLayout.visibility = View.GONE
        } else {
            binding.freeOnBoardLayout.visibility = View.GONE
            binding.commonRequestOnBoardLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Each result replaces the whole view. On success, null entries are dropped before rendering;
     * on failure, only the error pager is shown. The disposable joins subscription, so a load
     * still pending when the dialog is dismissed is disposed.
     */
    private fun request(toTarget: Boolean = false) {
        provider.getReqOnBoardAudience()
                .subscribe({ requesters ->
                    GLog.d(TAG, "heart request get audience size = ${requesters?.size ?: 0}")
                    renderPage(false)
                    renderList(requesters.filterNotNull(), toTarget)
                    updateOnBoardState()
                }, { err ->
                    renderPage(true)
                    GLog.i(TAG, "err: $err")
                }).attach(subscription)
    }

    /**
     * The error pager and the list with its button row are shown in turn, so exactly one of the
     * two states is visible.
     */
    private fun renderPage(error: Boolean) {
        binding.voiceRoomAudienceErrorPager.visibility = if (error) View.VISIBLE else View.GONE
        binding.voiceRoomAudienceWaitLayout.visibility = if (error) View.GONE else View.VISIBLE
        binding.voiceRoomAudienceReqOnBtnLayout.visibility = if (error) View.GONE else View.VISIBLE
    }

    /**
     * Example: members with teamType 1, 2 and 1 and distinguishTeamType true give groups (1,
     * [first, third]) and (2, [second]). With distinguishTeamType false, all three go into the
     * single group (0, all).
     */
    private fun renderList(audiences: List<AudienceUserInfo>, toTarget: Boolean) {
        // 更新翻页数据
        val yellowList = audiences.filter { it.teamType == 1 }
        val greenList = audiences.filter { it.teamType == 2 }
        val pagerGroups = mutableListOf<Pair<Int, List<AudienceUserInfo>>>()
        if (distinguishTeamType) {
            pagerGroups.add(Pair(1, yellowList))
            pagerGroups.add(Pair(2, greenList))
        } else {
            pagerGroups.add(Pair(0, audiences))
        }
        adapter.updateGroups(pagerGroups)
        // The user counts as queued when any entry has their uid, and the first match gives
        // requestType. If they are queued on team 2, the yellow button is hidden and the green one
        // shows its cancel text on the grey background.
        val myIdentity = audiences.filter { it.uid == AccountUtil.getUid() }
        val hasRequest = myIdentity.isNotEmpty()
        val requestType = if (hasRequest) myIdentity[0].teamType else 0
        binding.voiceRoomAudienceReqOnGapView.visibility = if (hasRequest) View.GONE else View.VISIBLE
        binding.voiceRoomAudienceReqOnYellowBtn.visibility = if (hasRequest && requestType != 1) View.GONE else View.VISIBLE
        binding.voiceRoomAudienceReqOnGreenBtn.visibility = if (hasRequest && requestType != 2) View.GONE else View.VISIBLE
        binding.voiceRoomAudienceReqOnYellowBtn.text = if (!hasRequest) {
            context.getString(R.string.voice_room_team_pk_join_yellow)
        } else context.getString(R.string.voice_room_team_pk_cancel_join_yellow)
        binding.voiceRoomAudienceReqOnYellowBtn.setBackgroundResource(if (!hasRequest) {
            R.drawable.voice_room_join_yellow_bg
        } else R.drawable.connect_mic_list_connect_disable_bg)
        binding.voiceRoomAudienceReqOnYellowBtn.setTextColor(ActivityCompat
                .getColor(context, if (!hasRequest) R.color.white else R.color.second_level_fill_color))
        binding.voiceRoomAudienceReqOnGreenBtn.text = if (!hasRequest) {
            context.getString(R.string.voice_room_team_pk_join_green)
        } else context.getString(R.string.voice_room_team_pk_cancel_join_green)
        binding.voiceRoomAudienceReqOnGreenBtn.setBackgroundResource(if (!hasRequest) {
            R.drawable.voice_room_join_green_bg
        } else R.drawable.connect_mic_list_connect_disable_bg)
        binding.voiceRoomAudienceReqOnGreenBtn.setTextColor(ActivityCompat
                .getColor(context, if (!hasRequest) R.color.white else R.color.second_level_fill_color))
        // Listeners are rebuilt on every render so the hasRequest they capture matches the list
        // just shown; a click then cancels when queued and joins otherwise.
        binding.voiceRoomAudienceReqOnYellowBtn.setOnClickListener(getReqOnClickListener(hasRequest, 1))
        binding.voiceRoomAudienceReqOnGreenBtn.setOnClickListener(getReqOnClickListener(hasRequest, 2))
    }

    /**
     * cb receives join = !isOn, so a user who is not queued joins and a queued user cancels. A
     * separate report code is sent for each case before the call.
     */
    private fun getReqOnClickListener(isOn: Boolean, teamType: Int): View.OnClickListener = View.OnClickListener {
        ReportConfig.newBuilder(if (!isOn) "10120300" else "10120301")
                .setExt0(VoiceRoomGameType.TEAM_PK.remote.toString()).report()
        // On success a toast names the team colour and the list is fetched again, so the buttons
        // flip state. On error the decorator's toast shows the failure.
        cb(!isOn, teamType)
                .subscribe({ o ->
                    val teamTypeString = if (teamType == 1) "黄" else "绿"
                    QQToast.makeText(BaseApplication.getApplicationContext(), context.getString(if (!isOn) R.string.wait_team_pk_short_toast else R.string.cancel_wait_team_pk_toast, teamTypeString), Toast.LENGTH_SHORT).show()
                    GLog.i(TAG, "requestMicOn[${!isOn}] success:$o")
                    request()
                }, {
                    VoiceRoomOperatingProviderDecorator.toast(it)
                }).attach(subscription)
    }

    /**
     * Fixed at 300 dp, converted to pixels by the dp extension.
     */
    override fun createDialogHeight(): Int {
        return 300f.dp()
    }

    /**
     * Built during construction, so both RxBus listeners are live from the moment the dialog
     * object exists. Their error handlers are empty, so a stream error ends that listener with no
     * message.
     */
    private val subscription = CompositeDisposable().apply {
        SubscriptionEvictor.getInstance().register2Evictor(this)
        RxBus.getInstance().toObservable(UpdateListEvent::class.java)
                .subscribe({
                    request()
                }, {})
                .attach(this)
        RxBus.getInstance().toObservable(CloseEvent::class.java)
                .subscribe({
                    dismiss()
                }, {})
                .attach(this)
    }

    /**
     * clear disposes every listener and pending request but leaves the container usable, so
     * anything attached later is still tracked.
     */
    override fun dismiss() {
        this.subscription?.clear()
        super.dismiss()
    }

    /**
     * Posting this on RxBus makes every dialog still subscribed fetch the waiting list again.
     */
    class UpdateListEvent

    /**
     * Posting this on RxBus dismisses the dialog, which also clears its subscriptions.
     */
    class CloseEvent

    /**
     * Draws one page per group straight into two fixed frames: the first group goes in the yellow
     * frame and the second in the green frame.
     */
    private class WaitPagerAdapter(val voiceRoomOperating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating,
                                   val yellowFrame: ViewGroup,
                                   val greenFrame: ViewGroup) {
        private val audienceGroups = mutableListOf<Pair<Int, List<AudienceUserInfo>>>()

        /**
         * True only when every group is empty. Both pages read it, so a page whose own group is
         * empty shows an empty list rather than the placeholder while the other team has members.
         */
        private var allEmpty = true

        /**
         * The groups are replaced before the empty state is computed, and that state is set before
         * the redraw, because createPage reads allEmpty.
         */
        fun updateGroups(groups: List<Pair<Int, List<AudienceUserInfo>>>) {
            this.audienceGroups.clear()
            this.audienceGroups.addAll(groups)
            updateEmptyState()
            refreshAll()
        }

        private fun updateEmptyState() {
            if (audienceGroups.isNullOrEmpty()) {
                allEmpty = true
            } else {
                var isEmpty = true
                for (group in audienceGroups) {
                    if (group.second.size > 0) {
                        isEmpty = false
                        break
                    }
                }
                allEmpty = isEmpty
            }
        }

        /**
         * position indexes audienceGroups, so position 1 needs a second group. Position 0 gets the
         * yellow welcome text and left frame background; any other position gets the green ones.
         * Each page has its own RecyclerView and adapter.
         */
        fun createPage(container: ViewGroup, position: Int): Any {
            val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = VoiceRoomTeamPkWaitAudiencesViewBinding.inflate(inflater, container, false)
            val aGroup = audienceGroups[position]
            val audiences = aGroup.second
            binding.voiceRoomAudienceWaitRecyclerView.layoutManager = LinearLayoutManager(container.context)
            val adapter = AudienceAdapter(audiences, voiceRoomOperating)
            binding.voiceRoomAudienceWaitRecyclerView.adapter = adapter
            binding.voiceRoomAudienceListEmpty.visibility = if (allEmpty) View.VISIBLE else View.GONE
            binding.voiceRoomAudienceWaitRecyclerView.visibility = if (allEmpty) View.GONE else View.VISIBLE
            when (position) {
                0 -> {
                    binding.noAudience.setText(R.string.voice_room_team_pk_welcome_join_yellow)
                    binding.voiceRoomAudienceListEmpty.setBackgroundResource(R.drawable.voice_team_pk_frame_left)
                    binding.voiceRoomAudienceListEmpty.visibility = if (allEmpty) View.VISIBLE else View.GONE
                }
                else -> {
                    binding.noAudience.setText(R.string.voice_room_team_pk_welcome_join_green)
                    binding.voiceRoomAudienceListEmpty.setBackgroundResource(R.drawable.voice_team_pk_frame_right)
                    binding.voiceRoomAudienceListEmpty.visibility = if (allEmpty) View.VISIBLE else View.GONE
                }
            }
            container.addView(binding.root)
            return binding.root
        }

        /**
         * Both frames are emptied first so repeated refreshes do not stack pages. With a single
         * group, the green frame stays empty.
         */
        fun refreshAll() {
            clearFrame(yellowFrame)
            clearFrame(greenFrame)
            createPage(yellowFrame, 0)
            if (audienceGroups.size > 1) createPage(greenFrame, 1)
        }

        fun clearFrame(container: ViewGroup) {
            container.removeAllViews()
        }
    }

    /**
     * Holds a fixed list from the page that built it. A new list means a new page and adapter, not
     * a change to this one.
     */
    private class AudienceAdapter(val audiences: List<AudienceUserInfo>, val voiceRoomOperating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating) : RecyclerView.Adapter<AudienceViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceViewHolder {
            return AudienceViewHolder(VoiceRoomAudienceView(parent.context), voiceRoomOperating)
        }

        override fun getItemCount(): Int {
            return audiences.size
        }

        override fun onBindViewHolder(holder: AudienceViewHolder, position: Int) {
            holder.bindAudience(audiences[position])
        }
    }

    /**
     * Each row is a VoiceRoomAudienceView bound to a fresh view model. Tapping the avatar asks
     * voiceRoomOperating to show that member's card by uid.
     */
    private class AudienceViewHolder(val audienceView: VoiceRoomAudienceView, val voiceRoomOperating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating) : RecyclerView.ViewHolder(audienceView) {
        fun bindAudience(audience: AudienceUserInfo) {
            val model = VoiceRoomAudienceView.buildViewModel(audienceView.context, audience, VoiceRoomGameType.TEAM_PK)
            // Orientation is set to 0 on the model before it is bound to the view.
            model.bindOrientation.set(0)
            model.headerClick.set(View.OnClickListener {
                voiceRoomOperating.seeAudienceCard(audience.uid, false, null)
            })
            audienceView.bindViewModel(model)
        }
    }
}
