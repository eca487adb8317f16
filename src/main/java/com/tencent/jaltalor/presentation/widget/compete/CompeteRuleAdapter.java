/*
 * Shows a list of rules in a RecyclerView, each entry a title and a content text, with a separator
 * above every entry except the first.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.compete.CompeteRule;

import java.util.ArrayList;

public class CompeteRuleAdapter extends RecyclerView.Adapter<CompeteRuleAdapter.ViewHolder> {

    /**
     * Never null: the constructor and updateLeagueRules keep the empty default or the previous
     * list when passed null. The caller's list is held directly, not copied.
     */
    private ArrayList<CompeteRule> mCompeteRules = new ArrayList<>();

    public CompeteRuleAdapter(ArrayList<CompeteRule> rules) {
        if (rules != null) {
            mCompeteRules = rules;
        }
    }

    public void updateLeagueRules(ArrayList<CompeteRule> rules) {
        if (rules != null) {
            mCompeteRules = rules;
        }
        // Notifies even when rules is null, which simply redraws the current list.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View ruleBriefView = LayoutInflater.from(parent.getContext()).inflate(R.layout.compete_rule_item,
                parent, false);
        return new ViewHolder(ruleBriefView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompeteRule rule = mCompeteRules.get(position);
        // Set in both cases because holders are recycled; otherwise a holder first bound at
        // position 0 would keep its separator hidden at other positions.
        holder.ruleSeparator.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.ruleTitleView.setText(rule.title);
        holder.ruleContentView.setText(rule.content);
    }

    @Override
    public int getItemCount() {
        return mCompeteRules.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView ruleTitleView;
        public TextView ruleContentView;
        public View ruleSeparator;

        public ViewHolder(View itemView) {
            super(itemView);
            ruleTitleView = itemView.findViewById(R.id.rule_title);
            ruleContentView = itemView.findViewById(R.id.rule_content);
            ruleSeparator = itemView.findViewById(R.id.rule_separator);
        }
    }
}
