/*
 * Wraps either row layout as its base type and keeps the item last bound to it.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail

class CircleMatchItemViewHolder(var holderView : CircleMatchBaseView) : RecyclerView.ViewHolder(holderView) {
    var data : SQGCDualDetail? = null
}
