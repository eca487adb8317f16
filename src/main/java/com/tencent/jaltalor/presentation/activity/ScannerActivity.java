/*
 * onCreate shows only a plain text view carrying a scanner-disabled message, and tapping that text
 * closes the activity. init holds the full scanner setup: it inflates the scanner layout, applies
 * the scan type from the intent, hands the intent and saved state to a CaptureManager and starts
 * decoding. It also pads the title bar to sit under a translucent status bar. The lifecycle,
 * state-saving and key callbacks forward to the capture manager and scanner view only when those
 * fields are set.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.liveassistant.scanner.CaptureManager;
import com.tencent.liveassistant.scanner.DecoratedBarcodeView;
import com.tencent.jaltalor.R;

/**
 * 二维码扫描界面
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class ScannerActivity extends BaseActivity {
    private CaptureManager mCapture;
    /**
     * Intent extra key for the scan type, which is read as an int.
     */
    public static final String KEY_SCAN_TYPE = "KeyScanType";
    public static final String RESULT = "SCAN_RESULT";
    private int mScanType = 0;
    private DecoratedBarcodeView mBarcodeScannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(R.string.scanner_disable);
        // The text view takes the left title-button id so that the findViewById call below finds
        // this same view.
        textView.setId(R.id.ivTitleBtnLeft);
        setContentView(textView);
        TextView textViewTitleBack = (TextView) findViewById(R.id.ivTitleBtnLeft);
        textViewTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void init(Bundle savedInstanceState){
        setContentView(R.layout.activity_scanner);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which matches the field's initial value.
        mScanType = intent.getIntExtra(KEY_SCAN_TYPE, 0);
        mBarcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        mBarcodeScannerView.setScanType(mScanType);
        mCapture = new CaptureManager(this, mBarcodeScannerView);
        // The capture manager receives the launch intent and the saved state before decode is
        // called.
        mCapture.initializeFromIntent(getIntent(), savedInstanceState);
        mCapture.decode();
        if(ImmersiveUtils.isSupporImmersive() == 1) {
            LinearLayout scanner_title_root = (LinearLayout)findViewById(R.id.scanner_title_root);
            //Android 4.4以上全屏透明状态栏
            Window window = this.getWindow();
            // The status bar is made translucent only when immersive mode is reported as supported
            // (value 1).
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // For a visible title root, the height becomes the title bar height plus the status
            // bar height, and the same status bar height is applied as top padding. This keeps the
            // title content below the translucent bar. Example: a 48 px title and a 24 px status
            // bar give a 72 px root with 24 px of top padding.
            if(scanner_title_root.getVisibility() == View.VISIBLE)   {
                RelativeLayout.LayoutParams titleRlp= (RelativeLayout.LayoutParams) scanner_title_root.getLayoutParams();
                titleRlp.height = getResources().getDimensionPixelSize(R.dimen.title_bar_height) + ImmersiveUtils.getStatusBarHeight(this);
                scanner_title_root.setPadding(0,ImmersiveUtils.getStatusBarHeight(this),0,0);
            }
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        if (mCapture!=null){
            mCapture.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCapture!=null){
            mCapture.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCapture!=null){
            mCapture.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCapture!=null){
            mCapture.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mBarcodeScannerView != null) {
            // The scanner view gets the key first, and the base handling runs only if the scanner
            // view does not consume it.
            return mBarcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
