/*
 * Displays player video on a TextureView and exposes it to the render layer through the player
 * view delegate interface. An inner listener turns each SurfaceTexture the view gets into a
 * Surface. It keeps that Surface for getRenderSurface and passes create, resize, update and
 * destroy events to the SurfaceStateDelegate, when one is set. Sizing, rotation and render mode
 * are applied as a content transform matrix plus a view scale, using sizes the caller supplies.
 * Zoom and scroll requests go to the stored render delegate when one is set. On API 19 and lower
 * the SurfaceTexture is kept past destruction and released only when the view leaves its window.
 */
package com.tencent.qgplayer.rtmpsdk;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.BaseRenderDelegate;
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.IPlayerViewDelegate;
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.SurfaceStateDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QGPlayerView extends TextureView implements IPlayerViewDelegate {
  private static final String TAG = "QGPlayerView";

  /**
   * Created in every constructor through init, so it is never null once construction ends; it
   * holds the current SurfaceTexture and the Surface built on it.
   */
  private SurfaceTextureHandler qgSurfaceTextureListener;
  /**
   * Stays null until setRenderDelegate is called; zoom and scroll calls are ignored while it is
   * null.
   */
  private BaseRenderDelegate renderImpl;

  public QGPlayerView(Context context) {
    super(context);
    init();
  }

  public QGPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public QGPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    QGLog.i(TAG, "QGPlayerView init");
    qgSurfaceTextureListener = new SurfaceTextureHandler();
    // Every surface lifecycle event of this view goes through this handler and reaches the
    // delegate from there.
    super.setSurfaceTextureListener(qgSurfaceTextureListener);
  }

  @Override
  @Nullable
  public Surface getRenderSurface() {
    // Null until the first SurfaceTexture becomes available, and null again after a release on API
    // 19 and lower.
    return qgSurfaceTextureListener.getSurface();
  }

  @Override
  @NotNull
  public Context getRenderViewContext() {
    return this.getContext();
  }

  @Override
  public void setSurfaceStateDelegate(SurfaceStateDelegate listener) {
    qgSurfaceTextureListener.setDelegate(listener);
  }

  @Override
  public void setRenderDelegate(BaseRenderDelegate render) {
    this.renderImpl = render;
  }

  @Override
  public int getRenderViewWidth() {
    return getWidth();
  }

  @Override
  public int getRenderViewHeight() {
    return getHeight();
  }

  @Override
  public boolean isSurfaceAvailable() {
    return isAvailable();
  }

  @Override
  public void requestViewLayout() {
    requestLayout();
  }

  @Override
  public void adjustVideoViewSize(int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
    Matrix matrix = new Matrix();
    getTransform(matrix);
    // The transform maps content stretched over the whole view, so scaling by shown size over view
    // size, then shifting by half the leftover space, centres it. For example, a 1080x1920 view
    // showing 1080x608 gets a scale of 1 by about 0.317 and a shift of 0, 656.
    matrix.setScale((float) videoWidth / (float) viewWidth, (float) videoHeight
            / (float) viewHeight);
    matrix.postTranslate((viewWidth - videoWidth) / 2.0f, (viewHeight - videoHeight) / 2.0f);
    this.setTransform(matrix);
  }

  @Override
  public void setRenderRotation(int rotation, int viewWidth, int viewHeight, int videoWidth,
                                int videoHeight) {
    Matrix matrix = new Matrix();
    matrix.setScale((float) videoWidth / (float) viewWidth, (float) videoHeight
            / (float) viewHeight);
    matrix.postTranslate((viewWidth - videoWidth) / 2.0f, (viewHeight - videoHeight) / 2.0f);

    float centerOfX = viewWidth / 2.0f;
    float centerOfY = viewHeight / 2.0f;
    // The rotation is added on top of the size transform and pivots on the view centre.
    matrix.postRotate(rotation, centerOfX, centerOfY);

    // True for odd multiples of 90, negative ones included, since -90 / 90 % 2 is -1. The rotated
    // content then spans the shown height across and the shown width down, so it is scaled back to
    // fit. For a 1080x1920 view showing 1080x608, the ratios are 1080/608 ≈ 1.776 and 1920/1080 ≈
    // 1.778, and the smaller one keeps both sides inside the view.
    if ((rotation / 90) % 2 != 0) {
      float scaleWidth = viewWidth * 1.0f / videoHeight;
      float scaleHeight = viewHeight * 1.0f / videoWidth;

      float minScale = Math.min(scaleWidth, scaleHeight);
      matrix.postScale(minScale, minScale, centerOfX, centerOfY);
    }
    this.setTransform(matrix);
  }

  @Override
  public void setRenderMode(int aspectRatio, int viewWidth, int viewHeight, int videoWidth,
                            int videoHeight) {
    float dx;
    float dy;
    // Mode 1 resets the view scale to 1, mode 2 stretches each axis separately to fill the view,
    // and mode 0 scales both axes by the larger ratio; any other value acts like mode 1. With a
    // 1080x1920 view and 1080x608 content, mode 2 gives 1 by about 3.16 and mode 0 gives about
    // 3.16 on both axes, cropping the sides.
    switch (aspectRatio) {
      case 1:
        dx = 1.0f;
        dy = 1.0f;
        break;
      case 2:
        dx = (float) viewWidth / videoWidth;
        dy = (float) viewHeight / videoHeight;
        break;
      case 0:
        float scaleX = (float) viewWidth / videoWidth;
        float scaleY = (float) viewHeight / videoHeight;

        // both axes take the larger ratio so the content fills the view
        if (scaleY < scaleX) {
          dx = scaleX;
        } else {
          dx = scaleY;
        }

        if (scaleY < scaleX) {
          dy = scaleX;
        } else {
          dy = scaleY;
        }
        break;
      default:
        dx = 1.0f;
        dy = 1.0f;
        break;
    }
    // A zero factor, as from a zero view size, leaves that axis's scale unchanged; the view scale
    // works on top of the transform matrix set by the sizing and rotation methods.
    if (dy != 0) {
      setScaleY(Math.abs(dy));
    }
    if (dx != 0) {
      setScaleX(Math.abs(dx));
    }
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    QGLog.i(TAG, "onVisibilityChanged:" + visibility + " this:" + this + " targetView:"
            + changedView);

  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Only releases on API 19 and lower, where onSurfaceTextureDestroyed leaves the texture alive.
    qgSurfaceTextureListener.releaseSurfaceTexture();
  }

  private static boolean shouldFixBug() {
    return Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT;
  }


  private static class SurfaceTextureHandler implements SurfaceTextureListener {
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private SurfaceStateDelegate delegate;

    public void setDelegate(SurfaceStateDelegate listener) {
      delegate = listener;
    }

    private void releaseSurfaceTexture() {
      // Both fields are cleared after the release attempt even if it threw, so getSurface never
      // hands out the released Surface.
      if (surfaceTexture != null && shouldFixBug()) {
        try {
          surfaceTexture.release();
        } catch (Throwable t) {
          QGLog.w(TAG,
                  "failed to release mSurfaceTexture=" + surfaceTexture + ": " + t.getMessage());
        }
        surfaceTexture = null;
        surface = null;
      }
    }

    public Surface getSurface() {
      return surface;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
      // An earlier texture that is still held is released before the new one replaces it, but only
      // on API 19 and lower.
      if (this.surfaceTexture != null && this.surfaceTexture != surfaceTexture) {
        releaseSurfaceTexture();
      }

      this.surfaceTexture = surfaceTexture;
      // A fresh Surface wraps each texture, and the delegate receives it together with the initial
      // size.
      this.surface = new Surface(this.surfaceTexture);

      if (delegate != null) {
        delegate.onSurfaceCreated(surface, width, height);
      }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
      if (delegate != null && surface != null) {
        delegate.onSurfaceSizeChanged(surface, width, height);
      }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
      QGLog.i(TAG, "texture destroyed");
      if (delegate != null && surface != null) {
        delegate.onSurfaceDestroy(surface);
      }

      // Returning false on API 19 and lower tells TextureView not to release the texture, which
      // leaves that to releaseSurfaceTexture; on newer versions TextureView releases it itself.
      return !shouldFixBug();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
      if (delegate != null && surface != null) {
        delegate.onSurfaceUpdated(surface);
      }
    }
  }

  @Override
  public void makeRenderContentZoom(float zoom) {

    if (renderImpl != null) {
      renderImpl.doZoom(zoom);
    }

  }

  @Override
  public void makeRenderContentScroll(float distanceX, float distanceY) {
    if (renderImpl != null) {
      renderImpl.doScroll(distanceX, distanceY);
    }
  }
}
