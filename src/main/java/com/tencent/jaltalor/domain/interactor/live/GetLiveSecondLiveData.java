/*
 * Holds the parameters of one second-level live data request and sends them unchanged to the live
 * repository singleton: app id, paging, the tag as both int and string, location as strings, and
 * city code. execute maps the WNS result to SecondLevelLiveData and applies the base schedulers.
 * getUnionObservable returns the unmapped request. Each of the two methods builds a new request.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ILiveRepository;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelLiveData;

import io.reactivex.Observable;

public class GetLiveSecondLiveData extends Usecase<SecondLevelLiveData> {

    /**
     * Shares its value with the log tag of GetLiveFrameList.
     */
    private static final String TAG = "GetLiveFrameList";

    private ILiveRepository mLiveRepository = LiveRepositoryImpl.getInstance();
    private String mAppId;

    private int pageNum;

    private int pageSize;

    private int tagId;

    private String tagIdStr;

    private String latitude;

    private String longitude;

    private int cityCode;

    /**
     * id and idStr become tagId and tagIdStr. In the repository call, page number and size come
     * before the tag, unlike the order of these arguments.
     */
    public GetLiveSecondLiveData(String appId, int id, String idStr, int pageNum, int pageSize, String latitude, String longitude, int cityCode) {
        mAppId = appId;
        tagId = id;
        tagIdStr = idStr;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityCode = cityCode;

    }

    @Override
    public Observable<SecondLevelLiveData> execute() {
        return mLiveRepository.getSecondLiveData(mAppId, pageNum, pageSize, tagId, tagIdStr, latitude, longitude, cityCode).mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return mLiveRepository.getSecondLiveData(mAppId, pageNum, pageSize, tagId, tagIdStr, latitude, longitude, cityCode);
    }
}
