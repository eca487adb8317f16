/*
 * Shows a bottom dialog where the voice-room host manages seating. Depending on the current mode,
 * it shows either a tip for free seating or two paged audience lists (waiting and seated).
 * onCreate calls init, which wires the pager, indicator and switch button, then calls
 * updateOnBoardState. In normal mode, updateOnBoardState calls bindData, which hands two
 * AudienceProvider objects to ManageViewPagerAdapter, and each page pulls its list from its
 * provider. The master host can toggle the mode; an async request flips isFreeOnBoardMode only on
 * success, and the shared subscription holds that request until detach.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.databinding.VoiceRoomAudienceManageDialogBinding
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator.VoiceRoomOperating
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceListView
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceListView.AudienceProvider
import com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceListView.Model
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog
import com.tencent.jaltalor.presentation.widget.layout.Indicator
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * 管理弹窗
 */
class VoiceRoomManageDialog(
    val ctx: Context,
    val gameType: VoiceRoomGameType,
    var onBoardMode: Int,
    val isMasterHost: Boolean,
    val provider: VoiceAudienceManagerProvider,
    val operation: VoiceRoomOperating
) : BottomDialog(ctx) {

    companion object {
        const val TAG = "VoiceRoomManageDialog"
    }

    /**
     * Inflated lazily with no parent, so the first access (from onCreateView) builds the view tree
     * that every other method then reads.
     */
    private val binding: VoiceRoomAudienceManageDialogBinding by lazy {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        VoiceRoomAudienceManageDialogBinding.inflate(inflater, null, false)
    }

    /**
     * Kept so onDetachedFromWindow can dismiss a confirmation still on screen.
     */
    private var confirmSwitchDialog : CustomDialog? = null

    /**
     * The page callback closes this dialog only when a seat is chosen; every other button type is
     * ignored.
     */
    private val adapter: ManageViewPagerAdapter by lazy {
        ManageViewPagerAdapter(context, operation) {
            when (it) {
                VoiceRoomAudienceListView.BtnType.CHOOSE_SEAT -> {
                    dismiss()
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Registered with the evictor in init and cleared on detach, so it owns the lifetime of each
     * mode-switch request.
     */
    private val subscription = CompositeDisposable()

    /**
     * Only the value 1 means free seating; any other value is normal mode. After construction this
     * flag, not onBoardMode, tracks the mode.
     */
    private var isFreeOnBoardMode = onBoardMode == 1

    init {
        SubscriptionEvictor.getInstance().register2Evictor(subscription)
    }

    override fun onCreateView(savedInstanceState: Bundle?): View = binding.root

    /**
     * Fills the display below a 16:9 strip sized to the screen width. For example, a 1080-wide,
     * 2340-high display gives 2340 - 1080*9/16, about 1733 pixels.
     */
    override fun createDialogHeight(): Int {
        return (DeviceInfoUtil.getDisplayHeight(BaseApplication.getApplicationContext())
            - DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) * 9 / 16).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        ReportConfig.newBuilder("231085010101")
                .report()
    }

    /**
     * Dismisses a pending confirm dialog and disposes any in-flight switch request so its callback no
     * longer updates this dialog's views after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        confirmSwitchDialog?.dismiss()
        confirmSwitchDialog = null
        subscription.clear()
    }

    /**
     * The indicator starts on tab 0 and follows the pager; tapping a title jumps straight to that
     * page without animation.
     */
    private fun init() {
        binding.voiceRoomAudienceManageDialogVp.apply {
            adapter = this@VoiceRoomManageDialog.adapter
        }
        binding.voiceRoomAudienceManageDialogIndicator.setViewPager(binding.voiceRoomAudienceManageDialogVp, 0)
        binding.voiceRoomAudienceManageDialogIndicator.setOnTitleClickListener(object : Indicator.OnTitleClickListener {
            override fun onTitleClick(v: View?, position: Int, title: String?): Boolean {
                binding.voiceRoomAudienceManageDialogVp.setCurrentItem(position, false)
                return true
            }
        })
        binding.voiceRoomAudienceManageDialogVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Reports one event for the first (waiting) page and another for any other page.
            override fun onPageSelected(position: Int) {
                ReportConfig.newBuilder(if (position == 0) "10120802" else "10120807")
                    .setContent("${AccountUtil.getUid()}")
                    .report()
            }
        })
        // Switching from free mode happens at once, while switching away from normal mode first
        // asks for confirmation.
        binding.switchOnBoardMode.setOnClickListener {
            if (isFreeOnBoardMode) {
                switchOnBoardMode()
            } else {
                confirmSwitchMode()
            }
        }
        updateOnBoardState()
    }

    /**
     * The positive button runs the switch and reports; the negative button only reports. The
     * dialog reference is stored so detach can close it.
     */
    fun confirmSwitchMode() {
        confirmSwitchDialog = DialogUtil.createCustomDialog(ctx,
            ctx.resources.getString(R.string.voice_switch_on_board_mode_confirm_title),
            ctx.resources.getString(R.string.voice_switch_on_board_mode_confirm_desc),
            R.string.voice_switch_on_board_mode_cancel, R.string.voice_switch_on_board_mode_confirm,
            DialogInterface.OnClickListener { _, _ ->
                switchOnBoardMode()
                ReportConfig.newBuilder("231085020121")
                    .report()
            },
            DialogInterface.OnClickListener { _, _ ->
            ReportConfig.newBuilder("231085020131")
                .report()
        })
        confirmSwitchDialog?.show()
        ReportConfig.newBuilder("231085010111").report()
    }

    /**
     * Asks for the opposite of the current mode off the main thread. The flag flips on the main
     * thread only after success, so the UI shows the confirmed mode. On failure an error toast is
     * shown and nothing changes. attach adds the request to subscription so clear() can dispose
     * it.
     */
    fun switchOnBoardMode() {
        operation.switchOnBoardMode(!isFreeOnBoardMode)
            .subscribeOn(RxSchedulers.lightTask())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isFreeOnBoardMode = !isFreeOnBoardMode
                updateOnBoardState()
                ToastUtil.showToast(if (isFreeOnBoardMode) R.string.voice_switch_free_on_board_mode_success else
                    R.string.voice_switch_normal_on_board_mode_success)

                ReportConfig.newBuilder("231085010141").report()
            }, {
                ToastUtil.showToast(it, BaseApplication.getString(R.string.voice_room_operating_error_msg))
            })
            .attach(subscription)
    }

    /**
     * In free mode the indicator and pager are hidden and the tip is shown. The switch button
     * depends only on isMasterHost. Each return to normal mode rebuilds the providers, so the
     * lists are refreshed.
     */
    fun updateOnBoardState() {
        binding.onBoardMode.text = if (isFreeOnBoardMode) ctx.getString(R.string.voice_on_board_mode_free)
                                else ctx.getString(R.string.voice_on_board_mode_common)
        binding.voiceRoomAudienceManageDialogIndicator.visibility = if (isFreeOnBoardMode) View.GONE else View.VISIBLE
        binding.voiceRoomAudienceManageDialogVp.visibility = if (isFreeOnBoardMode) View.GONE else View.VISIBLE
        binding.freeOnBoardModeTips.visibility = if (isFreeOnBoardMode) View.VISIBLE else View.GONE
        binding.switchOnBoardMode.visibility = if (isMasterHost) View.VISIBLE else View.GONE
        if (!isFreeOnBoardMode) bindData()
    }

    override fun show() {
        super.show()
        ReportConfig.newBuilder("10120801").setContent("${AccountUtil.getUid()}").report()
    }

    /**
     * Order matters: index 0 is the waiting list and index 1 is the seated list, matching the
     * position checks in instantiateItem and onPageSelected.
     */
    private fun bindData() {
        val destModels = ArrayList<AudienceProvider>()
        destModels.add(object : AudienceProvider {
            // Starts at 0, so the tab reads zero until the first list arrives.
            private var size = 0
            // Splits the list only for the LOVE and TEAM_PK game types.
            override fun needSplit() =
                this@VoiceRoomManageDialog.gameType == VoiceRoomGameType.LOVE || this@VoiceRoomManageDialog.gameType == VoiceRoomGameType.TEAM_PK

            override fun getNoAudienceTips() = R.string.voice_no_audience_on_wait

            override fun getGameType() = this@VoiceRoomManageDialog.gameType

            override fun getTitle(): String {
                return this@VoiceRoomManageDialog.context.getString(R.string.voice_room_wait_broad, size)
            }

            // Each emission casts the elements to AudienceUserInfo and records the count. It then
            // re-renders both tab titles before wrapping the list with the provider's ignore list
            // in a Model whose flag is false.
            override fun getAudience(): Observable<Model> {
                return this@VoiceRoomManageDialog
                    .provider
                    .getRequestBroadAudience()
                    .map { array ->
                        array.map { it as AudienceUserInfo }
                    }
                    .map {
                        size = it.size
                        renderTitleTab()
                        Model(false, it, this@VoiceRoomManageDialog.provider.getIgnoreAudience())
                    }
            }
        }
        )

        destModels.add(object : AudienceProvider {
            private var size = 0

            override fun needSplit() = false

            override fun getNoAudienceTips() = R.string.voice_no_audience_on_board

            override fun getGameType() = this@VoiceRoomManageDialog.gameType

            override fun getTitle() =
                this@VoiceRoomManageDialog.context.getString(R.string.voice_room_on_broad, size)

            override fun getAudience(): Observable<Model> {
                // Drops null entries and those with uid 0, then sorts by showIndex. For example,
                // seats [A idx 2, uid 0, B idx 0] become [B, A], so size is 2. Unlike the waiting
                // page, this work runs synchronously when getAudience is called.
                val list = this@VoiceRoomManageDialog.provider.getOnBoardAudience().filterNotNull().filter { it.uid != 0L }.sortedBy { it.showIndex }.toList()
                size = list.size
                renderTitleTab()
                // Wrapped in a single-item Observable so both pages share the same interface; this
                // page uses flag true and an empty ignore list.
                return Observable.just(Model(true, list, emptyList()))
            }
        })

        adapter.model = destModels
    }

    /**
     * Rebuilds every title from every provider, so a count change on one page rewrites both tabs.
     */
    private fun renderTitleTab() {
        binding.voiceRoomAudienceManageDialogIndicator.setTabItemTitles(adapter.model.map { it.getTitle() })
    }

    /**
     * Each page is a fresh VoiceRoomAudienceListView bound to the provider at its position, and cb
     * reports button presses back to the dialog.
     */
    class ManageViewPagerAdapter(private val ctx: Context, private val operation: VoiceRoomOperating, private val cb: (VoiceRoomAudienceListView.BtnType) -> Unit) : PagerAdapter() {

        private val innerModels: MutableList<AudienceProvider> by lazy { mutableListOf<AudienceProvider>() }

        var model: List<AudienceProvider>
            get() = innerModels
            set(value) {
                // Copies into the adapter's own list, so later changes to the caller's list have
                // no effect until model is set again.
                innerModels.clear()
                innerModels.addAll(value)
                notifyDataSetChanged()
            }

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun getCount() = innerModels.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = VoiceRoomAudienceListView(ctx)
            // Passes one flag true for the seated page (position 1) and the other true for the
            // waiting page (position 0).
            view.listener(position == 1, position == 0)
            view.bindToRecycler(innerModels[position], operation, -1, true, 0, cb, true, true)
            container.addView(view)
            return view
        }

        /**
         * Removes the page view that instantiateItem returned as its key object.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
         * so newly set providers take effect at once.
         */
        override fun getItemPosition(`object`: Any) = POSITION_NONE

    }
}
