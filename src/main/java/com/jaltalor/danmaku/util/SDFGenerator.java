/*
 * Builds a signed distance field on the CPU. It first thresholds every source pixel into inside or
 * outside, then samples the centre of each downscale block. From there it searches a square window
 * of radius ceil(spread) for the nearest pixel of the opposite state. That distance, clamped to
 * spread and signed positive inside, becomes the alpha of the fixed colour. Cost grows with output
 * pixels times the square of the window width.
 */
package com.jaltalor.danmaku.util;

import android.graphics.Bitmap;

/**
 * SPF(Signed Distance Field) 字符生成.
 */
public class SDFGenerator {
    private static final String TAG = "SDFGenerator";
    // 颜色
    private int color = 0xffffffff;

    private static final boolean DEBUG = false;

    // distance field颜色转换
    private int distanceToRGB(float dist, float maxDist)
    {
        // Maps distance -maxDist..maxDist to alpha 0..255 over the colour's RGB; an edge pixel at
        // distance 0 gives 0.5 × 255 truncated to 127.
        return color & 0x00FFFFFF | (int)(Math.min(1.0F, Math.max(0.0F, dist / maxDist * 0.5F + 0.5F)) * 0xFF) << 24;
    }

    // 计算像素点到字形边缘的距离
    private float findSignedDistance(int x, int y, boolean[][] binImg, float range)
    {
        int imgW = binImg[0].length;
        int imgH = binImg.length;
        // The mask is indexed row first, [y][x].
        boolean inside = binImg[y][x];
        int radius = (int)Math.ceil(range);
        // Starting at radius squared means a pixel with no opposite neighbour in range ends at the
        // full radius, then is clamped: spread 2.5 gives radius 3, distance 3, result 2.5.
        int dist = radius * radius;

        int minX = Math.max(0, x - radius);
        int maxX = Math.min(imgW - 1, x + radius);
        int minY = Math.max(0, y - radius);
        int maxY = Math.min(imgH - 1, y + radius);
        for (int sy = minY; sy <= maxY; sy++) {
            for (int sx = minX; sx <= maxX; sx++) {
                if (inside != binImg[sy][sx]) {
                    dist = Math.min(dist, squareDist(x, y, sx, sy));
                }
            }
        }
        // A pixel directly beside an edge returns 1 inside or -1 outside.
        return (inside ? 1 : -1)
                * Math.min((float)Math.sqrt(dist), range);
    }

    // 获得argb的16进制表示
    private String intToRGBHex(int colorA)
    {
        return Integer.toHexString(( colorA & 0xff000000) >>> 24) + ", "
                + (Integer.toHexString((colorA & 0x00ff0000) >>> 16)) + ", "
                + (Integer.toHexString((colorA & 0x0000ff00) >>> 8) + ", "
                + (Integer.toHexString(colorA & 0x000000ff)));
    }

    private boolean isInside(int colorA, Bitmap.Config config) {
        switch (config) {
            case ALPHA_8:
                // getPixel returns packed ARGB, and ALPHA_8 has only alpha, so the top alpha bit
                // (alpha of at least 128) decides.
                return (colorA & 0x80000000) != 0; //Only check transparent bit
            case ARGB_4444:
                return (colorA & 0x00080808) != 0 && (colorA & 0x08000000) != 0; //RGB and A are above threshold
            case ARGB_8888:
                return (colorA & 0x00808080) != 0 && (colorA & 0x80000000) != 0;
            case RGB_565:
                return (colorA & 0x00102010) != 0;
        }
        // Configs without a case are treated like ARGB_8888.
        return (colorA & 0x00808080) != 0 && (colorA & 0x80000000) != 0; // Assume ARGB_8888
    }

    private static int squareDist(int x1, int y1, int x2, int y2)
    {
        x1 -= x2;
        y1 -= y2;
        return x1 * x1 + y1 * y1;
    }

    /**
     * 全部单位按像素.
     * @param src original bitmap
     * @param downscale downscale factor
     * @param spread distance range
     */
    public Bitmap generateDistanceField(Bitmap src, int downscale, float spread) {
        if (downscale <= 0 || spread <= 0f) {
            QGLog.w(TAG, "generateDistanceField: illegal argument: --> downscale = "
                    + downscale + ", spread: " + spread);
        }
        // After the warning, non-positive inputs fall back to 1 instead of stopping.
        downscale = downscale <= 0 ? 1 : downscale;
        spread = spread <= 0f ? 1.0f : spread;
        int w0 = src.getWidth();
        int h0 = src.getHeight();
        // Integer division truncates, so width 101 at downscale 2 gives 50.
        int w1 = w0 / downscale;
        int h1 = h0 / downscale;

        // The output keeps the source config, so for ALPHA_8 only the alpha from distanceToRGB is
        // stored.
        Bitmap out = Bitmap.createBitmap(w1, h1, src.getConfig());

        int hmid0 = h0 / 2;

        int hmid1 = h1 / 2;
        //Threshold
        boolean[][] fill = new boolean[h0][w0];
        for (int y = 0; y < h0; y++) {
            for (int x = 0; x < w0; x++) {
                int pixel = src.getPixel(x, y);
                boolean inside = isInside(pixel, src.getConfig());
                fill[y][x] = inside;
            }
        }

        for (int y1 = 0; y1 < h1; ++y1) {
            for (int x1 = 0; x1 < w1; ++x1) {
                int pixel = 0;
                // Samples the block centre: downscale 2 and x1 = 3 read source x = 7.
                pixel = distanceToRGB(findSignedDistance(x1 * downscale + downscale / 2, y1
                        * downscale + downscale / 2, fill, spread), spread);
                out.setPixel(x1, y1, pixel);
            }
        }
        return out;
    }
}
