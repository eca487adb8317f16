package com.tencent.jaltalor.presentation.viewmodels.compete;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.compete.CompeteScoreRank;

public class CompeteRankListViewModel {

    public ObservableField<Long> rank = new ObservableField<>();
    public ObservableField<String> rankStr = new ObservableField<>();
    public ObservableField<String> faceUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> score = new ObservableField<>();
    public ObservableField<String> scoreUnit = new ObservableField<>();

    /**
     * Flattens one CompeteScoreRank, which must be non-null, into display strings. rankStr is the
     * raw number, so ranks of 0 or below show as they are, with no "100000+" cap.
     */
    public CompeteRankListViewModel(CompeteScoreRank itemData) {
        rank.set(itemData.rank);
        rankStr.set(String.valueOf(itemData.rank));
        // 设置图片URL
        if (TextUtils.isEmpty(itemData.faceUrl)) {
            // This is the same fallback face URI as the rank item uses when faceUrl is null or
            // empty.
            faceUrl.set("res://com.tencent.jaltalor/2131231721");
        } else {
            faceUrl.set(itemData.faceUrl);
        }
        nickName.set(itemData.nickName);
        scoreUnit.set(itemData.getScoreUnitDesc());
        score.set(itemData.getScoreDesc());
    }

}
