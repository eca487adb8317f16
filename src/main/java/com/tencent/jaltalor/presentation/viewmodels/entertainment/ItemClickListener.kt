/*
 * Handles a tap on one grid item. It reports an event, then jumps to that item's schema using the
 * context of the owning item view model.
 */
package com.tencent.jaltalor.presentation.viewmodels.entertainment

import android.view.View
import com.tencent.jaltalor.data.model.live.BaguaItem
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.JumpActivity

internal class ItemClickListener(private val item: BaguaItem, private val model: EntertainmentItemViewModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        ReportConfig.newBuilder("105029020171").report()
        JumpActivity.doJumpAction(model.context, item.schema, -1)
    }

}
