/*
 * Loads the team ranking and player ranking of a tournament together and packs both into one
 * LeagueRank. execute zips the two repository requests, so a result is built only after each has
 * emitted. An error from either request fails the whole result.
 */
package com.tencent.jaltalor.domain.interactor.league;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeaguePlayerRankList;
import com.tencent.jaltalor.data.model.league.LeagueTeamRankList;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 赛事数据榜单
 */
public class GetLeagueRank extends Usecase<GetLeagueRank.LeagueRank> {
	private ILeagueRepository mLeagueRepository;
	/**
	 * This is the use case's own copy of the caller's app ids, so later edits to the caller's list
	 * do not reach the requests. An empty list leaves it empty.
	 */
	private ArrayList<String> mAppids = new ArrayList<String>();
	private int mLeagueId;

	public GetLeagueRank(@NonNull ILeagueRepository repository, int tournamentId, @NonNull ArrayList<String> appids) {
		// appids must not be null, because size() is called on it before anything else.
		if (appids.size()>0) {
			mAppids.addAll(appids);
		}
		mLeagueId = tournamentId;
		mLeagueRepository = repository;
	}
	
	@Override
	public Observable<LeagueRank> execute() {
		// zip pairs the first emission of each source. v1 is the team ranking and v2 the player
		// ranking, matching the order of the two sources.
		return Observable.zip(
				mLeagueRepository.getTeamRanks(mLeagueId,mAppids),//战队排行榜
				mLeagueRepository.getPlayerRanks(mLeagueId,mAppids),//选手排行榜
				(v1, v2) -> {
					LeagueRank data = new LeagueRank();
					data.rankPlayerLists.addAll(v2);// 选手排行榜
					data.rankTeamLists.addAll(v1);// 战队排行榜
					return data;
				}).compose(applySchedulers());
	}
	
	public static class LeagueRank{

		public ArrayList<LeaguePlayerRankList> rankPlayerLists;//选手排行榜
		public ArrayList<LeagueTeamRankList> rankTeamLists;//战队排行榜
		/**
		 * Both lists start empty and non-null, so the zip function can call addAll on them
		 * directly and readers never see null.
		 */
		public LeagueRank(){
			rankPlayerLists = new ArrayList<LeaguePlayerRankList>();
			rankTeamLists = new ArrayList<LeagueTeamRankList>();
		}
	}

}
