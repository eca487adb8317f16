/*
 * Shows a team's line-up as square face images, one per place. setMembers swaps in a new list and
 * asks the attached view to redraw. getCount sizes the grid from that list. getView reuses or
 * builds one drawee per position and loads the member's avatar into it. A member flagged empty
 * gets no image, so that place shows no face.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.team.BattleTeamMember;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

import java.util.ArrayList;
import java.util.List;

/** The places of a team's line-up in a match: the face of each member, or nothing for a free place. */
public class TeamMemberAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Starts as an empty list, so getCount returns 0 before setMembers is called; setMembers may
     * later store null, which getCount also treats as 0.
     */
    private List<BattleTeamMember> mMembers = new ArrayList<>();

    public TeamMemberAdapter(Context context) {
        mContext = context;
    }

    public void setMembers(List<BattleTeamMember> members) {
        mMembers = members;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMembers == null ? 0 : mMembers.size();
    }

    @Override
    public BattleTeamMember getItem(int position) {
        return mMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since the rows carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast directly, because this adapter only ever creates
        // JaltaLorDraweeView rows.
        JaltaLorDraweeView face = (JaltaLorDraweeView) convertView;
        if (face == null) {
            // A new face is 40 dp square, converted to pixels for the screen; a recycled face
            // keeps the size it was given when it was built.
            int size = DensityUtil.dp2pxInt(mContext, 40);
            face = new JaltaLorDraweeView(mContext);
            face.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        BattleTeamMember member = getItem(position);
        // Passing null clears the image of a reused view, so a free place never shows the face of
        // the member it held before.
        face.setImageURI(member.empty ? null : member.avatar);
        return face;
    }
}
