/*
 * Bridges Java callers to a native download and playback engine, kept as one shared instance
 * obtained through getInstance. Outgoing calls go straight to native methods or through small
 * wrappers that turn Lists into String arrays, skip empty input, or fill in default arguments.
 * Incoming events take the opposite path: pushCallerMessage posts a CallbackRunnable onto the
 * Handler built by initHandler, and dispatchCallback then routes each numeric code to whichever
 * listener is registered. Static query helpers let a caller without an instance read playback
 * state from the registered PlayListener. initHandler must run before any event is posted, and
 * init runs native setup before it applies user data.
 */
package com.tencent.p2pproxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.httpproxy.CGIInfo;
import com.tencent.httpproxy.IDownloadFacade;
import com.tencent.httpproxy.ProxyUtils;
import com.tencent.httpproxy.api.DirectoryListener;
import com.tencent.httpproxy.api.DownloadRecordInfo;
import com.tencent.httpproxy.api.OfflineListener;
import com.tencent.httpproxy.api.RecordLoadListener;
import com.tencent.httpproxy.api.RecordSwitchListener;
import com.tencent.httpproxy.api.RecordSwitchRequest;
import com.tencent.httpproxy.api.UserData;
import com.tencent.httpproxy.play.AdvDownloadListener;
import com.tencent.httpproxy.play.PlayListener;
import com.tencent.httpproxy.play.QualityReport;
import com.tencent.httpproxy.play.ReportListener;
import com.tencent.httpproxy.play.TimecostReport;
import com.tencent.httpproxy.play.VideoInfo;
import com.tencent.qqlive.mediaplayer.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IDownloadFacade with one lazily created instance; the constructor is private, so
 * getInstance is the only way to obtain it.
 */
public class DownloadFacade implements IDownloadFacade {
   private static final String LOG_TAG = "p2pDownloadFacade";
   /**
    * Event codes handled by dispatchCallback; its switch uses the same numbers as literals, so
    * changing a value here does not change routing there.
    */
   private static final int CALLBACK_SWITCH_DIR_FAILED = 3;
   private static final int CALLBACK_SWITCH_DIR_SUCCESS = 4;
   private static final int CALLBACK_LOAD_RECORDS = 5;
   private static final int CALLBACK_PLAY_ERROR = 200;
   private static final int CALLBACK_PLAY_INFO_ERROR = 203;
   private static final int CALLBACK_PLAY_INFO_DATA = 204;
   private static final int CALLBACK_PLAY_DOWNLOAD_FINISH = 205;
   private static final int CALLBACK_PLAY_DATA_CONNECTED = 206;
   private static final int CALLBACK_PLAY_DATA_FAILED = 207;
   private static final int CALLBACK_ALL_VIDEO_DOWNLOAD_FINISH = 208;
   private static final int CALLBACK_LOOP_PLAY_VIDEO_START = 209;
   private static final int CALLBACK_LOOP_PLAY_ADV_START = 210;
   private static final int CALLBACK_OFFLINE_ADDED = 300;
   private static final int CALLBACK_OFFLINE_ERROR = 301;
   private static final int CALLBACK_OFFLINE_FINISH = 302;
   private static final int CALLBACK_OFFLINE_NOTIFY = 303;
   private static final int CALLBACK_OFFLINE_ADD_FAILED = 304;
   private static final int CALLBACK_OFFLINE_REMOVED = 305;
   private static final int CALLBACK_OFFLINE_REMOVE_FAILED = 306;
   private static final int CALLBACK_OFFLINE_STOPPED = 307;
   private static final int CALLBACK_OFFLINE_STOP_FAILED = 308;
   private static final int CALLBACK_OFFLINE_STARTED = 309;
   private static final int CALLBACK_OFFLINE_START_FAILED = 310;
   private static final int CALLBACK_OFFLINE_BATCH_REMOVE = 311;
   private static final int CALLBACK_OFFLINE_BATCH_START = 312;
   private static final int CALLBACK_OFFLINE_BATCH_STOP = 313;
   private static final int CALLBACK_RECORD_DIR_SWITCHED = 314;
   private static final int CALLBACK_OFFLINE_STATE_CHANGE = 399;
   /**
    * No case in dispatchCallback handles 400 or 401, so events with these codes fall to the
    * default branch and are dropped.
    */
   private static final int CALLBACK_CODE_400 = 400;
   private static final int CALLBACK_CODE_401 = 401;
   private static final int CALLBACK_ALL_ADV_DOWNLOAD_FINISH = 600;
   /**
    * Created on the first getInstance call; every static helper below reaches the facade through
    * it.
    */
   private static DownloadFacade instance;
   /**
    * Null until initHandler runs; postCallback dereferences it, so it must be set before the first
    * event is posted.
    */
   private Handler handler;
   /**
    * Each listener may be null, and dispatchCallback then drops that listener's events; the
    * setters replace the reference under the instance lock.
    */
   private PlayListener playListener;
   private OfflineListener offlineListener;
   private DirectoryListener directoryListener;
   private ReportListener reportListener;
   private RecordSwitchListener recordSwitchListener;
   private RecordLoadListener recordLoadListener;
   private AdvDownloadListener advListener = null;

