/*
 * Plain RecyclerView holder for child rows; GroupViewHolder extends it, so header holders are of
 * this type too.
 */
package com.tencent.jaltalor.presentation.widget.expandablerecyclervew;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a child row. */
public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
