/*
 * Screen where a user writes a report about a video and submits it. Callers pass the program,
 * anchor, report type and title as Intent extras through startReportActivity. onCreate reads these
 * into a ReportVideo request, and the title-bar commit button attaches the typed text and executes
 * it. A counter shows the remaining room as UTF-8 bytes divided by three, and the soft keyboard is
 * hidden whenever the screen finishes.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.databinding.ActivityVideoReportBinding;
import com.tencent.jaltalor.domain.interactor.video.ReportVideo;
import com.tencent.jaltalor.presentation.viewmodels.CommonProgressDialog;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.personal.TextLengthWatcher;

import java.io.UnsupportedEncodingException;

@ClassMetaLists(
        tags = "video_report")
public class VideoReportActivity extends IphoneTitleBarActivity implements View.OnClickListener {
    /**
     * Byte budget for the report text; 420 / 3 = 140, matching the 140 shown in the counter.
     */
    static final int MAX_VIDEO_REPORT_BYTES = 420;
    private static final String TAG = "VideoReportActivity";

    private static final String KEY_TYPE = "report_type";

    private static final String KEY_PROGRAM_ID = "program_id";

    private static final String KEY_ANCHOR_ID = "anchor_id";

    private static final String KEY_VIDEO_TITLE = "key_video_title";

    private ReportVideo mReportVideo;

    private int mType;

    private String mProgramId;

    private long mAnchorId;

    private String mVideoTitle;

    private CommonProgressDialog mProgressDialog;

    private ActivityVideoReportBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_video_report, null, false);
        setContentView(mViewBinding.getRoot());
        setTitle(R.string.video_report);

        // Missing extras fall back to type 5 and anchor 0; program id and title are null when
        // absent.
        mType = getIntent().getIntExtra(KEY_TYPE, 5);
        mProgramId = getIntent().getStringExtra(KEY_PROGRAM_ID);
        mAnchorId = getIntent().getLongExtra(KEY_ANCHOR_ID, 0);
        mVideoTitle = getIntent().getStringExtra(KEY_VIDEO_TITLE);

        // Built once per screen; only the report text is added later, at submit time.
        mReportVideo = new ReportVideo(mProgramId, mType)
                .setAnchorId(mAnchorId)
                .setTitle(mVideoTitle);

        setRightText(getResources().getString(R.string.commit));
        getRightBtn().setOnClickListener(this);

        // Initial counter before any input: the full 140.
        mViewBinding.leftNum.setText(String.valueOf(140) + "/140");
        mViewBinding.reportEdit.addTextChangedListener(new ByteCountWatcher(mViewBinding.reportEdit, MAX_VIDEO_REPORT_BYTES));
        mViewBinding.reportEdit.setSelection(mViewBinding.reportEdit.getEditableText().length());
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Drops the window background so only the layout draws.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onClick(View v) {
        // This listener is only registered on the right title-bar button; any other view is
        // ignored.
        if (v.getId() != R.id.ivTitleBtnRightText) {
            return;
        }
        if (!NetInfoUtil.isNetSupport(this)) {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.non_net_work, Toast.LENGTH_SHORT).show();
            return;
        }
        // An absent or empty text stops here with a toast, before any request is made.
        String content = mViewBinding.reportEdit.getEditableText() != null ? mViewBinding.reportEdit.getEditableText().toString() : "";
        if (TextUtils.isEmpty(content)) {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.report_content_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        final VideoReportActivity activity = this;
        // The subscription goes into the inherited compositeDisposable. On success the returned
        // result text is toasted and the screen closes; on failure the screen stays open with the
        // text intact.
        compositeDisposable.add(mReportVideo.setAddtion(content).execute().subscribe(result -> {
            activity.dismissWaittingDialog();
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), result, Toast.LENGTH_SHORT).show();
            activity.finish();
        }, error -> {
            activity.dismissWaittingDialog();
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.report_fail, Toast.LENGTH_SHORT).show();
            GLog.e(TAG, error.toString());
        }));
        // The wait dialog opens after subscribing, and either callback dismisses it.
        showWaittingDialog(getResources().getString(R.string.commiting));
    }

    /**
     * 实现按照内容字节数限制输入长度
     */
    private class ByteCountWatcher extends TextLengthWatcher {

        public ByteCountWatcher(EditText et, int maxLength) {
            super(et, maxLength);
        }

        @Override
        public void onInputTextChange() {
            // The text is trimmed before measuring, so leading and trailing spaces don't count.
            String content = mViewBinding.reportEdit.getText().toString().trim();
            int contentByteCount = 0;
            if (!TextUtils.isEmpty(content)) {
                byte[] same = new byte[0];
                try {
                    // If the encoding were rejected, the empty array keeps the count at 0.
                    same = content.getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                contentByteCount = same.length;
            }
            // Integer division counts in three-byte units, about one common CJK character each: 30
            // ASCII letters are 30 bytes, giving (420 - 30) / 3 = 130, while 31 bytes give 389 / 3
            // = 129.
            mViewBinding.leftNum.setText(String.valueOf((MAX_VIDEO_REPORT_BYTES - contentByteCount) / 3) + "/140");
        }
    }

    InputMethodManager imm;


    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }

    @Override
    public void finish() {
        if (imm != null) {
            // Hides the soft keyboard before the window goes away; 2 is
            // InputMethodManager.HIDE_NOT_ALWAYS.
            imm.hideSoftInputFromWindow(mViewBinding.reportEdit.getWindowToken(), 2);
        }
        super.finish();
    }

    void showWaittingDialog(String txt) {
        // Created on first use and reused for later submits.
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this, getTitleBarHeight());
        }

        mProgressDialog.setMessage(txt);
        mProgressDialog.show();
    }

    void dismissWaittingDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The keys written here must match those read in onCreate.
     */
    public static void startReportActivity(Context context, String programId, long anchorId, int type, String title) {
        Intent intent = new Intent(context, VideoReportActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_PROGRAM_ID, programId);
        intent.putExtra(KEY_ANCHOR_ID, anchorId);
        intent.putExtra(KEY_VIDEO_TITLE, title);
        context.startActivity(intent);
    }
}
