/*
 * Fetches an anchor's club messages and deletes messages by a List of long ids, emitting a String
 * reply.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.personal.ClubMessages;

import io.reactivex.Observable;

import java.util.List;

public interface IClubMessageRepository {

    Observable<ClubMessages> getClubMessageList(long anchorId);

    Observable<String> delClubMessageList(List<Long> ids);
}
