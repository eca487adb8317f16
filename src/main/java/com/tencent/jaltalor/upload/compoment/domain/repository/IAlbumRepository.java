/*
 * Declares album reads as Observables: one lists every album, the other lists the media inside one
 * album given its id.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository;

import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.component.utils.album.QGameAlbumInfo;

import io.reactivex.Observable;

import java.util.List;

public interface IAlbumRepository {

    Observable<List<LocalMediaInfo>> getPictureByAlbumId(String albumId);

    Observable<List<QGameAlbumInfo>> getAlbumList();

}
