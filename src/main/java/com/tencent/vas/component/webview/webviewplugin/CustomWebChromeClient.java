/*
 * Shows each page alert() as an AlertDialog built on the web view's context and keeps every dialog
 * it created in a list. clearDialogs dismisses those still showing and empties the list.
 */
package com.tencent.vas.component.webview.webviewplugin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The web views' chrome client: shows a page's alert() as a dialog and closes the open dialogs
 * when the page goes away (clearDialogs).
 */
public class CustomWebChromeClient extends WebChromeClient {
    /**
     * Dialogs are added only in onJsAlert and removed only by clearDialogs, so dismissed ones stay
     * listed until then.
     */
    private final List<Dialog> mDialogs = new ArrayList<>();

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Without a view there is no context for a dialog; false leaves the alert to the web
        // view's default handling.
        if (view == null) {
            return false;
        }
        Dialog dialog = new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // OK confirms the JsResult; cancelling the dialog cancels it instead.
                        result.confirm();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        result.cancel();
                    }
                })
                .create();
        mDialogs.add(dialog);
        dialog.show();
        // true tells the web view that this client handled the alert and will answer the result.
        return true;
    }

    public void clearDialogs() {
        for (Dialog dialog : mDialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // The list is cleared after the loop rather than inside it, which avoids modifying it
        // during iteration.
        mDialogs.clear();
    }
}
