package com.tencent.jaltalor.domain.interactor.video;

import android.util.SparseIntArray;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;

import io.a.ab;

/**
 * Takes no arguments. Each execute() reads the map through the VideoRepositoryImpl singleton.
 */
public class GetUnrecognizedDanmuTypeMap extends Usecase<SparseIntArray> {

    @Override
    public ab<SparseIntArray> execute() {
        return VideoRepositoryImpl.getInstance().getUnrecognizedDanmuTypeMap().a(applySchedulers());
    }

}
