/*
 * Wraps a local file command as a multipart upload. The command's path becomes the octet-stream
 * part named "files", and its uid, token, service type, description, version, app type and error
 * type become form fields. The error fields are sent as "0" and "".
 */
package com.tencent.jaltalor.component.remote.volleyrequest.file;

import android.text.TextUtils;

import com.tencent.jaltalor.component.remote.upload.command.LocalFileCommand;
import com.tencent.jaltalor.requestcenter.param.BaseUploadData;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LocalFile extends BaseUploadData<File> {

    private static final String TAG = "LocalFile";

    private LocalFileCommand mCmd;
    private File mFile;

    public LocalFile(LocalFileCommand command) {
        super(CONTENT_TYPE_OCTET_STREAM);
        mCmd = command;
        // A null command or an empty path leaves the file name "" and the upload data null.
        if (mCmd != null && !TextUtils.isEmpty(mCmd.path)) {
            mFile = new File(mCmd.path);
        }
        mName = "files";
        mFileName = mFile != null ? mFile.getName() : "";
        mData = mFile;
    }

    @Override
    public RequestBody getRequestBody() {
        // Built once and cached, so later changes to the command are not sent.
        if (requestBody != null) {
            return requestBody;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder("--------------520-13-14").setType(MultipartBody.FORM);
        builder.addFormDataPart("uid", mCmd.uid);
        builder.addFormDataPart("token", mCmd.token);
        builder.addFormDataPart("err_code", "0");
        builder.addFormDataPart("err_msg", "");
        // Numeric fields go through string concatenation, for example serType 3 becomes "3".
        builder.addFormDataPart("service_type", "" + mCmd.serType);
        builder.addFormDataPart("desc", mCmd.desc);
        builder.addFormDataPart("version", mCmd.version);
        builder.addFormDataPart("app", "" + mCmd.appType);
        // The platform field is always sent as "1".
        builder.addFormDataPart("plat", "1");
        builder.addFormDataPart("err_type", mCmd.errType);
        builder.addFormDataPart(mName, mFileName, RequestBody.create(MediaType.parse(mMime), mData));
        requestBody = builder.build();
        return requestBody;
    }
}
