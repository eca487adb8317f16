/*
 * Plays the quiz sound effects through a SoundPoolUtil built over seven raw resources, picking
 * each by a QuizSoundEffect. Loading and release are wrapped in Observables that do their work
 * only when someone subscribes. Playback is gated by mLoadFinish, which is set to true only
 * through setLoadFinish and reset to false by releaseMusic. An enum value works as an index into
 * the resource array, so the array order must follow the enum order.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import android.content.Context;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.SoundPoolUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class QuizSoundEffectController {

  private static final String TAG = "QuizSoundEffectController";

  private SoundPoolUtil soundPoolUtil;
  /**
   * This flag is written by setLoadFinish and releaseMusic and read by playMusic, possibly from
   * different threads; volatile makes each write visible right away.
   */
  private volatile boolean mLoadFinish = false;
  private int[] fileResIdArr;

  public QuizSoundEffectController() {
    init();
  }

  private void init() {
    // The order must match QuizSoundEffect values 0 to 6, because getSoundResId uses the value as
    // the array index.
    fileResIdArr = new int[]{
        R.raw.quiz_show_question,
        R.raw.quiz_select,
        R.raw.quiz_counting_down,
        R.raw.quiz_counting_end,
        R.raw.quiz_ans_correct,
        R.raw.quiz_ans_wrong,
        R.raw.quiz_unselectable
    };
    soundPoolUtil = new SoundPoolUtil(fileResIdArr, 3);
  }

  private int getSoundResId(QuizSoundEffect soundEffect) {
    // Example: QUIZ_ANS_WRONG has value 5, minus 0 for QUIZ_SHOW_QUESTION, which gives
    // fileResIdArr[5], that is quiz_ans_wrong.
    return fileResIdArr[soundEffect.value() - QuizSoundEffect.QUIZ_SHOW_QUESTION.value()];
  }

  public Observable<Boolean> loadMusic(final Context context, final int rawId, final SoundPoolUtil.OnLoadFinishListener listener) {
    GLog.i(TAG, "loadMusic: --> context: " + context);
    // A null context returns null rather than an Observable, so callers must check before
    // subscribing. Otherwise loading starts on subscribe, no Boolean is emitted, and the listener
    // reports when loading is done.
    if (context == null) {
      return null;
    }
    return Observable.create(emitter -> {
      soundPoolUtil.loadMusic(context, rawId, listener);
      emitter.onComplete();
    });
  }

  /**
   * 播放音效
   */
  public void playMusic(QuizSoundEffect soundEffect) {
    playMusic(soundEffect, false);
  }

  /**
   * 播放音效
   */
  public void playMusic(QuizSoundEffect soundEffect, boolean loop) {
    GLog.i(TAG, "playMusic: --> soundEffect = " + soundEffect + ", loop = " + loop);
    // Until setLoadFinish(true) has been called, play requests are only logged.
    if (mLoadFinish) {
      int resId = getSoundResId(soundEffect);
      soundPoolUtil.playMusic(resId, loop);
    } else {
      GLog.e(TAG, "playMusic: --> mLoadFinish: " + mLoadFinish);
    }

  }

  /**
   * 释放音效数据
   */
  public Observable<Boolean> releaseMusic() {
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        GLog.i(TAG, "releaseMusic: --> ");
        // The flag is cleared before releasing, so playMusic calls made during or after release
        // are turned away instead of reaching a released pool.
        mLoadFinish = false;
        soundPoolUtil.releaseMusic();
        emitter.onComplete();
      }
    });
  }

  public boolean isLoadFinish() {
    return mLoadFinish;
  }

  public void setLoadFinish(boolean loadFinish) {
    mLoadFinish = loadFinish;
  }

  public enum QuizSoundEffect {
    QUIZ_SHOW_QUESTION(0),  // 答题要来了
    QUIZ_SELECT(1),         // 选中答案
    QUIZ_COUNTING_DOWN(2),  // 选择答案倒计时
    QUIZ_COUNTING_END(3),   // 选择答案倒计时结束
    QUIZ_ANS_CORRECT(4),    // 答案正确，过关
    QUIZ_ANS_WRONG(5),      // 答案错误，没过关
    QUIZ_UNSELECTABLE(6);   // 当前选项不可选择

    private int value = -1;

    QuizSoundEffect(int value) {
      this.value = value;
    }

    /**
     * This is an int overload beside the enum's generated valueOf(String); any number outside 0 to
     * 6 gives null.
     */
    public static QuizSoundEffect valueOf(int result) {
      switch (result) {
        case 0:
          return QUIZ_SHOW_QUESTION;
        case 1:
          return QUIZ_SELECT;
        case 2:
          return QUIZ_COUNTING_DOWN;
        case 3:
          return QUIZ_COUNTING_END;
        case 4:
          return QUIZ_ANS_CORRECT;
        case 5:
          return QUIZ_ANS_WRONG;
        case 6:
          return QUIZ_UNSELECTABLE;
        default:
          return null;
      }
    }

    public int value() {
      return value;
    }
  }
}
