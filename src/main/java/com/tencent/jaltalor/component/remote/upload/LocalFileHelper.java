/*
 * Uploads audio recordings and local files. doUpload fills in an encrypted token when the command
 * has none, builds the request body with UploadDataFactory (zipping a LocalFileCommand first), and
 * uploadFile posts it to the command's uploadPath or to a default chosen by env. The server reply
 * or failure becomes a call on command.callback, and audio replies are parsed for a file URL. The
 * static errno is shared by every instance; doUpload resets it to OK and the failure paths
 * overwrite it with an UploadResult code before notifying.
 */
package com.tencent.jaltalor.component.remote.upload;

import android.text.TextUtils;

import com.tencent.jaltalor.component.remote.upload.command.AudioCommand;
import com.tencent.jaltalor.component.remote.upload.command.LocalFileCommand;
import com.tencent.jaltalor.component.remote.upload.command.UploadCommand;
import com.tencent.jaltalor.component.remote.upload.response.AudioResponse;
import com.tencent.jaltalor.component.remote.upload.response.UploadResponse;
import com.tencent.jaltalor.component.remote.util.AESUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.StringReqCallback;
import com.tencent.jaltalor.requestcenter.param.BaseUploadData;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;
import com.tencent.jaltalor.requestcenter.request.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class LocalFileHelper implements IUploadHelper {
    private static final String TAG = "LocalFileHelper";
    /**
     * Static, so it holds the most recent result code from any instance and any thread, not just
     * this one.
     */
    public static int errno = UploadResult.OK;

    /**
     * Result codes stored in errno and carried by UploadThrowable; LogFileHelper reuses
     * VOLLEY_ERR.
     */
    public interface UploadResult {
        int OK = 0;
        int INVALID_UPLOAD_COMMAND = -1;
        int INVALID_FILE_PATH = -2;
        int ZIP_ERROR = -3;
        int EMPTY_FILE = -4;
        int VOLLEY_ERR = -5;
        int NO_FILE_TO_ZIP = -6;
    }

    /**
     * Default endpoint when uploadPath is empty and env is 0.
     */
    private static final String UPLOAD_URL = "http://upload.example/cgi-bin/pgg_rs_upload_fcgi";
    /**
     * Default endpoint when uploadPath is empty and env is any value other than 0.
     */
    private static final String TEST_UPLOAD_URL = "http://10.175.98.86/cgi-bin/pgg_rs_upload_fcgi";

    @Override
    public void doUpload(UploadCommand command) {
        errno = UploadResult.OK;

        // Audio commands are uploaded as they are, without zipping.
        if (command instanceof AudioCommand) {
            if (TextUtils.isEmpty(command.token)) {
                //token has not still zipped before request uploading, so use "command.uid,command.uploadTime"
                command.token = generateToken(command.uid, command.uploadTime);
            }
            // No extra files are passed for either command type.
            BaseUploadData uploadData = UploadDataFactory.createUploadData(command, null);
            uploadFile(uploadData, command);
        } else if (command instanceof LocalFileCommand) {
            if (TextUtils.isEmpty(command.token)) {
                //token has not still zipped before request uploading, so use "command.uid,command.uploadTime"
                command.token = generateToken(command.uid, command.uploadTime);
            }

            LocalFileCommand zipCommand = (LocalFileCommand) command;
            String path = zipCommand.path;
            // The command returned by zip() supplies the payload, while the original command still
            // provides URL, env, cookies and callback below.
            LocalFileCommand zipFile = zipCommand.zip();

            BaseUploadData uploadData = UploadDataFactory.createUploadData(zipFile, null);
            uploadFile(uploadData, command);
        } else {
            // Any other command type ends here. errno is set first because notifyError reports it.
            errno = UploadResult.INVALID_UPLOAD_COMMAND;
            notifyError(command);
        }
    }

    private void uploadFile(BaseUploadData data, final UploadCommand command) {
        // A null body from UploadDataFactory counts as EMPTY_FILE and is reported through the
        // command's callback.
        if (data == null) {
            errno = UploadResult.EMPTY_FILE;
            GLog.e(TAG, "uploadFile error, files is empty or command is null");
            notifyError(command);
            return;
        }

        String uploadUrl = command.uploadPath;
        // An empty uploadPath falls back to a default chosen by env: env 0 gives UPLOAD_URL, while
        // env 1 (or any nonzero value) gives TEST_UPLOAD_URL.
        if (uploadUrl.isEmpty()) {
            if (command.env == 0) {
                uploadUrl = UPLOAD_URL;
            } else {
                uploadUrl = TEST_UPLOAD_URL;
            }
        }

        BasePostRequest request = new BasePostRequest(uploadUrl)
                .setUploadData(data)
                .setTimeoutType(BaseRequest.TimeoutType.FILE);

        // 传递Cookie
        if (!command.cookies.isEmpty()) {
            request.addHeader("Cookie", command.cookies);
        }

        RequestCenter.getInstance().post(request, new StringReqCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                // Without a callback the reply is dropped, and errno stays as doUpload left it.
                if (command.callback != null) {
                    if (command instanceof AudioCommand) {
                        try {
                            AudioCommand audioCommand = (AudioCommand) command;
                            JSONObject jsonObject = new JSONObject(response);
                            // Any retMsg key marks a server-side failure, reported as code -7 with
                            // that message. Otherwise data.file_url must be present or the JSON
                            // catch below reports the failure.
                            boolean hasRetMsg = jsonObject.has("retMsg");
                            if (hasRetMsg) {
                                command.callback.onError(new UploadThrowable(-7, jsonObject
                                        .getString("retMsg")));
                            } else {
                                JSONObject responseObj = jsonObject.getJSONObject("data");
                                String fileUrl = responseObj.getString("file_url");
                                // The duration is uploadTime minus startTime; for example, start
                                // 1000 and upload 4000 give 3000, in the commands' time unit.
                                command.callback.onSuccess(new AudioResponse(audioCommand.audioId, audioCommand.path,
                                        fileUrl, audioCommand.uploadTime - audioCommand.startTime));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that is not the expected JSON is reported as VOLLEY_ERR,
                            // though errno itself is not changed here.
                            command.callback.onError(new UploadThrowable(UploadResult.VOLLEY_ERR, "上传失败"));
                        }
                    } else {
                        // Non-audio uploads report success with an empty UploadResponse, whatever
                        // the body says.
                        command.callback.onSuccess(new UploadResponse());
                    }
                }
            }

            @Override
            public void onError(NetworkRequestError statusCode) {
                GLog.e(TAG, "receive Upload Error rsp:" + statusCode.getMessage());

                // Set before building the UploadThrowable, so the callback and any later reader of
                // errno see the same code.
                errno = UploadResult.VOLLEY_ERR;
                if (command.callback != null) {
                    command.callback.onError(new UploadThrowable(errno,
                            statusCode.getMessage()));
                }
            }
        });
    }

    private String generateToken(String uid, long uploadTime) {
        //token = 用户号码 | 终端类型 | 时间戳(second)进行AES加密);
        String token = uid + "|1|" + uploadTime / 1000;
        return AESUtil.aesEncrypt(token);
    }

    /**
     * The current errno becomes the error code, so callers must set errno first; without a
     * callback nothing is reported.
     */
    private void notifyError(UploadCommand command) {
        if (command.callback != null) {
            command.callback.onError(new UploadThrowable(errno, "upload local file err."));
        }
    }
}
