/*
 * Holds a grid cell's view and the data binding that onCreateViewHolder attaches, giving binding
 * access to its views.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoItemBinding

class LocalVideoViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    var viewBinding: FragmentLocalVideoItemBinding? = null
}
