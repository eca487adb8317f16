/*
 * Lets a logged-in user pick a game, a battle type, a player count or start time, a reward and a
 * ticket, then submits the battle to the server. Configs load asynchronously. buildGameList draws
 * one icon per config and picks a default, and selectConfig then wires the mode, reward and share
 * controls for that config. Text watchers and picker callbacks call validateAndLaunch(false) to
 * enable or disable the launch button. The button calls validateAndLaunch(true), which, for a
 * positive fee, checks the balance and asks for confirmation before requestLaunch. The index
 * fields (modeIndex, countIndex, rewardIndex), maxTicket, and the fields filled by validation are
 * shared by these callbacks, and every Rx subscription is held in mSubscriptions until onDestroy.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.domain.interactor.wallet.BalanceRequest;
import com.tencent.jaltalor.domain.interactor.battle.launch.BattleConfigRequest;
import com.tencent.jaltalor.domain.interactor.battle.launch.LaunchBattleRequest;
import com.tencent.jaltalor.domain.interactor.battle.launch.RewardRequest;
import com.tencent.jaltalor.data.model.wallet.BalanceResult;
import com.tencent.jaltalor.data.model.battle.launch.BattleLaunchConfig;
import com.tencent.jaltalor.data.model.battle.launch.BattleType;
import com.tencent.jaltalor.data.model.battle.launch.PlatformLimit;
import com.tencent.jaltalor.data.model.battle.launch.LaunchResult;
import com.tencent.jaltalor.data.model.battle.BattleSchedule;
import com.tencent.jaltalor.databinding.ActivityBattleLaunchBinding;
import com.tencent.jaltalor.databinding.BattleLaunchGameLayoutBinding;
import com.tencent.jaltalor.helper.rxevent.LaunchBattleSuccessEvent;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.viewmodels.CommonProgressDialog;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.presentation.widget.pickerview.view.OptionPicker;
import com.tencent.jaltalor.presentation.widget.pickerview.view.TimePickerDialog;
import com.tencent.jaltalor.helper.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks on the title bar's right text, the launch button and the retry view, and focus
 * changes of the three text fields.
 */