   private DownloadFacade() {
   }

   /**
    * Class-level synchronization makes concurrent first calls create a single instance.
    */
   public static synchronized DownloadFacade getInstance() {
      if(instance == null) {
         instance = new DownloadFacade();
      }

      return instance;
   }

   public void attachContext(Context context) {
   }

   @Override
   public void initHandler(Looper looper) {
      // Only the first looper is kept; a later call with a different looper leaves callbacks on
      // the original thread.
      if(this.handler == null) {
         this.handler = new Handler(looper);
      }

   }

   @Override
   public int init(String rootPath, String cachePath, String peerID, ArrayList list) {
      int ret = this.initNative(rootPath, cachePath, peerID);
      this.pushEvent(2);
      this.pushEvent(4);
      this.applyUserData(list);
      return ret;
   }

   /**
    * Replaces the native user data with the given list: type 0 is stored as a string, types 1 and
    * 2 are parsed and stored as ints, and any other type is ignored. For example, value "42" with
    * type 1 stores 42, while a parse result of -1 is skipped, so -1 itself can never be stored as
    * an int here.
    */
   @Override
   public void applyUserData(List userDatas) {
      // Clearing first ensures that keys missing from the new list do not survive from an earlier
      // call.
      this.clearUserData();
      int count = userDatas.size();

      for(int i = 0; i < count; ++i) {
         UserData userData = (UserData)userDatas.get(i);
         switch(userData.getType()) {
         case 0:
            this.setUserDataString(userData.getKey(), userData.getValue());
            break;
         case 1:
            int intValue0 = ProxyUtils.parseInt(userData.getValue(), -1);
            if(intValue0 != -1) {
               this.setUserDataInt(userData.getKey(), intValue0);
            }
            break;
         case 2:
            int intValue1 = ProxyUtils.parseInt(userData.getValue(), -1);
            if(intValue1 != -1) {
               this.setUserDataInt(userData.getKey(), intValue1);
            }
            break;
         default:
            break;
         }
      }

   }

   /**
    * Builds a map from storage name to directory, leaving out null names and names whose directory
    * lookup returns null; returns an empty map when the native side reports no names.
    */
   public HashMap getVideoStorageDirectoryMap() {
      HashMap map = new HashMap();
      String[] names = this.getVideoStorageNames();
      if(names != null && names.length > 0) {
         for(String name : names) {
            String path = this.getVideoStorageDirectory(name);
            if(name != null && path != null) {
               map.put(name, path);
            }
         }
      }

      return map;
   }

   /**
    * Each item must be a Map with "record_id", "storage_id" and "move_data"; the ids are converted
    * with toString(), so a missing id key throws NullPointerException, and move_data must be a
    * Boolean.
    */
   public void switchRecordStorages(RecordSwitchRequest request) {
      List switchList = request.getItems();
      int size = switchList.size();
      RecordSwitchHelper helper = RecordSwitchHelper.create();

      for(int i = 0; i < size; ++i) {
         Map map = (Map)switchList.get(i);
         helper.add(map.get("record_id").toString(), map.get("storage_id").toString(), (Boolean)map.get("move_data"));
      }

      // An empty request makes no native call.
      if(size > 0) {
         this.switchRecordStorage(helper);
      }

   }

