/*
 * Wraps four quiz server commands sent through WnsClient in RxJava Observables and converts each
 * response into app model objects inside a map operator. Each public method logs, builds a
 * request, and tags it with a command string before sending. getQuizDetail does the most work. It
 * numbers the server's question history into QuizHistory records carrying the system answers and
 * copies the user's own answers. It then checks the user's last answer against the matching
 * history entry to set lastAnswerRight. The class is a lazily created singleton whose only field
 * is its instance.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.quiz.QuizAnswer;
import com.tencent.jaltalor.data.model.quiz.QuizAnswerResult;
import com.tencent.jaltalor.data.model.quiz.QuizDetail;
import com.tencent.jaltalor.data.model.quiz.QuizHistory;
import com.tencent.jaltalor.data.model.quiz.QuizOption;
import com.tencent.jaltalor.data.model.quiz.QuizQuestion;
import com.tencent.jaltalor.data.model.quiz.QuizReviveResult;
import com.tencent.jaltalor.data.model.quiz.QuizUser;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.domain.repository.IQuizRepositoryImpl;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzGetQuizInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzGetQuizInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzGetUserWinInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzGetUserWinInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzOptionInfo;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuizAnswerReq;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuizAnswerRsp;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuizQuestionInfo;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzUseReviceCardReq;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzUseReviceCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzUserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public class QuizRepositoryImpl implements IQuizRepositoryImpl {

    public static final String TAG = "QuizRepositoryImpl";

    private static volatile QuizRepositoryImpl mQuizRepositoryImpl = null;

    private QuizRepositoryImpl() {
    }

    /**
     * Double-checked locking on the class object: the unlocked check avoids locking after
     * creation, and the locked check keeps two threads from creating separate instances.
     */
    public static QuizRepositoryImpl getInstance() {
        if (mQuizRepositoryImpl == null) {
            synchronized (QuizRepositoryImpl.class) {
                if (mQuizRepositoryImpl == null) {
                    mQuizRepositoryImpl = new QuizRepositoryImpl();
                }
            }
        }
        return mQuizRepositoryImpl;
    }


    @Override
    public Observable<QuizDetail> getQuizDetail(long anchorId) {
        GLog.i(TAG, "getQuizDetail start anchorId=" + anchorId);
        SLqzGetQuizInfoReq request = new SLqzGetQuizInfoReq(anchorId);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_quiz_logic#get_quiz_info").build(request);
        return WnsClient.getInstance().sendWnsRequest(msg, SLqzGetQuizInfoRsp.class)
                .map(wnsData -> {
                    SLqzGetQuizInfoRsp rsp = wnsData.getData();
                    QuizDetail quizDetail = new QuizDetail();
                    // basic info
                    if (rsp.basic_info != null) {
                        quizDetail.quizId = rsp.basic_info.quiz_id;
                        quizDetail.stage = rsp.basic_info.stage;
                        quizDetail.currentQuestionId = rsp.basic_info.question_id;
                        quizDetail.currentQuestionStage = rsp.basic_info.question_stage;
                        if (rsp.basic_info.question_history != null) {
                            // Numbering is 1-based in server order and advances before each entry
                            // is checked. A null entry still uses up a number but is dropped, so a
                            // history of [q1, null, q3] yields question numbers 1 and 3.
                            int questionNo = 0;
                            for (SLqzQuizQuestionInfo quizQuestionInfo : rsp.basic_info.question_history) {
                                questionNo++;
                                QuizHistory history = getQuizHistory(rsp.basic_info.quiz_id, questionNo, quizQuestionInfo);
                                if (history != null) {
                                    quizDetail.addQuizHistory(history);
                                }
                            }
                        }
                    }
                    // quiz user
                    if (rsp.user_info != null) {
                        SLqzUserInfo sLqzUserInfo = rsp.user_info;
                        QuizUser quizUser = new QuizUser();
                        // A negative revive count from the server is clamped, so -1 becomes 0.
                        quizUser.reviveNum = sLqzUserInfo.revive_num >= 0 ? sLqzUserInfo.revive_num : 0;
                        // Only the value 1 counts as used; 0, 2 or any other value gives false.
                        quizUser.hasUseRevive = sLqzUserInfo.had_use_revive == 1;
                        quizUser.userState = sLqzUserInfo.user_state;
                        quizUser.inviteCode = sLqzUserInfo.invite_code;
                        if (sLqzUserInfo.answer_history != null && sLqzUserInfo.answer_history.size() > 0) {
                            // Declared outside the loop so that after it ends the variable holds
                            // the last, most recent entry of answer_history.
                            QuizAnswer quizAnswer = null;
                            for (SLqzQuizQuestionInfo qui : sLqzUserInfo.answer_history) {
                                quizAnswer = new QuizAnswer("user_answer");
                                quizAnswer.quizId = quizDetail.quizId;
                                quizAnswer.questionId = qui.question_id;
                                quizAnswer.answers = qui.answer;
                                quizUser.answerHistory.add(quizAnswer);
                            }
                            // lastAnswerRight is set only when the history holds the same question
                            // with a system answer; otherwise it keeps QuizUser's own default.
                            if (quizAnswer != null) {
                                QuizHistory quizHistory = quizDetail.getQuizHistory(quizAnswer.questionId);
                                if (quizHistory != null && quizHistory.answer != null) {
                                    quizUser.lastAnswerRight = quizHistory.answer.isAnswerRight(quizAnswer);
                                }
                            }
                        }
                        quizDetail.quizUser = quizUser;
                    }
                    // share info
                    if (rsp.share_info != null) {
                        // Server share fields are renamed into ShareDetail: sub_title becomes
                        // content, icon becomes thumbUrl and jump_url becomes url.
                        ShareDetail shareDetail = new ShareDetail();
                        shareDetail.title = rsp.share_info.title;
                        shareDetail.content = rsp.share_info.sub_title;
                        shareDetail.thumbUrl = rsp.share_info.icon;
                        shareDetail.url = rsp.share_info.jump_url;
                        quizDetail.quizShare = shareDetail;
                    }
                    return quizDetail;
                });
    }

    @Override
    public Observable<QuizAnswerResult> answerQuestion(QuizAnswer userAnswer) {
        GLog.i(TAG, "answerQuestion start userAnswer=" + userAnswer.toString());
        SLqzQuizAnswerReq request = new SLqzQuizAnswerReq(userAnswer.quizId, userAnswer.questionId, userAnswer.answers);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_quiz_logic#quiz_answer").build(request);
        return WnsClient.getInstance().sendWnsRequest(msg, SLqzQuizAnswerRsp.class)
                .map(rsp -> {
                    SLqzQuizAnswerRsp data = rsp.getData();
                    QuizAnswerResult result = new QuizAnswerResult();
                    result.quizId = data.quiz_id;
                    result.questionId = userAnswer.questionId;
                    result.reviveNum = data.revive_num;
                    result.hasUseRevive = (data.had_revive == 1);
                    return result;
                });
    }

    @Override
    public Observable<QuizReviveResult> useReviveCard(String quizId) {
        GLog.i(TAG, "useReviveCard start quizId=" + quizId);
        SLqzUseReviceCardReq request = new SLqzUseReviceCardReq(quizId);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_quiz_logic#use_revive_card").build(request);
        return WnsClient.getInstance().sendWnsRequest(msg, SLqzUseReviceCardRsp.class)
                .map(rsp -> {
                    SLqzUseReviceCardRsp data = rsp.getData();
                    QuizReviveResult result = new QuizReviveResult();
                    result.quizId = quizId;
                    result.reviveNum = data.revive_num;
                    return result;
                });
    }

    @Override
    public Observable<Boolean> getUserQuizResult(String quizId) {
        GLog.i(TAG, "getUserQuizResult start quizId=" + quizId);
        SLqzGetUserWinInfoReq request = new SLqzGetUserWinInfoReq(quizId);
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_quiz_logic#get_user_win_info").build(request);
        return WnsClient.getInstance().sendWnsRequest(msg, SLqzGetUserWinInfoRsp.class)
                .map(rsp -> {
                    SLqzGetUserWinInfoRsp data = rsp.getData();
                    return data.is_winner == 1;
                });
    }

    private ArrayList<QuizOption> getQuizOptions(ArrayList<SLqzOptionInfo> optionInfos) {
        ArrayList<QuizOption> quizOptions = new ArrayList<>();
        if (optionInfos != null) {
            for (SLqzOptionInfo info : optionInfos) {
                QuizOption quizOption = new QuizOption();
                quizOption.optionId = info.option_id;
                quizOption.optionName = info.content;
                quizOptions.add(quizOption);
            }
        }
        return quizOptions;
    }

    /**
     * Returns null for a null entry, which getQuizDetail skips. Otherwise it builds a "server"
     * history whose question and "system_answer" answer share the caller's questionNo. That answer
     * holds the server's correct answer, which getQuizDetail later compares against the user's.
     */
    private QuizHistory getQuizHistory(String quizId, int questionNo, SLqzQuizQuestionInfo quizQuestionInfo) {
        QuizHistory history = null;
        if (quizQuestionInfo != null) {
            history = new QuizHistory();
            history.source = "server";
            history.questionId = quizQuestionInfo.question_id;
            history.question = new QuizQuestion(quizId, quizQuestionInfo);
            history.question.questionNo = questionNo;
            QuizAnswer answer = new QuizAnswer("system_answer");
            answer.quizId = quizId;
            answer.questionId = quizQuestionInfo.question_id;
            answer.answers = quizQuestionInfo.answer;
            history.answer = answer;
            history.answer.questionNo = questionNo;
        }
        return history;
    }
}
