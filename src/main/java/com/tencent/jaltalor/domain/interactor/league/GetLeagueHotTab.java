/*
 * Loads the hot tab of a competition from an ILeagueRepository handed in by the caller. execute
 * forwards the stored competition id, app id and count and applies applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueHotTab;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;

import io.reactivex.Observable;

public class GetLeagueHotTab extends Usecase<LeagueHotTab> {
	private ILeagueRepository mQgcRepository;
	private String mAppId;
	private int mCount;
	private int mCompeteId;
	
	/**
	 * @param repository 获取赛事熱度的repository
	 * @param appId 赛事appId
	 * @param count 拉取数量
	 * @param competeId 赛事id
	 */
	public GetLeagueHotTab(ILeagueRepository repository, String appId, int count,
			int competeId) {
		mQgcRepository = repository;
		mAppId = appId;
		mCount = count;
		mCompeteId = competeId;
	}
	
	@Override
	public Observable<LeagueHotTab> execute() {
		// The repository takes the competition id first, while the constructor takes it last. Keep
		// both orders in mind when changing either signature.
		return mQgcRepository.getHotTab(mCompeteId, mAppId, mCount).compose(applySchedulers());
	}

}
