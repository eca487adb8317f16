/*
 * Collects a phone number, name and ID from the user and uploads them through
 * UploadUserInfoViewModel. Construction binds the layout to a view model built from needUserInfo
 * and starts loading existing info for sportsId and userType. Confirm checks the tel, name and ID
 * fields in that order. Only when all pass does it post a UserInfo and report the result to the
 * UploadListener. Every subscription lives in one CompositeDisposable, which is disposed when the
 * dialog is dismissed.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.match.UserInfo;
import com.tencent.jaltalor.databinding.MatchUploadUserinfoDialogBinding;
import com.tencent.jaltalor.presentation.viewmodels.lbsmatch.UploadUserInfoViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.disposables.CompositeDisposable;

public class UploadUserInfoDialog extends BaseDialog {
    private static final String TAG = "UploadSelfInfoDialog";

    private MatchUploadUserinfoDialogBinding mDialogBinding;
    /**
     * Shared by the initial load and each upload, so dismissing releases all of them at once.
     */
    private CompositeDisposable mSubscription = new CompositeDisposable();
    private int needUserInfo;
    private String sportsId;
    private int userType;
    private UploadListener listener;

    /**
     * onSuccess runs just before the dialog dismisses itself; onFail runs while the dialog stays
     * open.
     */
    public interface UploadListener {

        void onSuccess();

        void onFail(Throwable throwable);
    }

    public UploadUserInfoDialog(Context context, int needUserInfo, String sportsId, int userType, UploadListener listener) {
        super(context, R.style.JaltaLorDialog);
        this.needUserInfo = needUserInfo;
        this.sportsId = sportsId;
        this.userType = userType;
        this.listener = listener;
        // init reads needUserInfo, sportsId and userType, so those fields must be assigned before
        // it runs.
        init(context);
    }

    public void init(final Context context) {
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.match_upload_userinfo_dialog, null, false);
        final UploadUserInfoViewModel viewModel = new UploadUserInfoViewModel(needUserInfo);
        mDialogBinding.setViewModel(viewModel);
        super.setContentView(mDialogBinding.getRoot());
        // The success callback is empty and a load failure is only logged, so the dialog stays
        // usable either way.
        mSubscription.add(viewModel.getUserInfo(sportsId, userType)
                .subscribe(userInfo -> {
                }, throwable -> {
                    GLog.e(TAG, "load userinfo failed:" + throwable);
                }));

        mDialogBinding.dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDialogBinding.dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GLog.i(TAG, String.format("Tel:%s Name:%s Id:%s", getTel(), getName(), getId()));
                // Only the first failing field gets a toast; the later checks are skipped until
                // the next tap.
                if (!isTelCheckLegal()) {
                    QQToast.makeText(v.getContext(), v.getContext().getString(R.string.match_userinfo_no_tel), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isNameCheckLegal()) {
                    QQToast.makeText(v.getContext(), v.getContext().getString(R.string.match_userinfo_no_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isIdCheckLegal()) {
                    QQToast.makeText(v.getContext(), v.getContext().getString(R.string.match_userinfo_no_id), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The values are read from the edit texts again here, and UserInfo takes them in
                // name, tel, ID order. Each tap that passes the checks adds another upload
                // subscription.
                mSubscription.add(viewModel.postUserInfo(sportsId, userType, new UserInfo(getName(), getTel(), getId()))
                        .subscribe(userInfo -> {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                            // Dismissing triggers the dismiss listener below, which disposes the
                            // container.
                            UploadUserInfoDialog.this.dismiss();
                        }, throwable -> {
                            if (listener != null) {
                                listener.onFail(throwable);
                            }
                        }));
            }
        });

        // Disposing here also cancels an upload still in flight, so neither listener callback
        // fires for it.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                clearSubscription();
            }
        });
    }

    /**
     * A field counts as missing only when its row is visible and its text is empty. A hidden row
     * always passes, so visibility alone decides which fields are required.
     */
    private boolean isTelCheckLegal() {
        if (mDialogBinding.dialogTel.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTel())) {
            return false;
        }
        return true;
    }

    private boolean isNameCheckLegal() {
        if (mDialogBinding.dialogName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getName())) {
            return false;
        }
        return true;
    }

    private boolean isIdCheckLegal() {
        if (mDialogBinding.dialogId.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getId())) {
            return false;
        }
        return true;
    }

    /**
     * The text is not trimmed, so input made only of spaces counts as filled.
     */
    private String getTel() {
        return mDialogBinding.dialogTelEdit.getText().toString();
    }

    private String getName() {
        return mDialogBinding.dialogNameEdit.getText().toString();
    }

    private String getId() {
        return mDialogBinding.dialogIdEdit.getText().toString();
    }

    private void clearSubscription() {
        // The guard skips disposing an already disposed container.
        if (!mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }
}
