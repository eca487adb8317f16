/*
 * Casts the video room's stream to DLNA renderers found on the local network. A search dialog
 * lists devices found by repeated discovery. Picking a device opens a control panel over the room
 * layout and hands the device a rewritten play URL. Device and volume callbacks are re-posted as
 * WirelessDisplayEvent on a private RxBus, and rxListener applies them on the main thread to
 * searchingState and playingState, which the layouts and binding adapters observe. Search ticks,
 * timeouts and the bus subscription share one CompositeDisposable; cleanUp clears it and stops the
 * DLNA managers whenever the dialog or panel ends the session.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.dlna.lib.control.DlnaManager
import com.dlna.lib.control.EventBus
import com.dlna.lib.control.error.DlnaError
import com.dlna.lib.control.callback.DeviceCallback
import com.dlna.lib.control.exception.DlnaException
import com.dlna.lib.device.core.DeviceListener
import com.dlna.lib.device.core.DeviceManager
import com.dlna.lib.device.core.DeviceState
import com.dlna.lib.device.core.RemoteDevice
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.databinding.WirelessDisplayControlPanelBinding
import com.tencent.jaltalor.databinding.WirelessDisplayDeviceSearchListBinding
import com.tencent.jaltalor.decorators.videoroom.utils.getReplayUrl
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.helper.util.VolumeChangeObserver
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.video.controller.AnchorAttentionLayout
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.state.video.VideoRoomState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Properties
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Besides driving the UI, the instance is itself the panel's touch listener (volume gesture), the
 * DeviceManager listener for added, removed and updated devices, the per-device playback listener
 * and the system volume listener. mPortraitHeight is the dialog height for every layout except the
 * landscape side panel.
 */
class WirelessDisplayViewModel(private val mVideoRoomViewModel: VideoRoomViewModel, private val mContext: Context, private val mPortraitHeight: Int) : View.OnTouchListener, DeviceManager.Listener, DeviceListener, VolumeChangeObserver.VolumeChangeListener {

    /**
     * The same ObservableField instance is handed to the search list adapter when it is created,
     * so the adapter sees later changes made in showDeviceSearchListDialog.
     */
    val isDarkBackground = ObservableField<Boolean>(false)
    val isLandscape = ObservableField<Boolean>(false)

    /**
     * Replaced by initSearchListListener each time the dialog is shown; the search layout binds
     * its buttons to whatever value is current.
     */
    val searchListClickListener : ObservableField<View.OnClickListener> = ObservableField()
    /**
     * Set in initControlPanelListener and reset to null in closeWirelessDisplayControlPanel, so
     * the detached panel's bound buttons stop reacting.
     */
    val controlPanelClickListener : ObservableField<View.OnClickListener> = ObservableField()
    /**
     * Goes to SEARCHING in search(). After SEARCH_TIME_OUT seconds it becomes SUCCESS if the
     * adapter holds any item, otherwise FAIL. A device that is added later turns FAIL into
     * SUCCESS. The searchingIcon binding animates only while the value is SEARCHING.
     */
    val searchingState = ObservableField<SearchingState>(SearchingState.NOT_START)
    /**
     * startPlay resets this to CONNECT. It is then driven by the connect timeout, device events
     * and panel buttons. The stateText and btnLeftText binding adapters render it, and btn_left
     * reads it to choose between retry and clarity switch.
     */
    val playingState = ObservableField<PlayingState>(PlayingState.CONNECT)
    val netName = ObservableField<String>("")

    /**
     * A private bus, so only this instance's device callbacks reach rxListener's subscription.
     */
    private val rxBus = RxBus()
    /**
     * Holds the discovery ticker, both timeouts and the bus subscription. clear() in cleanUp
     * disposes all of them but leaves the container usable for the next prepare/search round.
     */
    private val subscriptions = CompositeDisposable()
    private val volumeObserver = VolumeChangeObserver(mContext)

    /**
     * The device that receives commands. It is null before a choice, after that device is removed,
     * and after cleanUp. Playback callbacks compare against it, so events from other devices are
     * dropped.
     */
    private var selectedDevice: RemoteDevice? = null
    /**
     * Survives selectedDevice being set to null on removal. This lets a device that reappears with
     * the same uuid be re-adopted in ACTION_ADD_DEVICE, and lets btn_left recover it from the
     * adapter. Only cleanUp empties it.
     */
    private var lastSelectedDeviceUUID = ""

    /**
     * Guards the show/close panel methods against running twice. It also decides whether
     * dismissing the search dialog tears the session down.
     */
    private var isShowingControlPanel = false
    /**
     * Live timer handles. Starting a new one first removes the old one from subscriptions, which
     * also disposes it, so at most one of each runs.
     */
    private var connectingTimeout: Disposable? = null
    private var searchingTimeout: Disposable? = null
    /**
     * Time in milliseconds of the last volume actually sent to the device; setVolume compares
     * against it to throttle.
     */
    private var lastSetVolumeTime: Long = 0
    /**
     * Created lazily on the first throttled call. The one runnable is reused and its volume
     * overwritten, so only the newest pending value is delivered.
     */
    private var setVolumeDelayHandler: Handler? = null
    private var setVolumeDelayRunnable: SetVolumeDelayRunnable? = null

    /**
     * The clarity being cast. While null, getPlayUrl fills it from the local player's current
     * clarity. lastClarifyInfo keeps the previous value, only for the clarity-change report.
     */
    private var clarifyInfo: ClarifyInfo? = null
    private var lastClarifyInfo: ClarifyInfo? = null
    private var gestureDetector: GestureDetector? = null
    /**
     * Finger y position that volume changes are measured from. It is reset on touch down and
     * shifted while the volume is pinned at 0 or 100.
     */
    private var volumeStartPix: Float = 0.toFloat()
    /**
     * Pixels of vertical drag per volume step; the init block recomputes it from the display
     * width.
     */
    private var eachVolumeStepPix: Float = 10f
    /**
     * Landscape stretches each step by 16/9; for example 4.86 px per step in portrait becomes 8.64
     * px in landscape.
     */
    private val adjustedVolumeStepPix: Float
        get() = if (isLandscape.get() == true) {
            eachVolumeStepPix * 16f / 9f
        } else {
            eachVolumeStepPix
        }
    /**
     * Volume captured at touch down; onScroll derives the new volume relative to it rather than
     * adding up deltas.
     */
    private var touchDownVolume: Int = 50
    private var searchListAdapter: WirelessDisplaySearchListAdapter? = null
    /**
     * Number of upcoming ACTION_STOPPED events to skip. playNew stops the device before setting a
     * new URL, so its callers set this to 1 to keep that stop from being read as the end of
     * playback. ACTION_PLAYING resets it to 0.
     */
    private var stopIgnore = 0
    /**
     * True while the play in progress was started by a clarity change; it selects the
     * clarity-change report over the plain connect report on success.
     */
    private var isChangeClarify = false
    /**
     * Holds a single %s placeholder until init replaces it with the localized network label
     * format.
     */
    private var netNameFormat: String = "%s"

