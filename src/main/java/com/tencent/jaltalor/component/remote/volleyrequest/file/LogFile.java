/*
 * Prepares a log upload for a time range. The constructors ask GLog for a merged log file covering
 * start to end, then may zip it together with extra existing files. The result becomes the upload
 * data. getRequestBody turns uid, token, the recorded error code and message, and that file into a
 * cached multipart body. Constructor order matters: merge, then zip, then assign mData. A reversed
 * range skips the merge, records error 10002, and leads to an empty file part.
 */
package com.tencent.jaltalor.component.remote.volleyrequest.file;

import com.tencent.base.util.FileUtils;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.requestcenter.param.BaseUploadData;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LogFile extends BaseUploadData<File> {

    private static final String TAG = "LogFile";
    /**
     * Marker line that deleteServiceLog stops copying at.
     */
    public static final String WNS_LOG_HINT = "------wns log. block count:";
    private File mLogFile;
    private long mStartTime = 0;
    private long mEndTime = 0;

    protected String mToken = "";
    protected String mUid = "";
    /**
     * Set to 10002 for a reversed time range, or 10001 when the temporary copy cannot be created.
     * It is sent as err_code.
     */
    protected int mErrorCode = 0;
    protected String mErrorString = "";

    public LogFile(long start, long end, String token, String uid, List<String> list) {
        super(CONTENT_TYPE_OCTET_STREAM);
        mName = "files";
        mFileName = "";
        mStartTime = start;
        mEndTime = end;
        mToken = token;
        mUid = uid;
        // With start 200 and end 100, 100 - 200 = -100 < 0, so no log is merged and mLogFile stays
        // null.
        if (mEndTime - mStartTime < 0) {
            mErrorCode = 10002;
            mErrorString = "param invalid, uploadTime:" + mEndTime + " is bigger than startTime:" + mStartTime;
        } else {
            mergeFileLog();
            // This constructor always calls zipFiles, so even with an empty list the merged log is
            // zipped on its own.
            zipFiles(list);
        }
        if (mToken == null) {
            // token不能为null
            mToken = "";
        }
        // Assigned last so that mData points at the zip when zipping succeeded, and otherwise at
        // the raw merged log or null.
        mData = mLogFile;
    }

    /**
     * No token or uid is given, so both stay "" in the form fields. It zips only when the list is
     * non-empty, and otherwise uploads the merged log unzipped.
     */
    public LogFile(long start, long end, List<String> list) {
        super(CONTENT_TYPE_OCTET_STREAM);
        mName = "files";
        mFileName = "";
        mStartTime = start;
        mEndTime = end;
        if (mEndTime - mStartTime < 0) {
            mErrorCode = 10002;
            mErrorString = "param invalid, uploadTime:" + mEndTime + " is bigger than startTime:" + mStartTime;
        } else {
            mergeFileLog();
            if (!Checker.isEmpty(list)) {
                zipFiles(list);
            }
        }
        mData = mLogFile;
    }

    /**
     * mLogFile may come back null. The later steps check for null before using it.
     */
    private void mergeFileLog() {
        mLogFile = GLog.getMergeFile(mStartTime, mEndTime);
    }

    public File getLogFile() {
        return mLogFile;
    }

    /**
     * Returns LogFile instead of the parent type so that chained calls keep the subclass.
     */
    @Override
    public LogFile setFileName(String name) {
        mFileName = name;
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        // The body is built once. Calling setFileName after the first call does not change it.
        if (requestBody != null) {
            return requestBody;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder("--------------520-13-14").setType(MultipartBody.FORM);
        builder.addFormDataPart("uid", mUid);
        builder.addFormDataPart("token", mToken);
        builder.addFormDataPart("err_code", "" + mErrorCode);
        builder.addFormDataPart("err_msg", mErrorString);
        // A null file gives a zero-byte part, so the request keeps the same field layout.
        builder.addFormDataPart(mName, mFileName, mData != null ? RequestBody.create(MediaType.parse(mMime), mData)
                : RequestBody.create(MediaType.parse(mMime), new byte[0]));
        requestBody = builder.build();
        return requestBody;
    }

    /**
     * Puts the merged log first, then every listed path that exists on disk, and skips missing
     * paths without reporting them. mLogFile is replaced only after FileUtils.zip returns. On any
     * exception it keeps its old value and the error is only logged.
     */
    private void zipFiles(List<String> pathList) {
        List<File> zipList = new ArrayList<>();
        if (mLogFile != null) {
            zipList.add(mLogFile);
        }
        try {
            if (!Checker.isEmpty(pathList)) {
                for (int i = 0; i < pathList.size(); i++) {
                    File file = new File(pathList.get(i));
                    if (file.exists()) {
                        zipList.add(file);
                    }
                }
            }
            if (!Checker.isEmpty(zipList)) {
                String zipPath;
                if (mLogFile != null) {
                    // A merged log at "/x/app.log" gives "/x/app.log_tmp.zip" next to it. Without
                    // a merged log, a system temp file is used.
                    zipPath = mLogFile.getPath() + "_tmp.zip";
                } else {
                    zipPath = File.createTempFile("tmp", ".zip").getPath();
                }
                File zipFile = new File(zipPath);
                // The zip is marked for deletion when the JVM exits.
                zipFile.deleteOnExit();
                FileUtils.zip(zipList.toArray(new File[zipList.size()]), zipFile);
                mLogFile = zipFile;
            }
        } catch (Exception e) {
            GLog.e(TAG, "zipFiles error:" + e.getMessage());
        }
    }

    /**
     * Copies the current log line by line into "<path>.tmp" up to the first line containing
     * WNS_LOG_HINT, then leaves mLogFile pointing at that copy. Lines A, B, marker, C give a copy
     * holding A and B.
     */
    private void deleteServiceLog() {
        if (mLogFile != null) {
            BufferedReader br = null;
            BufferedWriter bw = null;
            try {
                br = new BufferedReader(new FileReader(mLogFile));// raw file
                // mLogFile is repointed before the copy exists. If creation fails, it names a file
                // that may not exist, and error 10001 is recorded.
                mLogFile = new File(mLogFile.getPath() + ".tmp");// tmp file
                boolean rState = true;
                if (!mLogFile.exists()) {
                    rState = mLogFile.createNewFile();
                }
                if (rState) {
                    // FileWriter truncates an existing .tmp file, so earlier contents are not
                    // kept.
                    bw = new BufferedWriter(new FileWriter(mLogFile));// write empty tmp file
                    String line;
                    while ((line = br.readLine()) != null) {
                        if (line.contains(WNS_LOG_HINT)) {
                            break;
                        } else {
                            bw.write(line);
                            bw.newLine();
                        }
                    }
                    bw.flush();
                } else {
                    mErrorCode = 10001;
                    mErrorString = "LogFile delete service log error";
                }
            } catch (Throwable e) {
                GLog.e(TAG, "deleteServiceLog error:" + e.getMessage());
            } finally {
                // Closes the reader before the writer, and each close failure is handled on its
                // own so the other close still runs.
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        GLog.e(TAG, "deleteServiceLog error:" + e.getMessage());
                    }
                }
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
