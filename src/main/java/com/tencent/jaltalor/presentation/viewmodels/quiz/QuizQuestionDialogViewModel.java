/*
 * Builds and drives a full-screen quiz question dialog whose layout binds to the observable fields
 * below. setData must run before showDialog: it validates the data, inflates the layout, fills the
 * fields for the current state, starts the countdown progress view and creates the dialog. If
 * validation fails, nothing is built, and showDialog and dismissDialog do nothing. When the
 * progress view reports the end of counting, a one-second board animation runs and then
 * dismissDialog is called. The dismiss listener stops the progress view, handles an unanswered
 * question or a revive hint, and then forwards to the caller's listener.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.QGameLottieView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.quiz.QuizAnswer;
import com.tencent.jaltalor.databinding.QuizQuestionDialogBinding;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

public class QuizQuestionDialogViewModel {

	private static final String TAG = "QuizQuestionDialogViewModel";

	/**
	 * Duration in milliseconds for the revive progress, the alpha fades and the wait between
	 * counting end and auto-dismiss.
	 */
	public static final int COMMON_ANIMATION_TIME = 1000;

	private Context mContext;
	private QuizSoundEffectController mSoundEffectController;
	private QuizQuestionDialogBinding mViewBinding;
	private BaseDialog mDialog;
	private QuizQuestionData mData;
	private Resources mResources;
	private QuizChoicesAdapter mChoicesAdapter;
	private QuizChoicesAdapterDelegate.ChoiceActionCallback mSubmitCallback;
	private DialogInterface.OnDismissListener mOnDismissListener;
	/**
	 * Elapsed-realtime stamp taken in setData and taken again on each showDialog; it is sent along
	 * with the automatic unanswered submission.
	 */
	private long mDialogShowTime;
	private QGameLottieView lottieAnimationView;

	/**
	 * Public fields read by the layout through setViewModel; setting one updates the bound views.
	 */
	public ObservableField<Boolean> showCountingDown = new ObservableField<>(true);
	public ObservableField<Boolean> showLottie = new ObservableField<>(false);
	public ObservableField<String> countingSecStr = new ObservableField<>("");
	public ObservableField<Float> countingSecStrSize = new ObservableField<>(90f);
	public ObservableField<Boolean> showStateText = new ObservableField<>(true);
	public ObservableField<String> stateText = new ObservableField<>("");
	public ObservableField<String> questionText = new ObservableField<>("");
	public ObservableField<String> reviveNum = new ObservableField<>("");
	public ObservableField<Boolean> showReviveAnimation = new ObservableField<>(false);
	public ObservableField<Boolean> showMultiplier = new ObservableField<>(true);
	public ObservableField<Boolean> showLastQuestionInfo = new ObservableField<>(false);
	public ObservableField<String> lastQuestionInfoText = new ObservableField<>("");

	/**
	 * Overwritten by each setData; it gates initView, initDialog, showDialog and dismissDialog.
	 */
	private boolean mDataIsValid = true;

	/**
	 * With the checks in onTimeTick, the counting-down sound plays on ticks of 3, 2 and 1 seconds
	 * remaining.
	 */
	private static final int START_SOUND_SEC = 3;

	public QuizQuestionDialogViewModel(Context context, QuizSoundEffectController soundEffectController) {
		mContext = context;
		mSoundEffectController = soundEffectController;

		GLog.i(TAG, "Constructor: --> context: " + context + ", soundEffectController: " + soundEffectController);
	}

	/**
	 * Returns this so a call can be chained, e.g. setData(d, cb).showDialog(). Validation comes
	 * first because initView reads mData fields, and initDialog needs the root view that initView
	 * inflates.
	 */
	public QuizQuestionDialogViewModel setData(QuizQuestionData data, QuizChoicesAdapterDelegate.ChoiceActionCallback submitCallback) {
		GLog.i(TAG, "setData: --> data: " + (data != null? data.toString() : "null"));

		mData = data;
		mSubmitCallback = submitCallback;
		mDataIsValid = dataValidate();
		mDialogShowTime = SystemClock.elapsedRealtime();
		if (mDataIsValid) {
			initView();
			initDialog(mViewBinding.getRoot());
		}

		return this;
	}

	/**
	 * Rejects null data, a non-positive countingSec or a null questionText. A countingSec of 0 or
	 * less is also forced to 1 before false is returned, so later reads of that field see a
	 * positive value.
	 */
	private boolean dataValidate() {
		if (null == mData) {
			GLog.e(TAG, "dataValidate: --> data = null");

			return false;
		}

		if (mData.countingSec <= 0) {
			GLog.e(TAG, "dataValidate: --> mData.countingSec = " + mData.countingSec);
			// 给个防crash兜底逻辑
			mData.countingSec = 1;

			return false;
		}

		if (null == mData.questionText) {
			GLog.e(TAG, "dataValidate: --> mData.questionText = null");

			return false;
		}

		GLog.i(TAG, "dataValidate: --> data is valid");

		return true;
	}

	/**
	 * Resetting the show time here makes it measure from the actual display, not from setData. The
	 * zoom-in animation runs even if no dialog was created.
	 */
	public void showDialog() {
		GLog.i(TAG, "show: --> mDataIsValid: " + mDataIsValid);
		if (mDataIsValid) {
			if (null != mDialog) {
				mDialogShowTime = SystemClock.elapsedRealtime();
				mDialog.show();
			}

			QuizAnimationUtil.zoomAnimation(mContext, mViewBinding.questionBoard, true);
		}
	}

	/**
	 * The cast needs mContext to be a BaseActivity; any exception, including a failed cast, is
	 * caught and logged. The dismiss is skipped while the activity is finishing. Called by outside
	 * code and by the counting-end animation.
	 */
	public void dismissDialog() {
		try {
			GLog.i(TAG, "dismissDialog: --> mDataIsValid: " + mDataIsValid);
			if (mDataIsValid) {
				QuizAnimationUtil.zoomAnimation(mContext, mViewBinding.questionBoard, false);
				BaseActivity act = (BaseActivity)mContext;
				if (null != mDialog && !act.isFinishing()) {
					mDialog.dismiss();
				}
			}
		} catch (Exception e) {
			GLog.e(TAG, "dismissDialog exception:" + e.getMessage());
		}
	}

	private void initView() {
		if (null == mContext || null == mData) {
			GLog.e(TAG, "initView: Error --> mContext: " + mContext + ", mData: " + mData);

			return;
		}

		// Inflated with no parent and not attached, because initDialog later sets it as the
		// dialog's content view.
		mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.quiz_question_dialog, null, false);
		mViewBinding.setViewModel(this);
		lottieAnimationView = mViewBinding.lottieView;

		mResources = mContext.getResources();
		// 初始化状态view
		switch (mData.state) {
			case PUBLISHING:
				showCountingDown.set(false);
				if (mData.hasFailed) {
					// hasTried picks the eliminated text over the watching text.
					stateText.set(mResources.getString(mData.hasTried ? R.string.quiz_state_eliminated : R.string.quiz_state_watching));
					mViewBinding.stateView.setImageDrawable(mResources.getDrawable(R.drawable.quiz_state_watching));
					mViewBinding.stateViewContainer.setBackgroundDrawable(mResources.getDrawable(R.drawable.quiz_state_bg_watching));
					showLottie.set(false);
				} else {
					// Scale is the inverse of screen density, e.g. density 3.0 gives 0.333.
					lottieAnimationView.setScale(1.0f / mResources.getDisplayMetrics().density);
					GLog.i(TAG, "initView: --> lottie scale: " + lottieAnimationView.getScale());
					if (mData.ansCorrect) {
						stateText.set(mResources.getString(R.string.quiz_state_ans_correct));
						lottieAnimationView.setAnimName("quiz_correct.json", "quiz");
						// The correct and wrong animations get different top offsets, -7dp and
						// -13dp.
						setLottieMarginTop(DensityUtil.dp2pxInt(mContext, -7f));
						if (null != mSoundEffectController) {
							mSoundEffectController.playMusic(QuizSoundEffectController.QuizSoundEffect.QUIZ_ANS_CORRECT);
						}
					} else {
						stateText.set(mResources.getString(R.string.quiz_state_ans_wrong));
						lottieAnimationView.setAnimName("quiz_wrong.json", "quiz");
						setLottieMarginTop(DensityUtil.dp2pxInt(mContext, -13f));
						if (null != mSoundEffectController) {
							mSoundEffectController.playMusic(QuizSoundEffectController.QuizSoundEffect.QUIZ_ANS_WRONG);
						}
					}
					showLottie.set(true);
					lottieAnimationView.playAnimation();
				}
				mViewBinding.stateProgressView.setVisibility(View.INVISIBLE);
				// 末位问题提示
				if (!mData.isLastQuestion) {
					// The info line is shown when isLastQuestion is false. It formats the
					// no-selection count and the revive count into the string resource.
					showLastQuestionInfo.set(true);
					lastQuestionInfoText.set(String.format(mResources.getString(R.string.quiz_last_question_info),
							mData.lastQuestionNoSelectionCount, mData.lastQuestionReviveCount));
				} else {
					showLastQuestionInfo.set(false);
				}
				// The progress runs hidden: ticks update no text or sound, and counting end only
				// triggers the dismiss.
				startCounting(false);
				break;
			case ANSWERING:
				// 播放出题音效
				if (null != mSoundEffectController) {
					mSoundEffectController.playMusic(QuizSoundEffectController.QuizSoundEffect.QUIZ_SHOW_QUESTION);
				}
				if (mData.hasFailed) {
					stateText.set(mResources.getString(mData.hasTried ? R.string.quiz_state_eliminated : R.string.quiz_state_watching));
				} else {
					stateText.set(mResources.getString(R.string.quiz_state_counting_down));
				}
				mViewBinding.stateViewContainer.setBackgroundDrawable(mResources.getDrawable(R.drawable.quiz_state_bg_counting));
				showCountingDown.set(true);
				mViewBinding.stateProgressView.setVisibility(View.VISIBLE);
				showLottie.set(false);
				showLastQuestionInfo.set(false);
				// Visible countdown: ticks update the number and sounds, and counting end switches
				// to the alarm state.
				startCounting(true);
				break;
		}

		// 初始化复活卡控件
		if (mData.isJustRevived) {
			// For a fresh revive, the multiplier is hidden and the count shows the reviving text.
			// The count then fades 1→0 over 1000 ms, and on its end the multiplier and the real
			// count fade back in.
			showReviveAnimation.set(true);
			mViewBinding.reviveProgressView.init().setAnimationTime(COMMON_ANIMATION_TIME).setProgress(100).startAnimation();
			mViewBinding.multiplier.setAlpha(0f);
			showMultiplier.set(false);
			reviveNum.set(mResources.getString(R.string.quiz_reviving));
			QuizAnimationUtil.alphaAnimIn(mViewBinding.reviveCount, 1f, 0f, COMMON_ANIMATION_TIME, new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					GLog.i(TAG, "onAnimationStart: reviveCount --> ");
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					GLog.i(TAG, "onAnimationEnd: reviveCount --> ");
					showMultiplier.set(true);
					QuizAnimationUtil.alphaAnimIn(mViewBinding.multiplier, 0f, 1f, COMMON_ANIMATION_TIME, null);
					reviveNum.set(mData.mRevivableCnt + "");
					QuizAnimationUtil.alphaAnimIn(mViewBinding.reviveCount, 0f, 1f, COMMON_ANIMATION_TIME, null);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {}
			});
		} else {
			// The enabled icon needs all three: revivable, a count above zero and not failed.
			mViewBinding.reviveStaticView.setImage((mData.mRevivable && mData.mRevivableCnt > 0 && !mData.hasFailed)? R.drawable.quiz_revive_enable : R.drawable.quiz_revive_disable);
			showReviveAnimation.set(false);
			reviveNum.set(mData.mRevivableCnt + "");
		}

		// 题目
		questionText.set(mData.questionText);

		// 初始化列表项
		mChoicesAdapter = new QuizChoicesAdapter(mContext, mSubmitCallback, mData.hasFailed, mData.state == QuizQuestionData.State.ANSWERING, new QuizChoicesAdapterDelegate.ChoiceStateChangeCallback() {
			@Override
			public void onChoiceSelected(int selectedIndex) {
				if (null != mChoicesAdapter) {
					mChoicesAdapter.selectChoice(selectedIndex);
				}
			}

			@Override
			public void onUnselectableClick() {
				QuizAnimationUtil.verticalShakerAnimation(mViewBinding.stateText, 1f, 1f, 200).start();
			}
		}, mSoundEffectController);
		mViewBinding.choicesList.setLayoutManager(new LinearLayoutManager(mContext));
		mViewBinding.choicesList.setVerticalFadingEdgeEnabled(false);
		// With no item animator, selection changes redraw rows without the default change
		// animation.
		mViewBinding.choicesList.setItemAnimator(null);
		mViewBinding.choicesList.setAdapter(mChoicesAdapter);
		mChoicesAdapter.setChoices(mData.choiceItems);

		// Pushes the field values into the views at once, not on the next frame.
		mViewBinding.executePendingBindings();
	}

	/**
	 * Makes the dialog fill the screen, pads the content 15dp at the sides and 44dp at the top,
	 * and ignores outside touches. The window type change is wrapped because it can throw; on
	 * failure the dialog keeps its default type.
	 */
	private void initDialog(View view) {
		if (null == view) {
			GLog.e(TAG, "initDialog: Error --> view = null");
			return;
		}

		mDialog = new BaseDialog(mContext, R.style.GuideDialog);
		mDialog.setContentView(view);
		mDialog.setCanceledOnTouchOutside(false);

		Window dialogWindow = mDialog.getWindow();
		int hMargin = DensityUtil.dp2pxInt(mContext, 15f);
		int topMargin = DensityUtil.dp2pxInt(mContext, 44f);
		view.setPadding(hMargin, topMargin, hMargin, 0);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(lp);
		dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		try {
			dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
		} catch (Throwable e) {
			GLog.e(TAG, "initDialog: --> Error: set dialog type failed!");
		}

		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Order matters: ticks are stopped first, then the state-specific handling runs,
				// and the caller's listener is notified last.
				GLog.i(TAG, "onDismiss: --> state: " + mData.state);
				stopCounting();
				if (mData.state == QuizQuestionData.State.ANSWERING) {
					// 检查用户是否已选答案
					checkUserSelection();
				} else if (mData.state == QuizQuestionData.State.PUBLISHING) {
					// 提示下一题使用复活卡
					// 条件：1.不是末位题，2.自己还存活，3.自己有复活卡，4.错误答案
					if (!mData.ansCorrect && mData.mRevivable && mData.mRevivableCnt > 0 && !mData.hasFailed &&
							!mData.isLastQuestion) {
						ToastUtil.showToast(R.string.quiz_next_use_revive_card, Toast.LENGTH_LONG);
					}
				}

				if (null != mOnDismissListener) {
					mOnDismissListener.onDismiss(dialog);
				}
			}
		});

		mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Consuming the back key means the user cannot close the dialog; it closes only
				// through dismissDialog.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * A null listener is ignored, so any listener set earlier stays.
	 */
	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		if (null != listener) {
			mOnDismissListener = listener;
		}
	}

	/**
	 * Applies only when the lottie view has margin params; it zeroes the left, right and bottom
	 * margins.
	 */
	private void setLottieMarginTop(int top) {
		ViewGroup.LayoutParams params = lottieAnimationView.getLayoutParams();
		if (null != params && params instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams)params).setMargins(0, top, 0, 0);
			lottieAnimationView.setLayoutParams(params);
		}
	}

	private void startCounting(final boolean showProgress) {
		GLog.i(TAG, "startCounting: --> showProgress: " + showProgress);
		// 进度条，注意，比倒数时间短 1 s，即2秒倒数的倒数只有1秒
		mViewBinding.stateProgressView.init(showProgress)
				.setAnimationTime((mData.countingSec - 1) * 1000)
				.setProgress(100f)
				.setTimeTickCallback(new RoundProgressView.TimeTickCallback() {
					@Override
					public void onTimeTick(int remainTimeSecs) {
						GLog.i(TAG, "onTimeTick: --> remainTimeSec: " + remainTimeSecs);
						// Example ticks with progress shown: 12 uses the small size; 5 uses the
						// large size with no sound; 2 uses the large size and plays the sound.
						if (remainTimeSecs > 0 && showProgress) {
							countingSecStr.set((remainTimeSecs) + "");
							if (remainTimeSecs >= 10) {
								countingSecStrSize.set(mResources.getDimension(R.dimen.quiz_small_text_size));
							} else {
								countingSecStrSize.set(mResources.getDimension(R.dimen.quiz_large_text_size));
								if (remainTimeSecs <= START_SOUND_SEC && null != mSoundEffectController) {
									mSoundEffectController.playMusic(QuizSoundEffectController.QuizSoundEffect.QUIZ_COUNTING_DOWN);
								}
							}
						}
					}

					@Override
					public void onCountingEnd() {
						GLog.i(TAG, "onCountingEnd: --> ");
						// An alpha animation from 1 to 1 changes nothing visible; it only delays
						// dismissDialog by 1000 ms.
						QuizAnimationUtil.alphaAnimIn(mViewBinding.questionBoard, 1f, 1f, COMMON_ANIMATION_TIME, new Animation.AnimationListener() {
							@Override
							public void onAnimationStart(Animation animation) {
								GLog.i(TAG, "onAnimationStart: questionBoard --> ");
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								GLog.i(TAG, "onAnimationEnd: questionBoard --> ");
								dismissDialog();
							}

							@Override
							public void onAnimationRepeat(Animation animation) {}
						});
						if (showProgress) {
							countingEnd();
							// 播放计时结束音效
							if (null != mSoundEffectController) {
								mSoundEffectController.playMusic(QuizSoundEffectController.QuizSoundEffect.QUIZ_COUNTING_END);
							}
						}
					}
				})
				.startAnimation();
	}

	private void countingEnd() {
		// Swaps the number for the alarm image and shakes it, then flushes the bindings so the
		// change shows at once.
		GLog.i(TAG, "countingEnd: --> ");
		stateText.set(mResources.getString(R.string.quiz_state_counting_end));
		mViewBinding.stateView.setImageDrawable(mResources.getDrawable(R.drawable.quiz_alarm_image));
		showCountingDown.set(false);
		QuizAnimationUtil.verticalShakerAnimation(mViewBinding.stateView).start();
		mViewBinding.executePendingBindings();
	}

	private void stopCounting() {
		// Called from the dismiss listener so no tick or end callback runs after the dialog
		// closes.
		mViewBinding.stateProgressView.stopProgressUpdate();
	}

	/**
	 * 检查用户是否有选答案，如果没有，通过回调提交-1的答案
	 */
	private void checkUserSelection() {
		// Acts only when an adapter exists and no choice was made. The quiz id, question id and
		// question number are copied from the first choice item, and the answer list holds the
		// single value -1. Without a callback or choices it only logs.
		if (null != mChoicesAdapter && !mChoicesAdapter.hasChosen()) {
			GLog.i(TAG, "checkUserSelection: --> " + mChoicesAdapter.hasChosen());
			if (null != mSubmitCallback && !Checker.isEmpty(mData.choiceItems)) {
				GLog.i(TAG, "checkUserSelection: --> select -1");
				QuizAnswer answer = new QuizAnswer("user_answer");
				QuizChoicesAdapterDelegate.QuizChoiceItem item = mData.choiceItems.get(0);
				answer.quizId = item.quizId;
				answer.questionId = item.questionId;
				answer.questionNo = item.questionNo;
				answer.answers.add(-1);
				mSubmitCallback.choiseSubmit(answer, mDialogShowTime);
			} else {
				GLog.e(TAG, "checkUserSelection: --> callback = null or choices = empty");
			}
		} else {
			GLog.i(TAG, "checkUserSelection: --> mChoicesAdapter: " + mChoicesAdapter);
		}
	}

	/**
	 * Null until setData has run with valid data.
	 */
	public BaseDialog getDialog() {
		return mDialog;
	}
}
