/*
 * Builds CustomDialog instances in several shapes: two buttons, one button, a bottom button, an
 * edit field or banners. Each method creates a new dialog, sets the title and then the buttons,
 * and returns it without showing it. Only the overloads that set a negative button also call
 * setCanceledOnTouchOutside(false). The single-button, centered and bottom-button forms leave
 * outside taps to CustomDialog.
 */
package com.tencent.jaltalor.helper.util;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.view.Gravity;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;

import java.util.List;

/**
 * Factory methods for CustomDialog, all using the R.style.JaltaLorDialog theme. The two-button
 * overloads also block dismissal by touching outside the dialog.
 */
public class DialogUtil {

  /**
   * 创建默认标题的CustomDialog
   */
  public static CustomDialog createCustomDialog(Context context) {
    // Passes a null title and message, the cancel and ok string resources and no listeners to the
    // resource-id two-button overload below.
    return createCustomDialog(context, null, null, R.string.cancel, R.string.ok, null, null);
  }

  /**
   * 创建自定义选项文字和标题
   */
  public static CustomDialog createCustomDialog(Context context, String title, CharSequence message, int negativeButtonTextId, int positiveButtonTextId,
                                                OnClickListener positiveButtonClickListener, OnClickListener negativeButtonClickListener) {
    CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
    dialog.setTitle(title);
    dialog.setMessage(message);
    // The negative listener is the last parameter even though its label comes before the positive
    // label. Swapping them would wire each listener to the other button.
    dialog.setNegativeButton(negativeButtonTextId, negativeButtonClickListener);
    dialog.setPositiveButton(positiveButtonTextId, positiveButtonClickListener);
    dialog.setCanceledOnTouchOutside(false);//无法点击外面取消
    return dialog;
  }
  /**
   * 创建自定义选项文字和标题
   */
  public static CustomDialog createCustomDialog(Context context, String title, String message, String negativeButtonTextId, String positiveButtonTextId,
                                                OnClickListener positiveButtonClickListener, OnClickListener negativeButtonClickListener) {
    // Same steps as the overload above, but the labels are passed as plain strings.
    CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
    dialog.setTitle(title);
    dialog.setMessage(message);
    dialog.setNegativeButton(negativeButtonTextId, negativeButtonClickListener);
    dialog.setPositiveButton(positiveButtonTextId, positiveButtonClickListener);
    dialog.setCanceledOnTouchOutside(false);//无法点击外面取消
    return dialog;
  }

  /**
   * 创建自定义确认按钮文字和标题，取消按钮不带回调
   */
  public static CustomDialog createCustomDialog(Context context, String title, CharSequence message, int positiveButtonTextId, OnClickListener positiveButtonClickListener) {
    // Only the positive label and listener vary. DialogHelper's single-label resource-id forms
    // reach here, so they still show a cancel button.
    CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
    dialog.setTitle(title);
    dialog.setMessage(message);
    dialog.setNegativeButton(R.string.cancel, null);
    dialog.setPositiveButton(positiveButtonTextId, positiveButtonClickListener);
    dialog.setCanceledOnTouchOutside(false);//无法点击外面取消
    return dialog;
  }

  
  public static CustomDialog createSingleCustomDialog(Context context, String title, String message, int positiveButtonTextId, OnClickListener positiveButtonClickListener) {
    // Resolves the label with context.getString; an unknown resource id throws
    // Resources.NotFoundException before any dialog is built.
    return createSingleCustomDialog(context, title, message, context.getString(positiveButtonTextId), positiveButtonClickListener);
  }

  /**
   * Builds the dialog directly instead of delegating: the same single-button setup as the String
   * overload, plus centered message text through the dialogText field.
   */
  public static CustomDialog createSingleCustomDialogCenter(Context context, String title, String message, int positiveButtonTextId, OnClickListener positiveButtonClickListener) {
    CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
    dialog.setTitle(title);  
    dialog.setMessage(message);
    dialog.setSingleButton();
    dialog.dialogText.setGravity(Gravity.CENTER);
    dialog.setPositiveButton(context.getString(positiveButtonTextId), positiveButtonClickListener);
    return dialog;
  }
  
  /**
   * 创建自定义选项文字和标题，没有取消按钮
   */
  public static CustomDialog createSingleCustomDialog(Context context, String title, String message, String positiveButtonTextId, OnClickListener positiveButtonClickListener) {
    CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
    dialog.setTitle(title);
    dialog.setMessage(message);
    // setSingleButton comes before setPositiveButton, as in the centered form; outside taps are
    // not blocked here.
    dialog.setSingleButton();
    dialog.setPositiveButton(positiveButtonTextId, positiveButtonClickListener);
    return dialog;
  }

  /**
   * 创建自定义选项文字和标题
   */
  public static CustomDialog createCustomDialog(Context context, String title, String message) {
    CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
    dialog.setTitle(title);
    dialog.setMessage(message);
    // Fixed cancel and ok labels with no listeners; DialogHelper.createDialog(context, title,
    // message) lands here.
    dialog.setNegativeButton(R.string.cancel, null);
    dialog.setPositiveButton(R.string.ok, null);
    dialog.setCanceledOnTouchOutside(false);//无法点击外面取消
    return dialog;
  }

  /**
   * 创建自定义选项文字和标题
   */
  public static CustomDialog createCustomDialog(Context context, List<String> banners, String title, String message, int negativeButtonTextId, int positiveButtonTextId,
                                                OnClickListener positiveButtonClickListener, OnClickListener negativeButtonClickListener) {
    CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
    dialog.setTitle(title);
    dialog.setMessage(message);
    dialog.setNegativeButton(negativeButtonTextId, negativeButtonClickListener);
    dialog.setPositiveButton(positiveButtonTextId, positiveButtonClickListener);
    dialog.setCanceledOnTouchOutside(false);//无法点击外面取消
    // Banners are set up only for a non-empty list; a null or empty list leaves the dialog without
    // them.
    if(banners != null && banners.size() > 0) {
      dialog.initBanner(banners);
    }
    return dialog;
  }
  
  
  /**
   * 创建自定义选项文字和标题，没有取消按钮
   */
  public static CustomDialog createCustomDialog(Context context, String title, String message, String positiveButtonTextId, OnClickListener positiveButtonClickListener) {
    CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
    dialog.setTitle(title);
    dialog.setMessage(message);
    // Uses setBottomButton instead of the negative and positive buttons, so this form has one
    // bottom button and no outside-tap blocking.
    dialog.setBottomButton(positiveButtonTextId, positiveButtonClickListener);
    return dialog;
  }

  /**
   * 创建一个输入类型的dialog
   */
  public static CustomDialog createInputDialog(Context context, String title, String defaultHintText, String positiveButtonText, OnClickListener positiveButtonClickListener) {
    CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
    dialog.setTitle(title);
    // defaultHintText goes to setEditText and no message is set. The positive label is a plain
    // string, while the cancel label is the string resource.
    dialog.setEditText(defaultHintText);
    dialog.setNegativeButton(R.string.cancel, null);
    dialog.setPositiveButton(positiveButtonText, positiveButtonClickListener);
    dialog.setCanceledOnTouchOutside(false);//无法点击外面取消
    return dialog;
  }
  
}
