/*
 * Declares one load that takes a zip url, path, name and Bitmap and emits a
 * LottieRepositoryImpl.LottieCacheHelper.
 */
package com.tencent.jaltalor.domain.repository;

import android.graphics.Bitmap;

import com.tencent.jaltalor.data.repository.LottieRepositoryImpl;

import io.reactivex.Observable;

public interface ILottieRepository {
    Observable<LottieRepositoryImpl.LottieCacheHelper> loadLottieComposition(String zipurl, String path, String name, Bitmap bitmap);
}
