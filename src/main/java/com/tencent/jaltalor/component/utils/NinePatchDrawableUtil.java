package com.tencent.jaltalor.component.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import com.tencent.jaltalor.app.BaseApplication;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Builds a nine-patch drawable from a downloaded bitmap: the stretch areas and padding come from a
 * nine-patch template resource, scaled to the size of the bitmap. The bitmap is drawn at
 * 1 / userScaleRation of its pixel size on the screen.
 */
public class NinePatchDrawableUtil {
    private static final String TAG = "NinePatchDrawableUtil";

    private int templateResId;
    private float userScaleRation = 1f;
    private int cachedResId;
    private Bitmap cachedTemplate;

    public int getTemplateResId() {
        return templateResId;
    }

    public void setTemplateResId(int templateResId) {
        this.templateResId = templateResId;
    }

    public float getUserScaleRation() {
        return userScaleRation;
    }

    public void setUserScaleRation(float userScaleRation) {
        this.userScaleRation = userScaleRation;
    }

    /** The drawable, or null when the template is no nine-patch or the bitmap is empty. */
    public NinePatchDrawable buildDrawable(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        Resources res = BaseApplication.getApplicationContext().getResources();
        if (cachedTemplate == null || cachedResId != templateResId) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            cachedTemplate = BitmapFactory.decodeResource(res, templateResId, options);
            cachedResId = templateResId;
        }
        Bitmap template = cachedTemplate;
        byte[] chunk = template == null ? null : template.getNinePatchChunk();
        if (chunk == null || !NinePatch.isNinePatchChunk(chunk)) {
            GLog.e(TAG, "template " + templateResId + " is no nine-patch");
            return null;
        }
        float sx = (float) bitmap.getWidth() / template.getWidth();
        float sy = (float) bitmap.getHeight() / template.getHeight();
        // Chunk layout: 4 counts (wasDeserialized, xDivs, yDivs, colors), 2 ints, padding
        // left/right/top/bottom, 1 int, then the x divs, the y divs and the colors.
        ByteBuffer in = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
        ByteBuffer out = ByteBuffer.wrap(chunk.clone()).order(ByteOrder.nativeOrder());
        int xDivs = chunk[1];
        int yDivs = chunk[2];
        Rect padding = new Rect(
                Math.round(in.getInt(12) * sx), Math.round(in.getInt(20) * sy),
                Math.round(in.getInt(16) * sx), Math.round(in.getInt(24) * sy));
        out.putInt(12, padding.left).putInt(16, padding.right).putInt(20, padding.top).putInt(24, padding.bottom);
        for (int i = 0; i < xDivs + yDivs; i++) {
            int pos = 32 + i * 4;
            int limit = i < xDivs ? bitmap.getWidth() : bitmap.getHeight();
            out.putInt(pos, Math.min(limit, Math.round(in.getInt(pos) * (i < xDivs ? sx : sy))));
        }
        // The template's region colours do not hold for another bitmap: every region is drawn.
        for (int i = 0; i < chunk[3]; i++) {
            out.putInt(32 + (xDivs + yDivs + i) * 4, 1);
        }
        bitmap.setDensity(Math.round(res.getDisplayMetrics().densityDpi * userScaleRation));
        return new NinePatchDrawable(res, bitmap, out.array(), padding, null);
    }
}
