/*
 * Turns a gift barrage message into a TV banner item that is ready to draw. The callback
 * constructor looks up the gift, picks a background URL and animation time from showType, and
 * copies the display fields. It rejects the item when its jump id equals the current room;
 * otherwise it asks Fresco for the background image (types 0 and 2) or the gift image (other
 * types), with itself as the callback. A successful fetch is scaled, wrapped as a nine-patch and
 * reported through onPrepare. Any image failure falls back to the callback's default bitmap
 * instead.
 */
package com.tencent.jaltalor.data.model.video;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.model.DanmakuExt;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.TVDanmakuBarViewModel;
import com.tencent.jaltalor.presentation.widget.luxgift.IGiftPriceFetcher;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public class TVDanmaku implements FrescoImageUtil.FrescoImageCallback, IGiftPriceFetcher {

  private static final String TAG = "TVDanmaku";

  /**
   * A decoded bitmap must be wider than this (at least 6 px) to be used; narrower ones go to the
   * default-bitmap fallback.
   */
  private static final int MIN_WIDTH = 5;

  /**
   * Replaces mAnimTime when the gift data gives a duration of zero or less.
   */
  private static final int DEFAULT_SPEED = 6;

  /**
   * Becomes true only after a drawable is built, from either the fetched image or the default
   * bitmap; generateViewModel checks it.
   */
  private boolean mInited = false;

  /**
   * Filled for showType 0 and 2, while giftDrawable is filled for every other showType.
   */
  public Drawable backgroundDrawable;  // tv弹幕背景
  public Drawable giftDrawable;

  public int jumpType = 0;

  // 跳转ID
  private long mJumpId = 0;

  private int mPrice = 0;

  private long mSenderUid = 0;

  /**
   * Held weakly, so once the owner is collected, late image results are closed and dropped in
   * onFinish.
   */
  private WeakReference<TVDanmakuCallback> mCallbackPtr;

  // 背景url
  public String mBackgroundUrl;

  public String giverName;   // 送礼人

  private int mGiftId;    // 礼物ID

  public String headUrl;  //送礼人头像

  public String revHeadUrl; // 接受礼物人头像

  public String giftName;   // 礼物名

  public String anchorName;  // 被送礼主播名

  public String giftUrl;     // 礼物图片

  public String broadcast;

  public RoomJumpInfo roomJumpInfo;

  private int mAnimTime;    // 动画播放时间

  public long anchorId;     // 被送礼主播ID

  /**
   * A value outside 0–3 matches no branch in the constructor, so mBackgroundUrl stays null and the
   * gift URL is fetched.
   */
  private int showType;     // 显示类型：0、2背景+礼物，1、3礼物

  public int giftNum = 0;

  public long recvKolUid = 0;

  public String recvKolName = "";

  public VideoDanmaku mDanmaku;

  /**
   * Only stores the danmaku and the time. No callback is set and no image is loaded, so mInited
   * stays false and generateViewModel returns null.
   */
  public TVDanmaku(@NotNull VideoDanmaku danmaku, int animTime) {
    mDanmaku = danmaku;
    mAnimTime = animTime;
  }

  /**
   * Every failure reports through onError and returns early, leaving the later fields at their
   * defaults.
   */
  public TVDanmaku(@NotNull VideoDanmaku danmaku, @NotNull TVDanmakuCallback callback, long roomId) {
    mDanmaku = danmaku;

    Preconditions.checkNotNull(mDanmaku);
    Preconditions.checkNotNull(callback);

    mCallbackPtr = new WeakReference<>(callback);

    DanmakuExt tvExt = DanmakuExt.createDanmkuExt(danmaku);
    if (tvExt == null) {
      onError("can't find gift detail");
      return;
    }

    GiftInfo data = GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(tvExt.giftId);
    if (data == null) {
      onError("can't find gift info，giftId=" + tvExt.giftId);
      return;
    }

    // Type 0 takes tvBarrageBgUrl, 1 takes backgroundNew, 2 takes categoryBackgroundOld and 3
    // takes categoryBackgroundNew; 0 and 1 use tvBarrageDuration, 2 and 3 use categoryDuration.
    showType = tvExt.tvDanmakuType;

    if (showType == 0) {
      this.mBackgroundUrl = data.tvBarrageBgUrl;
      this.mAnimTime = data.tvBarrageDuration;
    } else if (showType == 1) {
      this.mBackgroundUrl = data.backgroundNew;
      this.mAnimTime = data.tvBarrageDuration;
    } else if (showType == 2) {
      this.mBackgroundUrl = data.categoryBackgroundOld;
      this.mAnimTime = data.categoryDuration;
    } else if (showType == 3) {
      this.mBackgroundUrl = data.categoryBackgroundNew;
      this.mAnimTime = data.categoryDuration;
    }

    // For example, a categoryDuration of 0 for type 2 becomes 6.
    if (mAnimTime <= 0) {
      GLog.w(TAG, "anim time wrong, time=" + mAnimTime);
      mAnimTime = DEFAULT_SPEED;
    }
    giverName = mDanmaku.nick;
    mGiftId = tvExt.giftId;
    headUrl = tvExt.faceUrl;
    revHeadUrl = tvExt.tvDanmakuRevHeader;
    giftName = data.name;
    anchorName = tvExt.anchorName;
    anchorId = mDanmaku.anchorId;
    giftUrl = data.imageUrl;
    mJumpId = tvExt.jumpId;
    jumpType = tvExt.jumpType;
    mPrice = data.price;
    mSenderUid = mDanmaku.uid;
    broadcast = mDanmaku.getGiftBroadcast();
    roomJumpInfo = tvExt.roomJumpInfo;
    recvKolUid = tvExt.recvKolUid;
    recvKolName = tvExt.recvKolName;
    // A "giftNum" value of "3" gives giftNum 3; a missing or empty value keeps 0, and non-numeric
    // text makes Integer.parseInt throw out of the constructor.
    String num = mDanmaku.extMap.get("giftNum");
    if (!TextUtils.isEmpty(num) && num != null){
      giftNum = Integer.parseInt(num);
    }

    // For example, roomId 1001 and jumpId 1001 end here with an error, and no image is requested.
    if (!canConsume(roomId)) {
      onError("can't consume tv danmaku, roomId=" + roomId + ", jumpId=" + mJumpId);
      return;
    }

    // The URL fetched here decides which drawable onFinish fills, through the same showType test.
    if (showType == 0 || showType == 2) {
      // 背景+礼物类的在背景生成后再去初始化
      if (!TextUtils.isEmpty(mBackgroundUrl)) {
        FrescoImageUtil.getImage(mBackgroundUrl, this);
      } else {
        onImageError("empty bg url, giftId=" + tvExt.giftId);
      }
    } else {
      if (!TextUtils.isEmpty(giftUrl)) {
        FrescoImageUtil.getImage(giftUrl, this);
      } else {
        onImageError("empty gift url, giftId=" + tvExt.giftId);
      }
    }
  }

  /**
   * False only when the jump target is the room passed in.
   */
  private boolean canConsume(long roomId) {
    return mJumpId != roomId;
  }

  /**
   * Logs first, then forwards only while the callback is still alive.
   */
  private void onError(String tip) {
    GLog.w(TAG, tip);
    if (mCallbackPtr.get() != null) {
      mCallbackPtr.get().onError(tip);
    }
  }

  public int getGiftId() {
    return mGiftId;
  }

  public long getSenderUid() {
    return mSenderUid;
  }

  public long getJumpId() {
    return mJumpId;
  }

  public int getAnimTime() {
    return mAnimTime;
  }

  public int getShowType() {
    return showType;
  }

  /**
   * Returns null until a drawable has been prepared; the view model receives this object and its
   * showType.
   */
  @Nullable
  public TVDanmakuBarViewModel generateViewModel() {
    if (mInited) {
      return new TVDanmakuBarViewModel(this, showType);
    } else {
      GLog.w(TAG, "generateViewModel failed, the danmaku is invalid");
      return null;
    }
  }

  /**
   * Scales the fetched bitmap by callback.getScale(), e.g. 2 turns 100×40 into 200×80, and pairs
   * it with callback.getChunk() as a nine-patch. Every branch that leaves early closes the Fresco
   * reference before falling back to the default bitmap.
   */
  @Override
  public void onFinish(CloseableReference<CloseableImage> ref) {
    // 背景+礼物的显示为背景url
    if (mCallbackPtr.get() != null) {
      TVDanmakuCallback callback = mCallbackPtr.get();
      if (ref != null) {
        if (ref.get() instanceof CloseableBitmap) {
          Bitmap resource = ((CloseableBitmap) ref.get()).getUnderlyingBitmap();
          if (resource != null && resource.getWidth() > MIN_WIDTH) {
            byte[] chunk = callback.getChunk();
            final Matrix matrix = new Matrix();
            float scale = callback.getScale();
            // A scale of zero or less cannot give a usable matrix, so it is treated as an image
            // failure.
            if (scale <= 0) {
              CloseableReference.closeSafely(ref);
              onImageError("scale factor wrong, scale=" + scale);
              return;
            }
            if (chunk == null) {
              CloseableReference.closeSafely(ref);
              onImageError("chunk array is null");
              return;
            }
            matrix.setScale(scale, scale);
            try {
              Bitmap bitmap = JaltaLorBitmapUtil.createBitmap(resource, 0, 0, resource.getWidth(),
                  resource.getHeight(), matrix, false);
              if (bitmap == null) {
                GLog.e(TAG, "JaltaLorBitmapUtil#createBitmap return is null");
                CloseableReference.closeSafely(ref);
                onImageError("create bitmap return null, url=" + mBackgroundUrl);
                return;
              }
              if (showType == 0 || showType == 2) {
                backgroundDrawable = new NinePatchDrawable(BaseApplication.getApplicationContext().getResources(), bitmap, chunk, new Rect(), null);
              } else {
                giftDrawable = new NinePatchDrawable(BaseApplication.getApplicationContext().getResources(), bitmap, chunk, new Rect(), null);
              }
              // Set before onPrepare, so the callback can call generateViewModel right away.
              mInited = true;
              callback.onPrepare(this);
            } catch (OutOfMemoryError oom) {
              GLog.e(TAG, "create bitmap oom");
              oom.printStackTrace();
              onImageError("create bitmap oom");
            }
            CloseableReference.closeSafely(ref);
          } else {
            CloseableReference.closeSafely(ref);
            onImageError("wrong image, url=" + mBackgroundUrl);
          }
        } else {
          CloseableReference.closeSafely(ref);
          onImageError("wrong image type, url=" + mBackgroundUrl);
        }
      } else {
        onImageError("fetch iamge failed, unknown error, url=" + mBackgroundUrl);
      }
    } else {
      CloseableReference.closeSafely(ref);
      GLog.w(TAG, "no need to callback");
    }
  }

  /**
   * Fresco's failure callback; the URL itself is passed on as the log message.
   */
  @Override
  public void onError(String url, Throwable error) {
    GLog.w(TAG, "get background url " + url + ", error:" + error.getMessage());
    onImageError(url);
  }

  private void onImageError(String msg) {
    GLog.w(TAG, msg);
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

  /**
   * Uses the default bitmap's own nine-patch chunk with no scaling. If the bitmap is null or
   * recycled, neither onPrepare nor onError is called.
   */
  private void loadDefaultBitmap() {
    if (mCallbackPtr == null || mCallbackPtr.get() == null) {
      GLog.w(TAG, "callback is null");
      return;
    }
    Bitmap defaultBitmap = mCallbackPtr.get().getDefaultBitmap();
    if (defaultBitmap != null && !defaultBitmap.isRecycled()) {
      if (showType == 0 || showType == 2) {
        backgroundDrawable = new NinePatchDrawable(BaseApplication.getApplicationContext().getResources(), defaultBitmap, defaultBitmap.getNinePatchChunk(), new Rect(), null);
      } else {
        giftDrawable = new NinePatchDrawable(BaseApplication.getApplicationContext().getResources(), defaultBitmap, defaultBitmap.getNinePatchChunk(), new Rect(), null);
      }
      mInited = true;
      mCallbackPtr.get().onPrepare(this);
    } else {
      GLog.w(TAG, "default bitmap is recycled");
    }
  }

  /**
   * Clears only the background reference; giftDrawable and the data fields are kept.
   */
  public void destroy() {
    backgroundDrawable = null;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("giverName=").append(giverName).append(",headUrl=").append(headUrl)
        .append(",mGiftId=").append(mGiftId).append(",anchorName=").append(anchorName)
        .append(",broadcast=").append(broadcast);
    return sb.toString();
  }

  /**
   * The gift's warehouse price, or 0 when the constructor returned before copying it.
   */
  @Override
  public int getPrice() {
    return mPrice;
  }

  /**
   * getScale, getChunk and getDefaultBitmap are queried while a drawable is built; onPrepare and
   * onError report the outcome.
   */
  public interface TVDanmakuCallback {
    @WorkerThread
    float getScale();
    @WorkerThread
    @Nullable
    byte[] getChunk();
    @WorkerThread
    @Nullable
    Bitmap getDefaultBitmap();
    void onPrepare(@NotNull TVDanmaku danmaku);  // 弹幕创建成功
    void onError(String error); // 创建失败
  }
}
