/*
 * Holder for a date header row inflated from the layout id passed in. setDate fills its label, and
 * setTopSpaced applies 15dp padding, with top padding only on the first row.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.upload.compoment.AppResources

class DateHolder(ctx: Context,res:Int, parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(res, parent, false)){

    val context = ctx

    /**
     * This is null when the view is missing or is not a TextView, and then setDate does nothing.
     */
    val dateView = itemView.findViewById<View>(AppResources.Id.video_date) as? TextView

    fun setDate(str:String){
        dateView?.text = str
    }

    fun setTopSpaced(isFirst:Boolean){
        val space = DensityUtil.dpToPx(context, 15f).toInt()
        itemView.setPadding(space, if(isFirst) space else 0 , space, space)
    }

}
