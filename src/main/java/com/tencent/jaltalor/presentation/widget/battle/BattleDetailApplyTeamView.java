/*
 * Shows the registered teams of a type-1 battle as a horizontal row of slots, refreshed by battle
 * state callbacks. Each BattleStateListener callback either hides the view or calls updateTeam.
 * updateTeam builds a list of joined players, pads it with blank BattlePlayer entries up to
 * maxTeams, sizes the root, positions the list and hands the list to the inner adapter. Some
 * callbacks also call updateStatusLabel, which replaces the member count title with a status
 * badge; nothing in this class makes the title visible again. init must have run before updateTeam
 * does anything beyond its visibility check.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.databinding.BattleDetailApplyTeamItemBinding;
import com.tencent.jaltalor.databinding.BattleDetailApplyTeamViewBinding;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailApplyTeamItemViewModel;

import java.util.ArrayList;

/**
 * [赛事信息页]报名队伍的视图
 */
public class BattleDetailApplyTeamView extends LinearLayout implements BattleStateListener {

  public final static String TAG = "BattleDetailApplyTeamView";

  /**
   * Set in init and used for dp conversion, item inflation and item view models; stays null in
   * edit mode.
   */
  private Context context;
  private View rootView;
  private BattleDetailApplyTeamViewBinding binding;
  private BattleDetailAdapter adapter;
  private BattleDetailRecyclerView memberList;
  private ImageView placeholderImage;

  public BattleDetailApplyTeamView(Context context) {
    super(context);
    init(context);
  }

