/*
 * Fetches the detail of one tournament. execute asks the ILeagueRepository handed to the
 * constructor for the stored id and applies applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.league;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;

import io.reactivex.Observable;

public class GetLeagueDetail extends Usecase<LeagueDetail>{

	private ILeagueRepository mQgcRepository;
	private int mTournamentId;
	public GetLeagueDetail(@NonNull ILeagueRepository repository,int id){
		mQgcRepository = repository;
		mTournamentId = id;
	}

	@Override
	public Observable<LeagueDetail> execute() {
		// Each call builds a new repository request, always for the id fixed at construction.
		return mQgcRepository.getLeagueDetail(mTournamentId).compose(applySchedulers());
	}

}
