/*
 * Runs the quiz overlay of a video room: when the room's video info says quizzes are supported, it
 * preloads quiz sounds, fetches the quiz detail for the room's anchor, and may show a one-time
 * prompt to users who joined too late. Question, answer and result events are shown at their
 * showTime, timed either by the server clock through an Rx timer or by the video stream clock. For
 * the stream clock the event waits in mQuizEntity until updateStreamTime or a one-second poll
 * releases it. showQuizEntity sends each event to the matching dialog builder, and choiseSubmit
 * sends the user's answers back. All of these share the per-quiz cache mQuizInfoMap and the single
 * current dialog reference mQuizDialog.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.data.model.quiz.IQuizEntity;
import com.tencent.jaltalor.data.model.quiz.QuizAnswer;
import com.tencent.jaltalor.data.model.quiz.QuizDetail;
import com.tencent.jaltalor.data.model.quiz.QuizHistory;
import com.tencent.jaltalor.data.model.quiz.QuizOption;
import com.tencent.jaltalor.data.model.quiz.QuizQuestion;
import com.tencent.jaltalor.data.model.quiz.QuizResult;
import com.tencent.jaltalor.data.model.quiz.QuizUser;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.domain.interactor.quiz.AnswerQuestion;
import com.tencent.jaltalor.domain.interactor.quiz.GetQuizDetail;
import com.tencent.jaltalor.domain.interactor.quiz.GetUserQuizResult;
import com.tencent.jaltalor.domain.interactor.quiz.UseReviveCard;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.SoundPoolUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizChoicesAdapterDelegate;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizEndData;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizEndDialogViewModel;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizQuestionData;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizQuestionDialogViewModel;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizResultData;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizResultDialogViewModel;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizSoundEffectController;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Quiz pushes arrive through the QuizEventInstigator callbacks, and option picks from the question
 * dialog come back through ChoiceActionCallback.choiseSubmit, because showQuestion passes this
 * object as the dialog's callback.
 */
