// Stand-in for the WNS SDK's RemoteData: the arguments and results of WnsClient's registration and transfer calls.
package com.tencent.wns.ipc;

public class RemoteData {
    public static class AuthArgs {
        @Override
        public String toString() {
            return "AuthArgs{anonymous}";
        }
    }

    public static class AccountInfo {
        private final String uid;

        public AccountInfo(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }

    public static class AuthResult {
        private final int resultCode;
        private final AccountInfo accountInfo;

        public AuthResult(int resultCode, AccountInfo accountInfo) {
            this.resultCode = resultCode;
            this.accountInfo = accountInfo;
        }

        /** 0 when registered; then getAccountInfo() holds the uid. */
        public int getResultCode() {
            return resultCode;
        }

        public AccountInfo getAccountInfo() {
            return accountInfo;
        }

        @Override
        public String toString() {
            return "AuthResult{code=" + resultCode + ", uid=" + (accountInfo == null ? null : accountInfo.getUid()) + "}";
        }
    }

    public static class TransferArgs {
        private byte[] busiData;
        private String command;
        private int timeout;
        private String uid;

        public void setBusiData(byte[] busiData) {
            this.busiData = busiData;
        }

        public byte[] getBusiData() {
            return busiData;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getCommand() {
            return command;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            return "TransferArgs{command=" + command + ", uid=" + uid + ", " + (busiData == null ? 0 : busiData.length) + " bytes}";
        }
    }

    public static class TransferResult {
        private final int wnsCode;
        private final byte[] bizBuffer;

        public TransferResult(int wnsCode, byte[] bizBuffer) {
            this.wnsCode = wnsCode;
            this.bizBuffer = bizBuffer;
        }

        /** 0 when the transfer got an answer; otherwise the transport's error. */
        public int getWnsCode() {
            return wnsCode;
        }

        public byte[] getBizBuffer() {
            return bizBuffer;
        }

        @Override
        public String toString() {
            return "TransferResult{wnsCode=" + wnsCode + ", " + (bizBuffer == null ? 0 : bizBuffer.length) + " bytes}";
        }
    }
}
