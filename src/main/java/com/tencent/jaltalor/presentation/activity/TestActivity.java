/*
 * Debug entry screen that inflates its layout and then closes itself within onCreate; scanner
 * results (request code 1000) are logged and passed to the widget model when that field is set.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.viewmodels.test.TestWidgetModel;

/**
 * 测试用的,请勿删除
 */
@ClassMetaLists(
        tags = "test"
        , main = "调试入口页面")
@SuppressLint("HardcodedStringDetector")
public class TestActivity extends IphoneTitleBarActivity {

    private static final String TAG = "TestActivity";
    /**
     * 扫码页面requestCode
     */
    public static final int REQUEST_CODE_SCANNER = 1000;
    private TestWidgetModel mTestWidgetMode;

    @SuppressLint("CustomError")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Runs right after the layout is set, so the activity finishes during the same onCreate
        // call.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GLog.i(TAG, "requestCode = " + requestCode);
        // Only results for the scanner request code reach the model, and only when the model is
        // non-null; other results are only logged.
        if (requestCode == REQUEST_CODE_SCANNER && mTestWidgetMode != null) {
            mTestWidgetMode.handleResult(resultCode, data);
        }
    }
}
