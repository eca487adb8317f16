package com.tencent.jaltalor.presentation.widget.expandablerecyclervew;

import android.view.View;

/** Holder of a group header; set as the row's click listener, a click opens or closes the group. */
public class GroupViewHolder extends ChildViewHolder implements View.OnClickListener {
    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onGroupClick(getAdapterPosition());
        }
    }
}
