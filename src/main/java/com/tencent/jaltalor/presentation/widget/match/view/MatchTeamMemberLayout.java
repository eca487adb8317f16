/*
 * Shows a match team as seven head slots, together with a sign-in button, remaining-seat text and
 * an invite frame, and forwards user clicks to a MemberOperationListener. The users held in the
 * slots, plus leaderUid, myUid, isSignedIn, isSignInEnabled and isMatchTeamFull, feed getStatus,
 * which picks a numeric status. refreshViews turns that status into delete badges and the button's
 * text, enabled state and visibility, and reports it to the MatchStatusListener. setUsers and
 * removeUser fill slots from index 0 without gaps. Only when leaderUid equals myUid does the slot
 * after the last member offer "add". Each state setter refreshes on its own, so setTeamInfo
 * refreshes several times.
 */
package com.tencent.jaltalor.presentation.widget.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.match.MatchStatusListener;
import com.tencent.jaltalor.data.model.match.MatchTeamInfo;
import com.tencent.jaltalor.data.model.match.MatchUser;
import com.tencent.jaltalor.databinding.MatchTeamMemberBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.StatReporter;

import java.util.ArrayList;
import java.util.List;

public class MatchTeamMemberLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Equals the number of head views wired in initViews.
     */
    public static final int MAX_MEMBER_COUNT = 7;
    private static final String TAG = "MatchTeamMemberLayout";
    /**
     * Member count at which the seat text switches to "enough". With seven slots, that leaves 7 -
     * 5 = 2 free slots.
     */
    private static final int ENOUGH_THRESHOLD = 5;

    private TeamMemberHeadItemView[] memberViews;
    private MatchTeamMemberBinding binding;
    private MemberOperationListener memberOperationListener;
    private MatchStatusListener matchStatusListener;

    /**
     * Reset to 0 by clearStatus.
     */
    private long leaderUid;
    private boolean isSignedIn;
    private long myUid;
    private boolean isSignInEnabled;
    private boolean isMatchTeamFull;
    private String matchId;

    public MatchTeamMemberLayout(Context context) {
        super(context);
        initViews();
    }

    public MatchTeamMemberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public long getLeaderUID() {
        return leaderUid;
    }

    public void setMemberOpr(MemberOperationListener opr) {
        memberOperationListener = opr;
    }

    /**
     * Wires the seven head views, forwarding each slot's add and delete clicks to the listener
     * with that slot's index.
     */
    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.match_team_member, this, true);
        binding.close.setOnClickListener(this);
        memberViews = new TeamMemberHeadItemView[]{binding.memberHead0, binding.memberHead1, binding.memberHead2,
                binding.memberHead3, binding.memberHead4, binding.memberHead5, binding.memberHead6};
        for (int i = 0; i < memberViews.length; i++) {
            memberViews[i].setEnableAdd(false);
            // Each iteration's index is copied into a final local, so every callback reports its
            // own slot.
            final int position = i;
            memberViews[i].setOnUserHeadClick(new TeamMemberHeadItemView.HeadClickListener() {
                @Override
                public void onAddClick() {
                    if (memberOperationListener != null) {
                        memberOperationListener.onAddMember(position);
                    }
                }

                @Override
                public void onDeleteClick() {
                    if (memberOperationListener != null) {
                        memberOperationListener.onRemoveMember(position);
                    }
                }
            });
        }
        binding.signInButton.setOnClickListener(this);
        binding.inviteAccept.setOnClickListener(this);
        binding.inviteReject.setOnClickListener(this);
        binding.editName.setOnClickListener(this);
        // Starts with all seats free. Setting myUid from the account also runs the first refresh.
        updateRemainText(memberViews.length);
        setMyUID(AccountUtil.getUid());
    }

    /**
     * The leader is set before the users, so setUsers decides the add slot and the leader flags
     * against the new leader.
     */
    public void setTeamInfo(MatchTeamInfo info) {
        setLeader(info.leaderUid);
        setIsSignedIn(info.signed);
        setUsers(info.members);
        setTeamName(info.teamName);
    }

    /**
     * Clears all slots, then fills the first min(size, 7) of them; users beyond seven are dropped.
     * For example, 4 users seen by the leader fill slots 0-3, slot 4 shows "add", and the seat
     * text gets a remainCount of 3.
     */
    public void setUsers(List<MatchUser> users) {
        Logger.log(TAG, "set users list");
        removeAllUsers();
        int memberCount = users == null ? 0 : users.size();
        int maxIndex = Math.min(memberCount, memberViews.length);
        for (int i = 0; i < maxIndex; i++) {
            if (users != null) {
                memberViews[i].setUser(users.get(i));
                memberViews[i].setEnableAdd(false);
            }
        }
        if (maxIndex < memberViews.length && leaderUid == myUid) {
            memberViews[maxIndex].setEnableAdd(true);
        }
        updateLeaderFlags();
        updateRemainText(memberViews.length - maxIndex);
        refreshViews();
    }

    /**
     * Keeps, in slot order, every user whose uid differs and repacks them from slot 0, closing the
     * gap. An unknown uid changes nothing except the refresh.
     */
    public void removeUser(long uid) {
        Logger.log(TAG, "Remove user:" + uid);
        List<MatchUser> userList = new ArrayList<>(memberViews.length);
        for (TeamMemberHeadItemView item : memberViews) {
            MatchUser user = item.getUser();
            if (user != null && user.uid != uid) {
                userList.add(user);
            }
        }
        for (int i = 0; i < memberViews.length; i++) {
            memberViews[i].setUser(i < userList.size() ? userList.get(i) : null);
            memberViews[i].setEnableAdd(false);
        }
        if (userList.size() < memberViews.length && leaderUid == myUid) {
            memberViews[userList.size()].setEnableAdd(true);
        }
        updateLeaderFlags();
        updateRemainText(memberViews.length - userList.size());
        refreshViews();
    }

    /**
     * Leaves myUid, isSignInEnabled and isMatchTeamFull unchanged.
     */
    public void clearStatus() {
        Logger.log(TAG, "Clear Status!");
        removeAllUsers();
        isSignedIn = false;
        leaderUid = 0;
        refreshViews();
    }

    public void setMatchStatusChangeListener(MatchStatusListener l) {
        matchStatusListener = l;
    }

    public void removeAllUsers() {
        Logger.log(TAG, "Remove all users");
        for (TeamMemberHeadItemView item : memberViews) {
            item.setUser(null);
            item.setEnableAdd(false);
        }
        updateRemainText(memberViews.length);
    }

    /**
     * remainCount is the number of free slots, and the text shows remainCount - 2 while that is
     * positive. For example, 3 members give remainCount 4, so the text shows 2; 5 members give
     * remainCount 2, which is not above 2, so "enough" is shown.
     */
    private void updateRemainText(int remainCount) {
        int threshold = memberViews.length - ENOUGH_THRESHOLD;
        String remainText;
        if (remainCount > threshold) {
            remainText = getContext().getString(R.string.match_sign_remain, remainCount - threshold);
        } else {
            remainText = getContext().getString(R.string.match_sign_member_enough);
        }
        binding.seatRemainText.setText(remainText);
    }

    public Button getSignInBtn() {
        return binding.signInButton;
    }

    public void setTeamName(String name) {
        binding.teamName.setText(name);
    }

    /**
     * Close reports a stat with matchId and hides this whole layout. Every other button forwards
     * to the listener, and the click is dropped if no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.close) {
            StatReporter.create("23121201").setMatchId(matchId).report();
            this.setVisibility(View.GONE);
        } else if (v == binding.signInButton) {
            if (memberOperationListener != null) {
                memberOperationListener.onSignInClick();
            }
        } else if (v == binding.inviteReject) {
            if (memberOperationListener != null) {
                memberOperationListener.onInviteClick();
            }
        } else if (v == binding.inviteAccept) {
            if (null != memberOperationListener) {
                memberOperationListener.onQuitClick();
            }
        } else if (v == binding.editName) {
            if (null != memberOperationListener) {
                memberOperationListener.onCancelClick();
            }
        }
    }

    /**
     * Updates the leader flags but does not move the "add" slot; only setUsers and removeUser
     * place it.
     */
    public void setLeader(long uid) {
        leaderUid = uid;
        refreshViews();
        updateLeaderFlags();
    }

    public void setMyUID(long uid) {
        myUid = uid;
        refreshViews();
    }

    public void setSignInEnabled(boolean enabled) {
        isSignInEnabled = enabled;
        refreshViews();
    }

    public void setIsSignedIn(boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
        refreshViews();
    }

    public void setMatchTeamFull(boolean isFull) {
        isMatchTeamFull = isFull;
        refreshViews();
    }

    private void refreshViews() {
        updateDeleteState();
        updateSignInButton();
    }

    /**
     * Checks run in priority order: not in the team (2), signed in (9), team full (11), sign-in
     * disabled (10). After that the result splits on leader or member and on whether slot 4 is
     * filled: 8/7 for the leader, 5/6 for a member. For example, the leader with five members, not
     * signed in, sign-in enabled and team not full gets 8.
     */
    public int getStatus() {
        boolean absentUid = isMyUidAbsent();
        boolean hasChlg = hasFifthMember();
        int status;
        if (absentUid) {
            status = 2;
        } else if (isSignedIn) {
            status = 9;
        } else if (isMatchTeamFull) {
            status = 11;
        } else if (!isSignInEnabled) {
            status = 10;
        } else if (leaderUid == myUid) {
            status = hasChlg ? 8 : 7;
        } else {
            if (hasChlg) {
                status = 5;
            } else {
                status = 6;
            }
        }
        return status;
    }

    /**
     * Delete badges appear only before sign-in: the leader may delete any member, anyone else only
     * their own head.
     */
    private void updateDeleteState() {
        for (TeamMemberHeadItemView item : memberViews) {
            if (!isSignedIn && item.getUser() != null) {
                if (myUid == leaderUid || myUid == item.getUser().uid) {
                    item.setEnableDelete(true);
                } else {
                    item.setEnableDelete(false);
                }
            } else {
                item.setEnableDelete(false);
            }
        }
    }

    /**
     * Maps the status to button text. The final enabled state comes from enableButton, so only
     * status 8 ends with the button enabled.
     */
    private void updateSignInButton() {
        int status = getStatus();
        boolean absentUid = isMyUidAbsent();
        boolean hasChlg = hasFifthMember();
        int txtRes = 0;
        boolean enableButton = false;
        ImageView editName = binding.editName;
        // The edit-name icon is shown only to the leader before sign-in.
        editName.setVisibility(myUid == leaderUid && !isSignedIn ? View.VISIBLE : View.GONE);
        binding.signInButton.setEnabled(leaderUid == myUid && !isSignedIn && hasChlg);
        binding.inviteFrame.setVisibility(absentUid ? View.VISIBLE : View.GONE);
        switch (status) {
            case 2:
                break;
            case 9:
                txtRes = R.string.match_signed;
                break;
            case 11:
                txtRes = R.string.match_sign_in_full;
                break;
            case 10:
                txtRes = R.string.match_sign_finished;
                break;
            case 5:
                txtRes = R.string.match_team_wait_for_leader_sign_in;
                break;
            case 6:
                txtRes = R.string.match_team_organizing;
                break;
            case 7:
                txtRes = R.string.match_sign_up;
                break;
            case 8:
                enableButton = true;
                txtRes = R.string.match_sign_in_now;
                break;
        }
        // Status 2 leaves txtRes at 0, so the previous text stays.
        if (txtRes != 0) {
            binding.signInButton.setText(getResources().getString(txtRes));
        }
        binding.signInButton.setEnabled(enableButton);
        // The button shows only when sign-in is enabled and this user sits in the team; otherwise
        // the invite frame may appear instead.
        binding.signInButton.setVisibility(isSignInEnabled && !absentUid ? View.VISIBLE : View.GONE);

        // Fires on every refresh, not only when the status changes, with fixed values -1 and 0
        // around the status.
        if (matchStatusListener != null) {
            matchStatusListener.onStatusChanged(-1, status, 0);
        }
    }


    /**
     * Also returns true when every slot is empty.
     */
    private boolean isMyUidAbsent() {
        boolean noMyUid = true;
        for (TeamMemberHeadItemView item : memberViews) {
            MatchUser user = item.getUser();
            if (user != null && user.uid == myUid) {
                noMyUid = false;
                break;
            }
        }
        return noMyUid;
    }

    /**
     * Because slots are packed, a filled index 4 means the team has at least five members.
     */
    private boolean hasFifthMember() {
        return memberViews[4].getUser() != null;
    }

    /**
     * Marks every slot whose uid equals leaderUid; with leaderUid 0, only a user with uid 0 would
     * be marked.
     */
    private void updateLeaderFlags() {
        for (TeamMemberHeadItemView item : memberViews) {
            MatchUser user = item.getUser();
            item.setIsLeader(user != null && user.uid == leaderUid);
        }
    }

    /**
     * Position arguments are slot indexes 0-6.
     */
    public interface MemberOperationListener {
        void onAddMember(int position);

        void onRemoveMember(int position);

        void onQuitClick();

        void onInviteClick();

        void onSignInClick();

        void onCancelClick();
    }
}
