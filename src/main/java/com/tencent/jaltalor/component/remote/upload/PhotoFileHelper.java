/*
 * Uploads one image through RequestCenter, either to the photo endpoint, with a completion flag
 * that allows a single result per instance, or to the bug-feedback endpoint, with an indexed
 * callback. doUpload and onFeedBackUpLoad accept only a PhotoCommand with the photo action, build
 * the request body through UploadDataFactory, then hand it to uploadFile or feedBackBugUploadFile.
 * Both use the command's uploadUrl when set, otherwise a release or test address chosen by
 * command.env, and send the command's cookies as a Cookie header. Requests from both paths are
 * held in one CompositeDisposable so stop can cancel them.
 */
package com.tencent.jaltalor.component.remote.upload;

import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.jaltalor.component.remote.R;
import com.tencent.jaltalor.component.remote.RemoteCommandManager;
import com.tencent.jaltalor.component.remote.upload.command.PhotoCommand;
import com.tencent.jaltalor.component.remote.upload.command.UploadCommand;
import com.tencent.jaltalor.component.remote.upload.response.PhotoResponse;
import com.tencent.jaltalor.component.remote.util.AESUtil;
import com.tencent.jaltalor.component.remote.volleyrequest.RemoteManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.StringReqCallback;
import com.tencent.jaltalor.requestcenter.param.BaseUploadData;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONObject;

public class PhotoFileHelper implements IUploadHelper {

    private static final String TAG = "PhotoFileHelper";

    /**
     * Release photo endpoint, used when the command leaves uploadUrl empty and env is ENV_RELEASE;
     * the test one below serves every other env value.
     */
    private static final String UPLOAD_URL = "https://photos.example/cgi-bin/pgg_upload_feeds_pic_fcgi";

    /**
     * The feedback pair is chosen only by feedBackBugUploadFile, with the same env rule as the
     * photo pair.
     */
    private static final String FEED_BACK_BUG_UPLOAD_URL = "https://bugreports.example/cgi-bin/pgg_simple_upload_fcgi";
    private static final String TEST_FEED_BACK_BUG_UPLOAD_URL = "http://203.0.113.10/cgi-bin/pgg_simple_upload_fcgi";
    private static final String TEST_UPLOAD_URL = "http://photos-staging.example/cgi-bin/pgg_upload_feeds_pic_fcgi";

    private static final int DEFAULT_TIME_OUT = 1000 * 30;
    public static final int DEFAULT_RETRY_COUNT = 2;

    /**
     * When true, each outcome of the photo path shows a short toast through the application
     * context; the feedback path never shows one.
     */
    private boolean mIsNeedToast = false;
    /**
     * Set once the photo path has a result or fails to build its data, and never reset, so an
     * instance serves one photo upload; afterwards uploadFile refuses with code -3 and stop does
     * nothing.
     */
    private boolean mIsCompleted = false;

