/*
 * Performs HTTP transfers with OkHttp for one download task. init must run first: it builds the
 * client with a 30-second connect timeout and takes a read buffer from BufferPool. getFileLength
 * asks for the total size with a HEAD request, then with a one-byte Range GET if that gives no
 * length. download streams a response body through the shared buffer into a DataBlockPipe. It
 * keeps the active Call in a field so cancel can abort it while download blocks.
 */
package com.downloader.net;

import com.download.pipe.DataBlockPipe;
import com.download.pipe.RangeHeader;
import com.download.task.DownloadTask;
import com.downloader.log.Logger2;
import com.e.a.a.error.DownloadException;
import com.downloader.util.BufferPool;
import com.downloader.util.IoUtils;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DefaultNetTask implements NetTask {
    private static final String TAG="DefaultNetTask";
    private OkHttpClient client;
    /**
     * Filled by each read in download and handed to the pipe together with the count of valid
     * bytes.
     */
    private byte[] buffer;
    private Call call;
    @Override
    public void init() {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(30L,TimeUnit.SECONDS)
                .build();
        buffer= BufferPool.get();
    }

    @Override
    public long getFileLength(DownloadTask downloadTask) {
        // A negative result means the HEAD probe failed or gave no size, and that triggers the
        // Range probe.
        long fileLength=headFileLength(downloadTask);
        if (fileLength<0){
            fileLength=rangeFileLength(downloadTask);
        }
        return fileLength;
    }

    private long headFileLength(DownloadTask downloadTask) {
        Logger2.info(TAG,"useHeadRequestFileLength");
        Response response=null;
        long fileLength=-1;
        try {
            Request.Builder requestBuilder = new Request.Builder().head().url(downloadTask.url);
            // The task's headers are copied onto the probe so it carries the same headers as the
            // real download.
            for (Map.Entry<String, String> entry : downloadTask.headers.entrySet()) {
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
            Request request = requestBuilder.build();
            response =client.newCall(request).execute();
            if (response==null){
                return fileLength;
            }
            if (!response.isSuccessful()) {
                throw new DownloadException(response.code(), response.message());
            }
            // A missing header defaults to "-1", so parsing gives a negative length instead of
            // throwing. A value of 0 or less then falls back to the size header.
            String contentLengthString = response.header("content-length", "-1");
            fileLength = Long.parseLong(contentLengthString);
            if (fileLength<=0) {
                contentLengthString = response.header("size", "-1");
                fileLength = Long.parseLong(contentLengthString);
            }
            Logger2.info(TAG,"file length=" + contentLengthString);
        } catch (Throwable throwable) {
            Logger2.error(TAG,"error:" + throwable);
            fileLength=-1;
        } finally {
            IoUtils.close(response);
        }

        return fileLength;
    }

    private long rangeFileLength(DownloadTask downloadTask) {
        Logger2.info(TAG,"useHeadRequestFileLength");
        Response response=null;
        long fileLength=-1;
        try {
            Request.Builder requestBuilder = new Request.Builder()
                    .get()
                    .url(downloadTask.url);
            for (Map.Entry<String, String> entry : downloadTask.headers.entrySet()) {
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
            // Asking for only the first byte makes the server state the full size in Content-Range
            // while sending at most one byte of body.
            requestBuilder.header("Range", new RangeHeader(0, 0).toRangeHeader());

            Request request = requestBuilder.build();
            response =client.newCall(request).execute();
            if (response==null){
                return fileLength;
            }
            if (!response.isSuccessful()) {
                throw new DownloadException(response.code(), response.message());
            }
            String fileLengthStr = response.header("content-range", "-1");
            Logger2.info(TAG,"file length=" + fileLengthStr);
            // Content-Range reads like "bytes 0-0/12345", so the part after the slash is the
            // total, 12345. A missing header ("-1") has no slash and stays -1. A total of "*"
            // fails to parse and is caught, leaving -1.
            String[] split = fileLengthStr.split("/");
            if (split.length==2){
                fileLengthStr=split[1];
            }else{
                fileLengthStr="-1";
            }
            fileLength = Long.parseLong(fileLengthStr);
            return fileLength;
        } catch (Throwable throwable) {
            Logger2.error(TAG,"error:" + throwable);
        } finally {
            IoUtils.close(response);
        }

        return fileLength;
    }

    @Override
    public long download(DownloadTask downloadTask, RangeHeader rangeHeader, DataBlockPipe dataBlockPipe) {
        InputStream inputStream=null;
        ResponseBody responseBody=null;
        long readLength=0;
        Response response=null;
        try {
            Request.Builder request = new Request.Builder().url(downloadTask.url);
            for (Map.Entry<String, String> entry : downloadTask.headers.entrySet()) {
                request.header(entry.getKey(), entry.getValue());
            }
            // Without an end, a range with a start asks for the rest from there (bytes=500-); one
            // starting at 0 sends no Range header and requests the whole resource.
            if (rangeHeader.hasEnd || rangeHeader.rangeStart > 0) {
                request.header("Range", rangeHeader.toRangeHeader());
            }
            Request rr=request.build();
            // Stored before execute so cancel, called from another thread, can reach the call
            // while it is in flight.
            call = client.newCall(rr);
            int len;
            if (buffer==null){
                throw new DownloadException(-1, "read buf is null");
            }
            response = call.execute();
            responseBody =response.body();

            // Only 2xx responses go on, so both a 206 for a ranged request and a 200 for a whole
            // file are accepted.
            if (response.isSuccessful()) {
            } else {
                throw new DownloadException(response.code(), response.message());
            }
            if (responseBody==null){
                throw new DownloadException(-1, "response body is empty");
            }
            inputStream= responseBody.byteStream();
            if (inputStream==null){
                throw new DownloadException(-1, "inputStream is null");
            }

            // Reads until read returns -1 at end of stream; a zero-length read also stops the
            // loop. Each chunk goes to the pipe with its real length, so a 1500-byte read passes
            // len 1500 even if the buffer is larger.
            while ((len = inputStream.read(buffer)) > 0) {
                readLength+=len;
                dataBlockPipe.write(buffer,len);
            }
            // Reached only when the stream ends normally; every failure path skips the flush.
            dataBlockPipe.flush();
            return readLength;
        } catch (DownloadException dex){
            downloadTask.readTimeout= dex.errorCode;
            downloadTask.tag = dex.errorMsg;
            Logger2.error(TAG,"error:" + dex);
        } catch (Throwable throwable) {
            Logger2.error(TAG,"error:" + throwable);
            downloadTask.readTimeout=-2;
            downloadTask.tag=throwable.toString();
            return -2;
        } finally {
            IoUtils.close(inputStream);
            IoUtils.close(response);
        }
        return -1;
    }

    @Override
    public void cancel() {
        // Null until download has created a call. Cancelling makes the blocked execute or read
        // throw, and download reports that through its generic branch with -2.
        if (call!=null){
            call.cancel();
        }
    }

    @Override
    public void release() {

    }
}
