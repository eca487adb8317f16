package com.tencent.jaltalor.upload.compoment.domain.repository;

import com.tencent.jaltalor.component.utils.album.AlbumPickUtil;
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.component.utils.album.QGameAlbumInfo;
import com.tencent.jaltalor.upload.compoment.UploadContext;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class AlbumRepositoryImpl implements IAlbumRepository {

    /**
     * Created when the class is loaded; getInstance always returns this same object.
     */
    private static final AlbumRepositoryImpl INSTANCE = new AlbumRepositoryImpl();

    public static final String FILE_SCHEME = "file://";

    public static synchronized AlbumRepositoryImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<List<LocalMediaInfo>> getPictureByAlbumId(String albumId) {
        return Observable.create(new ObservableOnSubscribe<List<LocalMediaInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalMediaInfo>> emitter) throws Exception {
                // Runs once per subscription, so subscribing twice queries the media store twice.
                List<LocalMediaInfo> result = AlbumPickUtil.queryAlbumImages(UploadContext.applicationContext, albumId, -1);
                // A null or empty list skips the loop but is still passed to onNext; RxJava 2
                // turns a null onNext into a NullPointerException delivered through onError.
                if (result != null && result.size() > 0) {
                    for (LocalMediaInfo item : result) {
                        item.selectStatus = 2;
                        item.pathUri = FILE_SCHEME + item.path;
                    }
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<List<QGameAlbumInfo>> getAlbumList() {
        return Observable.create(new ObservableOnSubscribe<List<QGameAlbumInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<QGameAlbumInfo>> emitter) throws Exception {
                List<QGameAlbumInfo> result = AlbumPickUtil.queryAllAlbumList(UploadContext.applicationContext);
                if (result != null && result.size() > 0) {
                    for (QGameAlbumInfo info : result) {
                        // Only the cover of each album is given a pathUri. A null mCoverInfo
                        // throws here, and Observable.create reports that throw as an error.
                        info.mCoverInfo.pathUri = FILE_SCHEME + info.mCoverInfo.path;
                    }
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

}
