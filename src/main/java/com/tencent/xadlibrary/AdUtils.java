/*
 * Static helpers that send ad tracking requests and route clicks. exposure records a show, fires
 * each impression monitor URL and then a filled-in impression report URL. onClick debounces taps
 * and records a click. It then fires each click monitor URL and a click report URL, with size and
 * touch macros filled in, and passes the final landing URL to jumpToTarget. Monitor URL outcomes
 * go back to AdManager2 as per-type results. lastClickTime is the only shared state.
 */
package com.tencent.xadlibrary;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.xadlibrary.callback.Callback2;

import java.util.List;

public class AdUtils {
    
    /**
     * Time of the last onClick call, accepted or dropped; it is the base for the 500 ms debounce.
     */
    private static long lastClickTime;
    
    
    /**
     * With an empty monitor list no monitor request is sent, but the impression report URL below
     * is still fired.
     */
    public static void exposure(final AD ad, AdInfo ad2) {
        
        AdManager2.getInstance().reportShow(ad);
        
        XadLog.logInfo("SSPUtils", ad.type + " exposure");
        
    
        /**
         * 第一个曝光为主曝光,之后的均为辅助曝光地址
         */
        int i = 0;
        for (String nPurl : ad2.getMurls()) {
            i++;
            
            
            // Each callback captures its own final copy, so a request reports its own type: for
            // three URLs the types are 1, 2, 2.
            final int type = i == 1 ? 1 : 2;
            
            new StringRequest(nPurl)
                    .setTimeout(3000)
                    .setOnError(new Callback2<Exception, Void>() {
                        @Override
                        public Void apply(Exception arg) {
                            // The exception message, which may be null, is reported as the result
                            // text; success reports the literal "200".
                            AdManager2.getInstance().reportResult(ad, type, arg.getMessage());
                            return null;
                        }
                    })
                    .setOnSuccess(new Callback2<String, Void>() {
                        @Override
                        public Void apply(String r) {
                            AdManager2.getInstance().reportResult(ad, type, "200");
                            return null;
                        }
                    })
                    .execute();
        }
        
        // Each placeholder is filled by plain String.replace, so values go in as given. The IDFA
        // slot becomes empty and platform is 2. The order and creative ids come from query
        // parameters of the click URL.
        String url = "https://report.adservice.example/p2p/imp?reqid=__REQUEST_ID__&impid=__IMP_ID__&oid=__ORDER_ID__&&cid=__CREATIVE_ID__&idfa=__IDFA__&imei=__IMEI__&platform=__PLATFORM__&ad_type=__AD_TYPE__&room_id=__ROOM_ID__&game_id=__GAME_ID__&&streamid=__STREAM_ID__";
        
        String imp = url.replace("__REQUEST_ID__", ad2.getReqId())
                .replace("__IMP_ID__", ad2.getImpId())
                .replace("__ORDER_ID__", DeviceUtils.getQueryParam(ad2.getCUrl(), "oid"))
                .replace("__CREATIVE_ID__", DeviceUtils.getQueryParam(ad2.getCUrl(), "cid"))
                .replace("__IDFA__", "")
                .replace("__IMEI__", DeviceUtils.getImei(AdConfig.appContext))
                .replace("__PLATFORM__", Integer.toString(2))
                .replace("__AD_TYPE__", ad.type)
                .replace("__ROOM_ID__", AdConfig.sessionId)
                .replace("__GAME_ID__", Integer.toString(ad2.getGameId()))
                .replace("__STREAM_ID__", AdConfig.userId);
                
        // No callbacks are set, so the outcome of this request is not reported.
        new StringRequest(imp)
                .setTimeout(3000)
                .execute();
        
    }
    
