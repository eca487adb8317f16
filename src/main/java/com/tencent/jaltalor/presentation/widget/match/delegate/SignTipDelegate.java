/*
 * Renders one sign-up tip row for a delegate-based list adapter. isForViewType claims items that
 * are MatchTimeItem or MatchRule, and onCreateViewHolder inflates the data-bound rule layout.
 * onBindViewHolder then fills the title and content views. The holder keeps no binding of its own,
 * so the bind step looks the binding up again from the row's root view, which works because
 * onCreateViewHolder inflated the row through its binding class.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.match.MatchRule;
import com.tencent.jaltalor.data.model.match.MatchTimeItem;
import com.tencent.jaltalor.databinding.MatchSignRuleLayoutBinding;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * A titled text row of the sign-up page: the sign-up time (MatchTimeItem) or a rule (MatchRule).
 */
public class SignTipDelegate extends AbsListItemAdapterDelegate<Object, Object, RecyclerView.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return item instanceof MatchTimeItem || item instanceof MatchRule;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; inflating
        // through the binding class attaches the binding to the root view, where
        // DataBindingUtil.getBinding finds it at bind time.
        return new RecyclerView.ViewHolder(MatchSignRuleLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    protected void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        MatchSignRuleLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Any item that is not a MatchTimeItem goes to the else branch and is cast to MatchRule,
        // which holds only because isForViewType admits just these two types.
        if (item instanceof MatchTimeItem) {
            binding.title.setText(((MatchTimeItem) item).title);
            binding.content.setText(((MatchTimeItem) item).time);
        } else {
            binding.title.setText(((MatchRule) item).title);
            binding.content.setText(((MatchRule) item).content);
        }
    }
}
