/*
 * Callback for a click on a clarity item, given its index and optional ClarifyInfo.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.view.View
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

interface ClarifyItemClickListener {
    fun onItemClick(view: View, idx: Int, clarifyInfo: ClarifyInfo?): Boolean
}
