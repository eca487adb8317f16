/*
 * Turns PageLoader's page requests into the view model's match loads for the current type, and
 * passes the results to abstract hooks. Page 1 zips the battle-play tab data with the first
 * matches, and toResult packs the pair into a MatchPageResult. Later pages carry only the match
 * list, so onPageLoaded tells the two shapes apart by page number. Each loaded page goes first to
 * onLbsResult and then to onFirstPageLoaded or the three-argument onPageLoaded. Errors reach
 * onLoadError, and completion reaches onLoadFinished. The type field is shared: load writes it and
 * every page request reads it.
 */
package com.tencent.jaltalor.decorators.fragment;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.banner.MatchBannerInfo;
import com.tencent.jaltalor.data.model.battle.MatchPageResult;
import com.tencent.jaltalor.data.model.battle.MatchSectionData;
import com.tencent.jaltalor.data.model.battleplay.BattlePlayTabData;
import com.tencent.jaltalor.data.model.headmatch.HeadMatchInfo;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.data.repository.BattlePlayTabDataRepositoryImpl;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.lbs.PageLoader;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Pages the battle page's matches of one request type (the tag): page 1 comes with the page's
 * header (banners, head matches, map entrance), the next pages as the list is scrolled to its end,
 * until setLastPage.
 */
public abstract class PageLoaderDecorator extends PageLoader<Object> {
    private final Activity activity;
    private final NearbyMatchViewModel viewModel;
    /**
     * The request type used by every page request. It stays 0 until load is first called, so a
     * reload before any load asks for type 0.
     */
    private int type;

    public PageLoaderDecorator(Activity activity, RecyclerView recyclerView, RecyclerView.Adapter adapter, NearbyMatchViewModel viewModel) {
        super(activity, recyclerView, adapter);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    protected abstract void onFirstPageLoaded(MatchPageResult result, boolean refresh);

    protected abstract void onLbsResult(List<LbsMatch> matches);

    protected abstract void onPageLoaded(List<LbsMatch> matches, int page, boolean refresh);

    protected abstract void onLoadError(Throwable throwable, int page);

    protected abstract void onLoadFinished();

    /** Loads page 1 of the matches of that request type, with the header. */
    public void load(int type) {
        // Set before refresh, so the page requests that refresh starts see the new type.
        this.type = type;
        refresh();
    }

    /** Loads page 1 of the last request type again. */
    public void reload() {
        load(type);
    }

    public void setLastPage() {
        setNoMore();
    }

    @Override
    protected Observable<Object> requestPage(int page) {
        // Built for every page. For page 1 it runs only when zip subscribes, alongside the
        // tab-data request.
        Observable<List<LbsMatch>> matches = viewModel.loadMatches(activity, page, type);
        if (page > 1) {
            return matches.map(list -> (Object) list);
        }
        // zip pairs the tab data with the match list. If either source fails, the whole page fails
        // and goes to onPageError, so a header never arrives without its matches.
        return Observable.zip(BattlePlayTabDataRepositoryImpl.getInstance().getBattlePlayTabData(AccountUtil.getUid(), "", "", "", 0),
                matches, PageLoaderDecorator::toResult).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A header is always created, even when all three parts are missing. Each part is set only
     * when its data is present; for example, tab data with banners and a map entrance but no
     * head-match data sets bannerInfo and sectionData and leaves headMatchInfo untouched.
     */
    private static Object toResult(BattlePlayTabData data, List<LbsMatch> matches) {
        MatchPageResult result = new MatchPageResult();
        result.header = new MatchPageResult.Header();
        if (data.mBannerData != null) {
            result.header.bannerInfo = new MatchBannerInfo();
            result.header.bannerInfo.banners.addAll(data.mBannerData.dataList);
        }
        // The list itself is checked as well. Each entry is wrapped as a HeadMatchItem in the same
        // order.
        if (data.mHeadMatchData != null && data.mHeadMatchData.dataList != null) {
            result.header.headMatchInfo = new HeadMatchInfo();
            for (int i = 0; i < data.mHeadMatchData.dataList.size(); i++) {
                result.header.headMatchInfo.matches.add(new HeadMatchInfo.HeadMatchItem(data.mHeadMatchData.dataList.get(i)));
            }
        }
        if (data.mMapEntranceData != null) {
            result.header.sectionData = new MatchSectionData();
            result.header.sectionData.title = data.mMapEntranceData.mTitle;
            result.header.sectionData.titleNum = data.mMapEntranceData.mTitleNum;
        }
        result.matches = matches;
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPageLoaded(PageLoader loader, Object data, int page) {
        // The page number decides the cast: page 1 carries toResult's MatchPageResult, and other
        // pages carry the bare list. Any other pairing throws ClassCastException.
        if (page == 1) {
            MatchPageResult result = (MatchPageResult) data;
            // onLbsResult receives the matches before the page hook does.
            onLbsResult(result.matches);
            onFirstPageLoaded(result, true);
        } else {
            onLbsResult((List<LbsMatch>) data);
            // Calls the abstract three-argument overload, not this method; refresh is false for
            // every later page.
            onPageLoaded((List<LbsMatch>) data, page, false);
        }
    }

    @Override
    protected void onPageError(PageLoader loader, int page, Throwable e) {
        onLoadError(e, page);
    }

    @Override
    protected void onLoadComplete(PageLoader loader, int page) {
        onLoadFinished();
    }
}
