/*
 * Wraps a native video-info result; instances come from fromRefObject, which turns an opaque
 * reference object into a wrapper. Most getters are native. getXml decodes native bytes as UTF-8.
 * getVideoInfo, getPlayInfo and getUrlList return null here.
 */
package com.tencent.p2pproxy;

import com.tencent.httpproxy.model.IGetvinfoResult;
import com.tencent.qqlive.mediaplayer.vinfo.VideoInfo;

import java.util.ArrayList;

public class GetvinfoResult implements IGetvinfoResult {
    
    public static native GetvinfoResult fromRefObject(Object refObject);

    /**
     * Package-private, so outside this package instances come only from fromRefObject.
     */
    GetvinfoResult() {}

    /**
     * Starts at 0 and is set only from native code.
     */
    private long nativeHandle = 0;
    private synchronized long getNativeHandle() { return nativeHandle; }

    @Override
    public native String getPlayURL();
    
    @Override
    public native String getPlayClipXml();
    
    @Override
    public native String getPlayClipXmlOnline();
    
    @Override
    public native int getDownloadType();

    @Override
    public native int getDuration();

    @Override
    public native int getPaych();

    @Override
    public native long getFileSize();

    @Override
    public native int getVideoFormat();

    @Override
    public native String getCDNID();

    @Override
    public native int getProgType();

    private native byte[] getXmlEx();
    @Override
    public String getXml() {
        String result;
        byte[] resultData = getXmlEx();
        try {
            result = new String(resultData,"UTF-8");
        } catch (Throwable e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    @Override
    public Object getVideoInfo() {
        return null;
    }

    public native int getErrorCode();

    public native boolean isSuccess();
    
    public VideoInfo.PlayInfo getPlayInfo() {
        return null;
    }
    
    public ArrayList getUrlList(){
        return null;
    }
    
    
    public native int getFragmentCount();

    
    public native String getClipMp4Xml();
    
}
