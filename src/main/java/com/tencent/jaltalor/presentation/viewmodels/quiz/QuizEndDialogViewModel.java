/*
 * Builds and drives the full-screen dialog shown at the end of a quiz from a QuizEndData. setData
 * must be called first: it inflates the layout, binds this object as the layout's view model,
 * fills the observable strings from the outcome, and then wraps the view in a BaseDialog.
 * showDialog and the two public click handlers only have an effect after that. The top handler
 * opens a share dialog when share details and an activity context are present, and both handlers
 * close the end dialog.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.databinding.QuizEndDialogBinding;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;

import java.util.Locale;

public class QuizEndDialogViewModel {
    private static final String TAG = "QuizEndDialogViewModel";

    private QuizEndDialogBinding mViewBinding;
    private BaseDialog mDialog;
    private Context mContext;
    private QuizEndData mData;

    /**
     * Controls whether the gain text is shown; it is set to true only on success.
     */
    public ObservableField<Boolean> showText = new ObservableField<>(false);
    public ObservableField<String> preContentStr = new ObservableField<>("");
    public ObservableField<String> contentStr = new ObservableField<>("");
    public ObservableField<String> postContentStr = new ObservableField<>("");

    /**
     * Both button labels are filled in the success and failure branches alike, with the same
     * strings.
     */
    public ObservableField<String> topBtnStr = new ObservableField<>("");
    public ObservableField<String> bottomBtnStr = new ObservableField<>("");

    public QuizEndDialogViewModel(Context context) {
        mContext = context;
        GLog.i(TAG, "Constructor: --> context: " + mContext);
    }

    /**
     * Returns this for chaining, as in new QuizEndDialogViewModel(ctx).setData(data).showDialog().
     * With null data or context, initView only logs and no binding is created. initDialog then
     * gets null, no dialog exists, and showDialog does nothing.
     */
    public QuizEndDialogViewModel setData(QuizEndData data){
        GLog.i(TAG, "setData: --> data: " + (data != null ? data.toString() : "null"));

        mData = data;

        initView();

        initDialog(mViewBinding != null ? mViewBinding.getRoot() : null);

        return this;
    }

    public void showDialog(){
        GLog.i(TAG, "show: --> ");
        if(mDialog != null){
            mDialog.show();
        }
    }

    /**
     * Plays the banner zoom-out, then dismisses only while the activity is not finishing. The cast
     * and the binding access throw when the context is not a BaseActivity or setData built no
     * view; the catch logs and swallows those errors.
     */
    public void dismissDialog(){
        try {
            GLog.i(TAG, "dismissDialog: --> ");
            QuizAnimationUtil.zoomAnimation(mContext, mViewBinding.bannerImage, false);
            BaseActivity act = (BaseActivity) mContext;
            if(mDialog != null && !act.isFinishing()){
                mDialog.dismiss();
            }
        } catch (Exception e){
            GLog.e(TAG, "dismissDialog exception:" + e.getMessage());
        }
    }

    public BaseDialog getDialog() {
        return mDialog;
    }

    private void initView() {
        if(mContext != null && mData != null){
            // Inflated without a parent; initDialog later makes this root the dialog's content
            // view.
            mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.quiz_end_dialog, null, false);
            mViewBinding.setViewModel(this);

            // On success the three text fields form a sentence around the gain: 3.456 becomes
            // "3.46", with two decimals and Locale.CHINA keeping a dot separator. On failure the
            // text is hidden, so only the banner and buttons change.
            if(mData.success){
                mViewBinding.bannerImage.setImage(R.drawable.quiz_end_success);
                QuizAnimationUtil.zoomAnimation(mContext, mViewBinding.bannerImage, true);
                showText.set(true);
                preContentStr.set(mContext.getString(R.string.quiz_end_suc_pre_content_str));
                contentStr.set(String.format(Locale.CHINA, "%.2f", mData.gain));
                postContentStr.set(mContext.getString(R.string.quiz_end_suc_post_content_str));
                topBtnStr.set(mContext.getString(R.string.quiz_end_top_btn_str));
                bottomBtnStr.set(mContext.getString(R.string.quiz_end_bottom_btn_suc_str));
            } else{
                mViewBinding.bannerImage.setImage(R.drawable.quiz_end_fail);
                QuizAnimationUtil.zoomAnimation(mContext, mViewBinding.bannerImage, true);
                showText.set(false);
                topBtnStr.set(mContext.getString(R.string.quiz_end_top_btn_str));
                bottomBtnStr.set(mContext.getString(R.string.quiz_end_bottom_btn_suc_str));
            }

            // 拦截背景触摸事件
            mViewBinding.background.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            // Pushes the values just set into the views now, so they are in place before the
            // dialog is built and shown.
            mViewBinding.executePendingBindings();
        } else{
            GLog.e(TAG, "initView: Error --> mContext: " + mContext + ", mData: " + mData);
        }
    }

    private void initDialog(View view) {
        if(view == null){
            GLog.e(TAG, "initDialog: Error --> view = null");
            return;
        }

        // Tapping outside the dialog does not close it, so only the two buttons dismiss it.
        mDialog = new BaseDialog(mContext, R.style.GuideDialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);

        // Removing the decor padding and setting both dimensions to MATCH_PARENT lets the content
        // cover the whole screen; FLAG_FULLSCREEN also hides the status bar.
        Window w = mDialog.getWindow();
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // If setting the window type fails, the error is only logged and the dialog keeps its
        // default type.
        try {
            w.setType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        } catch (Throwable e) {
            GLog.e(TAG, "initDialog: --> Error: set dialog type failed!");
        }
    }

    /**
     * Requires setData to have been called with non-null data. The end dialog is dismissed whether
     * or not sharing could start.
     */
    public void onTopBtnClick(View view){
        if(mData.shareDetail != null && mContext instanceof BaseActivity){
            GLog.i(TAG, "onTopBtnClick: --> shareDetail:" + mData.shareDetail.toString());

            ShareDetail info = mData.shareDetail;

            ShareDialog.create((BaseActivity) mContext).show(info.title, info.content, info.url, info.thumbUrl) ;
        } else{
            GLog.e(TAG, "onTopBtnClick: Error --> shareUrl is empty");
        }

        dismissDialog();
    }

    public void onBottomBtnClick(View view){
        dismissDialog();
    }
}
