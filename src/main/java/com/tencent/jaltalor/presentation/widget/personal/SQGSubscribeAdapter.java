/*
 * Lists the user's subscribed league matches in a RecyclerView from a list the adapter owns.
 * setData replaces that list and redraws every row, while addData appends a page and announces
 * only the inserted range. Each bound row shows the league title, puts the item on the button's
 * tag and gives the button the one click listener passed at construction. The listener can read
 * which match was tapped from the clicked view's tag, and SubscribeButtonViewModel styles the
 * button from the item's status.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.personal.UserSQGSubscribeItem;
import com.tencent.jaltalor.presentation.viewmodels.sqg.SubscribeButtonViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's subscribed league matches: each row shows the match's title and its button, which
 * carries the item as its tag and goes to the click listener.
 */
public class SQGSubscribeAdapter extends RecyclerView.Adapter<SQGSubscribeAdapter.Holder> {
    private final List<UserSQGSubscribeItem> items = new ArrayList<>();
    private final View.OnClickListener clickListener;

    public SQGSubscribeAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null list clears the rows rather than keeping the old ones; the element references are
     * copied into the adapter's own list, so later adds or removes on the caller's list do not
     * reach it.
     */
    public void setData(List<UserSQGSubscribeItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty pages do nothing; otherwise, e.g. with 20 rows and a page of 10, positions 20
     * through 29 are announced as inserted.
     */
    public void addData(List<UserSQGSubscribeItem> list) {
        if (list != null && !list.isEmpty()) {
            int start = items.size();
            items.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sqg_subscribe, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        UserSQGSubscribeItem item = items.get(position);
        holder.title.setText(item.leagueTitle);
        // The tag is set on every bind because holders are reused; without it a click would report
        // the item this holder showed before.
        holder.button.setTag(item);
        holder.button.setOnClickListener(clickListener);
        SubscribeButtonViewModel.updateSubscribeButton(holder.button, item.leagueStauts);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Both views are looked up once when the holder is created, not on every bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView button;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.sqg_subscribe_title);
            button = itemView.findViewById(R.id.sqg_subscribe_button);
        }
    }
}
