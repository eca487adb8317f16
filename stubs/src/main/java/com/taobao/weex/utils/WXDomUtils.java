// Stand-in for Weex's WXDomUtils: a component's content size (layout size less padding and border).
package com.taobao.weex.utils;

import com.taobao.weex.dom.CSSShorthand;
import com.taobao.weex.ui.component.WXComponent;

public class WXDomUtils {
    public static float getContentWidth(WXComponent component) {
        return component.getLayoutWidth()
                - edges(component, CSSShorthand.EDGE.LEFT) - edges(component, CSSShorthand.EDGE.RIGHT);
    }

    public static float getContentHeight(WXComponent component) {
        return component.getLayoutHeight()
                - edges(component, CSSShorthand.EDGE.TOP) - edges(component, CSSShorthand.EDGE.BOTTOM);
    }

    private static float edges(WXComponent component, CSSShorthand.EDGE edge) {
        return component.getPadding().get(edge) + component.getBorder().get(edge);
    }
}
