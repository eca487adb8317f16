/*
 * Requests recommended videos for a page size and ad event items, passes a flag on as
 * needVideoList, and composes applySchedulers onto the stream.
 */
package com.tencent.jaltalor.domain.interactor.video.recommand;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem;
import com.tencent.jaltalor.data.model.video.recomm.RecommVideos;
import com.tencent.jaltalor.data.repository.VideoRecommandRepository;
import com.tencent.jaltalor.domain.repository.IVideoRecommandRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetRecommandVideos extends Usecase<RecommVideos> {

    private IVideoRecommandRepository mRepository = VideoRecommandRepository.getInstance();

    private int mPageSize;
    /**
     * Keeps the caller's reference instead of copying it, so a null argument reaches the
     * repository unchanged and later edits to the list are seen by execute.
     */
    private ArrayList<AdVodEventItem> mAdEventItems;
    /**
     * The constructor always overwrites this true default, so a null argument is stored as null.
     */
    private Boolean needVideoList = true;

    public GetRecommandVideos(int pageSize, ArrayList<AdVodEventItem> items,Boolean need) {
        mPageSize = pageSize;
        mAdEventItems = items;
        needVideoList = need;
    }

    @Override
    public Observable<RecommVideos> execute() {
        return mRepository.getRecommandVideos(mPageSize, mAdEventItems,needVideoList)
                .compose(applySchedulers());
    }
}
