package com.tencent.qgame.upload.compoment.domain.repository;

import com.tencent.qgame.component.utils.album.LocalMediaInfo;
import com.tencent.qgame.component.utils.album.QGameAlbumInfo;

import io.a.ab;

import java.util.List;

public interface IAlbumRepository {

    ab<List<LocalMediaInfo>> getPictureByAlbumId(String albumId);

    ab<List<QGameAlbumInfo>> getAlbumList();

}
