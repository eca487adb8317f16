/*
 * Shows the first places of an individual match as one text row. A TitleItem wraps the whole rank
 * list, and podium turns its first three entries into lines. The delegate claims TitleItem
 * positions and binds that text into a plain text view.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.MatchIndividualRankItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * The head of an individual match's rank list: the first three places (the rows below start at the fourth).
 */
public class IndividualTitleDelegate extends AdapterDelegate<List<Object>> {

    /**
     * The list item for this row; it holds the full rank list, of which only the first three
     * entries are shown.
     */
    public static class TitleItem {
        public final List<MatchIndividualRankItem> rankList;

        public TitleItem(List<MatchIndividualRankItem> rankList) {
            this.rankList = rankList;
        }

        /**
         * Builds at most three lines. The loop stops at the end of the list or after index 2, and
         * a null list gives an empty string. Each line ends in a newline that trim removes from
         * the last one. For example, two entries give "1  A  300\n2  B  250".
         */
        String podium() {
            StringBuilder text = new StringBuilder();
            for (int i = 0; rankList != null && i < rankList.size() && i < 3; i++) {
                MatchIndividualRankItem rankItem = rankList.get(i);
                text.append(rankItem.rank).append("  ").append(rankItem.nick).append("  ").append(rankItem.scoreInfo).append("\n");
            }
            return text.toString().trim();
        }
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Chosen only for TitleItem positions, so a bare rank list item goes to another delegate.
        return items.get(position) instanceof TitleItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        TitleItem item = (TitleItem) items.get(position);
        ((TextView) holder.itemView).setText(item.podium());
    }
}
