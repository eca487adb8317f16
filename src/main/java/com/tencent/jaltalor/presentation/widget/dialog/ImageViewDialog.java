/*
 * A dialog that shows one drawable resource through data binding and closes when the image is
 * tapped. Only the three-argument constructor builds this content. The other constructors leave
 * the content view for the caller to set.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.DialogImageViewBinding;

public class ImageViewDialog extends BaseDialog {

    private DialogImageViewBinding mBinding;

    public ImageViewDialog(Context context) {
        super(context);
    }

    public ImageViewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ImageViewDialog(Context context, int themeResId, int imageResId) {
        super(context, themeResId);
        initView(context, imageResId);
    }

    protected ImageViewDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initView(Context context, int imageResId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and not attached, so the binding's root can then become the
        // dialog's whole content.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_image_view, null, false);
        super.setContentView(mBinding.getRoot());

        mBinding.imageView.setImageResource(imageResId);
        mBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
