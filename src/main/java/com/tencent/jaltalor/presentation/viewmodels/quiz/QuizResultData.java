/*
 * Turns a QuizResult into display values. Award amounts are divided by 100, and null input leaves
 * every field at zero.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import com.tencent.jaltalor.data.model.quiz.QuizResult;

public class QuizResultData {

    // 答对的题目数
    public int passCount;
    // 结算金币数
    public long totalReward;
    // 当前答对的题目获得的平均金币数
    public double averageReward;
    // 结算弹窗显示时间
    public int dialogShowTimeSecs;

    public QuizResultData(QuizResult data) {
        passCount = 0;
        totalReward = 0;
        averageReward = 0;
        dialogShowTimeSecs = 0;
        if (null != data) {
            passCount = data.winCount;
            // Integer division truncates: totalAward 1234 gives 12. The average uses 100.0, so
            // award 1234 gives 12.34.
            totalReward = data.totalAward / 100;
            averageReward = data.award / 100.0;
            dialogShowTimeSecs = data.countDownTime;
        }
    }

    @Override
    public String toString() {
        return "passCount: " + passCount + ", totalReward: " + totalReward +
                ", averageReward: " + averageReward + ", dialogShowTimeSecs: " + dialogShowTimeSecs;
    }
}
