/*
 * Builds and reloads two precomputed texture atlases on disk: one of font glyphs and one of custom
 * emoji images. createFontBitmap and createCustomEmojiBitmap hand their input to FontManager.
 * FontManager then returns per-symbol layout arrays through onGetFontParamInfo,
 * onGetCustomEmojiParamInfo and onValidFontText, and these land in static fields that the create
 * methods read right afterwards. Each atlas is saved as a PNG plus a serialized FontInfo, which
 * the load methods later decode and pass back to FontManager. Font files carry a version and an
 * optional "sdf-" prefix, and initLocalPreCacheDir picks the newest of each kind and can prune the
 * rest.
 */
package com.jaltalor.danmaku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.text.TextUtils;

import com.jaltalor.danmaku.util.BitmapUtil;
import com.jaltalor.danmaku.util.FontUtil;
import com.jaltalor.danmaku.util.QGLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * All members are static, so the cached file names and layout arrays are shared by every caller in
 * the process.
 */
public class PrecacheAtlasManager {
    private static final String TAG = "PrecacheAtlasManager";

    /**
     * Needed by createCustomEmojiBitmap, which returns -10 while it is null, and by
     * getCustomEmoji, which then returns null.
     */
    private static CustomEmojiCallback mCustomEmojiCallback = null;
    /**
     * Receives the messages forwarded by info(); while it is null those messages are dropped.
     */
    private static DanmakuTextGenInfoListener sDanmakuTextGenInfoListener = null;

    /**
     * Counters for precache text generation; this class writes only index 1, set to the
     * deduplicated character count before each font build.
     */
    public static long[] sPreCacheTextError = new long[2];

    /**
     * Kept beside sPreCacheTextError for real-time text generation; no code here reads or writes
     * it.
     */
    public static long[] sRealTimeTextError = new long[2];

    /**
     * Replaced by onGetFontParamInfo and read by createFontBitmap once
     * FontManager.generateFontBitmap returns; its length must equal 7 times the number of valid
     * characters plus 1.
     */
    private static int[] mFontParamInfo = null;    //[0]个数n，后面n组，每组7个数
    private static int[] mCustomEmojiParamInfo = null;   //[0]个数n，后面n组，每组4个数
    /**
     * Characters that FontManager actually rendered, set by onValidFontText; each char becomes one
     * symbol in the saved info file.
     */
    private static String mValidFontText = null;

    /**
     * The font atlas is a fixed 2048x2048 square, so the glyph byte array from FontManager must
     * hold at least 4,194,304 entries.
     */
    private static final int FONT_TEX_WIDTH = 2048;
    private static final int FONT_TEX_HEIGHT = 2048;

    /**
     * Default character set for createFontBitmap when desText is empty: digits, upper- and
     * lowercase Latin letters, then the escaped characters that follow.
     */
    private static final String PRECACHE_TEXT = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u4f01\u9e45\u7535\u7ade\u7684\u4e00\u662f\u4e86\u6211\u4e0d\u4eba\u5728\u4ed6\u6709\u8fd9\u4e2a\u4e0a\u4eec\u6765\u5230\u65f6\u5927\u5730\u4e3a\u5b50\u4e2d\u4f60\u8bf4\u751f\u56fd\u5e74\u7740\u5c31\u90a3\u548c\u8981\u5979\u51fa\u4e5f\u5f97\u91cc\u540e\u81ea\u4ee5\u4f1a\u5bb6\u53ef\u4e0b\u800c\u8fc7\u5929\u53bb\u80fd\u5bf9\u5c0f\u591a\u7136\u4e8e\u5fc3\u5b66\u4e48\u4e4b\u90fd\u597d\u770b\u8d77\u53d1\u5f53\u6ca1\u6210\u53ea\u5982\u4e8b\u628a\u8fd8\u7528\u7b2c\u6837\u9053\u60f3\u4f5c\u79cd\u5f00\u7f8e\u603b";
    private static final String FONT_BITMAP_NAME_SUFFIX = "font.png";
    private static final String FONT_INFO_NAME_SUFFIX = "font.info";
    /**
     * Chosen by initLocalPreCacheDir as the newest local file of each kind, for example
     * "ver3-font.png" and "sdf-ver3-font.info"; they stay null until that method has found the
     * directory.
     */
    private static String sFontBitmapFileName;
    private static String sFontInfoFileName;
    private static String sFontBitmapFileNameSDF;
    private static String sFontInfoFileNameSDF;
    private static final String EMOTICON_BITMAP_NAME = "custom_emoji.png";
    private static final String EMOTICON_INFO_NAME = "custom_emoji.info";

