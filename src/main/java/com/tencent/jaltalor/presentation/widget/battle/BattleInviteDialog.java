/*
 * Shows a grid of team members for the current battle and sends invites to the ones left selected.
 * show takes the member list from the detail when it has one and otherwise fetches it with
 * GetTeamMemberList. Either way, handleTeamMemberList drops banned members and those already
 * playing on the team's side, marks the rest selected, and only then opens the dialog.
 * cacheMembers is shared by MemberAdapter, the grid's tap handler and the Send button, and is
 * replaced on each list load. Invite results come back through Consumers that log and show a
 * toast.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.data.model.team.TeamMember;
import com.tencent.jaltalor.data.model.team.TeamMemberList;
import com.tencent.jaltalor.domain.interactor.battle.InvitePlayers;
import com.tencent.jaltalor.domain.interactor.team.GetTeamMemberList;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Dialog listing team members who can be invited, all preselected. Send posts the selected uids
 * through InvitePlayers. Requests are added to the hosting BattleDetailActivity's
 * subscriptions. With any other context mSubscriptions is null and nothing is requested or sent.
 */
public class BattleInviteDialog extends BaseDialog implements View.OnClickListener {
    private static final String TAG = "BattleInviteDialog";

    private Context mContext;
    private LayoutInflater inflater;
    private MemberAdapter memberAdapter;
    /**
     * Members shown in the grid, in adapter order; taps toggle their isSelect flag directly.
     */
    private List<TeamMember> cacheMembers;
    /**
     * Detail from the latest show call; it is used both to filter members and to build the invite.
     */
    private BattleDetail cacheDetail;
    private BattleDetailActivity mActivity;
    private CompositeDisposable mSubscriptions;

    // views
    private TextView inviteView;
    private TextView tipsView;

    public BattleInviteDialog(Context context) {
        super(context, R.style.JaltaLorDialog);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        if (this.mContext instanceof BattleDetailActivity) {
            mActivity = (BattleDetailActivity) this.mContext;
            // Requests are added to the activity's CompositeDisposable rather than one owned by
            // the dialog.
            mSubscriptions = mActivity.compositeDisposable;
        }
        this.setCanceledOnTouchOutside(true);
        this.cacheMembers = new ArrayList<>();

        this.inflater = LayoutInflater.from(context);
        // Inflated with no parent, then set as the dialog's content at the end of init.
        View content = this.inflater.inflate(R.layout.invite_team_member_view, null);

        GridView gridView = (GridView) content.findViewById(R.id.member_grid_view);
        tipsView = (TextView) content.findViewById(R.id.tip_text);

        inviteView = (TextView) content.findViewById(R.id.invite_send);
        inviteView.setOnClickListener(this);
        content.findViewById(R.id.invite_cancel).setOnClickListener(this);

        this.memberAdapter = new MemberAdapter();
        gridView.setAdapter(memberAdapter);
        // itemClickListener is a field initializer, so it is already assigned when init runs from
        // the constructor after super.
        gridView.setOnItemClickListener(itemClickListener);
        super.setContentView(content);
    }

    // 请求参赛队伍成员
    private GetTeamMemberList getTeamMemberList;

    /**
     * The dialog itself opens only from handleTeamMemberList, so a call that takes neither branch,
     * or whose request fails, shows nothing.
     */
    public void show(BattleDetail detail) {
        this.cacheDetail = detail;
        // The cached path needs a non-empty members list; an empty one falls through to a request.
        if (cacheDetail != null && cacheDetail.currentTeamMemberList != null && cacheDetail.currentTeamMemberList.members != null
                && cacheDetail.currentTeamMemberList.members.size() > 0) {
            // 使用缓存的成员列表直接刷新
            Logger.i(TAG, "show dialog list is not empty");
            handleTeamMemberList(cacheDetail.currentTeamMemberList);
        } else if (cacheDetail != null && cacheDetail.currentTeamInfo != null && cacheDetail.currentTeamInfo.playerId != null && mSubscriptions != null) {
            // The request keeps the team id from the first call. Later calls reuse it even if
            // currentTeamInfo has changed.
            if (getTeamMemberList == null) {
                // 保证只有一个实例
                getTeamMemberList = new GetTeamMemberList(cacheDetail.currentTeamInfo.playerId, 0, 20);
            }
            // Each call subscribes again and adds another disposable; the result arrives through
            // the two Consumers below.
            mSubscriptions.add(getTeamMemberList.execute().subscribe(handleGetMemberSuccess, handleGetMemberError));
        }
    }

