/*
 * Builds the card list view from a data-binding layout, wires its RecyclerView to a shared adapter
 * and forwards back-button clicks to listClickListener. The binding is created lazily on the first
 * getRootView call and stays null when no activity was given. refreshContent always goes straight
 * to the adapter, whether or not the binding exists.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.DialogToutiaoDetailListBinding
import com.tencent.jaltalor.presentation.viewmodels.toutiao.TouTiaoDetailItemViewModel

/**
 * [ITouTiaoDetailListContract] 的View层实现
 */
class TouTiaoDetailListViewImpl(activity: Activity?,
                                var listClickListener: ITouTiaoDetailListContract.OnTouTiaoDetailListClickListener? = null) : ITouTiaoDetailListContract.AbstractTouTiaoDetailListView(activity), View.OnClickListener {

    companion object {
        const val TAG = "TouTiaoDetailListViewImpl"

    }

    /**
     * Created on first use and shared by the binding's RecyclerView and refreshContent, so data
     * pushed before inflation is shown once the list attaches.
     */
    private val touTiaoDetailListAdapter by lazy { TouTiaoDetailListAdapter() }

    private val viewBinding: DialogToutiaoDetailListBinding? by lazy {

       // A null activity gives a null binding, which makes getRootView return null.
       activity?.let { act ->
           DataBindingUtil.inflate<DialogToutiaoDetailListBinding>(LayoutInflater.from(ctx), R.layout.dialog_toutiao_detail_list, null, false).apply {
               ivBack.setOnClickListener(this@TouTiaoDetailListViewImpl)
               val params = rcvToutiaoCardList.layoutParams as? ConstraintLayout.LayoutParams
               //如果当前是竖屏，将recyclerview的宽度设置为match parent，否则使用显示宽度并水平居中
               if (act.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || act.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                   // -1 is the MATCH_PARENT value of ViewGroup.LayoutParams.
                   params?.width = -1
               } else {
                   params?.width = DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()).toInt()
                   params?.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                   params?.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
               }
               rcvToutiaoCardList.run {
                   layoutManager = LinearLayoutManager(context)
                   adapter = touTiaoDetailListAdapter
                   // If the list's layout params are not ConstraintLayout params, the width
                   // changes above are skipped and the original params stay.
                   if (params != null) {
                       layoutParams = params
                   }
               }
           }
       }
    }


    override fun getRootView(): View? = viewBinding?.root


    /**
     * 刷新视图数据
     * @param viewModelList 视图数据
     */
    override fun refreshContent(viewModelList: List<TouTiaoDetailItemViewModel>) {
        touTiaoDetailListAdapter.refresh(viewModelList)
    }

    override fun onDestory() {
        super.onDestory()
        GLog.i(TAG, "${hashCode()}#onDestory# ")
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Other view ids are ignored, since only the back icon has this listener set.
            R.id.iv_back -> listClickListener?.onClickToBack(view)
        }
    }

}
