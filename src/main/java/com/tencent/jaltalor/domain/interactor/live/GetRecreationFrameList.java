/*
 * Asks the injected live repository for the recreation frame list, passing the update flag,
 * latitude and longitude exactly as given, and applies the base schedulers. It has the same shape
 * as GetLiveFrameList but calls a different repository method.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.domain.repository.ILiveRepository;

import io.reactivex.Observable;

import java.util.List;

public class GetRecreationFrameList extends Usecase<List<FrameDataItem>> {

    /**
     * Shares its value with the log tag of GetLiveFrameList.
     */
    private static final String TAG = "GetLiveFrameList";

    private ILiveRepository mLiveRepository;
    private boolean mUpdate;
    private double mLat;
    private double mLng;

    public GetRecreationFrameList(ILiveRepository liveRepository,
                                  boolean update,
                                  double latitude,
                                  double longitude) {
        mLiveRepository = liveRepository;
        mUpdate = update;
        mLat = latitude;
        mLng = longitude;
    }

    @Override
    public Observable<List<FrameDataItem>> execute() {
        return mLiveRepository.getRecreationFrameDateList(mUpdate, mLat, mLng).compose(applySchedulers());
    }
}