   /**
    * Resetting means setting the stored download position of the record to 0.
    */
   public boolean resetDownloadPosition(String vid) {
      return this.updateDownloadPosition(vid, 0);
   }

   /**
    * Reports whether the native lookup finds a record for this id.
    */
   public boolean hasDownloadRecord(String vid) {
      return this.getDownloadRecord(vid) != null;
   }

   /**
    * Copies the list into a String array for the native batch call; every element must be a String
    * or a ClassCastException is thrown, and an empty list returns false without a native call.
    */
   public boolean startDownloadList(List vids) {
      boolean result = false;
      if(vids.size() > 0) {
         String[] ids = new String[vids.size()];

         for(int i = 0; i < vids.size(); ++i) {
            ids[i] = (String)vids.get(i);
         }

         result = this.startDownloads(ids);
      }

      return result;
   }

   /**
    * Same conversion as startDownloadList; doNotify is passed through unchanged to the native
    * stop.
    */
   public boolean stopDownloadList(List vids, boolean doNotify) {
      boolean result = false;
      if(vids.size() > 0) {
         String[] ids = new String[vids.size()];

         for(int i = 0; i < vids.size(); ++i) {
            ids[i] = (String)vids.get(i);
         }

         result = this.stopDownloads(ids, doNotify);
      }

      return result;
   }

   public boolean isDownloadListValid(List vids) {
      return false;
   }

   /**
    * Same conversion and empty-list rule as the start and stop wrappers, ending in a native batch
    * removal.
    */
   public boolean removeDownloadRecordList(List vids) {
      boolean result = false;
      if(vids.size() > 0) {
         String[] ids = new String[vids.size()];

         for(int i = 0; i < vids.size(); ++i) {
            ids[i] = (String)vids.get(i);
         }

         result = this.removeDownloadRecords(ids);
      }

      return result;
   }

   /**
    * Copies the native name array into a List, or returns an empty list when the array is null.
    */
   public List getVideoStorageNameList() {
      ArrayList list = new ArrayList();
      String[] array = this.getVideoStorageNames();
      if(array != null) {
         for(String item : array) {
            list.add(item);
         }
      }

      return list;
   }

   /**
    * Resolves the current storage id and then looks up its directory, using two native calls.
    */
   public String getCurrentVideoStorageDirectory() {
      String storage = this.getCurrentVideoStorage();
      return this.getVideoStorageDirectory(storage);
   }

   public DownloadRecordInfo createDownloadRecord() {
      return DownloadRecord.create();
   }

   /**
    * Passes vid as the id and inurl as the url; reuseFirstSeg is not forwarded, and startPlayEx's
    * result is returned unchanged.
    */
   public int startPlayWithFlags(int vodType, String vid, String inurl, boolean clipFlag, boolean reuseFirstSeg, int lastPlayType) {
      return this.startPlayEx(vodType, vid, inurl, clipFlag, lastPlayType);
   }

   /**
    * Forwards inurl in the id position and proxyInurl in the url position of startPlayEx; vid and
    * reuseFirstSeg are not passed on.
    */
   public int startPlayWithUrl(int vodType, String vid, String inurl, String proxyInurl, boolean clipFlag, boolean reuseFirstSeg, int lastPlayType) {
      return this.startPlayEx(vodType, inurl, proxyInurl, clipFlag, lastPlayType);
   }

   @Override
   public int startPlayWithExtras(int vodType, String vid, String inurl, String proxyInurl, boolean clipFlag, boolean reuseFirstSeg, String referer, int lastPlayType, Map extras) {
      return this.startPlayEx(vodType, inurl, proxyInurl, clipFlag, lastPlayType);
   }

   public void onStatusChanged(int method, int wParam) {
   }

