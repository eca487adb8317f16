/*
 * Declares single-photo upload as a stream of UploadStatus, with or without a start status, and
 * feed publishing that emits the id of the new feed.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository;

import com.tencent.jaltalor.upload.compoment.model.pic.ClubFeeds;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;

import io.reactivex.Observable;

public interface IClubFeedsRepository {

    Observable<UploadStatus> uploadPhotoJustResult(String path);

    Observable<UploadStatus> uploadPhoto(String path);

    Observable<String> publishClubFeeds(ClubFeeds clubFeeds, String ticket, String rand_str);

}
