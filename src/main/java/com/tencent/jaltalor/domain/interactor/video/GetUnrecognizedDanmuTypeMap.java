/*
 * Fetches the unrecognized danmaku type map, an int-to-int SparseIntArray, from the video
 * repository singleton and passes it through applySchedulers(); it takes no parameters.
 */
package com.tencent.jaltalor.domain.interactor.video;

import android.util.SparseIntArray;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;

import io.reactivex.Observable;

public class GetUnrecognizedDanmuTypeMap extends Usecase<SparseIntArray> {

    @Override
    public Observable<SparseIntArray> execute() {
        return VideoRepositoryImpl.getInstance().getUnrecognizedDanmuTypeMap().compose(applySchedulers());
    }

}
