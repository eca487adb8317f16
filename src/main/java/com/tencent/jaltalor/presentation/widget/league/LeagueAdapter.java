package com.tencent.jaltalor.presentation.widget.league;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.BattleResult;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches of one round of a battle: each row shows both sides' icons and names and the score,
 * or "VS" while a side has no score (below 0).
 */
public class LeagueAdapter extends BaseAdapter {
    private final Context context;
    private final List<BattleResult> data = new ArrayList<>();

    public LeagueAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BattleResult> results) {
        data.clear();
        data.addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BattleResult getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.league_battle_item, parent, false);
        BattleResult result = data.get(position);
        ((JaltaLorDraweeView) view.findViewById(R.id.team_a_icon)).setImageURI(result.teamA.iconUrl);
        ((TextView) view.findViewById(R.id.team_a_name)).setText(result.teamA.name);
        ((JaltaLorDraweeView) view.findViewById(R.id.team_b_icon)).setImageURI(result.teamB.iconUrl);
        ((TextView) view.findViewById(R.id.team_b_name)).setText(result.teamB.name);
        ((TextView) view.findViewById(R.id.battle_score)).setText(result.scoreA < 0 || result.scoreB < 0
                ? "VS" : result.scoreA + " : " + result.scoreB);
        return view;
    }
}
