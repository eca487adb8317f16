/*
 * Parses a JSON card payload into a version, a freeze score and a list of AnchorCardInfo entries.
 * createCardListFromJson returns null rather than a partial list when the input is empty or
 * malformed.
 */
package com.tencent.jaltalor.component.anchorpk.data;

import android.text.TextUtils;

import com.tencent.jaltalor.component.anchorpk.util.LogUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnchorCardList {
    private static final String TAG = "PKCard.CardList";

    public List<AnchorCardInfo> cardList;
    public int version;
    public int freezeScore;

    public AnchorCardList() {
        cardList = new LinkedList<>();
    }

    /**
     * Returns null for null or empty text and for any parse failure; a payload without a cards
     * array gives an empty list, not null.
     */
    public static AnchorCardList createCardListFromJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            LogUtils.d(TAG, "createCardListFromJson json is empty");
            return null;
        }
        AnchorCardList list = new AnchorCardList();
        try {
            JSONObject json = new JSONObject(jsonString);
            // optInt yields 0 for a missing or non-numeric key, so an absent ver or freeze_score
            // reads as 0.
            list.version = json.optInt("ver");
            list.freezeScore = json.optInt("freeze_score");
            JSONArray array = json.optJSONArray("cards");
            if (array != null && array.length() > 0) {
                AnchorCardInfo cardInfo;
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws if an element is not an object, which abandons the
                    // whole list and returns null.
                    JSONObject cardJson = array.getJSONObject(i);
                    cardInfo = new AnchorCardInfo();
                    cardInfo.sendTS = cardJson.optLong("send_ts");
                    cardInfo.endTS = cardJson.optLong("end_ts");
                    cardInfo.cardId = cardJson.optInt("id");
                    cardInfo.uniId = cardJson.optInt("card_no");
                    cardInfo.senderUid = cardJson.optLong("send_uid");
                    list.cardList.add(cardInfo);
                }
            }
            return list;
        } catch (Exception e) {
            LogUtils.e(TAG, "parseFromJson error: ", e);
        }
        return null;
    }
}
