/*
 * Shows the bottom part of an individual match's information page in a plain text view. The list
 * can hold two kinds of item here: a Boolean gives an empty row that acts as a gap, and a
 * MatchIndividualBrief gives the sign-up period followed by one line per QQ group.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.MatchIndividualBrief;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The foot of an individual match's information: a Boolean row is a blank gap between sections;
 * a MatchIndividualBrief shows the sign-up period and the match's QQ groups.
 */
public class InfoFooterDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        Object item = items.get(position);
        // Both types share this delegate. A Boolean's value is never read, so true and false rows
        // look the same.
        return item instanceof Boolean || item instanceof MatchIndividualBrief;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        Object item = items.get(position);
        // The builder stays empty for a Boolean, so that row binds an empty text, which also
        // clears a reused view.
        StringBuilder text = new StringBuilder();
        if (item instanceof MatchIndividualBrief) {
            MatchIndividualBrief brief = (MatchIndividualBrief) item;
            // The times are in seconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Multiplying by 1000 turns seconds into the milliseconds Date expects. The format
            // uses the device's default locale and time zone; for example, a start of 1700000000
            // seconds becomes that instant shown as local year, month, day, hour and minute.
            text.append(BaseApplication.getString(R.string.match_sign_time)).append(" ")
                    .append(format.format(new Date(brief.signStartTime * 1000L))).append(" - ")
                    .append(format.format(new Date(brief.signEndTime * 1000L)));
            // A null QQ list adds no lines; each group gets its own line, built from the formatted
            // resource string.
            if (brief.qqList != null) {
                for (Long qq : brief.qqList) {
                    text.append("\n").append(holder.itemView.getContext().getString(R.string.match_qq_group, String.valueOf(qq)));
                }
            }
        }
        ((TextView) holder.itemView).setText(text);
    }
}
