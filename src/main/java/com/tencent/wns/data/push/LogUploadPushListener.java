package com.tencent.wns.data.push;

import com.tencent.wns.jce.QMF_LOG.WnsCmdLogUploadReq;

/** Told when the server asks the user's client to upload its logs. */
public interface LogUploadPushListener {
    void notifyListener(long uin, WnsCmdLogUploadReq req);
}
