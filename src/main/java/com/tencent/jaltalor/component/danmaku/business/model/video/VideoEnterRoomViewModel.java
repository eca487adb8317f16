/*
 * Builds the view state for a noble member's room-entry banner from a VideoDanmaku: description
 * text, arrow drawable, noble icon URL, text color and a nine-patch background, each published
 * through observable fields for data binding. The constructor picks texts and colors by business
 * id, noble level and display scene, then fetches the level's background image through the Fresco
 * callback interface. A fetched bitmap is rescaled and wrapped with the nine-patch chunk of a
 * bundled sample resource. On any failure the bundled resource itself becomes the background.
 * Static helpers read noble configuration by level and size a name or content text to the screen.
 */
package com.tencent.jaltalor.component.danmaku.business.model.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;
import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBasicInfoEntity;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleEnterRoomInfoEntity;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.IOUtils;
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class VideoEnterRoomViewModel implements JaltaLorFrescoImageUtil.FrescoImageCallback {
    private static final String TAG = "VideoEnterRoomViewModel";
    /**
     * Downloaded backgrounds this many pixels wide or narrower are rejected and replaced by the
     * default one.
     */
    private static final int MIN_WIDTH = 5;
    /* 背景资源需要的资源 */
    private byte[] mChunk = null;
    /**
     * Filled lazily by checkAndInitSampleSize, together with mChunk and mSampleBgBm, and cached
     * per instance; the value is the ratio of target density to resource density.
     */
    private float mScale = 0;
    private Bitmap mSampleBgBm;
    /**
     * Set in the constructor before initBg runs, and also used in the log messages of the failure
     * paths.
     */
    private String mBackgroundUrl;

    /**
     * The scene picks the arrow color, the background URL, the text color and the width margin in
     * getDanmakuContentLimit.
     */
    public static final int SCENE_IN_CHATROOM = 0;
    public static final int SCENE_IN_SHOWLIVE = 1;
    public static final int SCENE_IN_FULLSCREEN = 2;

    public ObservableField<String> mIconUrl = new ObservableField<>();
    public ObservableField<CharSequence> mContent = new ObservableField<>();
    public ObservableField<CharSequence> mDesc = new ObservableField<>();
    public ObservableField<Drawable> mBgDrawable = new ObservableField<>();
    public ObservableField<Drawable> mArrowDrawable = new ObservableField<>();
    public ObservableField<Integer> mTextColor = new ObservableField<>();

    public VideoEnterRoomViewModel(VideoDanmaku vdk, CharSequence content, int scene) {
        int level = vdk.getNobleLevel();
        mContent.set(content);
        // For business id 0 the description depends on the message type (congratulations for
        // opening a noble rank, welcome otherwise) and no arrow is shown. Other businesses get the
        // join text and an arrow that is black in the chat room and white elsewhere.
        if (DanmakuBusinessManager.danmakuBusiness.getBusinessId() == 0) {
            if (vdk.msgType == VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE) {
                mDesc.set(DanmakuBusinessManager.INSTANCE.getApplication().getString(R.string.video_room_noble_gongxi));
            } else {
                mDesc.set(DanmakuBusinessManager.INSTANCE.getApplication().getString(R.string.video_room_noble_huanying));
            }
            mArrowDrawable.set(null);
        } else {
            mDesc.set(DanmakuBusinessManager.INSTANCE.getApplication().getString(R.string.video_room_noble_join));
            int arrActual = scene == SCENE_IN_CHATROOM ? R.drawable.right_arrow_black : R.drawable.right_arrow_white;
            mArrowDrawable.set(DanmakuBusinessManager.INSTANCE.getApplication().getResources().getDrawable(arrActual));
        }
        mIconUrl.set(getNobleIconUrl(level));
        mBackgroundUrl = getNobleBgUrl(level, scene);
        // Only the chat room uses the level's configured barrage color; the live and full-screen
        // scenes always draw white text.
        mTextColor.set(scene == SCENE_IN_CHATROOM ? getTextColor(level) : Color.WHITE);
        // Runs last, because it reads mBackgroundUrl and may call back straight into onFinish or
        // onImageError.
        initBg();
    }

    protected void initBg() {
        // An empty URL can come from getNobleBgUrl when the level has no entry or the scene is
        // unknown; it goes directly to the default background.
        if (!TextUtils.isEmpty(mBackgroundUrl)) {
            JaltaLorFrescoImageUtil.getImage(mBackgroundUrl, this);
        } else {
            onImageError("empty bg url");
        }
    }

    @Override
    public void onFinish(CloseableReference<CloseableImage> image) {
        if (image != null) {
            if (image.get() instanceof CloseableBitmap) {
                Bitmap bitmap = ((CloseableBitmap) image.get()).getUnderlyingBitmap();
                // The chunk comes from the bundled sample resource, so its stretch regions are
                // applied to the downloaded bitmap after scaling it by the same density ratio the
                // sample decode used. For example, a scale of 1.5 turns a 100×40 image into
                // 150×60.
                if (bitmap != null && bitmap.getWidth() > MIN_WIDTH) {
                    byte[] chunk = getChunk();
                    Matrix matrix = new Matrix();
                    float scale = getScale();
                    // Each failure branch closes the Fresco reference before falling back, because
                    // the image is not released automatically.
                    if (scale <= 0) {
                        CloseableReference.closeSafely(image); // 要手动释放
                        onImageError("scale factor wrong, scale=" + scale);
                        return;
                    }
                    if (chunk == null) {
                        CloseableReference.closeSafely(image); // 要手动释放
                        onImageError("chunk array is null");
                        return;
                    }
                    matrix.setScale(scale, scale);
                    try {
                        Bitmap roomBitmap = JaltaLorBitmapUtil.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                        if (roomBitmap != null) {
                            NinePatchDrawable bgDrawable = new NinePatchDrawable(DanmakuBusinessManager.INSTANCE.getApplication().getResources(), roomBitmap,
                                    chunk, new Rect(), null);
                            mBgDrawable.set(bgDrawable);
                        } else {
                            GLog.e(TAG, "JaltaLorBitmapUtil#createBitmap return is null");
                            CloseableReference.closeSafely(image); // 要手动释放
                            onImageError("create bitmap return null, url=" + mBackgroundUrl);
                            return;
                        }

                    } catch (OutOfMemoryError e) {
                        GLog.e(TAG, "create bitmap oom");
                        e.printStackTrace();
                        onImageError("create bitmap oom");
                    }
                    // 手动释放内存
                    CloseableReference.closeSafely(image);
                } else {
                    CloseableReference.closeSafely(image); // 要手动释放
                    onImageError("wrong image, url=" + mBackgroundUrl);
                }
            } else {
                CloseableReference.closeSafely(image); // 要手动释放
                onImageError("wrong image type, url=" + mBackgroundUrl);
            }
        } else {
            onImageError("fetch iamge failed, unknown error, url=" + mBackgroundUrl);
        }
    }

    @Override
    public void onError(String code, Throwable e) {
        loadDefaultBitmap();
    }

    private void onImageError(String desc) {
        GLog.w(TAG, desc);
        // On the main thread the default load, which may decode the bundled resource, is moved to
        // a worker thread; on any other thread it runs inline.
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            ThreadManager.executeOnSubThread(new Runnable() {
                @Override
                public void run() {
                    loadDefaultBitmap();
                }
            });
        } else {
            loadDefaultBitmap();
        }
    }

    private void loadDefaultBitmap() {
        Bitmap b = getDefaultBitmap();
        // Uses the sample bitmap's own nine-patch chunk. If decoding failed or the bitmap was
        // recycled, the background field is left as it was.
        if (b != null && !b.isRecycled()) {
            NinePatchDrawable bgDrawable = new NinePatchDrawable(DanmakuBusinessManager.INSTANCE.getApplication().getResources(), b, b.getNinePatchChunk(), new Rect(), null);
            mBgDrawable.set(bgDrawable);
        }
    }

    public float getScale() {
        checkAndInitSampleSize();
        return mScale;
    }

    @Nullable
    public byte[] getChunk() {
        checkAndInitSampleSize();
        return mChunk;
    }

    @Nullable
    public Bitmap getDefaultBitmap() {
        checkAndInitSampleSize();
        return mSampleBgBm;
    }

    @SuppressLint("ResourceType")
    private void checkAndInitSampleSize() {
        // Decodes again whenever the cached bitmap is missing or recycled, so getScale, getChunk
        // and getDefaultBitmap always see matching values.
        if (mSampleBgBm == null || mSampleBgBm.isRecycled()) {
            InputStream stream = null;
            BufferedInputStream bis = null;
            Resources resources = DanmakuBusinessManager.INSTANCE.getApplication().getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            try {
                TypedValue typedValue = new TypedValue();
                stream = resources.openRawResource(R.drawable.noble_enter_room_bg, typedValue);
                bis = new BufferedInputStream(stream);
                // RGB_565 uses two bytes per pixel instead of four and drops alpha, which keeps
                // the cached sample small.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inJustDecodeBounds = false;
                // Decoding with the TypedValue lets the resource's density be read into
                // options.inDensity and the screen density into options.inTargetDensity, which the
                // scale below uses.
                mSampleBgBm = BitmapFactory.decodeResourceStream(resources, typedValue, bis, null, options);
            } catch (OutOfMemoryError | Resources.NotFoundException e) {
                GLog.e(TAG, "get sample bg error:" + e.getMessage());
            } finally {
                IOUtils.closeSilently(stream);
                IOUtils.closeSilently(bis);
            }

            // The chunk is only replaced after a successful decode, so a failed decode leaves it
            // null on first use and onFinish then falls back.
            if (mSampleBgBm != null) {
                mChunk = mSampleBgBm.getNinePatchChunk();
            }

            // Example: a resource at density 320 shown on a 480 screen gives a scale of 1.5.
            mScale = options.inTargetDensity * 1.0f / options.inDensity;
        }
    }

    public static String getNobleBgUrl(int level, int scene) {
        NobleEnterRoomInfoEntity enterRoomEntity = NobleEffectReposityImpl.INSTANCE.getNobleEnterRoomInfoEntity(level);
        if (enterRoomEntity != null) {
            // The chat room uses the classical background; the live and full-screen scenes share
            // the other one.
            switch (scene) {
                case SCENE_IN_CHATROOM:
                    return enterRoomEntity.getBarrageBgClassical();
                case SCENE_IN_SHOWLIVE:
                case SCENE_IN_FULLSCREEN:
                    return enterRoomEntity.getBarrageBg();
            }
        }
        return "";
    }

    public static String getNobleIconUrl(int level) {
        NobleBasicInfoEntity nobleBasicInfoEntity = NobleEffectReposityImpl.INSTANCE.getNobleBasicInfoEntity(level);
        if (nobleBasicInfoEntity != null) {
            return nobleBasicInfoEntity.getAppropriateNobleUrl();
        }
        return "";
    }

    /**
     * Accepts the configured color with or without a leading '#', so "FF8800" is parsed as
     * "#FF8800". A missing entry, an empty value or any parse exception gives black.
     */
    public static int getTextColor(int level) {
        NobleEnterRoomInfoEntity nobleEnterRoomInfoEntity = NobleEffectReposityImpl.INSTANCE.getNobleEnterRoomInfoEntity(level);
        if (nobleEnterRoomInfoEntity == null) {
            return Color.BLACK;
        }
        String color = nobleEnterRoomInfoEntity.getBarrageColor();
        try {
            return !TextUtils.isEmpty(color) ? (color.startsWith("#") ? Color.parseColor(color) : Color.parseColor("#" + color)) : Color.BLACK;
        } catch (NumberFormatException e) {
            GLog.e(TAG, "NumberFormatException - getTextColor: " + color);
            return Color.BLACK;
        } catch (Exception e) {
            GLog.e(TAG, "Exception - getTextColor: " + color);
            return Color.BLACK;
        }
    }

    public static String getTitle(int level) {
        NobleBasicInfoEntity nobleLevelEntity = NobleEffectReposityImpl.INSTANCE.getNobleBasicInfoEntity(level);
        if (nobleLevelEntity != null) {
            return nobleLevelEntity.getName();
        } else {
            return "";
        }
    }

    public static String getAddText(int level) {
        // A non-empty text gets a full-width comma in front, so "abc" becomes "，abc".
        NobleEnterRoomInfoEntity enterRoomEntity = NobleEffectReposityImpl.INSTANCE.getNobleEnterRoomInfoEntity(level);
        if (enterRoomEntity != null) {
            String addText = enterRoomEntity.getAddText();
            if (!TextUtils.isEmpty(addText)) {
                return "" + "，" + addText;
            }
        }
        // Reached only when there is no entry or its text was found null or empty, in which case
        // that value is returned unchanged.
        return enterRoomEntity != null ? enterRoomEntity.getAddText() : "";
    }

    // 比较最大需要显示的字数
    private static int cutOffTextLength(TextPaint paint, String text, int maxWidth) {
        for (int i = 1; i <= text.length(); ++i) {
            if (paint.measureText(text, 0, i) > (float) maxWidth) {
                return i - 1;
            }
        }
        return text.length();
    }

    public static String getCutText(String shortenName, TextPaint textPaint, int maxWidth) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(shortenName)) {
            // 没有画笔时最多取4个字，有画笔时按宽度截取；放不下时截短并加".."
            int endIndex = Math.min(4, shortenName.length());
            // Without a paint, a name is cut at 4 characters: "ABCDEFG" gives endIndex 4, which
            // drops to 3 below, giving "ABC..". With a paint, a name of which 5 of 7 characters
            // fit gives "ABCD..".
            if (textPaint != null) {
                endIndex = cutOffTextLength(textPaint, shortenName, maxWidth);
            }
            if (endIndex < shortenName.length()) {
                if (endIndex > 0) {
                    // One more character is removed to make room for the "..". If nothing fits,
                    // only ".." is returned; a name that fits entirely is kept whole.
                    endIndex = endIndex - 1;
                    sb.append(shortenName.substring(0, endIndex));
                    sb.append("..");
                } else {
                    sb.append("..");
                }
            } else {
                sb.append(shortenName.substring(0, endIndex));
            }
        }
        return sb.toString();
    }

    public static int getDanmakuContentLimit(int sceneType) {
        WindowManager wm = (WindowManager) DanmakuBusinessManager.INSTANCE.getApplication().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Takes the shorter screen side, so the limit is the same in portrait and landscape.
        int width = Math.min(dm.widthPixels, dm.heightPixels);
        // The margin defaults to 110dp and is 210dp only in the live scene. For example, 1080×1920
        // at density 3 gives 1080 − 330 = 750 pixels, or 1080 − 630 = 450 in the live scene.
        int margin = (int) (110 * dm.density);
        if (sceneType == SCENE_IN_CHATROOM) {
            margin = (int) (110 * dm.density);
        } else if (sceneType == SCENE_IN_SHOWLIVE) {
            margin = (int) (210 * dm.density);
        } else if (sceneType == SCENE_IN_FULLSCREEN) {
            margin = (int) (110 * dm.density);
        }
        return width - margin;
    }
}
