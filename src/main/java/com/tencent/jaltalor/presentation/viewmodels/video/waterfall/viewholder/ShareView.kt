/*
 * Shows a share panel inflated into this FrameLayout and handles taps on its four share targets.
 * Each tap first sends a report event carrying the stored request id, then passes the tapped view
 * to ShareImpl, which holds the data set through setShareParam.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.LayoutShareViewBinding
import com.tencent.jaltalor.helper.share.ShareImpl
import com.tencent.jaltalor.helper.util.ReportConfig

class ShareView constructor(val mContext: Context, private val requestType: Int) : FrameLayout(mContext),
        View.OnClickListener {

    /**
     * attachToRoot is true, so the inflated views become children of this frame.
     */
    private val mBinding: LayoutShareViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
            R.layout.layout_share_view, this, true)

    private val mShareImpl: ShareImpl = ShareImpl()
    private var mRequestId = 0

    init {
        mBinding.shareQqFriend.setOnClickListener(this)
        mBinding.shareQzone.setOnClickListener(this)
        mBinding.shareWechatFriend.setOnClickListener(this)
        mBinding.shareWechatCircle.setOnClickListener(this)
    }


    fun setShareParam(requestId:Int, param: ShareImpl.Param) {
        mRequestId = requestId
        mShareImpl.setShareParam(param)
    }

    override fun onClick(v: View) {
        // requestType 0 reports the id as a program id; any other value reports it as an anchor
        // id.
        if (requestType==0){
            ReportConfig.newBuilder("200030108").setProgramId(mRequestId.toString()).report()
        }else{
            ReportConfig.newBuilder("200060305").setAnchorId(mRequestId.toString()).report()
        }

        mShareImpl.onClick(v.context, v)
    }
}