  public BattleDetailApplyTeamView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public BattleDetailApplyTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context c) {
    // In the layout editor binding, adapter and memberList all stay null. updateTeam's adapter
    // check relies on this.
    if (isInEditMode()) {
      return;
    }
    this.context = c;

    // 初始化
    setOrientation(VERTICAL);
    // With attachToRoot true the layout becomes a child of this vertical LinearLayout, which is
    // why updateTeam gives rootView LinearLayout.LayoutParams.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.battle_detail_apply_team_view, this, true);
    rootView = binding.getRoot();

    // 初始化占位图
    placeholderImage = binding.coverView;
    placeholderImage.setEnabled(false);
    memberList = binding.contentView;
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    memberList.setLayoutManager(layoutManager);
    // Every item gets a 2dp right gap. The centring arithmetic in updateTeam uses the same 2dp per
    // gap, so the two must change together.
    memberList.addItemDecoration(new ItemDecoration((int) DensityUtil.dp2px(context, 2)));
    adapter = new BattleDetailAdapter();
    memberList.setAdapter(adapter);
  }

  /**
   * Hides the whole view unless detail, basicInfo and battleType 1 are all present. Shows the
   * joined teams (battlePlayers), padded with blank entries up to maxTeams. Before
   * init has run, adapter is null, so the method stops after the visibility check.
   */
  public void updateTeam(BattleDetail detail) {
    if (detail == null || detail.basicInfo == null || detail.basicInfo.battleType != 1) {
      setVisibility(GONE);
      return;
    }
    if (adapter == null) {
      return;
    }
    setVisibility(VISIBLE);

    // The same bottom margin is applied in both height branches below.
    int marginBottom = getResources().getDimensionPixelSize(R.dimen.battle_item_margin_top);

    // 组装队员名单
    ArrayList<BattlePlayer> displayTeamList = new ArrayList<>();
    // With no joined teams the root shrinks to 118dp, otherwise 165dp. In both cases the blank
    // entries added below still fill the row.
    if (detail.battlePlayers.size() == 0) {
      // 没人的时候要把比赛状态的高度压缩一下，即控制整体高度在165dp以内
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtil.dp2px(context, 118));
      layoutParams.setMargins(0, 0, 0, marginBottom);
      rootView.setLayoutParams(layoutParams);
    } else {
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtil.dp2px(context, 165));
      layoutParams.setMargins(0, 0, 0, marginBottom);
      rootView.setLayoutParams(layoutParams);

      displayTeamList.addAll(detail.battlePlayers);
    }

    // 获取成员列表中报名的和未报名的人数 如果未报名的人数 > 0则用空成员来填充
    int constant = detail.basicInfo.maxTeams;
    int joined = detail.battlePlayers.size();

    int memberTopHeight = getResources().getDimensionPixelSize(R.dimen.battle_apply_team_top);
    setMemberCount(joined, constant);
    // When more teams joined than maxTeams, unJoined is negative, no blanks are added and every
    // joined team stays in the list. Example: maxTeams 4 with 1 joined adds 3 blanks, giving a
    // list of 4.
    int unJoined = constant - joined;
    if (unJoined > 0) {
      for (int i = 0; i < unJoined; i++) {
        BattlePlayer invalidMember = new BattlePlayer();
        // Empty id and nick mark an open slot; the item view model receives these values
        // unchanged.
        invalidMember.playerId = "";
        invalidMember.nick = "";
        displayTeamList.add(invalidMember);
      }
    }

    // adjust margin
    if (memberList != null) {
      // Only a list of exactly 4 entries is centred. Example at density 3: 4×252px + 3×6px =
      // 1026px; on a 1080px display leftMargin = (1080 − 1026) / 2 = 27px. When the row is not
      // narrower than the display, the else branch uses a 3dp right margin instead.
      if (displayTeamList.size() == 4) {// 几条condition的优先级：先满员，再居中
        if (4 * (int) DensityUtil.dp2px(context, 84) + 3 * (int) DensityUtil.dp2px(context, 2) < (int) DeviceInfoUtil.getDisplayWidth(context)) {
          // 剩余空间大于0就居中，小于0就居右
          RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          p.topMargin = memberTopHeight;
          p.leftMargin = ((int) DeviceInfoUtil.getDisplayWidth(context) - (4 * (int) DensityUtil.dp2px(context, 84) + 3 * (int) DensityUtil.dp2px(context, 2))) / 2;
          // These RelativeLayout params need memberList's parent in the inflated layout to be a
          // RelativeLayout holding battle_team_title. New params replace any rules set in XML.
          p.addRule(RelativeLayout.BELOW, R.id.battle_team_title);
          memberList.setLayoutParams(p);
        } else {
          RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          p.topMargin = memberTopHeight;
          p.rightMargin = (int) DensityUtil.dp2px(context, 3);
          p.addRule(RelativeLayout.BELOW, R.id.battle_team_title);
          memberList.setLayoutParams(p);
        }
      } else {
        // Lists of any other size start at the left edge with a 3dp right margin.
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.topMargin = memberTopHeight;
        p.rightMargin = (int) DensityUtil.dp2px(context, 3);
        p.addRule(RelativeLayout.BELOW, R.id.battle_team_title);
        memberList.setLayoutParams(p);
      }
    }

    if (placeholderImage != null) {// 看被报名的人数是否已经达到上限
      // Only a list of exactly 4 hides the placeholder; any other size, including more than 4,
      // shows it.
      placeholderImage.setVisibility(displayTeamList.size() == 4 ? View.GONE : View.VISIBLE);
    }
    // A fresh list is built on every call, so the adapter never shares a list with an earlier
    // update.
    adapter.setMembers(displayTeamList);
  }

  /**
   * Fills joined and constant, in that order, into the format string. Only the text changes; the
   * title's visibility is left as it is.
   */
  private void setMemberCount(int joined, int constant) {
    if (binding.applyTeamTitle != null) {
      String text = String.format(BaseApplication.getApplicationContext().getResources().getString(R.string.text_battle_detail_apply_team_view_member_constant), joined, constant);
      binding.applyTeamTitle.setText(text);
    }
  }


  @Override
  public void onBattleTick(BattleDetail info, long leftTime) {
  }

  /**
   * A battle without an opponent only refreshes the team row; the status label is not touched.
   */
  @Override
  public void onBattleNoEnemy(BattleDetail detail) {
    updateTeam(detail);
  }

  @Override
  public void onBattleUpdate(BattleDetail detail) {
    if (detail == null || detail.basicInfo == null || detail.basicInfo.battleType != 1) {
      setVisibility(GONE);
      return;
    }

    // detail.status and detail.currentTeamInfo are read directly here, after the basicInfo gate.
    BattleGroup result = detail.getCurrentBattleGroup();
    BattleStatus status = detail.status;

    // The team is out when the current group has finished and its winner is not this team. Below
    // state 3 the row stays; from state 3 on the view is hidden.
    if (result != null && result.isFinish() && !detail.currentTeamInfo.equals(result.getWinPlayer())) {
      if (status.state < 3) {
        updateTeam(detail);
      } else {
        setVisibility(GONE);
      }
    } else {
      updateTeam(detail);
      // In this path only state 3 switches to the badge. States 4 and 5 keep whatever label was
      // last shown.
      if (status.state == 3) {// 进行中
        updateStatusLabel(detail);
      }
    }

  }

  @Override
  public void onBattleRoundChange(BattleDetail detail) {
    updateViews(detail);
  }

  @Override
  public void onBattleResultChange(BattleDetail detail) {
    updateViews(detail);
  }

  @Override
  public void onBattleClosed(BattleDetail detail) {
    updateViews(detail);
  }

  @Override
  public void onBattleScoreChange(BattleDetail detail) {
    updateViews(detail);
  }

  @Override
  public void onBattleStart(BattleDetail detail) {
    // The label is updated even when updateTeam has just hidden the view.
    updateTeam(detail);
    updateStatusLabel(detail);
  }

  // 刷新整个view的数据
  private void updateViews(BattleDetail detail) {
    if (detail == null || detail.basicInfo == null || detail.basicInfo.battleType != 1) {
      setVisibility(GONE);
      return;
    }

    BattleGroup result = detail.getCurrentBattleGroup();

    if (result != null && result.isFinish() && !detail.currentTeamInfo.equals(result.getWinPlayer())) {
      // 已经被淘汰了
      setVisibility(GONE);
    } else {
      updateTeam(detail);
      updateStatusLabel(detail);
    }
  }

  /**
   * States 3 and 4 show the yellow in-progress badge and 5 the black ended badge. Any other state
   * keeps the previous text and colours, but the title is still hidden and the badge shown. The
   * padding call also resets top, right and bottom padding to 0.
   */
  private void updateStatusLabel(BattleDetail detail) {
    BattleStatus status = detail.status;
    BattleBasicInfo info = detail.basicInfo;

    switch (status.state) {
      case 3:
      case 4:
        // 进行中
        binding.battleStatus.setText(R.string.gaming);
        binding.battleStatus.setTextColor(getResources().getColor(R.color.first_level_text_color));
        binding.battleStatus.setBackgroundResource(R.drawable.battle_status_bg_yellow);
        break;
      case 5:
        // 已结束
        binding.battleStatus.setText(R.string.game_end);
        binding.battleStatus.setTextColor(getResources().getColor(R.color.third_level_text_color));
        binding.battleStatus.setBackgroundResource(R.drawable.battle_status_bg_black);
        break;
    }

    int pl = getResources().getDimensionPixelSize(R.dimen.battle_status_padding_left);
    binding.battleStatus.setPadding(pl, 0, 0, 0);

    binding.applyTeamTitle.setVisibility(GONE);
    binding.battleStatus.setVisibility(VISIBLE);
  }

  /**
   * A raw adapter. The cast in onBindViewHolder holds because createItemViewHolder always returns
   * a BattleDetailViewHolder.
   */
  public class BattleDetailAdapter extends RecyclerView.Adapter {

    private ArrayList<BattlePlayer> teamMembers;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindItemViewHolder((BattleDetailViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
      // Zero items until setMembers has been called.
      return teamMembers != null ? teamMembers.size() : 0;
    }

    public void setMembers(ArrayList<BattlePlayer> members) {
      this.teamMembers = members;
      notifyDataSetChanged();
    }

    public BattleDetailViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because the RecyclerView attaches item views itself.
      BattleDetailApplyTeamItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.battle_detail_apply_team_item, parent, false);
      BattleDetailViewHolder vh = new BattleDetailViewHolder(binding.getRoot());
      vh.setBinding(binding);

      return vh;
    }

    @SuppressWarnings("unchecked")
    public void bindItemViewHolder(final BattleDetailViewHolder holder, int position) {
      final BattlePlayer member = teamMembers.get(position);

      // A new view model is made on every bind. The binding variable id comes from the view model
      // class, so the item layout must declare that variable.
      BattleDetailApplyTeamItemViewModel vm = new BattleDetailApplyTeamItemViewModel(member, context);
      holder.getBinding().setVariable(BattleDetailApplyTeamItemViewModel.getVariableId(), vm);
    }
  }

  public class BattleDetailViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public void setBinding(ViewDataBinding binding) {
      this.binding = binding;
    }

    public ViewDataBinding getBinding() {
      return binding;
    }

    public BattleDetailViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Adds the right offset after every item, the last one included; the left, top and bottom
   * offsets stay 0.
   */
  public class ItemDecoration extends RecyclerView.ItemDecoration {

    private int rightSpacing;

    public ItemDecoration(int rightSpacing) {
      this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      outRect.right = rightSpacing;
    }
  }
}
