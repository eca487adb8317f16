/*
 * Bridges Java and the native fontRender library, which the static block loads before any native
 * method can run. The native methods set up the renderer on a Surface, resize or switch that
 * surface, control the render thread, add danmaku, and add or preload glyph and image bitmaps. The
 * private static methods convert between Bitmaps and flat int or byte arrays in fixed
 * header-plus-pixels layouts, and they measure text through utility classes. Two static fields are
 * shared by every call: the Handler that receives atlas-load results, and an optional listener
 * that is shown bitmaps as they pass through. Both stay null until their setters are called.
 */
package com.jaltalor.danmaku;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.jaltalor.danmaku.util.BitmapUtil;
import com.jaltalor.danmaku.util.EmojiUtil;
import com.jaltalor.danmaku.util.FontUtil;
import com.jaltalor.danmaku.util.QGLog;

import java.util.Arrays;

public class FontManager {

    private static final String TAG = "FontManager";
    /**
     * Receives a message when precache atlas loading finishes. While it is null, those results are
     * only logged.
     */
    private static Handler sNativeMsgHandler;
    /**
     * Optional observer of emoji, image-span and texture bitmaps. Every notification is skipped
     * while it is null.
     */
    private static BitmapDumpListener mBitmapDumpListener;

    public static Handler getHandler() {
        return sNativeMsgHandler;
    }

    public static void setNativeMsgHandler(Handler handler) {
        sNativeMsgHandler = handler;
    }

    public static void setBitmapDumpListenter(BitmapDumpListener listenter) {
        mBitmapDumpListener = listenter;
    }

    // Loads the native 'fontRender' library.
    static {
        System.loadLibrary("fontRender");
    }

    public static native void initFontRenderer(Surface surface, AssetManager assetManager, int width, int height, int density
            , int poolSize, float maxVelocity);

    public static native void changeSurfaceSize(int width, int height);

    public static native void switchSurface(Surface surface);

    /**
     * destroy c++ resource
     */
    public static native void destroy();

    public static native void destroySurface(Surface surface);

    /**
     * start render thread
     */
    public static native void start();

    /**
     * pause render thread
     */
    public static native void pause();

    /**
     * resume render thread
     */
    public static native void resume();

    public static native void render();

    /**
     * 获取渲染线程是否在运行
     */
    public static native boolean isReady();

    public static native void getTextureImage();

    public static native long getCurrentTime();

    public static native void setDanmakuArea(int percent);

    public static native void setSdfOpen(boolean open);

    public static native void beginGegerateImageBitmap(int originWidth, int originHeight);

    public static native int[] endGenereateImageBitmap(int originWidth, int originHeight);

    public static native void addDanmaku(int identityHashCode, String text, Bitmap bmp, long appearTime, float x, int color, float y, int length, int gravity);

    public static native void addImageBitmap(int[] pixels, String bitmapName, int width, int height);

    public static native byte[] generateFontBitmap(AssetManager assetManager, int width, String string, int color, int maxLength, int beginX);

    public static native boolean containImageInTexture(String bitmapName);

    public static native void loadPrecacheFontBitmap(AssetManager assetManager, String assetPath, byte[] existIds, int[] charCountArray, int charTypeCount, int charCount);
    //Emoji
    public static native void loadPrecacheImageBitmap(int[] offsetXArray, int[] offsetYArray, String[] emojiArray, int emojiArrayLength, int expressionCount);

    /**
     * C++日志拷贝到Java层使用QGLog进行输出
     *
     * @param level
     * @param tag
     * @param message
     */
    public static void onLogCallback(int level, String tag, String message) {
        // Levels 1 to 4 map to debug, info, warn and error. Any other level is dropped without
        // output.
        switch (level) {
            case 1:
                QGLog.d(tag, message);
                break;
            case 2:
                QGLog.i(tag, message);
                break;
            case 3:
                QGLog.w(tag, message);
                break;
            case 4:
                QGLog.e(tag, message);
                break;
        }
    }

