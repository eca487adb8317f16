package com.tencent.jaltalor.presentation.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Lets a web page pick one file through the system chooser and hands the chosen file (or null
 * on cancel) back to the page's callback.
 */
public class FileChooserHelper {

    private ValueCallback<Uri> mCallback;
    private int mRequestCode = -1;

    public void showFileChooser(Activity activity, int requestCode, ValueCallback<Uri> callback,
                                String acceptType, String capture) {
        if (mCallback != null) {
            mCallback.onReceiveValue(null);
        }
        mCallback = callback;
        mRequestCode = requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
        } catch (Exception e) {
            deliver(null);
        }
    }

    /** @return true when the result was the chooser's and went to the callback */
    public boolean doOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != mRequestCode || mCallback == null) {
            return false;
        }
        deliver(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        return true;
    }

    private void deliver(Uri uri) {
        ValueCallback<Uri> callback = mCallback;
        mCallback = null;
        if (callback != null) {
            callback.onReceiveValue(uri);
        }
    }
}
