/*
 * Wraps the upload of a single picture path as a Usecase whose observable emits that upload's
 * status updates.
 */
package com.tencent.jaltalor.upload.compoment.domain.club;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.upload.compoment.domain.repository.ClubFeedsRepositoryImpl;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;

import io.reactivex.Observable;

public class UploadPhoto extends Usecase<UploadStatus> {
    private String path = "";

    public UploadPhoto(@NonNull String path) {
        // Rejects a null or empty path at construction, so execute has a path to upload.
        Preconditions.checkArgument(!TextUtils.isEmpty(path));

        this.path = path;
    }

    @Override
    public Observable<UploadStatus> execute() {
        // Unlike the per-picture uploads in ClubFeedsUploadTask, this applies the base class
        // schedulers directly to the repository upload.
        return ClubFeedsRepositoryImpl.getInstance().uploadPhoto(path).compose(applySchedulers());
    }
}
