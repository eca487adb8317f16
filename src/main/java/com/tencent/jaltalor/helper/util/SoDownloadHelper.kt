/*
 * Downloads and loads native libraries by URL, and provides the path and checksum helpers that
 * LoadSoOnSubscribe relies on. loadSo runs LoadSoOnSubscribe on the heavyTask scheduler and keeps
 * each resulting disposable in a shared CompositeDisposable. Each URL maps to one file in a
 * private app directory, named from the URL's MD5 string.
 */
package com.tencent.jaltalor.helper.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.MD5FileUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * 下载Download-So文件
 *
 */
object SoDownloadHelper {

    private const val TAG = "SoDownloadHelper"

    /**
     * Holds every loadSo subscription; disposing it stops pending loads from reaching their
     * callbacks.
     */
    val subscriptions = CompositeDisposable()

    private const val FILE_DIR = "so_cache"

    /**
     * 下载so库，下载完成后会自动加载
     * @param soUrl download url
     * @param md5 so file md5
     * @param onLoadSuccess 加载成功回调
     * @param onLoadFailed 加载失败回调
     */
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    fun loadSo(
        /** so下载链接 */
        soUrl: String,
        /** 下载文件md5 */
        md5: String,
        onLoadSuccess: (() -> Unit)? = null,
        onLoadFailed: (() -> Unit)? = null) {
        // Because both subscribing and observing use heavyTask, the success and failure callbacks
        // run on that scheduler, not on the caller's thread.
        subscriptions.add(Observable.create(LoadSoOnSubscribe(soUrl, md5))
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(RxSchedulers.heavyTask())
            .subscribe(LoadSuccessConsumer(soUrl, onLoadSuccess), LoadErrorConsumer(onLoadFailed)))
    }

    /** 获取文件下载路径 */
    internal fun getFileDir(): String {
        // getDir creates the directory if it is missing, and MODE_PRIVATE keeps it private to the
        // app.
        return BaseApplication.getApplicationContext().getDir(FILE_DIR, Context.MODE_PRIVATE).absolutePath
    }

    /** 获取下载文件名 */
    internal fun getFileName(url: String): String {
        // Hashing the URL gives a stable name, so the same URL reuses the same cache file across
        // calls.
        return MD5FileUtil.getMD5String(url)?:""
    }

    /** 获取文件全路径 */
    fun getPath(url: String): String {
        return "${getFileDir()}/${getFileName(url)}"
    }

    /** 校验Md5 */
    internal fun checkMd5(filePath: String, md5: String): Boolean {
        val realMd5 = MD5FileUtil.getFileMD5(filePath)
        // TextUtils.equals is case-sensitive and treats two nulls as equal, so the expected md5
        // must use the same letter case as getFileMD5.
        return TextUtils.equals(realMd5, md5)
    }

}
