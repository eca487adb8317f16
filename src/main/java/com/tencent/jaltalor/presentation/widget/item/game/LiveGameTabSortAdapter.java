/*
 * Shows every tag except the first, so row p shows tags[p + 1]. setHighlightPos chooses which row
 * is coloured and redraws every row. The tag list is kept exactly as it was passed in.
 */
package com.tencent.jaltalor.presentation.widget.item.game;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.FrameDataSimple;

import java.util.List;

/**
 * The grid of game tags in the sort panel of the live game tabs: the tags after the first ("All") one, the one at
 * the highlight position marked.
 */
public class LiveGameTabSortAdapter extends RecyclerView.Adapter<LiveGameTabSortAdapter.TagHolder> {
    private final List<FrameDataSimple> tags;
    /**
     * A row position, not a tag index: to mark tags[k], pass k - 1; -1 marks no row.
     */
    private int highlightPos = -1;

    static class TagHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TagHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public LiveGameTabSortAdapter(List<FrameDataSimple> tags) {
        this.tags = tags;
    }

    public void setHighlightPos(int position) {
        highlightPos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With tags [All, A, B] the grid has two rows, A and B; an empty or null list gives none.
        return tags == null || tags.isEmpty() ? 0 : tags.size() - 1;
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int padding = DensityUtil.dp2pxInt(parent.getContext(), 10);
        text.setPadding(0, padding, 0, padding);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine();
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TagHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, int position) {
        holder.text.setText(tags.get(position + 1).name);
        // The highlighted row uses the accent colour and every other row is dark grey.
        holder.text.setTextColor(position == highlightPos ? Color.parseColor("#FF6B00") : Color.DKGRAY);
    }
}
