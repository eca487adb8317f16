/*
 * Fresco postprocessor that crops a bitmap in place to a hexagon with rounded corners. The
 * constructor fixes a cache key built from the url and radius. process fills transparent pixels
 * with white, then masks the bitmap with a hexagon drawn into a new bitmap of the same size, so
 * only pixels inside it survive.
 */
package com.tencent.jaltalor.presentation.widget.fresco.processor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

import org.jetbrains.annotations.NotNull;

/**
 * 通过加载一个Bitmap，把图片裁剪成六边形形状
 */
public class HexagonProcessor extends BasePostprocessor{
    public static final String TAG = "HexagonProcessor";
    private String mImageUrl;
    private CacheKey mCacheKey;
    private int mBorderRadius = 5;

    /**
     * @param imageUrl 图片的url,因为cache key 是根据图片的uri决定的，所以需要传url进来
     * @param radius 加载一个六边形角落的弧度
     */
    public HexagonProcessor(String imageUrl, int radius) {
        mImageUrl = imageUrl;
        mBorderRadius = radius;
        // Url and radius are joined with no separator, e.g. a url ending "a.png" with radius 5
        // gives "a.png5".
        String postProcessorKey = mImageUrl + mBorderRadius;
        mCacheKey = new SimpleCacheKey(postProcessorKey);
    }

    @Override
    public void process(Bitmap sourceBitmap) {
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        sourceBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(sourceBitmap);
        // DST_OVER paints white only behind existing pixels, so transparent areas turn white
        // before masking.
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST_OVER);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        // DST_IN keeps destination pixels scaled by the mask's alpha, so the paint and mask
        // colours do not matter.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(getHexagonBitmap(width, height), 0, 0, paint);
    }

    @NotNull
    @Override
    public CacheKey getPostprocessorCacheKey() {
        return mCacheKey;
    }

    private Path getHexagonPath(int width, int height) {
        int shortSide = Math.min(width, height);
        float x = width == shortSide ? shortSide / 2 : width / 2;
        float y = height == shortSide ? shortSide / 2 : height / 2;
        // For a 160 by 200 bitmap, shortSide is 160, the centre is (80, 100), and edgeLen is 80 -
        // 10 = 70, leaving a margin of one sixteenth of the short side.
        float edgeLen = shortSide / 2 - 10.0f * shortSide / 160;
        float yOffSet = (float) (edgeLen * Math.sin(Math.PI / 6));
        float xOffSet = (float) (edgeLen * Math.cos(Math.PI / 6));
        Path path = new Path();
        path.reset();
        // The vertices run clockwise from the top point; with edgeLen 70 the vertical sides sit at
        // x ± 60.6 and the side vertices at y ± 35.
        path.moveTo(x, y - edgeLen);
        path.lineTo(x + xOffSet, y - yOffSet);
        path.lineTo(x + xOffSet, y + yOffSet);
        path.lineTo(x, y + edgeLen);
        path.lineTo(x - xOffSet, y + yOffSet);
        path.lineTo(x - xOffSet, y - yOffSet);
        path.setFillType(Path.FillType.WINDING);
        path.close();
        return path;
    }

    private Bitmap getHexagonBitmap(int width, int height) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        Bitmap hexagonBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        hexagonBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(hexagonBitmap);
        // The corner path effect rounds each hexagon corner by mBorderRadius when the path is
        // filled.
        paint.setPathEffect(new CornerPathEffect(mBorderRadius));
        canvas.drawPath(getHexagonPath(width, height), paint);
        return hexagonBitmap;
    }
}
