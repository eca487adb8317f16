/*
 * Holds a quiz id and a count of revive cards held, with a toString for logging.
 */
package com.tencent.jaltalor.data.model.quiz;

public class QuizReviveResult {
  public String quizId;
  public int reviveNum;//当前拥有会话复活数目,cout>0 时才可以使用

  @Override
  public String toString() {
    return "quizId=" + quizId + ",reviveNum=" + reviveNum;
  }
}
