/*
 * A Weex text component that swaps the base text measurement for one that wraps each Spanned built
 * from the text in RichText before it is measured. The replacement is installed in the
 * constructor, so every instance measures its text this way.
 */
package com.tencent.jaltalor.weeximpl.component;

import android.text.Spanned;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.layout.measurefunc.TextContentBoxMeasurement;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXText;
import com.taobao.weex.ui.component.WXVContainer;
import com.tencent.jaltalor.component.danmaku.business.span.RichText;

public class WeexTextComponent extends WXText {


    public WeexTextComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicData) {
        super(instance, parent, basicData);
        // Set right after the base constructor, replacing whatever measurement the component held
        // until then.
        setContentBoxMeasurement(new RichTextMeasurement(this));
    }

    private static class RichTextMeasurement extends TextContentBoxMeasurement {

        public RichTextMeasurement(WXComponent wxComponent) {
            super(wxComponent);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected @NonNull
        Spanned createSpanned(String text) {
            // The base class still builds the Spanned from the text; this only wraps the result in
            // RichText.
            return new RichText(super.createSpanned(text));
        }
    }
}
