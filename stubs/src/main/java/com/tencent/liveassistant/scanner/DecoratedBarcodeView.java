// Stand-in for the scanner SDK's DecoratedBarcodeView: the camera view of the code scanner. There is no
// scanner engine here, so it shows nothing and finds no code.
package com.tencent.liveassistant.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class DecoratedBarcodeView extends FrameLayout {
    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanType(int scanType) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
