/*
 * Loads one slice of hot information for a competition. The constructor stores the repository,
 * competition id, app id, start position and count. execute forwards these to getHotInfo in the
 * same order and applies applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueHotTab;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;

import io.reactivex.Observable;

public class GetLeagueHotInfo extends Usecase<LeagueHotTab> {
	private ILeagueRepository mQgcRepository;
	private int mCompeteId;
	private String mAppId;
	private int mStart;
	private int mCount;
	
	/**
	 * @param repository 获取赛事数据的repository
	 * @param competeId  赛事Id
	 * @param appId appId
	 * @param start 起始位置
	 * @param count 拉取个数
	 */

	public GetLeagueHotInfo(ILeagueRepository repository,int competeId,String appId,int start,int count){
		mQgcRepository = repository;
		mCompeteId = competeId;
		mAppId = appId;
		mStart = start;
		mCount = count;
	}
	
	@Override
	public Observable<LeagueHotTab> execute() {
		// Start and count are forwarded unchecked, so range handling is left to the repository.
		return mQgcRepository.getHotInfo(mCompeteId, mAppId,mStart, mCount).compose(applySchedulers());
	}
	
}
