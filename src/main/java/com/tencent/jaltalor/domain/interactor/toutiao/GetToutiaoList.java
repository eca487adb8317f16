/*
 * Loads one page of the toutiao list for a given screen. execute and getUnionObservable each build
 * a fresh repository request from the same page number, page size and screen; execute also maps
 * and schedules the request.
 */
package com.tencent.jaltalor.domain.interactor.toutiao;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoList;
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp;

import io.reactivex.Observable;

/**
 * 分页获取头条列表
 */
public class GetToutiaoList extends Usecase<ToutiaoList> {

    /**
     * Values for the screen argument, which is passed to the repository unchanged.
     */
    public static final int SCREEN_MAIN = 1;
    public static final int SCREEN_DETAIL = 2;

    private int pageNo;
    private int pageSize = 20;
    private int screen;

    public GetToutiaoList(int pageNo, int pageSize, int screen) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.screen = screen;
    }

    @Override
    public Observable<ToutiaoList> execute() {
        return ToutiaoRepositoryImp.INSTANCE.getToutiaoList(pageNo, pageSize, screen).mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return ToutiaoRepositoryImp.INSTANCE.getToutiaoList(pageNo, pageSize, screen);
    }
}