   @Override
   public void onReport(String qualityReport, String timeCostReport, String playInfo, String playInfoEx) {
   }

   /**
    * Falls back to 0 when no listener is set, while status, duration and cache size fall back to
    * -1.
    */
   private long getPlayPosition() {
      return this.playListener != null?this.playListener.getPlayPosition():0L;
   }

   /**
    * Static entry point that reaches the singleton, so code with no instance reference can read
    * the current play position.
    */
   private static long queryPlayPosition() {
      return getInstance().getPlayPosition();
   }

   private int getPlayStatus() {
      return this.playListener != null?this.playListener.getPlayStatus():-1;
   }

   /**
    * Static counterpart of getPlayStatus; returns -1 when no PlayListener is registered.
    */
   private static int queryPlayStatus() {
      return getInstance().getPlayStatus();
   }

   private long getPlayDuration() {
      return this.playListener != null?this.playListener.getPlayDuration():-1L;
   }

   /**
    * Static counterpart of getPlayDuration; returns -1 when no PlayListener is registered.
    */
   private static long queryPlayDuration() {
      return getInstance().getPlayDuration();
   }

   private long getPlayCacheSize() {
      return this.playListener != null?this.playListener.getPlayCacheSize():-1L;
   }

   /**
    * Static counterpart of getPlayCacheSize; returns -1 when no PlayListener is registered.
    */
   private static long queryPlayCacheSize() {
      return getInstance().getPlayCacheSize();
   }

   public boolean isLocalDownloaded(String fileID) {
      return false;
   }

   @Override
   public String[] getExtraUrls(int vodType) {
      return null;
   }

   @Override
   public String[] getBackupUrls(int vodType) {
      return null;
   }

   @Override
   public int getApiVersion() {
      return 1;
   }

   @Override
   public boolean isOffsetValid(int time, long offset) {
      return false;
   }

   /**
    * Passing null unregisters the listener, after which all 600 events are ignored.
    */
   public synchronized void setAdvListener(AdvDownloadListener listener) {
      this.advListener = listener;
   }

   @Override
   public synchronized void setPlayListener(PlayListener listener) {
      this.playListener = listener;
   }

   /**
    * Stored under the instance lock like the other listeners; dispatchCallback never reads this
    * field.
    */
   public synchronized void setReportListener(ReportListener listener) {
      this.reportListener = listener;
   }

   public synchronized void setOfflineListener(OfflineListener listener) {
      this.offlineListener = listener;
   }

   public synchronized void setDirectoryListener(DirectoryListener listener) {
      this.directoryListener = listener;
   }

   public synchronized void setRecordSwitchListener(RecordSwitchListener listener) {
      this.recordSwitchListener = listener;
   }

   public synchronized void setRecordLoadListener(RecordLoadListener listener) {
      this.recordLoadListener = listener;
   }

   /**
    * Wraps the code and both arguments, together with this facade, in a CallbackRunnable and
    * queues it on handler's thread, so listeners run there rather than on the posting thread.
    */
   private synchronized void postCallback(int message, Object argument1, Object argument2) {
      this.handler.post(new CallbackRunnable(this, message, argument1, argument2));
   }

