/*
 * Sorts incoming danmakus by msgType range and remaps unrecognized types through a map taken from
 * the room context. Unrecognized items, the user's own duplicates during replay and items the
 * external filter rejects are removed from the input list in place. The remaining items are
 * grouped by msgType, and each group is handed to the callback. Afterwards all cmd-range items,
 * and non-reusable items of the types listed in the delete array, are removed from the original
 * list. The remap table and the replay flag are read once in the constructor and kept for every
 * later call.
 */
package com.tencent.jaltalor.data.model.danmaku;

import androidx.annotation.Nullable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.decorators.videoroom.VideoRoomDecorator;
import com.tencent.jaltalor.helper.manager.MidasPayManager;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 弹幕分发处理工具
 */
public class DanmakuDispatchUtil {

  private static final String TAG = "DanmakuDispatchUtil";

  private static final int DANMAKU_TYPE_NONE = 0; //不可识别的弹幕类型
  private static final int DANMAKU_TYPE_NORMAL = 1; //普通弹幕
  private static final int DANMAKU_TYPE_CMD = 2;//cmd互动类弹幕
  private static final int DANMAKU_TYPE_FAKE = 3;//其它类弹幕

  /**
   * Taken from the room context at construction and stays null when no context is given; in that
   * case unrecognized types cannot be remapped.
   */
  private SparseIntArray mUnrecognizedDanmakuTypeMap;//不可识别弹幕类型到可识别类型的映射
  private DanmakuDispatchUtilCallBack mDanmakuDispatchUtilCallBack;

  /**
   * Types absent from this array read as false, so only the types put in
   * initDeleteAfterHandleArray have non-reusable items removed after dispatch.
   */
  private SparseBooleanArray mIsDeleteAfterHandleArray = new SparseBooleanArray();//弹幕分发后是否需要删除弹幕，默认不删除

  private boolean mIsReplay;// 是否是回放

  public DanmakuDispatchUtil(@Nullable VideoRoomContext context, DanmakuDispatchUtilCallBack callBack) {
    if (context != null) {
      mUnrecognizedDanmakuTypeMap = context.unrecognizedDanmuTypeMap;
      mIsReplay = context.isReplay;
    }
    mDanmakuDispatchUtilCallBack = callBack;
    initDeleteAfterHandleArray();
  }

  // 这些弹幕类型分发后需要从原列表中删除
  private void initDeleteAfterHandleArray() {
    mIsDeleteAfterHandleArray.put(24, true);
    mIsDeleteAfterHandleArray.put(31, true);
    mIsDeleteAfterHandleArray.put(33, true);
  }

  /**
   * 通过isReusable的值来判断是否可以复用，不可复用的弹幕在分发后需要删除
   */
  private boolean shouldDanmakuDelete(VideoDanmaku danmaku) {
    //不可复用时需要删除
    return !danmaku.isReusable();
  }

  /**
   * @return 0:不可识别可删除，1:普通弹幕，2:cmd类型弹幕，3:其它类弹幕
   */
  private int handleUnrecognizableDanmaku(VideoDanmaku danmaku) {
    if (danmaku == null) {
      return DANMAKU_TYPE_NONE;
    }
    int danmukeType = isRecognizableDanmakuType(danmaku.msgType);
    if (danmukeType == DANMAKU_TYPE_NONE) {//不可识别的弹幕类型，尝试映射为可识别类型
      // -1 is the fallback for a missing entry and lies outside every accepted range, so it
      // classifies as none. Example: msgType 50000 mapped to 5 is rewritten to 5 and dispatched as
      // a normal danmaku.
      int currentDanmakuType = mUnrecognizedDanmakuTypeMap == null ? -1 : mUnrecognizedDanmakuTypeMap.get(danmaku.msgType, -1);
      danmukeType = isRecognizableDanmakuType(currentDanmakuType);
      if (danmukeType == DANMAKU_TYPE_NONE) {//不可识别的弹幕类型
        return DANMAKU_TYPE_NONE;
      } else {
        // Rewriting msgType matters because the grouping and the delete rules later key on
        // msgType, not on the incoming value.
        danmaku.msgType = currentDanmakuType;
      }
    }
    return danmukeType;
  }

  private int isRecognizableDanmakuType(int type) {
    // The ranges are 0 to 36 for normal, 10001 to 20000 for cmd and -1999 to -1001 for other;
    // everything else, including 37 and 10000, is none.
    if (type >= 0 && type < 37) {
      //普通弹幕
      return DANMAKU_TYPE_NORMAL;
    } else if (type > 10000 && type <= 20000) {
      //互动弹幕
      return DANMAKU_TYPE_CMD;
    } else if (type > -2000 && type < -1000) {
      //其它类弹幕
      return DANMAKU_TYPE_FAKE;
    } else {
      return DANMAKU_TYPE_NONE;
    }
  }

