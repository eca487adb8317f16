/*
 * Builds the screen for one play stage of a team match. It turns round state and the player's
 * result into a stage code for a parent listener. `setArgs` must be called before the view is
 * created; it supplies the match data, the parent listener and the zero-based stage index.
 * `setupViews` lays out the rows in order: a header, a match-info row at position 1, one
 * `MatchPlayArgs` row per play item and a spacer. Each row receives this fragment as its listener,
 * so row events come back through `onStageChanged` and are forwarded upward with the stage index
 * shifted by one. `onDestroyView` releases the view models tagged on the visible rows.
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
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.match.MatchData;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.data.model.match.MatchPlayArgs;
import com.tencent.jaltalor.data.model.match.MatchPlayData;
import com.tencent.jaltalor.data.model.match.MatchPlayHeaderItem;
import com.tencent.jaltalor.data.model.match.MatchRoundInfo;
import com.tencent.jaltalor.data.model.match.MatchSignStatus;
import com.tencent.jaltalor.data.model.match.MatchSpaceItem;
import com.tencent.jaltalor.data.model.match.MatchStatusCallback;
import com.tencent.jaltalor.data.model.match.MatchStatusListener;
import com.tencent.jaltalor.databinding.MatchTeamPlayFragmentBinding;
import com.tencent.jaltalor.helper.util.MatchDataHelper;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchItemViewModel;
import com.tencent.jaltalor.presentation.widget.match.adapter.MatchTeamPlayAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchTeamPlayFragment extends Fragment implements MatchStatusListener, MatchStatusCallback {

    public static final int STATE_ONGOING = 0;
    public static final int STATE_WAITING = 1;
    public static final int STATE_FINISHED = 2;
    public static final int STATE_CANCELLED = 3;

    private static final String logTag = "MatchTeamPlayFragment";
    private View rootView;
    private MatchTeamPlayFragmentBinding binding;
    private MatchTeamPlayAdapter adapter;
    private MatchData matchInfo;
    private MatchStatusListener callback;
    private MatchPlayData playData;
    private MatchRoundInfo stageStatus;
    private MatchSignStatus signStatus;
    /**
     * Zero-based stage index; every report to the parent sends `stage + 1`.
     */
    private int stage;
    /**
     * The last stage code and sub-state sent to the parent; `refreshStatus` resends them
     * unchanged.
     */
    private int nextState;
    private int subState;
    private int result;
    private MatchPlayArgs args;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.match_team_play_fragment, container, false);
            rootView = binding.getRoot();
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        adapter = new MatchTeamPlayAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Without args, `matchInfo` and `callback` stay null and `stage` stays 0.
        if (args != null) {
            matchInfo = args.matchData;
            callback = args.listener;
            stage = args.stage;
        }
        playData = MatchDataHelper.getPlayData(matchInfo, stage);
        stageStatus = MatchDataHelper.getRoundInfo(matchInfo);
        signStatus = MatchDataHelper.getSignStatus(matchInfo);

        List<Object> datas = new ArrayList<>();
        if (playData != null) {

            MatchPlayHeaderItem header = new MatchPlayHeaderItem();
            header.playData = playData;
            header.headerInfo = matchInfo.headerInfo;
            header.headerExtra = matchInfo.headerExtra;
            datas.add(header);

            // The match-info row sits at position 1, after the header; `refreshPlayerItem`
            // overwrites that slot.
            MatchInfo info = MatchDataHelper.getMatchInfo(matchInfo, playData.matchInfoId);
            info.isSignStage = false;
            datas.add(info);

            if (!CollectionUtils.isEmpty(playData.playItems)) {
                for (int i = 0; i < playData.playItems.size(); i++) {
                    // This local shadows the `args` field. Each row gets its own args holding its
                    // index and this fragment as listener.
                    MatchPlayArgs args = new MatchPlayArgs();
                    args.matchData = matchInfo;
                    args.listener = this;
                    args.stage = stage;
                    args.index = i; // 设置索引
                    datas.add(args);
                }
            }
            // 加一个间隔
            MatchSpaceItem footer = new MatchSpaceItem(0, 100);
            datas.add(footer);
        }
        // The result is read even when there is no play data, so `updateStage` can still use it.
        result = MatchDataHelper.getPlayResult(matchInfo,stage);
        Logger.info(logTag,"get match play stage result stage " + stage + ", result " + result);
        if (playData != null) {
            playData.result = result;
        }

        adapter.setItems(datas);
        adapter.notifyDataSetChanged();
        updateStage();
    }

    public void setArgs(MatchPlayArgs args) {
        this.args = args;
    }

    /**
     * Base code from round state: 0/1/2→12; 3/4→23 if this stage is before `currentStage - 1`, 22
     * if it equals it, else 12; 5 or 1003→27; anything else →12. For example, with state 3 and
     * currentStage 3, stage 1 gives 23 and stage 2 gives 22. A signed user with sign info and a
     * code other than 27 is then overridden by result: 1→25, 2→21, 3→20. Any other result keeps
     * the base code. With null round info, the previous `nextState` is reported.
     */
    public void updateStage() {
        if (stageStatus != null) {
            if (stageStatus.state == 0
                    || stageStatus.state == 1
                    || stageStatus.state == 2) {
                nextState = 12;
            } else if (stageStatus.state == 3
                    || stageStatus.state == 4) {
                if (stage < (stageStatus.currentStage - 1)) {
                    nextState = 23;
                } else if (stage == (stageStatus.currentStage - 1)) {
                    nextState = 22;
                } else {
                    nextState = 12;
                }
            } else if (stageStatus.state == 5
                    || stageStatus.state == 1003) {
                nextState = 27;
            } else {
                nextState = 12;
            }
            if (signStatus != null && signStatus.signed && signStatus.signInfo != null && nextState != 27) {
                if (result == 1) {
                    nextState = 25;
                } else if (result == 2) {
                    nextState = 21;
                } else if (result == 3) {
                    nextState = 20;
                }
            }
        }
        if (callback != null) {
            callback.onStageChanged(stage + 1, nextState, subState);
        }
    }

    public void refreshPlayerItem() {
        if (playData == null) {
            return;
        }
        MatchInfo roundData = MatchDataHelper.getMatchInfo(matchInfo, playData.matchInfoId);
        roundData.isSignStage = false;
        // Position 1 is replaced below, so the list needs at least two rows.
        if (adapter == null || CollectionUtils.isEmpty(adapter.getItems()) || adapter.getItems().size() < 2) {
            return;
        }
        adapter.getItems().set(1, roundData);
        if (binding != null && binding.recyclerView != null && !binding.recyclerView.isComputingLayout()) {
            adapter.notifyItemChanged(1);
        }
    }

    @Override
    public void onStageChanged(int index, int state, int val) {
        // State 24 carries a result in `val`, mapped as in `updateStage` (1→25, 2→21, 3→20);
        // `subState` is left unchanged. Any other state is forwarded as is, with `val` as the
        // sub-state.
        if (state == 24) {
            result = val;

            if (result == 1) {
                nextState = 25;
            } else if (result == 2) {
                nextState = 21;
            } else if (result == 3) {
                nextState = 20;
            }

            if (playData != null) {
                playData.result = result;
                // The header shows the result, so it is redrawn unless RecyclerView is mid-layout.
                if (!binding.recyclerView.isComputingLayout()) {
                    adapter.notifyItemChanged(0); // position = 0 is header
                }
            }
        } else {
            nextState = state;
            subState = val;
        }

        if (callback != null) {
            callback.onStageChanged(stage + 1, nextState, subState);
        }
    }

    /**
     * Unlike the sign fragment, this does not re-read status; it only resends the last reported
     * values.
     */
    @Override
    public void refreshStatus() {
        if (callback != null) {
            callback.onStageChanged(stage + 1, nextState, subState);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        Logger.info(logTag, "onDestroyView");
        // Only row views currently attached to the RecyclerView are visited; each one's tagged
        // view model is released before the view is torn down.
        int visibleCount = 0;
        if (binding != null && binding.recyclerView != null) {
            visibleCount = binding.recyclerView.getChildCount();
        }
        for (int j = 0; j < visibleCount; j++) {
            View child = binding.recyclerView.getChildAt(j);
            Object o = child.getTag();
            if (o instanceof MatchItemViewModel) {
                ((MatchItemViewModel) o).release();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
