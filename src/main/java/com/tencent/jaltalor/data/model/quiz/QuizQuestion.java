/*
 * Builds a quiz question from either of two protocol shapes, copying the id, text, countdown,
 * answer deadline and display time, and turning the protocol options into QuizOption objects. The
 * first constructor also copies the question number and the stream-time flag. The second takes the
 * quiz id as a separate argument and leaves questionNo at 0 and useStreamTime false. toString logs
 * the content length and the option count rather than the text itself.
 */
package com.tencent.jaltalor.data.model.quiz;

import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzOptionInfo;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuestion;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuizQuestionInfo;

import java.util.ArrayList;

public class QuizQuestion extends IQuizEntity {
  public String questionId;
  public String questionContent;
  public ArrayList<QuizOption> quizOptions = new ArrayList<>();
  public int countDownTime = 0;
  public int questionNo;
  public long endAnswerTime;//答题结束时间
  public QuizQuestion(SLqzQuestion question) {
    // A null protocol object leaves every field at its default, with an empty option list.
    if (question != null) {
      quizId = question.quiz_id;
      questionId = question.question_id;
      questionContent = question.question_content;
      questionNo = question.question_no;
      quizOptions = getQuizOptions(question.optional_list);
      countDownTime = question.count_down_time;
      endAnswerTime = question.available_time;
      showTime = question.display_tm;
      // Only the value 1 maps to true.
      useStreamTime = question.need_check_stream_tm == 1;
    }
  }

  public QuizQuestion(String quizId, SLqzQuizQuestionInfo questionInfo) {
    if (questionInfo != null) {
      this.quizId = quizId;
      questionId = questionInfo.question_id;
      questionContent = questionInfo.content;
      quizOptions = getQuizOptions(questionInfo.optional_list);
      countDownTime = questionInfo.count_down_time;
      endAnswerTime = questionInfo.aviailable_time;
      showTime = questionInfo.display_tm;
    }
  }

  /**
   * Returns a new list every time, empty when the input is null, so quizOptions is non-null after
   * either constructor. Each option copies the id, text and chosen count, in input order.
   */
  private ArrayList<QuizOption> getQuizOptions(ArrayList<SLqzOptionInfo> optionInfos) {
    ArrayList<QuizOption> options = new ArrayList<>();
    if (optionInfos != null) {
      for (SLqzOptionInfo info : optionInfos) {
        QuizOption option = new QuizOption();
        option.optionId = info.option_id;
        option.optionName = info.content;
        option.answerNum = info.answer_num;
        options.add(option);
      }
    }
    return options;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("quizId=").append(quizId)
        .append(",questionId=").append(questionId)
        .append(",questionNo=").append(questionNo)
        .append(",contentLen=").append(questionContent != null ? questionContent.length() : 0)
        .append(",countDownTime=").append(countDownTime)
        .append(",endAnswerTime=").append(endAnswerTime)
        .append(",showTime=").append(showTime)
        .append(",isShowed=").append(isShowed())
        .append(",useStreamTime=").append(useStreamTime);
    if (quizOptions != null) {
      builder.append(",quizOptions=").append(quizOptions.size());
    }
    return builder.toString();
  }
}
