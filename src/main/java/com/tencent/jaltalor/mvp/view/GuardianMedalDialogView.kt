/*
 * Builds and places the popup view for a guardian medal card, backed by a data-bound layout that
 * reads this object's observable fields. Construction calls init at once, which inflates the
 * layout, wires clicks and runs adjustPosition to choose a background and margins from the given
 * point. Tapping the card asks the presenter to jump, and tapping the surrounding full layout
 * dismisses the dialog. The card tap does nothing until setPresenter is called. refreshView copies
 * an AnchorCardData into the fields and shows or hides the live animation.
 */
package com.tencent.jaltalor.mvp.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.tencent.hybrid.utils.ImmersiveUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData
import com.tencent.jaltalor.databinding.GuardianMedalDialogLayoutBinding
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.mvp.contract.GuardianMedalDialogContract
import com.tencent.jaltalor.presentation.widget.utils.isWindowFullScreen
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalDialog

/**
 * posX is a var because adjustPosition rewrites it before using it as the left margin.
 */
class GuardianMedalDialogView(private val context: Context, private val dialog: GuardianMedalDialog, private var posX :Int, private var posY:Int) : GuardianMedalDialogContract.View {

    var binding : GuardianMedalDialogLayoutBinding? = null

    private var presenter: GuardianMedalDialogContract.Presenter? = null

    /**
     * These fields start empty and change only when refreshView sets them.
     */
    var faceUrl = ObservableField("")

    var anchorName = ObservableField("")

    var gameName = ObservableField("")

    var desc = ObservableField("")

    /**
     * This runs during construction, so the presenter is still null here and every presenter call
     * is null-safe.
     */
    init {
        init(context)
    }

    override fun init(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guardian_medal_dialog_layout, null, false)
        binding?.guardianMedalViewModel = this
        binding?.rootLayout?.setOnClickListener { presenter?.jump() }
        binding?.fullLayout?.setOnClickListener{ close() }
        adjustPosition()
    }

    override fun setPresenter(presenter: GuardianMedalDialogContract.Presenter) {
        this.presenter = presenter
    }

    override fun getRoot(): View? {
        return binding?.root
    }

    override fun setRightBg() {
        setBg(R.drawable.popup_dlg_right_bg)
    }

    override fun setMidBg() {
        setBg(R.drawable.popup_dlg_mid_bg)
    }

    private fun setBg(bgRes: Int){
        binding?.rootLayout?.setBackgroundResource(bgRes)
    }

    override fun refreshView(data: AnchorCardData) {
        if (data.isLive){
            binding?.liveAnimView?.visibility = View.VISIBLE
            binding?.liveAnimView?.playGif(R.drawable.icon_live_user_card)
        } else {
            binding?.liveAnimView?.visibility = View.GONE
        }
        faceUrl.set(data.faceUrl)
        anchorName.set(data.nickName)
        gameName.set(data.appName)
        // The guard count and fans count are each formatted, then filled into the guardian tips
        // string template.
        desc.set(String.format(BaseApplication.getString(R.string.guardian_anchor_tips),StringFormatUtil.formatQuantity2(data.guardCount),StringFormatUtil.formatQuantity2(data.fansCount)))
    }

    override fun close() {
        dialog.dismiss()
    }


    /**
     * 调整位置，如果右侧空间足够显示浮窗，则按照原点位置显示，且显示在最右侧。否则，按照居中显示
     */
    private fun adjustPosition() {
        // Example: width 1080, popup 600, posX 700 gives 1300 > 1080, so it centres at 400. With
        // posX 300 the total is 900, so it stays right-aligned and shifts left by the tail width.
        if (DeviceInfoUtil.getWidth(context) < posX + DIALOG_TOTAL_WIDTH) {
            setMidBg()
            // toInt truncates any fractional half width.
            posX = (posX - DIALOG_TOTAL_WIDTH / 2).toInt()
        } else {
            setRightBg()
            //向左偏移浮窗尾部的宽度
            if (posX > GuardianMedalDialog.DIALOG_TAIL_WIDTH) {
                posX -= GuardianMedalDialog.DIALOG_TAIL_WIDTH.toInt()
            }
        }
        val statusBarHeight: Int = ImmersiveUtils.getStatusBarHeight(context).toInt()
        // Margins are applied only when the root uses FrameLayout params.
        val layoutParams = binding?.rootLayout?.layoutParams as? FrameLayout.LayoutParams
        if (layoutParams != null) {
            layoutParams.leftMargin = posX
            // Subtracting the popup height places the popup's bottom edge at posY.
            layoutParams.topMargin = posY - DIALOG_TOTAL_HEIGHT.toInt() - statusBarHeight
            //全屏模式下不减去状态栏高度
            if (isWindowFullScreen(context)) {
                layoutParams.topMargin = posY - DIALOG_TOTAL_HEIGHT.toInt()
            }
        }
        binding?.rootLayout?.layoutParams = layoutParams
    }

    companion object {
        /**
         * getDimension returns pixels; the value is read once from application resources on first
         * access and cached.
         */
        val DIALOG_TOTAL_WIDTH: Float by lazy {
            val context = BaseApplication.getApplicationContext()
            context.resources.getDimension(R.dimen.guardian_medal_layout_width)
        }
        val DIALOG_TOTAL_HEIGHT: Float by lazy {
            val context = BaseApplication.getApplicationContext()
            context.resources.getDimension(R.dimen.guardian_medal_layout_height)
        }

    }

}
