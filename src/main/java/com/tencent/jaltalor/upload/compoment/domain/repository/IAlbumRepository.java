package com.tencent.jaltalor.upload.compoment.domain.repository;

import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.component.utils.album.QGameAlbumInfo;

import io.a.ab;

import java.util.List;

public interface IAlbumRepository {

    ab<List<LocalMediaInfo>> getPictureByAlbumId(String albumId);

    ab<List<QGameAlbumInfo>> getAlbumList();

}
