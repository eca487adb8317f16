// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer: lays a danmaku's text (spans included) out in one line with
// its padding, draws the background hook, then the text with its shadow and border colors.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends BaseCacheStuffer {
    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1)).build();
        danmaku.layout = layout;
        danmaku.paintWidth = layout.getWidth() + 2 * danmaku.padding;
        danmaku.paintHeight = layout.getHeight() + 2 * danmaku.padding;
    }

    /** Draws behind the text; nothing by default. */
    protected void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        drawBackground(danmaku, canvas, left, top);
        if (!(danmaku.layout instanceof StaticLayout)) {
            return;
        }
        canvas.save();
        canvas.translate(left + danmaku.padding, top + danmaku.padding);
        // Strokes the glyph outlines in borderColor; the library instead draws borderColor as a
        // rectangle around the danmaku.
        if (danmaku.borderColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(danmaku.borderColor);
            ((StaticLayout) danmaku.layout).draw(canvas);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(danmaku.textColor);
        if (danmaku.textShadowColor != 0) {
            // Fixed radius 3; the context's danmaku style is ignored here, unlike the library.
            paint.setShadowLayer(3f, 0, 0, danmaku.textShadowColor);
        }
        ((StaticLayout) danmaku.layout).draw(canvas);
        paint.clearShadowLayer();
        canvas.restore();
    }
}
