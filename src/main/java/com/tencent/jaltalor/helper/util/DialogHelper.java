/*
 * Static pass-throughs to DialogUtil that keep no state and show nothing; each returns the dialog
 * DialogUtil builds. Several names map to one DialogUtil overload. createCustomDialog,
 * createTwoButtonDialog and the two-label createConfirmDialog give the same two-button dialog as
 * the matching createDialog, and the confirm, alert and tip forms with a String label share one
 * single-button call.
 */
package com.tencent.jaltalor.helper.util;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;

/**
 * The dialog forms the pages ask for, built on {@link DialogUtil}. Two-button forms take the
 * negative label before the positive one and the positive listener before the negative one, as
 * DialogUtil does. Single-button forms (confirm, alert, tip) show only the positive button.
 */
public class DialogHelper {

  /** An empty dialog (cancel/ok labels, no listeners) for the caller to fill. */
  public static CustomDialog createDialog(Context context) {
    return DialogUtil.createCustomDialog(context);
  }

  /**
   * Gives the same result as createDialog(context): an empty two-button dialog.
   */
  public static CustomDialog createBuilder(Context context) {
    return DialogUtil.createCustomDialog(context);
  }

  /**
   * Title and message with cancel and ok labels and no listeners; outside taps cannot dismiss it.
   */
  public static CustomDialog createDialog(Context context, String title, String message) {
    return DialogUtil.createCustomDialog(context, title, message);
  }

  /**
   * Adds a cancel button with no listener beside the positive one, so this is a two-button dialog
   * even though it takes one label.
   */
  public static CustomDialog createDialog(Context context, String title, CharSequence message, int positiveButtonTextId,
                                          OnClickListener positiveListener) {
    return DialogUtil.createCustomDialog(context, title, message, positiveButtonTextId, positiveListener);
  }

  /**
   * The String label selects a different DialogUtil overload than the resource-id form above. That
   * overload gives a single bottom button, with no cancel button and no outside-tap blocking.
   */
  public static CustomDialog createDialog(Context context, String title, String message, String positiveButtonText,
                                          OnClickListener positiveListener) {
    return DialogUtil.createCustomDialog(context, title, message, positiveButtonText, positiveListener);
  }

  /**
   * Two-button form with resource-id labels; outside taps cannot dismiss it.
   */
  public static CustomDialog createDialog(Context context, String title, CharSequence message, int negativeButtonTextId,
                                          int positiveButtonTextId, OnClickListener positiveListener, OnClickListener negativeListener) {
    return DialogUtil.createCustomDialog(context, title, message, negativeButtonTextId, positiveButtonTextId,
        positiveListener, negativeListener);
  }

  /**
   * String-label twin of the form above; labels are used as given, not looked up as resources.
   */
  public static CustomDialog createDialog(Context context, String title, String message, String negativeButtonText,
                                          String positiveButtonText, OnClickListener positiveListener, OnClickListener negativeListener) {
    return DialogUtil.createCustomDialog(context, title, message, negativeButtonText, positiveButtonText,
        positiveListener, negativeListener);
  }

  /**
   * Identical to the resource-id createDialog with one label.
   */
  public static CustomDialog createCustomDialog(Context context, String title, CharSequence message, int positiveButtonTextId,
                                                OnClickListener positiveListener) {
    return DialogUtil.createCustomDialog(context, title, message, positiveButtonTextId, positiveListener);
  }

  public static CustomDialog createCustomDialog(Context context, String title, CharSequence message, int negativeButtonTextId,
                                                int positiveButtonTextId, OnClickListener positiveListener, OnClickListener negativeListener) {
    return DialogUtil.createCustomDialog(context, title, message, negativeButtonTextId, positiveButtonTextId,
        positiveListener, negativeListener);
  }

  /**
   * Same DialogUtil call as the two-label resource-id createDialog and createCustomDialog.
   */
  public static CustomDialog createTwoButtonDialog(Context context, String title, CharSequence message, int negativeButtonTextId,
                                                   int positiveButtonTextId, OnClickListener positiveListener, OnClickListener negativeListener) {
    return DialogUtil.createCustomDialog(context, title, message, negativeButtonTextId, positiveButtonTextId,
        positiveListener, negativeListener);
  }

  /**
   * Unlike the single-label createConfirmDialog below, this overload builds a two-button dialog.
   */
  public static CustomDialog createConfirmDialog(Context context, String title, CharSequence message, int negativeButtonTextId,
                                                 int positiveButtonTextId, OnClickListener positiveListener, OnClickListener negativeListener) {
    return DialogUtil.createCustomDialog(context, title, message, negativeButtonTextId, positiveButtonTextId,
        positiveListener, negativeListener);
  }

  /**
   * Same DialogUtil call as createAlertDialog and createTipDialog; buttonText is used as given.
   */
  public static CustomDialog createConfirmDialog(Context context, String title, String message, String buttonText,
                                                 OnClickListener listener) {
    return DialogUtil.createSingleCustomDialog(context, title, message, buttonText, listener);
  }

  /**
   * Resolves buttonTextId through context.getString, then builds the same single-button dialog as
   * createConfirmDialog.
   */
  public static CustomDialog createConfirmDialogWithButtonRes(Context context, String title, String message, int buttonTextId,
                                                              OnClickListener listener) {
    return DialogUtil.createSingleCustomDialog(context, title, message, buttonTextId, listener);
  }

  public static CustomDialog createAlertDialog(Context context, String title, String message, String buttonText,
                                               OnClickListener listener) {
    return DialogUtil.createSingleCustomDialog(context, title, message, buttonText, listener);
  }

  public static CustomDialog createTipDialog(Context context, String title, String message, String buttonText,
                                             OnClickListener listener) {
    return DialogUtil.createSingleCustomDialog(context, title, message, buttonText, listener);
  }
}
