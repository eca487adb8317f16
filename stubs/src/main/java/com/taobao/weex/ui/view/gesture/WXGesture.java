// Stand-in for Weex's WXGesture: the touch handler of a component that listens for gesture events; the events go to
// the page's JavaScript, so the stand-in consumes none.
package com.taobao.weex.ui.view.gesture;

import android.view.MotionEvent;
import android.view.View;

public class WXGesture implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
