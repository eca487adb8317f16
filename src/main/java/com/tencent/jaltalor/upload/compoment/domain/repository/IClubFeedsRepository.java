package com.tencent.jaltalor.upload.compoment.domain.repository;

import com.tencent.jaltalor.upload.compoment.model.pic.ClubFeeds;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;

import io.a.ab;

/**
 * uploadPhoto also yields a status-1 start item, while uploadPhotoJustResult yields only the final
 * status.
 */
public interface IClubFeedsRepository {

    ab<UploadStatus> uploadPhotoJustResult(String path);

    ab<UploadStatus> uploadPhoto(String path);

    ab<String> publishClubFeeds(ClubFeeds clubFeeds, String ticket, String rand_str);

}
