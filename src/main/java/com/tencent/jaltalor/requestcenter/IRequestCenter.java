/*
 * Package-private contract behind RequestCenter. The facade creates one implementation, injects
 * its global setting and a shared CompositeDisposable, then forwards get and post to it. exit is
 * how RequestCenter tears the implementation down before dropping it. The overloads that take a
 * client accept a CompositeDisposable as an explicit first argument.
 */
package com.tencent.jaltalor.requestcenter;

import com.tencent.jaltalor.requestcenter.callback.IRequestCallback;
import com.tencent.jaltalor.requestcenter.request.BaseGetRequest;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

interface IRequestCenter {

    void initWnsHttpClient(long timeoutMs);

    void exit();

    void setRequestSetting(GlobalRequestSetting setting);

    void setClient(CompositeDisposable client);

    CompositeDisposable getClient();

    Disposable get(BaseGetRequest request, IRequestCallback callback);

    Disposable post(BasePostRequest request, IRequestCallback callback);

    Disposable get(CompositeDisposable client, BaseGetRequest request, IRequestCallback callback);

    Disposable post(CompositeDisposable client, BasePostRequest request, IRequestCallback callback);
}