public class BattleLaunchActivity extends IphoneTitleBarActivity implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Inflated in onCreate; every view lookup in the class goes through this binding.
     */
    public ActivityBattleLaunchBinding binding;

    private static final String TAG = "BattleLaunchActivity";

    /**
     * Intent extra key, written by start and read in onCreate.
     */
    private static final String GAME_ID_EXTRA = "game_id";

    /**
     * Replaced as a whole by the server list in onConfigsLoaded; selectedGameIndex and
     * configPosition index into it.
     */
    private List<BattleLaunchConfig> battleConfigs = new ArrayList<>();

    /**
     * Stays -1 until buildGameList finds an active config. After that, only an active config whose
     * gameId equals the extra can replace it, and the value survives a reload.
     */
    private int selectedGameIndex = -1;
    /**
     * Position whose controls are currently built; selectConfig returns early when asked for this
     * same position, so tapping the current icon again changes nothing.
     */
    private int configPosition = -1;
    private BattleLaunchConfig currentConfig;
    /**
     * Index into currentConfig.battleTypes, or -1 when no type qualified in setupModePicker.
     */
    private int modeIndex = -1;
    /**
     * Index into currentConfig.peopleNums, or -1 until a count of 4 is found or the user picks
     * one.
     */
    private int countIndex = -1;
    private OptionPicker modePicker;
    private OptionPicker countPicker;
    private OptionPicker rewardPicker;
    private TimePickerDialog timePicker;
    private List<BattleSchedule> schedules = new ArrayList<>();
    /**
     * 1 when the secret toggle is checked, else 0; sent to the server as the secret flag.
     */
    private int shareCheckedFlag = 0;
    private CommonProgressDialog progressDialog;
    /**
     * Upper bound for the ticket input, compared in ticketWatcher and validateAndLaunch; reset to
     * 0 per config and set by calcMaxTicket.
     */
    private int maxTicket = 0;
    /**
     * Makes the over-limit toast appear once per run of over-limit edits; it clears as soon as the
     * value is back within the limit.
     */
    private boolean ticketOverLimit = false;
    private CustomDialog rechargeDialog;
    /**
     * Shortfall read by the recharge button at click time, so a reused dialog uses the latest
     * amount.
     */
    private long rechargeAmount = 0;
    private String gameId = "";
    /**
     * Index into currentConfig.moneys; 0 hides the ticket input wherever visibility is decided.
     */
    private int rewardIndex = 0;
    /**
     * Created on the first reward-scheme response; keys come from rewardCacheKey.
     */
    private Map<String, String> rewardTextCache;
    InputMethodManager inputMethodManager;
    /**
     * Holds every request subscription so they can all be cleared together in onDestroy.
     */
    private CompositeDisposable mSubscriptions = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root becomes the content view below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_battle_launch, null, false);
        gameId = getIntent().getStringExtra(GAME_ID_EXTRA);
        // A missing or empty extra becomes "", so gameId.equals in buildGameList always has a
        // non-null receiver.
        if(TextUtils.isEmpty(gameId)) {
            gameId = "";
        }
        setContentView(binding.getRoot());
        setTitle(getResources().getText(R.string.title_launch_game));
        setRightText(getResources().getText(R.string.title_launch_state));
        getRightTextView().setOnClickListener(this);
        // Asynchronous; the success or failure callback decides which layouts become visible.
        loadConfigs();
        binding.schedualLayout.setActivity(this);
        binding.nonNetView.setOnClickListener(this);
        binding.battleLaunch.setOnClickListener(this);
        // The loading animation runs until onConfigsLoaded or onConfigsLoadFailed resets and hides
        // it.
        binding.animatedPathView.animatePath();
        binding.name.addTextChangedListener(nameWatcher);
        binding.name.setOnFocusChangeListener(this);
        binding.battleTicket.setOnFocusChangeListener(this);
        binding.betRewardEdit.setOnFocusChangeListener(this);
        binding.battleTicket.addTextChangedListener(ticketWatcher);
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        getWindow().setBackgroundDrawable(null);
        StatReporter.newBuilder("13020101").setExtra("1").report();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CompositeDisposable.clear disposes every pending request, so no callback reaches the
        // views after the activity is destroyed.
        mSubscriptions.clear();
    }

    private void loadConfigs() {
        // Success goes to onConfigsLoaded and any error goes to onConfigsLoadFailed.
        mSubscriptions.add(new BattleConfigRequest().execute().subscribe(b -> onConfigsLoaded(b), e -> onConfigsLoadFailed(e)));
    }

    /**
     * Swaps the loading view for the form, stores the raw list as the configs, and then builds the
     * icons before selecting, because the selection step reads the index that buildGameList sets.
     */
    private void onConfigsLoaded(List list) throws Exception {
        binding.animatedPathView.resetPath();
        binding.nonNetView.setVisibility(View.GONE);
        binding.animatedPathView.setVisibility(View.GONE);
        binding.battaleLaunchLayout.setVisibility(View.VISIBLE);
        binding.launchBtnLayout.setVisibility(View.VISIBLE);

        battleConfigs = list;
        buildGameList();
        // If no config is active, selectedGameIndex is still -1, selectConfig ignores it, and no
        // picker is wired.
        selectConfig(selectedGameIndex);
    }

    /**
     * Shows only the retry view; tapping it reaches the non_net_view case of onClick, which loads
     * again.
     */
    private void onConfigsLoadFailed(Throwable throwable) throws Exception {
        binding.animatedPathView.resetPath();
        binding.animatedPathView.setVisibility(View.GONE);
        binding.battaleLaunchLayout.setVisibility(View.GONE);
        binding.launchBtnLayout.setVisibility(View.GONE);
        binding.nonNetView.setVisibility(View.VISIBLE);
        Logger.e(TAG, throwable.toString());
    }

    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A passive check: with false, validateAndLaunch shows no toast and sends no request.
            binding.battleLaunch.setEnabled(validateAndLaunch(false));
        }
    };

    private TextWatcher ticketWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text beyond the long range counts as over the limit. maxTicket stays 0 until
            // calcMaxTicket runs, so any positive ticket counts as over the limit before a reward
            // is picked.
            String ticketStr = s.toString();
            // Empty text counts as a ticket of 0.
            long ticket = 0;
            if(!TextUtils.isEmpty(ticketStr)) {
                try {
                    ticket = Long.parseLong(ticketStr);
                } catch (NumberFormatException e) {
                    ticket = Long.MAX_VALUE;
                }
            }
            // Example: with maxTicket 13, typing "1" keeps the normal color, and adding "4" to
            // make 14 turns the text to the third-level color and shows the toast once.
            if(ticket > maxTicket) {
                binding.battleTicket.setTextColor(getResources().getColor(R.color.third_level_text_color));
                if(!ticketOverLimit) {
                    ticketOverLimit = true;
                    ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(),
                            getResources().getString(R.string.toast_battle_launch_activity_ticket_limit, maxTicket),
                            Toast.LENGTH_SHORT).show();
                }
                // Over the limit, the button is disabled directly, without running the rest of the
                // validation.
                binding.battleLaunch.setEnabled(false);
            } else {
                binding.battleTicket.setTextColor(getResources().getColor(R.color.second_level_text_color));
                ticketOverLimit = false;
                // Within the limit, the button state depends on the full validation.
                binding.battleLaunch.setEnabled(validateAndLaunch(false));
            }
        }
    };

    /**
     * Called before each picker opens; losing focus triggers onFocusChange, which hides the
     * keyboard and restores the hints.
     */
    public void clearInputFocus() {
        binding.name.clearFocus();
        binding.battleTicket.clearFocus();
        binding.betRewardEdit.clearFocus();
    }

    /**
     * Creates the dialog on first use and reuses it after that, replacing only the message.
     */
    void showProgress(String message) {
        if(progressDialog == null) {
            progressDialog = new CommonProgressDialog(this, getTitleBarHeight());
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    void hideProgress() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Rebuilds the row of game icons from battleConfigs and sets selectedGameIndex as a side
     * effect.
     */
    private void buildGameList() {
        // Clearing first keeps a reload from adding a second set of icons.
        binding.headLayout.removeAllViews();
        for(int i = 0; i < battleConfigs.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every icon gets a 25dp top margin; only icons after the first get a 45dp left gap.
            params.topMargin = (int) DensityUtil.dp2px(this, 25f);
            if(i > 0) {
                params.leftMargin = (int) DensityUtil.dp2px(this, 45f);
            }
            BattleLaunchConfig config = battleConfigs.get(i);
            // Example: configs [A inactive, B active, C active with gameId equal to the extra]
            // give index 1 at B, then 2 at C. An inactive config is never chosen, even when its id
            // matches.
            if(selectedGameIndex == -1 || gameId.equals(config.gameId)) {
                if(config.isActive) {
                    selectedGameIndex = i;
                }
            }
            BattleLaunchGameLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.battle_launch_game_layout, null, false);
            // Inactive games still get an icon, but without a tag or a listener, so they cannot be
            // tapped and updateSelectionAlpha skips them.
            if(config.isActive) {
                itemBinding.getRoot().setTag(itemBinding);
                // The click handler reads back this list index.
                itemBinding.gameIcon.setTag(i);
                itemBinding.gameIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object object = v.getTag();
                        if (object != null && object instanceof Integer) {
                            int index = (int) object;
                            if (index >= 0) {
                                // selectConfig checks the upper bound itself; the second check
                                // below guards only the stat lookup.
                                selectConfig(index);
                            }
                            if (index >= 0 && index < battleConfigs.size()) {
                                BattleLaunchConfig config = battleConfigs.get(index);
                                StatReporter.newBuilder("13020224").setGameId(config.gameId).report();
                            }
                        }
                    }
                });
            }
            itemBinding.gameIcon.setImageURI(config.gameCover);

            binding.headLayout.addView(itemBinding.getRoot(), params);
        }
    }

    /**
     * Highlights the icon at selectedIndex and dims the others. An out-of-range index changes
     * nothing, and only children tagged with their item binding (active games) are touched.
     */
    private void updateSelectionAlpha(LinearLayout layout, int selectedIndex) {
        if(layout == null) {
            return;
        }
        if(selectedIndex >= 0 && selectedIndex < layout.getChildCount()) {
            int childCount = layout.getChildCount();
            for(int i = 0; i < childCount; i++) {
                View view = layout.getChildAt(i);
                Object object = view.getTag();
                if(object != null && object instanceof BattleLaunchGameLayoutBinding) {
                    BattleLaunchGameLayoutBinding binding = (BattleLaunchGameLayoutBinding)object;
                    if(i == selectedIndex) {
                        binding.gameIcon.setAlpha(1.0f);
                        binding.selectedMark.setVisibility(View.VISIBLE);
                    } else {
                        binding.gameIcon.setAlpha(0.4f);
                        binding.selectedMark.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Order matters: setupModePicker sets modeIndex and, through setupModeDetails, countIndex;
     * setupTicketPicker then resets rewardIndex and maxTicket; the share toggle resets last.
     */
    private void selectConfig(int position) {
        if (configPosition == position) {
            return;
        }
        if (position >= 0 && position < battleConfigs.size()) {
            currentConfig = battleConfigs.get(position);
            // A null entry is logged, configPosition keeps its old value and no control is
            // rebuilt.
            if (currentConfig == null) {
                Logger.e(TAG, "setBattleConfigLayout, position battleLaunchConfig = null");
                return;
            }
            configPosition = position;
            updateSelectionAlpha(binding.headLayout, position);
            setupModePicker(currentConfig);
            setupTicketPicker(currentConfig);
            setupShareCheckbox();
        }
    }

    /**
     * Missing config, limit map or type means the type is available; otherwise a type is
     * unavailable only when its platform limit carries the one blocking code checked here.
     */
    private boolean isOptionAvailable(BattleLaunchConfig config, Integer type) {
        if(config == null || config.mPlatformLimitMap == null || type == null) {
            return true;
        }
        PlatformLimit option = config.mPlatformLimitMap.get(type);
        if(option != null) {
            return option.code != 321121;
        }
        return true;
    }

    /**
     * Returns the message of that same platform limit, or "" when there is none, so callers can
     * skip an empty toast.
     */
    private String getOptionTip(BattleLaunchConfig config, Integer type) {
        if(config == null || config.mPlatformLimitMap == null || type == null) {
            return "";
        }
        PlatformLimit option = config.mPlatformLimitMap.get(type);
        if(option != null) {
            return option.message;
        }
        return "";
    }

    /**
     * Builds the type picker and preselects a type. For a leader, the last type that is either an
     * available type 2 or a type 1 wins; for anyone else, the last type 1 wins. Example: a leader
     * with types [1, 2] and type 2 available gets index 1 (type 2); with [2, 1] it gets index 1
     * (type 1).
     */
    private void setupModePicker(BattleLaunchConfig config) {
        if (modePicker == null) {
            modePicker = new OptionPicker(this);
        }
        // Reset so that a config with no qualifying type leaves the selection text blank.
        modeIndex = -1;
        ArrayList<String> options = new ArrayList<>();

        int index = 0;
        for(BattleType item: config.battleTypes) {
            options.add(item.name);
            if(config.isLeader) {
                if(item.id == 2 && isOptionAvailable(config, item.id)) {
                    modeIndex = index;
                    binding.rewardLayout.setVisibility(View.GONE);
                    binding.pkBattleLayout.setVisibility(View.VISIBLE);
                    binding.battleTicketLayout.setVisibility(View.GONE);
                    binding.battleRewardTip.setText(R.string.battle_reward_tip_pk);
                } else if(item.id == 1) {
                    modeIndex = index;
                    binding.battleRewardTip.setText(R.string.battle_reward_default_tip);
                    // Uses rewardIndex from the previous config; setupTicketPicker, called right
                    // after, hides the ticket layout again.
                    binding.battleTicketLayout.setVisibility(rewardIndex == 0 ? View.GONE : View.VISIBLE);
                    binding.rewardLayout.setVisibility(View.VISIBLE);
                    binding.pkBattleLayout.setVisibility(View.GONE);
                }
            } else {
                if(item.id == 1) {
                    modeIndex = index;
                    binding.battleRewardTip.setText(R.string.battle_reward_default_tip);
                    binding.battleTicketLayout.setVisibility(rewardIndex == 0 ? View.GONE : View.VISIBLE);
                    binding.rewardLayout.setVisibility(View.VISIBLE);
                    binding.pkBattleLayout.setVisibility(View.GONE);
                }
            }
            index++;
        }
        // Details are built only when a type was preselected.
        if(modeIndex >= 0) {
            binding.typeSelect.setText(options.get(modeIndex));
            setupModeDetails(config);
        } else {
            binding.typeSelect.setText("");
        }

        modePicker.setPicker(options);
        // The listener is replaced on each config change and captures this config.
        binding.typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInputFocus();
                modePicker.show();
                modePicker.setSelectOptions(modeIndex == -1 ? 0 : modeIndex);
                StatReporter.newBuilder("13020202").report();
            }
        });
        modePicker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onCancel() {
                modePicker.dismiss();
            }

            @Override
            public void onOptionSelect(int index) {
                // Picking the type already selected only closes the picker.
                if(modeIndex != index) {
                    BattleType mode = config.battleTypes.get(index);
                    // A non-leader who picks type 2 gets a toast, the picker closes, and modeIndex
                    // keeps its old value.
                    if (!config.isLeader && mode.id == 2) {
                        ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(),
                                R.string.leader_only_battle, Toast.LENGTH_SHORT).show();
                        modePicker.dismiss();
                        StatReporter.newBuilder("13020203").report();
                        return;
                    }
                    // An unavailable type keeps the old selection; the toast appears only when the
                    // limit carries a message.
                    if(!isOptionAvailable(config, mode.id)) {
                        String tip = getOptionTip(config, mode.id);
                        if(!TextUtils.isEmpty(tip)) {
                            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(),
                                    tip, Toast.LENGTH_SHORT).show();
                        }
                        modePicker.dismiss();
                        return;
                    }
                    binding.rewardLayout.setVisibility(mode.id == 1 ? View.VISIBLE : View.GONE);
                    binding.pkBattleLayout.setVisibility(mode.id == 2 ? View.VISIBLE : View.GONE);

                    // The ticket input is shown only for type 1 with a reward other than index 0.
                    binding.battleTicketLayout.setVisibility(mode.id == 2 || rewardIndex == 0 ? View.GONE : View.VISIBLE);
                    modeIndex = index;
                    binding.typeSelect.setText(config.battleTypes.get(index).name);
                    // setupModeDetails must run first, because refreshReward reads countIndex,
                    // which it resets.
                    setupModeDetails(config);
                    refreshReward();
                    StatReporter.newBuilder("13020204").report();
                }
                modePicker.dismiss();
            }
            @Override
            public void onOptionChanged(int index) {

            }
        });
    }

    /**
     * Switches the form between a single start time (type 2) and a player count plus schedule
     * (type 1), and resets countIndex. A modeIndex of -1 falls back to the first type.
     */
    private void setupModeDetails(BattleLaunchConfig config) {
        countIndex = -1;
        int battleType = config.battleTypes.get(modeIndex == -1 ? 0 : modeIndex).id;
        binding.typeSelectTip.setText(config.battleTypes.get(modeIndex == -1 ? 0 : modeIndex).desc);
        // Type 2 needs exactly one start time, picked with timePicker and stored in schedules.
        if(battleType == 2) {
            binding.knockoutBattleTimeLayout.setVisibility(View.VISIBLE);
            binding.knockoutBattleTime.setTextColor(getResources().getColor(R.color.third_level_text_color));
            binding.knockoutBattleTime.setText(R.string.select_empty_hint);
            binding.personLayout.setVisibility(View.GONE);
            binding.schedualLayout.setVisibility(View.GONE);
            // Clearing the time, together with the hint text above, forces a new pick after each
            // mode change.
            schedules.clear();
            // The picker, its listeners and the row click are created once. They read
            // currentConfig when they run, so they follow later config changes.
            if(timePicker == null) {
                timePicker = new TimePickerDialog(this, 3, 5);
                timePicker.setCyclic(false);
                timePicker.setOutsideCancelable(true);
                timePicker.setOnTimeSelectListener(new TimePickerDialog.OnTimeSelectListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTimeSelect(Date date) {
                        StatReporter.newBuilder("13020206").report();
                        // Server time is in seconds and is scaled to milliseconds after adding
                        // launchTimeLimit and subtracting 59. Example: server time 1000 and limit
                        // 600 give 1,541,000 ms. An earlier date is still stored below; only the
                        // color and the toast differ.
                        if (date.getTime() < ((BaseApplication.getBaseApplication().getServerTime() + currentConfig.launchTimeLimit - 59L) * 1000L)) {
                            binding.knockoutBattleTime.setTextColor(getResources().getColor(R.color.third_level_text_color));
                            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.battle_schedule_too_early, Toast.LENGTH_SHORT).show();
                            StatReporter.newBuilder("13020207").report();
                        } else {
                            binding.knockoutBattleTime.setTextColor(getResources().getColor(R.color.second_level_text_color));
                        }
                        binding.knockoutBattleTime.setText(formatDate(date));
                        // Each pick replaces the single stored schedule.
                        schedules.clear();
                        BattleSchedule schedule = new BattleSchedule();
                        schedule.startTime = date.getTime();
                        schedules.add(schedule);
                        binding.battleLaunch.setEnabled(validateAndLaunch(false));
                    }
                });
                binding.knockoutBattleTimeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearInputFocus();
                        // The picker opens at server time plus launchTimeLimit, converted to
                        // milliseconds.
                        timePicker.setTime(new Date((BaseApplication.getBaseApplication().getServerTime() + currentConfig.launchTimeLimit) * 1000L));
                        timePicker.show();
                        StatReporter.newBuilder("13020205").report();
                    }
                });
            }
        } else if (battleType == 1) {
            // Type 1 hides the start-time row and shows the player count.
            binding.knockoutBattleTimeLayout.setVisibility(View.GONE);
            binding.personLayout.setVisibility(View.VISIBLE);
            // Drops slots entered under a previous mode or config.
            binding.schedualLayout.clearSchedules();
            if(countPicker == null) {
                countPicker = new OptionPicker(this);
            }
            binding.knockoutBattleTimeLayout.setVisibility(View.GONE);
            ArrayList<String> options = new ArrayList<String>();
            // The options mirror peopleNums one to one. If no entry equals 4, countIndex stays -1
            // and the count text and schedule layout are left as they were.
            for(int i = 0; i < config.peopleNums.size(); i++) {
                int number = config.peopleNums.get(i);
                // four players is the preselected count
                if(number == 4) {
                    countIndex = i;
                }
                options.add(String.valueOf(number));
            }
            if(countIndex >= 0) {
                binding.battlePersonNum.setText(options.get(countIndex));
                binding.schedualLayout.setVisibility(View.VISIBLE);
                // The schedule layout is sized from the chosen count and the config's time limits.
                binding.schedualLayout.setup(config.peopleNums.get(countIndex), config.launchTimeLimit, config.minGameDuration);
            }
            countPicker.setPicker(options);
            binding.personLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearInputFocus();
                    countPicker.show();
                    countPicker.setSelectOptions(countIndex == -1 ? 0 : countIndex);
                    StatReporter.newBuilder("13020211").report();
                }
            });
            countPicker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onCancel() {
                    countPicker.dismiss();
                }

                @Override
                public void onOptionSelect(int index) {
                    StatReporter.newBuilder("13020212").report();
                    // The stat is reported on every pick; the rest runs only when the index
                    // changes.
                    if(countIndex != index) {
                        countIndex = index;
                        int battleCount = config.peopleNums.get(index);
                        binding.battlePersonNum.setText("" + battleCount);
                        binding.schedualLayout.setVisibility(View.VISIBLE);
                        binding.schedualLayout.setup(battleCount, config.launchTimeLimit, config.minGameDuration);
                        // The reward tip is refreshed before the ticket reset, because the split
                        // depends on the new count.
                        refreshReward();
                        // With a reward chosen, clearing the input fires ticketWatcher, and
                        // calcMaxTicket updates maxTicket, which the watcher then compares
                        // against.
                        if(rewardIndex > 0) {
                            binding.battleTicket.setText("");
                            binding.battleTicket.setHint(getResources().getString(
                                    R.string.text_battle_launch_activity_battle_ticket_hint,
                                    calcMaxTicket(config.moneys.get(rewardIndex), battleCount)));
                        }
                    }
                    countPicker.dismiss();
                }
                @Override
                public void onOptionChanged(int index) {

                }
            });
        }
    }

    /**
     * Rebuilds the reward picker for a config. Zero amounts are labeled with the "nothing" string,
     * and rewardIndex and maxTicket go back to 0.
     */
    private void setupTicketPicker(BattleLaunchConfig config) {
        rewardIndex = 0;
        maxTicket = 0;
        if(rewardPicker == null) {
            rewardPicker = new OptionPicker(this);
        }
        final ArrayList<String> options = new ArrayList<String>();
        for(Long i : config.moneys) {
            if(i == 0) {
                options.add(getResources().getString(R.string.nothing));
            } else {
                options.add("" + i);
            }
        }
        // Index 0 is read directly, so moneys must not be empty.
        binding.battleReward.setText(options.get(rewardIndex));
        binding.battleTicketLayout.setVisibility(View.GONE);
        // Clearing the text fires ticketWatcher with a value of 0.
        binding.battleTicket.setText("");
        rewardPicker.setPicker(options);
        binding.rewardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInputFocus();
                rewardPicker.setSelectOptions(rewardIndex == -1 ? 0 : rewardIndex);
                rewardPicker.show();
                StatReporter.newBuilder("13020216").report();
            }
        });
        rewardPicker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onCancel() {
                rewardPicker.dismiss();
            }

            @Override
            public void onOptionSelect(int index) {
                if(rewardIndex != index) {
                    rewardIndex = index;
                    binding.battleReward.setText("" + options.get(index));
                    refreshReward();
                    binding.battleTicketLayout.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
                    binding.battleTicket.setText("");
                    // With no count chosen yet, the hint is not updated and maxTicket keeps its
                    // current value.
                    if(index > 0 && countIndex >= 0) {
                        binding.battleTicket.setHint(getResources().getString(
                                R.string.text_battle_launch_activity_battle_ticket_hint,
                                calcMaxTicket(config.moneys.get(index), config.peopleNums.get(countIndex))));
                    }
                }
                rewardPicker.dismiss();
                // Reported even when the same option is picked again.
                StatReporter.newBuilder("13020217").report();
            }

            @Override
            public void onOptionChanged(int index) {

            }
        });
    }

    /**
     * Unchecks the secret toggle and installs a listener that keeps shareCheckedFlag in step with
     * it.
     */
    private void setupShareCheckbox() {
        shareCheckedFlag = 0;
        binding.secretToggle.setChecked(false);
        binding.secretToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                shareCheckedFlag = isChecked ? 1 : 0;
                StatReporter.newBuilder(isChecked ? "13020209" : "13020210").report();
            }
        });
    }


    /**
     * selectedCount, selectedSchedules and betAmount are written by validateAndLaunch and read
     * later by checkBalanceAndConfirm, its confirm dialog, showRechargeDialog and onLaunchError.
     */
    int selectedCount = 0;
    List<BattleSchedule> selectedSchedules = null;
    long betAmount = 0;

    /**
     * With needToast false, only checks the form and returns whether a launch is possible, but it
     * still updates the three fields above. With true, it shows a toast for the first failed check
     * and starts the launch flow. It returns true once the flow has started, even when the balance
     * check is still pending.
     */
    public boolean validateAndLaunch(boolean needToast) {
        String brief = binding.name.getText().toString();
        if(TextUtils.isEmpty(brief)) {
            if(needToast) {
                ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.battle_name_empty, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        if(modeIndex == -1) {
            if(needToast) {
                ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.battle_name_empty, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        // Reached only after a type was preselected or picked, which happens only once
        // selectConfig has set currentConfig.
        int battleType = currentConfig.battleTypes.get(modeIndex).id;
        // Reset so that a type other than 1 or 2 ends with selectedSchedules null and is rejected
        // below.
        selectedSchedules = null;
        selectedCount = 0;
        if(battleType == 2) {
            // The chosen start must be at least launchTimeLimit seconds after server time.
            // Example: a start of 1,700,000 ms, server time 1000 and limit 600 give 700, which
            // passes.
            if(schedules == null || schedules.size() == 0
                    || (schedules.get(0).startTime/1000 - BaseApplication.getBaseApplication().getServerTime()) < currentConfig.launchTimeLimit) {
                if(needToast) {
                    ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.battle_schedule_error, Toast.LENGTH_SHORT).show();
                }
                return false;
            } else {
                selectedSchedules = schedules;
                // For type 2, the fee comes from the bet field and selectedCount stays 0.
                betAmount = TextUtils.isEmpty(binding.betRewardEdit.getText().toString()) ? 0 : Long.parseLong(binding.betRewardEdit.getText().toString());
            }
        } else if (battleType == 1) {
            // For type 1, the schedule layout supplies and checks the slots.
            List<BattleSchedule> temp = binding.schedualLayout.getBattleSchedules();
            if(temp == null || !binding.schedualLayout.validateSchedules(false)) {
                if(needToast) {
                    ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.battle_schedule_error, Toast.LENGTH_SHORT).show();
                }
                return false;
            } else {
                selectedSchedules = temp;
                // Count and fee come from the picked entries of peopleNums and moneys.
                selectedCount = currentConfig.peopleNums.get(countIndex);
                betAmount = currentConfig.moneys.get(rewardIndex);
            }
        }
        if(selectedSchedules == null) {
            Logger.i(TAG, "battleType invalid, battleType=" + battleType);
            if(needToast) {
                ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.battle_schedule_error, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        long betReward;
        try {
            // Non-numeric ticket text fails without a toast.
            betReward = TextUtils.isEmpty(binding.battleTicket.getText().toString()) ? 0 : Long.parseLong(binding.battleTicket.getText().toString());
        } catch (NumberFormatException e) {
            return false;
        }
        // No toast here; ticketWatcher already gave the over-limit feedback.
        if(betReward > maxTicket) {
            return false;
        }

        // Copied into final locals for the lambdas and dialog callbacks below.
        final String battleKey = currentConfig.gameId;
        final int shareFlag = shareCheckedFlag;

        // Passive checks stop here, before any request.
        if(!needToast) {
            return true;
        }

        // A positive fee first fetches the balance behind the progress dialog;
        // checkBalanceAndConfirm or onValidateFailed hides it. A zero fee launches at once.
        if(betAmount > 0) {
            showProgress(getResources().getString(R.string.dialog_content_battle_launch_activity_please_wait));
            mSubscriptions.add(new BalanceRequest().execute()
                    .subscribe(balance -> checkBalanceAndConfirm(brief, battleType, battleKey, betReward, shareFlag, balance)
                            , e -> onValidateFailed(e)));
        } else {
            requestLaunch(brief, battleType, battleKey, 2, selectedCount,
                    betAmount, betReward, shareFlag, selectedSchedules);
        }
        return true;

    }

    /**
     * Compares the balance with the betAmount field, not with a parameter. Example: balance 30
     * with fee 100 opens the recharge dialog; balance 150 shows a confirm dialog for 100 whose OK
     * button launches with the current selectedCount and selectedSchedules.
     */
    private void checkBalanceAndConfirm(final String brief, final int battleType, final String battleKey, final long betReward,
                                        final int shareFlag, BalanceResult balance) throws Exception {
        hideProgress();
        if(balance.balance < betAmount) {
            showRechargeDialog(balance.balance, betAmount);
        } else {
            String message = getResources().getString(R.string.dialog_content_battle_launch_activity_confirm_launch, betAmount);
            DialogHelper.createConfirmDialog(this,
                    getResources().getString(R.string.toast_title_warm_prompt), message,
                    R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismisses only a showing CustomDialog before the launch request
                            // starts.
                            if(dialog instanceof CustomDialog) {
                                if(((CustomDialog) dialog).isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            requestLaunch(brief, battleType, battleKey, 2, selectedCount,
                                    betAmount, betReward, shareFlag, selectedSchedules);
                        }
                    }, new DialogInterface.OnClickListener() {
                        // Cancel only reports a stat.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            StatReporter.newBuilder("13020221").setGameId(battleKey).setType(String.valueOf(battleType)).report();
                        }
                    }).show();
        }
    }

    /**
     * Error consumer for both balance requests: hides the progress dialog and shows the generic
     * failure toast.
     */
    private void onValidateFailed(Throwable throwable) throws Exception {
        Logger.i(TAG, throwable.getMessage());
        hideProgress();
        ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.launch_fail, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the launch with every form value. The progress dialog stays up until onLaunchSuccess
     * or onLaunchError, and showProgress reuses the dialog if the balance step already created it.
     */
    private void requestLaunch(String brief, int type, String battleId, int combatFashion, int count, long fee, long betReward, int share, List<BattleSchedule> schedules) {
        StatReporter.newBuilder("13020220").setGameId(battleId).setType(String.valueOf(type)).report();
        showProgress(getResources().getString(R.string.dialog_content_battle_launch_activity_please_wait));
        mSubscriptions.add(new LaunchBattleRequest().setBrief(brief)
                .setBattleType(type)
                .setGameId(battleId)
                .setCombatFashion(combatFashion)
                .setPersonCount(count)
                .setFee(fee)
                .setTicket(betReward)
                .setSecret(share)
                .setSchedules(schedules)
                .execute()
                .subscribe(r -> onLaunchSuccess(r), e->onLaunchError(e))
        );
    }

    /**
     * Opens the new battle's detail page, notifies RxBus subscribers through a
     * LaunchBattleSuccessEvent, and closes this screen.
     */
    private void onLaunchSuccess(LaunchResult result) throws Exception {
        Logger.i(TAG,  "launchBattle success");
        StatReporter.newBuilder("13020107").setBattleId(result.battleId).report();
        ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.battle_launch_success, Toast.LENGTH_SHORT).show();
        BattleDetailActivity.launch(this, result.battleId, result.gameId, "2");
        RxBus.getInstance().post(new LaunchBattleSuccessEvent());
        finish();
        hideProgress();
    }

    private void onLaunchError(Throwable throwable) throws Exception {
        Logger.i(TAG, throwable.toString());
        hideProgress();
        // A WnsException gives the user specific feedback. Any other error shows the generic
        // failure toast after the progress dialog is hidden.
        if(throwable instanceof WnsException) {
            StatReporter.newBuilder("13020108").report();
            WnsException exception = (WnsException)throwable;
            // 321013: balance is not enough
            if(exception.getErrorCode() == 321013) {
                // The current balance is fetched so the dialog shows the real amounts.
                mSubscriptions.add(new BalanceRequest().execute()
                        .subscribe(b -> showRechargeDialog(b.balance, betAmount), e -> onValidateFailed(e)));
            } else {
                // Any other server error shows the server's own message.
                ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(),
                        exception.getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.launch_fail, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The shortfall is betReward - balance; for example, a balance of 30 and a bet of 100 need 70.
     * The dialog is built once. Later calls refresh the message and the amount the recharge
     * button uses. The stat is reported only on creation.
     */
    private void showRechargeDialog(final long balance, final long betReward) {
        rechargeAmount = betReward - balance;
        if(rechargeDialog == null) {
            // Reported only when the dialog is first built, with the game and the currently
            // selected type.
            StatReporter.newBuilder("13020222").setGameId(currentConfig.gameId).setType(String.valueOf(currentConfig.battleTypes.get(modeIndex).id)).report();
            rechargeDialog = DialogHelper.createDialog(this)
                    .setTitle(getResources().getString(R.string.toast_title_battle_launch_activity_pay_charge))
                    .setMessage(getResources().getString(R.string.toast_content_battle_launch_activity_pay_charge, balance, betReward - balance))
                    .setPositiveButton(R.string.go_to_buy, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RechargeActivity.startRechargeActivity(BattleLaunchActivity.this, rechargeAmount, 0L, "");
                            if(dialog != null && ((CustomDialog)dialog).isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            StatReporter.newBuilder("13020223").report();
                        }
                    });
        }
        rechargeDialog.setMessage(getResources().getString(R.string.toast_content_battle_launch_activity_pay_charge,
                balance, betReward - balance)).show();
    }

    /**
     * Updates the reward tip for the current selection. Type 1 shows the default tip when the
     * reward is 0 or no count is chosen; otherwise it uses the cached scheme text or requests it.
     * Type 2 always shows the fixed PK tip.
     */
    private void refreshReward() {
        int battleType = currentConfig.battleTypes.get(modeIndex).id;
        if(battleType == 1) {
            // A local copy of the config's game id, not the intent-extra field, captured by the
            // lambda below.
            String gameId = currentConfig.gameId;
            long reward = currentConfig.moneys.get(rewardIndex);
            if(reward == 0 || countIndex < 0) {
                binding.battleRewardTip.setText(R.string.battle_reward_default_tip);
                return;
            }
            int count = currentConfig.peopleNums.get(countIndex);
            if(rewardTextCache != null) {
                String text = rewardTextCache.get(rewardCacheKey(gameId, count, reward));
                // An empty cached text counts as a miss and triggers a new request.
                if(!TextUtils.isEmpty(text)) {
                    binding.battleRewardTip.setText(text);
                    return;
                }
            }
            // Errors are only logged, so the tip keeps its previous text.
            mSubscriptions.add(new RewardRequest(gameId, battleType, count, reward)
                    .execute().subscribe(r -> showRewardScheme(gameId, count, reward, r), e -> logError(e)));
        } else if(battleType == 2) {
            binding.battleRewardTip.setText(R.string.battle_reward_tip_pk);
        }
    }

    /**
     * Builds the tip from the response: keys 1 and 2 give first and second place, and keys 3 and 5
     * give the top-four and top-eight strings. Missing or non-positive values are skipped.
     * Example: {1: 60, 2: 30, 3: 0} gives the header, first place and second place.
     */
    private void showRewardScheme(String gameId, int count, long reward, SparseArray response) throws Exception {
        StringBuilder builder = new StringBuilder();
        builder.append(getResources().getString(R.string.text_battle_launch_activity_allocation_scheme));
        if(response.get(1) != null) {
            if((long)response.get(1)>0) {
                builder.append(getResources().getString(R.string.text_battle_launch_activity_first_place, response.get(1)));
            }
        }
        if(response.get(2)!= null) {
            if((long)response.get(2)>0) {
                builder.append(getResources().getString(R.string.text_battle_launch_activity_second_place, response.get(2)));
            }
        }
        if(response.get(3) != null) {
            if((long)response.get(3)>0) {
                builder.append(getResources().getString(R.string.text_battle_launch_activity_top_four, response.get(3)));
            }
        }
        if(response.get(5) != null) {
            if((long)response.get(5)>0) {
                builder.append(getResources().getString(R.string.text_battle_launch_activity_top_eight, response.get(5)));
            }
        }

        String text = builder.toString();
        if(rewardTextCache == null) {
            rewardTextCache = new HashMap<String, String>();
        }
        // Cached even when only the header was added, so the same selection needs no second
        // request.
        rewardTextCache.put(rewardCacheKey(gameId, count, reward), text);
        binding.battleRewardTip.setText(text);
    }

    /**
     * Static error consumer for the reward request.
     */
    private static void logError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable.toString());
    }

    /**
     * Joins the three parts with dashes, for example "g1-4-100" for game g1, 4 players and reward
     * 100.
     */
    private String rewardCacheKey(String gameId, int count, long reward) {
        StringBuilder builder = new StringBuilder();
        builder.append(gameId)
                .append("-")
                .append(count)
                .append("-")
                .append(reward);
        return builder.toString();
    }

    /**
     * Builds a new formatter on each call from the pattern in the string resources, with the
     * default locale and time zone.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(BaseApplication.getApplicationContext().getResources().getString(R.string.simple_date_format));
        return format.format(date);
    }

    /**
     * For each of the three fields, the hint disappears while the field has focus and comes back
     * on blur, when the soft keyboard is also hidden; gaining focus reports a stat.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(v == binding.name) {
            binding.name.setHint(hasFocus ? "" :
                    getResources().getString(R.string.not_empty_hint));
            if(!hasFocus) {
                inputMethodManager.hideSoftInputFromWindow(binding.name.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                StatReporter.newBuilder("13020201").report();
            }
        } else if(v == binding.battleTicket) {
            binding.battleTicket.setHint(hasFocus ? "" :
                    getResources().getString(R.string.battle_ticket_input_hint));
            if(!hasFocus) {
                inputMethodManager.hideSoftInputFromWindow(binding.battleTicket.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                StatReporter.newBuilder("13020218").report();
            }
        } else if(v == binding.betRewardEdit) {
            binding.betRewardEdit.setHint(hasFocus ? "" :
                    getResources().getString(R.string.bet_input_hint));
            if(!hasFocus) {
                inputMethodManager.hideSoftInputFromWindow(binding.betRewardEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                StatReporter.newBuilder("13020208").report();
            }
        }
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }

    /**
     * Dispatches by view id: the right title text opens the rules page, the launch button submits,
     * and the retry view reloads the configs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBtnRightText:
                StatReporter.newBuilder("13020102").report();
                ArrayList<WebViewHelper.MatcherPattern> paramList = new ArrayList<>();
                // Placeholder and value pairs handed to getUrlByType for the rules page.
                paramList.add(new WebViewHelper.UrlParam("{sport_unit}", "1"));
                paramList.add(new WebViewHelper.UrlParam("{sport_type}", "1"));
                paramList.add(new WebViewHelper.UrlParam("{sport_id}", ""));
                BrowserActivity.openUrl(this, WebViewHelper.getInstance().getUrlByType("selfRace_rule", paramList), "selfRace_rule");
                break;
            case R.id.battle_launch:
                if(!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(this);
                    return;
                }
                // The result is ignored; the stat below is reported whenever a type is selected,
                // whether or not validation passed.
                validateAndLaunch(true);
                if(currentConfig != null && modeIndex >= 0) {
                    StatReporter.newBuilder("13020219").setGameId(currentConfig.gameId).setType(String.valueOf(currentConfig.battleTypes.get(modeIndex).id)).report();
                }
                break;
            case R.id.non_net_view:
                // Restarts the loading animation and the config request.
                binding.animatedPathView.setVisibility(View.VISIBLE);
                binding.animatedPathView.animatePath();
                binding.nonNetView.setVisibility(View.GONE);
                loadConfigs();
                break;
        }
    }

    /**
     * Opens the launch screen for gameId, or starts the login flow instead when no one is logged
     * in.
     */
    public static void start(Context context, String gameId) {
        if(!AccountUtil.isLogin()) {
            AccountUtil.loginAction(context);
            return;
        }
        Intent intent = new Intent(context, BattleLaunchActivity.class);
        intent.putExtra(GAME_ID_EXTRA, gameId);
        context.startActivity(intent);
    }

    /**
     * Sets maxTicket as a side effect and returns it. The total is betReward times pricePercentage,
     * truncated to int, then split per person and rounded up. For example, reward 100 with ratio 1
     * gives a total of 100, and a count of 8 gives ceil(12.5) = 13. A count of 0 makes the float
     * division infinite, and the cast then yields Integer.MAX_VALUE.
     */
    private int calcMaxTicket(long betReward, int count) {
        int totoalPrice = (int)(betReward * currentConfig.pricePercentage);
        maxTicket = (int)Math.ceil(totoalPrice *1.0f/count);
        return maxTicket;
    }
}
