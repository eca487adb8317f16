/*
 * Declares the announce data source. It has one fetch keyed by a user number, two database reads
 * and a save, and each hands its result back through an RxJava Observable.
 */
package com.tencent.jaltalor.component.common.domain.repository;

import com.tencent.jaltalor.component.common.data.Entity.Announce;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface IAnnounceRepository {

    Observable<ArrayList<Announce>> getAnnouncesByServer(long uin);

    Observable<ArrayList<Announce>> getUsefulAnnouncesFromDb(long sAddTime, int iNum, int dwPlat, String strVersion);

    Observable<Announce> getAnnounceByIdFromDb(long sAddTime, long sMsgId);

    Observable<ArrayList<Announce>> saveAnnounceToDb(ArrayList<Announce> mRecords);
}
