package com.tencent.jaltalor.component.anchorpk;

import android.view.View;

import com.tencent.jaltalor.component.anchorpk.data.AnchorFaceInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorPkStatus;

/**
 * PK 状态监听器
 */
public interface IAnchorPkListener {

    /**
     * PK 惩罚阶段，关闭回调
     */
    public void onPunishClose(View view, AnchorPkStatus status);

    /**
     * 主播头像展示
     */
    public void onAnchorPkFaceShow(AnchorFaceInfo data);

    /**
     * PK 结束，其他状态清除
     */
    public void onAnchorPkStatusOver(AnchorPkStatus status);

}
