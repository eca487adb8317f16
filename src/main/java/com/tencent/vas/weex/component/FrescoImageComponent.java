/*
 * Weex image component whose host is a FrescoImageView linked back to it. When layout gives the
 * element a positive size, a URL left in pendingUrl is handed once to the registered image loader
 * adapter with this instance's id; otherwise it waits for a later layout.
 */
package com.tencent.vas.weex.component;

import android.content.Context;
import android.widget.ImageView;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXImage;
import com.taobao.weex.ui.component.WXVContainer;
import com.tencent.vas.weex.view.FrescoImageView;

/**
 * The img/image component shown by a FrescoImageView. An image that the loader could not size
 * yet waits in pendingUrl and is loaded once the element gets its size.
 */
public class FrescoImageComponent extends WXImage {
    public String pendingUrl;

    public FrescoImageComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected ImageView initComponentHostView(Context context) {
        FrescoImageView view = new FrescoImageView(context);
        // Gives the view a reference back to this component.
        view.setComponent(this);
        return view;
    }

    @Override
    public void setLayoutSize(float width, float height) {
        super.setLayoutSize(width, height);
        IWXImgLoaderAdapter adapter = WXSDKManager.getInstance().getIWXImgLoaderAdapter();
        // All five conditions must hold; if any fails, pendingUrl is kept and tried again on the
        // next layout call.
        if (pendingUrl != null && width > 0 && height > 0 && getHostView() != null && adapter != null) {
            String url = pendingUrl;
            // Cleared before the load so that a repeated layout with the same size does not start
            // it twice.
            pendingUrl = null;
            WXImageStrategy strategy = new WXImageStrategy();
            strategy.instanceId = getInstance().getInstanceId();
            adapter.setImage(url, getHostView(), WXImageQuality.AUTO, strategy);
        }
    }
}
