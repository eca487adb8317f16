/*
 * Binds a fans group to an anchor card. The constructor takes the new group id and name, the old
 * group id and an index, and execute forwards all four unchanged to the repository's bindGroup,
 * emitting its Boolean result through applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.anchorcard;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository;

import io.reactivex.Observable;

public class BindAnchorFansGroup extends Usecase<Boolean> {

    private static final String TAG = "BindAnchorFansGroup";

    private IAnchorCardRepository mAnchorCardRepository;

    /**
     * These initial values are always overwritten by the only constructor, so they never reach
     * bindGroup.
     */
    private long mGroupId = 0L;
    private String mGroupName = "";
    private long mOldGroupID = 0L;
    private int mIndex = 0;
    
    public BindAnchorFansGroup(@NonNull IAnchorCardRepository repository,
    		long groupId, @NonNull String groupName, long oldGroupId, int index) {
        // Only the repository is checked. @NonNull on groupName is an annotation and does not stop
        // a null name at runtime.
        Preconditions.checkNotNull(repository);

        this.mAnchorCardRepository = repository;
        this.mGroupId = groupId;
        this.mGroupName = groupName;
        this.mOldGroupID = oldGroupId;
        this.mIndex = index;
    }

    @Override
    public Observable<Boolean> execute() {
        return mAnchorCardRepository.bindGroup(mGroupId, mGroupName, mOldGroupID, mIndex).compose(applySchedulers());
    }
}
