/*
 * Fires the ClickableSpan under the finger and reports every touch event as handled. Down and up
 * events are mapped to a character offset in the text layout, and the first span at that offset
 * gets onClick on ACTION_UP only. The base LinkMovementMethod never sees any event, because every
 * branch returns true and super is not called. getInstance creates one shared instance lazily and
 * then reuses it.
 */
package com.tencent.jaltalor.helper.textview;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class NoScrollLinkMovementMethod extends LinkMovementMethod {

    private static NoScrollLinkMovementMethod sInstance;

    public static NoScrollLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new NoScrollLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        boolean res = true;
        // 检查点击在哪个 ClickableSpan
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Padding is removed and scroll added to get layout coordinates; e.g. y=50 with top
            // padding 10 and scrollY 30 gives layout y=70.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] urls = buffer.getSpans(off, off, ClickableSpan.class);
            if (urls.length == 0) {
                res = true;
            } else {
                // 返回true, 让 TextView 不再处理, 避免滚动
                res = true;
                // 点击后处理事件
                if (action == MotionEvent.ACTION_UP) {
                    urls[0].onClick(widget);
                }
            }
        }
        return res;
    }
}
