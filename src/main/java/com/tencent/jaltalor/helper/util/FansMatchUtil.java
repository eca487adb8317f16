/*
 * Fetches fans-match game info for a room and launches that game app. EnterGame subscribes to the
 * GetFansMatchGameInfo use case and returns its Disposable, which the caller can dispose to
 * cancel. On success, the package name, openId and shortGameData go to MatchUtil.launchGameApp;
 * errors are only logged.
 */
package com.tencent.jaltalor.helper.util;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.fansmatch.FansMatchGameInfo;
import com.tencent.jaltalor.data.repository.FansMatchRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.fansmatch.GetFansMatchGameInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 获取粉丝赛游戏信息并拉起游戏
 */
public class FansMatchUtil {
    private static final String TAG = "FansMatchUtil";

    public static Disposable  EnterGame(String roomId){
        return new GetFansMatchGameInfo(FansMatchRepositoryImpl.getInstance(), roomId).execute().subscribe(
                (Consumer<FansMatchGameInfo>) fansMatchGameInfo -> {
                    GLog.i(TAG, "get fans info success:" + fansMatchGameInfo);
                    // Fields are passed straight through, with no checks for empty values.
                    MatchUtil.launchGameApp(fansMatchGameInfo.pkgName, fansMatchGameInfo.openId, fansMatchGameInfo.shortGameData);
                }, (Consumer<Throwable>) error ->{
                    GLog.e(TAG,"Error when enter game", error);
                }
        );
    }
}
