/*
 * Tracks one quiz session on the client: its stage, the current question, per-question histories
 * pairing each question with its system answer, the result, share info and the current user's
 * answers. addQuestion and addSystemAnswer merge incoming data into histories by question id and
 * carry the shown flag forward, so a resent entity keeps its displayed state. addSystemAnswer also
 * grades the user's answer for that question into quizUser.lastAnswerRight. lastAnswerRight()
 * grades the newest history that is not the current question. Histories stay in arrival order in
 * one list that is searched linearly.
 */
package com.tencent.jaltalor.data.model.quiz;

import android.text.TextUtils;

import com.tencent.jaltalor.data.model.share.ShareDetail;

import java.util.ArrayList;

public class QuizDetail {

  /**
   * 开始状态
   */
  public static final int QUIZ_STAGE_INIT = 0;

  /**
   * 答题开始
   */
  public static final int QUIZ_STAGE_START = 1;

  /**
   * 发布问题
   */
  public static final int QUIZ_STAGE_PUBLISH_QUESTION = 2;

  /**
   * 发布答案
   */
  public static final int QUIZ_STAGE_PUBLISH_ANSWER = 3;

  /**
   * 发布结果
   */
  public static final int QUIZ_STAGE_PUBLISH_RESULT = 4;

  /**
   * 强制结束
   */
  public static final int QUIZ_STAGE_OVER_FORCE = 5;

  /**
   * 取消本次答题
   */
  public static final int QUIZ_STAGE_WITHDRAW = 6;

  /**
   * 一次答题完结
   */
  public static final int QUIZ_STAGE_PUBLISH_END = 7;


  public String quizId;
  /**
   * Holds one of the QUIZ_STAGE constants. changeQuizStage writes it without checking the value or
   * the order of stages.
   */
  public int stage = QUIZ_STAGE_INIT;
  public QuizResult quizResult;
  public ShareDetail quizShare;
  public QuizUser quizUser = new QuizUser();//当前用户答题信息
  public String currentQuestionId;//最新的问题ID
  public int currentQuestionStage;
  /**
   * addQuestion reuses an existing entry for a known question id, but addQuizHistory itself does
   * not check for duplicates.
   */
  private ArrayList<QuizHistory> mQuizHistories = new ArrayList<>();//跟每一道题，对应的答案，同时包含新的答案

  /**
   * Any value outside the eight constants gives an empty string. QUIZ_STAGE_PUBLISH_RESULT is
   * named "stage_publish_settle".
   */
  public String getStageName() {
    String stageName = "";
    switch (stage) {
      case QUIZ_STAGE_INIT:
        stageName = "stage_init";
        break;
      case QUIZ_STAGE_START:
        stageName = "stage_start";
        break;
      case QUIZ_STAGE_PUBLISH_QUESTION:
        stageName = "stage_publish_question";
        break;
      case QUIZ_STAGE_PUBLISH_ANSWER:
        stageName = "stage_publish_answer";
        break;
      case QUIZ_STAGE_PUBLISH_RESULT:
        stageName = "stage_publish_settle";
        break;
      case QUIZ_STAGE_OVER_FORCE:
        stageName = "stage_over_force";
        break;
      case QUIZ_STAGE_WITHDRAW:
        stageName = "stage_withdraw";
        break;
      case QUIZ_STAGE_PUBLISH_END:
        stageName = "stage_publish_end";
        break;
      default:
        break;
    }
    return stageName;
  }

  public void addQuizHistory(QuizHistory quizHistory) {
    if (quizHistory == null) {
      return;
    }
    mQuizHistories.add(quizHistory);
  }

  public QuizHistory getQuizHistory(String questionId) {
    // A null or empty id returns null without scanning; otherwise the first history with an equal
    // id is returned.
    if (!TextUtils.isEmpty(questionId)) {
      for (QuizHistory quizHistory : mQuizHistories) {
        if (TextUtils.equals(questionId, quizHistory.questionId)) {
          return quizHistory;
        }
      }
    }
    return null;
  }

  /**
   * 返回questionId对应的问题
   */
  public QuizQuestion getQuestion(String questionId) {
    if (!TextUtils.isEmpty(questionId)) {
      QuizHistory quizHistory = getQuizHistory(questionId);
      if (quizHistory != null) {
        return quizHistory.question;
      }
    }
    return null;
  }

  /**
   * 添加一个新问题
   */
  public void addQuestion(QuizQuestion question) {
    // Questions without an id are dropped. Any other question becomes current, even when it is a
    // resend.
    if (question == null || TextUtils.isEmpty(question.questionId)) {
      return;
    }
    currentQuestionId = question.questionId;
    QuizHistory quizHistory = getQuizHistory(question.questionId);
    if (quizHistory != null) {
      // A resend of a question that was already displayed inherits the shown flag, then replaces
      // the stored question.
      if (quizHistory.question != null && quizHistory.question.isShowed()) {
        question.setShowed();
      }
      quizHistory.question = question;
    } else {
      // The user moves from INIT to RUNNING only when the first distinct question arrives; later
      // questions leave the state alone.
      boolean isFirstQuestion = mQuizHistories.size() == 0;
      if (isFirstQuestion && quizUser.userState == QuizUser.USER_STATE_INIT) {//用户初始化为参与答题,假如有首道题来了，则算入场
        quizUser.userState = QuizUser.USER_STATE_RUNNING;
      }
      QuizHistory newQuizHistory = new QuizHistory();
      newQuizHistory.source = QuizHistory.QUIZ_HISTORY_SOURCE_LOCAL;
      newQuizHistory.questionId = question.questionId;
      newQuizHistory.question = question;
      addQuizHistory(newQuizHistory);
    }
  }

