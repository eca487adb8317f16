/*
 * Executes GET and POST requests the same way. Every public get and post ends in run, which wraps
 * the request, its callback and the current GlobalRequestSetting in a BaseRequestJob. run
 * subscribes to the job's observable on the io scheduler and delivers the result or error on the
 * Android main thread. Each subscription is added to a CompositeDisposable: the executor's own
 * client, unless the caller passes another one.
 */
package com.tencent.jaltalor.requestcenter;

import com.tencent.jaltalor.okhttp.JaltaLorOkHttpClientManager;
import com.tencent.jaltalor.requestcenter.callback.IRequestCallback;
import com.tencent.jaltalor.requestcenter.request.BaseGetRequest;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;
import com.tencent.jaltalor.requestcenter.request.BaseRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs each request as a {@link BaseRequestJob} off the main thread and hands its result or error to the
 * callback on the main thread; the subscriptions are kept in the client so that exit() can drop them.
 */
class RequestExecutorImpl implements IRequestCenter {

    private GlobalRequestSetting setting = new GlobalRequestSetting();

    /**
     * exit() clears this composite, which disposes every request still in it and leaves it usable
     * for later ones.
     */
    private CompositeDisposable client = new CompositeDisposable();

    @Override
    public void initWnsHttpClient(long timeoutMs) {
        // The timeout is narrowed from long to int before it is handed on.
        JaltaLorOkHttpClientManager.getInstance().setWnsTimeOut((int) timeoutMs);
    }

    @Override
    public void exit() {
        client.clear();
    }

    @Override
    public void setRequestSetting(GlobalRequestSetting setting) {
        this.setting = setting;
    }

    @Override
    public void setClient(CompositeDisposable client) {
        this.client = client;
    }

    @Override
    public CompositeDisposable getClient() {
        return client;
    }

    @Override
    public Disposable get(BaseGetRequest request, IRequestCallback callback) {
        return get(client, request, callback);
    }

    @Override
    public Disposable post(BasePostRequest request, IRequestCallback callback) {
        return post(client, request, callback);
    }

    @Override
    public Disposable get(CompositeDisposable client, BaseGetRequest request, IRequestCallback callback) {
        return run(client, request, callback);
    }

    @Override
    public Disposable post(CompositeDisposable client, BasePostRequest request, IRequestCallback callback) {
        return run(client, request, callback);
    }

    private Disposable run(CompositeDisposable client, BaseRequest request, IRequestCallback callback) {
        // The job takes the setting current at call time, so a later setRequestSetting affects
        // only later requests.
        final BaseRequestJob job = new BaseRequestJob(request, callback, setting);
        Disposable disposable = job.createObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder -> job.handleSuccess(holder.data), job::handleError);
        // RxJava disposes a subscription at once if it is added to a composite that was already
        // disposed; a cleared composite still accepts it.
        client.add(disposable);
        return disposable;
    }
}
