/*
 * Shows a team's member list that arrives inside the launching intent; nothing is fetched over the
 * network. launch wraps the list in a MemberListWrapper tagged with MEMBER_TYPE. The base onCreate
 * builds the list view and calls createAdapter, and then loadMembers unwraps the extra and fills
 * that adapter. Load-more is switched off and the adapter is left unwrapped, so the base class
 * attaches no scroll listener. A pull-to-refresh only pushes the same list again.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.activity.personal.PersonalListActivity;
import com.tencent.jaltalor.presentation.widget.qgc.QgcMemberAdapter;
import com.tencent.jaltalor.presentation.widget.wrapper.MemberListWrapper;

import java.io.Serializable;
import java.util.List;

/**
 * 赛事战队信息成员列表
 */
public class QGCTeamMemberActivity extends PersonalListActivity {

    public static final String TAG = "QGCTeamMemberActivity";
    public static final String EXTRA_MEMBER_LIST = "qgc_member_list";
    /**
     * Tag that launch writes into the wrapper and loadMembers checks; a wrapper with any other
     * type is ignored and the empty view is shown.
     */
    public static final int MEMBER_TYPE = 1;
    /**
     * Created lazily by createAdapter, which the base onCreate calls before this class's onCreate
     * body runs, so it is set by the time loadMembers uses it.
     */
    protected QgcMemberAdapter memberAdapter;
    /**
     * A field initializer, so it already exists when the base onCreate calls createAdapter and
     * hands it to the adapter.
     */
    View.OnClickListener clickListener = new MemberClickListener(this);
    /**
     * Stays null when the extra is missing, is not a MemberListWrapper, has the wrong type, or
     * fails the cast.
     */
    protected List members;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.qgc_member_info));
        // Keeps the left, right and bottom padding and removes only the top padding.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        // Must run after super.onCreate, because it uses memberAdapter and binding, which are set
        // there.
        loadMembers();
    }

    protected void loadMembers() {
        // The whole list comes in the intent, so there are no further pages to request.
        setLoadMoreEnabled(false);
        Serializable serial = getIntent().getSerializableExtra(EXTRA_MEMBER_LIST);
        if (serial instanceof MemberListWrapper) {
            MemberListWrapper listWrapper = (MemberListWrapper) serial;
            if (listWrapper.type == MEMBER_TYPE) {
                // If data is not a List, the cast throws ClassCastException; it is logged here and
                // members stays null, which leads to the empty view below.
                try {
                    members = (List) listWrapper.data;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A null list and an empty list are handled the same way: the empty view is shown and the
        // adapter gets nothing.
        if (members != null && members.size() > 0) {
            memberAdapter.setMembers(members);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the loading animation stops whether or not there were members.
        binding.loadingView.stopPathAnimation();
    }


    @Override
    protected void loadPage(int page) {
        // Pushes the same list again; members may be null here if loading found nothing.
        memberAdapter.refreshMembers(members);
        // Ends the pull-to-refresh spinner once the list has been pushed again.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Reusing the instance makes repeated calls return the same adapter that loadMembers
        // fills.
        if (memberAdapter == null) {
            memberAdapter = new QgcMemberAdapter(clickListener);
        }
        return memberAdapter;
    }

    @Override
    protected boolean shouldWrapAdapter() {
        // With false, the base class sets this adapter directly and skips the header/footer
        // wrapper and the endless-scroll listener.
        return false;
    }

    /**
     * Counterpart of loadMembers: the type written here has to match the check there.
     */
    public static void launch(Context context, List members) {
        Intent intent = new Intent(context, QGCTeamMemberActivity.class);
        intent.putExtra(EXTRA_MEMBER_LIST, new MemberListWrapper(MEMBER_TYPE, members));
        context.startActivity(intent);
    }
}
