/*
 * Uploads log data by one of two routes. The general upload endpoint reports results on the
 * command's own callback, while the feedback endpoint reports them on an IPostUpLoadCallBack
 * tagged with a requestId. Each public entry fills in an AES token from uid and uploadTime when
 * the command has none, and builds the body with UploadDataFactory including any extra files. It
 * then posts the body with a file timeout, picking the production or test URL from env.
 * mIsNeedToast, fixed at construction, decides whether a success or failure toast is shown, and a
 * null body ends the upload after a log line with no callback.
 */
package com.tencent.jaltalor.component.remote.upload;

import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.jaltalor.component.remote.R;
import com.tencent.jaltalor.component.remote.RemoteCommandManager;
import com.tencent.jaltalor.component.remote.upload.command.LogCommand;
import com.tencent.jaltalor.component.remote.upload.command.UploadCommand;
import com.tencent.jaltalor.component.remote.upload.response.UploadResponse;
import com.tencent.jaltalor.component.remote.util.AESUtil;
import com.tencent.jaltalor.component.remote.volleyrequest.RemoteManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.StringReqCallback;
import com.tencent.jaltalor.requestcenter.param.BaseUploadData;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;
import com.tencent.jaltalor.requestcenter.request.BaseRequest;

import java.util.List;

public class LogFileHelper implements IUploadHelper {
    /**
     * Used by uploadData when env is 0.
     */
    public static final String UPLOAD_URL = "http://upload.example/cgi-bin/pgg_rs_upload_fcgi";

    /**
     * Used by feedback uploads when env is 0.
     */
    public static final String FEED_BACK_BUG_UPLOAD_URL =
            "http://upload.example/cgi-bin/pgg_simple_upload_fcgi";

    /**
     * Used by uploadData for any env other than 0.
     */
    private static final String TEST_UPLOAD_URL = "http://10.175.98.86/cgi-bin/pgg_rs_upload_fcgi";

    /**
     * Used by feedback uploads for any env other than 0.
     */
    public static final String TEST_FEED_BACK_BUG_UPLOAD_URL =
            "http://10.175.82.231/cgi-bin/pgg_simple_upload_fcgi";

    private static final String TAG = "LogFileHelper";
    /**
     * Set only by the constructors and read in the response callbacks to decide on toasts.
     */
    private boolean mIsNeedToast = false;

    public LogFileHelper() {
        mIsNeedToast = false;
    }

    public LogFileHelper(boolean isNeedToast) {
        mIsNeedToast = isNeedToast;
    }

    /**
     * 上传log文件
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void doUpload(long startTime, long endTime, String uid, List<String> extraFiles) {
        LogCommand command = new LogCommand();
        command.uploadTime = endTime;
        command.startTime = startTime;
        command.uid = uid;

        // Cleared so the doUpload below always generates a token from uid and endTime.
        command.token = null;

        doUpload(command, extraFiles);
    }

    public void doUpload(UploadCommand command, List<String> extraFiles) {
        // A token already on the command is kept; only an empty or null one is replaced.
        if (TextUtils.isEmpty(command.token)) {
            command.token = generateToken(command.uid, command.uploadTime);
        }

        // extraFiles may be null and is handed to the factory as is.
        BaseUploadData uploadData = UploadDataFactory.createUploadData(command, extraFiles);

        uploadData(uploadData, command);
    }

    private void uploadData(BaseUploadData data, final UploadCommand command) {
        // Returns without any callback or toast, so the command's callback is never invoked when
        // the body is null.
        if (data == null || command == null) {
            GLog.e(TAG, "uploadFile error, files is empty or command is null");
            return;
        }

        String uploadUrl;
        // Unlike LocalFileHelper, the URL comes only from env; the command's uploadPath and
        // cookies are not used.
        if (command.env == 0) {
            uploadUrl = UPLOAD_URL;
        } else {
            uploadUrl = TEST_UPLOAD_URL;
        }

        BasePostRequest request = new BasePostRequest(uploadUrl)
                .setUploadData(data)
                .setTimeoutType(BaseRequest.TimeoutType.FILE);

        RequestCenter.getInstance().post(request, new StringReqCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                // The toast uses the application context from RemoteManager, so no activity is
                // needed.
                if (mIsNeedToast) {
                    Toast.makeText(RemoteManager.getInstance().getApplication(),
                            R.string.remote_upload_success, Toast.LENGTH_SHORT).show();
                }
                if (command.callback != null) {
                    // Success carries an empty UploadResponse; the server body is not inspected.
                    command.callback.onSuccess(new UploadResponse());
                }
            }

            @Override
            public void onError(NetworkRequestError statusCode) {

                if (mIsNeedToast) {
                    Toast.makeText(RemoteManager.getInstance().getApplication(),
                            R.string.remote_upload_fail, Toast.LENGTH_SHORT).show();
                }
                GLog.e(TAG, "receive Upload Error rsp:" + statusCode.getMessage());

                if (command.callback != null) {
                    // Reuses LocalFileHelper's VOLLEY_ERR code but leaves LocalFileHelper.errno
                    // untouched.
                    command.callback.onError(new UploadThrowable(LocalFileHelper.UploadResult.VOLLEY_ERR,
                            statusCode.getMessage()));
                }

            }
        });
    }

    /**
     * 反馈上传
     */
    public void feedBackBugUpload(UploadCommand command, List<String> extraFiles,
                                  final RemoteCommandManager.IPostUpLoadCallBack callBack, final int requestId) {
        // Logged before the token is filled in, so the logged command may not have a token yet.
        GLog.i(TAG, "feedBackBugUpload---command: " + command.toString()
                + ", extraFiles: " + extraFiles);
        if (TextUtils.isEmpty(command.token)) {
            command.token = generateToken(command.uid, command.uploadTime);
        }
        BaseUploadData uploadData = UploadDataFactory.createUploadData(command, extraFiles);

        feedBackBugUploadData(uploadData, command, callBack, requestId);
    }

