/*
 * Base for quiz questions, answers and results, holding the shared quiz id, display time and
 * stream-time flag. It also holds a one-way shown flag: setShowed sets it and nothing here clears
 * it.
 */
package com.tencent.jaltalor.data.model.quiz;

public abstract class IQuizEntity {
  public String quizId;
  public long showTime = 0L;
  public boolean useStreamTime = false;
  private boolean isShowed = false;

  public boolean isShowed() {
    return isShowed;
  }

  public void setShowed() {
    isShowed = true;
  }
}
