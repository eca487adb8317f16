/*
 * Holds the outcome of one network request for reporting: channel, URL, command, result class and
 * code, error message, sizes, cost, start time, sequence number and any exception. Instances come
 * only from Builder, because the constructor is private. newBuilder or new Builder starts from
 * fixed defaults, each setter returns the builder for chaining, and builder() copies all twelve
 * values into a new object. The built object exposes getters only, so its fields do not change
 * after construction.
 */
package com.tencent.jaltalor.component.wns;

public class WnsReportParams {
    /**
     * Values for result, kept separate from resultCode; RESULT_SUCCESS applies when setResult is
     * never called.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_LOGIC_FAILURE = 2;

    /**
     * The private constructor always overwrites these initial values, so the effective defaults
     * are those in Builder.
     */
    private String netChannel = "wns";
    private String httpUrl = "";
    private String cmd = "";
    private int result = RESULT_SUCCESS;
    private String errMsg = "";
    private int resultCode = 0;
    private long requestSize = 0;
    private long responseSize = 0;
    private long cost = 0;
    private long startTime = 0;
    private int seqNum = 0;
    private Exception exception = null;

    //get

    public String getNetChannel() {
        return netChannel;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public String getCmd() {
        return cmd;
    }

    public int getResult() {
        return result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public long getRequestSize() {
        return requestSize;
    }

    public long getResponseSize() {
        return responseSize;
    }

    public long getCost() {
        return cost;
    }

    public long getStartTime() {
        return startTime;
    }


    public int getSeqNum() {
        return seqNum;
    }

    public Exception getException() {
        return exception;
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    /**
     * Copies each Builder field once, so later changes to the same Builder do not affect an object
     * already built.
     */
    private WnsReportParams(Builder builder){
        netChannel = builder.netChannel;
        httpUrl = builder.httpUrl;
        cmd = builder.cmd;
        result = builder.result;
        errMsg = builder.errMsg;
        resultCode = builder.resultCode;
        requestSize = builder.requestSize;
        responseSize = builder.responseSize;
        cost = builder.cost;
        startTime = builder.startTime;
        seqNum = builder.seqNum;
        exception = builder.exception;
    }

    public static class Builder{
        /**
         * Defaults: channel wns, empty strings, RESULT_SUCCESS, zero numbers and no exception.
         */
        private String netChannel = "wns";
        private String httpUrl = "";
        private String cmd = "";
        private int result = RESULT_SUCCESS;
        private int resultCode = 0;
        private String errMsg = "";
        private long requestSize = 0;
        private long responseSize = 0;
        private long cost = 0;
        private long startTime = 0;
        private int seqNum = 0;
        private Exception exception = null;

        public Builder(){

        }
        /**
         * Setters do no validation; a null string is stored as is and later printed as "null" by
         * toString.
         */
        public Builder setNetChannel(String netChannel) {
            this.netChannel = netChannel;
            return this;
        }

        public Builder setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
            return this;
        }

        public Builder setException(Exception exception) {
            this.exception = exception;
            return this;
        }

        public Builder setCmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder setResult(int result) {
            this.result = result;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        /**
         * Sets only the code and leaves result and errMsg as they were.
         */
        public Builder setResuleCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        /**
         * Sets all three at once; for example, setResult(RESULT_FAIL, 1002, "timeout") gives
         * result 1, resultCode 1002 and errMsg timeout.
         */
        public Builder setResult(int result, int resultCode, String errMsg) {
            this.result = result;
            this.resultCode = resultCode;
            this.errMsg = errMsg;
            return this;
        }

        public Builder setRequestSize(long requestSize) {
            this.requestSize = requestSize;
            return this;
        }

        public Builder setResponseSize(long responseSize) {
            this.responseSize = responseSize;
            return this;
        }

        public Builder setCost(long cost) {
            this.cost = cost;
            return this;
        }

        public Builder setStartTime(long time) {
            this.startTime = time;
            return this;
        }

        public Builder setSeq(int seq) {
            this.seqNum = seq;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new, independent snapshot of the
         * current settings.
         */
        public WnsReportParams builder(){
            return new WnsReportParams(this);
        }
    }

    /**
     * Prints only cmd, result, resultCode, the sizes, cost and errMsg, leaving out netChannel,
     * httpUrl, startTime, seqNum and exception; for example,
     * cmd=a,result=1,resultCode=7,reqSize=10,rspSize=20,cost=30,errMsg=x.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("cmd=");
        builder.append(cmd);
        builder.append(",");
        builder.append("result=");
        builder.append(result);
        builder.append(",");
        builder.append("resultCode=");
        builder.append(resultCode);
        builder.append(",");
        builder.append("reqSize=");
        builder.append(requestSize);
        builder.append(",");
        builder.append("rspSize=");
        builder.append(responseSize);
        builder.append(",");
        builder.append("cost=");
        builder.append(cost);
        builder.append(",");
        builder.append("errMsg=");
        builder.append(errMsg);
        return builder.toString();
    }
}