    private static void onLoadPrecacheAtlasResult(boolean existPrecachedFontAtlas, boolean uploadPrecachedFontAtlas, boolean existPrecachedCustomEmojiAtlas, boolean uploadPrecachedCustomEmojiAtlas) {
        QGLog.d(TAG, "existPrecachedFontAtlas : " + existPrecachedFontAtlas + ", uploadPrecachedFontAtlas : " + uploadPrecachedFontAtlas + ", existPrecachedCustomEmojiAtlas : " + existPrecachedCustomEmojiAtlas + ", uploadPrecachedCustomEmojiAtlas : " + uploadPrecachedCustomEmojiAtlas);
        if (sNativeMsgHandler != null) {
            // The message uses code 768, and its obj is a four-element Boolean array in parameter
            // order: font atlas exists, font atlas uploaded, custom emoji atlas exists, custom
            // emoji atlas uploaded.
            Message msg = sNativeMsgHandler.obtainMessage(768);
            msg.obj = new Boolean[]{Boolean.valueOf(existPrecachedFontAtlas),
                    Boolean.valueOf(uploadPrecachedFontAtlas),
                    Boolean.valueOf(existPrecachedCustomEmojiAtlas),
                    Boolean.valueOf(uploadPrecachedCustomEmojiAtlas)};
            msg.sendToTarget();
        }
    }

    /**
     * Fetch a emoji bitmap.
     */
    private static Bitmap getNativeEmojiBitmap(int offsetX, int length) {
        // Unlike getEmojiBitmap, this returns the Bitmap itself without recycling it, so the
        // caller owns it after the listener has seen it.
        Bitmap emojiBitmap = EmojiUtil.getEmojiBitmap(offsetX, length);
        if (mBitmapDumpListener != null) {
            mBitmapDumpListener.onEmojiBitmap(offsetX, length, emojiBitmap);
        }
        return emojiBitmap;
    }

    /**
     * Java层刷新后对应纹理重新获取纹理并处理
     *
     * @param data
     */
    private static void pushFontTexture(byte[] data, String fontFace, int size) {
        QGLog.i(TAG, "pushFontTexture , data : " + data + " , index : " + size);
        if (data != null) {
            // The first eight bytes hold width and height as big-endian 32-bit ints. For example,
            // bytes 0,0,1,0 decode to 256. The width*height bytes after them are the glyph
            // coverage.
            int width = ((data[0] & 0xFF) << 24) + ((data[1] & 0xFF) << 16) + ((data[2] & 0xFF) << 8) + (data[3] & 0xFF);
            int height = ((data[4] & 0xFF) << 24) + ((data[5] & 0xFF) << 16) + ((data[6] & 0xFF) << 8) + (data[7] & 0xFF);
            byte[] bitmap = Arrays.copyOfRange(data, 8, width * height + 8);
            int[] pixels = new int[bitmap.length];
            for (int i = 0; i < bitmap.length; i++) {
                // Each coverage byte becomes the alpha channel with RGB left at zero. The byte is
                // sign-extended to int, but shifting it left by 24 drops the extended bits, so
                // 0x80 becomes 0x80000000. The Bitmap built here is only passed to the listener.
                pixels[i] = bitmap[i] << 24;
            }
            Bitmap target = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            if (mBitmapDumpListener != null)
                mBitmapDumpListener.onPushTextureBitmap(target, size, fontFace + "-font");
        } else {
            QGLog.i(TAG, "pushFontTexture , data = null , index = " + size);
        }
    }

    private static void pushImageTexture(int[] data, String emojiName, int size) {
        QGLog.i(TAG, "pushImageTexture , data : " + data + " , index : " + size);
        if (data != null) {
            // Layout is [width, height, pixels...], with ARGB pixels copied from index 2.
            int width = data[0];
            int height = data[1];
            int[] pixels = Arrays.copyOfRange(data, 2, width * height + 2);
            Bitmap target = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            if (mBitmapDumpListener != null) {
                mBitmapDumpListener.onPushTextureBitmap(target, size, emojiName + "-image");
            }
        } else {
            QGLog.i(TAG, "pushImageTexture , data = null , index = " + size);

        }
    }

