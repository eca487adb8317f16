/*
 * Declares lux-gift file and list handling: an MD5 check of a file path, a String-keyed map of
 * LuxGiftInfo, and per-item existence, delete, update and download calls. Only getLuxGiftList
 * returns an Observable; every other call is synchronous.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo;
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem;

import io.reactivex.Observable;

import java.util.Map;

public interface ILuxGiftRepository {

    /**
     * Returns a boolean from a file path and an expected md5 string.
     */
    boolean checkFileMd5(String filePath, String md5);

    void updateLocalLuxGiftFile();

    Observable<Map<String, LuxGiftInfo>> getLuxGiftList();

    LuxGiftInfo getLuxGiftInfoByLuxId(String luxId);

    boolean checkLuxGiftExist(LuxGiftItem luxGiftItem);

    void getLuxGiftConfigAndDownload(boolean netForce);

    void deleteLuxGiftFile(LuxGiftItem luxGiftItem);

    void updateGiftFile(LuxGiftItem newGift);

    void downloadLuxGift(LuxGiftItem luxGiftItem);

    void loadLuxGiftListFromDB();
}
