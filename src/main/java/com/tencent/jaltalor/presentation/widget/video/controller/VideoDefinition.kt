/*
 * Runs the clarity and stream picker dialog of a video room and ties the picker UI to the room's
 * view model and video controller. The picker view is built once and reused by one lazily created
 * dialog. initClarifyList rebinds it only when the clarity info changes; otherwise it just
 * reapplies the sharpen factor. A stream tap stores the index, switches the stream, reports and
 * closes the dialog. A clarity tap stores the level and forwards it to the registered listener.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoClarifyChangeListener
import com.tencent.jaltalor.decorators.videoroom.utils.putUserPreferClarify
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.setting.SettingPref
import com.tencent.jaltalor.presentation.widget.setting.changeStream
import com.tencent.jaltalor.presentation.widget.setting.checkoutClarify
import com.tencent.jaltalor.presentation.widget.setting.StreamInfo
import com.tencent.jaltalor.presentation.widget.setting.VideoRoomClarifyInfo
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import org.jetbrains.anko.AnkoContext

/**
 * With a null viewModel the stream and clarity work is skipped, but the dialog can still show and
 * close.
 */
class VideoDefinition(val context: Context, val viewModel: VideoRoomViewModel?) : VideoClarifyChangeListener {

  private var dialog: BaseDialog? = null
  private val videoDefinitionUI = VideoDefinitionUI()
  /**
   * Built in the constructor, so bindData and setCurStream act on this same view that the dialog
   * later shows.
   */
  private val rootView: View = videoDefinitionUI.createView(AnkoContext.create(context, false))

  /**
   * The clarity info last bound, compared with equality in initClarifyList to skip rebinding when
   * nothing changed.
   */
  private var curCideoRoomClarifyInfo: VideoRoomClarifyInfo? = null

  //清晰度列表点击监听
  private var onItemClickListener: VideoDefnPanel.OnItemClickListener? = null
  private val streamSwitchClickListener = object : StreamItemClickListener {
    override fun onItemClick(view: View, idx: Int, curStreamData: StreamInfo?): Boolean {
      onStreamChange(curStreamData)
      return true
    }
  }
  private val clarifyItemClickListener = object : ClarifyItemClickListener {
    override fun onItemClick(view: View, pos: Int, any: ClarifyInfo?): Boolean {
      viewModel?.videoRoomContext?.getReportBuilder("10020553")?.report()
      any?.levelType?.let { putUserPreferClarify(it) }
      // Clarity taps always pass switch strategy 1. The level is stored only when levelType is
      // non-null.
      onItemClickListener?.onItemClick(any, 1)
      return true
    }
  }
  //取消监听
  private val cancelClick = DialogInterface.OnCancelListener { _ ->
    doDialogDismiss()
  }

  /**
   * Slider progress. It is divided by 100 before use, so 50 becomes a factor of 0.5.
   */
  private var curSharpFactorProgress = 0

  init {
    // A missing room context counts as style 0, so the listener is registered then. Only style 2
    // skips it.
    if ((viewModel?.videoRoomContext?.roomStyle ?: 0) != 2) {
      viewModel?.videoController?.videoClarifyChangeListener = this
    }
  }

  fun initClarifyList() {
    viewModel?.run {
      val newClarifyInfo = checkoutClarify(this)
      if (curCideoRoomClarifyInfo != newClarifyInfo) {
        //如果不相同
        curCideoRoomClarifyInfo = newClarifyInfo
        newClarifyInfo?.run {
          videoDefinitionUI.bindData(this, streamSwitchClickListener, clarifyItemClickListener, object : View.OnClickListener {
            override fun onClick(v: View?) {
              doDialogDismiss()
            }
          }, object : SharpProgressChangeListener {
            override fun onSharpProgressChange(sharpFactorProgress: Int) {
              curSharpFactorProgress = sharpFactorProgress
              // The !! holds because this runs inside viewModel?.run. The !! below throws if
              // videoRoomContext is null.
              viewModel!!.videoController.setSharpFactor(curSharpFactorProgress / 100f)
            }
          }, viewModel?.videoRoomContext!!.videoPlayerType)
        }
      } else {
        // Same info: the stored progress is applied only for a TVESR clarity; any other clarity,
        // or none, resets the factor to 0.
        newClarifyInfo?.let {
          if (it.curClarify != null && it.curClarify!!.isTvesrClarify) {
            viewModel.videoController.setSharpFactor(curSharpFactorProgress / 100f)
          } else {
            viewModel.videoController.setSharpFactor(0f)
          }
        } ?: run {
          viewModel.videoController.setSharpFactor(0f)
        }
      }
      curCideoRoomClarifyInfo = newClarifyInfo
    }
  }