    /**
     * Returns true and reports an exposure at once only when the click URL is null or empty;
     * otherwise it returns false and sends nothing.
     */
    public static boolean exposeIfNoClickUrl(AD adData, AdInfo adInfo) {
        String ifexpose = adData.type + " curl:" + adInfo.getCUrl();

        if (TextUtils.isEmpty(adInfo.getCUrl())) {
            exposure(adData, adInfo);
            return true;
        } else {
            return false;
        }
    }
    
    
    /**
     * Sends the URL through ActReportRequest with a 4 s timeout; both callbacks are empty, so only
     * the log line records the call.
     */
    public static void reportMind(String url) {
        
        XadLog.logInfo("SSPUtils", "reportMind: " + url);
        
        new ActReportRequest(url)
                .setTimeout(4000)
                .setOnError(new Callback2<Exception, Void>() {
                    @Override
                    public Void apply(Exception arg) {
                        return null;
                    }
                })
                .setOnSuccess(new Callback2<String, Void>() {
                    @Override
                    public Void apply(String arg) {
                        return null;
                    }
                })
                .execute();
    }
    
    /**
     * Requests the ad's page URL with a 4 s timeout; the outcome is discarded, as in reportMind.
     */
    public static void reportDislike(AdInfo adInfo) {
        XadLog.logInfo("SSPUtils", "reportDislike: " + adInfo.getPageUrl());

        new StringRequest(adInfo.getPageUrl())
                .setTimeout(4000)
                .setOnError(new Callback2<Exception, Void>() {
                    @Override
                    public Void apply(Exception arg) {
                        return null;
                    }
                })
                .setOnSuccess(new Callback2<String, Void>() {
                    @Override
                    public Void apply(String arg) {
                        return null;
                    }
                })
                .execute();
    }
    
