/*
 * Shows the award items a caller passes in as a vertical list with dividers. The static start
 * method packs the items into the launching intent. onCreate reads them back, copies them into an
 * Object list for the adapter and then sets up the RecyclerView.
 */
package com.tencent.jaltalor.presentation.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.match.MatchAwardItem;
import com.tencent.jaltalor.databinding.ActivityMatchTeamAwardsBinding;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.DividerDecoration;
import com.tencent.jaltalor.presentation.widget.match.adapter.MatchTeamAwardsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchTeamAwardsActivity extends IphoneTitleBarActivity {

    private ActivityMatchTeamAwardsBinding binding;
    private MatchTeamAwardsAdapter adapter;
    private List<MatchAwardItem> awardItems = new ArrayList<>();

    private static final String AWARDS_KEY = "awards";

    /**
     * A null list adds no extra, so the screen opens empty. A non-null list is copied into an
     * ArrayList because putParcelableArrayListExtra requires that type.
     */
    public static void start(Context context, List<MatchAwardItem> awardItems) {
        Intent intent = new Intent(context, MatchTeamAwardsActivity.class);
        if (awardItems != null) {
            intent.putParcelableArrayListExtra(AWARDS_KEY, new ArrayList<>(awardItems));
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_match_team_awards, null, false);
        setContentView(binding.getRoot(), true);
        setTitle(R.string.compete_award_more_title);
        // A missing extra yields null, which is replaced by an empty list so the copy loop below
        // always has a list to read.
        awardItems = getIntent().getParcelableArrayListExtra(AWARDS_KEY);
        if (awardItems == null) {
            awardItems = new ArrayList<>();
        }
        // The adapter's setItems takes a list of Object, so the award items are copied one by one
        // into that wider list type.
        ArrayList<Object> data = new ArrayList<>(awardItems.size());
        for (MatchAwardItem item: awardItems) {
            data.add(item);
        }
        adapter = new MatchTeamAwardsAdapter();
        adapter.setItems(data);
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.addItemDecoration(new DividerDecoration(this));
        binding.list.setAdapter(adapter);
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }
}
