/*
 * Runs one single-photo upload from ClubFeedsRepositoryImpl per input, each subscribed on the
 * heavy-task scheduler, and zips the results into one value. Each per-file stream turns an error
 * into a status -1 result, so one failed file does not fail the batch. zip waits until every
 * stream has produced its value. uploadPhotos reports each item through its callback and emits the
 * number of status-0 results. uploadComponentPhotos emits path and url pairs for the uploads that
 * returned an item.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.upload.compoment.data.LocalPicture;
import com.tencent.jaltalor.upload.compoment.data.PicUploadItem;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.Pair;

public class PicUploadRepositoryImpl implements IPicUploadRepository {
    private static final String TAG = "PicUploadRepositoryImpl";

    @Override
    public Observable<Integer> uploadPhotos(ArrayList<PicUploadItem> picUploadItemList) {
        // One stream per input, in input order; zip later reads their results in this same order.
        final ArrayList<Observable<UploadStatus>> uploadSingleList = new ArrayList<>();
        for (PicUploadItem item : picUploadItemList) {
            // takeLast(1) keeps only the last status of each upload, dropping the status-1 start
            // event, so each stream feeds exactly one value into zip. A stream that never
            // terminates never emits, and zip then waits indefinitely.
            uploadSingleList.add(ClubFeedsRepositoryImpl.getInstance().uploadPhoto(item.mediaInfo.path)
                    .doOnNext((Consumer<UploadStatus>) it -> {
                        // Only status-0 events reach onSuccess; the status-1 start event passes
                        // through here without calling it.
                        if (it.status == 0 && item.uploadCallback != null) {
                            item.uploadCallback.onSuccess(item.mediaInfo, it);
                        }
                    })
                    .onErrorReturn(throwable -> {
                        // The failure handler logs, calls onFailed and returns a failed status instead of
                        // passing the throwable on.
                        GLog.e(TAG, "Error happened when upload file" + item.mediaInfo.path, throwable);
                        if (item.uploadCallback != null) {
                            item.uploadCallback.onFailed(item.mediaInfo);
                        }
                        // After returning this status, the stream completes normally.
                        return new UploadStatus(-1, "fail");
                    })
                    .takeLast(1)
                    .subscribeOn(RxSchedulers.heavyTask())
            );
        }

        // With every stream emitting exactly one value, zip emits one Integer; for example, three
        // files ending in statuses 0, -1 and 0 give 2. An empty input list makes zip complete
        // without emitting anything.
        return Observable.zip(uploadSingleList, new Function<Object[], Integer>() {
            @Override
            public Integer apply(Object[] objects) throws Exception {
                return countNonNull(objects);
            }

            // Counts the entries that are successful statuses. A null array counts as 0.
            public Integer countNonNull(Object[] allObjects) throws Exception {
                if (allObjects == null) return 0;
                int count = 0;
                for (Object object : allObjects) {
                    if (object instanceof UploadStatus && ((UploadStatus) object).status == 0) {
                        count++;
                    }
                }
                return count;
            }
        });
    }

    @Override
    public Observable<ArrayList<Pair<String, String>>> uploadComponentPhotos(ArrayList<LocalPicture> picList) {
        final ArrayList<Observable<UploadStatus>> uploadSingleList = new ArrayList<>();
        for(LocalPicture pic : picList) {
            // The picture's getDstUrl is uploaded as the local file path; uploadPhotoJustResult
            // emits only its final status, so no takeLast is needed here.
            uploadSingleList.add(ClubFeedsRepositoryImpl.getInstance().uploadPhotoJustResult(pic.getDstUrl())
                    .doOnNext((Consumer<UploadStatus>) it -> {
                        if (it.status == 0) {
                            GLog.i(TAG, "upload success : " + pic.getDstUrl());
                        }
                    })
                    .onErrorReturn(throwable -> {
                        GLog.e(TAG, "Error happened when upload file" + pic.getDstUrl(), throwable);
                        return new UploadStatus(-1, "fail"); // no item: left out below
                    })
                    .subscribeOn(RxSchedulers.heavyTask())
            );
        }

        // Pairs keep the input order of successful uploads; for example, if three pictures are
        // sent and the second fails, two pairs are emitted.
        return Observable.zip(uploadSingleList, objects -> {
            ArrayList<Pair<String, String>> result = new ArrayList<>();
            if (objects == null) {
                return result;
            }
            for(Object it : objects) {
                // Only entries with an item are kept (set only when the response was a PhotoResponse);
                // each gives a pair of path and url.
                if (it instanceof UploadStatus && ((UploadStatus) it).item != null) {
                    UploadStatus item = (UploadStatus)it;
                    result.add(new Pair<>(item.item.path, item.item.getUrl()));
                }
            }
            return result;
        });
    }

}
