/*
 * Decodes log-upload requests that arrive either as downstream push packets or as STMsg payloads.
 * Each decoded request is handed, with its uin, to at most one listener held on an eagerly created
 * singleton. Only the downstream path also calls SessionManager.rspLogCtrl for the uin before the
 * listener is notified.
 */
package com.tencent.wns.data.push;

import com.tencent.wns.jce.PUSHAPI.STMsg;
import com.tencent.wns.jce.QMF_LOG.WnsCmdLogUploadReq;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wns.log.WnsLogUtils;
import com.tencent.wns.session.SessionManager;
import com.tencent.wns.util.WupTool;

public class LogUploadPush implements IPush, IPushSTMsg {
    /**
     * Created when the class loads; the private constructor makes Instance() the only way to reach
     * it.
     */
    private static LogUploadPush push = new LogUploadPush();
    private static final String TAG = LogUploadPush.class.getName();

    /**
     * When null, requests are still decoded but go nowhere; set through setListener.
     */
    LogUploadPushListener mListener = null;

    private LogUploadPush() {

    }

    public static LogUploadPush Instance() {
        return push;
    }

    @Override
    public boolean handlePush(QmfDownstream downstream) {
        if(downstream == null) {
            return false;
        }
        
        // A null result is taken as a failed decode, so the packet is dropped and false returned.
        WnsCmdLogUploadReq req = WupTool.decodeWup(WnsCmdLogUploadReq.class, downstream.BusiBuff);
        if(req == null) {
            WnsLogUtils.e(TAG, "WnsCmdLogUploadReq == null");
            return false;
        }

        // Runs before the listener and whether or not one is set.
        SessionManager.Instance().rspLogCtrl(downstream.Uin);
        if(mListener != null) {
            mListener.notifyListener(downstream.Uin, req);
        }
        
        // False is returned even after a good decode, unlike handleSTMsg, which returns true.
        return false;
    }

    @Override
    public void handlePushAsync(QmfDownstream data, HandlePushCallback callback) {

    }


    public LogUploadPushListener getListener() {
        return mListener;
    }

    public void setListener(LogUploadPushListener listener) {
        mListener = listener;
    }

    @Override
    public boolean handleSTMsg(STMsg stmsg, Long uin) {
        WnsLogUtils.d(TAG,"handleSTMsg upload log.");
        if(stmsg==null){
            return false;
        }

        // The payload is stmsg.Data and the uin comes from the caller; rspLogCtrl is not called on
        // this path.
        WnsCmdLogUploadReq req = WupTool.decodeWup(WnsCmdLogUploadReq.class, stmsg.Data);
        if(req==null){
            WnsLogUtils.e(TAG,"WnsCmdLogUploadReq == null");
            return false;
        }

        if(mListener!=null) {
            mListener.notifyListener(uin, req);
        }
        return true;
    }

    @Override
    public void handleSTMsgAsync(STMsg rawdata, Long uin, HandlePushSTMsgCallback callback) {

    }
}
