/*
 * Tracks whether the signed-in user follows one anchor, and reports changes through a
 * UserCardListener. queryFollowStatus reads the follow flag from the anchor's user card on the
 * main thread and then calls onRefresh. toggleFollow picks follow or unfollow from the cached flag
 * and updates it only when the server reports success. Errors are logged only. All subscriptions
 * share one CompositeDisposable, which release empties.
 */
package com.tencent.jaltalor.core.accompany.skill;

import android.app.Activity;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.anchorcard.FollowAnchor;
import com.tencent.jaltalor.domain.interactor.anchorcard.UnFollowAnchor;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Whether the signed-in user follows the anchor of an anchor-skill page: queries it, toggles it,
 * and tells the listener (onRefresh after a query, onFollowChanged after a toggle).
 */
public class AccompanyAnchorSkillHelper {
    private static final String TAG = "AccompanyAnchorSkillHelper";

    private final long anchorId;
    private final UserCardDialog.UserCardListener listener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cached follow state; it stays false until a query or a successful toggle sets it.
     */
    private boolean followed;

    /**
     * The activity is not kept; only the anchor id and the listener are stored.
     */
    public AccompanyAnchorSkillHelper(long anchorId, Activity activity, UserCardDialog.UserCardListener listener) {
        this.anchorId = anchorId;
        this.listener = listener;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void queryFollowStatus() {
        // The second argument is passed as 0. The answer is observed on the main thread, so the
        // followed flag and onRefresh are updated there.
        disposables.add(AnchorCardRepositoryImpl.getInstance().getUserCardData(anchorId, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(card -> {
                    followed = card.isFollow;
                    listener.onRefresh();
                }, error -> Logger.e(TAG, "query follow status failed: " + error)));
    }

    /**
     * The direction depends on the cached flag, so calling this before queryFollowStatus finishes
     * always tries to follow. Neither branch switches to the main thread, so the listener runs on
     * whatever thread execute() emits on.
     */
    public void toggleFollow() {
        if (followed) {
            disposables.add(new UnFollowAnchor(AnchorCardRepositoryImpl.getInstance(), anchorId).execute()
                    .subscribe(done -> {
                        // The flag changes and onFollowChanged fires only when the unfollow
                        // reports true; a false answer leaves both untouched.
                        if (done) {
                            followed = false;
                            listener.onFollowChanged(false);
                        }
                    }, error -> Logger.e(TAG, "unfollow failed: " + error)));
        } else {
            disposables.add(new FollowAnchor(AnchorCardRepositoryImpl.getInstance(), anchorId, null, null, 0).execute()
                    .subscribe(result -> {
                        // A result of 0 counts as success; any other result leaves the flag and
                        // listener untouched.
                        if (result.getResult() == 0) {
                            followed = true;
                            listener.onFollowChanged(true);
                        }
                    }, error -> Logger.e(TAG, "follow failed: " + error)));
        }
    }

    /**
     * Drops any query or toggle still pending, so its listener callbacks no longer run.
     */
    public void release() {
        disposables.clear();
    }
}
