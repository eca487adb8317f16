/*
 * Feeds an adapter view with one cell per player: a round face above a single-line name. Cells are
 * built once in code and then reused, and each later call only sets the picture URL and the name
 * on the existing children. A null player list counts as empty.
 */
package com.tencent.jaltalor.presentation.widget.setting;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.league.LeaguePlayer;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

import java.util.List;

/** The members of a league team on the team card: a picture and the name of each player. */
public class TeamCardMemberAdapter extends BaseAdapter {

    private final Activity mActivity;
    private final List<LeaguePlayer> mPlayers;

    public TeamCardMemberAdapter(Activity activity, List<LeaguePlayer> players) {
        mActivity = activity;
        mPlayers = players;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells, so no position is asked for and getItem and getItemId are
        // not reached with it.
        return mPlayers == null ? 0 : mPlayers.size();
    }

    @Override
    public LeaguePlayer getItem(int position) {
        return mPlayers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mPlayers.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuse expects every recycled view to come from this method, since the cast needs the
        // LinearLayout built below.
        LinearLayout item = (LinearLayout) convertView;
        if (item == null) {
            item = new LinearLayout(mActivity);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            // The face is 48dp square, and the name below it spans the cell's width, so a long
            // name is cut with an ellipsis at its end.
            int size = DensityUtil.dp2pxInt(mActivity, 48);
            // the face as the battle chat's member cells show it: round, the default face until a picture loads
            JaltaLorDraweeView face = new JaltaLorDraweeView(mActivity);
            face.getHierarchy().setPlaceholderImage(R.drawable.head_place_holder);
            face.getHierarchy().setRoundingParams(RoundingParams.asCircle());
            item.addView(face, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(mActivity);
            name.setSingleLine();
            name.setEllipsize(TextUtils.TruncateAt.END);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setTextColor(mActivity.getResources().getColor(R.color.first_level_text_color));
            LinearLayout.LayoutParams under = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            under.topMargin = DensityUtil.dp2pxInt(mActivity, 4);
            item.addView(name, under);
        }
        // The views are found by child index, face at 0 and name at 1, so the order of the two
        // addView calls above must stay as it is.
        LeaguePlayer player = getItem(position);
        ((JaltaLorDraweeView) item.getChildAt(0)).setImageURI(player.imageUrl);
        ((TextView) item.getChildAt(1)).setText(player.name);
        return item;
    }
}