   /**
    * Argument types depend on the code: 200 and 203 to 208 carry an Integer in argument1, and 203
    * and 205 also carry one in argument2; 209, 210, 300 to 310 and 399 carry a String; 311 to 314
    * carry two Object arrays of Strings. Any exception, such as a ClassCastException from a wrong
    * type, is caught and logged so it never reaches the Handler's looper, and unknown codes return
    * silently.
    */
   final void dispatchCallback(int message, Object argument1, Object argument2) {
      try {
         switch(message) {
         case 3:
            LogUtil.log("DownloadFacade.java", 708, 30, "p2pDownloadFacade", "Dispatch callback: failed to switch video directory");
            if(this.directoryListener != null) {
               this.directoryListener.onSwitchFailed((String)argument1);
            }

            return;
         case 4:
            LogUtil.log("DownloadFacade.java", 716, 30, "p2pDownloadFacade", "Dispatch callback: successs to switch video directory");
            if(this.directoryListener != null) {
               this.directoryListener.onSwitchSucceeded((String)argument1);
            }

            return;
         case 5:
            LogUtil.log("DownloadFacade.java", 808, 30, "p2pDownloadFacade", "Dispatch callback: load records.");
            if(this.recordLoadListener != null) {
               this.recordLoadListener.onRecordsLoaded();
            }

            return;
         case 200:
            LogUtil.log("DownloadFacade.java", 572, 30, "p2pDownloadFacade", "Dispatch callback: play error, vid:%d.", (Integer)argument1);
            if(this.playListener != null) {
               this.playListener.onPlayError(((Integer)argument1).intValue());
            }

            return;
         case 203:
            LogUtil.log("DownloadFacade.java", 580, 30, "p2pDownloadFacade", "Dispatch callback: play info error, id:%d", (Integer)argument1);
            if(this.playListener != null) {
               this.playListener.onPlayInfoError(((Integer)argument1).intValue(), ((Integer)argument2).intValue());
            }

            return;
         case 204:
            LogUtil.log("DownloadFacade.java", 563, 30, "p2pDownloadFacade", "Dispatch callback:OnPlayInfoData, id:%d.", (Integer)argument1);
            if(this.playListener != null) {
               // argument2 is converted into a GetvinfoResult and wrapped in a CGIInfo only when a
               // PlayListener is registered, so no conversion happens for a dropped event.
               GetvinfoResult info = GetvinfoResult.fromRefObject(argument2);
               CGIInfo cgiInfo = new CGIInfo(info);
               this.playListener.onPlayInfoData(((Integer)argument1).intValue(), cgiInfo);
            }

            return;
         case 205:
            LogUtil.log("DownloadFacade.java", 563, 30, "p2pDownloadFacade", "Dispatch callback: play download finish, clip, id:%d.", (Integer)argument1);
            if(this.playListener != null) {
               this.playListener.onDownloadFinished(((Integer)argument1).intValue(), ((Integer)argument2).intValue());
            }

            return;
         case 206:
            LogUtil.log("DownloadFacade.java", 563, 30, "p2pDownloadFacade", "Dispatch callback: play data connected, clip, id:%d.", (Integer)argument1);
            if(this.playListener != null) {
               this.playListener.onDataConnected(((Integer)argument1).intValue());
            }

            return;
         case 207:
            LogUtil.log("DownloadFacade.java", 563, 30, "p2pDownloadFacade", "Dispatch callback: play data failed, clip, id:%d.", (Integer)argument1);
            if(this.playListener != null) {
               this.playListener.onDataFailed(((Integer)argument1).intValue());
            }

            return;
         case 208:
            LogUtil.log("DownloadFacade.java", 563, 30, "p2pDownloadFacade", "Dispatch callback: all video download finish, id:%d.", (Integer)argument1);
            if(this.playListener != null) {
               this.playListener.onAllDownloadFinished(((Integer)argument1).intValue());
            }

            return;
         case 209:
            LogUtil.log("DownloadFacade.java", 563, 30, "p2pDownloadFacade", "Dispatch callback: loop play video start play, id:%d.", (String)argument1);
            if(this.playListener != null) {
               this.playListener.onLoopVideoStarted((String)argument1);
            }

            return;
         case 210:
            LogUtil.log("DownloadFacade.java", 563, 30, "p2pDownloadFacade", "Dispatch callback: loop play adv start play, id:%d.", (String)argument1);
            if(this.playListener != null) {
               this.playListener.onLoopAdvStarted((String)argument1);
            }

            return;
         case 300:
            LogUtil.log("DownloadFacade.java", 611, 30, "p2pDownloadFacade", "Dispatch callback: offline added, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onAdded((String)argument1);
            }

            return;
         case 301:
            LogUtil.log("DownloadFacade.java", 588, 30, "p2pDownloadFacade", "Dispatch callback: offline error, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onError((String)argument1);
            }

            return;
         case 302:
            LogUtil.log("DownloadFacade.java", 597, 30, "p2pDownloadFacade", "Dispatch callback: offline finish, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onFinished((String)argument1);
            }

            return;
         case 303:
            // Unlike the other offline codes, 303 writes no log line before notifying.
            if(this.offlineListener != null) {
               this.offlineListener.onUpdated((String)argument1);
            }

            return;
         case 304:
            LogUtil.log("DownloadFacade.java", 619, 30, "p2pDownloadFacade", "Dispatch callback: offline failed to add, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onAddFailed((String)argument1);
            }

            return;
         case 305:
            LogUtil.log("DownloadFacade.java", 627, 30, "p2pDownloadFacade", "Dispatch callback: offline removed, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onRemoved((String)argument1);
            }

            return;
         case 306:
            LogUtil.log("DownloadFacade.java", 660, 30, "p2pDownloadFacade", "Dispatch callback: offline failed to remove, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onRemoveFailed((String)argument1);
            }

            return;
         case 307:
            LogUtil.log("DownloadFacade.java", 668, 30, "p2pDownloadFacade", "Dispatch callback: offline stoped, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onStopped((String)argument1);
            }

            return;
         case 308:
            LogUtil.log("DownloadFacade.java", 676, 30, "p2pDownloadFacade", "Dispatch callback: offline failed to stop, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onStopFailed((String)argument1);
            }

            return;
         case 309:
            LogUtil.log("DownloadFacade.java", 684, 30, "p2pDownloadFacade", "Dispatch callback: offline started, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onStarted((String)argument1);
            }

            return;
         case 310:
            LogUtil.log("DownloadFacade.java", 692, 30, "p2pDownloadFacade", "Dispatch callback: offline failed to start, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onStartFailed((String)argument1);
            }

            return;
         case 311:
            LogUtil.log("DownloadFacade.java", 523, 30, "p2pDownloadFacade", "Dispatch callback: offline batched remove");
            if(this.offlineListener != null) {
               // argument1 and argument2 are converted into separate lists, and a null array
               // becomes an empty list; a non-String element throws, the catch below logs it, and
               // the listener is not called.
               List videoList = new ArrayList();
               if(argument1 != null) {
                  for(Object video : (Object[])argument1) {
                     videoList.add((String)video);
                  }
               }

               List offlineIdList = new ArrayList();
               if(argument2 != null) {
                  for(Object offlineId : (Object[])argument2) {
                     offlineIdList.add((String)offlineId);
                  }
               }

               this.offlineListener.onBatchRemoved(videoList, offlineIdList);
            }

            return;
         case 312:
            LogUtil.log("DownloadFacade.java", 644, 30, "p2pDownloadFacade", "Dispatch callback: offline batched start.");
            if(this.offlineListener != null) {
               // Same array-to-list conversion as the batch-remove case, ending in onBatchStarted.
               List videoList = new ArrayList();
               if(argument1 != null) {
                  for(Object video : (Object[])argument1) {
                     videoList.add((String)video);
                  }
               }

               List offlineIdList = new ArrayList();
               if(argument2 != null) {
                  for(Object offlineId : (Object[])argument2) {
                     offlineIdList.add((String)offlineId);
                  }
               }

               this.offlineListener.onBatchStarted(videoList, offlineIdList);
            }

            return;
         case 313:
            LogUtil.log("DownloadFacade.java", 652, 30, "p2pDownloadFacade", "Dispatch callback: offline batched stop.");
            if(this.offlineListener != null) {
               // Same array-to-list conversion as the batch-remove case, ending in onBatchStopped.
               List videoList = new ArrayList();
               if(argument1 != null) {
                  for(Object video : (Object[])argument1) {
                     videoList.add((String)video);
                  }
               }

               List offlineIdList = new ArrayList();
               if(argument2 != null) {
                  for(Object offlineId : (Object[])argument2) {
                     offlineIdList.add((String)offlineId);
                  }
               }

               this.offlineListener.onBatchStopped(videoList, offlineIdList);
            }

            return;
         case 314:
            LogUtil.log("DownloadFacade.java", 801, 30, "p2pDownloadFacade", "Dispatch callback: record directory switched.");
            // Unlike the other batch codes, 314 goes to the RecordSwitchListener rather than the
            // OfflineListener.
            if(this.recordSwitchListener != null) {
               List videoList = new ArrayList();
               if(argument1 != null) {
                  for(Object video : (Object[])argument1) {
                     videoList.add((String)video);
                  }
               }

               List offlineIdList = new ArrayList();
               if(argument2 != null) {
                  for(Object offlineId : (Object[])argument2) {
                     offlineIdList.add((String)offlineId);
                  }
               }

               this.recordSwitchListener.onRecordsSwitched(videoList, offlineIdList);
            }

            return;
         case 399:
            LogUtil.log("DownloadFacade.java", 700, 30, "p2pDownloadFacade", "Dispatch callback: offline state change, id:%s", (String)argument1);
            if(this.offlineListener != null) {
               this.offlineListener.onStateChanged((String)argument1);
            }

            return;
         case 600:
            LogUtil.log("DownloadFacade.java", 563, 30, "p2pDownloadFacade", "Dispatch callback:AllAdvDownloadFinish");
            if(this.advListener != null) {
               this.advListener.onAllAdvDownloadFinished();
            }

            return;
         default:
            return;
         }
      } catch (Exception ex) {
         // Logged at level 10, the same level that writeNativeLog gives to native level 0.
         LogUtil.log("DownloadFacade.java", 813, 10, "p2pDownloadFacade", ex.toString());
      }

   }