    private Consumer<TeamMemberList> handleGetMemberSuccess = new Consumer<TeamMemberList>() {
        @Override
        public void accept(TeamMemberList memberList) {
            Logger.i(TAG, "get team member return");
            handleTeamMemberList(memberList);
        }
    };

    /**
     * A failure only logs, and the dialog is not shown.
     */
    private Consumer<Throwable> handleGetMemberError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            Logger.i(TAG, "get team member error");
            if (throwable != null) {
                Logger.e(TAG, throwable.getMessage());
            }
        }
    };

    /**
     * Filters memberList into cacheMembers and opens the dialog. A null list does nothing, and an
     * empty or null members list only logs, so the dialog stays closed.
     */
    private void handleTeamMemberList(TeamMemberList memberList) {
        if (memberList != null) {
            Logger.i(TAG, "get team member success");
            List<TeamMember> tempInviteMembers = new ArrayList<>();
            if (memberList.members != null && memberList.members.size() > 0) {
                if (memberAdapter != null) {
                    Logger.i(TAG, "refresh member");
                    List<BattlePlayer> currentMembers = new ArrayList<>();

                    // 获取当前比赛从队员信息
                    if (cacheDetail != null && cacheDetail.currentTeamInfo != null && cacheDetail.battleMap != null) {
                        boolean findTeam = false;
                        // Finds this team's match to learn which side it plays, then takes that
                        // side's current players from status. currentTeamInfo.playerId must be non-null here.
                        BattleGroup result = cacheDetail.battleMap.getBattleGroup(cacheDetail.currentTeamInfo);
                            if (!findTeam && result != null && result.firstPlayer != null && cacheDetail.currentTeamInfo.playerId.equals(result.firstPlayer.playerId)) {
                                // With status null, findTeam stays false and currentMembers stays
                                // empty even when the id matched.
                                if (cacheDetail.status != null) {
                                    findTeam = true;
                                    currentMembers = cacheDetail.status.firstPlayers;
                                }
                            }
                            // Checked only when the first side did not match.
                            if (!findTeam && result != null && result.secondPlayer != null && cacheDetail.currentTeamInfo.playerId.equals(result.secondPlayer.playerId)) {
                                if (cacheDetail.status != null) {
                                    findTeam = true;
                                    currentMembers = cacheDetail.status.secondPlayers;
                                }
                            }
                            // With no match found, currentMembers stays empty and only the
                            // isBanned flag filters members.
                            if (!findTeam) {
                                Logger.i(TAG, "not find current team");
                        }
                    }

                    // 去掉当前参赛队员
                    for (TeamMember member : memberList.members) {
                        // Members flagged isBanned, or whose uid matches a current player id as a
                        // string, are left out. For example, uid 123 matches id "123".
                        if (member.isBanned) {
                            continue;
                        }
                        boolean existInCurrent = false;
                        for (BattlePlayer temp : currentMembers) {
                            if (TextUtils.equals(temp.playerId, String.valueOf(member.uid))) {
                                existInCurrent = true;
                                break;
                            }
                        }
                        if (!existInCurrent) {
                            // isSelect is set on the member objects themselves. On the cached path
                            // these belong to detail.currentTeamMemberList, and each load marks
                            // every kept member selected again.
                            member.isSelect = true;
                            tempInviteMembers.add(member);
                        }
                    }
                    // The dialog still opens when there is no one to invite, showing the empty
                    // tips and a dimmed, disabled Send.
                    if (tempInviteMembers.size() == 0) {
                        tipsView.setText(mContext.getString(R.string.invite_member_empty_tips));
                        inviteView.setAlpha(0.5f);  // 设置邀请按钮不可用
                        inviteView.setEnabled(false);
                    } else {
                        tipsView.setText(mContext.getString(R.string.invite_member_tips));
                        inviteView.setAlpha(1.0f);
                        inviteView.setEnabled(true);
                    }
                    this.cacheMembers = tempInviteMembers;
                    this.memberAdapter.refresh();
                    // Opens the dialog only after the grid has its new data.
                    BattleInviteDialog.this.show();
                }
            } else {
                Logger.i(TAG, "get team member is empty");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Cancel reports and closes. Send needs a cached detail with basicInfo and the activity's
        // subscriptions; without them it closes without sending.
        switch (view.getId()) {
            case R.id.invite_cancel:  // 取消
                if (mActivity != null) {
                    mActivity.reportBattle("13030216");
                }
                dismiss();
                break;
            case R.id.invite_send:  // 邀请
                if (cacheDetail != null && cacheDetail.basicInfo != null && mSubscriptions != null) {
                    ArrayList<String> ids = new ArrayList<>();
                    // Only members still flagged isSelect are invited, and their uids are sent as
                    // strings; Send is disabled whenever no member is selected.
                    for (TeamMember member : cacheMembers) {
                        if (member.isSelect) {
                            ids.add(String.valueOf(member.uid));
                        }
                    }
                    // A new request object is built for each send from the battle's id and
                    // secretKey and the collected ids.
                    invitePlayers = new InvitePlayers(cacheDetail.basicInfo.battleId, cacheDetail.basicInfo.secretKey, ids);
                    mSubscriptions.add(invitePlayers.execute().subscribe(handleInvitePlayersSuccess, handleInvitePlayersError));
                    if (mActivity != null) {
                        mActivity.reportBattle("13030215");
                    }
                }
                // Closes right away; the outcome is reported later by a toast.
                dismiss();
                break;
            default:
                break;
        }
    }

    private InvitePlayers invitePlayers;

    private Consumer<Boolean> handleInvitePlayersSuccess = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean ok) {
            Logger.i(TAG, "invite players return:" + ok);
            // The toast uses the application context rather than the dialog, which is dismissed as
            // soon as Send is handled.
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), mContext.getString(R.string.invite_member_success), Toast.LENGTH_SHORT).show();
        }
    };

    private Consumer<Throwable> handleInvitePlayersError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            Logger.i(TAG, "invite players error");
            // A failure shows the fail toast and logs the message when there is one.
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), mContext.getString(R.string.invite_member_fail), Toast.LENGTH_SHORT).show();
            if (throwable != null) {
                Logger.e(TAG, throwable.getMessage());
            }
        }
    };

    /**
     * Backed by cacheMembers, so refresh has to follow any change to that list or its flags.
     */
    public class MemberAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cacheMembers.size();
        }

        @Override
        public Object getItem(int i) {
            return cacheMembers.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Each call inflates a new row for the member at this position.
            View view = inflater.inflate(R.layout.invite_team_member_item, viewGroup, false);
            SimpleDraweeView memberIcon = (SimpleDraweeView) view.findViewById(R.id.team_member_icon);
            ImageView selectIcon = (ImageView) view.findViewById(R.id.select_icon);
            TeamMember member = (TeamMember) getItem(i);
            // The image is loaded with a 48dp square resize. Any exception is printed and the row
            // is still returned, possibly without its image or selection mark.
            try {
                DraweeBindingAdapter.loadImage(memberIcon, member.faceUrl,
                        new ResizeOptions(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 48f),
                                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 48f)));
                if (member.isSelect) {
                    selectIcon.setBackgroundResource(R.drawable.select);
                } else {
                    selectIcon.setBackgroundResource(R.drawable.invite_member_not_select);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }

        public void refresh() {
            this.notifyDataSetChanged();
        }
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 保存选择状态
            cacheMembers.get(position).isSelect = !cacheMembers.get(position).isSelect;
            // Send is dimmed and disabled as soon as no member is selected, and re-enabled by the
            // next selection.
            if (isAllUnselected()) {
                inviteView.setAlpha(0.5f);  // 设置邀请按钮不可用
                inviteView.setEnabled(false);
            } else {
                inviteView.setAlpha(1.0f);
                inviteView.setEnabled(true);
            }
            // 刷新列表
            if (memberAdapter != null) {
                memberAdapter.refresh();
            }
        }
    };

    /**
     * True only for a non-empty list with no selected member; a null or empty list returns false.
     */
    private boolean isAllUnselected() {
        if (cacheMembers != null && cacheMembers.size() > 0) {
            for (TeamMember member : cacheMembers) {
                if (member.isSelect) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
