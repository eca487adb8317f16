// Stand-in for Weex's WXText: the <text> component, measured by TextContentBoxMeasurement.
package com.taobao.weex.ui.component;

import android.widget.TextView;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.layout.measurefunc.TextContentBoxMeasurement;
import com.taobao.weex.ui.action.BasicComponentData;

public class WXText extends WXComponent<TextView> {
    public WXText(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
        setContentBoxMeasurement(new TextContentBoxMeasurement(this));
    }
}