   public void writeLog(String fileName, int line, int level, String tag, String message) {
      // Passes the caller's file, line, level and tag through without changing them.
      LogUtil.log(fileName, line, level, tag, message);
   }

   /**
    * Decodes file name, tag and message from UTF-8 bytes; Java requires every runtime to support
    * UTF-8, so the catch only guards the checked exception.
    */
   public void writeNativeLog(byte[] fileName, int line, int level, byte[] tag, byte[] message) {
      try {
         String file = new String(fileName, "UTF-8");
         String msg = new String(message, "UTF-8");
         // Map native log levels 0..4 to the player's log levels
         if(0 == level) {
            level = 10;
         } else if(1 == level) {
            level = 20;
         } else if(2 == level) {
            level = 40;
         } else if(3 == level) {
            level = 50;
         } else if(4 == level) {
            level = 60;
         }

         String tagString = new String(tag, "UTF-8");
         LogUtil.log(file, line, level, tagString, msg);
      } catch (UnsupportedEncodingException ex) {
         LogUtil.logException("p2pDownloadFacade", ex);
      }

   }

   // Called by the native library to hand a callback over to the handler thread.
   private static void pushCallerMessage(int message, Object argument1, Object argument2) {
      // Only code 204 is logged here, on the calling thread; all codes, including 204, are then
      // queued without being examined.
      if(message == 204) {
         LogUtil.log("DownloadFacade.java", 563, 30, "p2pDownloadFacade", "pushCallerMessage:OnPlayInfoData, id:%d.", (Integer)argument1);
      }

      getInstance().postCallback(message, argument1, argument2);
   }

