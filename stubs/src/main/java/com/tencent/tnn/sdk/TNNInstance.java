// Stand-in for the TNN inference engine's TNNInstance. No engine is here: init loads nothing and reports
// failure (-1), and a run gives no output (null).
package com.tencent.tnn.sdk;

import android.graphics.Bitmap;

public class TNNInstance {
    public int init(String protoPath, String modelPath, int deviceType, int[] inputShape) {
        return -1;
    }

    public float[] executeWithBitmap(int width, int height, Bitmap bitmap, boolean toRgb, int outputSize,
                                     String outputName, float[] scale, float[] bias) {
        return null;
    }
}
