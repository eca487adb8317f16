/*
 * Builds CustomDialog instances, one new dialog per call, configured through CustomDialog's
 * chained setters. None of these methods calls show, so the caller decides when to display the
 * dialog. The overloads differ in how the texts arrive (resource ids or strings), whether the
 * message may be a CharSequence, and which buttons appear: a negative and positive pair, one
 * single button, a bottom button, or an input field with a pair. The single-button and
 * bottom-button factories never call setCanceledOnTouchOutside; all the others pass false.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.tencent.jaltalor.widget.R;

import java.util.List;

/**
 * Factory methods: every dialog uses the JaltaLorDialog style, and most cannot be closed by touching
 * outside them.
 */
public class DialogUtil {
    public static CustomDialog createCustomDialog(Context context) {
        // Delegates with a null title and message and no listeners, so the pair shows the cancel
        // and ok strings and neither button has a listener.
        return createCustomDialog(context, null, null, R.string.cancel, R.string.ok, null, null);
    }

    /**
     * The listeners come positive first, although the button ids come negative first; swapping the
     * two listener arguments would wire each listener to the other button.
     */
    public static CustomDialog createCustomDialog(Context context, String title,
                                                  String msg, int negative_res,
                                                  int positive_res, DialogInterface.OnClickListener positiveListener,
                                                  DialogInterface.OnClickListener negativeListener) {
        CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
        dialog.setTitle(title).setMessage(msg)
                .setNegativeButton(negative_res, negativeListener)
                .setPositiveButton(positive_res, positiveListener)
                .setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Same steps as the String overload, but the message is passed as a CharSequence, so a caller
     * can supply styled text instead of a plain String.
     */
    public static CustomDialog createCustomDialog(Context context, String title,
                                                  CharSequence csMsg, int negative_res,
                                                  int positive_res, DialogInterface.OnClickListener positiveListener,
                                                  DialogInterface.OnClickListener negativeListener) {
        CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
        dialog.setTitle(title).setMessage(csMsg)
                .setNegativeButton(negative_res, negativeListener)
                .setPositiveButton(positive_res, positiveListener)
                .setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The labels come as text rather than resource ids: the negative label is any CharSequence,
     * but the positive one must be a String.
     */
    public static CustomDialog createCustomDialog(Context context, String title,
                                                  CharSequence csMsg, CharSequence negativeString,
                                                  String positiveString, DialogInterface.OnClickListener positiveListener,
                                                  DialogInterface.OnClickListener negativeListener) {
        CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
        dialog.setTitle(title).setMessage(csMsg)
                .setNegativeButton(negativeString, negativeListener)
                .setPositiveButton(positiveString, positiveListener)
                .setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The negative button is always the cancel string with no listener; the caller chooses only
     * positive_res and its listener.
     */
    public static CustomDialog createCustomDialog(Context context, String title,
                                                  String msg, int positive_res,
                                                  DialogInterface.OnClickListener positiveListener) {
        CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
        dialog.setTitle(title).setMessage(msg)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(positive_res, positiveListener)
                .setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static CustomDialog createSingleCustomDialog(Context context, String title,
                                                        String msg, int positive_res,
                                                        DialogInterface.OnClickListener positiveListener) {
        // Resolves the id to its string here and reuses the String overload, so both forms build
        // the same dialog.
        return createSingleCustomDialog(context, title, msg, context.getString(positive_res), positiveListener);
    }

    public static CustomDialog createSingleCustomDialog(Context context, String title,
                                                        String msg, String positive_res,
                                                        DialogInterface.OnClickListener positiveListener) {
        CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
        // Uses setSingleButton in place of a negative button. Because setCanceledOnTouchOutside is
        // not called, whether an outside touch closes this dialog is left to CustomDialog's own
        // default.
        dialog.setTitle(title).setMessage(msg)
                .setSingleButton()
                .setPositiveButton(positive_res, positiveListener);
        return dialog;
    }


    /**
     * Both buttons use the cancel and ok strings, and neither has a listener.
     */
    public static CustomDialog createCustomDialog(Context context, String title,
                                                  String msg) {
        CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
        dialog.setTitle(title).setMessage(msg)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, null)
                .setCanceledOnTouchOutside(false);
        return dialog;
    }


    public static CustomDialog createCustomDialog(Context context, List<String> urlList, String title,
                                                  String msg, int negative_res,
                                                  int positive_res, DialogInterface.OnClickListener positiveListener,
                                                  DialogInterface.OnClickListener negativeListener) {
        // Built like the resource-id pair overload; urlList then goes to initBanner after the
        // title, message and buttons are set.
        CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
        dialog.setTitle(title).setMessage(msg)
                .setNegativeButton(negative_res, negativeListener)
                .setPositiveButton(positive_res, positiveListener)
                .setCanceledOnTouchOutside(false);
        dialog.initBanner(urlList);
        return dialog;
    }

    /**
     * Uses setBottomButton instead of the negative and positive pair and, like the single-button
     * factory, leaves outside-touch closing unset.
     */
    public static CustomDialog createCustomDialog(Context context, String title, String msg, String buttonText,
                                                  final DialogInterface.OnClickListener onClickListener) {
        CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
        dialog.setTitle(title).setMessage(msg)
                .setBottomButton(buttonText, onClickListener);
        return dialog;
    }

    /**
     * setEditText(hint) takes the message's place, so the title is followed by an input with that
     * hint; positive_res is a String label here, not a resource id.
     */
    public static CustomDialog createInputDialog(Context context, String title, String hint,
                                                 String positive_res,
                                                 DialogInterface.OnClickListener positiveListener) {
        CustomDialog dialog = new CustomDialog(context, R.style.JaltaLorDialog);
        dialog.setTitle(title).setEditText(hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(positive_res, positiveListener)
                .setCanceledOnTouchOutside(false);
        return dialog;
    }

}
