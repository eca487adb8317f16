// Stand-in for the map SDK's MapView: the map's view. There is no map engine here, so it draws no map
// tiles: its one child is a plain surface that takes the touches, and over it the view draws each of
// its map's markers (the icon's bitmap or drawable, or a plain dot without one) at the marker's place,
// by a plain Web Mercator projection around the camera's target and zoom (256 dp a world at zoom 0).
// A tap on a drawn marker that takes taps goes to the map's marker click listener, the topmost first.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.List;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this::postInvalidate);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dot.setColor(Color.RED);
    }

    public TencentMap getMap() {
        return map;
    }

    /** The marker's icon on this view, anchored at its place. */
    private RectF bounds(Marker marker) {
        MarkerOptions options = marker.getOptions();
        BitmapDescriptor icon = options.getIcon();
        float w = 12 * getResources().getDisplayMetrics().density;
        float h = w;
        if (icon != null && icon.bitmap != null) {
            w = icon.bitmap.getWidth();
            h = icon.bitmap.getHeight();
        } else if (icon != null && icon.resourceId != 0) {
            Drawable d = getContext().getDrawable(icon.resourceId);
            w = Math.max(d.getIntrinsicWidth(), 1);
            h = Math.max(d.getIntrinsicHeight(), 1);
        }
        float x = getWidth() / 2f + worldX(options.getPosition()) - worldX(map.getCameraPosition().target);
        float y = getHeight() / 2f + worldY(options.getPosition()) - worldY(map.getCameraPosition().target);
        float left = x - options.getAnchorU() * w;
        float top = y - options.getAnchorV() * h;
        return new RectF(left, top, left + w, top + h);
    }

    private float worldSize() {
        return (float) (256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getZoomLevel()));
    }

    private float worldX(LatLng p) {
        return p == null ? worldSize() / 2 : (float) ((p.longitude + 180) / 360 * worldSize());
    }

    private float worldY(LatLng p) {
        double lat = Math.toRadians(p == null ? 0 : p.latitude);
        return (float) ((1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Marker marker : map.getMarkers()) {
            RectF r = bounds(marker);
            BitmapDescriptor icon = marker.getOptions().getIcon();
            if (icon != null && icon.bitmap != null) {
                canvas.drawBitmap(icon.bitmap, r.left, r.top, null);
            } else if (icon != null && icon.resourceId != 0) {
                Drawable d = getContext().getDrawable(icon.resourceId);
                d.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
                d.draw(canvas);
            } else {
                canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, dot);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            List<Marker> markers = map.getMarkers();
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker marker = markers.get(i);
                if (marker.getOptions().isClickable() && bounds(marker).contains(event.getX(), event.getY())) {
                    map.clickMarker(marker);
                    break;
                }
            }
        }
        return true;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.clear();
    }
}
