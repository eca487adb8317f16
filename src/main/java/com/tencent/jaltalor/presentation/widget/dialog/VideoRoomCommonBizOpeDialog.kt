/*
 * Shows a full-window image dialog in the video room: an image from imgUrl with a close button.
 * Tapping the image closes the dialog and passes jumpUrl to the optional listener. onCreate
 * inflates the layout, turns off closing by outside touch and calls fixLayout. fixLayout sizes the
 * image at 375x428 dp and, when the screen in pixels can't hold it with padding and the close
 * button, shrinks it while keeping that ratio. onClick serves both the close button and the image
 * by view id.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.DialogVideoRoomCommonBizOpeLayoutBinding
import com.tencent.jaltalor.helper.util.setImgUrlStr

class VideoRoomCommonBizOpeDialog : BaseDialog, View.OnClickListener {

    companion object {
        const val TAG = "VideoRoomCommonBizOpeDialog"

        // 竖屏时弹框图片的宽高, 单位dp
        const val DLG_IMG_WIDTH_PORTRAIT = 375F
        const val DLG_IMG_HEIGHT_PORTRAIT = 428F

        // 弹框图片和屏幕边缘的间距
        const val DLG_PADDING = 10F

        // 从钻石不足弹出时的来源
        const val FROM_DIAMOND_INSUFFICIENT = 5
        // 超时弹出时的来源
        const val FROM_TIMEOUT = 1
    }

    private var imgUrl = ""
    private var jumpUrl:String? = null
    private var clickJumpListener:OnVideoRoomCommonBizOpeDlgClickListener? = null

    /**
     * jumpUrl and the listener are optional; without a listener, a tap on the image only closes
     * the dialog.
     */
    constructor(ctx: Context, imgUrl: String,
                jumpUrl:String? = null, clickJumpListener: OnVideoRoomCommonBizOpeDlgClickListener? = null) : super(ctx, R.style.JaltaLorDialog) {
        this.imgUrl = imgUrl
        this.jumpUrl = jumpUrl
        this.clickJumpListener = clickJumpListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the decor view padding lets the layout use the whole window that fixLayout sets
        // to match parent.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val viewBinding = DataBindingUtil.inflate<DialogVideoRoomCommonBizOpeLayoutBinding>(LayoutInflater.from(context), R.layout.dialog_video_room_common_biz_ope_layout, null, false)
        setContentView(viewBinding.root)
        setCanceledOnTouchOutside(false)

        fixLayout(viewBinding)

        viewBinding.qgvBgImg.setImgUrlStr(imgUrl)
        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.qgvBgImg.setOnClickListener(this)
    }

    private fun fixLayout(viewBinding:DialogVideoRoomCommonBizOpeLayoutBinding) {
        var dlgImgWidth = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), DLG_IMG_WIDTH_PORTRAIT)
        var dlgImgHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), DLG_IMG_HEIGHT_PORTRAIT)
        var dlgPadding = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), DLG_PADDING)
        var dlgCloseBtnSize = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 24F)

        // 像素值
        var deviceWidth:Int = DeviceInfoUtil.getWidth(context).toInt()
        var deviceHeight = DeviceInfoUtil.getHeight(context).toInt()

        GLog.i(TAG, "fixLayout# fix before, dlgImgWidth = $dlgImgWidth, " +
                "dlgImgHeight = $dlgImgHeight, dlgPadding = $dlgPadding, " +
                "dlgCloseBtnSize = $dlgCloseBtnSize, deviceWidth = $deviceWidth, " +
                "deviceHeight = $deviceHeight")
        // Shrinks only when the 375x428 dp image plus 10 dp padding on each side, and in height
        // the 24 dp close button, no longer fits; otherwise the dp sizes stand.
        if (deviceWidth < (dlgImgWidth + (dlgPadding*2)) ||
                deviceHeight < (dlgImgHeight + (dlgPadding*2) + dlgCloseBtnSize) ) {
            // 调整图片大小
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏的情况, 以高度为依据
                dlgImgHeight = deviceHeight - (dlgPadding*2) - dlgCloseBtnSize
                // 0.87616825 is 375/428, keeping the portrait aspect: a 1080 px tall screen at
                // density 3 gives height 1080-60-72 = 948 and width 830.
                dlgImgWidth = (dlgImgHeight *  0.87616825F).toInt()
            } else {
                // 竖屏的情况, 以宽度为依据
                dlgImgWidth = deviceWidth - (dlgPadding *2)
                // 1.1413333 is 428/375: a 1080 px wide screen at density 3 fails 1125+60, so width
                // becomes 1020 and height 1164.
                dlgImgHeight = (dlgImgWidth * 1.1413333F).toInt()
            }
        }

        // The window fills the screen; only the image view gets the computed pixel size.
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        var layoutParams = viewBinding.qgvBgImg.layoutParams
        layoutParams.width = dlgImgWidth
        layoutParams.height = dlgImgHeight
        viewBinding.qgvBgImg.layoutParams = layoutParams

        GLog.i(TAG, "fixLayout# fix after, dlgImgWidth = $dlgImgWidth, " +
                "dlgImgHeight = $dlgImgHeight, dlgPadding = $dlgPadding, " +
                "dlgCloseBtnSize = $dlgCloseBtnSize, deviceWidth = $deviceWidth, " +
                "deviceHeight = $deviceHeight")
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }

        when(v.id) {
            R.id.iv_close -> {
                GLog.i(TAG, "onClick# close dlg")
                this.dismiss()
            }

            R.id.qgv_bg_img -> {
                GLog.i(TAG, "onClick# click to jump")
                // The dialog is dismissed before the listener runs, so whatever the jump opens
                // starts with the dialog already closing; jumpUrl may be null.
                this.dismiss()
                this.clickJumpListener?.onClickJump(jumpUrl)
            }

            else -> {
                GLog.w(TAG, "onClick# nothing to do")
            }
        }
    }

    interface OnVideoRoomCommonBizOpeDlgClickListener {
        fun onClickJump(jumpUrl:String?)
    }

}
