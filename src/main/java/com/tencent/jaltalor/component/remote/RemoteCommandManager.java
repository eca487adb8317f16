/*
 * Entry point that hands log and photo uploads to LogFileHelper and PhotoFileHelper. Each
 * asynchronous method posts a Runnable to the file thread handler and builds a fresh helper inside
 * it, so every upload gets its own toast setting and the caller returns at once. Only
 * syncUploadPhoto runs on the calling thread. Results reach callers either through the
 * UploadCommand's own callback or, for the feedback methods, through IPostUpLoadCallBack together
 * with the caller's requestId. The asynchronous methods that take a command drop a null one after
 * logging, without invoking any callback.
 */
package com.tencent.jaltalor.component.remote;

import android.os.Looper;

import com.tencent.jaltalor.component.remote.upload.LogFileHelper;
import com.tencent.jaltalor.component.remote.upload.PhotoFileHelper;
import com.tencent.jaltalor.component.remote.upload.command.PhotoCommand;
import com.tencent.jaltalor.component.remote.upload.command.UploadCommand;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;

import java.util.List;

/**
 * 上传命令类.<br/>
 * PS:注意类中的函数非主线程操作<br/>
 * <p>
 */
public class RemoteCommandManager {
    private static final String TAG = "RemoteCommandManager";
    public static final int POST_TYPE_UPLOAD_LOG_FILE = 1;
    /**
     * Derived from the log type so the two codes stay consecutive: 1 for log files, 2 for images.
     */
    public static final int POST_TYPE_UPLOAD_IMG = POST_TYPE_UPLOAD_LOG_FILE + 1;

    /**
     * Callback for the feedback uploads. requestId is the value the caller passed in, returned
     * unchanged so the reply can be matched to its request, and onError receives the network error
     * object itself.
     */
    public interface IPostUpLoadCallBack {
        void onError(NetworkRequestError statusCode, int requestId);

        void onSuccess(String response, int requestId);
    }

    private RemoteCommandManager() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once even with concurrent callers.
     */
    private static class InstanceHolder {
        private static final RemoteCommandManager INSTANCE = new RemoteCommandManager();
    }

    public static RemoteCommandManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 上传本地日志文件
     * Deprecated. Use {@link #uploadLog(UploadCommand, List, boolean)} instead.
     */
    @Deprecated
    public void uploadLog(final String uid, final long startTime, final long uploadTime) {
        // No command is built here; LogFileHelper turns uid and the time range into a LogCommand
        // with a freshly generated token, with no extra files and no toast.
        ThreadManager.getFileThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                LogFileHelper logFileHelper = new LogFileHelper();
                logFileHelper.doUpload(startTime, uploadTime, uid, null);
            }
        });
    }

    /**
     * Deprecated. Use {@link #uploadLog(UploadCommand, List, boolean)} instead.
     */
    @Deprecated
    public void uploadLog(final String uid, final long startTime, final long uploadTime,
                          final List<String> extraFiles, final boolean isNeedToast) {
        // Same as the shorter overload, but extraFiles and the toast flag are forwarded into the
        // helper.
        ThreadManager.getFileThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                LogFileHelper logFileHelper = new LogFileHelper(isNeedToast);
                logFileHelper.doUpload(startTime, uploadTime, uid, extraFiles);
            }
        });
    }

    /**
     * Uploads asynchronously on the file thread.
     *
     * @param command     cant be null
     * @param extraFiles  optional
     */
    public void uploadLog(final UploadCommand command, final List<String> extraFiles,
                          final boolean isNeedToast) {
        // Checked before posting, so a null command is rejected on the caller's thread; no
        // callback fires because the callback lives on the command.
        if (command == null) {
            GLog.w(TAG, "uploadFeedback wrong, command is null");
            return;
        }

        ThreadManager.getFileThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                LogFileHelper logFileHelper = new LogFileHelper(isNeedToast);
                logFileHelper.doUpload(command, extraFiles);
            }
        });
    }

    /**
     * 反馈上传日志文件
     *
     * @param command     cant be null
     * @param extraFiles  optional
     */
    public void feedBackBugUploadLogFile(final UploadCommand command, final List<String> extraFiles,
                                         final boolean isNeedToast, final IPostUpLoadCallBack callBack, final int requestId) {
        if (command == null) {
            GLog.w(TAG, "onUploadLogFile wrong, command is null");
            return;
        }

        ThreadManager.getFileThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                LogFileHelper logFileHelper = new LogFileHelper(isNeedToast);
                logFileHelper.feedBackBugUpload(command, extraFiles, callBack, requestId);
            }
        });
    }

    /**
     * Convenience form with no extra files and no toast.
     */
    public void uploadLog(final UploadCommand command) {
        this.uploadLog(command, null, false);
    }

    /**
     * 同步上传(阻塞)</br>
     * <strong>禁止在主线程上调用(会抛出IllegalArgumentException
     * Warning: upload in current thread. Do not call it in main thread
     */
    public PhotoFileHelper syncUploadPhoto(final PhotoCommand command, boolean isNeedToast) {
        // Fails with IllegalArgumentException when the current looper is the main looper; a thread
        // without a looper has a null myLooper() and passes.
        Preconditions.checkArgument(Looper.getMainLooper() != Looper.myLooper());

        PhotoFileHelper fileHelper = new PhotoFileHelper(isNeedToast);
        // Runs on the calling thread, and the helper is returned afterwards so the caller can read
        // its state.
        fileHelper.doUpload(command);
        return fileHelper;
    }

    /**
     * 反馈界面上传图片
     */
    public void feedBackBugUploadImg(final PhotoCommand command, final boolean isNeedToast,
                                     final IPostUpLoadCallBack callBack, final int requestId) {
        // A null command is logged and ignored, so callBack is never invoked for it.
        if (command == null) {
            GLog.e(TAG, "feedBackBugUploadImg wrong, command is null");
            return;
        }

        ThreadManager.getFileThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                PhotoFileHelper photoHelper = new PhotoFileHelper(isNeedToast);
                photoHelper.onFeedBackUpLoad(command, callBack, requestId);
            }
        });
    }
}
