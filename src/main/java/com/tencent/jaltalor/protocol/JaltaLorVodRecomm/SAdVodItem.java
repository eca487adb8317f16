/*
 * Pairs a video detail record with an ad download record and an int position for JCE transport.
 * The two nested objects are written only when set, while position at tag 2 is always written;
 * readFrom decodes the nested records through shared static cache instances that tell the reader
 * which types to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

/**
 * <p>Title: SAdVodItem</p>
 */


public final class SAdVodItem extends JceStruct {

    public SVodDetailItem vod_info = null;
    public SAdDownloadItem download_info = null;
    public int position = 0;

    public SAdVodItem() {

    }

    public SAdVodItem(SVodDetailItem vod_info, SAdDownloadItem download_info, int position) {
        this.vod_info = vod_info;
        this.download_info = download_info;
        this.position = position;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vod_info) {
            jceOutputStream.write(this.vod_info, 0);
        }
        if (null != this.download_info) {
            jceOutputStream.write(this.download_info, 1);
        }
        jceOutputStream.write(this.position, 2);
    }

    /**
     * Shared by every SAdVodItem and only passed to the reader as type templates for tags 0 and 1.
     */
    static SVodDetailItem cache_vod_info = new SVodDetailItem();
    static SAdDownloadItem cache_download_info = new SAdDownloadItem();

    public void readFrom(JceInputStream jceInputStream) {
        this.vod_info = (SVodDetailItem) jceInputStream.read(cache_vod_info, 0, false);
        this.download_info = (SAdDownloadItem) jceInputStream.read(cache_download_info, 1, false);
        this.position = jceInputStream.read(this.position, 2, false);
    }

}