    /**
     * Gesture volume on a 0 to 100 scale; sent to the device as a 0..1 fraction through setVolume.
     */
    var volume = 50
    /**
     * While false, getPlayUrl swaps .flv for .m3u8. Once true the .flv URL is kept, and
     * ACTION_STOPPED no longer retries automatically.
     */
    var retryPlay = false

    /**
     * Inflated once and reused across dialog openings; disAttach detaches it from any earlier
     * parent before it is set as content again.
     */
    private val mSearchViewBinding: WirelessDisplayDeviceSearchListBinding by lazy {
        DataBindingUtil.inflate<WirelessDisplayDeviceSearchListBinding>(LayoutInflater.from(mContext), R.layout.wireless_display_device_search_list, null, false)
    }

    /**
     * The first access also creates gestureDetector and makes this object the root's touch
     * listener. Touch gestures therefore do nothing until the panel has been built.
     */
    private val mControlPanelViewBinding: WirelessDisplayControlPanelBinding by lazy {
        val binding = DataBindingUtil.inflate<WirelessDisplayControlPanelBinding>(LayoutInflater.from(mContext), R.layout.wireless_display_control_panel, null, false)
        val layout = AnchorAttentionLayout(mContext, mVideoRoomViewModel.commonControllerViewModel, mVideoRoomViewModel)
        binding.attentionContainer.addView(layout)
        binding.root.setOnTouchListener(this@WirelessDisplayViewModel)
        gestureDetector = GestureDetector(mContext, gestureListener)
        binding
    }

    /**
     * Dismissing the dialog while no control panel is showing (the user closing the list without
     * choosing) ends the whole DLNA session through cleanUp. When the panel is up, dismissal only
     * hides the list.
     */
    private val mSearchDialog: BaseDialog by lazy {
        val dialog = BaseDialog(mContext, R.style.TransDialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener {
            if (!isShowingControlPanel) {
                // close search list by user
                cleanUp()
            }
        }
        dialog
    }

    /**
     * Step size worked example: display width 1080 gives a volume panel of 864 px. Times 9/16 that
     * is 486, and divided by 100 it is 4.86 px per volume step.
     */
    init {
        netNameFormat = mContext.resources.getString(R.string.wd_device_search_list_net)
        val displayRatio: Float = 9.0f / 16.0f
        val volumePanelWidth: Float = DeviceInfoUtil.getDisplayWidth(mContext) * 0.8f
        eachVolumeStepPix = volumePanelWidth * displayRatio / 100
    }

    fun isShowingWirelessDisplayControlPanel() = isShowingControlPanel

    //------------ public functions -------------

    fun showDeviceSearchList() {
        // Returning early keeps an open dialog from re-running prepare, which would add a second
        // bus subscription and restart discovery.
        if (mSearchDialog.isShowing) {
            return
        }

        // Empties the list left over from a previous session before the dialog shows it again.
        searchListAdapter?.reset()
        showDeviceSearchListDialog()

        // prepare must come before search: it subscribes to the bus and starts the DLNA managers
        // that searchDevices and the device callbacks depend on.
        prepare()
        search()
    }

    /**
     * Also reached from the panel's btn_right while a session is already running, which is why
     * this method does no prepare of its own.
     */
    private fun showDeviceSearchListDialog() {
        if (mSearchDialog.isShowing) {
            return
        }
        report("10021502", isScreenType = true)

        // init ui
        var netName: String?

        if (NetInfoUtil.isWifiConn(mContext)) {
            var temp = NetInfoUtil.getCurrentSSID(mContext)
            // Strips the first and last characters, which removes the quotes around a quoted SSID
            // (e.g. "Home" becomes Home). A one-character value is left as it is.
            if (temp.length > 1) {
                temp = temp.substring(1, temp.length - 1)
            }
            netName = temp
        } else {
            netName = NetInfoUtil.getNetWorkTypeString(mContext)
        }
        // Fills the network name into the localized label format loaded in init.
        this.netName.set(String.format(netNameFormat, netName))

        mSearchViewBinding.viewModel = this@WirelessDisplayViewModel
        // Created only once and kept across openings; cleanUp clears its items rather than
        // discarding it.
        if (searchListAdapter == null) {
            searchListAdapter = WirelessDisplaySearchListAdapter(mContext, this, mSearchViewBinding.deviceList, isDarkBackground)
            searchListAdapter!!.setHasStableIds(true)
        }
        mSearchViewBinding.deviceList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mSearchViewBinding.deviceList.adapter = searchListAdapter

        // Re-installs the click listener each time so the bound close/help/research buttons act on
        // this instance.
        initSearchListListener()

        val dialogWindow = mSearchDialog.window
        if (dialogWindow != null) {
            val decorView = dialogWindow.decorView
            decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = dialogWindow.attributes

            // Screen type 0 gets a 300dp panel sliding in from the right with landscape styling.
            // Types 1 and 2 and any other value get a full-width bottom sheet mPortraitHeight
            // tall; only type 1 uses the dark background.
            when (mVideoRoomViewModel.videoRoomContext.getVideoScreenType(mContext)) {
                1 -> {
                    isLandscape.set(false)
                    isDarkBackground.set(true)
                    lp.width = LinearLayout.LayoutParams.MATCH_PARENT
                    lp.height = mPortraitHeight
                    dialogWindow.setGravity(Gravity.BOTTOM)
                    dialogWindow.setWindowAnimations(R.style.AnimationPortraitRankWindow)
                }
                0 -> {
                    isLandscape.set(true)
                    isDarkBackground.set(true)
                    lp.width = mContext.dp2pxInt(300f)
                    lp.height = LinearLayout.LayoutParams.MATCH_PARENT
                    dialogWindow.setGravity(Gravity.RIGHT)
                    dialogWindow.setWindowAnimations(R.style.AnimationLandRankWindow)
                }
                2 -> {
                    isLandscape.set(false)
                    isDarkBackground.set(false)
                    lp.width = LinearLayout.LayoutParams.MATCH_PARENT
                    lp.height = mPortraitHeight
                    dialogWindow.setGravity(Gravity.BOTTOM)
                    dialogWindow.setWindowAnimations(R.style.AnimationPortraitRankWindow)
                }
                else -> {
                    isLandscape.set(false)
                    isDarkBackground.set(false)
                    lp.width = LinearLayout.LayoutParams.MATCH_PARENT
                    lp.height = mPortraitHeight
                    dialogWindow.setGravity(Gravity.BOTTOM)
                    dialogWindow.setWindowAnimations(R.style.AnimationPortraitRankWindow)
                }
            }

            // Writing the attributes back is what applies the width and height changes to the
            // window.
            dialogWindow.attributes = lp
        }

        // init mSearchDialog
        disAttach(mSearchViewBinding.root)
        // The binding root is reused, and a view may have only one parent, so it has to be
        // detached before being set as content again.
        mSearchDialog.setContentView(mSearchViewBinding.root)
        mSearchDialog.show()
    }

    /**
     * Removing the searching timeout keeps searchingState from changing after the list has closed;
     * the discovery ticker is not cancelled here.
     */
    fun closeDeviceSearchList() {
        if (mSearchDialog.isShowing) {
            mSearchDialog.dismiss()
            searchingTimeout?.let {
                subscriptions.remove(it)
            }
        }
    }

    /**
     * Adds the panel full-size to the room's foreground view. Orientation is taken from screen
     * type 0 at the moment the panel opens.
     */
    private fun showWirelessDisplayControlPanel() {
        if (isShowingControlPanel) {
            return
        }
        isShowingControlPanel = true

        if (mVideoRoomViewModel.videoRoomContext.getVideoScreenType(mContext) == 0) {
            isLandscape.set(true)
        } else {
            isLandscape.set(false)
        }

        mControlPanelViewBinding.viewModel = this@WirelessDisplayViewModel

        selectedDevice?.let {
            mControlPanelViewBinding.deviceName.text = it.info.name
        }

        initControlPanelListener()

        // Same reused-view rule as the dialog: detach from any previous parent first.
        disAttach(mControlPanelViewBinding.root)
        val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        mVideoRoomViewModel.roomBaseLayout.innerForegroundView.addView(mControlPanelViewBinding.root, lp)
        // Runs after the view is added so the button container's layout params exist and pick up
        // the orientation's sizes.
        setControlPanelBtnSize(isLandscape.get() == true)
    }

    /**
     * Closing the panel always ends the DLNA session: the panel is removed and cleanUp runs.
     */
    private fun closeWirelessDisplayControlPanel() {
        if (!isShowingControlPanel) {
            return
        }
        isShowingControlPanel = false
        controlPanelClickListener.set(null)
        mVideoRoomViewModel.roomBaseLayout.innerForegroundView.removeView(mControlPanelViewBinding.root)
        cleanUp()
    }

    /**
     * Portrait back-button path. cleanUp runs first while the flag is still true, so in landscape
     * the panel removal call below still runs; the room then handles the back event.
     */
    private fun quitVideoRoom() {
        if (!isShowingControlPanel) {
            return
        }
        cleanUp()
        if (isLandscape.get() == true && isShowingControlPanel) {
            closeWirelessDisplayControlPanel()
        }
        isShowingControlPanel = false
        mVideoRoomViewModel.handleBackEvent()
    }

    //------------ private functions -------------

    /**
     * 设备搜索
     */
    @SuppressLint("RxSubscribeOnError")
    private fun search() {
        // Ticks at 0, 1, 2, 3 and 4 seconds (SEARCH_TIMES = 5, SEARCH_INTERVAL = 1000 ms), asking
        // DeviceManager to search again on each tick. Found devices come back through onAddDevice.
        searchingState.set(SearchingState.SEARCHING)

        subscriptions.add(Observable.interval(0, SEARCH_INTERVAL, TimeUnit.MILLISECONDS).take(SEARCH_TIMES).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { aLong: Long? -> DeviceManager.getInstance().searchDevices() }))

        startSearchingTimeout()
    }

