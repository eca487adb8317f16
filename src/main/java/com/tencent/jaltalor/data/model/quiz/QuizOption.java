/*
 * One answer option of a question: its id, display text and how many people chose it.
 */
package com.tencent.jaltalor.data.model.quiz;

public class QuizOption {
  public int optionId;
  public String optionName;
  public int answerNum;// 该项被选中数目
}
