/*
 * Static binding setters that put an image url into a Fresco drawee view, or a rank medal into an
 * ImageView. Most overloads funnel into the private load. For an empty url, load clears the view.
 * Otherwise it builds an ImageRequest with an optional ResizeOptions and an optional
 * low-resolution request, then installs a new controller that is handed the view's old one. resize
 * and setRadius apply only positive values, so a zero size decodes unsized and a zero radius
 * leaves the hierarchy's rounding as it was. The local-file overload and the medal setters work
 * without load.
 */
package com.tencent.jaltalor.presentation.viewmodels;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

/**
 * Image setters for the data-binding layouts: load a url into a drawee view, optionally resized
 * to width x height (when both are positive) and rounded by a corner radius (when positive).
 */
public class DraweeBindingAdapter {

    /**
     * Indexed by zero-based place, so index 0 is the first-place icon; the array's length of 3
     * bounds setImageByIndex.
     */
    private static final int[] RANK_ICONS = {R.drawable.circle_team_rank_1, R.drawable.circle_team_rank_2,
            R.drawable.circle_team_rank_3};

    public static void loadImage(SimpleDraweeView view, String url) {
        load(view, url, null, null);
    }

    public static void loadImage(SimpleDraweeView view, String url, ResizeOptions resize) {
        load(view, url, resize, null);
    }

    /** A local picture; the time (e.g. its modification time) makes a changed file load anew. */
    public static void loadImage(SimpleDraweeView view, String url, long time) {
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
            return;
        }
        Uri uri = url.startsWith("/") ? Uri.fromFile(new java.io.File(url)) : Uri.parse(url);
        if (time != 0) {
            // A new time gives a new uri, e.g. t=1700 then t=1800, so the image cache keyed by the
            // uri sees a new key and loads the changed file again; time 0 keeps the plain uri.
            uri = uri.buildUpon().appendQueryParameter("t", String.valueOf(time)).build();
        }
        view.setImageURI(uri);
    }

    public static void loadImage(SimpleDraweeView view, String url, int width, int height, float radius) {
        // A radius of 0 or less sets nothing, so the view keeps any rounding it already had.
        setRadius(view, radius);
        load(view, url, resize(width, height), null);
    }

    public static void loadImage(SimpleDraweeView view, String url, Drawable placeholder, int width, int height) {
        if (view == null) {
            return;
        }
        // Set even when the url is empty, before load clears the image.
        view.getHierarchy().setPlaceholderImage(placeholder);
        load(view, url, resize(width, height), null);
    }

    public static void loadImageWithOverlay(SimpleDraweeView view, String url, Drawable overlay) {
        if (view == null) {
            return;
        }
        // Nothing here resets the overlay, so it stays on the hierarchy for later loads into the
        // same view.
        view.getHierarchy().setOverlayImage(overlay);
        load(view, url, null, null);
    }

    public static void loadResizedImage(SimpleDraweeView view, String url, int width, int height, float radius) {
        loadImage(view, url, width, height, radius);
    }

    /** Shows a small version of the image first, then the full one. */
    public static void loadUrlWithThumbnail(SimpleDraweeView view, String url, int width, int height, float radius) {
        setRadius(view, radius);
        // The thumbnail is the same url decoded at most 100x100 and passed as the controller's
        // low-res request; an empty url builds no request and load clears the view.
        ImageRequest low = TextUtils.isEmpty(url) ? null
                : ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(new ResizeOptions(100, 100)).build();
        load(view, url, resize(width, height), low);
    }

    public static void setImageUrl(SimpleDraweeView view, String url, int width, int height, float radius) {
        loadImage(view, url, width, height, radius);
    }

    public static void setImageUri(SimpleDraweeView view, String url, int width, int height, float radius) {
        loadImage(view, url, width, height, radius);
    }

    public static void setImage(SimpleDraweeView view, String url, int width, int height, float radius) {
        loadImage(view, url, width, height, radius);
    }

    public static void itemUrl(SimpleDraweeView view, String url, int width, int height, float radius) {
        loadImage(view, url, width, height, radius);
    }

    public static void setBackground(View view, Drawable background) {
        if (view != null) {
            view.setBackground(background);
        }
    }

    /** Medal of the first three places (index 0 to 2); other places show none. */
    public static void setImageByIndex(ImageView view, int index) {
        // Both bounds are checked, so a negative index, such as rank 0 from setRankIcon, hides the
        // view instead of throwing.
        if (index >= 0 && index < RANK_ICONS.length) {
            view.setImageResource(RANK_ICONS[index]);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /** Medal of a rank that counts from 1. */
    public static void setRankIcon(ImageView view, int rank) {
        // Rank 1 maps to index 0; rank 4 gives index 3, which is out of range and hides the view.
        setImageByIndex(view, rank - 1);
    }

    private static ResizeOptions resize(int width, int height) {
        // Both sides must be positive, e.g. 200x0 yields null, which the request builder takes as
        // no resizing.
        return width > 0 && height > 0 ? new ResizeOptions(width, height) : null;
    }

    private static void setRadius(SimpleDraweeView view, float radius) {
        if (view != null && radius > 0) {
            view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
        }
    }

    private static void load(SimpleDraweeView view, String url, ResizeOptions resize, ImageRequest low) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
            return;
        }
        // A null resize asks for a full-size decode.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(resize).build();
        // The old controller is handed to the builder so it can be reused for this view; the
        // low-res request may be null.
        view.setController(JaltaLorFresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setLowResImageRequest(low)
                .setOldController(view.getController())
                .build());
    }
}
