/*
 * Builds the landscape bottom control bar for a show room. initView inflates the layout through
 * data binding, stores its views in inherited fields and its own fields, and wires the share and
 * setting clicks. bindViewModel relies on initView having run, because it touches those lateinit
 * views. Only for room style 2 with a non-null context does it create the settings dialog and
 * reveal the setting button. The dialog is the shared state behind the clarity, stream and replay
 * methods, which do nothing while it is null. Callers can address eight widgets by integer id
 * through widgetsMap to replace click handlers, toggle visibility or fetch the view.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.databinding.ShowLandBottomBarLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.setting.ShowLiveSettingDialog
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.reddot.SuperRedDotView

import kotlin.jvm.JvmOverloads

import org.jetbrains.anko.dip

class ShowLandBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LandBottomBar(context, attrs, defStyleAttr) {

    private lateinit var shareButton: LazyImageView
    private lateinit var settingButton: LazyImageView
    private var settingDialog: ShowLiveSettingDialog? = null
    private lateinit var playEntranceParent: LinearLayout
    private lateinit var replayContainer: LinearLayout
    private lateinit var leftContainer: LinearLayout
    private lateinit var rightContainer: LinearLayout
    private lateinit var requestMicOnButton: AppCompatTextView
    private lateinit var requestMicOffButton: BaseTextView
    private lateinit var requestMicManagelayout: FrameLayout
    private lateinit var requestMicMuteButton: LazyImageView
    private lateinit var voiceManagerSettingButton: LazyImageView
    private lateinit var headFrameSettingButton: RelativeLayout
    private lateinit var redDotHeadFrameSetting: SuperRedDotView
    lateinit var widgetsMap: HashMap<Int, View>

    override fun initView(context: Context) {
        // Inflates the layout and attaches it to this bar (attachToRoot is true), so the bound
        // views are children of this view.
        val binding = DataBindingUtil.inflate<ShowLandBottomBarLayoutBinding>(LayoutInflater.from(context), R.layout.show_land_bottom_bar_layout, this, true)
        mViewBinding = binding
        replayContainer = binding.replayContainer
        mVideoSeekBar = binding.videoSeekBar
        mBackLive = binding.backLive
        mLiveStateContainer = binding.liveStateContainer
        mIconLive = binding.iconLive
        leftContainer = binding.leftContainer
        mFakeTextButton = binding.fakeTextBtn
        mFakeToastButton = binding.fakeBtnToast
        mGiftToast = binding.giftToast
        shareButton = binding.shareBtn
        settingButton = binding.settingBtn
        mComplainEdit = binding.complainEdit
        mFakeText = binding.fakeText
        playEntranceParent = binding.playingEntranceParent
        mBottomMoreButton = binding.bottomMoreBtn
        voiceManagerSettingButton = binding.voiceManagerSetting
        rightContainer = binding.rightContainer
        requestMicOnButton = binding.requestOnMic
        requestMicOffButton = binding.requestOffMic
        requestMicMuteButton = binding.requestMicMute
        mGiftButton = binding.giftBtn
        mGiftButton.switchToShowBtn()
        requestMicManagelayout = binding.voiceNewComerLayout
        headFrameSettingButton = binding.headFrameSetting
        redDotHeadFrameSetting = binding.redDotHeadFrameSetting
        // widget ids used by setWidgetClickCallBack, setWidgetsVisible and getViewById
        widgetsMap = hashMapOf(0 to shareButton, 6 to settingButton, 2 to requestMicOnButton, 3 to requestMicOffButton, 4 to requestMicMuteButton, 5 to requestMicManagelayout, 7 to voiceManagerSettingButton, 8 to headFrameSettingButton)
        // The width is converted to dp, so for example 1080 px at density 3.0 gives 360 dp and
        // gets the narrower 10 dp margins, while 1440 px at 3.5 (about 411 dp) keeps the layout
        // defaults.
        val screenWidth = context.resources?.displayMetrics?.widthPixels
        val density = context.resources?.displayMetrics?.density
        if (screenWidth != null && density != null && screenWidth / density <= 360) {
            (shareButton.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = getContext().dip(10)
            (settingButton.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = getContext().dip(10)
            (playEntranceParent.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = getContext().dip(10)
        }
        // Passes the clicked view on; with no bound view model the click does nothing.
        shareButton.setOnClickListener { mVideoModel?.commonControllerViewModel?.showShareView(it) }
        settingButton.setOnClickListener {
            // The dialog is null until bindViewModel creates it for room style 2, so before then
            // the click only reports.
            settingDialog?.show()
            mVideoModel?.run {
                videoRoomContext.getReportBuilder("10010529").report()
            }
        }
        // Hidden by default; bindViewModel makes it visible only when it also creates the dialog.
        settingButton.visibility = View.GONE
        redDotHeadFrameSetting.setPathId("ID_VOICE_HEAD_FRAME_PARENT")
    }

    /**
     * Calls super first. A later call with room style 2 replaces any earlier dialog, while other
     * styles leave the current dialog and button state unchanged.
     */
    override fun bindViewModel(mViewModel: CommonControllerViewModel?, b: VideoRoomViewModel?, controllerView: IVideoControllerView?, controllerListener: VideoControllerListener?, helper: DanmakuOperationHelper?, stateType: Int) {
        super.bindViewModel(mViewModel, b, controllerView, controllerListener, helper, stateType)
        b?.let { viewModel ->
            val context = viewModel.context
            val roomStyleTwo = viewModel.videoRoomContext.roomStyle == 2
            if (context != null && roomStyleTwo) {
                settingDialog = ShowLiveSettingDialog(context, viewModel)
                settingButton.visibility = View.VISIBLE
                // The replay panel and the left and right containers are kept mutually exclusive,
                // and each click swaps which side is shown.
                settingDialog?.setReplayClickListener {
                    if (replayContainer.visibility == View.VISIBLE) {
                        leftContainer.visibility = View.VISIBLE
                        rightContainer.visibility = View.VISIBLE
                        replayContainer.visibility = View.GONE
                    } else {
                        leftContainer.visibility = View.GONE
                        rightContainer.visibility = View.GONE
                        replayContainer.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun isShowSence(): Boolean {
        return true
    }

    /**
     * setOnClickListener replaces any earlier listener, including the share and setting handlers
     * from initView for ids 0 and 6. Unknown ids, or calls before initView, are ignored. A null
     * callback leaves the widget clickable but doing nothing.
     */
    fun setWidgetClickCallBack(widgetId: Int, performClick: ((widget: View) -> Unit)?) {
        if (this::widgetsMap.isInitialized) {
            widgetsMap[widgetId]?.setOnClickListener(PerformClickListener(performClick))
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden widget also gives up its space. The callback
     * runs only for a known id, for example (7, false) hides the voice manager setting and then
     * hands that view to the callback.
     */
    fun setWidgetsVisible(widgetsVisiblePair: Pair<Int, Boolean>, performVisibilityChange: ((widget: View) -> Unit)?) {
        if (this::widgetsMap.isInitialized) {
            widgetsMap[widgetsVisiblePair.first]?.visibility = if (widgetsVisiblePair.second) View.VISIBLE else View.GONE
            widgetsMap[widgetsVisiblePair.first]?.let { performVisibilityChange?.invoke(it) }
        }
    }

    /**
     * Reads the same id table as the two setters and returns null for ids not in it.
     */
    fun getViewById(id: Int): View? {
        return widgetsMap[id]
    }

    /**
     * Returns true when it consumed the tap by closing an open replay panel, restoring the side
     * containers and letting the dialog refresh its replay state. Otherwise it returns false, so
     * the caller can handle the tap itself.
     */
    fun onPortraitFullViewClick(): Boolean {
        if (replayContainer.visibility == View.VISIBLE) {
            replayContainer.visibility = View.GONE
            leftContainer.visibility = View.VISIBLE
            rightContainer.visibility = View.VISIBLE
            settingDialog?.updateReplay()
            return true
        }
        return false
    }

    /**
     * The following overrides and setters only forward to the dialog and are no-ops when it was
     * never created.
     */
    override fun updateClarify() {
        settingDialog?.updateClarify()
    }

    override fun showOrHideBottomReplay(isShow: Boolean) {
        settingDialog?.showOrHideReplay(isShow)
    }

    fun setCurClarify(clarifyInfo: ClarifyInfo, switchStrategy: Int) {
        settingDialog?.setCurClarify(clarifyInfo,switchStrategy)
    }

    fun setCurStream(streamIdx: Int) {
        settingDialog?.setCurStream(streamIdx)
    }

    fun getCurStreamIdx(): Int {
        // Returns -1 when no dialog exists.
        return settingDialog?.getCurStreamIdx() ?: -1
    }
}
