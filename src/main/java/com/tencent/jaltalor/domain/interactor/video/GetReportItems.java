/*
 * Provides report items from the video repository singleton in two ways: a default list returned
 * at once, and a fetched list returned through execute().
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.ReportItem;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoRepository;

import io.reactivex.Observable;

import java.util.List;

public class GetReportItems extends Usecase<List<ReportItem>> {

    private IVideoRepository mVideoRepository;

    public GetReportItems() {
        mVideoRepository = VideoRepositoryImpl.getInstance();
    }

    /**
     * Returns the repository's result directly on the calling thread, with no Observable and no
     * schedulers.
     */
    public List<ReportItem> getDefaultReportItems() {
        return mVideoRepository.getDefaultReportItems();
    }

    @Override
    public Observable<List<ReportItem>> execute() {
        return mVideoRepository.getReportList().compose(applySchedulers());
    }
}
