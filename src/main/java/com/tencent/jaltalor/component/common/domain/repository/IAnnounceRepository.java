package com.tencent.jaltalor.component.common.domain.repository;

import com.tencent.jaltalor.component.common.data.Entity.Announce;

import io.a.ab;

import java.util.ArrayList;

/**
 * Loads announcements from the server or the local database, and saves lists of them back.
 */
public interface IAnnounceRepository {

    ab<ArrayList<Announce>> getAnnouncesByServer(long uin);

    ab<ArrayList<Announce>> getUsefulAnnouncesFromDb(long sAddTime, int iNum, int dwPlat, String strVersion);

    ab<Announce> getAnnounceByIdFromDb(long sAddTime, long sMsgId);

    ab<ArrayList<Announce>> saveAnnounceToDb(ArrayList<Announce> mRecords);
}
