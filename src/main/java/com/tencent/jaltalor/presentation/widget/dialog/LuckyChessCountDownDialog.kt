/*
 * Shows a full-screen dialog that plays a count-down animation through Fresco and closes itself
 * when the animation stops. initView puts an ImageLoadListener on the controller builder. That
 * listener attaches an AnimationStopListener to the animated drawable, and its stop callback calls
 * dismiss. show reports onShow to lifeListener before the dialog appears, and the dismiss callback
 * reports onClose.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.DialogLuckyChessCountDownBinding
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorPipelineDraweeControllerBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTplLuckyChess

/**
 * 倒计时动画Dialog，动画播放结束后自动关闭
 */
class LuckyChessCountDownDialog(ctx: Context, private var lifeListener: VoiceRoomSeatTplLuckyChess.LuckyChessCountDownDlgLifeListener?)
  : BaseDialog(ctx, R.style.JaltaLorDialog), DialogInterface.OnDismissListener {

  private lateinit var viewBinding: DialogLuckyChessCountDownBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setCanceledOnTouchOutside(false)
    initView()
    // Registered after initView, and onDismiss clears it again. Because onCreate runs once per
    // dialog, onClose reaches lifeListener only for the first dismissal of this instance.
    setOnDismissListener(this)
  }

  override fun onDismiss(dialog: DialogInterface?) {
    GLog.i(TAG, "onDismiss#")
    lifeListener?.onClose()
    setOnDismissListener(null)
  }


  private fun initView() {
    viewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_lucky_chess_count_down, null, false)
    setContentView(viewBinding.root)

    window?.also {
      val attributes = it.attributes
      attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
      attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
      it.attributes = attributes
    }

    // 加载倒计时动画
    val imgView = viewBinding.imgCountDown
    // A Fresco resource URI built from the drawable id, so the animation loads from the app's own
    // resources.
    val uri = Uri.parse("res:/${R.drawable.lucky_chess_count_down}")
    val imgBuilder = JaltaLorImageRequestBuilderDelegate(uri)
    val old = JaltaLorPipelineDraweeControllerBuilderDelegate()
    old.mControllerListener = ImageLoadListener(this)
    imgView.setImageURI(imgBuilder, null, old)
  }

  override fun show() {
    // Called before super.show, so on the first show the listener hears onShow before onCreate
    // builds the view.
    lifeListener?.onShow()
    GLog.i(TAG, "show###")
    super.show()
  }

  companion object {
    const val TAG = "LuckyChessCountDownDialog"

    @JvmStatic
    fun showDlg(ctx: Context, lifeListener: VoiceRoomSeatTplLuckyChess.LuckyChessCountDownDlgLifeListener?) {
      LuckyChessCountDownDialog(ctx, lifeListener).show()
    }
  }
}