public class QuizDecorator extends RoomDecorator implements RoomDecorator.QuizEventInstigator,
        QuizChoicesAdapterDelegate.ChoiceActionCallback {
    private static final String TAG = "QuizDecorator";

    /**
     * Set only in initVideoRoom; the subscriptions, context and anchor id below all come from it.
     */
    private VideoRoomViewModel mVideoModel;
    private FragmentActivity mContext;
    private boolean mSupportQuiz = false;
    /**
     * Borrowed from the room model rather than owned here, so every request and timer added to it
     * lives only as long as the room's subscriptions.
     */
    private CompositeDisposable mSubscriptions = null;
    /**
     * Cache of quiz details keyed by quizId. getQuizDetail reads from it and initQuizDetail fills
     * it. onPublishAnswer and the duplicate-answer error path remove entries to force a refetch.
     */
    private final HashMap<String, QuizDetail> mQuizInfoMap = new HashMap<>();
    /**
     * The single event waiting for the stream clock. A newly parked question, answer or result
     * overwrites it. It is volatile because updateStreamTime and the verifyQuizEntity poll both
     * read and clear it.
     */
    private volatile IQuizEntity mQuizEntity = null;
    /**
     * Whichever dialog is showing right now: the late-join prompt, a question or answer dialog, or
     * a result dialog. Each new one dismisses the previous one first, and onKeyDown checks it.
     */
    private BaseDialog mQuizDialog = null;
    /**
     * End-of-quiz dialog, for being knocked out or for winning. It is kept apart from mQuizDialog
     * so that showing a question does not dismiss it.
     */
    private BaseDialog mQuizEndDialog = null;
    private QuizSoundEffectController mSoundEffectController;
    private SoundPoolUtil.OnLoadFinishListener mSoundLoadListener;

    // quizId <---> isUserDelay
    private HashMap<String, Boolean> mQuizUserDelay = new HashMap<>();
    // quizId <---> isShowDieOut
    private HashMap<String, Boolean> mQuizShowDieOut = new HashMap<>();

    /**
     * Timer for the last server-clock-delayed event. showQuizEntity cancels it when it schedules a
     * newer one, and destroyVideoRoom disposes it.
     */
    private Disposable mLastSubscription;
    private long mAnchorId;

    /**
     * Newest stream timestamp seen by updateStreamTime. It only grows, and it stays 0 until the
     * first positive update arrives.
     */
    private long mStreamTime = 0;
    /**
     * How far the stream clock may lag the server clock before events fall back to server timing.
     * onPublishQuestion recomputes it for each question, and the answer and result events that
     * follow reuse that value.
     */
    private long mMaxDiffTime = 10;

    /**
     * Keeps verifyQuizEntity from starting more than one polling interval.
     */
    private boolean mStartVerify = false;

    @Override
    protected void initVideoRoom() {
        // Every other method relies on the fields set here, mainly mSubscriptions. initQuizDetail
        // and onQuizStart call add on it without a null check.
        mVideoModel = getDecorators().getVideoModel();
        if (mVideoModel != null) {
            mSubscriptions = mVideoModel.roomSubscriptions;
            mContext = mVideoModel.getContext();
            VideoRoomContext roomContext = mVideoModel.getVideoRoomContext();
            mAnchorId = roomContext.anchorId;
            GLog.i(TAG, "initVideoRoom start mAnchorId=" + mAnchorId +
                    ",roomStyle=" + roomContext.roomStyle +
                    ",mContext=" + mContext);
        } else {
            GLog.e(TAG, "initVideoRoom mVideoModel is null");
        }
    }

    @Override
    protected void onLoginSuccess() {
        super.onLoginSuccess();
        GLog.i(TAG, "login success reload quizDetail uid=" + AccountUtil.getUid() +
                ",mAnchorId=" + mAnchorId + ",mSupportQuiz=" + mSupportQuiz);
        // After a login, the quiz detail is refetched for the new user, but only if the video info
        // has already enabled quiz mode.
        if (mSupportQuiz) {
            initQuizDetail(quizDetail -> showDelayDialog(quizDetail));
        }
    }

    @Override
    protected void onGetVideoInfoSuccess(VideoInfo videoCardInfo) {
        try {
            GLog.i(TAG, "onGetVideoInfoSuccess videoCardInfo" +
                    " anchorId=" + videoCardInfo.anchorId +
                    ",roomStyle=" + videoCardInfo.videoPattern +
                    ",isSupportQuiz=" + videoCardInfo.isSupportQuiz +
                    ",uid=" + AccountUtil.getUid() +
                    ",mContext=" + mContext);

            // Rooms without quiz support change no quiz state, and no sound loading or polling is
            // started for them.
            if (videoCardInfo.isSupportQuiz) {
                mAnchorId = videoCardInfo.anchorId;
                mSupportQuiz = true;
                if (mVideoModel != null && mVideoModel.getContext() != null) {
                    // The fullscreen flag is set on the room window; the quiz dialogs set it again
                    // on their own windows after they are shown.
                    mVideoModel.getContext().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    preloadQuizSound();
                    // A logged-in user gets the detail fetch right away, and the result may
                    // trigger the late-join prompt. Otherwise the current activity is finished
                    // when it is a BaseActivity, and the login flow is started from that context.
                    if (AccountUtil.isLogin()) {
                        // 已登陆后，直接执行
                        initQuizDetail(quizDetail -> showDelayDialog(quizDetail));
                    } else {
                        // 引导用户登陆流程
                        GLog.e(TAG, "user not login");
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).finish();
                        }
                        AccountUtil.loginAction(mContext);
                    }
                }
                // The stream-clock fallback poll starts even when the user is not logged in or the
                // room model has no context.
                verifyQuizEntity();
            }
        } catch (Exception e) {
            GLog.e(TAG, "onGetVideoInfoSuccess exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        GLog.i(TAG, "onPause videoRoom,mContext=" + mContext);
    }

    @Override
    protected void onResume() {
        GLog.i(TAG, "onResume videoRoom,mContext=" + mContext);
    }

    @Override
    protected void onStop() {
        GLog.i(TAG, "onStop videoRoom,mContext=" + mContext);
    }

    @Override
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GLog.i(TAG, "onKeyDown keyCode=" + keyCode + ",mSupportQuiz=" + mSupportQuiz +
                    ",mQuizDialog=" + (mQuizDialog != null ? mQuizDialog.isShowing() : "null"));
            // The back key is consumed only while a quiz room has a dialog showing; in every other
            // case it passes through.
            return mSupportQuiz && mQuizDialog != null && mQuizDialog.isShowing();
        }
        return false;
    }

    @Override
    protected void destroyVideoRoom(boolean finishing) {
        GLog.i(TAG, "destroyVideoRoom start");
        // Takes the same class-wide lock as preloadQuizSound, so the controller is not released
        // while it is being created and loaded.
        synchronized (QuizDecorator.class) {
            if (mSoundEffectController != null) {
                if (mSubscriptions != null) {
                    // The release runs asynchronously through the borrowed subscriptions, and the
                    // field is cleared right away. Any later sound request therefore sees null
                    // rather than a controller that is being released.
                    mSubscriptions.add(mSoundEffectController.releaseMusic()
                            .subscribeOn(RxSchedulers.lightTask())
                            .subscribe(ignore -> {
                            }, error -> {
                                GLog.e(TAG, "destroyVideoRoom: --> Error releaseMusic: " + error.getMessage());
                            }));
                }
                mSoundEffectController = null;
            }

            mSoundLoadListener = null;
        }

        // Cancels a pending server-clock timer so that no dialog opens after the room is
        // destroyed.
        if (mLastSubscription != null) {
            mLastSubscription.dispose();
        }
    }

    private void preloadQuizSound() {
        GLog.i(TAG, "preloadQuizSound start");
        synchronized (QuizDecorator.class) {
            // Creates and loads the controller only once per room. Later calls do nothing until
            // destroyVideoRoom nulls it again.
            if (mSoundEffectController == null) {
                mSoundEffectController = new QuizSoundEffectController();

                // The listener marks the controller as loaded once the sound pool finishes. It
                // checks for null because destroyVideoRoom may have cleared the controller in the
                // meantime.
                if (mSoundLoadListener == null) {
                    mSoundLoadListener = () -> {
                        GLog.i(TAG, "preloadQuizSound onLoadFinish");
                        if (mSoundEffectController != null) {
                            mSoundEffectController.setLoadFinish(true);
                        }
                    };
                }

                // The load observable may be null, and in that case nothing is subscribed here;
                // the load-finish listener is the only signal of readiness.
                Observable loadMusic = mSoundEffectController.loadMusic(mContext, 1, mSoundLoadListener);
                if (mSubscriptions != null && loadMusic != null) {
                    mSubscriptions.add(loadMusic.subscribeOn(RxSchedulers.lightTask())
                            .subscribe((Consumer<Boolean>) ignore -> {
                            }, (Consumer<Throwable>) error -> {
                                GLog.e(TAG, "preloadQuizSound: --> Error: " + error.getMessage());
                            }));
                }
            }
        }
    }

    private void showDelayDialog(QuizDetail quizDetail) {
        if (mContext != null && quizDetail != null) {
            // Only a quiz that is in its question or answer stage can need the late-join check. In
            // any other stage nothing is shown.
            if (quizDetail.stage == QuizDetail.QUIZ_STAGE_PUBLISH_QUESTION ||
                    quizDetail.stage == QuizDetail.QUIZ_STAGE_PUBLISH_ANSWER) {
                long serverTime = BaseApplication.getBaseApplication().getServerTime();
                QuizQuestion quizQuestion = quizDetail.getFirstQuestion();
                QuizUser quizUser = quizDetail.quizUser;
                boolean isUserDelay = false;
                if (quizUser != null) {
                    if (quizUser.userState == QuizUser.USER_STATE_INIT &&
                            quizQuestion != null) {
                        // The user counts as late when server time has passed the question's
                        // latest start, endAnswerTime minus countDownTime. For example, with
                        // endAnswerTime 1000, countDownTime 10 and server time 995, diffTime is
                        // 995 - 990 = 5, which is above 0, so the user is late.
                        long diffTime = serverTime - (quizQuestion.endAnswerTime - quizQuestion.countDownTime);
                        if (diffTime > 0) {
                            isUserDelay = true;
                        }
                        // A late user who has not started is marked out locally and never sees the
                        // running question. A user who is on time has the current question shown
                        // again.
                        if (isUserDelay) {
                            quizUser.userState = QuizUser.USER_STATE_DIE_OUT;
                            GLog.i(TAG, "showDelayDialog change userState=die-out,userDelay=true");
                        } else {
                            GLog.i(TAG, "showDelayDialog republish question userState=init");
                            republishQuestion(quizDetail);
                        }
                    } else if (quizUser.userState == QuizUser.USER_STATE_RUNNING) {
                        GLog.i(TAG, "showDelayDialog republish question userState=running");
                        republishQuestion(quizDetail);
                    } else if (quizUser.userState == QuizUser.USER_STATE_DIE_OUT) {
                        // A user who is already out but has no answers joined too late rather than
                        // being knocked out, so the same late prompt applies.
                        if (quizUser.answerHistory.size() == 0) {
                            isUserDelay = true;
                        }
                    }
                    // A running user and an out user who has answers fall through with isUserDelay
                    // still false, so no prompt is shown.
                    if (isUserDelay) {
                        GLog.i(TAG, "showDelayDialog userDelay=true,quizId=" + quizDetail.quizId);
                        // Recording the delay here makes showUserDieOut and showUserWinner skip
                        // their end dialogs for this quiz later.
                        mQuizUserDelay.put(quizDetail.quizId, true);

                        Resources resources = mContext.getResources();
                        CustomDialog promptDialog = DialogUtil.createSingleCustomDialog(
                                mVideoModel.getContext(),
                                resources.getString(R.string.quiz_prompt_title),
                                resources.getString(R.string.quiz_prompt_content),
                                resources.getString(R.string.quiz_prompt_btn),
                                (dialog, which) -> dialog.dismiss());
                        promptDialog.setMessageCenterAlign();
                        promptDialog.show();
                        promptDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                        // The prompt is stored as the current dialog, so the back key is consumed
                        // while it shows and the next question dismisses it.
                        mQuizDialog = promptDialog;
                    }
                }
            }
        } else {
            GLog.e(TAG, "quizDetail params is null");
        }
    }

    private void republishQuestion(QuizDetail quizDetail) {
        if (quizDetail != null) {
            String currentQuestionId = quizDetail.currentQuestionId;
            // Only the question stage is shown again. In the answer stage this does nothing, and
            // the answer arrives through its own event.
            if (!TextUtils.isEmpty(currentQuestionId) &&
                    quizDetail.stage == QuizDetail.QUIZ_STAGE_PUBLISH_QUESTION) {
                // The question goes through the full onPublishQuestion path, so it is still timed
                // against the stream or server clock and is skipped if it has already been shown.
                QuizHistory quizHistory = quizDetail.getQuizHistory(currentQuestionId);
                if (quizHistory != null && quizHistory.question != null) {
                    GLog.i(TAG, "republishQuestion last question:" + quizHistory.question.toString());
                    onPublishQuestion(quizHistory.question);
                }
            }
        } else {
            GLog.e(TAG, "republishQuestion quizDetail is null");
        }
    }

    @Override
    protected void onGetVideoInfoFail() {
        GLog.e(TAG, "onGetVideoInfoFail uid=" + AccountUtil.getUid() +
                ",mAnchorId=" + mAnchorId + ",mSupportQuiz=" + mSupportQuiz);
    }

    private void initQuizDetail(GetQuizDetail.OnSuccessListener listener) {
        GLog.i(TAG, "initQuizInfo anchorId=" + mAnchorId + ",uid=" + AccountUtil.getUid());
        // The request is keyed by the anchor id, not a quizId, so the listener gets whichever quiz
        // the server reports for this room. It relies on mSubscriptions having been set in
        // initVideoRoom.
        GetQuizDetail getQuizDetail = new GetQuizDetail(mAnchorId);
        mSubscriptions.add(getQuizDetail.execute()
                .subscribe(quizDetail -> {
                    GLog.i(TAG, "initQuizInfo getQuizDetail success:" + quizDetail.toString());
                    synchronized (mQuizInfoMap) {
                        // An entry that is already cached is kept. The listener still receives the
                        // newly fetched object, which may then differ from the cached entry that
                        // later lookups return.
                        if (mQuizInfoMap.get(quizDetail.quizId) == null) {
                            mQuizInfoMap.put(quizDetail.quizId, quizDetail);
                        }
                        // The listener runs while the map lock is held, and it runs only after a
                        // successful fetch; on an error nothing is called back.
                        if (listener != null) {
                            listener.onSuccess(quizDetail);
                        }
                    }
                }, error -> {
                    GLog.e(TAG, "initQuizInfo getQuizDetail fail:" + error.toString());
                }));
    }

    private void getQuizDetail(String quizId, GetQuizDetail.OnSuccessListener listener) {
        try {
            if (!TextUtils.isEmpty(quizId) && listener != null) {
                // On a cache hit the listener runs synchronously on the calling thread. On a miss
                // it runs later, after the network fetch.
                QuizDetail quizDetail = mQuizInfoMap.get(quizId);
                if (quizDetail != null) {
                    listener.onSuccess(quizDetail);
                } else {
                    GLog.i(TAG, "getQuizDetail not find quizDetail quizId=" + quizId);
                    // The fetch is by anchor, so the detail that comes back may belong to a
                    // different quizId than the one requested.
                    initQuizDetail(listener);
                    // A missing quiz id means a new quiz, so an end dialog still showing from a
                    // previous quiz is closed.
                    if (mQuizEndDialog != null && mQuizEndDialog.isShowing() && !mContext.isFinishing()) {
                        mQuizEndDialog.dismiss();
                    }
                }
            } else {
                GLog.e(TAG, "getQuizDetail quizId=" + quizId +
                        ",listener=" + (listener != null ? "not null" : "null"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "getQuizDetail exception:" + e.getMessage());
        }
    }

    /////////////// QuizEvent Handler //////////////////
    @Override
    public void onQuizStart(String quizId, int timeDelaySec) {
        GLog.i(TAG, "onQuizStart quizId=" + quizId +
                ",delay=" + timeDelaySec + ",uid=" + AccountUtil.getUid());
        if (AccountUtil.isLogin()) {
            // The detail fetch waits timeDelaySec seconds on a background scheduler and then
            // continues on the main thread.
            mSubscriptions.add(Observable.timer(timeDelaySec, TimeUnit.SECONDS, RxSchedulers.heavyTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // The listener only logs. The useful effect is that the quiz detail is
                        // cached before the first question arrives.
                        getQuizDetail(quizId, quizDetail -> {
                            GLog.i(TAG, "onQuizStart getQuizDetail success");
                        });
                    }, error -> {
                        GLog.e(TAG, "onQuizStart timer exception:" + error.getMessage());
                    }));
        } else {
            GLog.i(TAG, "onQuizStart user not login");
            // A user who is not logged in is sent to login. The quiz detail then loads through
            // onLoginSuccess.
            AccountUtil.loginAction(mContext);
        }
    }

    @Override
    public void onPublishQuestion(QuizQuestion quizQuestion) {
        GLog.i(TAG, "onPublishQuestion quizQuestion:" + quizQuestion.toString());
        String quizId = quizQuestion.quizId;
        if (!TextUtils.isEmpty(quizId)) {
            getQuizDetail(quizId, quizDetail -> {
                // Updates the cached detail's stage and question list before any timing decision,
                // so a later republishQuestion can find the question.
                quizDetail.changeQuizStage(2);
                quizDetail.addQuestion(quizQuestion);

                long serverTime = BaseApplication.getBaseApplication().getServerTime();
                // The allowed lag is the slack between showTime and the start of the countdown.
                // For example, with endAnswerTime 1000, showTime 985 and countDownTime 10,
                // mMaxDiffTime is 5.
                mMaxDiffTime = quizQuestion.endAnswerTime - quizQuestion.showTime - quizQuestion.countDownTime;
                // Until the first stream update, mStreamTime is 0, so diffTime equals the whole
                // server time, and the server-clock path below is taken.
                long diffTime = serverTime - mStreamTime;

                GLog.i(TAG, "onPublishQuestion useStreamTime=" + quizQuestion.useStreamTime +
                        ",showTime=" + quizQuestion.showTime +
                        ",mStreamTime=" + mStreamTime +
                        ",serverTime=" + serverTime +
                        ",maxDiffTime=" + mMaxDiffTime +
                        ",diffTime=" + diffTime);

                // Server-clock path: the event shows after showTime minus server time, counted in
                // seconds and clamped at 0, and any parked entity is dropped. Otherwise it is
                // parked. For example, with server time 990, stream time 987 and max lag 5, the
                // lag of 3 parks it.
                if (!quizQuestion.useStreamTime || diffTime >= mMaxDiffTime) {
                    mQuizEntity = null;
                    long delay = quizQuestion.showTime - serverTime;
                    GLog.i(TAG, "onPublishQuestion depend on serverTime=" + serverTime + ",delay=" + delay);
                    showQuizEntity(delay > 0 ? delay : 0, quizQuestion);
                } else {
                    // A parked question is released by updateStreamTime once the stream reaches
                    // showTime, or by the verifyQuizEntity poll.
                    mQuizEntity = quizQuestion;
                }
            });
        } else {
            GLog.e(TAG, "onPublishQuestion error quizId is empty");
        }
    }

    @Override
    public void onPublishAnswer(QuizAnswer systemAnswer) {
        GLog.i(TAG, "onPublishAnswer quizAnswer:" + systemAnswer.toString());
        String quizId = systemAnswer.quizId;
        if (!TextUtils.isEmpty(quizId)) {
            // When the cached detail does not have the question this answer belongs to, that
            // detail is removed so that getQuizDetail refetches it. Otherwise the answer could not
            // be matched with its options.
            QuizDetail quizDetail = mQuizInfoMap.get(quizId);
            if (quizDetail != null) {
                QuizHistory questionHistory = quizDetail.getQuizHistory(systemAnswer.questionId);
                if (questionHistory == null || questionHistory.question == null) {
                    GLog.i(TAG, "onPublishAnswer remove quizDetail because of not find question=" + systemAnswer.questionId);
                    mQuizInfoMap.remove(quizId);
                }
            }
            // Follows the same stream-or-server timing as onPublishQuestion, using the
            // mMaxDiffTime computed for the last question.
            getQuizDetail(quizId, quizInfo -> {
                quizInfo.changeQuizStage(3);
                quizInfo.addSystemAnswer(systemAnswer);

                long serverTime = BaseApplication.getBaseApplication().getServerTime();
                long diffTime = serverTime - mStreamTime;

                GLog.i(TAG, "onPublishAnswer useStreamTime=" + systemAnswer.useStreamTime +
                        ",showTime=" + systemAnswer.showTime +
                        ",mStreamTime=" + mStreamTime +
                        ",serverTime=" + serverTime +
                        ",maxDiffTime=" + mMaxDiffTime +
                        ",diffTime=" + diffTime);

                // A parked answer replaces any question still waiting, so only the newest event is
                // shown.
                if (!systemAnswer.useStreamTime || diffTime >= mMaxDiffTime) {
                    mQuizEntity = null;
                    long delay = systemAnswer.showTime - serverTime;
                    GLog.i(TAG, "onPublishAnswer depend on serverTime=" + serverTime + ",delay=" + delay);
                    showQuizEntity(delay > 0 ? delay : 0, systemAnswer);
                } else {
                    mQuizEntity = systemAnswer;
                }
            });
        } else {
            GLog.e(TAG, "onPublishAnswer error quizId is empty");
        }
    }

    @Override
    public void onPublishResult(QuizResult quizResult) {
        GLog.i(TAG, "onPublishResult quizResult:" + quizResult.toString());
        String quizId = quizResult.quizId;
        if (!TextUtils.isEmpty(quizId)) {
            // Only the stage is recorded on the detail; the result object itself is not stored and
            // goes straight to timing.
            getQuizDetail(quizId, quizInfo -> {
                quizInfo.changeQuizStage(4);

                long serverTime = BaseApplication.getBaseApplication().getServerTime();
                long diffTime = serverTime - mStreamTime;

                GLog.i(TAG, "onPublishResult useStreamTime=" + quizResult.useStreamTime +
                        ",showTime=" + quizResult.showTime +
                        ",mStreamTime=" + mStreamTime +
                        ",serverTime=" + serverTime +
                        ",maxDiffTime=" + mMaxDiffTime +
                        ",diffTime=" + diffTime);

                // The result uses the same timing choice as questions and answers. When parked, it
                // replaces any pending event.
                if (!quizResult.useStreamTime || diffTime >= mMaxDiffTime) {
                    mQuizEntity = null;
                    long delay = quizResult.showTime - serverTime;
                    GLog.i(TAG, "onPublishResult depend on serverTime=" + serverTime + ",delay=" + delay);
                    showQuizEntity(delay > 0 ? delay : 0, quizResult);
                } else {
                    mQuizEntity = quizResult;
                }
            });
        } else {
            GLog.e(TAG, "onPublishResult error quizId is empty");
        }
    }

    @Override
    public void onQuizEnd(String quizId, long showTime, boolean useStreamTime) {
        // Only logs. The end of a quiz leads to no dialog or state change here.
        GLog.i(TAG, "onQuizEnd quizId=" + quizId +
                ",showTime=" + showTime +
                ",useStreamTime=" + useStreamTime);
    }

    @Override
    public void updateStreamTime(long videoStreamTime) {
        if (AppSetting.isDebugVersion) {
            long serverTime = BaseApplication.getBaseApplication().getServerTime();
            GLog.i(TAG, "updateStreamTime streamTime=" + videoStreamTime +
                    ",serverTime=" + serverTime +
                    ",diffTime=" + (serverTime - videoStreamTime) +
                    ",threadName=" + Thread.currentThread().getName());
        }

        // Timestamps that are not positive, or not newer than the last one, are ignored, so the
        // stream clock never moves backward.
        if (videoStreamTime > 0 && videoStreamTime > mStreamTime) {
            mStreamTime = videoStreamTime;
            // The volatile field is read once without the lock as a cheap first check. The lock
            // below then guards the actual show and clear.
            IQuizEntity pendingEntity = mQuizEntity;
            if (pendingEntity != null) {
                if (videoStreamTime >= pendingEntity.showTime) {
                    synchronized (QuizDecorator.class) {
                        // Checked again under the lock because the one-second poll may have shown
                        // and cleared the entity between the first check and here.
                        if (mQuizEntity != null) {
                            long serverTime = BaseApplication.getBaseApplication().getServerTime();
                            GLog.i(TAG, "updateStreamTime success streamTime=" + videoStreamTime +
                                    ",serverTime=" + serverTime +
                                    ",diffTime=" + (serverTime - videoStreamTime) +
                                    ",threadName=" + Thread.currentThread().getName());
                            showQuizEntity(0, mQuizEntity);
                            mQuizEntity = null;
                        }
                    }
                }
            }
        }
    }

    private void verifyQuizEntity() {
        // Only the first call starts the poll. Later calls, for example from a second video-info
        // success, do nothing.
        if (!mStartVerify) {
            mStartVerify = true;
            // Ticks every second on a light background scheduler and handles each tick on the main
            // thread. The subscription ends when the room's subscriptions are disposed.
            mSubscriptions.add(Observable.interval(1, TimeUnit.SECONDS, RxSchedulers.lightTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(index -> {
                        try {
                            if (mQuizEntity != null &&
                                    mQuizEntity.useStreamTime) {
                                synchronized (QuizDecorator.class) {
                                    long serverTime = BaseApplication.getBaseApplication().getServerTime();
                                    // A fallback for a stream clock that stalls. A parked entity
                                    // is forced out 2 seconds before the end of its allowed lag.
                                    // For example, with showTime 985 and mMaxDiffTime 5, it shows
                                    // once server time reaches 988.
                                    long latestShowTime = mQuizEntity.showTime + mMaxDiffTime - 2;
                                    long diffTime = serverTime - mStreamTime;
                                    // Checked again under the class lock because updateStreamTime
                                    // may already have shown and cleared the entity.
                                    if (mQuizEntity != null && serverTime >= latestShowTime) {
                                        GLog.i(TAG, "verifyQuizEntity showTime=" + mQuizEntity.showTime +
                                                ",mStreamTime=" + mStreamTime +
                                                ",latestShowTime=" + latestShowTime +
                                                ",serverTime=" + serverTime +
                                                ",maxDiffTime=" + mMaxDiffTime +
                                                ",diffTime=" + diffTime);
                                        showQuizEntity(0, mQuizEntity);
                                        mQuizEntity = null;
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            GLog.e(TAG, "verifyQuizEntity inner error:" + t.getMessage());
                        }
                    }, error -> {
                        GLog.e(TAG, "verifyQuizEntity interval error:" + error.getMessage());
                    }));
        }
    }

    private void showQuizEntity(long delaySec, IQuizEntity quizEntity) {
        // When mSubscriptions is null, a positive delay is ignored and the entity shows at once
        // through the else branch.
        if (delaySec > 0 && mSubscriptions != null) {
            GLog.i(TAG, "showQuizEntity delay=" + delaySec);
            // Only one delayed event can be pending. Scheduling a new one cancels the earlier
            // timer, so an old question that has not shown yet is dropped.
            if (mLastSubscription != null) {
                mLastSubscription.dispose();
            }
            mLastSubscription = Observable.timer(delaySec, TimeUnit.SECONDS, RxSchedulers.heavyTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        showQuizEntity(0, quizEntity);
                    }, error -> {
                        GLog.e(TAG, "showQuizEntity timer exception:" + error.getMessage());
                        // Even if the timer fails, the entity is still shown, just without the
                        // wait.
                        showQuizEntity(0, quizEntity);
                    });
        } else {
            String quizId = quizEntity.quizId;
            if (!TextUtils.isEmpty(quizId)) {
                getQuizDetail(quizId, quizInfo -> {
                    try {
                        // Each entity records when it has been shown, through setShowed, so
                        // repeated pushes or a re-scheduled copy do not open the same dialog
                        // twice.
                        if (!quizInfo.isShowedQuizEntity(quizEntity)) {
                            if (quizEntity instanceof QuizQuestion) {
                                showQuestion((QuizQuestion) quizEntity);
                            } else if (quizEntity instanceof QuizAnswer) {
                                showAnswer((QuizAnswer) quizEntity);
                            } else if (quizEntity instanceof QuizResult) {
                                showQuizResult((QuizResult) quizEntity);
                            }
                        } else {
                            GLog.e(TAG, "showQuizEntity isShowed:" + quizEntity.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        GLog.e(TAG, "showQuizEntity exception:" + e.getMessage());
                    }
                });
            } else {
                GLog.e(TAG, "showQuizEntity error quizId is empty");
            }
        }
    }

    private void showQuestion(QuizQuestion quizQuestion) {
        GLog.i(TAG, "showQuestion start quizQuestion:" + quizQuestion.toString());
        long serverTime = BaseApplication.getBaseApplication().getServerTime();
        // A question is dropped once server time passes the point where its countdown should
        // already have started, because the user could no longer answer in time.
        long latestShowTime = quizQuestion.endAnswerTime - quizQuestion.countDownTime;
        if (serverTime > latestShowTime) {
            GLog.i(TAG, "showQuestion overtime questionId=" + quizQuestion.questionId +
                    "latestShowTime=" + latestShowTime +
                    ",serverTime=" + serverTime
            );
            return;
        }
        String quizId = quizQuestion.quizId;
        if (!TextUtils.isEmpty(quizId) && quizQuestion.quizOptions != null &&
                quizQuestion.quizOptions.size() > 0) {
            // Marked as shown before any UI is built, so that a question with no cached user still
            // counts as shown.
            quizQuestion.setShowed();
            QuizQuestionData questionData = new QuizQuestionData();
            questionData.questionText = quizQuestion.questionContent;
            questionData.state = QuizQuestionData.State.ANSWERING;
            questionData.countingSec = quizQuestion.countDownTime;
            questionData.choiceItems = new ArrayList<>();

            QuizDetail quizDetail = mQuizInfoMap.get(quizId);
            if (quizDetail != null && quizDetail.quizUser != null) {
                QuizUser quizUser = quizDetail.quizUser;
                GLog.i(TAG, "showQuestion quizUser:" + quizUser.toString());
                // mRevivable, hasFailed and hasTried come from the cached user before this
                // question is applied. The branch below may change them.
                questionData.mRevivable = !quizUser.hasUseRevive;
                questionData.hasFailed = (quizUser.userState == QuizUser.USER_STATE_DIE_OUT);
                questionData.hasTried = (quizUser.answerHistory.size() > 0);
                // The previous answer is judged here when the next question arrives. A wrong
                // answer uses the single revive card if one is left; otherwise the user is out. An
                // out user is not judged again.
                if (!quizDetail.lastAnswerRight() && quizUser.userState != QuizUser.USER_STATE_DIE_OUT) {
                    // 答错时，能复活则使用复活卡，否则出局
                    if (!quizUser.hasUseRevive && quizUser.reviveNum > 0) {
                        // The count is lowered locally before the server confirms. useReviveCard
                        // later overwrites it with the server's count when that count is 0 or
                        // more.
                        quizUser.hasUseRevive = true;
                        quizUser.reviveNum -= 1;
                        useReviveCard(quizId);
                        questionData.isJustRevived = true;
                        quizUser.userState = QuizUser.USER_STATE_RUNNING;
                        questionData.hasFailed = false;
                    } else {
                        quizUser.userState = QuizUser.USER_STATE_DIE_OUT;
                        questionData.hasFailed = true;
                        GLog.i(TAG, "change user state die out:user answer error and can't use revive card");
                    }
                }
                // Taken after any local decrement, so a user who just revived sees the count that
                // remains.
                questionData.mRevivableCnt = quizUser.reviveNum;
            }

            for (QuizOption option : quizQuestion.quizOptions) {
                QuizChoicesAdapterDelegate.QuizChoiceItem choiceItem = new QuizChoicesAdapterDelegate.QuizChoiceItem();
                choiceItem.quizId = quizQuestion.quizId;
                choiceItem.questionId = quizQuestion.questionId;
                choiceItem.questionNo = quizQuestion.questionNo;
                choiceItem.choiceId = option.optionId;
                choiceItem.choiceContent = option.optionName;
                // Counts of -1 mean there are no answer statistics yet. Real counts are filled in
                // only by showAnswer.
                choiceItem.chosenCount = -1;
                choiceItem.totalCount = -1;
                choiceItem.isChosen = false;
                choiceItem.isCorrectAns = false;
                questionData.choiceItems.add(choiceItem);
            }
            // Only one quiz dialog is kept open, and the dismiss is skipped when the activity is
            // finishing.
            if (mQuizDialog != null && mQuizDialog.isShowing() && !mContext.isFinishing()) {
                GLog.e(TAG, "showQuestion mQuizDialog isShowing");
                mQuizDialog.dismiss();
            }
            // Passing this as the callback routes option picks to choiseSubmit. The sound
            // controller may be null if it has been released.
            QuizQuestionDialogViewModel mQuestionViewModel = new QuizQuestionDialogViewModel(mContext, mSoundEffectController);
            mQuestionViewModel.setData(questionData, this);
            mQuestionViewModel.showDialog();
            mQuizDialog = mQuestionViewModel.getDialog();
        } else {
            GLog.e(TAG, "showQuestion error quizId or question options is null");
        }
    }

    private void useReviveCard(String quizId) {
        if (mSubscriptions != null) {
            GLog.i(TAG, "useReviveCard quizId=" + quizId);
            UseReviveCard useReviveCard = new UseReviveCard(quizId);
            mSubscriptions.add(useReviveCard.execute()
                    .subscribe(reviveResult -> {
                        GLog.i(TAG, "useReviveCard success result:" + reviveResult.toString());
                        if (!TextUtils.isEmpty(quizId)) {
                            QuizDetail quizDetail = mQuizInfoMap.get(quizId);
                            if (quizDetail != null && quizDetail.quizUser != null) {
                                QuizUser quizUser = quizDetail.quizUser;
                                quizUser.hasUseRevive = true;
                                // A negative count from the server is ignored and the local count
                                // is kept. hasUseRevive is still set to true.
                                if (reviveResult.reviveNum >= 0) {
                                    quizUser.reviveNum = reviveResult.reviveNum;
                                }
                            }
                        }
                    }, error -> {
                        GLog.e(TAG, "useReviveCard exception:" + error.getMessage());
                    }));
        }
    }

    /////////// ChoiceActionCallback //////////////////
    @Override
    public void choiseSubmit(QuizAnswer answer, long startTime) {
        // startTime has to be on the SystemClock.elapsedRealtime base for costTime to be a real
        // duration in milliseconds.
        long costTime = SystemClock.elapsedRealtime() - startTime;
        GLog.i(TAG, "submitAnswer start:" + answer.toString() + ",submitCost=" + costTime);
        // Answers are dropped while the hosting BaseActivity is stopped.
        if (mContext instanceof BaseActivity && ((BaseActivity) mContext).isStop()) {
            GLog.e(TAG, "submitAnswer error activity is stop");
            return;
        }

        if (mSubscriptions != null) {
            QuizDetail quizDetail = mQuizInfoMap.get(answer.quizId);
            if (quizDetail != null && quizDetail.quizUser != null) {
                QuizUser quizUser = quizDetail.quizUser;
                // A user who is out can still tap options, but nothing is sent.
                if (quizUser.userState == QuizUser.USER_STATE_DIE_OUT) {
                    GLog.i(TAG, "submitAnswer cancel user is die out quizUser:" + quizUser.toString());
                    return;
                }
                QuizQuestion quizQuestion = quizDetail.getQuestion(answer.questionId);
                if (quizQuestion != null) {
                    // The answer is rejected locally when it took more than 3 seconds past the
                    // countdown. For example, with countDownTime 10, the limit is 10000 ms, and a
                    // costTime of 13500 ms exceeds it by 3500, so a toast is shown. A startTime of
                    // 0 or less skips this check.
                    if (startTime > 0 && (costTime - quizQuestion.countDownTime * 1000) > 3000) {
                        GLog.e(TAG, "submitAnswer timeout error");
                        ToastUtil.showToast(R.string.quiz_answer_timeout, Toast.LENGTH_LONG);
                        return;
                    }
                }
                AnswerQuestion answerQuestion = new AnswerQuestion(answer);
                mSubscriptions.add(answerQuestion.execute()
                        .subscribe(quizAnswerResult -> {
                            GLog.i(TAG, "submitAnswer success:" + quizAnswerResult);
                            // The answer is recorded on the detail captured when it was submitted.
                            // The next question's lastAnswerRight check and showAnswer read it
                            // from there.
                            quizDetail.addUserAnswer(answer);
                            // The revive fields are updated on whatever detail is cached when the
                            // response arrives, which may be a refetched object that differs from
                            // quizDetail.
                            QuizDetail quizDetail2 = mQuizInfoMap.get(answer.quizId);
                            if (quizDetail2 != null && quizDetail2.quizUser != null) {
                                if (quizAnswerResult.reviveNum >= 0) {
                                    quizDetail2.quizUser.reviveNum = quizAnswerResult.reviveNum;
                                    quizDetail2.quizUser.hasUseRevive = quizAnswerResult.hasUseRevive;
                                }
                            }
                        }, error -> {
                            GLog.e(TAG, "submitAnswer error:" + error.getMessage());
                            int error_msg = R.string.quiz_answer_error;
                            // Only WnsBusinessException carries a code. Every other error just
                            // shows the generic answer-error toast.
                            if (error instanceof WnsBusinessException) {
                                int errorCode = ((WnsBusinessException) error).getErrorCode();
                                QuizDetail quizDetail1 = mQuizInfoMap.get(answer.quizId);
                                if (quizDetail1 != null) {
                                    // This code marks the user as out locally and switches to its
                                    // own toast.
                                    if (errorCode == 410407) {
                                        if (quizDetail1.quizUser != null) {
                                            quizDetail1.quizUser.userState = QuizUser.USER_STATE_DIE_OUT;
                                            GLog.i(TAG, "change user state die out:server notify");
                                            error_msg = R.string.quiz_answer_use_die;
                                        }
                                    } else if (errorCode == 410413) {
                                        error_msg = R.string.quiz_answer_repeat;
                                        mQuizInfoMap.remove(answer.quizId);
                                        initQuizDetail(null);
                                    }
                                }
                            }
                            ToastUtil.showToast(error_msg, Toast.LENGTH_LONG);
                        }));
            } else {
                GLog.e(TAG, "submitAnswer get quizDetail error quizId=" + answer.quizId);
            }
        }
    }

    private void showAnswer(QuizAnswer systemAnswer) {
        GLog.i(TAG, "showAnswer systemAnswer:" + systemAnswer.toString());
        String quizId = systemAnswer.quizId;
        String questionId = systemAnswer.questionId;
        // An answer can only be shown if its quiz is cached. onPublishAnswer has already made sure
        // of this by refetching when needed.
        if (!TextUtils.isEmpty(quizId) && !TextUtils.isEmpty(questionId) &&
                mQuizInfoMap.get(quizId) != null) {
            // Marked as shown before the question lookup, so an answer whose question is missing
            // is still counted as shown.
            systemAnswer.setShowed();
            QuizDetail quizDetail = mQuizInfoMap.get(quizId);
            QuizUser quizUser = quizDetail.quizUser;
            GLog.i(TAG, "showAnswer quizUser:" + quizUser.toString());
            // userAnswer is null when the user did not answer. It then counts as unchosen in every
            // option and gets no out-check listener.
            QuizAnswer userAnswer = quizDetail.quizUser.getUserAnswer(questionId);
            QuizHistory quizHistory = quizDetail.getQuizHistory(questionId);
            if (quizHistory != null && quizHistory.question != null) {
                QuizQuestion question = quizHistory.question;
                QuizQuestionData questionData = new QuizQuestionData();

                questionData.hasFailed = (quizUser.userState == QuizUser.USER_STATE_DIE_OUT);
                questionData.hasTried = (quizUser.answerHistory.size() > 0);
                questionData.mRevivable = !quizUser.hasUseRevive;
                questionData.isJustRevived = false;
                questionData.mRevivableCnt = quizUser.reviveNum;
                questionData.questionText = question.questionContent;
                questionData.state = QuizQuestionData.State.PUBLISHING;
                // ansCorrect is decided by the server answer's own matching against the user's
                // answer.
                questionData.ansCorrect = systemAnswer.isAnswerRight(userAnswer);
                questionData.countingSec = systemAnswer.countDownTime;
                questionData.isLastQuestion = systemAnswer.isLast;
                questionData.lastQuestionReviveCount = systemAnswer.reviveCount;
                questionData.lastQuestionNoSelectionCount = systemAnswer.noAnswerCount;
                questionData.choiceItems = new ArrayList<>();
                for (QuizOption option : question.quizOptions) {
                    int optionId = option.optionId;
                    QuizChoicesAdapterDelegate.QuizChoiceItem choiceItem = new QuizChoicesAdapterDelegate.QuizChoiceItem();
                    choiceItem.quizId = question.quizId;
                    choiceItem.questionId = question.questionId;
                    choiceItem.questionNo = question.questionNo;
                    choiceItem.choiceId = optionId;
                    choiceItem.choiceContent = option.optionName;
                    // The per-option count comes from the server's answer statistics, and
                    // totalCount is the overall number of answers, so the dialog can show the
                    // shares.
                    choiceItem.chosenCount = systemAnswer.answerStat.get(optionId);
                    choiceItem.totalCount = systemAnswer.answerCount;
                    choiceItem.isChosen = (userAnswer != null && userAnswer.isSelectOption(optionId));
                    choiceItem.isCorrectAns = systemAnswer.isSelectOption(optionId);
                    questionData.choiceItems.add(choiceItem);
                }
                if (mQuizDialog != null && mQuizDialog.isShowing() && !mContext.isFinishing()) {
                    GLog.e(TAG, "showAnswer mQuizDialog isShowing");
                    mQuizDialog.dismiss();
                }
                QuizQuestionDialogViewModel mQuestionViewModel = new QuizQuestionDialogViewModel(mContext, mSoundEffectController);
                mQuestionViewModel.setData(questionData, null);
                mQuestionViewModel.showDialog();
                // The out-check runs when the answer dialog is closed, so the out screen appears
                // only after the user has seen the correct answer.
                if (userAnswer != null) {
                    mQuestionViewModel.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // A wrong answer ends the run if no revive is possible: the card is
                            // already used, none are left, or this was the last question.
                            // Otherwise the revive is left to the next showQuestion.
                            if (!questionData.ansCorrect &&
                                    (quizUser.hasUseRevive || quizUser.reviveNum <= 0 || systemAnswer.isLast)) {
                                showUserDieOut(systemAnswer.quizId);
                            }
                        }
                    });
                }
                mQuizDialog = mQuestionViewModel.getDialog();
            } else {
                GLog.e(TAG, "showAnswer error get question is null");
            }
        } else {
            GLog.e(TAG, "showAnswer error quizId 、questionId or quizDetail is null");
        }
    }

    private void showQuizResult(QuizResult quizResult) {
        GLog.i(TAG, "showQuizResult quizResult:" + quizResult.toString());
        String quizId = quizResult.quizId;
        if (!TextUtils.isEmpty(quizId) && mQuizInfoMap.get(quizId) != null) {
            quizResult.setShowed();
            if (mQuizDialog != null && mQuizDialog.isShowing() && !mContext.isFinishing()) {
                GLog.e(TAG, "showQuizResult mQuizDialog isShowing");
                mQuizDialog.dismiss();
            }
            // The result dialog appears only when the win count, award and total award are all
            // positive. The personal win check below runs either way.
            if (quizResult.winCount > 0 && quizResult.award > 0 && quizResult.totalAward > 0) {
                QuizResultData resultData = new QuizResultData(quizResult);
                QuizResultDialogViewModel mResultViewModel = new QuizResultDialogViewModel(mContext, mSubscriptions);
                mResultViewModel.setData(resultData);
                mResultViewModel.showDialog();
                mQuizDialog = mResultViewModel.getDialog();
            }
            // Runs even when no result dialog was shown. showUserWinner does its own checks and
            // server call.
            showUserWinner(quizResult);
        }
    }

    private void showUserDieOut(String quizId) {
        if (!TextUtils.isEmpty(quizId) && mQuizInfoMap.get(quizId) != null &&
                !mQuizShowDieOut.containsKey(quizId)) {
            boolean isUserDelay = false;
            // Late joiners never get the out dialog, because their out state came from joining
            // late, not from a wrong answer.
            if (mQuizUserDelay.containsKey(quizId) && mQuizUserDelay.get(quizId)) {
                isUserDelay = true;
            }
            if (!isUserDelay) {
                QuizDetail quizDetail = mQuizInfoMap.get(quizId);
                QuizUser quizUser = quizDetail.quizUser;
                if (quizUser != null) {
                    GLog.i(TAG, "showUserDieOut quizId=" + quizId + ",quizUser=" + quizUser.toString());
                    QuizEndData endData = new QuizEndData();
                    endData.success = false;
                    endData.gain = 0;
                    int count = quizUser.answerHistory.size();
                    // At least 1 is reported, even when no answers were recorded.
                    endData.passedCount = count > 0 ? count : 1;
                    endData.shareDetail = quizDetail.quizShare;

                    QuizEndDialogViewModel quizEndViewModel = new QuizEndDialogViewModel(mContext);
                    quizEndViewModel.setData(endData);
                    quizEndViewModel.showDialog();
                    mQuizEndDialog = quizEndViewModel.getDialog();
                    mQuizShowDieOut.put(quizId, true);
                }
            }
        }
    }

    private void showUserWinner(QuizResult quizResult) {
        String quizId = quizResult.quizId;
        // The winner dialog is not shown for a quiz whose out dialog was already shown, for a late
        // joiner, or for a user marked out.
        if (!TextUtils.isEmpty(quizId) && mQuizInfoMap.get(quizId) != null &&
                !mQuizShowDieOut.containsKey(quizId)) {
            boolean isUserDelay = false;
            if (mQuizUserDelay.containsKey(quizId) && mQuizUserDelay.get(quizId)) {
                isUserDelay = true;
            }
            if (!isUserDelay) {
                QuizDetail quizDetail = mQuizInfoMap.get(quizId);
                QuizUser quizUser = quizDetail.quizUser;
                if (quizUser != null && quizUser.userState != QuizUser.USER_STATE_DIE_OUT) {
                    GetUserQuizResult chatInfoRequest = new GetUserQuizResult(quizId);
                    // Whether this user won comes from the server, not from the local answer
                    // history.
                    mSubscriptions.add(chatInfoRequest.execute()
                            .subscribe(userWinner -> {
                                GLog.i(TAG, "showUserWinner getUserQuizResult winner=" + userWinner +
                                        ",uid=" + AccountUtil.getUid());
                                // Only a win with a positive award opens the end dialog; losing
                                // here shows nothing.
                                if (userWinner && quizResult.award > 0) {
                                    QuizEndData endData = new QuizEndData();
                                    endData.success = userWinner;
                                    // The award is divided by 100 as a double, so an award of 250
                                    // is shown as 2.5.
                                    endData.gain = Double.valueOf(quizResult.award) / 100;
                                    int count = quizUser.answerHistory.size();
                                    endData.passedCount = count > 0 ? count : 1;
                                    endData.shareDetail = quizDetail.quizShare;

                                    QuizEndDialogViewModel quizEndViewModel = new QuizEndDialogViewModel(mContext);
                                    quizEndViewModel.setData(endData);
                                    quizEndViewModel.showDialog();
                                    mQuizEndDialog = quizEndViewModel.getDialog();
                                }
                            }, error -> {
                                GLog.e(TAG, "showUserWinner getUserQuizResult exception:" + error.getMessage());
                            }));
                }
            } else {
                GLog.i(TAG, "showUserWinner user delay");
            }
        }
    }

}