  /**
   * 添加一个系统答案
   */
  public void addSystemAnswer(QuizAnswer quizAnswer) {
    if (quizAnswer == null || TextUtils.isEmpty(quizAnswer.questionId)) {
      return;
    }
    currentQuestionId = quizAnswer.questionId;
    QuizHistory quizHistory = getQuizHistory(quizAnswer.questionId);
    // An answer for a question with no history is not stored, but the grading below still runs.
    if (quizHistory != null) {
      if (quizHistory.answer != null && quizHistory.answer.isShowed()) {
        quizAnswer.setShowed();
      }
      quizHistory.answer = quizAnswer;
    }
    //进行答案比对
    if (quizUser != null && quizUser.userState != QuizUser.USER_STATE_DIE_OUT) {
      QuizAnswer userAnswer = quizUser.getUserAnswer(quizAnswer.questionId);
      quizUser.lastAnswerRight = quizAnswer.isAnswerRight(userAnswer);
    }
  }

  /**
   * 添加用户答案
   */
  public void addUserAnswer(QuizAnswer quizAnswer) {
    // indexOf uses QuizAnswer.equals, so a later answer with the same quiz id, question id and
    // type is ignored rather than replacing the first.
    if (quizAnswer != null && quizUser != null && quizUser.answerHistory.indexOf(quizAnswer) < 0) {
      quizUser.answerHistory.add(quizAnswer);
    }
  }

  /**
   * 更改阶段
   */
  public void changeQuizStage(int stage) {
    this.stage = stage;
  }

  /**
   * 本实体是否已经显示过
   */
  public boolean isShowedQuizEntity(IQuizEntity entity) {
    // The stored copy is looked up by question id rather than using the passed object, so a fresh
    // object for an already displayed question reports true. Other entity types, or missing
    // entries, give false.
    if (entity instanceof QuizQuestion) {
      QuizHistory history = getQuizHistory(((QuizQuestion) entity).questionId);
      if (history != null && history.question != null) {
        return history.question.isShowed();
      }
    } else if (entity instanceof QuizAnswer) {
      QuizHistory history = getQuizHistory(((QuizAnswer) entity).questionId);
      if (history != null && history.answer != null) {
        return history.answer.isShowed();
      }
    } else if (entity instanceof QuizResult) {
      if (quizResult != null) {
        return quizResult.isShowed();
      }
    }
    return false;
  }

  /**
   * 获取第一道题面的内容
   */
  public QuizQuestion getFirstQuestion() {
    // Returns the question of the first history added, which can be null if that entry has no
    // question.
    if (mQuizHistories != null && mQuizHistories.size() > 0) {
      return mQuizHistories.get(0).question;
    }
    return null;
  }

  public QuizHistory getLastHistory() {
    // Walks back from the newest entry, skipping entries without a question and the entry for
    // currentQuestionId. With histories q1, q2, q3 and q3 current, this returns q2. If no entry
    // matches the current id, the newest entry that has a question is returned.
    for (int i = mQuizHistories.size() - 1; i >= 0; i--) {
      QuizHistory quizHistory = mQuizHistories.get(i);
      if (quizHistory.question == null) {
        continue;
      }
      if (TextUtils.equals(quizHistory.question.questionId, currentQuestionId)) {
        continue;
      }
      return quizHistory;
    }
    return null;
  }

  /**
   * 最近的一道题，用户答案是否正确
   */
  public boolean lastAnswerRight() {
    if (quizUser == null) {
      return false;
    }
    // An eliminated user always counts as wrong.
    if (quizUser.userState == QuizUser.USER_STATE_DIE_OUT) {
      return false;
    }
    QuizHistory quizHistory = getLastHistory();
    // With no earlier history, or no system answer yet for it, the result defaults to right.
    if (quizHistory == null || quizHistory.answer == null) {
      return true;
    }
    QuizAnswer systemAnswer = quizHistory.answer;
    QuizAnswer quizAnswer = quizUser.getUserAnswer(systemAnswer.questionId);
    if (quizAnswer == null) {//未答题，也算答对
      return true;
    }
    // Like addSystemAnswer, this sorts both answer lists in place.
    return systemAnswer.isAnswerRight(quizAnswer);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("quizId=").append(quizId).append(",stage=")
        .append(getStageName()).append(",currentQuestionId=")
        .append(currentQuestionId);
    if (mQuizHistories != null) {
      builder.append(",questionSize=").append(mQuizHistories.size());
    }
    if (quizUser != null) {
      builder.append(",").append(quizUser.toString());
    }
    if (quizShare != null) {
      builder.append(",").append(quizShare.toString());
    }
    return builder.toString();
  }
}