   /**
    * Called only from init, which returns its result.
    */
   private native int initNative(String rootPath, String cachePath, String peerID);

   public native void deinit();

   @Override
   public native String getVersion();

   public native String getP2POfflineVersion();

   public native int startPlay(int vodType, String vid, String url, int playType);

   public native String startPlayMutliPlay(String playList);

   public native int startPlayAdvHLS(int vodType, String url);

   /**
    * Overloaded by setNextVid further down, which takes no vodType but adds a loop flag.
    */
   public native int setNextVid(int playId, int vodType, String vid, String url, boolean clipFlag);

   @Override
   public native void stopPlay(int playId);

   @Override
   public native void stopLoopPlay();

   @Override
   public native String buildPlayURLMP4(int playId, boolean local);

   @Override
   public native String buildCaptureImageURLMP4(int playId, boolean local);

   @Override
   public native String buildPlayURLHLS(int playId);

   @Override
   public native void prepareMP4(int playId);

   @Override
   public native void prepareHLS(int playId);

   @Override
   public native boolean isLocalVideo(int playId);

   public native boolean hasPlayId(int playId);

   @Override
   public native String getCurrentPlayCDNURL();

   public native boolean initLogServer(String address);

   @Override
   public native int setLiveLibraryPath(String path);

   @Override
   public native int startLivePlay(String programId, String url, String format, int playType, String extra);