    /**
     * Runs the given work on a new unnamed thread and returns at once, with no handle to join or
     * cancel it.
     */
    public static void initAtlas(Runnable runnable) {
        new Thread(runnable).start();
    }

    /**
     * Result codes are 0 for success, 100 when a valid atlas already exists and force is false,
     * and negative values for each failure. Every emoji is laid out in a cell sized from the first
     * resource, so the resources should share one size.
     */
    public static int createCustomEmojiBitmap(Context context, String[] emojiKeyArray, int[] emojiResArray, int imageTextureSize, boolean force) {
        if (mCustomEmojiCallback == null) {
            return -10;
        }
        if ((emojiResArray.length <= 0) || (emojiKeyArray.length <= 0) || (emojiResArray.length != emojiKeyArray.length)) {
            QGLog.e(TAG, "createCustomEmojiBitmap param invalid" +
                    ", emojiResArray length : " + emojiResArray.length +
                    ", emojiKeyArray length : " + emojiKeyArray.length);
            return -20;
        }
        // Texture widths outside 512..2048 fall back to 1024 instead of failing.
        if ((imageTextureSize < 512) || (imageTextureSize > 2048)) {
            imageTextureSize = 1024;
        }

        int resultCode = 0;
        try {
            // 检查自定义表情图文件是否存在、合法，不需要则直接return
            if (!force) {
                // Without force, the atlas is rebuilt only when the bitmap file or the info file
                // is missing or invalid.
                boolean isShould = isShouldCreateEmoticonPrecacheTexture();
                if (!isShould) {
                    return 100;
                }
            }

            int customEmojiSize = DanmakuManager.getInstance().getCustomEmojiSize();
            if (customEmojiSize <= 0) {
                return -30;
            }
            int num = emojiResArray.length;
            // 取一张表情像素高宽
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass decodes no pixels and fills options.outWidth/outHeight, which
            // calculateInSampleSize uses to scale the image toward customEmojiSize.
            options.inJustDecodeBounds = true;
            Bitmap baseBitmap = BitmapFactory.decodeResource(context.getResources(), emojiResArray[0], options);
            // 计算表情大小
            options.inSampleSize = mCustomEmojiCallback.calculateInSampleSize(options, customEmojiSize, customEmojiSize);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            QGLog.i(TAG, "inSampleSize : " + options.inSampleSize);

            baseBitmap = BitmapFactory.decodeResource(context.getResources(), emojiResArray[0], options);
            // The first scaled image only supplies the cell size and is recycled straight away.
            int width = baseBitmap.getWidth();
            int height = baseBitmap.getHeight();
            baseBitmap.recycle();
            // 取最高，如果不同分辨率需要适配不同
            int column = imageTextureSize / (width + 2);
            int row = num / column + 1;
            int pixel_height = row * (height + 2);
            // Rounds the atlas height up to a multiple of 4.
            if (pixel_height % 4 != 0) {
                pixel_height += (4 - pixel_height % 4);
            }

            QGLog.i(TAG, "width : " + width + " , height : " + height + " , column : " + column + " , row : " + row + " , pixel_height : " + pixel_height);
            // FontManager collects images between begin and end, so the loop below must sit
            // between these two calls with the same dimensions.
            FontManager.beginGegerateImageBitmap(imageTextureSize, pixel_height);

            // 将表情缩放解码位图传入
            for (int i = 0; i < num; i++) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), emojiResArray[i], options);
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                // Each emoji is passed as packed ARGB ints, row by row, together with its key and
                // its own size.
                int[] temp = new int[width * height];
                bitmap.getPixels(temp, 0, width, 0, 0, width, height);
                bitmap.recycle();
                FontManager.addImageBitmap(temp, emojiKeyArray[i], width, height);
            }

            // 调用endGegerateImageBitmap生成位图输出
            int[] bitmapData = FontManager.endGenereateImageBitmap(imageTextureSize, pixel_height);
            // A null or empty pixel array from FontManager means nothing is written to disk.
            if (null == bitmapData || bitmapData.length <= 0) {
                return -100;
            }

            QGLog.i(TAG, "custom emoji num : " + num + ", CustomEmojiParamInfo length : " + mCustomEmojiParamInfo.length);
            // Four layout ints per emoji plus a leading count; the array comes from
            // onGetCustomEmojiParamInfo during the generation above, and a mismatch returns -50
            // without saving.
            if ((num * 4 + 1) == mCustomEmojiParamInfo.length) {
                // 将位图数据转为位图文件保存，将String数组和mCustomEmojiParamInfo数据写入data用于读取，保存到文件
                Bitmap bmp = Bitmap.createBitmap(bitmapData, imageTextureSize, pixel_height, Bitmap.Config.ARGB_8888);
                BitmapUtil.saveBitmap(FileUtil.getPrecacheTextureFile(EMOTICON_BITMAP_NAME), bmp);

                File file = FileUtil.getPrecacheTextureFile(EMOTICON_INFO_NAME);
                saveFontInfo(file, emojiKeyArray, mCustomEmojiParamInfo);
            } else {
                QGLog.e(TAG, "custom emoji num : " + num + ", CustomEmojiParamInfo length : " + mCustomEmojiParamInfo.length);
                return -50;
            }
        } catch (Throwable e) {
            QGLog.e(TAG, "createCustomEmojiBitmap fail: " + e.getMessage());
            resultCode = -80;
        }

        return resultCode;
    }

    /**
     * Result codes are 0 for success, 100 when the local version is already current and isForce is
     * false, -100 when FontManager returns no data, -50 for a layout size mismatch and -80 for
     * exceptions or an info file that can't be read back. FontUtil.release(false) runs on every
     * path after generation starts.
     */
    public static int createFontBitmap(Context context, String desText, boolean isForce) {
        int resultCode = 0;

        try {
            boolean isShould;
            // The target name depends on the current SDF mode and the requested version, for
            // example "sdf-ver5-font.png".
            String newFileName = getPrecacheFileName(FONT_BITMAP_NAME_SUFFIX, DanmakuManager.getInstance().isSdfOpen(),
                    DanmakuManager.getInstance().getNewPreCacheTextVersion());
            if (!isForce) {
                isShould = isShouldCreateFontPrecacheTexture(newFileName);
                if (!isShould) {
                    QGLog.i(TAG, "createFontBitmap: --> forceCreate: " + isForce);
                    return 100;
                }
            }

            String text;
            if (!TextUtils.isEmpty(desText)) {
                text = desText;
            } else {
                text = PRECACHE_TEXT;
            }

            // Drops repeated chars and keeps first-seen order, so "aab" becomes "ab"; this works
            // on UTF-16 units, so a surrogate pair counts as two entries.
            HashSet<Character> charHashSet = new HashSet<>();
            StringBuilder textBuilder = new StringBuilder();
            Character temp;
            for (int i = 0; i < text.length(); i++) {
                temp = text.charAt(i);
                if (!charHashSet.contains(temp)) {
                    textBuilder.append(temp);
                    charHashSet.add(temp);
                }
            }
            text = textBuilder.toString();

            sPreCacheTextError[1] = text.length();

            int maxThreadCount = FontUtil.MAX_THREADS;
            // Renders the glyphs into one byte per pixel; during this call FontManager is expected
            // to fill mValidFontText and mFontParamInfo, which the following lines read.
            byte[] data = FontManager.generateFontBitmap(
                    context.getAssets(),
                    DanmakuManager.getInstance().getFontType(),
                    text, FONT_TEX_WIDTH, FONT_TEX_HEIGHT,
                    maxThreadCount
            );
            if (null == data || data.length <= 0) {
                FontUtil.release(false);
                resultCode = -100;
                return resultCode;
            }

            // Characters that FontManager could not render are left out of mValidFontText, so the
            // saved symbol list can be shorter than text.
            QGLog.i(TAG, "origin text size : " + text.length() + " , valid text size : " + mValidFontText.length());
            String[] validFont = new String[mValidFontText.length()];
            for (int i = 0; i < validFont.length; ++i) {
                validFont[i] = String.valueOf(mValidFontText.charAt(i));
            }

            QGLog.i(TAG, "createFontBitmap , symbols len : " + validFont.length + " , fontinfo len : " + mFontParamInfo.length);
            // Example: 100 valid characters must come with 701 layout ints.
            if ((validFont.length * 7 + 1) == mFontParamInfo.length) {

                int[] pixels = new int[FONT_TEX_WIDTH * FONT_TEX_HEIGHT];
                // Each glyph byte becomes the alpha channel with RGB zero, so
                // loadPrecacheFontBitmap can recover it from the top 8 bits.
                for (int i = 0; i < pixels.length; ++i) {
                    pixels[i] = ((int) (data[i]) << 24);
                }

                Bitmap bmp = Bitmap.createBitmap(pixels, FONT_TEX_WIDTH, FONT_TEX_HEIGHT, Bitmap.Config.ARGB_8888);
                BitmapUtil.saveBitmap(FileUtil.getPrecacheTextureFile(newFileName), bmp);
                bmp.recycle();
                File file = FileUtil.getPrecacheTextureFile(getPrecacheFileName(FONT_INFO_NAME_SUFFIX,
                        DanmakuManager.getInstance().isSdfOpen(), DanmakuManager.getInstance().getNewPreCacheTextVersion()));
                saveFontInfo(file, validFont, mFontParamInfo);
                // The info file is read back to check it; if that fails, the new bitmap is deleted
                // and the result is -80. If it succeeds, initLocalPreCacheDir(true) re-selects the
                // newest files and deletes all other font files.
                if (null == getFontInfoFromPath(file)) {
                    FileUtil.deletePrecacheTextureFile(newFileName);
                    resultCode = -80;
                } else {
                    // 删除旧的预制字库文件
                    initLocalPreCacheDir(true);
                }
            } else {
                resultCode = -50;
                QGLog.e(TAG, "text len : " + validFont.length + " , fontinfo len : " + mFontParamInfo.length);
            }

            // Runs on both the success path and the -50 path; the early return and the catch block
            // each call it as well.
            FontUtil.release(false);
        } catch (Throwable e) {
            QGLog.e(TAG, "createFontBitmap fail: " + e.getMessage());
            resultCode = -80;
            FontUtil.release(false);
        }
        return resultCode;
    }

    /**
     * Does nothing if any argument is null. Serialization errors are logged and swallowed, so
     * callers that need the file must check it by reading it back.
     */
    private static void saveFontInfo(File file, String[] symbol, int[] info) {
        if (null == symbol || null == info || null == file) {
            return;
        }

        FontInfo fontInfo = new FontInfo();
        fontInfo.symbol = symbol;
        fontInfo.info = info;

        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(buf);
            out.writeObject(fontInfo);
            out.flush();
            out.close();
            buf.close();
            byte[] data = buf.toByteArray();
            // Writes the fully serialized bytes in a single call.
            FileUtil.pushData2File(file.getAbsolutePath(), data, false);
        } catch (Exception e) {
            QGLog.e(TAG, "saveBannerConfig error");
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null or missing file and for any read, deserialization or cast failure.
     * Callers treat null as a corrupt cache.
     */
    private static FontInfo getFontInfoFromPath(File path) {
        FontInfo fontInfo = null;
        if ((null == path) || !path.exists()) {
            return fontInfo;
        }

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len;
            byte[] temp = new byte[1024];
            // Reads the whole file into memory before deserializing it.
            while ((len = inputStream.read(temp, 0, temp.length)) > 0) {
                bos.write(temp, 0, len);
            }

            byte[] data = bos.toByteArray();
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            ObjectInputStream objectInputStream = new ObjectInputStream(bis);
            // The cast only succeeds when the file holds a FontInfo with a matching
            // serialVersionUID.
            fontInfo = (FontInfo) objectInputStream.readObject();
            objectInputStream.close();
            bis.close();
        } catch (Throwable throwable) {
            QGLog.e(TAG, "getFontInfoFromPath error, throwable = " + throwable.toString());
        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return fontInfo;
    }

    /**
     * Forwards generation diagnostics to the listener set by setDanmakuLibInfoListener, if any.
     */
    public static void info(int logLevel, long errorCount, long totalCount, String msg) {
        if (null != sDanmakuTextGenInfoListener) {
            sDanmakuTextGenInfoListener.info(logLevel, errorCount, totalCount, msg);
        }
    }

    /**
     * Loads the atlas for the current SDF mode into FontManager. Any missing or inconsistent file
     * causes that mode's current files to be deleted so that they can be regenerated.
     */
    public static void loadPrecacheFontBitmap() {
        // Resolves the cached file names the first time, when initLocalPreCacheDir has not yet set
        // them.
        if (null == sFontBitmapFileNameSDF && null == sFontInfoFileName) {
            initLocalPreCacheDir(false);
        }
        try {
            int width, height;
            byte[] data;
            String fileName;

            // The SDF flag is read again here; it picks between the two sets of names produced by
            // initLocalPreCacheDir.
            fileName = DanmakuManager.getInstance().isSdfOpen() ? sFontBitmapFileNameSDF : sFontBitmapFileName;
            QGLog.d(TAG, "loadPrecacheFontBitmap: --> load bitmap file: " + fileName);

            Bitmap bitmap = BitmapUtil.getBitmapFromPath(Bitmap.Config.ARGB_8888,
                    FileUtil.getPrecacheTextureFile(fileName));

            if (null == bitmap) {
                QGLog.e(TAG, "loadPrecacheFontBitmap bitmap error");
                deleteFontPrecacheTexture();
                return;
            } else {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                data = new byte[width * height];
                int[] temp = new int[width * height];
                bitmap.getPixels(temp, 0, width, 0, 0, width, height);
                bitmap.recycle();

                // Takes the alpha byte from each ARGB pixel, which reverses the packing done in
                // createFontBitmap.
                for (int i = 0; i < temp.length; ++i) {
                    data[i] = (byte) (temp[i] >> 24);
                }
            }

            fileName = DanmakuManager.getInstance().isSdfOpen() ? sFontInfoFileNameSDF : sFontInfoFileName;
            QGLog.d(TAG, "loadPrecacheFontBitmap: --> load info file: " + fileName);

            FontInfo fontInfo = getFontInfoFromPath(
                    FileUtil.getPrecacheTextureFile(fileName));

            if (null == fontInfo) {
                QGLog.e(TAG, "loadPrecacheFontBitmap info error");
                deleteFontPrecacheTexture();
                return;
            }

            // Joins the one-character symbols back into the text; for files written by
            // createFontBitmap its length equals the symbol count.
            StringBuilder stringBuilder = new StringBuilder();
            String[] stringArray = fontInfo.symbol;
            for (String str : stringArray) {
                stringBuilder.append(str);
            }
            String text = stringBuilder.toString();

            QGLog.i(TAG, "loadPrecacheFontBitmap , text len : " + text.length() + " , fontInfo.symbol.length : " + fontInfo.symbol.length + " , fontInfo.info.length = " + fontInfo.info.length);
            // Same 7n+1 layout rule that createFontBitmap checks before saving.
            if ((text.length() * 7 + 1) == fontInfo.info.length) {
                FontManager.loadPrecacheFontBitmap(
                        DanmakuManager.getInstance().getContext().getAssets(),
                        text,
                        data, fontInfo.info,
                        width, height
                );
            } else {
                deleteFontPrecacheTexture();
                QGLog.e(TAG, "text len : " + text.length() + " , fontinfo len : " + fontInfo.info.length);
            }
        } catch (Throwable throwable) {
            QGLog.e(TAG, "loadPrecacheFontBitmap error, throwable = " + throwable.toString());
        }
    }

    /**
     * Loads the emoji atlas as full ARGB pixels; a bitmap or info file that fails to read deletes
     * both emoji files.
     */
    public static void loadPrecacheImageBitmap() {
        try {
            // 传入png像素和指针数组
            Bitmap bitmap = BitmapUtil.getBitmapFromPath(Bitmap.Config.ARGB_8888,
                    FileUtil.getPrecacheTextureFile(EMOTICON_BITMAP_NAME));

            if (null == bitmap) {
                QGLog.e(TAG, "loadPrecacheImageBitmap bitmap error");
                deleteEmoticonPrecacheTexture();
                return;
            }

            // The pixels are copied out before recycle so that FontManager gets its own array.
            int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            bitmap.recycle();

            // 读取指针数据，传入String和指针数组
            FontInfo fontInfo = getFontInfoFromPath(
                    FileUtil.getPrecacheTextureFile(EMOTICON_INFO_NAME));

            if (null == fontInfo) {
                QGLog.e(TAG, "loadPrecacheImageBitmap info error");
                deleteEmoticonPrecacheTexture();
                return;
            }

            QGLog.i(TAG, "loadPrecacheImageBitmap , fontInfo.symbol.length : " + fontInfo.symbol.length + " , fontInfo.info.length = " + fontInfo.info.length);

            // Four layout ints per emoji key plus the count slot, matching what
            // createCustomEmojiBitmap checked before saving.
            if ((fontInfo.symbol.length * 4 + 1) == fontInfo.info.length) {
                FontManager.loadPrecacheImageBitmap(data,
                        fontInfo.info, fontInfo.symbol,
                        bitmap.getWidth(), bitmap.getHeight());
            } else {
                deleteEmoticonPrecacheTexture();
                QGLog.e(TAG, "fontInfo.symbol.length : " + fontInfo.symbol.length + " , fontInfo.info.length = " + fontInfo.info.length);
            }

        } catch (Throwable throwable) {
            QGLog.e(TAG, "loadPrecacheImageBitmap error, throwable = " + throwable.toString());
        }
    }

    /**
     * Stores a copy, so later changes to the caller's array don't affect the saved layout.
     */
    public static void onGetCustomEmojiParamInfo(int[] info) {
        QGLog.d(TAG, "onGetCustomEmojiParamInfo");
        mCustomEmojiParamInfo = Arrays.copyOfRange(info, 0, info.length);
    }

    /**
     * Copied for the same reason; createFontBitmap compares its length against the valid character
     * count.
     */
    public static void onGetFontParamInfo(int[] info) {
        QGLog.i(TAG, "onGetFontParamInfo");
        mFontParamInfo = Arrays.copyOfRange(info, 0, info.length);
    }

    /**
     * trim() drops leading and trailing chars at or below U+0020, so a space at either end is
     * never saved as a symbol.
     */
    public static void onValidFontText(String validFont) {
        mValidFontText = validFont.trim();
    }

    public static void setCustomEmojiCallback(CustomEmojiCallback callback) {
        mCustomEmojiCallback = callback;
    }

    public static void setDanmakuLibInfoListener(DanmakuTextGenInfoListener listener) {
        sDanmakuTextGenInfoListener = listener;
    }

    /**
     * Returns null when no callback is registered.
     */
    public static Bitmap getCustomEmoji(String emoji) {
        return mCustomEmojiCallback == null ? null : mCustomEmojiCallback.getCustomEmoji(emoji);
    }

    /**
     * True only when the bitmap file is valid and the info file deserializes with 7n+1 layout
     * ints. On either failure the current-mode files are deleted and false is returned.
     */
    public static boolean existAvailableFontPrecache(boolean sfdOpen) {
        // Runs the directory scan only when a name for the requested mode is still missing.
        if ((sfdOpen && (TextUtils.isEmpty(sFontBitmapFileNameSDF) || TextUtils.isEmpty(sFontInfoFileNameSDF)))
                || (!sfdOpen && (TextUtils.isEmpty(sFontBitmapFileName) || TextUtils.isEmpty(sFontInfoFileName)))) {
            initLocalPreCacheDir(false);
        }

        String FontBitmapPath = sfdOpen ? sFontBitmapFileNameSDF : sFontBitmapFileName;
        String FontInfoPath = sfdOpen ? sFontInfoFileNameSDF : sFontInfoFileName;

        // Only the bitmap is checked with isValidFile; the info file is checked by deserializing
        // it below.
        boolean bitmapPrecacheExist = FileUtil.isValidFile(FileUtil.getPrecacheTextureFile(FontBitmapPath));
        if (!bitmapPrecacheExist) {
            deleteFontPrecacheTexture();
            return false;
        }

        FontInfo fontInfo = getFontInfoFromPath(FileUtil.getPrecacheTextureFile(FontInfoPath));
        if ((null == fontInfo) || ((fontInfo.symbol.length * 7 + 1) != fontInfo.info.length)) {
            deleteFontPrecacheTexture();
            return false;
        }

        return true;
    }

    /**
     * Example: ("font.png", true, 3) gives "sdf-ver3-font.png", and ("font.info", false, 0) gives
     * "ver0-font.info".
     */
    private static String getPrecacheFileName(String fileNamePatten, boolean isSDF, int version) {
        StringBuilder builder = new StringBuilder();
        if (isSDF) {
            builder.append("sdf-");
        }
        return builder.append("ver").append(version).append("-").append(fileNamePatten).toString();
    }

    /**
     * Parses the digits between "ver" and "-font.png". For "sdf-ver3-font.png", start is 4+3=7 and
     * end is 8, giving 3. Names without "ver", or info file names, give 0.
     */
    private static int getVersion(String fileName) {
        int startIndex = fileName.indexOf("ver") + 3;
        int endIndex = fileName.indexOf("-" + FONT_BITMAP_NAME_SUFFIX);
        if (startIndex >= 3 && startIndex < endIndex) {
            return Integer.parseInt(fileName.substring(startIndex, endIndex));
        } else {
            return 0;
        }
    }

    /**
     * Deletes only the current-version bitmap and info files of the mode DanmakuManager reports
     * now.
     */
    private static void deleteFontPrecacheTexture() {
        String fileName; // 文件名
        String file;

        fileName = DanmakuManager.getInstance().isSdfOpen() ? sFontBitmapFileNameSDF : sFontBitmapFileName;
        file = DanmakuManager.getInstance().isSdfOpen() ? sFontInfoFileNameSDF : sFontInfoFileName;
        QGLog.d(TAG, "deleteFontPrecacheTexture: --> bitmap file: " + fileName + ", info file: " + file);

        FileUtil.deletePrecacheTextureFile(fileName);
        FileUtil.deletePrecacheTextureFile(file);
    }

    /**
     * Removes every font bitmap and info file, whatever its version or mode; a missing directory
     * is ignored.
     */
    private static void deleteAllFontPrecacheTexture() {
        File dir = FileUtil.getPrecacheTextureDirectory();
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(FONT_BITMAP_NAME_SUFFIX) || name.endsWith(FONT_INFO_NAME_SUFFIX);
                }
            });
            try {
                for (File file : files) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes both emoji files together, so the next createCustomEmojiBitmap without force sees
     * them missing and rebuilds.
     */
    private static void deleteEmoticonPrecacheTexture() {
        QGLog.e(TAG, "deleteEmoticonPrecacheTexture: --> ");
        FileUtil.deletePrecacheTextureFile(EMOTICON_BITMAP_NAME);
        FileUtil.deletePrecacheTextureFile(EMOTICON_INFO_NAME);
    }

    /**
     * Rebuilds only when the requested version is above the one parsed from the current local
     * bitmap name; with no local files that name is "ver0-...", so any version above 0 triggers a
     * build.
     */
    private static boolean isShouldCreateFontPrecacheTexture(String newFileName) {
        boolean isShould = false;
        String localFileName = DanmakuManager.getInstance().isSdfOpen() ? sFontBitmapFileNameSDF : sFontBitmapFileName;
        if (DanmakuManager.getInstance().getNewPreCacheTextVersion() > getVersion(localFileName)) {
            isShould = true;
        }

        QGLog.d(TAG, "isShouldCreateFontPrecacheTexture: --> " + isShould + ", new file: " + newFileName + ", local file: " + localFileName);
        return isShould;
    }

    /**
     * True when either emoji file is missing or invalid; both must be valid to skip the rebuild.
     */
    private static boolean isShouldCreateEmoticonPrecacheTexture() {
        boolean bitmapExist = FileUtil.isValidFile(FileUtil.getPrecacheTextureFile(EMOTICON_BITMAP_NAME));
        boolean fontinfoExist = FileUtil.isValidFile(FileUtil.getPrecacheTextureFile(EMOTICON_INFO_NAME));
        if (bitmapExist && fontinfoExist) {
            return false;
        }
        return true;
    }

    /**
     * 初始化本地预制文件夹的信息
     *
     * @param delete 是否要删除本地缓存文件
     */
    public static void initLocalPreCacheDir(boolean delete) {
        // Only bitmap names are scanned; each info name is built from the same version, so the
        // pair always shares one version. If the directory does not exist, the names stay as they
        // were.
        long time = SystemClock.elapsedRealtime();
        File parentDir = FileUtil.getPrecacheTextureDirectory();
        if (parentDir != null && parentDir.exists() && parentDir.isDirectory()) {
            File[] bitmapFiles = parentDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(FONT_BITMAP_NAME_SUFFIX);
                }
            });
            // Version 0 is kept when no file of that kind exists, which yields names such as
            // "ver0-font.png".
            int canUseVerNormal = 0;
            int canUseVerSdf = 0;
            for (File file : bitmapFiles) {
                String fileName = file.getName();
                int tempVersion = getVersion(fileName);
                if (fileName.startsWith("sdf-")) {
                    if (tempVersion > canUseVerSdf) {
                        canUseVerSdf = tempVersion;
                    }
                } else if (tempVersion > canUseVerNormal) {
                    canUseVerNormal = tempVersion;
                }
            }
            // Example: ver2-font.png and ver5-font.png give "ver5-..." names for normal mode;
            // sdf-ver3-font.png gives "sdf-ver3-..." names for SDF.
            sFontBitmapFileName = getPrecacheFileName(FONT_BITMAP_NAME_SUFFIX, false, canUseVerNormal);
            sFontInfoFileName = getPrecacheFileName(FONT_INFO_NAME_SUFFIX, false, canUseVerNormal);
            sFontBitmapFileNameSDF = getPrecacheFileName(FONT_BITMAP_NAME_SUFFIX, true, canUseVerSdf);
            sFontInfoFileNameSDF = getPrecacheFileName(FONT_INFO_NAME_SUFFIX, true, canUseVerSdf);

            // debug【预制库】
            QGLog.d(TAG, "initLocalPreCacheDir: --> sFontBitmapFileName: " + sFontBitmapFileName + ", sFontBitmapFileNameSDF: " + sFontBitmapFileNameSDF);

            // Keeps only the four selected names, so older versions and orphan info files of both
            // modes are removed.
            if (delete) {
                File[] files = parentDir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.endsWith(FONT_BITMAP_NAME_SUFFIX) || name.endsWith(FONT_INFO_NAME_SUFFIX);
                    }
                });
                for (File f : files) {
                    if (!f.getName().equals(sFontBitmapFileName) && !f.getName().equals(sFontInfoFileName) &&
                            !f.getName().equals(sFontBitmapFileNameSDF) && !f.getName().equals(sFontInfoFileNameSDF)) {
                        f.delete();
                        // debug【预制库】
                        QGLog.d(TAG, "initLocalPreCacheDir: --> deleted " + f.getName());
                    }
                }
            }
        }
        // debug【预制库】
        QGLog.d(TAG, "initLocalPreCacheDir: --> cost " + (SystemClock.elapsedRealtime() - time));
    }

    /**
     * Supplied by the host so that emoji bitmaps can be fetched by key and decode scaling can be
     * chosen.
     */
    public interface CustomEmojiCallback {
        Bitmap getCustomEmoji(String emoji);

        /**
         * Must return the inSampleSize to decode with, given bounds-only options and the target
         * width and height.
         */
        int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight);
    }

    /**
     * Written to and read from disk with Java serialization; symbol[i] is the key or character for
     * the i-th layout group in info, whose first element is the group count.
     */
    public static class FontInfo implements Serializable {
        /**
         * Fixed so that saved files keep deserializing; changing it or the field types makes old
         * files unreadable, and they are then deleted and rebuilt.
         */
        private static final long serialVersionUID = 7386601856740008732L;
        public String[] symbol;
        public int[] info;
    }
}