  private static void handleGiftDanmakuDanmaku(VideoDanmaku danmaku) {
    if (danmaku.msgType == 7 && danmaku.giftData != null) {
      //更新礼物连发复合弹幕展示的内容
      danmaku.displayContent = MidasPayManager.buildGiftContent(MidasPayManager.parseGiftData(danmaku.giftData));
      Logger.i(TAG, "gift danmaku content is :" + danmaku.msgContent);
    }
  }

  /**
   * 回放时过滤自己上报重复的弹幕
   *
   * @param danmaku 弹幕
   * @return true 重复；false 不重复
   */
  private boolean isMyDuplicateDanmaku(VideoDanmaku danmaku) {
    // The length check makes sure substring(5) yields at least one character. Only replay mode
    // consults the cache, and its values must be Long.
    if (mIsReplay && danmaku != null && !CollectionUtils.isEmpty(danmaku.msgId) && danmaku.msgId.length() > 5) {
      //非空后面的字符串至少包含5位
      Map map = mDanmakuDispatchUtilCallBack.onGetMyDanmakuCache();
      if (!CollectionUtils.isEmpty(map)) {
        // The key is msgId without its first five characters; a positive stored value marks the
        // danmaku as the user's own.
        Long value = (Long) map.get(danmaku.msgId.substring(5));
        if (value != null && value > 0) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Changes originDanmakuList in place, so it must be a modifiable list whose iterator supports
   * remove.
   */
  public void handleDanmakusForDispatch(List<VideoDanmaku> originDanmakuList,
                                        VideoRoomDecorator.DanmakuFilter filter) {
    SparseArray<List<VideoDanmaku>> dispatchMap = new SparseArray<>();
    List<Integer> keyList = new ArrayList<>();
    List<VideoDanmaku> deleteAfterHandleDanmakus = new ArrayList<>();
    for (Iterator<VideoDanmaku> iterator = originDanmakuList.iterator();
         iterator.hasNext(); ) {
      VideoDanmaku tempDanmaku = iterator.next();
      //处理不可识别弹幕类型，确保过滤的类一定可以匹配
      int danmakuType = handleUnrecognizableDanmaku(tempDanmaku);
      if (danmakuType == DANMAKU_TYPE_NONE) {
        //丢弃不可识别的弹幕
        iterator.remove();
        continue;
      }
      //过滤我自己上报的弹幕
      if (isMyDuplicateDanmaku(tempDanmaku)) {
        iterator.remove();
        continue;
      }
      //外部过滤器过滤的弹幕
      if (filter != null && filter.shouldFilter(tempDanmaku)) {
        //需要删除掉
        iterator.remove();
        continue;
      }
      //专门处理gift的被连发礼物弹幕
      handleGiftDanmakuDanmaku(tempDanmaku);
      List<VideoDanmaku> temp = dispatchMap.get(tempDanmaku.msgType);
      if (temp == null) {
        temp = new ArrayList<>();
        dispatchMap.put(tempDanmaku.msgType, temp);
        // keyList keeps first-seen order, so groups are dispatched in arrival order rather than in
        // the SparseArray's sorted key order.
        keyList.add(tempDanmaku.msgType);
      }
      temp.add(tempDanmaku);
      //互动弹幕分发后需要删除
      if (danmakuType == DANMAKU_TYPE_CMD) {
        // Every cmd-range danmaku is removed after dispatch, whatever its reusability or the
        // delete array says.
        deleteAfterHandleDanmakus.add(tempDanmaku);
      }
    }

    if (!CollectionUtils.isEmpty(keyList)) {
      for (Integer danmakuType : keyList) {
        List<VideoDanmaku> tempDanmakus = dispatchMap.get(danmakuType);
        if (!CollectionUtils.isEmpty(tempDanmakus)) {
          mDanmakuDispatchUtilCallBack.onDispatchDanmakus(danmakuType, tempDanmakus);
          //如果设置删除
          if (mIsDeleteAfterHandleArray.get(danmakuType, false)) {
            //需要删除的弹幕
            for (VideoDanmaku danmaku : tempDanmakus) {
              if (shouldDanmakuDelete(danmaku)) {
                //需要删除
                originDanmakuList.remove(danmaku);
              }
            }
          }
        }
      }
      if (deleteAfterHandleDanmakus.size() > 0) {
        originDanmakuList.removeAll(deleteAfterHandleDanmakus);
      }
    }
  }

  /**
   * The callback receives each group together with its type. onGetMyDanmakuCache is called only in
   * replay mode and only for msgIds longer than five characters.
   */
  public interface DanmakuDispatchUtilCallBack {
    void onDispatchDanmakus(int danmmakuType, List<VideoDanmaku> danmakus);

    Map onGetMyDanmakuCache();
  }
}
