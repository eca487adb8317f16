/*
 * Loads the luxury gift configuration as a map keyed by gift id. When PUBLIC_TEST is false,
 * execute() returns the gift list Observable from the repository singleton. When it is true,
 * execute() returns one gift entry built in memory instead. That entry is also written into the
 * repository's luxGiftConfig field, so later readers of the repository see the same map that was
 * emitted. Both paths go through applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.luxgift;

import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo;
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem;
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * @Summary 获取豪华礼物的配置
 */

public class LuxGiftGetConfig extends Usecase<Map<String, LuxGiftInfo>> {

    /**
     * The flag is the debug setting ANDed with a constant false, so it evaluates to false whatever
     * the debug setting is.
     */
    public static final boolean PUBLIC_TEST = AppSetting.isDebugVersion && false;

    public LuxGiftGetConfig() {

    }

    @Override
    public Observable<Map<String, LuxGiftInfo>> execute() {
        if (PUBLIC_TEST) {
            return getTestData().compose(applySchedulers());
        } else {
            return LuxGiftRepositoryImpl.getInstance().getLuxGiftList().compose(applySchedulers());
        }

    }

    private Observable<Map<String, LuxGiftInfo>> getTestData() {
        return Observable.create(new ObservableOnSubscribe<Map<String, LuxGiftInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, LuxGiftInfo>> emitter) throws Exception {
                String path = "file://" + AppConstants.EXTERNAL_STORAGE_DIR + "/test/";

                Map<String, LuxGiftInfo> map = new HashMap<>();

                // The display width is truncated to an int, so the scaled sizes below are whole
                // pixels.
                int w = (int) DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext());

                LuxGiftInfo info = new LuxGiftInfo();
                info.luxId = "10001";
                LuxGiftItem portrait = new LuxGiftItem();
                portrait.md5 = "79542c43e957b2226ed31177c098d8cf";
                portrait.width = 750;
                portrait.height = 750;
                // The height is scaled to keep the 750x750 aspect ratio at the screen width. For
                // example, with w = 1080, height = 1080 * 750 / 750 = 1080. This must come before
                // the width is overwritten, because it divides by the original width. Integer
                // division truncates any fraction.
                portrait.height = w * portrait.height / portrait.width;
                portrait.width = w;

                portrait.bannerStartFrame = 1;
                portrait.bannerEndFrame = 40;
                portrait.bannerPos = 0.7f;
                portrait.fps = 14;

                portrait.bgUrl = "http://images.example/gamehead/0/1488352890_769_640x640/0?new=1.0&w=640&h=640";
                portrait.luxGiftUrl = "http://cdn.example/gift/file_79542c43e957b2226ed31177c098d8cf_1489747225.mp4";


                portrait.align = 2;

                portrait.enableSoftwareDecoder = false;

                // landscape points to the same object as portrait, so a change to either one shows
                // in both.
                LuxGiftItem landscape = portrait;

                info.portrait = portrait;
                info.landscape = landscape;

                map.put(info.luxId, info);

                // The map is stored in the repository before it is emitted, so subscribers that
                // then query the repository find this entry.
                LuxGiftRepositoryImpl.getInstance().luxGiftConfig = map;
                emitter.onNext(map);
                emitter.onComplete();

            }
        });
    }
}
