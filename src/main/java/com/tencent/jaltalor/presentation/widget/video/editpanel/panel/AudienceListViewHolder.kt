/*
 * Holds a gift target row's view together with the GiftTargetSelectUI that built it, so binding
 * code can update the row.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AudienceListViewHolder(contentView: View, val audienceUI: GiftTargetSelectUI) : RecyclerView.ViewHolder(contentView)
