/*
 * Describes one outgoing service request: command, module and method names, timeout, sequence
 * number, extra Intent, backup flag, captcha token and a typed request packet. Builder fixes the
 * command, timeout, Intent and backup flag for good; the packet, sequence number and token can
 * still be changed on the built message.
 */
package com.tencent.jaltalor.component.wns;

import android.content.Intent;
import android.text.TextUtils;

public class ToServiceMsg<T> {
    private final String cmd;
    private final Intent reqExtraIntent;

    private final int timeout;
    private T requestPacket;
    private int seqNo;
    private final boolean cgiBackup;

    private Object mCaptchaToken;

    private String mModuleName;
    private String mMethodName;

    public boolean getCgiBackup() {
        return cgiBackup;
    }

    public Object getCaptchaToken() {
        return mCaptchaToken;
    }

    public void setCaptchaToken(Object token) {
        this.mCaptchaToken = token;
    }

    private ToServiceMsg(Builder builder) {
        this.cmd = builder.cmd;
        this.timeout = builder.timeout;
        this.reqExtraIntent = builder.reqExtraIntent;
        this.cgiBackup = builder.cgiBackup;
        this.seqNo = builder.seqNo;
        this.mModuleName = builder.moduleName;
        this.mMethodName = builder.methodName;
        this.mCaptchaToken = builder.captchaToken;
    }


    public String getServiceCmd() {
        return cmd;
    }

    public int getTimeout() {
        return timeout;
    }

    public T getRequestPacket() {
        return requestPacket;
    }

    public Intent getReqExtraIntent() {
        return reqExtraIntent;
    }

    public void setRequestPacket(T requestPacket) {
        this.requestPacket = requestPacket;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public String getModuleName() {
        return mModuleName;
    }

    public String getMethodName() {
        return mMethodName;
    }


    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String moduleName;
        private String methodName;
        private String cmd;
        private Intent reqExtraIntent;
        /**
         * Read from the WnsManager singleton when the builder is created, so newBuilder depends on
         * it; setTimeout overrides it.
         */
        private int timeout = WnsManager.getInstance().getWnsTimeOut();
        private int seqNo;
        private boolean cgiBackup;
        private Object captchaToken;

        private Builder() {
        }

        public Builder setCgiBackup(boolean cgiBackup) {
            this.cgiBackup = cgiBackup;
            return this;
        }


        /**
         * Splits on "#" and, if that does not give two parts, on a literal dot, then stores the
         * halves as module and method. For example "user.getInfo" gives module "user", method
         * "getInfo" and cmd "user#getInfo"; "a#b" stays as is. With three parts, such as "a.b.c",
         * cmd is kept and the names keep whatever an earlier call set. With an empty half, such as
         * "a.", the names are stored but cmd is left unchanged.
         */
        public Builder setCmd(String cmd) {
            this.cmd = cmd;

            if (!TextUtils.isEmpty(cmd)) {
                String[] names = TextUtils.split(cmd, ServiceConfig.SERVICE_SEPARATOR);
                if (names.length != 2) {
                   // Escaped because TextUtils.split takes a regular expression, in which a bare
                   // dot matches any character.
                   names = TextUtils.split(cmd, "\\.");
                }
                if (names.length == 2) {
                    moduleName = names[0];
                    methodName = names[1];
                    if (!TextUtils.isEmpty(moduleName) && !TextUtils.isEmpty(methodName)) {
                        this.cmd = this.moduleName + ServiceConfig.SERVICE_SEPARATOR + this.methodName;
                    }
                }
            }

            return this;
        }

        public Builder setSeqNo(int seqNo) {
            this.seqNo = seqNo;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setToken(Object token) {
            this.captchaToken = token;
            return this;
        }


        public Builder setExtraIntent(Intent reqExtraIntent) {
            this.reqExtraIntent = reqExtraIntent;
            return this;
        }

        public ToServiceMsg build() {
            return new ToServiceMsg(this);
        }

        /**
         * Sets the packet on the new message after construction, as the builder has no packet
         * field; the result's type follows the argument.
         */
        public <T> ToServiceMsg<T> build(T requestPacket) {
            ToServiceMsg msg = build();
            msg.setRequestPacket(requestPacket);
            return msg;
        }
    }


}
