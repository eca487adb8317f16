/*
 * Describes one download request as a value object that only the nested Builder creates; the
 * builder fills defaults and derives a file name from the URL when none is given. Identity is the
 * URL alone: equals and hashCode both use it, so two tasks with the same URL but different
 * headers, paths or limits count as one task in hashed collections.
 */
package com.download.task;

import java.util.HashMap;
import java.util.Map;

//下载任务描述，封装信息
public class DownloadTask {

    public String url;                          /*请求url*/
    public Map<String, String> headers;         //自定义头部
    public String dirPath;                      /*目录*/
    public String fileName;                     //下载的文件名
    public int retryCount;
    public int bufferSize;                      //写缓冲区
    public DownloadListener2 listener;          //回调监听
    /**
     * Builder default is -2, the value FlowController.configure replaces with its default speed;
     * -1 there means no limit.
     */
    public int speedLimit;
    public String tag;
    public int readTimeout;
    /**
     * Not set by the Builder; ServiceHandler calls it after delivering a cancel, even when no
     * listener is set.
     */
    TaskRemovalCallback removalCallback;             //任务移除回调接口

    /**
     * Private, so every instance comes from Builder.build.
     */
    private DownloadTask() {
    }

    public void setListener(DownloadListener2 lis) {
        this.listener = lis;
    }

    /**
     * 重写equals方法，比较两个DownloadTask对象是否相同
     * 默认比较url
     * @param obj 要比较的对象
     * @return 如果url相同则返回true，否则返回false
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A task with a null url equals only itself, even against another null-url task.
        if (!(obj instanceof DownloadTask) || this.url == null) {
            return false;
        }
        DownloadTask other = (DownloadTask) obj;
        return this.url.equals(other.url); // 快速比较：只比较 URL
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: null url hashes to 0, otherwise the URL's hash.
        return url == null ? 0 : url.hashCode();
    }


    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        String dirPath;
        String fileName;
        String url;
        Map<String, String> headers;
        int bufferSize;
        int retryCount;
        int speedLimit;

        {
            // Runs for every new Builder, so each builder gets its own header map and the defaults
            // buffer 20, retries 3, speed -2.
            headers = new HashMap<>();
            bufferSize = 20;
            retryCount = 3;
            speedLimit = -2;    //-2：使用默认限速
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder addHeader(String key, String value) {
            // A repeated key overwrites the earlier value.
            this.headers.put(key, value);
            return this;
        }

        public Builder setDirPath(String dirPath) {
            this.dirPath = dirPath;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setSpeedLimit(int speedLimit) {
            this.speedLimit = speedLimit;
            return this;
        }


        public DownloadTask build() {
            DownloadTask ti = new DownloadTask();
            ti.url = this.url;
            // The builder's map is handed over by reference, so headers added to this builder
            // after build also show up in the built task.
            ti.headers = this.headers;
            ti.dirPath = this.dirPath;
            ti.fileName = this.deriveFileName(fileName);
            ti.retryCount = this.retryCount;
            ti.bufferSize = this.bufferSize;
            ti.speedLimit = this.speedLimit;
            return ti;
        }

        private String deriveFileName(String fileName) {
            String deriveName;
            // With no file name, takes the last path segment and drops any query, e.g. a URL
            // ending in "/files/app.apk?v=2" gives "app.apk"; if both are null the result is null.
            if (fileName == null && this.url != null) {
                String[] segs = this.url.split("/");
                String seg = segs[segs.length - 1];
                deriveName = seg.split("\\?")[0];
            } else {
                deriveName = fileName;
            }
            return deriveName;
        }
    }
}
