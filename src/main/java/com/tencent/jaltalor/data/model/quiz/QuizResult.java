/*
 * Holds a quiz's settlement: this user's award, the number of winners and the total award, plus
 * countdown and display timing copied from the protocol settle message. A null message leaves
 * every value at its default.
 */
package com.tencent.jaltalor.data.model.quiz;

import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuizSettle;

public class QuizResult extends IQuizEntity {
  public int countDownTime;
  public int award;
  public int winCount;//获胜人数
  public long totalAward;//总奖励数

  public QuizResult(SLqzQuizSettle settle) {
    if (settle != null) {
      quizId = settle.quiz_id;
      countDownTime = settle.count_down_time;
      award = settle.award;
      showTime = settle.display_tm;
      // Only the value 1 maps to true.
      useStreamTime = settle.need_check_stream_tm == 1;
      winCount = settle.win_count;
      totalAward = settle.total_award;
    }
  }

  @Override
  public String toString() {
    return "quizId=" + quizId +
        ",countDownTime=" + countDownTime +
        ",award=" + award +
        ",showTime=" + showTime +
        ",isShowed=" + isShowed() +
        ",useStreamTime=" + useStreamTime +
        ",winCount=" + winCount +
        ",totalAward=" + totalAward;
  }
}