    /**
     * 获取对应emoji图片的像素
     * <p>
     * byte 排列顺序为 width height bitmap[]
     */
    private static int[] getEmojiBitmap(int offsetX, int length) {
        Bitmap bitmap = EmojiUtil.getEmojiBitmap(offsetX, length);
        // The returned array holds width and height followed by the ARGB pixels row by row. A
        // 32x32 emoji gives length 2 + 1024 = 1026. The source bitmap is recycled once the pixels
        // are copied.
        int[] bitmapArray = new int[2 + bitmap.getWidth() * bitmap.getHeight()];
        bitmapArray[0] = bitmap.getWidth();
        bitmapArray[1] = bitmap.getHeight();
        bitmap.getPixels(bitmapArray, 2, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        bitmap.recycle();
        return bitmapArray;
    }

    /**
     * 获取用户自定制的图片
     *
     * @param name
     * @return
     */
    private static Bitmap getNativeImageSpanBitmap(String name) {
        // The name is trimmed and the entry is removed from the map, so each registered image can
        // be fetched only once. A second call for the same name returns null.
        return BitmapUtil.imageSpanMap.remove(name.trim());
    }

    private static int[] getImageSpanBitmap(String name) {
        // The image-span map is checked first. If it has no entry, the custom emoji from
        // PrecacheAtlasManager is used and marked for recycling, since only its pixels are
        // returned.
        Bitmap bitmap = BitmapUtil.imageSpanMap.remove(name.trim());
        boolean recycle = false;
        if (bitmap == null) {
            bitmap = PrecacheAtlasManager.getCustomEmoji(name);
            if (bitmap == null) {
                return null;
            }
            recycle = true;
        } else {
            // For an image-span bitmap, the special map decides whether it is recycled after
            // copying. That entry is also removed, so the decision applies once.
            if (BitmapUtil.specialImageSpanMap.containsKey(name.trim())) {
                recycle = BitmapUtil.specialImageSpanMap.remove(name.trim()).booleanValue();
            }
        }
        // The listener sees only bitmaps that will not be recycled, so a Bitmap it receives stays
        // usable.
        if (mBitmapDumpListener != null && !recycle) {
            mBitmapDumpListener.onImageSpanBitmap(name.trim(), bitmap);
        }
        // Layout is [width, height, bitmap density, device stable density, pixels...]. A 2x3
        // bitmap gives an array of length 10, with its pixels starting at index 4.
        int[] bitmapArray = new int[4 + bitmap.getWidth() * bitmap.getHeight()];
        bitmapArray[0] = bitmap.getWidth();
        bitmapArray[1] = bitmap.getHeight();
        bitmapArray[2] = bitmap.getDensity();
        bitmapArray[3] = DanmakuManager.getInstance().DENSITY_DEVICE_STABLE;
        bitmap.getPixels(bitmapArray, 4, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (recycle) {
            bitmap.recycle();
        }
        return bitmapArray;
    }

    /**
     * 获取系统字符的长度
     *
     * @param text
     * @param textSize
     * @return
     */
    private static int getSystemFontWidth(String text, int textSize) {
        if (TextUtils.isEmpty(text)) {
            // A null or empty string returns the fixed value -1000 instead of a measured width.
            return -1000;
        }
        return FontUtil.getFontWidth(text, textSize);
    }

    /**
     * 获取系统emoji的宽度
     *
     * @param size
     * @param index
     * @param textSize
     * @return
     */
    private static int getSystemEmojiWidth(int size, int index, int textSize) {
        return EmojiUtil.getEmojiWidth(size, index, textSize);
    }

    private static Bitmap getSystemFontBitmap(String str, String fontId) {
        // A null or empty string is logged as an error and yields null without calling FontUtil.
        if (TextUtils.isEmpty(str)) {
            QGLog.e(TAG, "getSystemFontBitmap have invalid str : " + str);
            return null;
        }
        return FontUtil.getFontBitmapThreadCache(str, fontId);
    }

    private static long getSystemFontAscentDescent(int textSize) {
        // Ascent and descent come back packed into one long. The packing is decided by FontUtil.
        return FontUtil.getFontAscentDescent(textSize);
    }

}
