/*
 * Tag holder with no popup: a click only passes the bound item to selectCallBack. The chip's
 * selected state changes only when the adapter binds it again.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.WonderfulTagAdapter

class NormalTagHolder(ctx: Context, parent: ViewGroup, private val selectCallBack: (WonderfulTagAdapter.TagItem) -> Unit)
    : BaseTagHolder(ctx, parent){

    override fun bindTextView(selection: WonderfulTagAdapter.TagItem, tv: TextView) {
        selectCallBack.invoke(selection)
    }

}