    /**
     * x and y are the press point, x2 and y2 the release point, and width and height the slot size
     * at click time, as the macro comments below state.
     */
    public static void onClick(final AdInfo adInfo, 
                               final int x, final int y, final int x2, final int y2, 
                               final int width, final int height) {
        
        final AD ad = adInfo.getAd();
        
        long now = System.currentTimeMillis();
        // A call within 500 ms of the previous call is dropped, yet it still moves lastClickTime.
        // Taps 400 ms apart are therefore all dropped after the first (0 kept, 400 dropped, 800
        // dropped).
        if (now < 500 + lastClickTime) {
            lastClickTime = now;
            return;
        }
        lastClickTime = now;
        
        

        
        AdManager2.getInstance().reportClick(ad);


        final String url = adInfo.getCUrl();
        List<String> cmUrls = adInfo.getCmurls();
        
        XadLog.logInfo("SSPUtils", ad.type + 
            " onClick, jump to:" + url + 
            " startX:" + x +
            " startY:" + y +
            " endX:" + x2 +
            " endY:" + y2 +
            " width:" + width +
            " height" + height
        );
        // Each click monitor URL gets the same macros as the landing URL and is sent separately;
        // its outcome is reported with result type 3.
        for (String curl : cmUrls) {
                    
            String iUrl = curl.replace("__REQ_WIDTH__", Integer.toString(adInfo.getWidth())) // 请求时广告位宽度
                    .replace("__REQ_HEIGHT__", Integer.toString(adInfo.getHeight())) // 请求时广告位高度
                    .replace("__WIDTH__", Integer.toString(width)) // 点击时广告位宽度
                    .replace("__HEIGHT__", Integer.toString(height)) // 点击时广告位高度
                    .replace("__DOWN_X__", Integer.toString(x)) // 按下x坐标
                    .replace("__DOWN_Y__", Integer.toString(y)) // 按下y坐标
                    .replace("__UP_X__", Integer.toString(x2)) // 抬起x坐标
                    .replace("__UP_Y__", Integer.toString(y2)); // 抬起y坐标
                    
            new StringRequest(iUrl)
                    .setTimeout(3000)
                    .setOnError(new Callback2<Exception, Void>() {
                        @Override
                        public Void apply(Exception arg) {
                            AdManager2.getInstance().reportResult(ad, 3, arg.getMessage());
                            return null;
                        }
                    })
                    .setOnSuccess(new Callback2<String, Void>() {
                        @Override
                        public Void apply(String r) {
                            AdManager2.getInstance().reportResult(ad, 3, "200");
                            return null;
                        }
                    })
                    .execute();
        }
                
        // Same template as the impression report but sent to the click path. The order and
        // creative ids are read from the raw click URL before macro replacement, and the context
        // comes from contextRef rather than appContext.
        String cwUrl = "https://report.adservice.example/p2p/clk?reqid=__REQUEST_ID__&impid=__IMP_ID__&oid=__ORDER_ID__&&cid=__CREATIVE_ID__&idfa=__IDFA__&imei=__IMEI__&platform=__PLATFORM__&ad_type=__AD_TYPE__&room_id=__ROOM_ID__&game_id=__GAME_ID__&&streamid=__STREAM_ID__";
        cwUrl = cwUrl.replace("__REQUEST_ID__", adInfo.getReqId())
                .replace("__IMP_ID__", adInfo.getImpId())
                .replace("__ORDER_ID__", DeviceUtils.getQueryParam(url, "oid"))
                .replace("__CREATIVE_ID__", DeviceUtils.getQueryParam(url, "cid"))
                .replace("__IDFA__", "")
                .replace("__IMEI__", DeviceUtils.getImei(AdConfig.contextRef.get()))
                .replace("__PLATFORM__", Integer.toString(2))
                .replace("__AD_TYPE__", ad.type)
                .replace("__ROOM_ID__", AdConfig.sessionId)
                .replace("__GAME_ID__", Integer.toString(adInfo.getGameId()))
                .replace("__STREAM_ID__", AdConfig.userId);
                
        new StringRequest(cwUrl)
                .setTimeout(3000)
                .execute();
        
        // The landing URL gets the same macros, so what the click handler receives has the real
        // sizes and touch points.
        String _url = url
                .replace("__REQ_WIDTH__", Integer.toString(adInfo.getWidth())) // 请求时广告位宽度
                .replace("__REQ_HEIGHT__", Integer.toString(adInfo.getHeight())) // 请求时广告位高度
                .replace("__WIDTH__", Integer.toString(width)) // 点击时广告位宽度
                .replace("__HEIGHT__", Integer.toString(height)) // 点击时广告位高度
                .replace("__DOWN_X__", Integer.toString(x)) // 按下x坐标
                .replace("__DOWN_Y__", Integer.toString(y)) // 按下y坐标
                .replace("__UP_X__", Integer.toString(x2)) // 抬起x坐标
                .replace("__UP_Y__", Integer.toString(y2)); // 抬起y坐标

        
        String reqCurl = "| req curl:" + _url;

        
        jumpToTarget(adInfo, _url);
    }
    
    /**
     * The URL is set on the ad only while control is handed off and is cleared afterwards, so a
     * listener must read it during onAdClicked. With debugMode set, the SDK opens the page itself:
     * the landing activity with path and position extras if reportEnabled is set, otherwise a
     * generic VIEW intent. Without debugMode, the listener, if any, is told.
     */
    private static void jumpToTarget(AdInfo adInfo, String _url) {
        AD ad = adInfo.getAd();
        ad.setClickUrl(_url);

        if (AdConfig.debugMode) {
            Intent it;
            if (AdConfig.reportEnabled) {
                it = new Intent(AdConfig.contextRef.get(), LandingPageActivity.class);
                it.setData(Uri.parse(_url));
                it.putExtra("xad_path", ad.getPath());
                it.putExtra("xad_pos_id", ad.getPosId());
            }
            else {
                it = new Intent(Intent.ACTION_VIEW, Uri.parse(_url));
            }

            AdConfig.contextRef.get().startActivity(it);
        }
        else if (AdConfig.listener != null) {
            AdConfig.listener.onAdClicked(ad);
        }
        ad.setClickUrl(null);
    }
}
