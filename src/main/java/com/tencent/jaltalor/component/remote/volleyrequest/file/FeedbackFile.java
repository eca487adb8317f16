/*
 * Extends the log upload with feedback details. The parent constructor merges and zips the logs
 * plus the given paths. getRequestBody then sends the parent's uid, token and error fields,
 * feedback fields from the command, and the file part.
 */
package com.tencent.jaltalor.component.remote.volleyrequest.file;

import com.tencent.jaltalor.component.remote.upload.command.FeedbackCommand;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackFile extends LogFile {

    private FeedbackCommand mCommand;

    public FeedbackFile(FeedbackCommand command, List<String> zipPathList) {
        // The command is read before mCommand is set, because the parent constructor needs its
        // times, token and uid. A null command throws NullPointerException here.
        super(command.startTime, command.uploadTime, command.token, command.uid, zipPathList);
        mCommand = command;
    }

    @Override
    public RequestBody getRequestBody() {
        if (requestBody != null) {
            return requestBody;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder("--------------520-13-14").setType(MultipartBody.FORM);
        builder.addFormDataPart("uid", mUid);
        builder.addFormDataPart("token", mToken);
        // Carries any error the parent constructor recorded, such as 10002 for a reversed time
        // range.
        builder.addFormDataPart("err_code", "" + mErrorCode);
        builder.addFormDataPart("err_msg", mErrorString);
        builder.addFormDataPart("service_type", "" + mCommand.serType);
        builder.addFormDataPart("desc", mCommand.desc);
        builder.addFormDataPart("feedback_id", mCommand.feedback_id);
        builder.addFormDataPart("version", mCommand.version);
        builder.addFormDataPart("app", "" + mCommand.appType);
        builder.addFormDataPart("plat", "1");
        builder.addFormDataPart("err_type", mCommand.errType);
        // When no log file was produced, a zero-byte part is sent, so the request still has the
        // file field.
        builder.addFormDataPart(mName, mFileName, mData != null ? RequestBody.create(MediaType.parse(mMime), mData)
                : RequestBody.create(MediaType.parse(mMime), new byte[0]));
        requestBody = builder.build();
        return requestBody;
    }
}
