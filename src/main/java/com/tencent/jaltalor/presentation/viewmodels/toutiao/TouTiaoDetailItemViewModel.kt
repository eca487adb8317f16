/*
 * Exposes one detail-list item's display strings as observable fields for data binding, plus a
 * click listener that passes the item's obj to whatever click callback is set.
 */
package com.tencent.jaltalor.presentation.viewmodels.toutiao

import android.view.View

import androidx.databinding.ObservableField

import com.tencent.jaltalor.presentation.widget.toutiao.ITouTiaoDetailListContract

/**
 * 头条详情列表每一项(item)的 vm
 */
class TouTiaoDetailItemViewModel(var obj: Any? = null,
                                 val dividerUrl: ObservableField<String> = ObservableField<String>(""),
                                 val typeIconUrl: ObservableField<String> = ObservableField<String>(""),
                                 val title: ObservableField<String> = ObservableField<String>(""),
                                 val desc: ObservableField<String> = ObservableField<String>(""),
                                 val countStr: ObservableField<String> = ObservableField<String>(""),
                                 val validity: ObservableField<String> = ObservableField<String>(""), //有效期
                                 var itemClickListener: ITouTiaoDetailListContract.OnTouTiaoDetailItemClickListener? = null) {
    /**
     * Created once, but reads itemClickListener and obj only when clicked, so reassigning either
     * later changes the callback and payload; with no listener set, clicks do nothing.
     */
    val onClickListener: ObservableField<View.OnClickListener> = ObservableField(object : View.OnClickListener {
        override fun onClick(v: View?) {
            itemClickListener?.onClickToUse(v, obj)
        }
    })
}
