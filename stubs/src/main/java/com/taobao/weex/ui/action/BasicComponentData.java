// Stand-in for Weex's BasicComponentData: a component's ref, type, parent and attributes.
package com.taobao.weex.ui.action;

import android.view.View;

import com.taobao.weex.dom.WXAttr;

public class BasicComponentData<T extends View> {
    public String mRef;
    public String mComponentType;
    public String mParentRef;
    private final WXAttr attrs = new WXAttr();

    public BasicComponentData(String ref, String componentType, String parentRef) {
        mRef = ref;
        mComponentType = componentType;
        mParentRef = parentRef;
    }

    public WXAttr getAttrs() {
        return attrs;
    }
}
