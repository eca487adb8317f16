/*
 * Holds per-question revive state: the quiz and question ids, the number of revive cards held and
 * whether one was already used on this question, with a toString for logging.
 */
package com.tencent.jaltalor.data.model.quiz;

public class QuizAnswerResult {

  public String quizId;
  public String questionId;
  public int reviveNum;//当前拥有会话复活数目,cout>0 时才可以使用
  public boolean hasUseRevive;//已经使用复活卡,一道题只能用一次

  @Override
  public String toString() {
    return "quizId=" + quizId +
        ",questionId=" + questionId +
        ",reviveNum=" + reviveNum +
        ",hasUseRevive=" + hasUseRevive;
  }
}