  fun show() {

    // The dialog is created once and reused. Full screen is checked again on every show.
    if (null == dialog) {
      dialog = BaseDialog(context, R.style.TransDialogStyle)
      dialog?.setContentView(rootView)
      dialog?.setCanceledOnTouchOutside(true)
      dialog?.setOnCancelListener(cancelClick)
      dialog?.window?.let {
        val windowLayoutParams = it.attributes
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        it.attributes = windowLayoutParams
      }
    }
    if (viewModel?.videoRoom?.state?.needFullScreen() == true) {
      dialog?.setFullScreen()
    }
    dialog?.show()
    curCideoRoomClarifyInfo?.let {
      if (it.curClarify != null && it.curClarify!!.isTvesrClarify) {
        // This reads the saved progress from SettingPref, not curSharpFactorProgress, and reports
        // it with the clarity level, or an empty string if the level is null.
        val sharpFactorProgress = SettingPref().tvesrSharpFactorProgress
        ReportConfig.newBuilder("10020615").setExt3(curCideoRoomClarifyInfo?.curClarify?.levelType?.toString()
                ?: "").setExt4(sharpFactorProgress.toString()).report()
      }

    }
  }

  fun hide() {
    doDialogDismiss()
  }

  fun setCurClarify(clarifyInfo: ClarifyInfo, switchStrategy: Int) {
    val changeSuccess = videoDefinitionUI.setCurClarify(clarifyInfo)
    // The listener is told only when the UI accepted the new clarity.
    if (changeSuccess) {
      onItemClickListener?.onItemClick(clarifyInfo, switchStrategy)
    }
  }

  fun setCurStream(streamIdx: Int) {
    val curStream = videoDefinitionUI.setCurStream(streamIdx)
    onStreamChange(curStream)
  }

  private fun onStreamChange(curStreamData: StreamInfo?) {
    if (curStreamData != null && viewModel != null) {
      // Uses streamData's own index if present, else the UI's current index.
      SettingPref().streamIdxUseCheck = curStreamData.streamData?.index ?: videoDefinitionUI.curStreamIdx
      changeStream(curStreamData.streamData, viewModel!!)
      viewModel.videoRoomContext.getReportBuilder("10010526")
              .setPosition(videoDefinitionUI.curStreamIdx.toString())
              .setContent(videoDefinitionUI.curStreamIdx.toString())
              .setAnchorId(viewModel.videoRoomContext.anchorId)
              .setGameId(viewModel.videoRoomContext.gameId)
              .report()
    }
    // Runs even when the stream or viewModel is null, so a tap always closes the dialog.
    doDialogDismiss()
  }

  fun getCurStreamIdx(): Int {
    return videoDefinitionUI.curStreamIdx
  }

  fun setOnItemClickListener(listener: VideoDefnPanel.OnItemClickListener) {
    onItemClickListener = listener
  }

  override fun onVideoClarifyChange() {
    viewModel?.let { vm ->
      val curClarify = vm.videoController.getCurClarify()
      // Nothing is refreshed when the controller has no current clarity.
      curClarify?.let {
        initClarifyList()
        //修改页面上的文案
        vm.commonControllerView?.controllerViewModel?.curClarify?.set(it.clarifyDesc)
        //修改页面上的清晰度布局
        vm.commonControllerView?.controllerViewModel?.setCurrentVideoClarity()
      }
    }
  }

  private fun doDialogDismiss() {
    // Only a showing dialog is handled, so repeated calls do nothing.
    if (dialog?.isShowing == true) {
      dialog?.dismiss()
      dialog?.setOnCancelListener(null)

      viewModel?.videoController?.let {
        // The toast needs both TVESR support and a TVESR clarity in the bound info.
        if (it.checkCanUseTvesr()) {
          //支持TVESR
          curCideoRoomClarifyInfo?.let { curINfo ->
            if (curINfo.curClarify != null && curINfo.curClarify!!.isTvesrClarify) {
              //当前播放的清晰度为TVESR
              QQToast.makeText(BaseApplication.getApplicationContext(), string(R.string.switch_to_tvesr_clarify),
                      Toast.LENGTH_LONG).show()
            }
          }

        }
      }


    }
  }

}

private const val TAG = "VideoDefinition"
