/*
 * Turns an upload command into the request body for its action, so that the upload helpers can
 * post it. createUploadData switches on getAction and casts the command to the class that owns
 * that action: log and feedback actions take the extra data list and a timestamped zip name, the
 * photo action builds a LocalImageFile from the command's path, names, uid and token, and the
 * local file and audio actions wrap the command directly. It returns null for a null command or an
 * unknown action, which PhotoFileHelper reports as error -1.
 */
package com.tencent.jaltalor.component.remote.upload;

import android.os.Looper;

import com.tencent.jaltalor.component.remote.upload.command.AudioCommand;
import com.tencent.jaltalor.component.remote.upload.command.FeedbackCommand;
import com.tencent.jaltalor.component.remote.upload.command.LocalFileCommand;
import com.tencent.jaltalor.component.remote.upload.command.LogCommand;
import com.tencent.jaltalor.component.remote.upload.command.PhotoCommand;
import com.tencent.jaltalor.component.remote.upload.command.UploadCommand;
import com.tencent.jaltalor.component.remote.volleyrequest.file.AudioFile;
import com.tencent.jaltalor.component.remote.volleyrequest.file.FeedbackFile;
import com.tencent.jaltalor.component.remote.volleyrequest.file.LocalFile;
import com.tencent.jaltalor.component.remote.volleyrequest.file.LogFile;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.requestcenter.param.BaseUploadData;
import com.tencent.jaltalor.requestcenter.param.LocalImageFile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 创建上传数据
 */
class UploadDataFactory {

    /**
     * The thread check runs before the null test, so even a null command fails on the main thread.
     * Each cast relies on getAction matching the class, e.g. an AudioCommand reports
     * ACTION_UPLOAD_LOCAL_AUDIO and is cast to AudioCommand, not to its FeedbackCommand parent.
     */
    static BaseUploadData createUploadData(UploadCommand command, List<String> data) {
        // 在main线程不生成数据
        Preconditions.checkState(Looper.myLooper() != Looper.getMainLooper(), "Error generate LogFile in main thread");
        if (command == null) {
            return null;
        }
        BaseUploadData file = null;
        switch (command.getAction()) {
            case UploadCommand.ACTION_UPLOAD_LOG: {
                LogCommand logCommand = (LogCommand) command;
                LogFile logFile = new LogFile(logCommand.startTime, logCommand.uploadTime, logCommand.token, logCommand.uid, data);
                file = logFile;
                logFile.setFileName(createLogFileName());
            }
            break;
            case UploadCommand.ACTION_FEEDBACK: {
                FeedbackCommand feedbackCommand = (FeedbackCommand) command;
                FeedbackFile feedbackFile = new FeedbackFile(feedbackCommand, data);
                file = feedbackFile;
                feedbackFile.setFileName(createLogFileName());
            }
            break;
            case UploadCommand.ACTION_UPLOAD_PHOTO: {
                PhotoCommand photoCommand = (PhotoCommand) command;
                // The data list is ignored here; the image body is built from the command's fields
                // alone.
                file = new LocalImageFile(photoCommand.path).setName(photoCommand.name).setFileName(photoCommand.fileName)
                        .setUid(command.uid).setToken(command.token)
                        .setDecodeType(2)
                        .setCompressQuality(85);
            }
            break;
            case UploadCommand.ACTION_UPLOAD_LOCAL_FILE: {
                LocalFileCommand localFileCommand = (LocalFileCommand) command;
                file = new LocalFile(localFileCommand);
            }
            break;
            case UploadCommand.ACTION_UPLOAD_LOCAL_AUDIO: {
                AudioCommand audioCommand = (AudioCommand) command;
                file = new AudioFile(audioCommand);
            }
            break;
            default:
                break;
        }
        return file;
    }

    private static String createLogFileName() {
        // Uses local time to the second, giving names of the form
        // log_yyyy_MM_dd_HH_mm_ss_android.zip, so two calls within the same second produce the
        // same name.
        SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String date = df.format(new Date());
        return "log_" + date + "_android" + ".zip";
    }
}
