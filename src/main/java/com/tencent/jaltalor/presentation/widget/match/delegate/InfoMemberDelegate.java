/*
 * Adds the row naming who may take part in an individual match. The list holds a MemberItem
 * wrapping the participant text, and this delegate binds that text unchanged into a plain text
 * view.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * The row of who may take part in an individual match.
 */
public class InfoMemberDelegate extends AdapterDelegate<List<Object>> {

    public InfoMemberDelegate(String baseMemberId, MatchInfo matchInfo) {
    }

    /** The participant text of the match. */
    public static class MemberItem {
        /**
         * Set once at construction; the bind step shows it as given.
         */
        public final String member;

        public MemberItem(String member) {
            this.member = member;
        }
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Only MemberItem positions come here, so a bare String goes to the String-based header
        // delegate instead.
        return items.get(position) instanceof MemberItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The text is shown unchanged; a null member leaves the text view empty.
        MemberItem item = (MemberItem) items.get(position);
        ((TextView) holder.itemView).setText(item.member);
    }
}
