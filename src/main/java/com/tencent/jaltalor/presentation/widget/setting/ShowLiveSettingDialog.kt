/*
 * Shows a bottom-anchored, full-width live settings sheet whose views come from ShowLiveSettingUI
 * and whose behaviour is delegated to ShowLiveSettingLogic. The view is built lazily when onCreate
 * sets the content. Replay visibility requested before that point is cached and applied once the
 * view exists. Clarity, stream and replay updates are forwarded to the logic object, which creates
 * the view first if it is still missing. The dialog reports its window size to the auto-finish
 * setting.
 */
package com.tencent.jaltalor.presentation.widget.setting

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.presentation.widget.video.setting.IParentSizeFetcher

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class ShowLiveSettingDialog(context: Context,
                            val videoRoomViewModel: VideoRoomViewModel):
                        BaseDialog(context, R.style.TransBrowserDialogStyle),View.OnClickListener,IParentSizeFetcher {

    private val ui = ShowLiveSettingUI(videoRoomViewModel.roomSubscriptions)
    private val rootView by lazy {
        ui.createView(AnkoContext.create(context))
    }
    /**
     * Touching rootView forces the Anko view to be built before the logic, which receives the same
     * ui.
     */
    private val logic by lazy {
        // 先创建视图，再创建逻辑
        rootView
        ShowLiveSettingLogic(videoRoomViewModel,ui,this)
    }

    private var replayListener:View.OnClickListener? = null

    /**
     * This value is cached so showOrHideReplay can be called before onCreate, and it is applied in
     * initView and on each show.
     */
    private var isShowReplay = false

    private var isViewInited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        // 初始化View
        initView()

        window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = matchParent
            height = wrapContent
            windowAnimations = R.style.AnimationBottomLandFansMatchWindow
            setFullScreen()
        }
        // This runs after the window attributes are set, so the logic sees the full-width layout.
        updateClarify()
    }

    private fun initView() {
        setContentView(rootView)
        isViewInited = true
        // The auto-finish control asks this dialog for its size through fetchWidth and
        // fetchHeight.
        ui.autoFinishSetting.parentSizeFetcher = this
        ui.replayBtn.setOnClickListener(this)
        ui.showOrHideReplay(isShowReplay)
        ui.closeBtn.setOnClickListener(this)
    }

    fun updateClarify(){
        logic.updateClarify()
    }

    fun updateReplay(){
        logic.updateReplay()
    }

    fun showOrHideReplay(isShowReplay:Boolean){
        this.isShowReplay = isShowReplay
        if(isViewInited){
            ui.showOrHideReplay(isShowReplay)
        }
    }

    fun setReplayClickListener(onClickListener:View.OnClickListener?){
        replayListener  = onClickListener
    }

    override fun fetchWidth(): Int? {
       // This returns the layout parameter, which is match-parent after onCreate, and not a
       // measured pixel width.
       return window?.attributes?.width
    }

    override fun fetchHeight(): Int? {
        return window?.attributes?.height
    }

    /**
     * Only the replay button forwards to the listener and sends a report; every click, including
     * the close button, ends in dismiss.
     */
    override fun onClick(v: View?) {
        //回放
        if(v == ui.replayBtn){
            replayListener?.onClick(v)
            videoRoomViewModel.videoRoomContext.getReportBuilder("10010533").report()
        }

        dismiss()
    }

    override fun show() {
        super.show()
        if(isViewInited){
            ui.showOrHideReplay(isShowReplay)
            // The view is refreshed on each reopen, because the dialog object is reused between
            // shows.
            logic.updateUi()
        }
    }


    fun setCurClarify(clarifyInfo: ClarifyInfo, switchStrategy: Int){
        logic.setCurClarify(clarifyInfo,switchStrategy)
    }

    fun setCurStream(streamIdx:Int){
        logic.setCurStream(streamIdx)
    }

    /**
     * Reading this creates the view and the logic if they do not exist yet.
     */
    fun getCurStreamIdx(): Int = logic.curStreamIdx

}
