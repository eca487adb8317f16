/*
 * Implements all three IAnchorPkListener callbacks as empty methods, so a subclass can override
 * only the PK events it needs to handle.
 */
package com.tencent.jaltalor.component.anchorpk;

import android.view.View;

import com.tencent.jaltalor.component.anchorpk.data.AnchorFaceInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorPkStatus;

/**
 * PK 状态监听器
 */
public class AnchorPkListener implements IAnchorPkListener {

    @Override
    public void onPunishClose(View view, AnchorPkStatus status) {

    }

    @Override
    public void onAnchorPkFaceShow(AnchorFaceInfo data) {

    }

    @Override
    public void onAnchorPkStatusOver(AnchorPkStatus status) {

    }


}
