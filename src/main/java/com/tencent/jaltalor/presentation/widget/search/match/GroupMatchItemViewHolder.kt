/*
 * Holds one group-match row view plus the item last bound to it, which onBindViewHolder stores in
 * data.
 */
package com.tencent.jaltalor.presentation.widget.search.match

import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail

class GroupMatchItemViewHolder(var holderView: GroupMatchBaseView) : RecyclerView.ViewHolder(holderView) {
    var data : SQGCDualDetail? = null
}
