/*
 * Response struct carrying one long total at JCE tag 0. writeTo always emits it, and readFrom
 * passes the current value as the fallback for an absent tag, so a fresh instance keeps 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameDownloadReportRsp extends JceStruct {
    public long tot_download = 0;

    public SGameDownloadReportRsp() {
    }

    public SGameDownloadReportRsp(long tot_download) {
        this.tot_download = tot_download;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(tot_download, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.tot_download = _is.read(tot_download, 0, false);
    }
}
