/*
 * A SwitchButton that also stores a test id through Weex's IWXTest interface; WeexSwitchComponent
 * uses it as its host view.
 */
package com.tencent.jaltalor.weeximpl.component;

import android.content.Context;
import android.util.AttributeSet;

import com.kyleduo.switchbutton.SwitchButton;
import com.taobao.weex.ui.view.IWXTest;

/**
 * 支持getTestId的SwitchButton
 */

public class JaltaLorWXSwitchButton extends SwitchButton implements IWXTest {
    /**
     * Starts empty and is returned exactly as stored; setTestId accepts any value, null included.
     */
    private String mTest = "";

    public JaltaLorWXSwitchButton(Context context) {
        super(context);
    }

    public JaltaLorWXSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JaltaLorWXSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTestId() {
        return mTest;
    }

    @Override
    public void setTestId(String testId) {
        mTest = testId;
    }
}
