// Stand-in for Weex's ImageDrawable: a bitmap drawn with rounded corners (radii per corner: top-left, top-right,
// bottom-right, bottom-left), scaled into the view's size as its ScaleType says.
package com.taobao.weex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.widget.ImageView;

public class ImageDrawable {
    public static Drawable createImageDrawable(Bitmap bitmap, ImageView.ScaleType scaleType, float[] borderRadius,
                                               int vWidth, int vHeight, boolean gif) {
        float[] radii = new float[8];
        if (borderRadius != null) {
            for (int i = 0; i < 4 && i < borderRadius.length; i++) {
                radii[2 * i] = radii[2 * i + 1] = borderRadius[i];
            }
        }
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF dst = new RectF(0, 0, vWidth, vHeight);
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            float scale = Math.max(vWidth / src.width(), vHeight / src.height());
            matrix.setScale(scale, scale);
            matrix.postTranslate((vWidth - src.width() * scale) / 2, (vHeight - src.height() * scale) / 2);
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER || scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        } else {
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
        }
        shader.setLocalMatrix(matrix);
        drawable.getPaint().setShader(shader);
        drawable.setBounds(0, 0, vWidth, vHeight);
        return drawable;
    }
}
