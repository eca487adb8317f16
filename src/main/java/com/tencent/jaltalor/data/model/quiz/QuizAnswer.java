/*
 * Models one answer to a quiz question, either the system's official answer or a user's
 * submission, told apart by an answer-type string. The protocol constructor copies the server
 * answer and builds per-option counts, summing them into answerCount. isAnswerRight compares two
 * answers by their sorted option lists. equals identifies an answer by quiz id, question id and
 * type only, and QuizDetail.addUserAnswer relies on that to skip a repeat of the same user answer.
 */
package com.tencent.jaltalor.data.model.quiz;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class QuizAnswer extends IQuizEntity {
  public String questionId;
  public int questionNo;
  /**
   * Defaults to the system type. Only the String constructor can set another value, such as
   * QUIZ_ANSWER_USER.
   */
  private String mAnswerType = QUIZ_ANSWER_SYSTEM;
  public static final String QUIZ_ANSWER_SYSTEM = "system_answer";
  public static final String QUIZ_ANSWER_USER = "user_answer";
  public ArrayList<Integer> answers = new ArrayList<>();//答案列表，由于多选答案，所以是个列表
  public SparseIntArray answerStat = new SparseIntArray();//key为选项编号 value为选择此选项人数
  public int countDownTime;
  public int answerCount;//选择答案人数
  public int reviveCount;// 支持复活人数
  public int noAnswerCount;//未答题(超时)人数
  public boolean isLast = false;//是否为最后一题,用于区分是否是最后一道题

  public QuizAnswer(String quizAnswerType) {
    this.mAnswerType = quizAnswerType;
  }

  public QuizAnswer(SLqzAnswer answer) {
    this.mAnswerType = QuizAnswer.QUIZ_ANSWER_SYSTEM;
    if (answer != null) {
      quizId = answer.quiz_id;
      questionId = answer.question_id;
      questionNo = answer.question_no;
      // A null protocol list leaves the empty list from the field initializer in place. Otherwise
      // this object holds the protocol's own list reference.
      if (answer.answer != null) {
        answers = answer.answer;
      }
      countDownTime = answer.count_down_time;
      showTime = answer.display_tm;
      // answerStat is rebuilt here, and answerCount adds up every option's count. For example,
      // options chosen by 30 and 12 people give answerCount 42.
      answerStat = new SparseIntArray();
      if (answer.answer_calcu != null) {
        for (Map.Entry<Integer, Integer> entry : answer.answer_calcu.entrySet()) {
          answerStat.put(entry.getKey(), entry.getValue());
          answerCount += entry.getValue();
        }
      }
      // The protocol flags arrive as ints; only the value 1 maps to true, and any other value maps
      // to false.
      useStreamTime = answer.need_check_stream_tm == 1;
      reviveCount = answer.revive_count;
      noAnswerCount = answer.no_answer_count;
      isLast = answer.is_last == 1;
    }
  }

  /**
   * 判断参数answer答案是否正确，不检测选项是否对应，仅计算集合里的值是一致
   */
  public boolean isAnswerRight(QuizAnswer that) {
    // A null argument or a null list on either side gives false. Both lists are sorted in place
    // before comparing, so their stored order changes after the call. For example, [3,1] and [1,3]
    // both become [1,3] and compare equal.
    if (that == null || that.answers == null || this.answers == null) {
      return false;
    }
    Collections.sort(this.answers);
    Collections.sort(that.answers);
    return this.answers.equals(that.answers);
  }

  /**
   * 是否选中选项optionId
   */
  public boolean isSelectOption(int optionId) {
    if (answers != null) {
      return answers.contains(optionId);
    }
    return false;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("quizId=").append(quizId).append(",questionId=")
        .append(questionId).append(",questionNo=")
            .append(questionNo).append(",answerType=")
        .append(mAnswerType).append(",countDownTime=")
        .append(countDownTime).append(",showTime=")
        .append(showTime).append(",isShowed=")
        .append(isShowed()).append(",useStreamTime=")
        .append(useStreamTime);
    if (answers != null) {
      builder.append(",answers=").append(answers.toString());
    }
    if (answerStat != null) {
      builder.append(",answerStat=").append(answerStat.toString());
    }
    builder.append(",answerCount=").append(answerCount).append(",noAnswerCount=").append(noAnswerCount)
        .append(",reviveCount=").append(reviveCount).append(",isLast=").append(isLast);
    return builder.toString();
  }

  @Override
  public boolean equals(Object obj) {
    // The chosen options are ignored: two answers with the same quiz id, question id and type are
    // equal even if their lists differ. TextUtils.equals also treats two null ids as equal.
    if (obj instanceof QuizAnswer) {
      QuizAnswer answer = (QuizAnswer) obj;
      return TextUtils.equals(quizId, answer.quizId)
          && TextUtils.equals(questionId, answer.questionId)
          && TextUtils.equals(mAnswerType, answer.mAnswerType);
    }
    return false;
  }
}
