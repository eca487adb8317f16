/*
 * Carries the result of one service request: the originating ToServiceMsg, the raw response bytes
 * and request metrics, all fixed at construction through Builder, plus a decoded payload of type T
 * attached afterwards. Callers get a Builder from newBuilder, chain setters in any order and call
 * build; anything left unset stays null or zero, except the network channel, which defaults to the
 * WNS channel.
 */
package com.tencent.jaltalor.component.wns;

import android.content.Intent;

public class FromServiceMsg<T> {
    private final ToServiceMsg toServiceMsg;
    private final byte[] responseBuffer;
    private final long cost;
    private final Intent reqExtraIntent;
    private long requestTimeStamp;
    private String netChannel;
    private long requestSize;
    private int seqNo;

    /**
     * Not filled by the builder, so it stays null until setData is called.
     */
    private T data;

    private FromServiceMsg(Builder builder) {
        this.toServiceMsg = builder.toServiceMsg;
        this.responseBuffer = builder.responseBuffer;
        this.reqExtraIntent = builder.reqExtraIntent;
        this.seqNo = builder.seqNo;
        this.cost = builder.cost;
        this.requestTimeStamp = builder.requestTimeStamp;
        this.requestSize = builder.requestSize;
        this.netChannel = builder.netChannel;
    }


    public ToServiceMsg getToServiceMsg() {
        return toServiceMsg;
    }

    /**
     * Delegates to the request, so the builder must have been given a non-null ToServiceMsg.
     */
    public String getServiceCmd() {
        return toServiceMsg.getServiceCmd();
    }

    public byte[] getResponseBuffer() {
        return responseBuffer;
    }

    public String getNetChannel() {
        return netChannel;
    }


    /**
     * Returns the value passed to Builder.setResponseTime, kept in the cost field; zero if never
     * set.
     */
    public long getResponseTime() {
        return cost;
    }

    public long getRequestTimeStamp() {
        return requestTimeStamp;
    }


    public long getRequestSize() {
        return requestSize;
    }

    /**
     * Measured from the array itself, so a message built without setResponseBuffer throws
     * NullPointerException here.
     */
    public long getResponseSize() {
        return responseBuffer.length;
    }

    public Intent getReqExtraIntent() {
        return reqExtraIntent;
    }

    public int getSeqNo() {
        return seqNo;
    }


    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private ToServiceMsg toServiceMsg;
        private byte[] responseBuffer;
        private Intent reqExtraIntent;
        private int seqNo;
        private long cost;
        private long requestTimeStamp;
        private long requestSize;
        /**
         * Used when setNetChannel is never called; the channel names come from ServiceConfig.
         */
        private String netChannel = ServiceConfig.NETWORK_CHANNEL_WNS;

        private Builder() {
        }

        public Builder setToServiceMsg(ToServiceMsg toServiceMsg) {
            this.toServiceMsg = toServiceMsg;
            return this;
        }

        public Builder setResponseBuffer(byte[] responseBuffer) {
            this.responseBuffer = responseBuffer;
            return this;
        }

        public Builder setExtraIntent(Intent reqExtraIntent) {
            this.reqExtraIntent = reqExtraIntent;
            return this;
        }

        public Builder setSeqNo(int seqNo) {
            this.seqNo = seqNo;
            return this;
        }

        public Builder setResponseTime(long cost) {
            this.cost = cost;
            return this;
        }

        public Builder setRequestTimeStamp(long timeStamp) {
            this.requestTimeStamp = timeStamp;
            return this;
        }

        public Builder setNetChannel(String channel) {
            this.netChannel = channel;
            return this;
        }

        public Builder setRequestSize(long size) {
            this.requestSize = size;
            return this;
        }

        /**
         * The type argument is picked by the caller's target type, since the builder holds no
         * payload; the payload arrives later through setData.
         */
        public <T> FromServiceMsg<T> build() {
            return new FromServiceMsg<>(this);
        }
    }

}
