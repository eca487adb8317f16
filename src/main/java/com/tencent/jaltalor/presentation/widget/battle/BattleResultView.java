/*
 * Displays a two-team result panel and a status label for a battle, and updates them on each
 * BattleStateListener event. What it shows depends on basicInfo.battleType: type 2 shows a pair of
 * teams, and type 1 shows a pair or a single champion. onBattleResultChange stores the detail in
 * battleData and calls loadBattleHistory. For a logged-in user in a BattleDetailActivity, that
 * method fetches a history record once per view. If the fetch returns no record, it shows a
 * BattleTipDialog and then saves a record. The dialog and award helpers read the stored battleData
 * field, not their arguments, so they depend on that earlier assignment.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.entity.BattleHistory;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.battle.BattleMap;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.databinding.BattleResultLayoutBinding;
import com.tencent.jaltalor.domain.interactor.battle.GetBattleHistory;
import com.tencent.jaltalor.domain.interactor.battle.SetBattleHistory;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BattleResultView extends LinearLayout implements BattleStateListener {
    public static final String TAG = "BattleResultView";

    private BattleResultLayoutBinding binding;
    /**
     * Set by onBattleResultChange and loadBattleHistory. showResultDialog, hasMultipleEntrants,
     * both award helpers and saveBattleHistory all read this field.
     */
    private BattleDetail battleData;
    // tip是否已显示
    private boolean tipShown = false;
    /**
     * Only assigned when the view is built with a BattleDetailActivity context. The history
     * methods check the context type before they use it.
     */
    private BattleDetailActivity detailActivity;
    private Context context;

    public BattleResultView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BattleResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BattleResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        if (context instanceof BattleDetailActivity) {
            detailActivity = ((BattleDetailActivity) context);
        }
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with attachToRoot true, so its views become children of this
        // vertical LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.battle_result_layout, this, true);
    }

    /**
     * Returns an empty string when the detail or its current schedule is null. The date pattern
     * comes from resources and is applied with Locale.CHINA.
     */
    private String formatStartTime(BattleDetail mBattleData) {
        if (null != mBattleData) {
            BattleSchedule mSchedule = mBattleData.getCurrentSchedule();
            if (null != mSchedule) {
                SimpleDateFormat mTimeFormat = new SimpleDateFormat(BaseApplication.getApplicationContext().getResources().getString(R.string.simple_date_format), Locale.CHINA);
                // startTime is in seconds, and multiplying by the long literal 1000L gives
                // milliseconds in long arithmetic. For example, 90 becomes 90,000 ms.
                return mTimeFormat.format(new Date(mSchedule.startTime * 1000L));
            }
        }

        return "";
    }

    @Override
    public void onBattleTick(BattleDetail battleData, long millis) {
    }

    @Override
    public void onBattleNoEnemy(BattleDetail battleDetail) {
        // The detail and its basicInfo are read without null checks. Type 2 shows the launcher
        // team against a waiting placeholder, type 1 hides the view, and any other type leaves the
        // view as it was.
        BattleBasicInfo mBattleInfo = battleDetail.basicInfo;

        if (mBattleInfo.battleType == 2) {
            binding.battleLeftTeam.setBattleTeam(battleDetail.launcherTeam);
            binding.battleRightTeam.setBattleTeam("team_wait");
            setVisibility(VISIBLE);
        } else if (mBattleInfo.battleType == 1) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onBattleUpdate(BattleDetail battleData) {
        if(battleData == null){
            return;
        }
        // A missing current group hides the view. Type 2 always shows the pair. Type 1 only
        // rebinds while status.state is 3, so in other states the view keeps its previous content
        // and visibility.
        BattleGroup result = battleData.getCurrentBattleGroup();
        BattleBasicInfo mBattleInfo = battleData.basicInfo;

        if (null != result) {
            if (mBattleInfo.battleType == 2) {
                binding.battleLeftTeam.setBattleTeam(result.firstPlayer);
                binding.battleRightTeam.setBattleTeam(result.secondPlayer);
                setVisibility(VISIBLE);
            } else if (mBattleInfo.battleType == 1) {
                if (3 == battleData.status.state) {
                    if (null != result.firstPlayer && null != result.secondPlayer) {
                        binding.battleLeftTeam.setBattleTeam(result.firstPlayer);
                        binding.battleRightTeam.setBattleTeam(result.secondPlayer);
                    } else {
                        // 没有对家时显示己方数据和空的队伍，其中左侧为非空的队伍
                        BattlePlayer mTeam = null != result.firstPlayer ? result.firstPlayer : result.secondPlayer;
                        binding.battleLeftTeam.setBattleTeam(mTeam);
                        binding.battleRightTeam.setBattleTeam("team_empty");
                    }

                    setVisibility(VISIBLE);
                }
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onBattleStart(BattleDetail battleDetail) {
        BattleBasicInfo mBattleInfo = battleDetail.basicInfo;
        BattleMap mBracket = battleDetail.battleMap;

        // The pair is shown only when both teams are known and neither of them is currentTeamInfo.
        // Otherwise the view is hidden.
        if (mBattleInfo.battleType == 2 && mBracket != null) {
            BattleGroup result = mBracket.getBattlePkGroup();
            if (result != null && result.firstPlayer != null && result.secondPlayer != null
                    && !result.firstPlayer.equals(battleDetail.currentTeamInfo) && !result.secondPlayer.equals(battleDetail.currentTeamInfo)) {
                binding.battleLeftTeam.setBattleTeam(result.firstPlayer);
                binding.battleRightTeam.setBattleTeam(result.secondPlayer);
                // On this path updateStatusView also refreshes the label, and the return skips the
                // hide at the end.
                setVisibility(VISIBLE);

                updateStatusView(battleDetail);
                return;
            }
        }
        setVisibility(GONE);
    }

    @Override
    public void onBattleClosed(BattleDetail battleDetail) {
        // For type 2, onBattleStart may rebind the teams and the label first, but the next line
        // leaves the view hidden in every case.
        if (battleDetail.basicInfo.battleType == 2) {
            onBattleStart(battleDetail);
        }
        setVisibility(GONE);
    }

    @Override
    public void onBattleScoreChange(BattleDetail battleDetail) {
        // Follows the same steps as onBattleStart: show a complete pair that does not include
        // currentTeamInfo, otherwise hide.
        BattleBasicInfo mBattleInfo = battleDetail.basicInfo;
        BattleMap mBracket = battleDetail.battleMap;

        if (mBattleInfo.battleType == 2 && mBracket != null) {
            BattleGroup result = mBracket.getBattlePkGroup();
            // Same check as onTeamsReady: show only a complete pair that does not include
            // currentTeamInfo.
            if (result != null && result.firstPlayer != null && result.secondPlayer != null && !result.firstPlayer.equals(battleDetail.currentTeamInfo) && !result.secondPlayer.equals(battleDetail.currentTeamInfo)) {
                binding.battleLeftTeam.setBattleTeam(result.firstPlayer);
                binding.battleRightTeam.setBattleTeam(result.secondPlayer);
                setVisibility(VISIBLE);

                updateStatusView(battleDetail);
                return;
            }
        }
        setVisibility(GONE);
    }

    @Override
    public void onBattleResultChange(BattleDetail battleData) {
        if(battleData == null){
            return;
        }
        // Stored before anything else so that the dialog path triggered below reads this detail. A
        // null detail is ignored, and a missing group hides the view.
        this.battleData = battleData;
        BattleGroup result = battleData.getCurrentBattleGroup();

        if (null != result) {
            if (null != result.firstPlayer && null != result.secondPlayer) {
                binding.battleLeftTeam.setBattleTeam(result.firstPlayer);
                binding.battleRightTeam.setBattleTeam(result.secondPlayer);
                // Win marks are only set once the group is finished. A result of 1 or 2 counts as
                // a win for that side, so both sides or neither can be marked.
                if (result.isFinish()) {
                    binding.battleLeftTeam.setTeamWin((result.firstResult == 2
                            || result.firstResult == 1));
                    binding.battleRightTeam.setTeamWin((result.secondResult == 2
                            || result.secondResult == 1));
                }
            } else {
                // 没有对家时显示己方数据和空的队伍，其中左侧为非空的队伍
                BattlePlayer mTeam = null != result.firstPlayer ? result.firstPlayer : result.secondPlayer;
                binding.battleLeftTeam.setBattleTeam(mTeam);
                // With no opponent, the team that is present is always marked as the winner.
                binding.battleLeftTeam.setTeamWin(true);
                binding.battleRightTeam.setBattleTeam("team_empty");
            }

            setVisibility(VISIBLE);

            // History loading runs before the label update. It only has an effect on its first
            // qualifying call for this view.
            loadBattleHistory(battleData);

            updateStatusView(battleData);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onBattleRoundChange(BattleDetail battleData) {
        // Type 2 shows the bracket's PK group with win marks, or the launcher team against a
        // placeholder with VS text when a side is missing. Type 1 switches to a single-team
        // layout. Every other case, including type 2 without a bracket or group, ends hidden.
        BattleBasicInfo mInfo = battleData.basicInfo;
        BattleMap mBracket = battleData.battleMap;
        if (mInfo.battleType == 2) {
            if (null != mBracket) {
                BattleGroup result = mBracket.getBattlePkGroup();
                if (null != result) {
                    if (result.firstPlayer != null && result.secondPlayer != null) {
                        binding.battleLeftTeam.setBattleTeam(result.firstPlayer);
                        binding.battleRightTeam.setBattleTeam(result.secondPlayer);

                        // 根据结果显示胜负图标
                        binding.battleLeftTeam.setTeamWin((result.firstResult == 2
                                || result.firstResult == 1));
                        binding.battleRightTeam.setTeamWin((result.secondResult == 2
                                || result.secondResult == 1));
                    } else {
                        binding.battleLeftTeam.setBattleTeam(battleData.launcherTeam);
                        binding.battleRightTeam.setBattleTeam("team_none");
                        binding.battleScoreText.setText("VS");
                    }
                    updateStatusView(battleData);
                    setVisibility(VISIBLE);
                    return;
                }
            }
        } else  if (mInfo.battleType == 1) {
            // With one registered player or none, there is no result panel to show.
            if (mInfo.registerPlayers <= 1) {
                setVisibility(GONE);
                return;
            }

            // 已完赛，只显示最高级别战队
            if (null != mBracket) {
                BattlePlayer mTeam = null;
                int totalRound = mInfo.scheduleList.size();
                BattleGroup result = null;
                // 最后一轮时取该轮的第一个结果
                if (totalRound == mBracket.currentSchedule) {
                    ArrayList<BattleGroup> mResults = mBracket.battleList.get(mBracket.currentSchedule);
                    if (null != mResults) {
                        for (BattleGroup res : mResults) {
                            result = res;
                            break;
                        }
                    }
                }
                if (null != result && totalRound == mBracket.currentSchedule) {
                    mTeam = result.getWinPlayer();

                    if (null != mTeam) {
                        binding.battleLeftTeam.setBattleTeam(mTeam);
                        binding.battleLeftTeam.setFinalTeam(true);
                    }
                }

                // 未找到冠军队时使用默认冠军
                if(mTeam == null){
                    // The placeholder gets setFinalTeam(false), while a winner found above gets
                    // true.
                    mTeam = new BattlePlayer();
                    mTeam.faceUrl = "res://com.tencent.jaltalor/2131231121";
                    mTeam.nick = BaseApplication.getApplicationContext().getResources().getString(R.string.text_battle_result_view_nick);
                    binding.battleLeftTeam.setBattleTeam(mTeam);
                    binding.battleLeftTeam.setFinalTeam(false);
                }

                // The left team is re-laid out centered with a top margin. No method of this class
                // makes the right team or the score text visible again, while resultText is shown
                // again by updateStatusView.
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                //noinspection ResourceType
                params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.battle_first_margin_top), 0, 0);
                binding.battleLeftTeam.setLayoutParams(params);
                // 其余部分隐藏
                binding.battleRightTeam.setVisibility(GONE);
                binding.battleScoreText.setVisibility(GONE);
                binding.resultText.setVisibility(GONE);

                setVisibility(VISIBLE);
                return;
            }
        }
        setVisibility(GONE);
    }

    /**
     * 请求战斗记录
     */
    private void loadBattleHistory(BattleDetail battleData) {
        // 首次才显示战斗结果
        if (null != battleData && !tipShown && this.context instanceof BattleDetailActivity &&
                AccountUtil.isLogin()) {
            // tipShown is set before the participant check. So the first call that passes the
            // outer check stops all later attempts, even when no request is sent.
            tipShown = true;
            this.battleData = battleData;

            BattleBasicInfo battleInfo = battleData.basicInfo;
            BattleMap bracket = battleData.battleMap;
            BattleGroup battleResult = battleData.getCurrentBattleGroup();

            // The request is only sent when currentTeamInfo takes part in the current result, so the
            // dialog is only shown to a participant.
            if (detailActivity.compositeDisposable != null && null != battleResult
                    && battleResult.containsBattlePlayer(battleData.currentTeamInfo)) {
                // bracket is dereferenced here without a check, so battleMap must be set when the
                // current group exists. The request is keyed by the user's uid, the battle id and
                // the current schedule.
                long anchorId = AccountUtil.getUid();
                GetBattleHistory request = new GetBattleHistory(anchorId, battleInfo.battleId,
                        bracket.currentSchedule);
                // The subscription is added to the activity's compositeDisposable, so the
                // activity's container holds it.
                detailActivity.compositeDisposable.add(request.execute().subscribe(o -> onBattleHistoryLoaded(o), e ->
                        onBattleHistoryError(e)));
            }
        } else {
            // Reached on later calls after the first, and when the view is outside a
            // BattleDetailActivity or the user is not logged in.
            Logger.i(TAG, "getBattleHistory check result:" + "mShowedTip=" + tipShown);
        }
    }

    /**
     * Anything but a BattleHistory (the repository emits a plain Object, as Rx carries no null)
     * means no record has been saved yet. The dialog is shown, and then a record is
     * saved so that it is not shown again.
     */
    private void onBattleHistoryLoaded(Object o) throws Exception {
        Logger.i(TAG, "getBattleHistory success:" + (o instanceof BattleHistory ? o.toString() :
                "null"));
        // The dialog is shown before the save request is made, and both read the battleData field.
        if (!(o instanceof BattleHistory)) {
            // 如果没有拉取到记录，显示对话框
            showResultDialog();
            // 显示完对话框后保存拉取记录
            saveBattleHistory();
        }
    }

    /**
     * Errors are only logged. tipShown stays true, so this view never retries the fetch.
     */
    private static void onBattleHistoryError(Throwable e) throws Exception {
        Logger.e(TAG, "getBattleHistory error:" + e.getMessage());
    }

    /**
     * 显示结果对话框
     */
    private void showResultDialog() {
        // A current group, currentTeamInfo, basicInfo and status are all required, otherwise no
        // dialog is shown.
        if (null != battleData) {
            BattleGroup result = battleData.getCurrentBattleGroup();
            BattleBasicInfo battleInfo = battleData.basicInfo;
            BattleStatus battleStatus = battleData.status;
            BattleMap battleBracket = battleData.battleMap;
            // The result flag and text are taken from whichever side currentTeamInfo is on. The first
            // side is the default.
            if (null != result && null != battleData.currentTeamInfo && null != battleInfo && null != battleStatus) {
                int resultFlag = result.firstResult;
                String resultText = result.firstDesc;
                // 当前队伍为第二队时使用第二队的结果
                if (battleData.currentTeamInfo.equals(result.secondPlayer)) {
                    resultFlag = result.secondResult;
                    resultText = result.secondDesc;
                }

                int resultCode = result.resultDesc;

                BattleTipDialog battleTipDialog = new BattleTipDialog(context);

                // For type 2, only flags 2, 3 and 4 open a dialog, and flag 1 shows nothing. The
                // third argument to show is 1 for victory and 2 for defeat. The reward is flagged
                // only when it is positive.
                if (battleInfo.battleType == 2) {
                    switch (resultFlag) {
                        case 2:
                            battleTipDialog.show(BaseApplication.getApplicationContext().getResources().getString(R.string.victory), resultText,
                                    1, battleInfo.reward > 0, battleInfo.reward);
                            break;
                        case 3:
                        case 4:
                            battleTipDialog.show(BaseApplication.getApplicationContext().getResources().getString(R.string.defeat), resultText,
                                    2, false, battleInfo.reward);
                            break;
                    }
                } else if (battleInfo.battleType == 1) {
                    // Type 1 treats flags 1 and 2 as victory and flags 3 and 4 as defeat. Any
                    // other flag shows nothing.
                    switch (resultFlag) {
                        case 1:
                        case 2:
                            // Stays 0 when more than one group in the round still counts. In that
                            // case the prize flag passed to show is false.
                            long showPrice = 0;

                                // if multi battle, dont show prize tip
                                if (!hasMultipleEntrants()) {
                                    showPrice = getBattleWinAward();
                                }

                                battleTipDialog.show(BaseApplication.getApplicationContext().getResources().getString(R.string.victory), resultText,
                                        1, showPrice > 0, showPrice);
                            break;
                        case 3:
                        case 4:
                            // A defeat uses the consolation amount, which is flagged only when
                            // positive.
                            long showPriceLost = getBattleDefeatAward();
                            battleTipDialog.show(BaseApplication.getApplicationContext().getResources().getString(R.string.defeat), resultText,
                                    2, showPriceLost > 0, showPriceLost);
                            break;
                    }
                }
            }
        }
    }

    // 获取当前抢到的奖金池
    private long getBattleWinAward() {
        // Returns 0 when the detail, bracket or award map is missing, when the key is absent, or
        // when the stored amount is not positive.
        long prize = 0;
        long award = 0;
        if (null != battleData) {
            BattleBasicInfo info = battleData.basicInfo;
            BattleMap bracket = battleData.battleMap;
            if (null != info && null != bracket && null != info.battleAwardMap) {
                // The key is 2 raised to the number of rounds after the current one. With 3
                // schedules, currentSchedule 2 gives key 2 and the final round gives key 1. The
                // cast truncates the double returned by Math.pow.
                int viewIndex = (int) (Math.pow(2, info.scheduleList.size() - bracket.currentSchedule));
                if (info.battleAwardMap.containsKey(viewIndex)) {
                    Long money = info.battleAwardMap.get(viewIndex);
                    award = money;
                    if (award > 0) {
                        prize = award;
                    }
                }
            }
        }
        return prize;
    }

    // 是否多人战局
    private boolean hasMultipleEntrants() {
        // Counts groups of the current round that have a winner or where both results are still 0.
        // For example, two groups with winners give a count of 2, so the method returns true. A
        // single such group returns false.
        int count = 0;

        if (null != battleData) {
            BattleMap bracket = battleData.battleMap;
            if (null != bracket && null != bracket.battleList) {
                ArrayList<BattleGroup> roundResults = bracket.battleList.get(bracket.currentSchedule);
                // 有胜者或双方都还没有结果的对局计入
                for (BattleGroup result : roundResults) {
                    if(result.getWinPlayer() != null || (result.firstResult == 0 && result.secondResult == 0)){
                        ++ count;
                    }
                }
            }
        }

        return count > 1;
    }

    // 获取当前失败的安慰奖
    private long getBattleDefeatAward() {
        // Uses the same lookup as getBattleWinAward with the exponent raised by one. With 3
        // schedules, currentSchedule 2 gives key 4 and the final round gives key 2.
        long prize = 0;
        long award = 0;
        if (null != battleData) {
            BattleBasicInfo info = battleData.basicInfo;
            BattleMap bracket = battleData.battleMap;
            if (null != info && null != bracket && null != info.battleAwardMap) {
                int viewIndex = (int) (Math.pow(2, info.scheduleList.size() - bracket.currentSchedule + 1));
                if (info.battleAwardMap.containsKey(viewIndex)) {
                    Long money = info.battleAwardMap.get(viewIndex);
                    award = money;
                    if (award > 0) {
                        prize = award;
                    }
                }
            }
        }
        return prize;
    }

    /**
     * 保存战斗记录
     */
    private void saveBattleHistory() {
        if (null != battleData && this.context instanceof BattleDetailActivity && AccountUtil
                .isLogin()) {
            // Also sets tipShown here, so any path that reaches a save blocks later dialogs for
            // this view.
            tipShown = true;

            BattleBasicInfo battleInfo = battleData.basicInfo;
            BattleMap bracket = battleData.battleMap;

            if (detailActivity.compositeDisposable != null) {
                long anchorId = AccountUtil.getUid();
                // Uses the same uid, battle id and schedule as the fetch in loadBattleHistory.
                SetBattleHistory request = new SetBattleHistory(anchorId, battleInfo.battleId,
                        bracket.currentSchedule);
                detailActivity.compositeDisposable.add(request.execute().subscribe(result -> onBattleRecordSaved(result),
                        throwable -> onBattleRecordError(throwable)));
            }
        }
    }

    /**
     * Only logs. The returned record is not used.
     */
    private static void onBattleRecordSaved(BattleHistory history) throws Exception {
        Logger.i(TAG, "setBattleHistory success");
    }

    private static void onBattleRecordError(Throwable e) throws Exception {
        Logger.e(TAG, "setBattleHistory error:" + e.getMessage());
    }

    /**
     * 更新状态显示信息
     */
    private void updateStatusView(BattleDetail battleData) {
        BattleStatus battleStatus = battleData.status;
        BattleBasicInfo battleInfo = battleData.basicInfo;
        // States 3 and 4 share the in-progress style and state 5 uses the ended style. Any other
        // state keeps the previous text and colors, but the padding below is still applied and the
        // label is made visible.
        switch (battleStatus.state) {
            case 3:
            case 4:
                binding.resultText.setText(R.string.gaming);
                binding.resultText.setTextColor(getResources().getColor(R.color.common_content_bg_color));
                binding.resultText.setBackgroundResource(R.drawable.battle_status_bg_yellow);
                break;
            case 5:
                binding.resultText.setText(R.string.game_end);
                binding.resultText.setTextColor(getResources().getColor(R.color.third_level_text_color));
                binding.resultText.setBackgroundResource(R.drawable.battle_status_bg_black);
                break;
        }

        int padding = getResources().getDimensionPixelSize(R.dimen.battle_status_padding_left);
        binding.resultText.setPadding(padding, 0, 0, 0);
        binding.resultText.setVisibility(VISIBLE);
    }
}
