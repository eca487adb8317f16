package com.tencent.jaltalor.component.utils;

/**
 * A cubic Bézier timing curve from (0,0) to (1,1) with the control points (x1,y1) and (x2,y2),
 * as in CSS cubic-bezier(): getTime maps a time fraction to the progress of the curve.
 */
public class BezierTimeUtil {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public BezierTimeUtil(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    public float getTime(float x) {
        if (x <= 0f) {
            return 0f;
        }
        if (x >= 1f) {
            return 1f;
        }
        // x(t) rises monotonically for control x values in [0, 1]: find t by bisection.
        float lo = 0f;
        float hi = 1f;
        float t = x;
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2;
            if (bezier(t, x1, x2) < x) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return bezier(t, y1, y2);
    }
}
