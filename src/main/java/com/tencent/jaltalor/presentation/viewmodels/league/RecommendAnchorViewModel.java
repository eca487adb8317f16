/*
 * Holds bindable fields for a recommended anchor and its follow button, filled from the
 * RecommendAnchor that is passed in and kept alongside it. setFollowAnchor updates both the bound
 * flag and that object, so code that reads the object later sees the same follow state as the
 * screen.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.league.RecommendAnchor;
import com.tencent.jaltalor.data.model.live.AlgoData;

/**
 * <p/>
 * 赛事推荐主播，关注按钮的VM
 * <p/>
 */

public class RecommendAnchorViewModel {

    private static final String TAG = "RecommendAnchorViewModel";
    public ObservableField<Long> anchorId = new ObservableField<>(0L);
    public ObservableField<String> anchorName = new ObservableField<>("");
    public ObservableField<String> faceUrl = new ObservableField<>("");
    public ObservableField<String> anchorTag = new ObservableField<>("");
    public ObservableField<String> anchorDesc = new ObservableField<>("");
    public ObservableField<Boolean> isFollowedAnchor = new ObservableField<>(false);
    // 算法扩展字段
    public AlgoData algoData;
    private RecommendAnchor mRecommendAnchor;

    /**
     * bean must be non-null; its fields are copied once, so later changes to bean reach these
     * fields only through setFollowAnchor.
     */
    public RecommendAnchorViewModel(RecommendAnchor bean) {
        mRecommendAnchor = bean;
        anchorId.set(bean.anchorId);
        anchorName.set(bean.anchorName);
        faceUrl.set(bean.faceUrl);
        anchorTag.set(bean.anchorTag);
        anchorDesc.set(bean.anchorDesc);
        isFollowedAnchor.set(bean.isFollow);
        // Assigns the same AlgoData instance that bean holds, so changes made through either
        // reference are seen by both.
        algoData = bean.algoData;
    }

    /**
     * 设置主播关注字段
     *
     * @param isFollow
     */
    public void setFollowAnchor(boolean isFollow) {
        // The flag is set first, then written back to the source object so both stay in step.
        isFollowedAnchor.set(isFollow);
        mRecommendAnchor.isFollow = isFollow;
    }
}
