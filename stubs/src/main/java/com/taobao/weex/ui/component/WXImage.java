// Stand-in for Weex's WXImage: the <image> component; its "src" is loaded by the app's IWXImgLoaderAdapter.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.widget.ImageView;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.view.WXImageView;

public class WXImage extends WXComponent<ImageView> {
    /** A host view that knows the size of the image it shows. */
    public interface Measurable {
        int getNaturalWidth();

        int getNaturalHeight();
    }

    public WXImage(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected ImageView initComponentHostView(Context context) {
        WXImageView view = new WXImageView(context);
        view.holdComponent(this);
        return view;
    }

    /** Called by the host view once its image is set; the "load" event would go to the page. */
    public void readyToRender() {
    }
}