    private void feedBackBugUploadData(BaseUploadData data, UploadCommand command,
                                       final RemoteCommandManager.IPostUpLoadCallBack callBack, final int requestId) {
        // command was already dereferenced by feedBackBugUpload, so this check in practice catches
        // a null body, which ends without calling callBack.
        if (data == null || command == null) {
            GLog.e(TAG, "uploadFile error, files is empty or command is null");
            return;
        }

        String uploadUrl;
        // Selects the simple-upload feedback endpoints rather than the general log endpoints.
        if (command.env == 0) {
            uploadUrl = FEED_BACK_BUG_UPLOAD_URL;
        } else {
            uploadUrl = TEST_FEED_BACK_BUG_UPLOAD_URL;
        }

        GLog.i(TAG, "feedBackBugUploadData---uploadUrl: " + uploadUrl);
        BasePostRequest request = new BasePostRequest(uploadUrl)
                .setUploadData(data)
                .setTimeoutType(BaseRequest.TimeoutType.FILE);

        RequestCenter.getInstance().post(request, new StringReqCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                if (mIsNeedToast) {
                    Toast.makeText(RemoteManager.getInstance().getApplication(),
                            R.string.remote_upload_success, Toast.LENGTH_SHORT).show();
                }
                if (callBack != null) {
                    // The raw response string is passed on unparsed, together with the caller's
                    // requestId.
                    callBack.onSuccess(response, requestId);
                }
            }

            @Override
            public void onError(NetworkRequestError statusCode) {
                if (mIsNeedToast) {
                    Toast.makeText(RemoteManager.getInstance().getApplication(),
                            R.string.remote_upload_fail, Toast.LENGTH_SHORT).show();
                }

                GLog.e(TAG, "receive Upload Error rsp:" + statusCode.getMessage());
                if (callBack != null) {
                    // The NetworkRequestError is handed over as is instead of being wrapped in an
                    // UploadThrowable.
                    callBack.onError(statusCode, requestId);
                }
            }
        });
    }

    private String generateToken(String uid, long uploadTime) {
        //token = 用户号码 | 终端类型 | 时间戳(second)进行AES加密);
        String token = uid + "|1|" + uploadTime / 1000;
        return AESUtil.aesEncrypt(token);
    }

    @Override
    public void doUpload(UploadCommand command) {
        // Only a LogCommand whose action is ACTION_UPLOAD_LOG is uploaded, with no extra files;
        // anything else is ignored without calling its callback.
        if (command instanceof LogCommand && command.getAction() == UploadCommand.ACTION_UPLOAD_LOG) {
            doUpload((LogCommand) command, null);
        }
    }
}
