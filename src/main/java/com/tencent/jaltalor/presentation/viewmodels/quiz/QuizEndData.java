/*
 * Holds the quiz outcome shown in the end dialog: whether the run succeeded, the amount gained,
 * how many questions were passed, and optional share details. toString leaves out the share part
 * when it is null.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import com.tencent.jaltalor.data.model.share.ShareDetail;

public class QuizEndData {
    // 是否成功
    public boolean success = true;
    // 获得的数额
    public double gain;
    // 已闯题数
    public int passedCount;
    // 分享信息
    public ShareDetail shareDetail;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("success: ").append(success)
                .append(", gain: ").append(gain)
                .append(", passedCount: ").append(passedCount);
        if(shareDetail != null){
            sb.append(", shareUrl: ").append(shareDetail.toString());
        }
        return sb.toString();
    }
}
