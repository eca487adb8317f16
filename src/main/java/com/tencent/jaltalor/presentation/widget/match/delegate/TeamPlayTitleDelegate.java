/*
 * Renders the title row of a team match's play page. isForViewType claims MatchInfo items, and
 * onCreateViewHolder builds a full-width BaseTextView in code, padded 12 dp on every side.
 * onBindViewHolder shows the match name and the award text on two lines.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * The title row of a team match's play page (its MatchInfo): the match name and its award.
 */
public class TeamPlayTitleDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof MatchInfo;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView title = new BaseTextView(parent.getContext());
        // RecyclerView.LayoutParams are set because the view is created without inflation and is
        // the holder's root inside the list.
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = DensityUtil.dp2pxInt(parent.getContext(), 12);
        title.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(title) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // Java string concatenation writes a null matchName or awardInfo as the text "null".
        MatchInfo item = (MatchInfo) items.get(position);
        ((TextView) holder.itemView).setText(item.matchName + "\n" + item.awardInfo);
    }
}
