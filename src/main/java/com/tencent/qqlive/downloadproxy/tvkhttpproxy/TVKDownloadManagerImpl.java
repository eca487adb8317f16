/*
 * Connects the download-manager interface to a single download facade with a native side, which
 * the constructor acquires once. The constructor first checks TVKDownloadProxy.isP2PExist(),
 * initializes the proxy if needed, and keeps the facade only if its native init reports success.
 * Otherwise the field stays null, and almost every method returns early with false, 0, null or
 * nothing. Video downloads are keyed by a record ID made from vid and format, and file downloads
 * by the MD5 of their URL, so the same facade stop, remove and getRecord calls serve both kinds.
 * Starting or resuming a video first stores normalized request parameters in the shared
 * TVKCGIConfig under that record ID, and stopping or removing cancels the TVKCGIManager request
 * under the same ID.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKDownloadListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKDownloadManager;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKDownloadRecord;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKFileDownloadListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.TVKDownloadParam;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.TVKFileDownloadParam;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.middleproxy.TVKDownloadTask;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.model.TVKRecordDownload;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.model.TVKFileDownloadRecord;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils.TVKUtils;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKCGIConfig;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKCGIManager;
import com.tencent.qqlive.downloadproxy.tvkp2pproxy.TVKDownloadFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TVKDownloadManagerImpl implements ITVKDownloadManager {
    private final static String TAG = "downloadProxy";
    /**
     * Stays null when the library check fails or native init fails. Nearly every method tests this
     * first, so any later assignment must keep null meaning "unavailable".
     */
    private ITVKDownloadFacade           downloadFacade    = null;
    private final static String FILE_NAME = "TVKDownloadManagerImpl.java";

    /**
     * Order matters here: TVKDownloadProxy.initDownload runs before isNativeInitSuccess is
     * queried, so the check sees the result of that init. If the library check fails, the facade
     * is never fetched at all.
     */
    public TVKDownloadManagerImpl() {
        if (TVKDownloadProxy.isP2PExist()) {
            downloadFacade = TVKDownloadFacade.instance();
            if (!TVKDownloadProxy.isInit()) {
                TVKDownloadProxy.initDownload();
            }

            if (!downloadFacade.isNativeInitSuccess()) {
                TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                        TAG, "downloadfacade init native failed!!!");
                // Dropping the reference turns the whole object into a no-op, rather than calling
                // a facade whose native init reported failure.
                downloadFacade = null;
            }
        } else {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "so load failed");
        }
    }

    /**
     * 设置下载监听
     *
     * @param dlListener
     */
    @Override
    public void setDownloadListener(ITVKDownloadListener dlListener) {
        // Both the proxy listener and TVKDownloadTask are wired only when a facade exists. The
        // listener is stored before TVKDownloadTask.setDownloadLister runs.
        if (downloadFacade != null) {
            TVKDownloadProxy.setDownloadListener(dlListener);
            TVKDownloadTask.setDownloadLister();
        }
    }

    /**
     * 开始下载
     *
     * @param downlodParam 下载参数
     */
    @Override
    public boolean startDownload(TVKDownloadParam downlodParam) {
        if (downloadFacade == null) {
            return false;
        }
        if (null == downlodParam) {
            return false;
        }
        try {
            // drmtype is 1 for DRM params and 2 otherwise, and it is passed to the facade together
            // with the isDrm flag itself.
            int drmtype = 2;
            if (downlodParam.isDrm()) {
                drmtype = 1;
            }
            Map<String, String> extparam = downlodParam.getRequestExtParamMap();
            // any non-"0" spwm value is normalized to "1"
            if (extparam != null && extparam.containsKey("spwm")) {
                String v = extparam.get("spwm");
                // A null value is also rewritten, because "0".equals(null) is false. For example
                // "2" becomes "1", null becomes "1", and "0" is left as is.
                if (!"0".equals(v)) {
                    extparam.put("spwm", "1");
                }
            }
            // Stored under the same record ID that is passed to the facade below, and that
            // stopDownload and removeDownload later use to cancel CGI requests. extparam may be
            // null here.
            TVKCGIConfig.getInstance().setRequestExtParam(TVKUtils.makeRecordID(downlodParam.getVid(), downlodParam.getFormat()), extparam);
            return downloadFacade
                    .startDownload(downlodParam.getGlobalId(), downlodParam.getVid(), downlodParam.getFormat(),
                            downlodParam.isCharge(), downlodParam.isDrm(),
                            drmtype, TVKUtils.makeRecordID(downlodParam.getVid(), downlodParam.getFormat()), downlodParam.getRecordType());
        } catch (Throwable e) {
            // Any Throwable, including a missing native method, is reported as a plain false, the
            // same as a facade refusal.
            return false;
        }
    }


    /**
     * 暂停下载
     *
     * @param vid
     * @param format
     * @return
     */
    @Override
    public boolean stopDownload(String vid, String format) {
        if (downloadFacade == null) {
            return false;
        }

        try {
            // The CGI request is cancelled before the facade stop, and both use the same record
            // ID. Unlike removeDownload, this path does not reject an empty record ID before
            // calling either one.
            TVKCGIManager.getInstance().stopCgiRequest(TVKUtils.makeRecordID(vid, format));
            return downloadFacade.stopDownload(TVKUtils.makeRecordID(vid, format));
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 删除下载
     *
     * @param vid
     * @param format
     * @return
     */
    @Override
    public boolean removeDownload(String vid, String format) {
        if (downloadFacade == null) {
            return false;
        }

        // An empty record ID returns false before any CGI cancel or facade call is made.
        String recordID = TVKUtils.makeRecordID(vid, format);
        if (TextUtils.isEmpty(recordID)) {
            return false;
        }

        try {
            TVKCGIManager.getInstance().stopCgiRequest(TVKUtils.makeRecordID(vid, format));
            return downloadFacade.removeDownloadRecord(recordID);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 重启暂停的下载任务
     *
     * @param downlodParam 下载参数
     */
    @Override
    public boolean resumeDownload(TVKDownloadParam downlodParam) {
        if (downloadFacade == null) {
            return false;
        }

        String recordID = TVKUtils.makeRecordID(downlodParam.getVid(), downlodParam.getFormat());
        if (TextUtils.isEmpty(recordID)) {
            return false;
        }
        try {
            // Repeats the spwm normalization and CGI parameter storage from startDownload, so a
            // resumed record gets parameters from this call's param object.
            Map<String, String> extparam = downlodParam.getRequestExtParamMap();
            if (extparam != null && extparam.containsKey("spwm")) {
                String v = extparam.get("spwm");
                if (!"0".equals(v)) {
                    extparam.put("spwm", "1");
                }
            }
            TVKCGIConfig.getInstance().setRequestExtParam(TVKUtils.makeRecordID(downlodParam.getVid(), downlodParam.getFormat()), extparam);
            // Resuming is addressed by record ID plus global ID. The format, DRM and charge fields
            // of the param are not passed again.
            return downloadFacade.resumeDownload(recordID, downlodParam.getGlobalId());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 获取所有未完成的下载信息
     *
     * @return
     */
    @Override
    public List<ITVKDownloadRecord> getUnFinishedRecords() {
        List<ITVKDownloadRecord> lstItems = new ArrayList<ITVKDownloadRecord>();
        if (downloadFacade == null) {
            return lstItems;
        }

        // Deduplicates by record ID across pages. The first occurrence wins, and lstItems keeps
        // the order in which the facade returned the records.
        Map<String, TVKRecordDownload> dRecords = new HashMap<String, TVKRecordDownload>();
        int count = 0;
        // Page size for each facade call. count is the offset of the next page.
        int maxCount = 50;
        try {
            // Example: pages of 50, 50 and 12 records are fetched at offsets 0, 50 and 100, and
            // the loop ends on the short page with up to 112 records. If the last full page of 50
            // is followed by an empty page, the loop ends at the empty check instead.
            while (true) {
                TVKRecordDownload[] vid = downloadFacade.getAllUnFinishRecordsEx(count, maxCount);
                if (vid == null || vid.length == 0) {
                    break;
                } else {
                    for (int i = 0; i < vid.length; i++) {
                        if (vid[i] != null && dRecords.get(vid[i].getRecordId()) == null) {
                            dRecords.put(vid[i].getRecordId(), vid[i]);
                            lstItems.add(vid[i]);
                        }
                    }
                    if (vid.length < maxCount) {
                        break;
                    }
                    // The offset advances by the raw page length, which includes null and
                    // duplicate entries, not by the number of records added.
                    count += vid.length;
                }
            }
        } catch (Throwable e) {
        }
        // If a page call throws, the records gathered so far are returned, and with no facade the
        // list is empty. The caller cannot tell a partial list from a complete one.
        return lstItems;
    }

    /**
     * 设置下载地址
     *
     * @param downloadpath
     */
    @Override
    public void setVideoStorage(String id, String downloadpath) {
        if (downloadFacade == null) {
            return;
        }
        try {
            // The state is set to 1 only after registration succeeds. If setVideoStorage throws,
            // the state call is skipped and only a log line remains.
            downloadFacade.setVideoStorage(id, downloadpath);
            downloadFacade.setVideoStorageState(id, 1);
        } catch (Throwable e) {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "setVideoStorage error" + e.toString());
        }
    }

    /**
     * 切换下载地址
     *
     * @param id 下载地址id
     */
    @Override
    public void switchVideoStorage(String id) {
        if (downloadFacade == null) {
            return;
        }
        try {
            // The TVKDownloadTask.loadSuccess hook runs only when the facade version is exactly
            // "<default>", and it runs before the switch.
            String version = downloadFacade.getVersion();
            if (!TextUtils.isEmpty(version) && "<default>".equals(version)) {
                TVKDownloadTask.loadSuccess();
            }
            downloadFacade.switchVideoStorage(id);
        } catch (Throwable e) {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "switchVideoStorage error" + e.toString());
        }
    }

    /**
     * 删除下载地址
     *
     * @param id 下载地址id
     */
    @Override
    public void removeVideoStorage(String id) {
        if (downloadFacade == null) {
            return;
        }
        try {
            // A failure here is logged with the same message text that switchVideoStorage uses.
            downloadFacade.removeVideoStorage(id);
        } catch (Throwable e) {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "switchVideoStorage error" + e.toString());
        }
    }

    /**
     * 查询下载信息
     *
     * @param vid
     * @param format
     */
    @Override
    public ITVKDownloadRecord queryDownload(String vid, String format) {
        if (downloadFacade == null) {
            return null;
        }

        // An empty ID, a missing facade, a missing record and a thrown error all give null, so
        // callers cannot tell them apart.
        String recordid = TVKUtils.makeRecordID(vid, format);
        if (TextUtils.isEmpty(recordid)) {
            return null;
        }
        try {
            return downloadFacade.getRecord(recordid);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public boolean isLocalRecord(String vid, String format) {
        if (downloadFacade == null) {
            return false;
        }
        try {
            // Goes through queryDownload, so every case where that returns null counts as not
            // local.
            ITVKDownloadRecord record = queryDownload(vid, format);
            // state 3: download finished
            if (record != null && record.getState() == 3) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public void startUpdateRecordByIndex(int index) {
        if (downloadFacade == null) {
            return;
        }

        try {
            // The index is passed on unchecked, and failures are silently ignored.
            downloadFacade.startUpdateRecordByIndex(index);
        } catch (Throwable e) {
        }
    }

    /**
     * 设置是否尝试加速
     *
     * @param value
     */
    @Override
    public void setTryAccelerate(boolean value) {
        if (downloadFacade == null) {
            return;
        }

        try {
            downloadFacade.setTryAccelerate(value);
        } catch (Throwable e) {
        }

    }

    /**
     * 清除下载缓存
     */
    @Override
    public void clearCache() {
        if (downloadFacade == null) {
            return;
        }

        try {
            downloadFacade.clearCache();
        } catch (Throwable e) {
        }
    }

    /**
     * 查询缓存大小
     *
     * @return
     */
    @Override
    public long getCacheSize() {
        if (downloadFacade == null) {
            return 0L;
        }

        try {
            // Zero also stands for "no facade" and "call failed", so a zero size does not prove
            // the cache is empty.
            return downloadFacade.getCacheSize();
        } catch (Throwable e) {
            return 0L;
        }
    }

    /**
     * 退出清理函数
     */
    @Override
    public void deinit() {
        if (downloadFacade == null) {
            return;
        }
        try {
            downloadFacade.deinit();
        } catch (Throwable e) {
        }
    }

    /**
     * 设置user信息
     *
     * @param user
     */
    @Override
    public void setUserData(Map<String, Object> user) {
        if (downloadFacade == null) {
            return;
        }
        try {
            downloadFacade.setUserData(user);
        } catch (Throwable e) {
        }
    }

    /**
     * 设置 cookie
     *
     * @param cookie
     */
    @Override
    public void setCookie(String cookie) {
        if (downloadFacade == null) {
            return;
        }
        try {
            // TVKProxyConfig receives the cookie only if the facade call did not throw, so the two
            // can differ after a failure.
            downloadFacade.setCookie(cookie);
            TVKProxyConfig.getInstance().setCookie(cookie);
        } catch (Throwable e) {
        }
    }

    /**
     * 设置是否VIP
     *
     * @param isVip
     */
    @Override
    public void setIsVip(boolean isVip) {
        if (downloadFacade == null) {
            return;
        }
        try {
            // Sends a map with a single key, with the flag encoded as 1 or 0 rather than as a
            // Boolean.
            Map<String, Object> usrData = new HashMap<String, Object>();
            if (isVip) {
                usrData.put("qq_is_vip", 1);
            } else {
                usrData.put("qq_is_vip", 0);
            }
            downloadFacade.setUserData(usrData);
        } catch (Throwable e) {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "setQQIsVip setUserData native method not found");
        }
    }

    /**
     * 下发服务器配置
     *
     * @param config
     */
    @Override
    public void setServerConfig(String config) {
        if (downloadFacade == null) {
            return;
        }
        try {
            // The config goes to TVKDownloadProxy, not to the facade, yet it is still dropped when
            // the facade is null.
            TVKDownloadProxy.saveServerConfig(config);
        } catch (Throwable e) {
        }
    }

    /**
     * 获取ckey版本号
     *
     * @return
     */
    @Override
    public int getCkeyVer() {
        // The only method that does not check the facade; it always asks TVKDownloadProxy.
        return TVKDownloadProxy.getCkeyVer();
    }

    @Override
    public String getCurrentVersion() {
        if (downloadFacade == null) {
            return null;
        }

        try {
            // Returns null both when there is no facade and when the call throws, and logs only in
            // the second case.
            return downloadFacade.getVersion();
        } catch (Throwable e) {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "getCurrentVersion native method not found");
        }
        return null;
    }

    @Override
    public void pushEvent(int nEventID) {
        if (downloadFacade == null) {
            return;
        }
        try {
            downloadFacade.pushEvent(nEventID);
        } catch (Throwable e) {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "pushEvent native method not found");
        }
    }

    @Override
    public void appToBack() {
        if (downloadFacade == null) {
            return;
        }
        try {
            // Uses the same event channel as pushEvent, with the fixed ID 13. appToFront sends 14.
            downloadFacade.pushEvent(13);
        } catch (Throwable e) {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "appToBack pushEvent native method not found");
        }
    }

    @Override
    public void appToFront() {
        if (downloadFacade == null) {
            return;
        }
        try {
            downloadFacade.pushEvent(14);
        } catch (Throwable e) {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "appToFront pushEvent native method not found");
        }
    }

    @Override
    public boolean isExistP2P() {
        // Returns false whenever native init failed, even when TVKDownloadProxy reports the
        // library as present.
        if (downloadFacade == null) {
            return false;
        }
        return TVKDownloadProxy.isP2PExist();
    }


    @Override
    public boolean updateDownloadPosition(String vid, String format, int pos) {
        if (downloadFacade == null) {
            return false;
        }
        try {
            // The record ID is checked for emptiness, but pos is passed on without any range
            // check.
            String recordID = TVKUtils.makeRecordID(vid, format);
            if (TextUtils.isEmpty(recordID)) {
                TVKUtils.printTag(FILE_NAME, 0, Log.ERROR, TAG, "recordId is empty");
                return false;
            }
            return downloadFacade.updateDownloadPosition(recordID, pos);
        } catch (Throwable e) {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "appToFront pushEvent native method not found");
            return false;
        }
    }

    @Override
    public void setUpc(String upc) {
        if (downloadFacade == null) {
            return;
        }
        Map<String, Object> user = new HashMap<String, Object>();
        // null and "" are both sent as "" under the same key, so the key is always present in the
        // map.
        if (TextUtils.isEmpty(upc)) {
            user.put("carrier_pesudo_code", "");
        } else {
            user.put("carrier_pesudo_code", upc);
        }
        downloadFacade.setUserData(user);
    }

    @Override
    public void setOfflineDownloadMultCount(int value) {
        if (downloadFacade == null) {
            return;
        }
        // Unlike setIsVip, no try block surrounds this call, so an exception from setUserData
        // reaches the caller.
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("offlineDownloadmultCount", value);
        downloadFacade.setUserData(user);
    }

    @Override
    public void setCanDownloadAndPlay(boolean value) {
        if (downloadFacade == null) {
            return;
        }
        try {
            // The boolean is encoded as 1 or 0, like the VIP flag.
            Map<String, Object> usrData = new HashMap<String, Object>();
            if (value) {
                usrData.put("download_and_play", 1);
            } else {
                usrData.put("download_and_play", 0);
            }
            downloadFacade.setUserData(usrData);
        } catch (Throwable e) {
            TVKUtils.printTag(FILE_NAME, 0, Log.ERROR,
                    TAG, "setQQIsVip setUserData native method not found");
        }
    }

    @Override
    public void setFileDownloadListener(ITVKFileDownloadListener downloadListener) {
        if (downloadFacade != null) {
            // Goes straight to the facade, unlike setDownloadListener, which registers through
            // TVKDownloadProxy.
            downloadFacade.setFileDownloadListener(downloadListener);
        }
    }

    @Override
    public boolean startFileDownload(TVKFileDownloadParam fileDownlodParam) {
        if (downloadFacade == null) {
            return false;
        }
        try {
            boolean result = false;
            if (fileDownlodParam != null && !TextUtils.isEmpty(fileDownlodParam.getUrl())) {
                // Keying by the URL's MD5 lets stopFileDownload, removeFileRecord and
                // queryFileRecord find the same record from the URL alone. A null param or an
                // empty URL returns false without touching the facade.
                String recordid = TVKUtils.getMd5(fileDownlodParam.getUrl());

                TVKUtils.printTag("TVKDownloadFacade.java", 692, Log.INFO, TAG,
                                String.format("Dispatch callback: file download state changed, url:%s, recordID:%s dltype:%d", fileDownlodParam.getUrl(), recordid, fileDownlodParam.getdltype()));
                // The file download goes through the same facade as videos. Its last argument is
                // always the empty string here.
                result = downloadFacade.startFileDownload(fileDownlodParam.getUrl(), recordid, fileDownlodParam.getdltype(), "");
            }
            return result;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public boolean stopFileDownload(String url) {
        boolean result = false;
        if (downloadFacade != null) {
            // Uses the same facade stopDownload as video records; only the key differs. This call
            // is not wrapped in a try.
            String recordid = TVKUtils.getMd5(url);
            result = downloadFacade.stopDownload(recordid);
        }
        return result;
    }

    @Override
    public boolean removeFileRecord(String url) {
        boolean result = false;
        if (downloadFacade != null) {
            String recordid = TVKUtils.getMd5(url);
            // Removes through the same removeDownloadRecord used for videos, with the URL hash as
            // the key.
            result = downloadFacade.removeDownloadRecord(recordid);
        }
        return result;
    }

    @Override
    public TVKFileDownloadRecord queryFileRecord(String url) {
        if (downloadFacade == null) {
            return null;
        }
        TVKFileDownloadRecord fileRecord = null;

        // waitForDatabase is called before every lookup, so getRecord is never queried ahead of
        // it.
        downloadFacade.waitForDatabase();

        String recordid = TVKUtils.getMd5(url);
        // Missing records produce a null fileRecord. Found records have six fields copied into a
        // new TVKFileDownloadRecord.
        ITVKDownloadRecord record = downloadFacade.getRecord(recordid);
        if (record != null) {
            fileRecord = new TVKFileDownloadRecord(record.getRecordId(), record.getFormat(), record.getState(),
                    record.getFileSize(), record.getErrorCode(), record.getCurrentSize());
        }
        return fileRecord;
    }

    @Override
    public boolean restartDownloads() {
        return false;
    }

    @Override
    public void switchOffAllDownload() {

    }

    @Override
    public void switchOnAllDownload() {

    }
}
