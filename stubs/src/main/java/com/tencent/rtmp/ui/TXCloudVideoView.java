// Stand-in for the LiteAV SDK's TXCloudVideoView: the view a live player renders into, here a FrameLayout holding
// a TextureView whose surface the player draws on.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private TextureView textureView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The surface the player draws on; null after onDestroy. */
    public TextureView getVideoView() {
        return textureView;
    }

    /** Drops the rendering surface; the view shows nothing afterwards. */
    public void onDestroy() {
        removeAllViews();
        textureView = null;
    }
}
