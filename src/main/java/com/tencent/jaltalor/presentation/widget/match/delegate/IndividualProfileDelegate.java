/*
 * Adds the head row of an individual match: an IndividualData item shown as one text line, either
 * the user's own rank record or the match title.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.IndividualData;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import java.util.List;

/**
 * The head row of an individual match: the user's own record (nick, rank, score), or the title while the user has none.
 */
public class IndividualProfileDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Chosen by runtime type, so every IndividualData position in the list is bound here.
        return items.get(position) instanceof IndividualData;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // Without rank info the title is shown. Otherwise nick, rank text and score are joined by
        // two spaces; for example, a nick Lee with rank 5 and score 120 reads "Lee  5  120".
        IndividualData item = (IndividualData) items.get(position);
        ((TextView) holder.itemView).setText(item.rankInfo == null ? item.title : item.rankInfo.nick + "  " + item.rankInfo.rankInfo + "  " + item.rankInfo.scoreInfo);
    }
}
