// Stand-in for the TMS dual-SIM core's ConchPushInfo: a cloud command pushed to the app (task ids, the
// command, a revoke notice).
package com.tencent.tmsdualcore.service.conch;

public class ConchPushInfo {
    public int mTaskId;
    public int mTaskSeqno;
    public Conch mConch;
    public Object mRevokeInfo;

    /** The command: its id, sequence number, payload and the cloud it came from. */
    public static class Conch {
        public int cmdId;
        public int conchSeqno;
        public byte[] data;
        public CloudInfo cloudInfo;
    }

    public static class CloudInfo {
        public int cloudId;
    }
}
