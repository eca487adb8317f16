/*
 * Pairs one question with its system answer under a question id, the key QuizDetail searches by,
 * and records whether the pair was built locally or came from the server. toString includes the
 * question and answer only when they are present.
 */
package com.tencent.jaltalor.data.model.quiz;

public class QuizHistory {

  public static final String QUIZ_HISTORY_SOURCE_LOCAL = "local";
  public static final String QUIZ_HISTORY_SOURCE_SERVER = "server";

  public String questionId;//用于对比
  public String source = QUIZ_HISTORY_SOURCE_LOCAL;//来源，本地或者服务器
  public QuizQuestion question;
  public QuizAnswer answer;

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("questionId=").append(questionId).append(",source=").append(source);
    if (question != null) {
      builder.append(",question:").append(question.toString());
    }
    if (answer != null) {
      builder.append(",answer:")
          .append(answer.toString());
    }
    return builder.toString();
  }
}
