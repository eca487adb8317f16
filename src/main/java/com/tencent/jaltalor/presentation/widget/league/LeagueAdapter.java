/*
 * A ListView adapter over its own list of BattleGroup rows: setData clears and refills that list
 * and notifies, and getView reuses convertView when one is given, otherwise inflates the row
 * layout. It then fills both players' faces and nicks and the score text from the row at that
 * position.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches of one round of a battle: each row shows both sides' icons and names and the score,
 * or "VS" while a side has no score (below 0).
 */
public class LeagueAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Private and refilled by setData, so later adds or removals in the caller's list do not reach
     * the rows.
     */
    private final List<BattleGroup> data = new ArrayList<>();

    public LeagueAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BattleGroup> results) {
        data.clear();
        data.addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BattleGroup getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow a match across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // All five fields are set on each call, so a recycled row keeps nothing of its last match.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.league_battle_item, parent, false);
        // Scores 2 and 1 show "2 : 1"; -1 on either side shows "VS".
        BattleGroup result = data.get(position);
        ((JaltaLorDraweeView) view.findViewById(R.id.team_a_icon)).setImageURI(result.firstPlayer.faceUrl);
        ((TextView) view.findViewById(R.id.team_a_name)).setText(result.firstPlayer.nick);
        ((JaltaLorDraweeView) view.findViewById(R.id.team_b_icon)).setImageURI(result.secondPlayer.faceUrl);
        ((TextView) view.findViewById(R.id.team_b_name)).setText(result.secondPlayer.nick);
        ((TextView) view.findViewById(R.id.battle_score)).setText(result.firstScore < 0 || result.secondScore < 0
                ? "VS" : result.firstScore + " : " + result.secondScore);
        return view;
    }
}
