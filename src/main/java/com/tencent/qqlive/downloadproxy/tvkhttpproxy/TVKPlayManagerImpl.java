/*
 * Connects the play-manager interface to a native download facade and, for one start path, to a
 * video-info request that returns a CDN url. Almost every method first calls isInitDownloadProxy,
 * then calls the facade inside a catch of Throwable. When the proxy is not ready or the call
 * fails, it returns a neutral value (0, -1, "", null or false), so callers never see native link
 * errors. Play ids come from the start methods, are used by the per-id queries and setters, and
 * are released by stopPlay. Two concurrent maps keyed by play id hold results from the CDN path;
 * they are written by the request callback and read before any native lookup.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.TVKCGIVideoInfo;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKDownloadRecord;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.TVKTencentDownloadProxy;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKAdvDownloadListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPlayListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPlayManager;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPrepareListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKTimeCostReport;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.TVKVideoInfoRequestCallback;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils.TVKConfigStorage;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils.TVKUtils;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKCGIConfig;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKCGIManager;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKVideoInfoRequest;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKVinfoCacheManager;
import com.tencent.qqlive.downloadproxy.tvkp2pproxy.TVKDownloadFacade;
import com.tencent.qqlive.moduleupdate.ModuleUpdater;
import com.tencent.qqlive.multimedia.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.multimedia.tvkplayer.logic.TVKPlayerStrategy;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TVKPlayManagerImpl
  implements ITVKPlayManager
{
  private static final String FILE_NAME = "PlayManagerImp.java";
  private static final String TAG = "downloadProxy";
  /**
   * Stays null when the native library is absent, so isInitDownloadProxy returns false and every
   * facade-backed method becomes a no-op with its default result.
   */
  private ITVKDownloadFacade downloadFacade = null;
  /**
   * Error message per play id for CDN-path requests that failed. It is filled by the request
   * callback, read by getPlayErrorCodeStr and cleared in stopPlay; a concurrent map is used
   * because the callback and callers may touch it at the same time.
   */
  private ConcurrentHashMap<Integer, String> mCdnPlayErrorMap = new ConcurrentHashMap<>();
  /**
   * Stream url per play id for CDN-path requests that succeeded. It is filled by the request
   * callback, read first by buildPlayURLMP4 and cleared in stopPlay.
   */
  private ConcurrentHashMap<Integer, String> mCdnPlayUrlMap = new ConcurrentHashMap<>();
  /**
   * Last listener accepted by setPlayListener. startOnlineOrOfflinePlay and startPlayByVinfo fall
   * back to it when the caller passes none, so it is null until setPlayListener succeeds.
   */
  private ITVKPlayListener mListener;
  
  /**
   * Takes the facade singleton and starts the proxy's process-wide init at most once, and only
   * when the native library is present. Otherwise it only logs, and downloadFacade stays null for
   * the life of the instance.
   */
  public TVKPlayManagerImpl()
  {
    if (TVKDownloadProxy.isP2PExist())
    {
      this.downloadFacade = TVKDownloadFacade.instance();
      if (!TVKDownloadProxy.isInit()) {
        TVKDownloadProxy.initDownload();
      }
    }
    else
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "so load failed");
    }
  }
  
  /**
   * Readiness gate used by nearly every method. The facade must exist, the proxy's init flag must
   * be set, and the facade's native init must have succeeded. Any failure logs and returns false,
   * so a missing library logs once per public call.
   */
  private boolean isInitDownloadProxy()
  {
    if ((this.downloadFacade == null) || (!TVKDownloadProxy.isInit()))
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "downloadFacade is null || TVKDownloadProxy not init");
      return false;
    }
    if ((this.downloadFacade != null) && (!this.downloadFacade.isNativeInitSuccess()))
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "downloadFacade native init failed!!!");
      return false;
    }
    return true;
  }
  
  @Override
  public void appToBack()
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      // Throwable is caught rather than Exception so that linkage errors from a native method that
      // cannot be resolved are absorbed as well. The same pattern recurs below.
      this.downloadFacade.pushEvent(13);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "appToBack pushEvent native method not found");
    }
  }
  
  @Override
  public void appToFront()
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.pushEvent(14);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "appToFront pushEvent native method not found");
    }
  }
  
  @Override
  public String buildCaptureImageURLMP4(int playId, boolean forceOnline)
  {
    if (!isInitDownloadProxy()) {
      return "";
    }
    try
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 4, "downloadProxy", "buildCaptureImageURLMP4:playID:" + playId + ",forceOnline:" + forceOnline);
      // The facade returns raw bytes, which are turned into a String here. When the proxy is not
      // ready or the call fails, the result is "" rather than null.
      return TVKUtils.byteArrayToString(this.downloadFacade.buildCaptureImageURLMP4(playId, forceOnline));
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "buildCaptureImageURLMP4 native method not found");
      return "";
    }
  }
  
  @Override
  public String[] buildPlayURLMP4Back(int playId)
  {
    return null;
  }
  
  @Override
  public String buildPlayURLMP4(int playId, boolean forceOnline)
  {
    // Ids created on the CDN path are answered from the map before the readiness check, so their
    // url is returned even without the proxy. On that path forceOnline is ignored. Example: if the
    // callback stored id 7, buildPlayURLMP4(7, true) returns the stored url.
    if (this.mCdnPlayUrlMap.containsKey(playId)) {
      return this.mCdnPlayUrlMap.get(playId);
    }
    if (!isInitDownloadProxy()) {
      return "";
    }
    try
    {
      return TVKUtils.byteArrayToString(this.downloadFacade.buildPlayURLMP4(playId, forceOnline));
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "buildPlayURLMP4 native method not found");
      return "";
    }
  }
  
  @Override
  public void clearChargeVideoInfo()
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      TVKUtils.printTag(null, 30, 4, "TVKPlayManager", " clearChargeVideoInfo()");
      this.downloadFacade.clearChargeVideoInfo();
    }
    catch (Throwable e) {}
  }
  
  @Override
  public synchronized void pauseDownloadOn3G()
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.pushEvent(11);
    }
    catch (Throwable e) {}
  }
  
  @Override
  public synchronized void resumeDownloadOn3G()
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.pushEvent(12);
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void deinit()
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      // Only the native side is torn down. The downloadFacade reference is kept, and later calls
      // rely on isInitDownloadProxy to decide whether to proceed.
      this.downloadFacade.deinit();
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "deinit native method not found");
    }
  }
  
  @Override
  public int getAppCurrentSpeed()
  {
    if (!isInitDownloadProxy()) {
      return 0;
    }
    try
    {
      return this.downloadFacade.getAppCurrentSpeed();
    }
    catch (Throwable e)
    {
      return 0;
    }
  }
  
  @Override
  public boolean isCanDownloadAndPlay(String vid, String format)
  {
    if (!isInitDownloadProxy()) {
      return false;
    }
    try
    {
      // The record id is built from vid and format. An empty id returns false without querying.
      // Any existing record counts as true, whatever its state, unlike isOfflineRecord.
      String recordId = TVKUtils.makeRecordID(vid, format);
      if (TextUtils.isEmpty(recordId)) {
        return false;
      }
      if (this.downloadFacade.getRecord(recordId) != null) {
        return true;
      }
    }
    catch (Throwable e) {}
    return false;
  }
  
  @Override
  public boolean isExistP2P()
  {
    if (!isInitDownloadProxy()) {
      return false;
    }
    // Returns false whenever the proxy is not ready, even if the library itself is present.
    return TVKDownloadProxy.isP2PExist();
  }
  
  @Override
  public boolean isLocalVideo(int playId)
  {
    if (!isInitDownloadProxy()) {
      return false;
    }
    try
    {
      return this.downloadFacade.isLocalVideo(playId);
    }
    catch (Throwable e)
    {
      return false;
    }
  }
  
  @Override
  public boolean isOfflineRecord(String vid, String format)
  {
    if (!isInitDownloadProxy()) {
      return false;
    }
    try
    {
      String recordId = TVKUtils.makeRecordID(vid, format);
      if (TextUtils.isEmpty(recordId)) {
        return false;
      }
      ITVKDownloadRecord record = this.downloadFacade.getRecord(recordId);
      // Only a record whose state is exactly 3 counts. A missing record or any other state gives
      // false.
      if ((record != null) && (record.getState() == 3)) {
        return true;
      }
    }
    catch (Throwable e) {}
    return false;
  }
  
  @Override
  public boolean isPermitForceOnline(int playId)
  {
    if (!isInitDownloadProxy()) {
      return false;
    }
    try
    {
      return this.downloadFacade.isPermitForceOnline(playId);
    }
    catch (Throwable e)
    {
      return false;
    }
  }
  
  @Override
  public void pushEvent(int event)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.pushEvent(event);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "pushEvent native method not found");
    }
  }
  
  @Override
  public void setUpc(String upc)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    // A null or empty upc is sent as "" so that the key is always present in the map passed to the
    // facade.
    Map<String, Object> userData = new HashMap<>();
    if (TextUtils.isEmpty(upc)) {
      userData.put("carrier_pesudo_code", "");
    } else {
      userData.put("carrier_pesudo_code", upc);
    }
    this.downloadFacade.setUserData(userData);
  }
  
  @Override
  public void setUserData(Map<String, Object> userData)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.setUserData(userData);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "setUserData native method not found");
    }
  }
  
  @Override
  public void stopLivePlay(int playId)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.stopLivePlay(playId);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "stopLivePlay native method not found");
    }
  }
  
  @Override
  public int getCkeyVer()
  {
    // Delegates without the readiness check, so it answers even when the facade is missing.
    return TVKDownloadProxy.getCkeyVer();
  }
  
  @Override
  public int getErrorCode(int playId)
  {
    if (!isInitDownloadProxy()) {
      return 0;
    }
    try
    {
      return this.downloadFacade.getErrorCode(playId);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "getErrorCode native method not found");
      return 0;
    }
  }
  
  @Override
  public String getSubTitlePath(int playId, String name)
  {
    if (!isInitDownloadProxy()) {
      return "";
    }
    try
    {
      return TVKUtils.byteArrayToString(this.downloadFacade.getSubTitlePath(playId, name));
    }
    catch (Throwable e)
    {
      return "";
    }
  }
  
  @Override
  public int getDlnaUrl(Context context, ITVKPlayListener listener, int dlType, String vid, String format, String key, boolean isCharge, boolean isDrm, String extInfo, Map<String, String> params)
  {
    return 0;
  }
  
  @Override
  public int getDWType()
  {
    if (!isInitDownloadProxy()) {
      return 0;
    }
    try
    {
      return this.downloadFacade.getDWType();
    }
    catch (Throwable e)
    {
      return 0;
    }
  }
  
  @Override
  public long getCurrentDuration(int playId)
  {
    if (!isInitDownloadProxy()) {
      return -1L;
    }
    try
    {
      // When the proxy is not ready or the call fails, this returns -1, while the offset getters
      // below return 0 in the same cases.
      return this.downloadFacade.getCurrentDuration(playId);
    }
    catch (Throwable e)
    {
      return -1L;
    }
  }
  
  @Override
  public long getCurrentOffset(int playId)
  {
    if (!isInitDownloadProxy()) {
      return 0L;
    }
    try
    {
      return this.downloadFacade.getCurrentOffset(playId);
    }
    catch (Throwable e)
    {
      return 0L;
    }
  }
  
  @Override
  public String getCurrentPlayURL()
  {
    if (!isInitDownloadProxy()) {
      return null;
    }
    try
    {
      // Takes no play id and asks the facade for its current CDN url. It returns null, not "", on
      // any failure, as does the per-id variant below.
      return TVKUtils.byteArrayToString(this.downloadFacade.getCurrentPlayCDNURL());
    }
    catch (Throwable e)
    {
      return null;
    }
  }
  
  @Override
  public String getCurrentPlayCDNURL(int playId)
  {
    if (!isInitDownloadProxy()) {
      return null;
    }
    try
    {
      return TVKUtils.byteArrayToString(this.downloadFacade.getCurrentPlayCDNURLEx(playId));
    }
    catch (Throwable e)
    {
      return null;
    }
  }
  
  @Override
  public String getCurrentVersion()
  {
    if (!isInitDownloadProxy()) {
      return null;
    }
    try
    {
      return this.downloadFacade.getVersion();
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "getCurrentVersion native method not found");
      return null;
    }
  }
  
  @Override
  public String getPlayErrorCodeStr(int playId)
  {
    // The CDN error map is consulted before the init check, so ids from the CDN path get their
    // recorded error whether or not the proxy is initialised.
    if (this.mCdnPlayErrorMap.containsKey(playId)) {
      return this.mCdnPlayErrorMap.get(playId);
    }
    if (!isInitDownloadProxy())
    {
      return "";
    }
    try
    {
      return TVKUtils.byteArrayToString(this.downloadFacade.getPlayErrorCodeStr(playId));
    }
    catch (Throwable e)
    {
      return "";
    }
  }
  
  @Override
  public String getPlayInfo(int playId, String key)
  {
    if (!isInitDownloadProxy()) {
      return "";
    }
    try
    {
      return TVKUtils.byteArrayToString(this.downloadFacade.getPlayInfo(playId, key));
    }
    catch (Throwable e)
    {
      return "";
    }
  }
  
  @Override
  public int getPlayPropertyInfo(int playId, int property)
  {
    if (!isInitDownloadProxy()) {
      return 0;
    }
    try
    {
      return this.downloadFacade.getPlayPropertyInfo(playId, property);
    }
    catch (Throwable e)
    {
      return 0;
    }
  }
  
  @Override
  public long getTotalOffset(int playId)
  {
    if (!isInitDownloadProxy()) {
      return 0L;
    }
    try
    {
      return this.downloadFacade.getTotalOffset(playId);
    }
    catch (Throwable e)
    {
      return 0L;
    }
  }
  
  @Override
  public ITVKTimeCostReport getTimeCostReport(int playId)
  {
    return null;
  }
  
  @Override
  public int GetDownloadSpeed(int playId, int type)
  {
    if (!isInitDownloadProxy()) {
      return -1;
    }
    return -1;
  }
  
  @Override
  public int getRecordDuration(String vid, String format)
  {
    if (!isInitDownloadProxy()) {
      return 0;
    }
    try
    {
      // Returns the stored record's duration. An empty record id, a missing record or a failure
      // all give 0.
      String recordId = TVKUtils.makeRecordID(vid, format);
      if (TextUtils.isEmpty(recordId)) {
        return 0;
      }
      ITVKDownloadRecord record = this.downloadFacade.getRecord(recordId);
      if (record != null) {
        return record.getDuration();
      }
    }
    catch (Throwable e) {}
    return 0;
  }
  
  @Override
  public int setErrorCode(int playId, int errorCode)
  {
    return 0;
  }
  
  @Override
  public void setAdvDownloadListener(ITVKAdvDownloadListener listener)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.setAdvDownloadListener(listener);
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void setCookie(String cookie)
  {
    // The cookie is stored in the shared config before the readiness check, so it is kept even
    // without the proxy. The start methods later copy it into their request parameters.
    TVKProxyConfig.getInstance().setCookie(cookie);
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.setCookie(cookie);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "setCookie native method not found");
    }
  }
  
  @Override
  public void setIsVip(boolean isVip)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      // VIP status is sent as the integer 1 or 0 under one user-data key, whereas setMaxUseMemory
      // below sends its value as a decimal string.
      Map<String, Object> userData = new HashMap<>();
      if (isVip) {
        userData.put("qq_is_vip", 1);
      } else {
        userData.put("qq_is_vip", 0);
      }
      this.downloadFacade.setUserData(userData);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "setQQIsVip setUserData native method not found");
    }
  }
  
  @Override
  public void setMaxUseMemory(int memorySize)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      TVKUtils.printTag(null, 30, 4, "TVKPlayManager", "set memorySize" + memorySize);
      Map<String, Object> userData = new HashMap<>();
      userData.put("max_use_memory", Integer.toString(memorySize));
      this.downloadFacade.setUserData(userData);
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void setModuleUpdateP2PVersion(String version) {}
  
  @Override
  public int setNextVid(Context context, String vid, String format, boolean isCharge, boolean isDrm, boolean forceOnline, long startTime, long endTime, Map<String, String> requestExtParams)
  {
    if (!isInitDownloadProxy()) {
      return 0;
    }
    TVKUtils.printTag(null, 30, 4, "TVKPlayManager", "TVKPlayManager setNextVid:" + vid + "," + format);
    try
    {
      // The first-try format comes from the player strategy for this vid and requested format. It
      // is sent both as the dltype request parameter and as the facade's first argument.
      int firstTryFormat = TVKPlayerStrategy.getFirstTryFormatForVOD(context, new TVKPlayerVideoInfo(2, vid, ""), format);
      Map<String, String> requestParam = new HashMap<>();
      requestParam.put("upc", TVKUserDataManager.getInstance().getUserDataUPC());
      requestParam.put("vid", vid);
      requestParam.put("format", format);
      requestParam.put("ischarge", Boolean.toString(isCharge));
      requestParam.put("dltype", Integer.toString(firstTryFormat));
      requestParam.put("cookie", TVKProxyConfig.getInstance().getCookie());
      // Only the hevclv entry of requestExtParams goes into the request string. The whole map is
      // registered against the play id after the facade returns it.
      if ((requestExtParams != null) && (requestExtParams.containsKey("hevclv"))) {
        requestParam.put("hevclv", requestExtParams.get("hevclv"));
      }
      // The parameters are embedded as the output of Map.toString, not as JSON. Example: for vid
      // v1 the value reads like "{vid=v1, format=hd, ...}", in HashMap iteration order.
      String extInfo = String.format("{\"play_request_param\":\"%s\"}", requestParam.toString());
      int playId = this.downloadFacade.setNextVid(firstTryFormat, vid, format, isCharge, isDrm, forceOnline, startTime, endTime, extInfo);
      // Registered under the decimal string of the play id, which is the same key stopPlay uses
      // when it stops the CGI request and drops the cached video info.
      TVKCGIConfig.getInstance().setRequestExtParam(Integer.toString(playId), requestExtParams);
      // Playback is started right away, so the returned id is already active. On any failure the
      // method returns 0.
      this.downloadFacade.startPlay(playId);
      return playId;
    }
    catch (Throwable e)
    {
      return 0;
    }
  }
  
  @Override
  public int setNextVidByUrl(int dlType, int urlType, String url, String vid, int duration, boolean isCharge, String guid, String extInfo)
  {
    if (!isInitDownloadProxy()) {
      return 0;
    }
    try
    {
      TVKUtils.printTag(null, 30, 4, "TVKPlayManager", "setNextVidByUrl:" + url + "," + vid + "," + extInfo);
      // Passes -1 where StartPlayByUrl passes the caller's play id. Charge flag and guid are then
      // applied to the id the facade returned.
      int playId = this.downloadFacade.StartPlayByUrl(-1, dlType, urlType, url, vid, duration, extInfo);
      this.downloadFacade.SetIsCharge(playId, isCharge);
      this.downloadFacade.SetGuid(playId, guid);
      // prepareMP4 repeats the readiness check and catches its own failures, so a failed prepare
      // still returns the new id. Unlike StartPlayByUrl, no play time is set here.
      prepareMP4(playId);
      return playId;
    }
    catch (Throwable e)
    {
      return 0;
    }
  }
  
  @Override
  public void setOpenApi(String openId, String accessToken, String consumerKey, String platform)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.setOpenApi(openId, accessToken, consumerKey, platform);
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void setPlayCapacity(int capacity)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.setPlayCapacity(capacity);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "setPlayCapacity native method not found");
    }
  }
  
  @Override
  public void setPlayInfo(int playId, String key, String value)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.setPlayInfo(playId, key, value);
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void setPlayListener(ITVKPlayListener listener)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.setPlayListener(listener);
      this.mListener = listener;
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void setPlayingState(int playId, int state)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.setPlayingState(playId, state);
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void setPrepareListener(ITVKPrepareListener listener)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.setPrepareListener(listener);
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void setRemainTime(int playId, int remainTime)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.setRemainTime(playId, remainTime);
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void setServerConfig(String config)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      // A non-empty config is persisted through TVKDownloadProxy and then applied. An empty one
      // falls back as below; with no application context nothing is applied.
      if (!TextUtils.isEmpty(config))
      {
        TVKDownloadProxy.saveServerConfig(config);
        this.downloadFacade.setServerConfig(config);
      }
      else if (TVKTencentDownloadProxy.getApplicationContext() != null)
      {
        // Fall back to the stored config when none is given
        String storedConfig = TVKConfigStorage.getDownProxyConfig(TVKTencentDownloadProxy.getApplicationContext());
        if (!TextUtils.isEmpty(storedConfig)) {
          this.downloadFacade.setServerConfig(storedConfig);
        }
      }
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void setUpdateModuleServerConfig(String config)
  {
    // Goes to the module updater with the application context and skips the readiness check.
    ModuleUpdater.getInstance().updateServerConfig(config, TVKTencentDownloadProxy.getApplicationContext());
  }
  
  @Override
  public int setLiveLibraryPath(String path)
  {
    if (!isInitDownloadProxy()) {
      return -1;
    }
    try
    {
      return this.downloadFacade.setLiveLibraryPath(path);
    }
    catch (Throwable e)
    {
      return -1;
    }
  }
  
  @Override
  public int setNextVidByVinfo(Context context, int playId, String vid, String format, boolean isCharge, boolean isDrm, boolean forceOnline, long startTime, long endTime, Map<String, String> requestExtParams, String videoInfo)
  {
    if (!isInitDownloadProxy()) {
      return 0;
    }
    try
    {
      TVKPlayerVideoInfo playerVideoInfo = new TVKPlayerVideoInfo(2, vid, "");
      // Unlike setNextVid, the requested format is replaced by the strategy's player definition in
      // both the request parameters and the facade call. Playback is not started here.
      int firstTryFormat = TVKPlayerStrategy.getFirstTryFormatForVOD(context, playerVideoInfo, format);
      String playerDef = TVKPlayerStrategy.getPlayerDef(context, playerVideoInfo, format);
      Map<String, String> requestParam = new HashMap<>();
      requestParam.put("upc", TVKUserDataManager.getInstance().getUserDataUPC());
      requestParam.put("vid", vid);
      requestParam.put("format", playerDef);
      requestParam.put("ischarge", Boolean.toString(isCharge));
      requestParam.put("dltype", Integer.toString(firstTryFormat));
      requestParam.put("cookie", TVKProxyConfig.getInstance().getCookie());
      if ((requestExtParams != null) && (requestExtParams.containsKey("hevclv"))) {
        requestParam.put("hevclv", requestExtParams.get("hevclv"));
      }
      String extInfo = String.format("{\"play_request_param\":\"%s\"}", requestParam.toString());
      // The videoInfo string is passed on as given, and the facade's result is returned. A failure
      // gives -1, while a proxy that is not ready gives 0.
      return this.downloadFacade.setNextVidByVinfo(playId, firstTryFormat, vid, playerDef, isCharge, isDrm, forceOnline, startTime, endTime, extInfo, videoInfo);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "stopLivePlay native method not found");
      return -1;
    }
  }
  
  @Override
  public int startOnlineOrOfflinePlay(Context context, int dlType, String playKey, String vid, String format, boolean isCharge, boolean isDrm, int useCacheFlag, final ITVKPlayListener playListener, Map<String, String> playParams, Map<String, String> requestExtParams)
  {
    // There are two paths. The native proxy path runs when the proxy is ready and playParams has
    // no enableCdnPlay key. In every other case, including a proxy that is not ready, control
    // falls through to the CDN request path below.
    if ((isInitDownloadProxy()) && ((playParams == null) || (!playParams.containsKey("enableCdnPlay"))))
    {
      if (!isInitDownloadProxy()) {
        return -1;
      }
      // Any xmlparse key, whatever its value, turns the XML parser off in the shared config, which
      // also affects later calls.
      if ((playParams != null) && (playParams.containsKey("xmlparse"))) {
        TVKProxyConfig.getInstance().setEnableXmlParser(false);
      }
      // When playParams is given, that same map is written to below (play_request_param), so the
      // caller sees the added entry.
      Map<String, String> params = playParams == null ? new HashMap<String, String>() : playParams;
      Map<String, String> requestParam = new HashMap<>();
      requestParam.put("upc", TVKUserDataManager.getInstance().getUserDataUPC());
      requestParam.put("vid", vid);
      requestParam.put("format", format);
      requestParam.put("ischarge", Boolean.toString(isCharge));
      requestParam.put("dltype", Integer.toString(dlType));
      if (isDrm) {
        requestParam.put("isDrm", Boolean.toString(isDrm));
      }
      requestParam.put("cookie", TVKProxyConfig.getInstance().getCookie());
      if ((requestExtParams != null) && (requestExtParams.containsKey("hevclv"))) {
        requestParam.put("hevclv", requestExtParams.get("hevclv"));
      }
      // A non-empty previd in the extra params overrides the caller's useCacheFlag with 2.
      if ((requestExtParams != null) && (requestExtParams.containsKey("previd")) && (!TextUtils.isEmpty(requestExtParams.get("previd")))) {
        useCacheFlag = 2;
      }
      // Without authorisation, a checked Exception is raised through sneakyThrow. Because this
      // sits outside the try below, it reaches the caller instead of being turned into -1.
      if (!TVKProxyConfig.getInstance().isAuthorized()) {
        throw sneakyThrow(new Exception());
      }
      TVKUtils.printTag("PlayManagerImp.java", 68, 4, "downloadProxy", "startPlay vid:" + vid + ", useCacheFlag:" + useCacheFlag);
      try
      {
        // Start and end times are read from the params with 0 as fallback and applied to the new
        // play id once it exists.
        int startTime = TVKUtils.optInt(params.get("play_start_time"), 0);
        int endTime = TVKUtils.optInt(params.get("play_end_time"), 0);
        String historyVid = params.get("play_history_vid");
        String sequenceId = params.get("play_sequence_id");
        params.put("play_request_param", requestParam.toString());
        if (!TextUtils.isEmpty(historyVid)) {
          params.put("play_history_vid", historyVid);
        }
        int playId = this.downloadFacade.startPlayEx_V5(dlType, playKey, vid, format, isCharge, isDrm, useCacheFlag, params);
        TVKCGIConfig.getInstance().setRequestExtParam(Integer.toString(playId), requestExtParams);
        // Failures while attaching the listener, play time or sequence id are swallowed, so
        // startPlay still runs and the id is still returned.
        try
        {
          if (playListener != null) {
            // The caller's listener takes precedence; otherwise the stored mListener is attached,
            // which may be null.
            this.downloadFacade.setPlayListener(playId, playListener);
          } else {
            this.downloadFacade.setPlayListener(playId, this.mListener);
          }
          this.downloadFacade.SetPlayTime(playId, startTime, endTime);
          // A missing sequence id is sent as "" so that every play gets a sequence id.
          if (sequenceId == null) {
            this.downloadFacade.setPlaySequenceId(playId, "");
          } else {
            this.downloadFacade.setPlaySequenceId(playId, sequenceId);
          }
        }
        catch (Throwable e) {}
        // A false result from startPlay is only logged. The play id is returned anyway.
        if (!this.downloadFacade.startPlay(playId)) {
          TVKUtils.printTag("PlayManagerImp.java", 68, 4, "downloadProxy", "startPlay failed");
        }
        return playId;
      }
      catch (Throwable e)
      {
        // Any failure in the facade start or in registering ext params gives -1 rather than a play
        // id.
        return -1;
      }
    }
    // Play directly from the CDN url returned by the video info request
    TVKVideoInfoRequest request = new TVKVideoInfoRequest();
    // A null requestExtParams is replaced by an empty map, because the cookie is written into it.
    if (requestExtParams == null) {
      requestExtParams = new HashMap<String, String>();
    }
    requestExtParams.put("cookie", TVKProxyConfig.getInstance().getCookie());
    // A dlType of 0 is sent to the request as 3, and other values pass through unchanged. Example:
    // dlType 0 gives 3, and dlType 5 stays 5.
    int requestId = request.startRequest(vid, format, dlType == 0 ? 3 : dlType, "", null, requestExtParams, new TVKVideoInfoRequestCallback()
    {
      // Holds the listener passed by the caller. The stored mListener is not used on this path.
      private ITVKPlayListener listener = playListener;
      
      @Override
      public void OnFailure(int playId, String errorMsg, int errorCode, String errorInfo)
      {
        // Recorded so getPlayErrorCodeStr can answer for this id.
        TVKPlayManagerImpl.this.mCdnPlayErrorMap.put(playId, errorMsg);
        this.listener.onPlayInfoError(playId, errorMsg, errorInfo);
      }
      
      @Override
      public void OnSuccess(int playId, TVKCGIVideoInfo info)
      {
        // Stored so that buildPlayURLMP4 returns this url for the id, before it checks the proxy.
        TVKPlayManagerImpl.this.mCdnPlayUrlMap.put(playId, info.getUrl());
        this.listener.onPlayInfoSuccess(playId, info);
      }
    });
    TVKUtils.printTag("PlayManagerImp.java", 0, 4, "downloadProxy", "startPlay by cdn url!!! playID:" + requestId + " vid:" + vid + " format:" + format + " dltype:" + dlType);
    // The request id is returned as the play id for this path, and stopPlay releases the map
    // entries kept under it.
    return requestId;
  }
  
  @Override
  public int startPlayByVinfo(Context context, int playId, int dlType, String playKey, String vid, String format, ITVKPlayListener listener, Map<String, String> params, String videoInfo)
  {
    if (!isInitDownloadProxy()) {
      return -1;
    }
    try
    {
      // The listener is attached to the caller's playId before the start call. The facade may
      // return a different id, and the play time and sequence id are applied to that returned id.
      if (listener != null) {
        this.downloadFacade.setPlayListener(playId, listener);
      } else {
        this.downloadFacade.setPlayListener(playId, this.mListener);
      }
      Map<String, String> requestParam = new HashMap<>();
      requestParam.put("upc", TVKUserDataManager.getInstance().getUserDataUPC());
      requestParam.put("vid", vid);
      requestParam.put("format", format);
      requestParam.put("dltype", Integer.toString(dlType));
      requestParam.put("cookie", TVKProxyConfig.getInstance().getCookie());
      // params must be non-null: a null map fails here, ends in the catch and returns -1.
      if (params.containsKey("hevclv")) {
        requestParam.put("hevclv", params.get("hevclv"));
      }
      // The caller's params map receives the request string, and the facade reads it from there.
      params.put("play_request_param", requestParam.toString());
      int startTime = TVKUtils.optInt(params.get("play_start_time"), 0);
      int endTime = TVKUtils.optInt(params.get("play_end_time"), 0);
      String historyVid = params.get("play_history_vid");
      String sequenceId = params.get("play_sequence_id");
      if (!TextUtils.isEmpty(historyVid)) {
        params.put("play_history_vid", historyVid);
      }
      int newPlayId = this.downloadFacade.startPlayEx_V6(playId, dlType, vid, format, false, params, videoInfo);
      this.downloadFacade.SetPlayTime(newPlayId, startTime, endTime);
      if (sequenceId == null) {
        this.downloadFacade.setPlaySequenceId(newPlayId, "");
      } else {
        this.downloadFacade.setPlaySequenceId(newPlayId, sequenceId);
      }
      return newPlayId;
    }
    catch (Throwable e)
    {
      return -1;
    }
  }
  
  @Override
  public int startLivePlay(String programId, String liveUrl, String format, int playType, String extInfo)
  {
    if (!isInitDownloadProxy()) {
      // Returns 0 when the proxy is not ready but -1 when the facade call fails.
      return 0;
    }
    try
    {
      return this.downloadFacade.startLivePlay(programId, liveUrl, format, playType, extInfo);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "stopLivePlay native method not found");
      return -1;
    }
  }
  
  @Override
  public String startAdvPlay(String advParams)
  {
    if (!isInitDownloadProxy()) {
      return null;
    }
    try
    {
      // The advert parameter string goes to the facade's multi-play start, and its byte result is
      // returned as a String, or null on any failure.
      return TVKUtils.byteArrayToString(this.downloadFacade.startPlayMutliPlay(advParams));
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "startAdvPlay native method not found");
      return null;
    }
  }
  
  @Override
  public int StartPlayByUrl(int playId, int dlType, int urlType, String url, String vid, int duration, boolean isCharge, String guid, int startTime, int endTime, String extInfo)
  {
    if (!isInitDownloadProxy()) {
      return -1;
    }
    try
    {
      // The caller's play id is passed through, and charge flag, guid and play time are then
      // applied to the id the facade returns. No prepare step runs here.
      int newPlayId = this.downloadFacade.StartPlayByUrl(playId, dlType, urlType, url, vid, duration, extInfo);
      this.downloadFacade.SetIsCharge(newPlayId, isCharge);
      this.downloadFacade.SetGuid(newPlayId, guid);
      this.downloadFacade.SetPlayTime(newPlayId, startTime, endTime);
      return newPlayId;
    }
    catch (Throwable e)
    {
      return -1;
    }
  }
  
  @Override
  public void stopAllPlay()
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.stopAllPlay();
    }
    catch (Throwable e) {}
  }
  
  @Override
  public void stopPlay(int playId)
  {
    // The CDN maps are cleared before the readiness check, so ids from the CDN path are released
    // even when the proxy is down.
    if (this.mCdnPlayUrlMap.containsKey(playId)) {
      this.mCdnPlayUrlMap.remove(Integer.valueOf(playId));
    }
    if (this.mCdnPlayErrorMap.containsKey(playId)) {
      this.mCdnPlayErrorMap.remove(Integer.valueOf(playId));
    }
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      // Stops the CGI request, the native play and the listener, then drops the cached video info,
      // all keyed by the same id. A failure at any step skips the rest, because they share one
      // try.
      TVKCGIManager.getInstance().stopCgiRequest(Integer.toString(playId));
      this.downloadFacade.stopPlay(playId);
      this.downloadFacade.removePlayListener(playId);
      TVKVinfoCacheManager.getInstance().removeCGIVideoInfo(String.valueOf(playId));
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "stopPlay native method not found");
    }
  }
  
  @Override
  public void prepareMP4(int playId)
  {
    if (!isInitDownloadProxy()) {
      return;
    }
    try
    {
      this.downloadFacade.prepareMP4(playId);
    }
    catch (Throwable e)
    {
      TVKUtils.printTag("PlayManagerImp.java", 0, 6, "downloadProxy", "prepareMP4 native method not found");
      // Returning here means the TV-only remaining-time step below runs only after a successful
      // prepare.
      return;
    }
    try
    {
      // Only on TV builds is the current advert remaining time pushed, and its failures are
      // ignored.
      if (TVKDownloadProxy.isTv) {
        this.downloadFacade.setCurAdvRemainTime();
      }
    }
    catch (Throwable e) {}
  }
  
  // Throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // At the call site T is inferred as RuntimeException, and the cast is unchecked after erasure,
    // so the compiler accepts throwing any Throwable without a throws clause. The RuntimeException
    // return type lets callers write throw sneakyThrow(...), so the compiler treats that statement
    // as the end of the method.
    throw (T) thrown;
  }
}
