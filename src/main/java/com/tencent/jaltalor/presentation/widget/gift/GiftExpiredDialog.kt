/*
 * Dialog that shows a gift's animated image, its description and a list of its expiring batches.
 * The setters only store values, and onCreate applies them once. They must therefore be called
 * before the dialog is first shown, and later calls do not change a visible dialog.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.model.gift.ExpireItem
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import java.util.ArrayList
import org.jetbrains.anko.AnkoContext

class GiftExpiredDialog(context: Context) : BaseDialog(context, R.style.JaltaLorDialog) {
    private val ui = GiftExpiredDialogUI()
    private var adapter = GiftExpiredAdapter()
    private var imageUrl = ""
    private var giftDesc: CharSequence = ""
    private val giftExpiredList = ArrayList<ExpireItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ui.createView(AnkoContext.create(context, this)),
                ViewGroup.LayoutParams(DensityUtil.dp2pxInt(context, 290f), ViewGroup.LayoutParams.WRAP_CONTENT))
        ui.giftExpiredList.layoutManager = LinearLayoutManager(context)
        ui.giftExpiredList.adapter = adapter

        ui.image.playGif(imageUrl)
        ui.desc.text = giftDesc

        // The list grows 25 dp per row, matching the adapter's row height, up to 110 dp. Three
        // items give 75 dp, while six would give 150 dp and are capped at 110 so the rest scroll.
        // An empty list gets height 0.
        val recyclerViewHeight = Math.min(giftExpiredList.size * (DensityUtil.dp2pxInt(context, 25f)),
                DensityUtil.dp2pxInt(context, 110f))
        val layoutParams = ui.giftExpiredList.layoutParams
        layoutParams.height = recyclerViewHeight
        ui.giftExpiredList.layoutParams = layoutParams
        ui.giftExpiredList.requestLayout()

        // refreshItem copies the list without notifying, so notifyDataSetChanged must follow for
        // the rows to appear.
        adapter.refreshItem(giftExpiredList)
        adapter.notifyDataSetChanged()
    }

    fun setGiftImage(url: String) {
        this.imageUrl = url
    }

    fun refreshExpiredItem(items: List<ExpireItem>) {
        this.giftExpiredList.clear()
        this.giftExpiredList.addAll(items)
    }

    fun setDesc(desc: CharSequence) {
        this.giftDesc = desc
    }
}