   @Override
   public native void stopLivePlay(int playId);

   @Override
   public native void pushEvent(int event);

   public native void setTryAccelerate(boolean accelerate);

   @Override
   public native void setPlayDataError(int playId, int errorCode);

   @Override
   public native long getCurrentOffset(int playId);

   @Override
   public native long getTotalOffset(int playId);

   @Override
   public native VideoInfo getVideoInfo(int playId);

   public native String getReportID(int playId);

   public native QualityReport getQualityReport(int playId);

   @Override
   public native TimecostReport getTimecostReport(int playId);

   @Override
   public native void setCookie(String cookie);

   @Override
   public native int getErrorCode(int playId);

   public native void clearCache();

   /**
    * Used by getVideoStorageDirectoryMap for each storage name and by
    * getCurrentVideoStorageDirectory for the current one.
    */
   public native String getVideoStorageDirectory(String storageId);

   /**
    * Target of all three startPlayWith wrappers, which differ only in which of their arguments
    * they pass into the id and url positions.
    */
   public native int startPlayEx(int vodType, String vid, String url, boolean clipFlag, int playType);

   public native String getCurrentVideoStorage();

   public native int getVideoStorageState(String storageId);

   public native boolean currentProxySupportOfflineDownload();

   public native void loadOfflineDownloads(boolean notify);

   /**
    * Callers in this class treat a null result as having no storages.
    */
   public native String[] getVideoStorageNames();

   public native void setVideoStorageState(String storageId, int state);

   public native void setVideoStorage(String storageId, String path);

   public native void switchVideoStorage(String storageId);

   public native void removeVideoStorage(String storageId);

   /**
    * Together with setUserDataInt and clearUserData, driven by applyUserData, which clears all
    * entries before setting new ones.
    */
   public native void setUserDataString(String key, String value);

   public native void setUserDataInt(String key, int value);

   public native void clearUserData();

   public native boolean convertVideoCacheMP4v1(String vid, String format, String path);

   @Override
   public native int startPlayTV(int vodType, String vid, String url, boolean clipFlag, String format, long start, long end, long duration, int playType);

   public native void setPlayCapacity(int capacity);

   public native boolean addFakeVideoInfo(String vid, String format, long fileSize);

   public native boolean addDownloadRecord(DownloadRecordInfo record);

   public native boolean updateDownloadRecord(DownloadRecordInfo record);

   public native boolean removeDownloadRecord(String recordId);

   /**
    * Batch form used by removeDownloadRecordList, which calls it only with a non-empty array.
    */
   public native boolean removeDownloadRecords(String[] recordIds);

   @Override
   public native DownloadRecordInfo getDownloadRecord(String recordId);

   public native DownloadRecordInfo[] getDownloadRecords();

   /**
    * resetDownloadPosition calls this with position 0.
    */
   public native boolean updateDownloadPosition(String recordId, int position);

   public native boolean startDownload(String recordId);

   public native boolean stopDownload(String recordId, boolean notify);

   /**
    * Called by startDownloadList with a non-empty array copied from the caller's List.
    */
   public native boolean startDownloads(String[] recordIds);

   /**
    * Called by stopDownloadList, which passes doNotify through as notify.
    */
   public native boolean stopDownloads(String[] recordIds, boolean notify);

   /**
    * Receives the RecordSwitchHelper filled by switchRecordStorages, and only when the request had
    * at least one item.
    */
   public native void switchRecordStorage(RecordSwitchHelper helper);

   public native int setNextVid(int playId, String vid, String url, boolean clipFlag, boolean loop);
}
