/*
 * Holds the current user's state in one quiz: invite code, revive cards, whether a card was used
 * on the current question, elimination state, whether the last graded answer was right, and every
 * answer submitted. getUserAnswer finds an answer by question id. toString renders the state name
 * and each answer's options for logging.
 */
package com.tencent.jaltalor.data.model.quiz;

import android.text.TextUtils;

import java.util.ArrayList;

public class QuizUser {
  public String inviteCode;
  public int reviveNum = 0;//复活卡数目
  public boolean hasUseRevive = false;//已经使用复活卡,一道题只能用一次
  public int userState = USER_STATE_INIT;
  /**
   * Starts true. QuizDetail.addSystemAnswer overwrites it each time it grades a question for a
   * user who is not eliminated.
   */
  public boolean lastAnswerRight = true;//用户前次答题是否正确
  /**
   * 答题历史
   */
  public ArrayList<QuizAnswer> answerHistory = new ArrayList<>();

  public static final int USER_STATE_INIT = 0;
  public static final int USER_STATE_RUNNING = 1;//已经答题过
  public static final int USER_STATE_DIE_OUT = 2;//被淘汰

  public QuizAnswer getUserAnswer(String questionId) {
    // Returns the first match in submission order. A null or empty id, or no match, gives null.
    if (answerHistory != null && !TextUtils.isEmpty(questionId)) {
      for (QuizAnswer answer : answerHistory) {
        if (TextUtils.equals(answer.questionId, questionId)) {
          return answer;
        }
      }
    }
    return null;
  }

  /**
   * Any value other than the three state constants falls back to "init".
   */
  private String getUserStatus() {
    String status = "init";
    switch (userState) {
      case USER_STATE_INIT:
        status = "init";
        break;
      case USER_STATE_RUNNING:
        status = "running";
        break;
      case USER_STATE_DIE_OUT:
        status = "die_out";
        break;
      default:
        break;
    }
    return status;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("reviveNum=").append(reviveNum)
        .append(",hasUseRevive=").append(hasUseRevive)
        .append(",userState=").append(getUserStatus())
        .append(",lastAnswerRight=").append(lastAnswerRight);
    if (answerHistory != null) {
      builder.append(",answerNum=").append(answerHistory.size()).append(",userAnswers=");
      for (QuizAnswer answer : answerHistory) {
        // Each answer's option list is printed followed by a comma; for example, two answers give
        // "[1, 3],[2],".
        builder.append(answer.answers.toString()).append(",");
      }
    }
    builder.append(",inviteCode=").append(inviteCode);
    return builder.toString();
  }
}
