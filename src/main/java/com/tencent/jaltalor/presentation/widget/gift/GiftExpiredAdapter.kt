/*
 * Shows each ExpireItem as a centered 25 dp text row, with part of the text tinted in the
 * highlight color. A row reads either as an expiry day with a count or as never expiring with a
 * count. refreshItem only swaps the backing list, so the caller must notify the adapter
 * afterwards, as GiftExpiredDialog does.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.model.gift.ExpireItem
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.helper.util.TimeUtil
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen

class GiftExpiredAdapter : RecyclerView.Adapter<GiftExpiredAdapter.GiftExpiredViewHolder>() {
    private var giftExpiredList = ArrayList<ExpireItem>()
    
    /**
     * Rows are plain TextViews of fixed 25 dp height. onBindViewHolder casts holder.item back to
     * TextView, and GiftExpiredDialog sizes its list at the same 25 dp per row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftExpiredAdapter.GiftExpiredViewHolder {
        val view = TextView(parent.context).apply {
            textColorResource = R.color.first_level_text_color
            textSizeDimen = R.dimen.first_level_text_size
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(parent.context, 25f))
            gravity = Gravity.CENTER_HORIZONTAL
        }
        
        return GiftExpiredViewHolder(view)
    }
    
    override fun getItemCount(): Int {
        return giftExpiredList.size
    }
    
    override fun onBindViewHolder(holder: GiftExpiredAdapter.GiftExpiredViewHolder, position: Int) {
        val giftExpiredBean = giftExpiredList[position]
        
        // expireTime is read as seconds, and a value of zero or less takes the never-expired
        // branch.
        if (giftExpiredBean.expireTime > 0) {
            val expiredTextHint = holder.item.context.getString(R.string.gift_expired_time)
            
            val expiredText = String.format(expiredTextHint,
                    TimeUtil.covertDayFormat(giftExpiredBean.expireTime, TimeUnit.SECONDS),
                    giftExpiredBean.num)
            
            val spannableString = SpannableString(expiredText)
            // The highlight runs from index 13 to one before the end, so the last character keeps
            // the default color. For a 30-character string it covers indices 13 to 28.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.item.context,
                    R.color.highlight_txt_color)), 13,
                    spannableString.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            (holder.item as TextView).text = spannableString
        } else {
            val neverExpiredTextHint = holder.item.context.getString(R.string.gift_never_expired)
            val expiredText = String.format(neverExpiredTextHint, giftExpiredBean.num)
            val spannableString = SpannableString(expiredText)
            // The same scheme starts at index 5 here, so a 20-character string is highlighted from
            // index 5 to 18.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.item.context,
                    R.color.highlight_txt_color)), 5,
                    spannableString.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            (holder.item as TextView).text = spannableString
        }
    }
    
    /**
     * Copies the items into the adapter's own list without notifying the RecyclerView.
     */
    fun refreshItem(items: List<ExpireItem>) {
        this.giftExpiredList.clear()
        this.giftExpiredList.addAll(items)
    }
    
    class GiftExpiredViewHolder(val item: View) : RecyclerView.ViewHolder(item)
}
