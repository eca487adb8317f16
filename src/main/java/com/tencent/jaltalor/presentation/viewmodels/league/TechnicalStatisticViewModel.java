/*
 * Builds the two-sided technical statistics view for one battle. Each side gets a team name, a
 * parsed battle summary, a win flag and a list of card models, one per member record. Every card
 * model is created and bound against the same parent ViewGroup, and the outer model binds itself
 * after both sides are filled. The dataList binding adapter wraps a card list in
 * StatisticCardAdapter, which hands CardContainerView the root view of each card's existing
 * binding. parseBattleString uses the same JSON summary format as the header view model.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.league.LeagueBattleRecord;
import com.tencent.jaltalor.data.model.league.LeagueMemberRecord;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;
import com.tencent.jaltalor.presentation.widget.CardContainerAdapter;
import com.tencent.jaltalor.presentation.widget.layout.CardContainerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TechnicalStatisticViewModel extends BaseViewModel {

    private static final String TAG = "TechnicalStatisticViewModel";

    public ObservableField<String> leftName = new ObservableField<>();
    public ObservableField<String> leftInfo = new ObservableField<>();
    public ObservableField<ArrayList<TechnicalStatisticCardModel>> leftList = new ObservableField<>();
    public ObservableBoolean isLeftWin = new ObservableBoolean(false);

    public ObservableField<String> rightName = new ObservableField<>();
    public ObservableField<String> rightInfo = new ObservableField<>();
    public ObservableField<ArrayList<TechnicalStatisticCardModel>> rightList = new ObservableField<>();
    public ObservableBoolean isRightWin = new ObservableBoolean(false);

    public TechnicalStatisticViewModel(LeagueBattleRecord battleRecord, ViewGroup parent) {
        super(R.layout.technical_statists_layout, 144);
        // If the record, either team or either team record is null, both card lists stay null,
        // which makes the dataList adapter hide both containers.
        if (battleRecord != null && battleRecord.leftTeam != null && battleRecord.rightTeam !=null
                && battleRecord.leftTeamRecord != null && battleRecord.rightTeamRecord != null) {
            leftName.set(battleRecord.leftTeam.name);
            leftInfo.set(parseBattleString(battleRecord.leftTeamRecord.battleInfo));
            setLeftList(battleRecord.leftTeamRecord.memberRecords, parent);
            isLeftWin.set(battleRecord.leftTeam.isWin);

            rightName.set(battleRecord.rightTeam.name);
            rightInfo.set(parseBattleString(battleRecord.rightTeamRecord.battleInfo));
            setRightList(battleRecord.rightTeamRecord.memberRecords, parent);
            isRightWin.set(battleRecord.rightTeam.isWin);
        }

        // This runs after all fields and lists are set, and it also runs when the record was
        // incomplete and nothing was filled.
        bindView(parent);
    }

    /**
     * Turns member records into card models for the left side. A null or empty list, or a null
     * parent, produces an empty list rather than null. The dataList adapter then installs an
     * adapter with zero items instead of hiding the container.
     */
    public void setLeftList(ArrayList<LeagueMemberRecord> list , ViewGroup parent) {
        ArrayList<TechnicalStatisticCardModel> tmpList = new ArrayList<>();
        if (list != null && list.size() != 0 && parent != null) {
            for (LeagueMemberRecord momber : list) {
                TechnicalStatisticCardModel cardModel = new TechnicalStatisticCardModel(momber);
                // Each card is bound here because StatisticCardAdapter.getItemView returns null
                // for any card whose binding is missing.
                cardModel.bindView(parent);
                tmpList.add(cardModel);
            }
        }
        this.leftList.set(tmpList);
    }

    /**
     * Mirror of setLeftList for the right team, with the same empty-list behaviour.
     */
    public void setRightList(ArrayList<LeagueMemberRecord> list, ViewGroup parent){
        ArrayList<TechnicalStatisticCardModel> tmpList = new ArrayList<>();
        if (list != null && list.size() != 0 && parent != null) {
            for (LeagueMemberRecord momber : list) {
                TechnicalStatisticCardModel cardModel = new TechnicalStatisticCardModel(momber);
                cardModel.bindView(parent);
                tmpList.add(cardModel);
            }
        }
        this.rightList.set(tmpList);
    }

    /**
     * A null list sets the container to GONE, so it takes no space. Each non-null list gets a new
     * adapter on every call.
     */
    @BindingAdapter("dataList")
    public static void loadImageById(CardContainerView cardContainerView, ArrayList<TechnicalStatisticCardModel> dataList){
        if (dataList == null) {
            cardContainerView.setVisibility(View.GONE);
            return;
        }
        StatisticCardAdapter adapter = new StatisticCardAdapter(dataList);
        cardContainerView.setAdapter(adapter);
    }

    /**
     * Serves already-bound card views to CardContainerView by position. The list is kept by
     * reference, and there is no title view.
     */
    public static class StatisticCardAdapter implements CardContainerAdapter {

        ArrayList<TechnicalStatisticCardModel> mDataList;

        public StatisticCardAdapter(ArrayList<TechnicalStatisticCardModel> dataList) {
            this.mDataList = dataList;
        }

        @Override
        public View getTitleView() {
            return null;
        }

        @Override
        public View getItemView(int position) {
            if (mDataList != null && position >= 0 && position < mDataList.size()) {
                TechnicalStatisticCardModel viewModel = mDataList.get(position);
                // A card that was never bound yields null for its position, so no view is supplied
                // for it.
                if (viewModel.getBinding() == null) {
                    return null;
                }
                return viewModel.getBinding().getRoot();
            } else {
                return null;
            }
        }

        @Override
        public Object getItem(int position) {
            // Positions outside 0 to size-1 return null instead of throwing
            // IndexOutOfBoundsException.
            if (mDataList != null && position >= 0 && position < mDataList.size()) {
                TechnicalStatisticCardModel videoListViewModel = mDataList.get(position);

                return videoListViewModel;
            }
            return null;
        }

        @Override
        public int getCount() {
            // A null list counts as zero items, so the container asks for no views.
            if (mDataList == null) {
                return 0;
            }
            return mDataList.size();
        }
    }

    /**
     * Formats the battle info the same way as the header view model:
     * [{"name":"KDA","value":"3.5"}] gives "KDA 3.5  ". Null input gives "". Malformed JSON is
     * logged through GLog, and the text appended before the error is returned.
     */
    public static String parseBattleString(String battleInfo){
        if (battleInfo == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder("");
        try {
            JSONArray array = new JSONArray(battleInfo);

            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject battleObject = array.getJSONObject(i);

                    String name = battleObject.getString("name");
                    String value = battleObject.getString("value");

                    builder.append(name).append(" ").append(value).append("  ");
                }
            }

        } catch (JSONException e) {
            GLog.e(TAG, "parseBattleString error:" + e.getMessage());
        } catch (Exception e) {
            GLog.e(TAG, "parseBattleString error:" + e.getMessage());
        }

        return builder.toString();
    }
}
