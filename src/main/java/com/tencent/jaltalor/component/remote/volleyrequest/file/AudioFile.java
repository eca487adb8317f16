/*
 * Wraps an audio command as a multipart upload: the command's path becomes the file part named
 * "file", and uid and token become form fields next to fixed error fields.
 */
package com.tencent.jaltalor.component.remote.volleyrequest.file;

import android.text.TextUtils;

import com.tencent.jaltalor.component.remote.upload.command.AudioCommand;
import com.tencent.jaltalor.requestcenter.param.BaseUploadData;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AudioFile extends BaseUploadData<File> {

    private static final String TAG = "AudioFile";

    private AudioCommand mCmd;
    private File mFile;

    public AudioFile(AudioCommand command) {
        super(CONTENT_TYPE_AUDIO);
        mCmd = command;
        // A null command or an empty path leaves mFile null, which makes the file name "" and the
        // upload data null.
        if (mCmd != null && !TextUtils.isEmpty(mCmd.path)) {
            mFile = new File(mCmd.path);
        }
        mName = "file";
        mFileName = mFile != null ? mFile.getName() : "";
        mData = mFile;
    }

    @Override
    public RequestBody getRequestBody() {
        // The body is built once and cached. Field changes made after the first call do not reach
        // the request.
        if (requestBody != null) {
            return requestBody;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder("--------------520-13-14").setType(MultipartBody.FORM);
        // mCmd is dereferenced here, so a null command throws NullPointerException on the first
        // call.
        builder.addFormDataPart("uid", mCmd.uid);
        builder.addFormDataPart("token", mCmd.token);
        builder.addFormDataPart("err_code", "0");
        builder.addFormDataPart("err_msg", "");
        builder.addFormDataPart(mName, mFileName, RequestBody.create(MediaType.parse(mMime), mData));
        requestBody = builder.build();
        return requestBody;
    }
}
