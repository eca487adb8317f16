/*
 * Declares app calls: a signature lookup by package name and path, and saving, listing and
 * deleting downloaded app records, with deletion keyed by package name; both writes emit a
 * Boolean.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.entity.AppParams;
import com.tencent.jaltalor.data.model.app.AppSign;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface IAppRepository {

    /**
     * 获取APP签名
     */
    Observable<AppSign> getAppSign(String packageName, String path);

    /**
     * 保存已下载APP
     */
    Observable<Boolean> saveDownloadApp(AppParams appParams);

    /**
     * 获取已下载APP
     */
    Observable<ArrayList<AppParams>> getDownloadApps();

    /**
     * 删除已下载APP
     */
    Observable<Boolean> delDownloadApp(String packageName);
}
