/*
 * Use case that fetches the gift contribution ranking for one on-demand video, identified by vid,
 * page by page. The vid is fixed at construction. The page id and page number are set through
 * chainable setters before execute, which passes all three values to the repository.
 */
package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.gift.DemandVideoGiftRankRspInfo;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGiftRepository;

import io.reactivex.Observable;

/**
 * 获取点播贡献榜
 */
public class GetDemandVideoGiftRankInfo extends Usecase<DemandVideoGiftRankRspInfo> {

    private IGiftRepository giftRepository;
    private String vid;
    /**
     * Both page fields stay at 0 if their setters are not called before execute.
     */
    private int pageNum;
    private int pageId;

    public GetDemandVideoGiftRankInfo(String vid) {
        giftRepository = GiftRepositoryImpl.getInstance();
        this.vid = vid;
    }

    /**
     * Returns this so the setters can be chained, for example new
     * GetDemandVideoGiftRankInfo(vid).setPageId(id).setPageNum(n).execute().
     */
    public GetDemandVideoGiftRankInfo setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
    
    public GetDemandVideoGiftRankInfo setPageId(int pageId) {
        this.pageId = pageId;
        return this;
    }

    @Override
    public Observable<DemandVideoGiftRankRspInfo> execute() {
        return giftRepository.getDemandVideoRankInfo(vid, pageId, pageNum).compose(applySchedulers());
    }
}
