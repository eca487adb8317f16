/*
 * Builds the sign-up stage screen for a match and reports a stage code to a parent listener.
 * `setMatchInfo` and `setCallback` need to run before the view is first created, because
 * `setupViews` reads `matchInfo` and `updateStage` reports to `callback` right away. `setupViews`
 * builds a fixed row order: the match info at position 0, then head items, a sign-up time range,
 * the first notice, tail items and a trailing spacer. `refreshStatus` re-reads round and sign
 * status without rebuilding the rows. `updateLocation` rebuilds only the row at position 0.
 */
package com.tencent.jaltalor.presentation.fragment.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.match.MatchData;
import com.tencent.jaltalor.data.model.match.MatchDetail;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.data.model.match.MatchRoundInfo;
import com.tencent.jaltalor.data.model.match.MatchSignStatus;
import com.tencent.jaltalor.data.model.match.MatchSpaceItem;
import com.tencent.jaltalor.data.model.match.MatchStatusCallback;
import com.tencent.jaltalor.data.model.match.MatchStatusListener;
import com.tencent.jaltalor.data.model.match.MatchTimeItem;
import com.tencent.jaltalor.databinding.MatchSignFragmentBinding;
import com.tencent.jaltalor.helper.util.MatchDataHelper;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.widget.match.adapter.MatchSignAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MatchSignFragment extends Fragment implements MatchStatusCallback {
    private static final String logTag = "MatchSignFragment";

    private View rootView;
    private MatchSignFragmentBinding binding;
    private MatchSignAdapter adapter;
    private MatchDetail signData;
    private MatchData matchInfo;
    private MatchRoundInfo stageStatus;
    private MatchSignStatus signStatus;
    private MatchStatusListener callback;

    /**
     * Stage code reported when `stageStatus` is null; stays 1 until `updateStage` finds round
     * info.
     */
    private int stage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view, binding and adapter are kept across view re-creation, so `setupViews` and its
        // first stage report run only once per fragment instance.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.match_sign_fragment, container, false);
            rootView = binding.getRoot();
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        adapter = new MatchSignAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // All three values are derived from `matchInfo`, so it must be set before this runs.
        signData = MatchDataHelper.getSignDetail(matchInfo);
        stageStatus = MatchDataHelper.getRoundInfo(matchInfo);
        signStatus = MatchDataHelper.getSignStatus(matchInfo);

        List<Object> datas = new ArrayList<>();
        if (signData != null) {
            // The info row goes to position 0, the slot that `updateLocation` later overwrites in
            // place.
            MatchInfo info = MatchDataHelper.getMatchInfo(matchInfo, signData.matchInfoId);
            info.isSignStage = true;
            datas.add(info);

            if (!CollectionUtils.isEmpty(signData.headItems)) {
                datas.addAll(signData.headItems);
            }

            MatchTimeItem timeItem = new MatchTimeItem();
            timeItem.title = BaseApplication.getString(R.string.match_sign_time);
            // Both times are read as seconds and joined into one "start — end" string.
            timeItem.time = TimeUtil.formatDateTime(signData.signStartTime, TimeUnit.SECONDS) + " — " + TimeUtil.formatDateTime(signData.signEndTime, TimeUnit.SECONDS);
            datas.add(timeItem);

            if (!CollectionUtils.isEmpty(signData.noticeItems)) {
                // Only the first notice item is shown, however many are present.
                datas.add(signData.noticeItems.get(0));
            }
            if (!CollectionUtils.isEmpty(signData.tailItems)) {
                datas.addAll(signData.tailItems);
            }
            MatchSpaceItem mobilePlay = new MatchSpaceItem(0, 100);
            datas.add(mobilePlay);
        }
        // With no sign detail the list stays empty, but the stage is still computed and reported.
        adapter.setItems(datas);
        adapter.notifyDataSetChanged();
        updateStage();
    }

    /**
     * Maps round state to a stage code: 0→1, 1→2, 2/3/4→10, anything else →23. A signed user then
     * gets 9 unless the code is 23. For example, state 3 and signed gives 10, then 9; state 7 and
     * signed stays 23.
     */
    private void updateStage() {
        if (stageStatus != null) {
            if (stageStatus.state == 0) {
                stage = 1;
            } else if (stageStatus.state == 1) {
                stage = 2;
            } else if (stageStatus.state == 2
                || stageStatus.state == 3
                || stageStatus.state == 4) {
                stage = 10;
            } else {
                stage = 23;
            }
            if (signStatus != null && signStatus.signed && stage != 23) {
                stage = 9;
            }
        }
        if (callback != null) {
            callback.onStageChanged(0, stage, 0);
        }
    }

    public void setMatchInfo(MatchData matchInfo) {
        this.matchInfo = matchInfo;
    }

    public void setCallback(MatchStatusListener callback) {
        this.callback = callback;
    }

    @Override
    public void refreshStatus() {
        Logger.info(logTag,"update status");
        // Only the status inputs are refreshed; the list rows are left as built.
        stageStatus = MatchDataHelper.getRoundInfo(matchInfo);
        signStatus = MatchDataHelper.getSignStatus(matchInfo);
        updateStage();
    }

    public void updateLocation(){
        Logger.info(logTag,"update location");
        // 更新定位信息
        if (signData == null ) {
            return;
        }
        // The match info is re-read, so location data held in it shows up in the rebuilt row.
        MatchInfo info = MatchDataHelper.getMatchInfo(matchInfo, signData.matchInfoId);
        info.isSignStage = true;
        if (adapter == null || CollectionUtils.isEmpty(adapter.getItems()) ) {
            return;
        }
        // Replaces the row in the adapter's list directly, so the data changes even when the
        // redraw below is skipped.
        adapter.getItems().set(0, info);
        // RecyclerView rejects change notifications while it is computing layout, so the redraw is
        // skipped then and the new row appears on the next bind.
        if (binding != null && binding.recyclerView != null && !binding.recyclerView.isComputingLayout()) {
            adapter.notifyItemChanged(0);
        }
    }
}