    /**
     * DLNA搜索超时
     */
    @SuppressLint("RxSubscribeOnError")
    private fun startSearchingTimeout() {
        // Disposes any earlier timer so a new search restarts the full five-second window.
        searchingTimeout?.let {
            subscriptions.remove(it)
        }
        // When the window ends it reports whether anything was found and sets SUCCESS or FAIL from
        // the adapter's item count. Without an adapter the state goes back to NOT_START.
        searchingTimeout = Observable.timer(SEARCH_TIME_OUT, TimeUnit.SECONDS).subscribe { aLong ->
            searchListAdapter?.let {
                val properties = Properties()
                properties["status"] = it.itemCount > 0
                ReportUtil.mtaEvent("dlna_search_result", properties)
                val state = if (it.itemCount > 0) SearchingState.SUCCESS else SearchingState.FAIL
                searchingState.set(state)
            } ?: let {
                searchingState.set(SearchingState.NOT_START)
            }
        }
        subscriptions.add(searchingTimeout!!)
    }

    /**
     * 播放连接超时
     */
    @SuppressLint("RxSubscribeOnError")
    private fun startConnectingTimeout() {
        // Disposes a timer left from an earlier connect attempt before arming a new one.
        connectingTimeout?.let {
            subscriptions.remove(it)
        }
        // Fires only if ACTION_PLAYING has not cancelled it within 10 seconds. A device that still
        // reports Playing is treated as connected (success report, PLAY); anything else, including
        // no selected device, becomes ERROR. The check runs only while the search adapter exists.
        connectingTimeout = Observable.timer(CONNECT_TIME_OUT, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { aLong ->
            searchListAdapter?.let {
                if (selectedDevice?.getPlayState() == DeviceState.DeviceStatus.Playing) {
                    GLog.i(TAG, "Connect Timeout")
                    if (isChangeClarify) {
                        val oldClarity = lastClarifyInfo?.clarifyDesc ?: ""
                        val newClarity = clarifyInfo?.clarifyDesc ?: ""
                        report("10021510", oldClarity, newClarity, false)
                    } else {
                        report("10021508")
                    }
                    playingState.set(PlayingState.PLAY)
                } else {
                    report("10021513")
                    playingState.set(PlayingState.ERROR)
                }
                connectingTimeout?.let {
                    subscriptions.remove(it)
                }
                connectingTimeout = null
            }
        }
        subscriptions.add(connectingTimeout!!)
    }

    /**
     * 切换清晰度
     * @param url 播放url
     */
    private fun changeClarify(url: String) {
        // stopIgnore = 1 absorbs the stop that playNew sends. isChangeClarify makes the eventual
        // success report carry the old and new clarity names.
        GLog.i(TAG, "changeClarify")
        stopIgnore = 1
        isChangeClarify = true
        playNew(url)
    }

    /**
     * 切换设备需要先stop
     * @param url 播放url
     */
    private fun startPlay(url: String) {
        // Unlike changeClarify this resets the visible state to CONNECT. It leaves isChangeClarify
        // as its caller set it; onItemClick clears it first.
        GLog.i(TAG, "startPlay")
        report("10021506")
        playingState.set(PlayingState.CONNECT)
        stopIgnore = 1
        playNew(url)
    }

    /**
     * 停止当前播放，播放新视频
     * @param url 播放url
     */
    fun playNew(url: String) {
        // Labels the left button with the chosen clarity, or the default label while none is set.
        // It then arms the connect timeout and asks for the device volume. Finally it stops the
        // device, passing the URL to PlayNewCallback. With no device selected nothing is sent, and
        // the timeout later sets ERROR.
        GLog.i(TAG, "url = $url")
        mControlPanelViewBinding.btnLeft.text = if (clarifyInfo == null) mContext.resources.getText(R.string.display_default_clarify) else clarifyInfo?.clarifyDesc
        startConnectingTimeout()
        fetchVolume()
        selectedDevice?.let {
            val deviceName = selectedDevice?.info?.name
            GLog.i(TAG, "stop(new)")
            it.stop(PlayNewCallback(it, deviceName, this@WirelessDisplayViewModel, url))
        }
    }

    /**
     * 调用 setAVTransportUrl 设置播放地址
     * @param url 播放url
     */
    fun realPlayNew(url: String) {
        // Second step of starting playback: sets the URL on the selected device with a callback
        // that also receives the device, its name, this view model and the URL. It does nothing
        // when no device is selected.
        selectedDevice?.let {
            val deviceName = selectedDevice?.info?.name
            GLog.i(TAG, "setAVTransportUrl")
            it.setAVTransportUrl(url, RealPlayNewCallback(it, deviceName, this@WirelessDisplayViewModel, url))
        }
    }

    /**
     * Thin wrappers over the device commands; results arrive through the callback objects, which
     * receive the device, its name and this view model.
     */
    private fun play() {
        GLog.i(TAG, "play")
        selectedDevice?.let {
            val deviceName = selectedDevice?.info?.name
            it.play((PlayCallback(it, deviceName, this@WirelessDisplayViewModel)))
        }
    }

    private fun pause() {
        GLog.i(TAG, "pause")
        selectedDevice?.let {
            val deviceName = selectedDevice?.info?.name
            it.pause((PauseCallback(it, deviceName, this@WirelessDisplayViewModel)))
        }
    }

    private fun stop() {
        GLog.i(TAG, "stop")
        selectedDevice?.let {
            val deviceName = selectedDevice?.info?.name
            it.stop((StopCallback(it, deviceName, this@WirelessDisplayViewModel)))
        }
    }

    /**
     * The device takes whole percentages; values outside 0..1 are logged and dropped.
     */
    private fun setVolume(vol: Float) {
        GLog.i(TAG, "setVolume:" + vol)
        if (vol < 0 || vol > 1) {
            GLog.e(TAG, "volume should between 0 and 1, current is " + vol)
            return
        }
        // Throttles to one command per SET_VOLUME_TIME_GAP. Example: a value sent at t=1000 ms,
        // then a call at 1200 ms (gap 200) is posted to run 500 ms later. At 1700 ms the gap is
        // 700, so it is sent. Newer calls before then replace the pending value.
        selectedDevice?.let {
            val now = System.currentTimeMillis()
            val diff = now - lastSetVolumeTime
            // Any pending delayed value is cancelled first, so only the latest call can end up
            // sent.
            setVolumeDelayHandler?.removeCallbacks(setVolumeDelayRunnable)
            if (diff >= SET_VOLUME_TIME_GAP) {
                lastSetVolumeTime = now
                // Truncates to an integer percent, e.g. 0.375 becomes 37.
                it.setVolume((vol * 100).toInt(), object : DeviceCallback {

                    override fun success(result: DlnaError?) {

                    }

                    override fun fail(res: DlnaError?) {
                        val event = WirelessDisplayEvent(EventType.ACTION_ERROR, "setVolume fail: code = ${res?.code}")
                        printError(event)
                    }

                })
            } else {
                if (setVolumeDelayRunnable == null) {
                    setVolumeDelayRunnable = SetVolumeDelayRunnable(this@WirelessDisplayViewModel)
                }

                if (setVolumeDelayHandler == null) {
                    setVolumeDelayHandler = Handler()
                }
                setVolumeDelayRunnable?.let { runnable ->
                    runnable.volume = vol
                    setVolumeDelayHandler?.postDelayed(runnable, SET_VOLUME_TIME_GAP)
                }
            }
        }
    }

    /**
     * The reply is handled by GetVolumeCallback, which is given the device name and this view
     * model.
     */
    private fun fetchVolume() {
        GLog.i(TAG, "getVolume")
        selectedDevice?.let {
            val deviceName = selectedDevice?.info?.name
            it.getVolume(GetVolumeCallback(deviceName,this@WirelessDisplayViewModel))
        }
    }

    //------------ listener adjust -------------

    fun onItemClick(item: DeviceItem) {
        // Each selection counts as a fresh start, not a clarity change, for reporting.
        isChangeClarify = false
        report("10021505", isScreenType = true)

        if (isShowingControlPanel) {
            GLog.i(TAG, "switch device: " + selectedDevice?.info?.name + " => " + item.device.info.name)
            // The old device's timer, pending work and listener are released before stop(). stop()
            // itself must run before selectedDevice is reassigned, because it acts on whatever
            // device that field holds.
            selectedDevice?.stopTimer()
            selectedDevice?.clearPending()
            selectedDevice?.setDeviceListener(null)
            stop()
            selectedDevice = item.device
            lastSelectedDeviceUUID = selectedDevice?.info?.uuid ?: ""
            mControlPanelViewBinding.deviceName.text = item.device.info.name
            closeDeviceSearchList()
            // startPlay sets stopIgnore to 1 for the stop that playNew sends to the new device.
            startPlay(getPlayUrl())
        } else {
            GLog.i(TAG, "select device: " + selectedDevice?.info?.name)
            selectedDevice = item.device
            lastSelectedDeviceUUID = selectedDevice?.info?.uuid ?: ""
            // Local playback is paused before the panel opens and casting starts; btn_center
            // resumes it.
            mVideoRoomViewModel.commonControllerViewModel.pausePlayVideo()
            closeDeviceSearchList()
            showWirelessDisplayControlPanel()
            startPlay(getPlayUrl())
        }
    }

    /**
     * Handles the search list's close, help and research buttons; any other id does nothing.
     */
    private fun initSearchListListener() {
        searchListClickListener.set(View.OnClickListener { v: View? ->
            when(v?.id) {
                R.id.close -> closeDeviceSearchList()
                R.id.help -> {
                    report("10021504", isScreenType = true)
                    BrowserActivity.start(mContext, "http://help-center.example/screen-cast.html")
                }
                // Starts another five discovery ticks and restarts the five-second result window.
                R.id.research -> {
                    report("10021503", isScreenType = true)
                    searchingState.set(SearchingState.SEARCHING)
                    search()
                }
            }
        })
    }

    private fun initControlPanelListener() {
        controlPanelClickListener.set(View.OnClickListener { v: View? ->
            when(v?.id) {
                // In landscape the room's own back handling is used. In portrait the cast session
                // is ended and the room handles back.
                R.id.back -> {
                    if (isLandscape.get() == true) {
                        mVideoRoomViewModel.handleBackEvent()
                    } else {
                        quitVideoRoom()
                    }
                }
                // Stops casting, ends the session and resumes local playback; in landscape it also
                // passes on a back event.
                R.id.btn_center -> {
                    playingState.get()?.run {
                        when(this) {
                            PlayingState.PLAY -> report("10021511")
                            PlayingState.ERROR -> report("10021516")
                            PlayingState.FINISH -> report("10021519")
                            else -> {}
                        }
                    }
                    stop()
                    closeWirelessDisplayControlPanel()
                    mVideoRoomViewModel.commonControllerViewModel.startPlayVideo()
                    if (isLandscape.get() == true) {
                        mVideoRoomViewModel.handleBackEvent()
                    }
                }
                // Does nothing while connecting, stopped or finished. In ERROR it retries on the
                // device; in PLAY or PAUSE it offers the clarity list.
                R.id.btn_left -> {
                    val curState = playingState.get()
                    if (curState != PlayingState.CONNECT
                            && curState != PlayingState.STOP
                            && curState != PlayingState.FINISH) {
                        if (curState == PlayingState.ERROR) {
                            report("10021514")
                            // After a removal selectedDevice is null, so the device is looked up
                            // again in the adapter by the remembered uuid and marked selected if
                            // it is found.
                            if (selectedDevice == null) {
                                val deviceItem = searchListAdapter?.getDeviceItem(lastSelectedDeviceUUID)
                                selectedDevice = deviceItem?.device
                                if (selectedDevice != null && deviceItem != null) {
                                    deviceItem.selected = true
                                }
                            }
                            // Toggling makes successive retries alternate URL formats. A first
                            // retry from false keeps the .flv URL; the next one swaps back to
                            // .m3u8.
                            retryPlay = !retryPlay
                            startPlay(getPlayUrl())
                        } else {
                            report("10021509")
                            val clarifyList = mVideoRoomViewModel.videoController.getClarifyList()
                            if (clarifyList != null && !clarifyList.isEmpty()) {
                                val actionSheet = ActionSheet.create(mContext)
                                for (clarifyInfo in clarifyList) {
                                    actionSheet.addButton(clarifyInfo.clarifyDesc)
                                }
                                actionSheet.addCancelButton(R.string.cancel)
                                // Here clarifyInfo refers to the field, since the loop variable is
                                // out of scope. The old value is saved before the tapped entry,
                                // indexed by which, becomes current.
                                actionSheet.setOnButtonClickListener { v, which ->
                                    lastClarifyInfo = clarifyInfo
                                    clarifyInfo = clarifyList[which]
                                    changeClarify(getPlayUrl())
                                    actionSheet.dismiss()
                                }
                                actionSheet.show()
                            } else {
                                GLog.e(TAG, "clarify list is empty")
                            }
                        }
                    }
                }
                // Reopens the device list and searches again without prepare, since the session is
                // already running.
                R.id.btn_right -> {
                    playingState.get()?.run {
                        when(this) {
                            PlayingState.PLAY -> report("10021512")
                            PlayingState.ERROR -> report("10021517")
                            else -> {}
                        }
                    }
                    showDeviceSearchListDialog()
                    search()
                }
                // The state is flipped at once and the device command follows; ACTION_PLAYING or
                // ACTION_PAUSED later confirm it.
                R.id.play -> {
                    when (playingState.get()) {
                        PlayingState.PAUSE -> {
                            playingState.set(PlayingState.PLAY)
                            play()
                        }
                        PlayingState.PLAY -> {
                            playingState.set(PlayingState.PAUSE)
                            pause()
                        }
                        else -> {}
                    }
                }
                R.id.full_screen -> {
                    handleFullScreen()
                }
                // Stops the cast and closes the panel, which also runs cleanUp.
                R.id.wave_0 -> {
                    report("10021507")
                    playingState.set(PlayingState.STOP)
                    stop()
                    closeWirelessDisplayControlPanel()
                }
            }
        })
    }

    /**
     * RxBus POST 订阅
     */
    @SuppressLint("RxSubscribeOnError")
    private fun rxListener() {
        // Called from prepare. cleanUp clears subscriptions, so a session opened again after
        // cleanUp does not stack subscriptions. Every handler runs on the main thread.
        subscriptions.add(
                rxBus.toObservable(WirelessDisplayEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer { event: WirelessDisplayEvent ->
                                    when(event.eventType) {
                                        // A device whose uuid matches the last selection is
                                        // re-adopted and marked selected. It is restarted with
                                        // retryPlay true, so the .flv URL is used.
                                        EventType.ACTION_ADD_DEVICE -> {
                                            val device = event.obj as? RemoteDevice
                                            device?.let {
                                                val isLastSelectedDevice = lastSelectedDeviceUUID == it.info.uuid
                                                GLog.i(TAG, "Action add device:" + device.info.name)
                                                if (isLastSelectedDevice) {
                                                    selectedDevice = device
                                                    searchListAdapter?.getDeviceItem(lastSelectedDeviceUUID)?.selected = true
                                                    retryPlay = true
                                                    GLog.i(TAG, "retry because of device reconnect")
                                                    startPlay(getPlayUrl())
                                                }
                                                // The adapter is told whether the new entry is the
                                                // selected one.
                                                searchListAdapter?.addDevice(it, isLastSelectedDevice)
                                                if (searchingState.get() == SearchingState.FAIL) {
                                                    searchingState.set(SearchingState.SUCCESS)
                                                }
                                            }
                                        }
                                        EventType.ACTION_UPDATE_DEVICE -> {
                                            val device = event.obj as? RemoteDevice
                                            device?.let {
                                                GLog.i(TAG, "Action update device:" + device.info.name)
                                                searchListAdapter?.updateDevice(it)
                                            }
                                        }
                                        EventType.ACTION_REMOVE_DEVICE -> {
                                            val device = event.obj as? RemoteDevice
                                            device?.let {
                                                GLog.i(TAG, "Action remove device:" + device.info.name)
                                                // Losing the casting device makes the state ERROR
                                                // and clears selectedDevice. The uuid is kept so the
                                                // device can be matched if it comes back.
                                                if (device == selectedDevice) {
                                                    playingState.set(PlayingState.ERROR)
                                                    selectedDevice = null
                                                }
                                                searchListAdapter?.removeDevice(it)
                                            }
                                        }
                                        EventType.ACTION_PLAYING -> {
                                            GLog.i(TAG, "Action play")
                                            // Reaching playback cancels any pending ignored stop.
                                            if (stopIgnore > 0) {
                                                stopIgnore = 0
                                            }
                                            // Success is reported only once, while the connect
                                            // timeout is still pending; cancelling the timeout
                                            // stops the timer from reporting again.
                                            connectingTimeout?.let {
                                                subscriptions.remove(connectingTimeout!!)
                                                connectingTimeout = null
                                                if (isChangeClarify) {
                                                    val oldClarity = lastClarifyInfo?.clarifyDesc ?: ""
                                                    val newClarity = clarifyInfo?.clarifyDesc ?: ""
                                                    report("10021510", oldClarity, newClarity, false)
                                                } else {
                                                    report("10021508")
                                                }
                                            }
                                            if (playingState.get() != PlayingState.PLAY) {
                                                playingState.set(PlayingState.PLAY)
                                            }
                                        }
                                        EventType.ACTION_PAUSED -> {
                                            GLog.i(TAG, "Action pause")
                                            playingState.set(PlayingState.PAUSE)
                                        }
                                        EventType.ACTION_STOPPED -> {
                                            GLog.i(TAG, "Action stop")
                                            // Stops expected from playNew are counted down and
                                            // skipped.
                                            if (stopIgnore > 0) {
                                                --stopIgnore
                                                return@Consumer
                                            }
                                            connectingTimeout?.let {
                                                subscriptions.remove(connectingTimeout!!)
                                                connectingTimeout = null
                                            }
                                            // A stop while still connecting, with the device
                                            // claiming Playing, counts as a failed start. The
                                            // first time it retries once with the .flv URL and
                                            // expects one more stop; if a retry was already made
                                            // it ends in STOP. Any other stop means playback ended
                                            // (FINISH).
                                            if (playingState.get() == PlayingState.CONNECT && selectedDevice?.getPlayState() == DeviceState.DeviceStatus.Playing) {
                                                report("10021513")
                                                if (!retryPlay) {
                                                    retryPlay = true
                                                    GLog.i(TAG, "retry because of action stop")
                                                    stopIgnore = 1
                                                    playNew(getPlayUrl())
                                                } else {
                                                    playingState.set(PlayingState.STOP)
                                                }
                                            } else {
                                                playingState.set(PlayingState.FINISH)
                                            }
                                        }
                                        EventType.ACTION_FINISH -> {
                                            playingState.set(PlayingState.FINISH)
                                        }
                                        EventType.ACTION_SET_VOLUME -> {
                                            GLog.i(TAG, "Action set volume")
                                            // obj is the Float built in onVolumeChanged, which
                                            // maps system volume to 0..1.
                                            val vol = event.obj as Float
                                            setVolume(vol)
                                        }
                                        EventType.ACTION_ERROR -> {
                                            printError(event)
                                        }
                                        else -> {}
                                    }
                                },
                                Consumer<Throwable> { throwable -> throwable.printStackTrace() }
                        )
        )
    }

    //------------ Other adjust -------------

    fun printError(event: WirelessDisplayEvent) {
        // Appends the payload only when it is a String message, as setVolume's failure handler
        // builds.
        if (event.obj != null && event.obj is String) {
            GLog.e(TAG, "Action ${event.actionName} Error:${event.obj}")
        } else {
            GLog.e(TAG, "Action ${event.actionName} Error")
        }
    }

    /**
     * RxBus 投递变量
     * @param eventType 事件类型
     * @param actionName 事件名
     * @param obj 附带数据
     */
    class WirelessDisplayEvent(var eventType: EventType = EventType.ACTION_EMPTY,
                               var actionName: String = "",
                               var obj: Any? = null)

    /**
     * List entry wrapping a device. selected marks the casting target; position starts at -1.
     */
    class DeviceItem(var device: RemoteDevice) {
        var selected: Boolean = false
        var position = -1
    }

    /**
     * 搜索状态枚举
     */
    enum class SearchingState {
        /**
         * Rendered through the searchingIcon adapter and set by search, its timeout, the research
         * button and device additions.
         */
        NOT_START, SEARCHING, SUCCESS, FAIL
    }

    /**
     * 播放状态枚举
     */
    enum class PlayingState {
        /**
         * STOP and FINISH show the same text in stateText. btn_left is ignored in CONNECT, STOP
         * and FINISH.
         */
        CONNECT, PLAY, PAUSE, STOP, FINISH, ERROR
    }

    /**
     * RxBus订阅事件枚举
     */
    enum class EventType {
        /**
         * ACTION_VOLUME, ACTION_MUTE and ACTION_PROGRESS are posted by the device listener but
         * have no branch in rxListener, so they are dropped there.
         */
        ACTION_EMPTY,
        ACTION_ADD_DEVICE,
        ACTION_REMOVE_DEVICE,
        ACTION_UPDATE_DEVICE,
        ACTION_SET_VOLUME,
        ACTION_PLAYING,
        ACTION_PAUSED,
        ACTION_STOPPED,
        ACTION_FINISH,
        ACTION_VOLUME,
        ACTION_MUTE,
        ACTION_PROGRESS,
        ACTION_ERROR
    }

    //------------ device listener -------------

    override fun onPlay(device: RemoteDevice) {
        // Playback callbacks are forwarded only for the selected device; onStop and the others
        // below apply the same filter.
        if (device == selectedDevice) {
            rxBus.post(WirelessDisplayEvent(EventType.ACTION_PLAYING))
        }
    }

    override fun onPause(device: RemoteDevice) {
        if (device == selectedDevice) {
            rxBus.post(WirelessDisplayEvent(EventType.ACTION_PAUSED))
        }
    }

    override fun onStop(device: RemoteDevice) {
        if (device == selectedDevice) {
            rxBus.post(WirelessDisplayEvent(EventType.ACTION_STOPPED))
        }
    }

    override fun onVolume(device: RemoteDevice, volume: Int) {
        if (device == selectedDevice) {
            rxBus.post(WirelessDisplayEvent(EventType.ACTION_VOLUME, obj = volume))
        }
    }

    override fun onMute(device: RemoteDevice, z: Boolean) {
        if (device == selectedDevice) {
            rxBus.post(WirelessDisplayEvent(EventType.ACTION_MUTE, obj = z))
        }
    }

    override fun onProgress(device: RemoteDevice, progress: Int) {
        if (device == selectedDevice) {
            rxBus.post(WirelessDisplayEvent(EventType.ACTION_PROGRESS, obj = progress))
        }
    }

    override fun onAddDevice(device: RemoteDevice?) {
        // Device list changes are posted for every device; rxListener ignores an obj that is not a
        // RemoteDevice, such as null.
        rxBus.post(WirelessDisplayEvent(EventType.ACTION_ADD_DEVICE, obj = device))
    }

    override fun onRemoveDevice(device: RemoteDevice?) {
        rxBus.post(WirelessDisplayEvent(EventType.ACTION_REMOVE_DEVICE, obj = device))
    }

    override fun onUpdateDevice(device: RemoteDevice?) {
        rxBus.post(WirelessDisplayEvent(EventType.ACTION_UPDATE_DEVICE, obj = device))
    }

    override fun onVolumeChanged(volume: Int) {
        // Maps system stream volume to a 0..1 fraction, e.g. 7 of a maximum of 15 gives about
        // 0.467.
        val vol = volume * 1f / volumeObserver.maxMusicVolume
        rxBus.post(WirelessDisplayEvent(EventType.ACTION_SET_VOLUME, "volume change", vol))
    }

    //------------ other -------------

    private fun prepare() {
        // The bus subscription is made before the managers start, so early device events are not
        // lost. If starting throws DlnaException, the manager listener is not added and no devices
        // are reported.
        GLog.i(TAG, "prepare")
        rxListener()
        try {
            EventBus.getInstance().start()
            DlnaManager.getInstance().start()
        } catch (e: DlnaException) {
            e.printStackTrace()
            return
        }
        DeviceManager.getInstance().addListener(this@WirelessDisplayViewModel)
    }

    /**
     * 关闭时，清理相关对象
     */
    private fun cleanUp() {
        // Resets the retry and clarity flags, detaches every device, removes this listener and
        // releases the DLNA managers. It also forgets the selection, clears the adapter and
        // disposes all subscriptions. An exception in the DLNA steps is logged and skips the rest
        // of that block, but the adapter and subscriptions are still cleared.
        isChangeClarify = false
        retryPlay = false
        GLog.i(TAG, "cleanUp")
        try {
            unregisterVolumeListener()

            DeviceManager.getInstance().run {
                stopSearch()
                // reset device state
                for (device in devices) {
                    device.stopTimer()
                    device.clearPending()
                    device.setDeviceListener(null)
                }
                removeListener(this@WirelessDisplayViewModel)
                release()
            }

            selectedDevice = null
            lastSelectedDeviceUUID = ""
            try {
                EventBus.getInstance().stop()
            } catch (e: DlnaException) {
                e.printStackTrace()
            }
            DlnaManager.getInstance().stop()
        } catch (e: Exception) {
            GLog.e(TAG, "Error happen while cleaning up")
        }
        searchListAdapter?.clear()
        subscriptions.clear()
    }

    /**
     * A view added elsewhere must be removed from its parent before it can be re-added.
     */
    private fun disAttach(v: View) {
        (v.parent as? ViewGroup)?.removeView(v)
    }

    fun getPlayUrl(t: Int = 0): String {
        // 1. 获取清晰度url
        if (clarifyInfo == null) {
            clarifyInfo = mVideoRoomViewModel.videoController.getCurClarify()
        }
        var playUrl = clarifyInfo?.clarifyH264Url

        // 2. 将域名替换为 DLNA_HOST
        playUrl?.run {
            // Replaces only the first "://host/" segment; a URL with no slash after the host is
            // left unchanged.
            playUrl = Pattern.compile("://[^/]+/").matcher(playUrl).replaceFirst("://" + DLNA_HOST + "/")
        }

        // 3. 调整格式，非重试的名称由flv替换为m3u8
        if (playUrl != null && !retryPlay) {
            playUrl = playUrl?.replace(".flv", ".m3u8")
        }

        // 4. t 不为 0 时转换为回放地址
        playUrl?.run {
            t?.run {
                if (this != 0) {
                    playUrl = getReplayUrl(playUrl!!, this)
                }
            }
        } ?: let {
            GLog.e(TAG, "play url is null")
            return ""
        }

        return playUrl ?: ""
    }

    /**
     * Sets the button row height and the width of every child button from orientation-specific
     * dimensions.
     */
    private fun setControlPanelBtnSize(isLandscape: Boolean) {
        val height : Int
        val width : Int
        if (isLandscape) {
            height = mContext.resources.getDimensionPixelSize(R.dimen.wireless_display_control_panel_btn_height_landscape)
            width = mContext.resources.getDimensionPixelSize(R.dimen.wireless_display_control_panel_btn_width_landscape)
        } else {
            height = mContext.resources.getDimensionPixelSize(R.dimen.wireless_display_control_panel_btn_height_portrait)
            width = mContext.resources.getDimensionPixelSize(R.dimen.wireless_display_control_panel_btn_width_portrait)
        }

        mControlPanelViewBinding.buttons.layoutParams.height = height
        val childCount = mControlPanelViewBinding.buttons.childCount
        for (pos in 0 until childCount) {
            val child = mControlPanelViewBinding.buttons.getChildAt(pos)
            child.layoutParams.width = width
        }
    }

    /**
     * Only when the room still has a context; the full-screen toggle is delegated to the room's
     * state.
     */
    private fun handleFullScreen() {
        mVideoRoomViewModel.context?.run {
            val state: VideoRoomState? = mVideoRoomViewModel.state
            state?.handleFullScreenAction()
        }
    }

    //------------ Event adjust -------------

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Reports a click and feeds the event to the gesture detector. It returns true only when
        // the detector consumed the event, which here is the double tap in portrait.
        v?.performClick()
        return gestureDetector?.onTouchEvent(event!!) == true
    }

