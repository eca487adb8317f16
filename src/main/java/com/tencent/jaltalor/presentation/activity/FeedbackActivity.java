/*
 * Collects a feedback report. The screen opens with an optional screenshot path, the user picks a
 * type from a string-array spinner and types a message, and the title bar's right button sends the
 * type, text and path through ShakeUtils.report and closes the screen. On create, the activity
 * also asks ShakeUtils to build a log file, with itself as the callback. When the file is ready, a
 * share button is shown on the UI thread. Shake detection is switched off before the base onCreate
 * and reset in onStop.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.databinding.ActivityFeedbackBinding;
import com.tencent.jaltalor.presentation.shake.ShakeUtils;

import java.io.File;

@SuppressLint("HardcodedStringDetector")
@ClassMetaLists(
		tags = "log_upload",
		main = "\u6447\u4e00\u6447\u53cd\u9988"
)
public class FeedbackActivity extends IphoneTitleBarActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, ShakeUtils.LogFileCallback {
	private static final String TAG = "FeedbackActivity";
	private static final String CAPTURE_PATH_KEY = "capture_path";

	/**
	 * Loaded once from the application context when the class initializes. Spinner positions index
	 * into this same array, so the adapter and onItemSelected must both use it.
	 */
	private static final String[] FEEDBACK_TYPES = BaseApplication.getApplicationContext()
			.getResources()
			.getStringArray(R.array.feed_back_types);
	private String mCapturePath = "";
	/**
	 * Holds the first type until the spinner reports a selection. An empty array would throw here
	 * when the instance is created.
	 */
	private String mFeedbackType = FEEDBACK_TYPES[0];
	private ActivityFeedbackBinding mViewBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Cleared before super.onCreate, so the value is already in place while the base class
		// runs its own onCreate.
		mIsEnableShake = false;
		super.onCreate(savedInstanceState);
		mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_feedback, null, false);
		setContentView(mViewBinding.getRoot());
		mCapturePath = getIntent().getStringExtra(CAPTURE_PATH_KEY);
		// A missing extra becomes "", so the preview check and the report never receive null.
		mCapturePath = mCapturePath == null ? "" : mCapturePath;
		initView();
		ShakeUtils.generateLogFile(this);
	}

	private void initView() {
		// title bar
		setTitle(getResources().getString(R.string.shake_feedback));
		setRightText(getResources().getString(R.string.put));
		getRightBtn().setOnClickListener(this);

		ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				FEEDBACK_TYPES);
		typeAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
		mViewBinding.feedbackTypeValue.setAdapter(typeAdapter);
		mViewBinding.feedbackTypeValue.setOnItemSelectedListener(this);
		if (!TextUtils.isEmpty(mCapturePath)) {
			mViewBinding.feedbackCaptureImage.setImageURI("file://" + mCapturePath);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		ShakeUtils.resetShake();
	}

	@Override
	public void onClick(View v) {
		String content = mViewBinding.feedbackContentEdit.getText().toString();
		// Sends the current values as they are, even an empty message or a capture path of "".
		ShakeUtils.report(mFeedbackType, content, mCapturePath);
		finish();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		mFeedbackType = FEEDBACK_TYPES[position];
	}

	public static void start(Context context, String captuePath) {
		Intent starter = new Intent(context, FeedbackActivity.class);
		starter.putExtra(CAPTURE_PATH_KEY, captuePath == null ? "" : captuePath);
		context.startActivity(starter);
	}

	@Override
	public void onLogFileReady(final File file) {
		// Posted to the UI handler, so the view changes run on the main thread whatever thread
		// delivers the callback.
		ThreadManager.getUIHandler().post(new Runnable() {
			@Override
			public void run() {
				mViewBinding.feedbackShareBtn.setVisibility(View.VISIBLE);
				mViewBinding.feedbackShareBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// A null file leaves the button visible but inert.
						if (file != null && view.getContext() != null) {
							ShakeUtils.shareLogFile(view.getContext(), file);
						}
					}
				});
			}
		});
	}

	@Override
	public void finish() {
		super.finish();
		// The keyboard is hidden after super.finish. HIDE_IMPLICIT_ONLY hides it only if it was
		// not opened explicitly.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(mViewBinding.feedbackContentEdit.getApplicationWindowToken(),
					InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	}

	@Override
	public void onError(String error) {
		// A failure is only logged, and the share button stays hidden.
		GLog.e(TAG, "generate share log file error:" + error);
	}
}
