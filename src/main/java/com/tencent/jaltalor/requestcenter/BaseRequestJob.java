/*
 * Turns one BaseRequest plus its callback into an RxJava Observable. On each subscription it
 * builds the OkHttp request, runs it synchronously on the subscribing thread and emits the
 * callback's parsed result. Build failures, non-2xx statuses and any exception from the call or
 * from parsing all end the stream with onError instead of throwing. handleSuccess and handleError
 * are the two exits for the outcome: both first fire the request's optional response hook, then
 * pass the data or a NetworkRequestError to the callback. The start time stamped on a
 * BaseRequestInfoCallback at subscribe time is copied onto errors.
 */
package com.tencent.jaltalor.requestcenter;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.IOUtils;
import com.tencent.jaltalor.okhttp.JaltaLorOkHttpClientManager;
import com.tencent.jaltalor.requestcenter.callback.BaseRequestInfoCallback;
import com.tencent.jaltalor.requestcenter.callback.IRequestCallback;
import com.tencent.jaltalor.requestcenter.request.BaseRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 处理okhttp请求、预处理错误、解析等
 */
class BaseRequestJob {

    private static final String TAG = "BaseRequestJob";

    private final BaseRequest request;

    private final IRequestCallback callback;

    private final GlobalRequestSetting setting;

    BaseRequestJob(BaseRequest request, IRequestCallback callback, GlobalRequestSetting setting) {
        this.request = request;
        this.callback = callback;
        this.setting = setting;
    }

    Observable<ResponseHolder> createObservable() {
        return Observable.create(new ObservableOnSubscribe<ResponseHolder>() {
            @Override
            public void subscribe(ObservableEmitter<ResponseHolder> emitter) throws Exception {
                // Stamped on every subscription, so a resubscription resets the start time that
                // handleError later copies onto the error.
                if (callback instanceof BaseRequestInfoCallback) {
                    ((BaseRequestInfoCallback) callback).setStartTimeMillis(System.currentTimeMillis());
                }
                Request okRequest;
                try {
                    // The encoding comes from the shared setting, which is UTF-8 unless changed.
                    okRequest = request.getRequest(setting.urlEncodingMethod);
                } catch (NetworkRequestError error) {
                    GLog.e(TAG, "doRequestAndParse: --> get req error: " + error.errorStr);
                    emitter.onError(error);
                    return;
                } catch (Throwable throwable) {
                    GLog.e(TAG, "doRequestAndParse: --> get req error!");
                    emitter.onError(throwable);
                    return;
                }
                // Stays null until execute returns, so the finally block gets null if the call
                // itself threw.
                Response okResponse = null;
                try {
                    // Built inside the try, so an exception from choosing the client is also
                    // delivered through onError.
                    Call okCall = createCall(okRequest);
                    okResponse = okCall.execute();
                    // isSuccessful means a 2xx status; for example a 404 goes to the else branch
                    // and becomes a NetworkRequestError that carries that response.
                    if (okResponse.isSuccessful()) {
                        ResponseHolder holder = new ResponseHolder();
                        // Parsing happens here, before the finally block passes the response to
                        // IOUtils.closeSilently, so parse is the place to read the body.
                        holder.data = parseResponse(okResponse);
                        emitter.onNext(holder);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new NetworkRequestError("Unexpected status code " + okResponse.code(), okResponse));
                    }
                } catch (Throwable e) {
                    emitter.onError(e);
                } finally {
                    IOUtils.closeSilently(okResponse);
                }
            }
        });
    }

    private Call createCall(@NonNull Request okRequest) {
        // JCE and FILE timeout types each pick their own client; every other type uses the light
        // client.
        switch (request.mTimeoutType) {
            case JCE:
                return JaltaLorOkHttpClientManager.getInstance().newWnsCall(okRequest);
            case FILE:
                return JaltaLorOkHttpClientManager.getInstance().newFileCall(okRequest);
            default:
                return JaltaLorOkHttpClientManager.getInstance().newLightCall(okRequest);
        }
    }

    private Object parseResponse(Response response) {
        GLog.i(TAG, "parseResponse: -->  (" + request + ")");
        // With no callback the job still emits a holder, but its data is null.
        if (callback == null) {
            GLog.e(TAG, "parseResponse: --> Error: callback is null");
            return null;
        }
        return callback.parse(response);
    }

    void handleSuccess(final Object data) {
        GLog.i(TAG, "handleSuccess: -->  (" + request + ")");
        // The response hook fires before the null-callback check, so it runs even when there is no
        // callback.
        handleRespCallback();
        if (callback == null) {
            GLog.e(TAG, "handleSuccess: --> Error: callback is null");
            return;
        }
        callback.handleSuccess(data);
    }

    void handleError(Throwable throwable) {
        GLog.e(TAG, "handleError: -->  (" + request + ") " + throwable.getMessage());
        handleRespCallback();
        if (callback == null) {
            GLog.e(TAG, "handleError: --> Error: callback is null");
            return;
        }
        NetworkRequestError errorInstance;
        // Other throwables are wrapped, so the callback always receives a NetworkRequestError.
        if (throwable instanceof NetworkRequestError) {
            errorInstance = (NetworkRequestError) throwable;
        } else {
            errorInstance = new NetworkRequestError(throwable);
        }
        if (callback instanceof BaseRequestInfoCallback) {
            errorInstance.setStartTimeMs(((BaseRequestInfoCallback) callback).getStartTimeMillis());
        }
        callback.handleError(errorInstance);
    }

    private void handleRespCallback() {
        if (request.getRespCallback() != null) {
            GLog.i(TAG, "handleRespCallback: --> (" + request + ")");
            request.getRespCallback().callback();
        }
    }
}
