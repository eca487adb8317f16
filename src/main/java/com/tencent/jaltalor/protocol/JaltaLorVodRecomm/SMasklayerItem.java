/*
 * Pairs a video's detail record with the download-prompt settings and encodes them as nested JCE
 * structs under tags 0 and 1. writeTo omits either part when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

public final class SMasklayerItem extends JceStruct {
    /**
     * Static default instances passed to readFrom so the decoder knows which struct class to build
     * for each tag. They are shared by all instances of this class.
     */
    static SVodDetailItem cache_vod_info = new SVodDetailItem();
    static SMasklayerDownloadItem cache_download_info = new SMasklayerDownloadItem();
    public SVodDetailItem vod_info = null;
    public SMasklayerDownloadItem download_info = null;

    public SMasklayerItem() {
    }

    public SMasklayerItem(SVodDetailItem vod_info, SMasklayerDownloadItem download_info) {
        this.vod_info = vod_info;
        this.download_info = download_info;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.vod_info != null) {
            jceoutputstream.write((JceStruct) this.vod_info, 0);
        }
        if (this.download_info != null) {
            jceoutputstream.write((JceStruct) this.download_info, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        // Both nested reads are optional, and each result is cast back to the concrete type of the
        // sample passed in.
        this.vod_info = (SVodDetailItem) jceinputstream.read((JceStruct) cache_vod_info, 0, false);
        this.download_info = (SMasklayerDownloadItem) jceinputstream.read((JceStruct) cache_download_info, 1, false);
    }
}
