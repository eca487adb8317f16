package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.personal.ClubMessages;

import io.a.ab;

import java.util.List;

public interface IClubMessageRepository {

    ab<ClubMessages> getClubMessageList(long anchorId);

    /**
     * Deletion takes a list of ids, so several messages go in one call.
     */
    ab<String> delClubMessageList(List<Long> ids);
}
