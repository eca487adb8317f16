/*
 * Loads a tournament's schedule for a set of app ids from an ILeagueRepository handed in by the
 * caller, and applies applySchedulers to the result.
 */
package com.tencent.jaltalor.domain.interactor.league;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueSchedule;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetLeagueSchedule extends Usecase<LeagueSchedule>{
	
	private ILeagueRepository mLeagueRepository;
	private int mQgcId;
	/**
	 * This is a private copy of the caller's app ids, filled in the constructor. The caller's list
	 * must not be null, because size() is called on it.
	 */
	private ArrayList<String> mAppids = new ArrayList<String>();
	
	public GetLeagueSchedule(@NonNull ILeagueRepository repository,int tournamentId,@NonNull ArrayList<String> appids){
		if (appids.size()>0) {
			mAppids.addAll(appids);
		}
		mQgcId = tournamentId;
		mLeagueRepository = repository;
	}

	@Override
	public Observable<LeagueSchedule> execute() {
		return mLeagueRepository.getSchedule(mQgcId,mAppids).compose(applySchedulers());
	}



}
