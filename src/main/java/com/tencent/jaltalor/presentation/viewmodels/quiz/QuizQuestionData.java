/*
 * Holds the view state of one quiz question: the current phase, failure and revival status, the
 * question text, the countdown, the choice items rendered by QuizChoicesAdapterDelegate, and
 * counters for the last question. It is a mutable holder with public fields and no logic beyond
 * toString.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import java.util.ArrayList;
import java.util.List;

/**
 * The defaults describe a fresh question: the answering phase, nothing failed or tried, no
 * revivals, ansCorrect true and a 10-second countdown.
 */
public class QuizQuestionData {
    // 答题阶段
    public enum State {
        // 答题中
        ANSWERING,
        // 公布答案
        PUBLISHING,
    }

    // 1. 当前阶段
    public State state = State.ANSWERING;
    // 2. 是否已失败
    public boolean hasFailed = false;
    // 3. 是否已尝试
    public boolean hasTried = false;
    // 4. 剩余可复活次数
    public int mRevivableCnt = 0;
    // 5. 是否可复活
    public boolean mRevivable = false;
    // 6. 是否刚复活
    public boolean isJustRevived = false;
    // 7. 题目文本
    public String questionText = "";
    // 8. 是否答对
    public boolean ansCorrect = true;
    // 9. 倒计时秒数
    public int countingSec = 10;
    // 10. 选项列表
    public List<QuizChoicesAdapterDelegate.QuizChoiceItem> choiceItems = new ArrayList<>();
    // 11. 是否是最后一题
    public boolean isLastQuestion = false;
    // 12. 最后一题复活次数
    public int lastQuestionReviveCount = 0;
    // 13. 最后一题无作答次数
    public int lastQuestionNoSelectionCount = 0;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Logs every flag and counter but only the length of the question text.
        sb.append("state=").append(state.name())
                .append(", hasFailed=").append(hasFailed)
                .append(", hasTried=").append(hasTried)
                .append(", mRevivableCnt=").append(mRevivableCnt)
                .append(", mRevivable=").append(mRevivable)
                .append(", isJustRevived=").append(isJustRevived)
                .append(", ansCorrect=").append(ansCorrect)
                .append(", countingSec=").append(countingSec)
                .append(", isLastQuestion=").append(isLastQuestion)
                .append(", lastQuestionReviveCount=").append(lastQuestionReviveCount)
                .append(", lastQuestionNoSelectionCount=").append(lastQuestionNoSelectionCount)
                .append(", questionLen=").append(questionText != null ? questionText.length() : 0);

        // choiceItems is public and can be reassigned to null, hence the check. Each item's
        // summary is followed by ", ", including the last one.
        if(choiceItems != null){
            sb.append(", items=");
            for(QuizChoicesAdapterDelegate.QuizChoiceItem item: choiceItems){
                sb.append("{").append(item.toString()).append("}, ");
            }
        }
        return sb.toString();
    }
}
