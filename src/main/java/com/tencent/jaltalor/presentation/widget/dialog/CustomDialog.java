/*
 * Provides a chainable dialog built from a single inflated layout with title, message, edit box,
 * checkbox, two-button row, bottom button, link text, progress bar, header image and banner. Each
 * setter shows its part only when given content and otherwise hides it, then returns this dialog
 * so calls can be chained. The window width is set from the screen orientation on show and again
 * on every rotation reported by BaseDialog. Button clicks call the caller's listener first and
 * then dismiss, unless blocked by the non-closable or positive-closable flags. While non-closable
 * is set, dismiss itself refuses to close the dialog.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.banner.BannerView;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.BitmapReqCallback;
import com.tencent.jaltalor.requestcenter.request.BaseGetRequest;
import com.tencent.jaltalor.widget.R;

import java.util.List;

public class CustomDialog extends BaseDialog {

    private static final String TAG = "CustomDialog";
    /**
     * The inflated layout root; BaseDialog wraps it in the orientation-aware frame, and its side
     * padding is changed by setWindowSize.
     */
    private ViewGroup contentView;
    public TextView dialogText;
    public ViewGroup bodyLayout;
    public EditText edittext;
    private CheckBox dialogCheckbox;
    private BaseTextView dialogLeftBtn;
    private BaseTextView dialogRightBtn;
    private TextView dialogTitle;
    private BaseTextView bottomBtn;
    public FrameLayout draweeViewContainer;

    /**
     * An inner view of the layout, separate from contentView; setHeaderImage replaces its
     * background.
     */
    public ViewGroup root;// 改 背景drawable 用

    private BaseTextView linkText;

    /**
     * While true, both dismiss and the button handlers leave the dialog open; set and cleared
     * through setNonClose and resetNonClose.
     */
    private boolean mNonClosable = false;
    /**
     * Only affects the positive button; the negative button ignores it.
     */
    private boolean mPositiveClosable = true;

    private boolean mSingleButton = false;

    public static final int WHICH_NEGATIVE = 0;
    public static final int WHICH_POSITIVE = 1;

    public static final float PADDING_DP = 40;

    private ViewGroup checkboxRoot;
    private BaseTextView dialogCheckboxText;

    private ViewGroup btnLayout;

    private BannerView dialogBanner;

    /**
     * Holds the same context as BaseDialog's mContext; used for resources, orientation lookup and
     * new views.
     */
    private Context context;

    public CustomDialog(Context context) {
        super(context);
        init(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated with no parent, so the layout's root params are not applied until
        // setContentView attaches it inside BaseDialog's frame.
        contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.custom_dialog, null, false);
        root = contentView.findViewById(R.id.dialog_real_root);
        dialogTitle = contentView.findViewById(R.id.dialogTitle);
        dialogText = contentView.findViewById(R.id.dialogText);
        edittext = contentView.findViewById(R.id.editText);
        dialogCheckbox = contentView.findViewById(R.id.dialog_checkbox);
        checkboxRoot = contentView.findViewById(R.id.checkbox_root);
        dialogCheckboxText = contentView.findViewById(R.id.dialog_checkbox_text);
        bottomBtn = contentView.findViewById(R.id.bottom_btn);
        linkText = contentView.findViewById(R.id.linkText);
        btnLayout = contentView.findViewById(R.id.btnLayout);
        dialogBanner = contentView.findViewById(R.id.dialogBanner);
        dialogLeftBtn = contentView.findViewById(R.id.dialogLeftBtn);
        dialogRightBtn = contentView.findViewById(R.id.dialogRightBtn);
        bodyLayout = contentView.findViewById(R.id.bodyLayout);
        draweeViewContainer = contentView.findViewById(R.id.dialog_header_image);
        // Must come after every lookup above; BaseDialog's override nests contentView in an
        // OrientationFrameLayout and registers this dialog for rotations.
        setContentView(contentView);
    }

    @Override
    public void show() {
        // The size is computed before BaseDialog.show, so the window has its final width before
        // its full-screen mode is applied and it is shown.
        int orien = DeviceInfoUtil.getCurrentScreenOrien(context);
        boolean isLandScape = orien == Configuration.ORIENTATION_LANDSCAPE;
        setWindowSize(isLandScape);
        super.show();
    }

    @Override
    protected void onScreenRotate(int newOrien) {
        super.onScreenRotate(newOrien);
        boolean isLandScape = newOrien == Configuration.ORIENTATION_LANDSCAPE;
        setWindowSize(isLandScape);
    }

    /**
     * Landscape uses a fixed maximum width with no side padding; portrait fills the screen width
     * and insets the content by the minimum padding on both sides. Height always wraps the
     * content, and lp.x is reset to 0 to remove any horizontal offset.
     */
    private void setWindowSize(boolean isLandScape) {
        Resources res = context.getResources();
        WindowManager.LayoutParams lp = null;
        Window window = getWindow();
        int width;
        int horizontalPadding = 0;
        if (isLandScape) {
            width = res.getDimensionPixelSize(R.dimen.dialogBase_max_width);
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            horizontalPadding = res.getDimensionPixelSize(R.dimen.dialogBase_min_padding);
        }
        if (window != null) {
            lp = window.getAttributes();
            lp.x = 0;
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // Padding goes on contentView, not on the window, so in portrait the full-width window
        // keeps a margin on each side; landscape sets it back to 0.
        contentView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
    }

    public CustomDialog setTitle(String title) {
        // A null or empty title hides the title view instead of showing an empty row.
        if (!TextUtils.isEmpty(title)) {
            dialogTitle.setText(title);
            dialogTitle.setContentDescription(title);
            dialogTitle.setVisibility(View.VISIBLE);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setMessage(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            dialogText.setText(msg);
            dialogText.setContentDescription(msg);
            dialogText.setVisibility(View.VISIBLE);
        } else {
            dialogText.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setMessageGravity(int gravity) {
        dialogText.setGravity(gravity);
        return this;
    }

    /**
     * The colour is always applied. The size is taken in pixels and only when above 0, and the
     * padding only when not null, so passing 0 and null changes the colour alone.
     */
    public CustomDialog setMessageStyle(int textSize, int textColor, Rect padding) {
        dialogText.setTextColor(textColor);
        if (textSize > 0) {
            dialogText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (null != padding) {
            dialogText.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
        return this;
    }

    public CustomDialog setMessageMaxLines(int lines) {
        // A count of 0 or less leaves the current line limit as it is.
        if (lines > 0) {
            dialogText.setMaxLines(lines);
        }
        return this;
    }

    public CustomDialog setMessageLink(boolean isLink) {
        // Passing false does not undo a link mode set earlier; it just does nothing.
        if (isLink) {
            dialogText.setMovementMethod(LinkMovementMethod.getInstance());
            dialogText.setHighlightColor(Color.TRANSPARENT);//去掉超链接点击过程中的背景颜色
        }
        return this;
    }

    public CustomDialog setCheckbox(String text) {
        // The checkbox's label is a separate text view, while isChecked reads the box itself.
        if (!TextUtils.isEmpty(text)) {
            checkboxRoot.setVisibility(View.VISIBLE);
            dialogCheckboxText.setText(text);
        } else {
            checkboxRoot.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setMessageCenterAlign() {
        dialogText.setGravity(Gravity.CENTER);
        return this;
    }

    public boolean isChecked() {
        return dialogCheckbox.isChecked();
    }

    public CustomDialog setNegativeButton(int resid, final DialogInterface.OnClickListener listener) {
        return setNegativeButton(getContext().getString(resid), listener);
    }

    public CustomDialog setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        dialogLeftBtn.setText(text);
        // The accessibility label is the button text followed by the localized word from
        // R.string.button.
        dialogLeftBtn.setContentDescription(text + getContext().getResources().getString(R.string.button));
        dialogLeftBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener runs before the dialog closes, so it can still read isChecked or
                // getEditTextInput, or call setNonClose to keep the dialog open.
                if (listener != null) {
                    listener.onClick(CustomDialog.this, WHICH_NEGATIVE);
                }
                // Even when this check passes, the overridden dismiss checks mNonClosable again;
                // any exception on closing is swallowed.
                if (!mNonClosable) {
                    try {
                        if (isShowing()) {
                            dismiss();
                        }
                    } catch (Exception ignore) {
                    }
                }
            }
        });
        return this;
    }

    public CustomDialog setProgress(int progress) {
        // The bar is looked up again on each call, shown if hidden, then set to the given value.
        ProgressBar progressBar = contentView.findViewById(R.id.dialog_progress_bar);
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        progressBar.setProgress(progress);

        return this;
    }

    /**
     * @param uri         uri
     * @param aspectRatio image width / height
     * */
    public void setHeaderImage(String uri, float aspectRatio, int drawableId) {
        SimpleDraweeView draweeView;
        // A later call reuses the first child of the container as the image view instead of adding
        // another one.
        if (draweeViewContainer.getChildCount() > 0) {
            draweeView = (SimpleDraweeView) draweeViewContainer.getChildAt(0);
        } else {
            draweeView = new SimpleDraweeView(context);
            draweeView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            draweeViewContainer.addView(draweeView);
        }
        draweeViewContainer.setVisibility(View.VISIBLE);
        draweeView.setImageURI(uri);
        draweeView.setAspectRatio(aspectRatio);
        root.setBackgroundResource(drawableId);
    }

    public CustomDialog resetProgress() {
        ProgressBar progressBar = contentView.findViewById(R.id.dialog_progress_bar);
        // Only hides the bar; the last progress value is left on it.
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setPositiveButton(int resid, final DialogInterface.OnClickListener listener) {
        return setPositiveButton(getContext().getString(resid), listener);
    }

    public CustomDialog setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
        // Looks up the same right-button id as the dialogRightBtn field, so setSingleButton and
        // resetButton restyle the button set up here.
        TextView button = contentView.findViewById(R.id.dialogRightBtn);
        button.setText(text);
        button.setContentDescription(text + getContext().getResources().getString(R.string.button));
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(CustomDialog.this, WHICH_POSITIVE);
                }
                // The positive button closes only if the dialog is closable and positive closing
                // has not been turned off with setPositiveClosable(false).
                if (!mNonClosable && mPositiveClosable) {
                    try {
                        if (isShowing()) {
                            dismiss();
                        }
                    } catch (Exception ignore) {
                    }
                }
            }
        });
        return this;
    }

    /**
     * @param text           中间粗按钮
     */
    public CustomDialog setBottomButton(String text, final DialogInterface.OnClickListener onClickListner) {
        // Showing the bottom button hides the whole two-button row; this is not undone later.
        bottomBtn.setVisibility(View.VISIBLE);
        btnLayout.setVisibility(View.GONE);
        bottomBtn.setText(text);
        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListner != null) {
                    // The listener receives 0, the same value as WHICH_NEGATIVE, and the dialog
                    // never dismisses itself here, so closing is up to the listener.
                    onClickListner.onClick(CustomDialog.this, 0);
                }
            }
        });
        return this;
    }

    public boolean getNonClosable() {
        return mNonClosable;
    }

    public void setNonClose() {
        mNonClosable = true;
    }

    public void resetNonClose() {
        mNonClosable = false;
    }

    public void setPositiveClosable(boolean positiveClosable) {
        this.mPositiveClosable = positiveClosable;
    }

    @Override
    public void dismiss() {
        // Guards every close path, including direct calls from outside; while non-closable, the
        // call only logs. Otherwise BaseDialog.dismiss closes the dialog only if it is showing.
        if (!mNonClosable) {
            super.dismiss();
            GLog.i(TAG, "dismiss success");
        } else {
            GLog.i(TAG, "dismiss can't closeable");
        }
    }

    public void setLinkText(int resId, View.OnClickListener linkClickListener) {
        // Underlines the link text through its paint flags instead of through a text span.
        linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        linkText.getPaint().setAntiAlias(true);  //抗锯齿
        linkText.setVisibility(View.VISIBLE);
        linkText.setText(resId);
        linkText.setOnClickListener(linkClickListener);

    }

    public CustomDialog setSingleButton() {
        // Only the left button is hidden and the right one restyled; resetButton reverses both
        // changes.
        dialogLeftBtn.setVisibility(View.GONE);
        dialogRightBtn.setBackgroundResource(R.drawable.common_dialog_single_btn);
        return this;
    }

    public CustomDialog setEditText(String hint) {
        // A non-empty hint both shows the input box and sets its accessibility label; null or
        // empty hides it.
        if (!TextUtils.isEmpty(hint)) {
            edittext.setHint(hint);
            edittext.setContentDescription(hint);
            edittext.setVisibility(View.VISIBLE);
        } else {
            edittext.setVisibility(View.GONE);
        }
        return this;
    }

    public String getEditTextInput() {
        if (null != edittext) {
            // When nothing has been typed, the hint is returned in place of the input, so a hint
            // set by setEditText acts as the default value.
            return TextUtils.isEmpty(edittext.getText()) ? edittext.getHint().toString() : edittext.getText().toString();
        }
        return "";
    }

    public void resetButton() {
        dialogLeftBtn.setVisibility(View.VISIBLE);
        dialogRightBtn.setBackgroundResource(R.drawable.common_dialog_btn_right);
    }

    public CustomDialog initBanner(List<String> urlList) {
        if (dialogBanner != null) {
            // A null or empty list hides the banner; otherwise each url becomes one banner page.
            if (urlList != null && urlList.size() > 0) {
                dialogBanner.setVisibility(View.VISIBLE);
                dialogBanner.setViewFactory(new BannerView.ViewFactory() {
                    @Override
                    public View create(Object item, int position, ViewGroup container) {
                        return createBannerImage((String) item, position, container);
                    }

                    View createBannerImage(final String item, int position, final ViewGroup container) {
                        // The ImageView is returned at once and stays empty until its download
                        // finishes.
                        final ImageView imageView = new ImageView(container.getContext());
                        BaseGetRequest getRequest = new BaseGetRequest(item);
                        // Each page starts its own bitmap request through RequestCenter, with
                        // FIT_XY scaling and RGB_565 config.
                        RequestCenter.getInstance().get(getRequest, new BitmapReqCallback(0, 0, ImageView.ScaleType.FIT_XY,
                                Bitmap.Config.RGB_565) {
                            @Override
                            public void onSuccess(Object v) {
                                Bitmap result = (Bitmap) v;
                                showBitmap(result);
                            }

                            void showBitmap(Bitmap result) {
                                imageView.setImageBitmap(result);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }

                            @Override
                            public void onError(NetworkRequestError error) {
                                // A failure on any single url hides the whole banner, including
                                // pages that already loaded.
                                dialogBanner.setVisibility(View.GONE);
                            }
                        });
                        return imageView;
                    }
                });
                // The view factory is set before the data list and before start, so every page the
                // banner builds uses the loader above.
                dialogBanner.setDataList(urlList);
                dialogBanner.start();
            } else {
                dialogBanner.setVisibility(View.GONE);
            }
        }
        return this;
    }
}
