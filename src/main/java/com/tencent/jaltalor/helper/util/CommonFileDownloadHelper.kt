/*
 * Downloads files through IPC as RxJava streams and caches them under the app-private
 * "common_file" directory, named by the URL's MD5 with ".zip" appended for archives. Distinct URLs
 * therefore never share a file, while repeated requests for one URL reuse the same path. download
 * wires a FileDownloadSubscriber on the heavy-task scheduler to SuccessCallback and
 * FailureCallback. Each live subscription is held in the shared CompositeDisposable until the
 * stream ends.
 */
package com.tencent.jaltalor.helper.util

import android.content.Context
import android.text.TextUtils
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.MD5FileUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * 通过IPC下载文件的通用方法, 封装了丰富的配置选项方便业务灵活使用
 * 可同时操作多个url下载，只要不是相同url，文件名都分别以对应url的md5保存
 */
object CommonFileDownloadHelper {
    private const val TAG = "CommonFileDownloadHelper"
    /**
     * Subscriptions of downloads in progress are held in this shared container.
     */
    val subscriptions = CompositeDisposable()

    /**
     *
     * @param onDownloadSuccess 下载成功的回调
     * @param onDownloadFailed 下载失败的回调
     */
    fun download(url: String, md5: String, isZip: Boolean, unzip: Boolean, unZipDir: String, onDownloadSuccess: (() -> Unit)? = null, onDownloadFailed: (() -> Unit)? = null) {
        // doFinally needs the subscription, which does not exist yet while the chain is built, so
        // it is read through this variable assigned after subscribe.
        var disposable: Disposable? = null
        val d = Observable.create(FileDownloadSubscriber(url, isZip, md5, unzip, unZipDir))
                        .subscribeOn(RxSchedulers.heavyTask())
                        .observeOn(RxSchedulers.heavyTask())
                        .doFinally { disposable?.let { subscriptions.remove(it) } }
                        .subscribe(SuccessCallback(onDownloadSuccess), FailureCallback(url, onDownloadFailed))
        disposable = d
        subscriptions.add(d)
        // If the stream finished before the assignment, doFinally saw null and removed nothing, so
        // an already disposed subscription is dropped here instead.
        if (d.isDisposed) subscriptions.remove(d)
    }

    const val FILE_DIR = "common_file"

    internal fun getFileDir(): String {
        // Context.getDir creates the directory when it is missing.
        return BaseApplication.getApplicationContext().getDir(FILE_DIR, Context.MODE_PRIVATE)
                .absolutePath
    }

    internal fun getFileName(url: String, isZip: Boolean): String {
        // For example, a zip URL becomes "<md5 of url>.zip". If the MD5 is null, every such URL
        // falls back to the shared name "temp".
        return (MD5FileUtil.getMD5String(url) ?: "temp") + if (isZip) ".zip" else ""
    }

    fun getPath(url: String, isZip: Boolean): String {
        return "${getFileDir()}/${getFileName(url, isZip)}"
    }

    internal fun checkMd5(filePath: String, md5: String): Boolean {
        // TextUtils.equals tolerates a null file MD5, which never equals the non-null expected
        // value.
        return TextUtils.equals(MD5FileUtil.getFileMD5(filePath), md5)
    }

    /**
     * An empty array yields true.
     */
    fun checkFiles(pathList: Array<String>): Boolean {
        pathList.forEach {
            if (!File(it).exists()) {
                return false
            }
        }
        return true
    }
}