    /**
     * Vertical drag on the panel sets the device volume relative to where the finger went down;
     * upward drags raise it.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val adjusted = adjustedVolumeStepPix
            val curPixY = e2.y
            if (volume <= 0 && distanceY < 0) {
                // At a bound, with the finger still pushing past it, the baseline is moved to y +
                // (volume - touchDownVolume) * step. Reversing direction then changes the volume
                // at once instead of first crossing dead distance.
                volumeStartPix += (curPixY - volumeStartPix + (volume - touchDownVolume) * adjusted)
            } else if (volume >= 100 && distanceY > 0) {
                volumeStartPix += (curPixY - volumeStartPix + (volume - touchDownVolume) * adjusted)
            } else {
                // Example: touchDownVolume 50, start y 800, step 4.86 px, finger at 751.4: (800 -
                // 751.4) / 4.86 = 10, giving 60, which is clamped to 0..100 and sent as 0.6.
                val curVolume = (touchDownVolume + (volumeStartPix - curPixY) / adjusted).toInt()
                volume = if (curVolume > 0) curVolume else 0
                volume = if (volume < 100) volume else 100
                setVolume(volume / 100f)
            }
            return false
        }

        // Only in portrait does a double tap go to full screen and get consumed.
        override fun onDoubleTap(event: MotionEvent?): Boolean {
            return if (isLandscape.get() == false) {
                handleFullScreen()
                true
            } else {
                false
            }
        }

        // Captures the volume and finger position every scroll is measured from.
        override fun onDown(e: MotionEvent?): Boolean {
            e?.let {
                touchDownVolume = volume // 记录按下时的音量
                volumeStartPix = it.y
            }
            return false
        }

    }

    /**
     * The list always closes. Only a real switch updates orientation, with 0 meaning landscape,
     * and resizes the panel buttons.
     */
    fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        closeDeviceSearchList()
        if (isRealSwitch) {
            isLandscape.set(orien == 0)
            setControlPanelBtnSize(orien == 0)
        }
    }

    fun onVideoFinish() {
        // Routed through the bus so the FINISH state change happens on the main thread like other
        // events.
        rxBus.post(WirelessDisplayEvent(EventType.ACTION_FINISH, "video finish"))
    }

    fun onResume() {
        // The system volume receiver is active only while the panel is shown and the screen is
        // resumed; the next method removes it on pause.
        if (isShowingControlPanel) {
            registerVolumeListener()
        }
    }

    fun onPause() {
        if (isShowingControlPanel) {
            unregisterVolumeListener()
        }
    }

    fun onStop() {
        // Drops any throttled volume still waiting to be sent.
        setVolumeDelayHandler?.removeCallbacks(setVolumeDelayRunnable)
    }

    fun onDestroy() {
        // The same teardown used when the dialog or panel closes.
        cleanUp()
    }

    //------------ report -------------

    /**
     * 上报
     * @param reportId 上报id
     */
    private fun report(reportId: String, ext0: String = "", ext1: String = "", isScreenType: Boolean = false) {
        // Screen type maps 0 to "1", 1 to "2" and 2 to "0", and anything else to an empty string.
        // Game id and screen type are added only when ext0 is non-empty, anchor id only when ext1
        // is non-empty. The ext values themselves are never sent.
        var videoScreenType = ""
        val videoRoomContext = mVideoRoomViewModel.videoRoomContext

        if (isScreenType) {
            when (videoRoomContext.getVideoScreenType(mContext)) {
                0 -> videoScreenType = "1"
                1 -> videoScreenType = "2"
                2 -> videoScreenType = "0"
            }
        }

        val builder = videoRoomContext.getReportBuilder(reportId)

        if (!TextUtils.isEmpty(ext0)) {
            builder.setGameId(videoRoomContext.gameId).setContent(videoScreenType)
        }

        if (!TextUtils.isEmpty(ext1)) {
            builder.setAnchorId(videoRoomContext.anchorId)
        }

        builder.report()
    }

    private fun registerVolumeListener() {
        // The listener is set along with the receiver; onVolumeChanged then forwards system volume
        // to the device.
        volumeObserver.registerReceiver()
        volumeObserver.setVolumeChangeListener(this@WirelessDisplayViewModel)
    }

    private fun unregisterVolumeListener() {
        volumeObserver.unregisterReceiver()
    }

    /**
     * Runs setVolume again after the throttle gap; setVolume re-checks the gap at that point.
     */
    class SetVolumeDelayRunnable(private val wirelessDisplayViewModel: WirelessDisplayViewModel) : Runnable {
        var volume = 0.5f

        override fun run() {
            wirelessDisplayViewModel.setVolume(volume)
        }
    }

    companion object {
        private const val TAG = "WirelessDisplayViewModel"

        /**
         * SEARCH_INTERVAL is in milliseconds and SEARCH_TIMES is a tick count; the two *_TIME_OUT
         * values are in seconds.
         */
        private const val SEARCH_INTERVAL = 1000L
        private const val SEARCH_TIMES = 5L
        private const val SEARCH_TIME_OUT = 5L
        private const val CONNECT_TIME_OUT = 10L

        const val WAVE_ANIMATION_DURATION = 500L
        private const val COMMON_TIME_OUT = 5L
        private const val SET_VOLUME_TIME_GAP = 500L

        /**
         * The host that getPlayUrl writes into every cast URL in place of the original host.
         */
        private const val DLNA_HOST = "cast-relay.example"

        //------------ DataBinding adjust -------------

        @BindingAdapter("searchingIcon")
        @JvmStatic
        fun searchingIcon(icon: CommonLoadingView?, state: SearchingState?) {
            // A null state also resets the icon, so it animates only while SEARCHING.
            state?.run {
                when (this) {
                    SearchingState.SEARCHING -> {
                        icon?.animatePath()
                    }
                    else -> {
                        icon?.resetPath()
                    }
                }
            } ?: icon?.resetPath()
        }

        @BindingAdapter("btnLeftText")
        @JvmStatic
        fun setBtnLeftText(textView: Button?, error: Boolean?) {
            // Only sets the retry label; other states leave the text that playNew wrote to the
            // button.
            if (error == true && textView != null) {
                textView.setText(R.string.retry)
            }
        }

        @BindingAdapter("marginBottom")
        @JvmStatic
        fun setQuitConnectBtnMarginBottom(textView: BaseTextView?, isLandscape: Boolean?) {
            // Assumes the quit button sits in a ConstraintLayout; only its bottom margin changes
            // with orientation.
            textView?.run {
                val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
                if (isLandscape == true) {
                    layoutParams.bottomMargin = textView.resources.getDimensionPixelSize(R.dimen.wireless_display_control_panel_quit_to_bottom_landscape)
                } else {
                    layoutParams.bottomMargin = textView.resources.getDimensionPixelSize(R.dimen.wireless_display_control_panel_quit_to_bottom_portrait)
                }
            }
        }

        @BindingAdapter("stateText")
        @JvmStatic
        fun stateText(textView: DraweeTextView?, state: PlayingState?) {
            // A null state leaves textId at -1, so the text is left unchanged.
            var textId = -1
            state?.run {
                textId = when(this) {
                    PlayingState.CONNECT -> R.string.display_connecting
                    PlayingState.PLAY -> R.string.displaying
                    PlayingState.PAUSE -> R.string.display_pause
                    PlayingState.ERROR -> R.string.display_fail
                    PlayingState.STOP -> R.string.display_finish
                    PlayingState.FINISH -> R.string.display_finish
                    else -> -1
                }
            }
            if (textId > 0) {
                textView?.setText(textId)
            }
        }
    }
}