    /**
     * Shared by both upload paths so that stop can dispose every pending request at once.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public PhotoFileHelper(boolean isNeedToast) {
        mIsNeedToast = isNeedToast;
    }

    /**
     * Reports through command.callback with these codes: -3 for a repeat call or an unparsable
     * response, -5 for a server-side failure and -2 for a network error.
     */
    private void uploadFile(BaseUploadData uploadData, final PhotoCommand command) {
        if (mIsCompleted) {
            GLog.e(TAG, "request has upload completed");
            if (command.callback != null) {
                UploadThrowable uploadThrowable = new UploadThrowable(-3, "upload the same file more than once");
                command.callback.onError(uploadThrowable);
            }
            return;
        }

        String uploadUrl = command.uploadUrl;
        // The PhotoCommand default is an empty string, so commands that never set uploadUrl fall
        // back to the built-in addresses.
        if (uploadUrl.isEmpty()) {
            if (command.env == UploadCommand.ENV_RELEASE) {
                uploadUrl = UPLOAD_URL;
            } else {
                uploadUrl = TEST_UPLOAD_URL;
            }
        }
        BasePostRequest basePostRequest = new BasePostRequest(uploadUrl)
                .setUploadData(uploadData)
                .addHeader("Cookie", command.cookies);
        // The anonymous callback reads and writes the helper's mIsCompleted, so its success and
        // error branches share one completion state.
        RequestCenter.getInstance().post(subscriptions, basePostRequest, new
                StringReqCallback() {

                    @Override
                    public void onSuccess(Object rsp) {
                        parseResponse((String) rsp);
                    }

                    // Expects JSON with ret at the top level and message and url inside a data
                    // object; optInt gives 0 for a missing ret, so a body without ret still counts
                    // as success when data.url is present.
                    public void parseResponse(String response) {
                        int ret = 0;
                        int ecode;
                        String msg = "";
                        String url = "";
                        try {
                            JSONObject obj = new JSONObject(response);
                            ret = obj.optInt("ret");
                            ecode = obj.optInt("ecode");
                            JSONObject data = obj.optJSONObject("data");
                            // A missing data object makes optJSONObject return null, so this line
                            // throws and the catch block reports a parse error.
                            msg = data.optString("message");
                            url = data.optString("url");
                        } catch (Exception e) {
                            GLog.e(TAG, "parse response error:" + e.getMessage());
                            e.printStackTrace();

                            // 如果还没返回成功,又返回错误时,否则不处理错误
                            if (TextUtils.isEmpty(url)) {
                                // Marking completion here keeps the block below from sending a
                                // second callback for the same response.
                                mIsCompleted = true;
                                msg = "parse response error";
                                if (command.callback != null) {
                                    UploadThrowable uploadThrowable = new UploadThrowable(-3, "parse response error");
                                    command.callback.onError(uploadThrowable);
                                }
                                if (mIsNeedToast) {
                                    Toast.makeText(RemoteManager.getInstance().getApplication(), R.string.photo_file_helper_str_01, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        if (!mIsCompleted) {
                            mIsCompleted = true;
                            // Success needs both ret 0 and a non-empty url, e.g.
                            // {"ret":0,"data":{"url":"u"}} yields a PhotoResponse with the
                            // command's path and "u"; ret 3 yields -5 with "server error,
                            // errCode:3", and ret 0 without url yields -5 with the url-is-null
                            // message.
                            if (ret == 0 && !TextUtils.isEmpty(url)) {
                                if (command.callback != null) {
                                    PhotoResponse rsp = new PhotoResponse();
                                    rsp.path = command.path;
                                    rsp.url = url;
                                    command.callback.onSuccess(rsp);
                                }
                                if (mIsNeedToast) {
                                    Toast.makeText(RemoteManager.getInstance().getApplication(), R.string.photo_file_helper_str_02, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                String error = "";
                                if (ret != 0) {
                                    error = "server error, errCode:" + ret + " msg:" + msg;
                                } else {
                                    error = "server url is null, ret:" + ret + " msg:" + msg;
                                }
                                if (command.callback != null) {
                                    UploadThrowable uploadThrowable = new UploadThrowable(-5, error);
                                    // Carrying the server's ret lets the caller tell server codes
                                    // apart inside the shared -5 error.
                                    uploadThrowable.ret = ret;
                                    command.callback.onError(uploadThrowable);
                                }
                                if (mIsNeedToast) {
                                    Toast.makeText(RemoteManager.getInstance().getApplication(), R.string.photo_file_helper_str_01, Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(NetworkRequestError error) {
                        if (mIsNeedToast) {
                            Toast.makeText(RemoteManager.getInstance().getApplication(), R.string.photo_file_helper_str_01, Toast.LENGTH_SHORT).show();
                        }
                        mIsCompleted = true;
                        GLog.e(TAG, "receive Upload Error rsp:" + error.getMessage());

                        if (command.callback != null) {
                            UploadThrowable uploadThrowable = new UploadThrowable(-2, error.getMessage());
                            command.callback.onError(uploadThrowable);
                        }
                    }
                });

    }

    /**
     * Neither checks nor sets mIsCompleted, so one instance can send several feedback uploads; the
     * raw response string goes to the caller's IPostUpLoadCallBack with index, leaving parsing to
     * the caller and letting it match each result to the upload it started.
     */
    private void feedBackBugUploadFile(BaseUploadData uploadData,
                                       final PhotoCommand command, final RemoteCommandManager.IPostUpLoadCallBack callback, final int index) {
        String uploadUrl = command.uploadUrl;
        if (uploadUrl.isEmpty()) {
            if (command.env == UploadCommand.ENV_RELEASE) {
                uploadUrl = FEED_BACK_BUG_UPLOAD_URL;
            } else {
                uploadUrl = TEST_FEED_BACK_BUG_UPLOAD_URL;
            }
        }

        GLog.i(TAG, "feedBackBugUploadFile---uploadUrl: " + uploadUrl);
        BasePostRequest basePostRequest = new BasePostRequest(uploadUrl)
                .setUploadData(uploadData)
                .addHeader("Cookie", command.cookies);
        RequestCenter.getInstance().post(subscriptions, basePostRequest, new StringReqCallback() {
            @Override
            public void onSuccess(Object rsp) {
                notifyUploadResult((String) rsp);
            }

            public void notifyUploadResult(String response) {
                GLog.i(TAG, "feedBackBugUploadFile----" + "receive upload response:" + response);
                if (callback != null) {
                    callback.onSuccess(response, index);
                }
            }

            @Override
            public void onError(NetworkRequestError error) {
                GLog.e(TAG, "feedBackBugUploadFile---upload img error: " + error.getMessage());
                if (callback != null) {
                    callback.onError(error, index);
                }

            }
        });
    }

    /**
     * Once mIsCompleted is true nothing is cleared; otherwise clear disposes the pending requests
     * while leaving the container usable for later posts.
     */
    public void stop() {
        if (subscriptions != null && !mIsCompleted) {
            subscriptions.clear();
        }
    }

    @Override
    public void doUpload(UploadCommand command) {
        if ((command instanceof PhotoCommand) && (command.getAction() == UploadCommand.ACTION_UPLOAD_PHOTO)) {
            PhotoCommand photoCommand = (PhotoCommand) command;
            BaseUploadData uploadData = UploadDataFactory.createUploadData(command, null);
            if (uploadData != null) {
                GLog.i(TAG, "doUpload success, path=" + photoCommand.path);
                uploadFile(uploadData, photoCommand);
            } else {
                GLog.w(TAG, "doUpload failed, path=" + photoCommand.path + " ,generate upload file error");
                // A failed build counts as completion, so the instance will not try again.
                mIsCompleted = true;
                if (photoCommand.callback != null) {
                    photoCommand.callback.onError(new UploadThrowable(-1, "generate upload file error"));
                }
            }
        }
    }

    /**
     * Same checks as doUpload, but fills an empty token first, because the factory passes
     * command.token to the image data; a build failure goes to the command's own callback, not to
     * the IPostUpLoadCallBack passed in.
     */
    public void onFeedBackUpLoad(UploadCommand command, RemoteCommandManager.IPostUpLoadCallBack callback, int index) {
        if ((command instanceof PhotoCommand) && (command.getAction() == UploadCommand.ACTION_UPLOAD_PHOTO)) {
            PhotoCommand photoCommand = (PhotoCommand) command;
            if (TextUtils.isEmpty(command.token)) {
                command.token = generateToken(command.uid, command.uploadTime);
            }
            BaseUploadData uploadData = UploadDataFactory.createUploadData(command, null);
            if (uploadData != null) {
                GLog.i(TAG, "doUpload success, path=" + photoCommand.path);
                feedBackBugUploadFile(uploadData, photoCommand, callback, index);
            } else {
                GLog.w(TAG, "doUpload failed, path=" + photoCommand.path + " ,generate upload file error");
                mIsCompleted = true;
                if (photoCommand.callback != null) {
                    photoCommand.callback.onError(new UploadThrowable(-1, "generate upload file error"));
                }
            }
        }
    }

    // token: AES of "uid|1|seconds"
    private String generateToken(String uid, long uploadTime) {
        // uploadTime is in milliseconds and integer division drops the remainder, e.g. uid "42"
        // with uploadTime 5999 encrypts "42|1|5".
        return AESUtil.aesEncrypt(uid + "|1|" + uploadTime / 1000L);
    }
}
