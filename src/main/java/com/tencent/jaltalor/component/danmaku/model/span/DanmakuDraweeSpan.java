package com.tencent.jaltalor.component.danmaku.model.span;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * A span that shows an image from a url (or a res:// uri) in a line of text, loaded through
 * Fresco while a view shows the text. It is draweeHeight high and as wide as the image's aspect
 * ratio makes it, at least minWidth; setDraweeBounds fixes both sides instead. Until the image
 * arrives, the placeholder (transparent unless given) holds the place. Animated images play when
 * showAnim is set. The image can be clipped to rounded corners or to a circle, on whose outside
 * the overlay color is painted.
 */
public class DanmakuDraweeSpan extends BaseDynamicSpan {
    private final String url;
    private final boolean showAnim;
    private final boolean isCircle;
    private final boolean useOverlay;
    private int cornerRadius;
    private int overlayColor = Color.TRANSPARENT;

    private int draweeHeight;
    private int minWidth;
    private int fixedWidth;
    private int fixedHeight;
    private float aspectRatio;

    private final Drawable placeholder;
    private final ForwardingDrawable actualDrawable;
    private DraweeHolder<GenericDraweeHierarchy> holder;
    private View attachedView;

    public DanmakuDraweeSpan(String url) {
        this(url, false);
    }

    public DanmakuDraweeSpan(String url, boolean showAnim) {
        this(url, null, showAnim, false, false);
    }

    public DanmakuDraweeSpan(String url, int cornerRadius) {
        this(url, false);
        this.cornerRadius = cornerRadius;
    }

    public DanmakuDraweeSpan(String url, boolean showAnim, boolean isCircle, boolean useOverlay) {
        this(url, null, showAnim, isCircle, useOverlay);
    }

    public DanmakuDraweeSpan(String url, Drawable placeholder, boolean showAnim, boolean isCircle) {
        this(url, placeholder, showAnim, isCircle, false);
    }

    private DanmakuDraweeSpan(String url, Drawable placeholder, boolean showAnim, boolean isCircle, boolean useOverlay) {
        super(ALIGN_BOTTOM);
        this.url = url == null ? "" : url;
        this.showAnim = showAnim;
        this.isCircle = isCircle;
        this.useOverlay = useOverlay;
        this.placeholder = placeholder != null ? placeholder : new ColorDrawable(Color.TRANSPARENT);
        actualDrawable = new ForwardingDrawable(this.placeholder);
        updateBounds();
    }

    public void setDraweeHeight(int draweeHeight) {
        this.draweeHeight = draweeHeight;
        updateBounds();
    }

    public int getDraweeHeight() {
        return draweeHeight;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        updateBounds();
    }

    public int getMinWidth() {
        return minWidth;
    }

    /** Fixes the size of the image, whatever its own size. */
    public void setDraweeBounds(int width, int height) {
        fixedWidth = width;
        fixedHeight = height;
        updateBounds();
    }

    /** The color painted around a circle image (only for spans made with useOverlay). */
    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    private void updateBounds() {
        int height;
        int width;
        if (fixedWidth > 0 && fixedHeight > 0) {
            width = fixedWidth;
            height = fixedHeight;
        } else {
            height = draweeHeight > 0 ? draweeHeight : Math.max(placeholder.getBounds().height(), 0);
            width = aspectRatio > 0 ? Math.round(height * aspectRatio) : Math.max(placeholder.getBounds().width(), height);
            width = Math.max(width, minWidth);
        }
        actualDrawable.setBounds(0, 0, width, height);
    }

    @Override
    public Drawable getDrawable() {
        return actualDrawable;
    }

    /** Starts loading for the view that shows the text; a span serves one view at a time. */
    @Override
    public void onAttach(View view) {
        if (view == null) {
            return;
        }
        if (attachedView != view) {
            attachedView = view;
            actualDrawable.setCallback(view);
        }
        if (holder == null) {
            holder = DraweeHolder.create(buildHierarchy(view), view.getContext());
        }
        if (!TextUtils.isEmpty(url)) {
            holder.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(url))
                    .setAutoPlayAnimations(showAnim)
                    .setOldController(holder.getController())
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            if (imageInfo != null && imageInfo.getHeight() > 0) {
                                aspectRatio = imageInfo.getWidth() / (float) imageInfo.getHeight();
                            }
                            Drawable top = holder.getTopLevelDrawable();
                            actualDrawable.setCurrent(top);
                            updateBounds();
                            if (attachedView != null) {
                                attachedView.requestLayout();
                                attachedView.invalidate();
                            }
                        }
                    })
                    .build());
        }
        holder.onAttach();
    }

    /** For a danmaku view: attaches to it when it is a View. */
    public void onAttach(Object danmakuView, Object danmaku) {
        if (danmakuView instanceof View) {
            onAttach((View) danmakuView);
        }
    }

    @Override
    public void onDetach() {
        if (holder != null) {
            holder.onDetach();
        }
        actualDrawable.setCallback(null);
        actualDrawable.setCurrent(placeholder);
        attachedView = null;
    }

    private GenericDraweeHierarchy buildHierarchy(View view) {
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(view.getResources())
                .setPlaceholderImage(placeholder)
                .setFadeDuration(0);
        if (isCircle) {
            RoundingParams rounding = RoundingParams.asCircle();
            if (useOverlay) {
                rounding.setOverlayColor(overlayColor);
            }
            builder.setRoundingParams(rounding);
        } else if (cornerRadius > 0) {
            builder.setRoundingParams(RoundingParams.fromCornersRadius(cornerRadius));
        }
        return builder.build();
    }
}
