/*
 * A custom RelativeLayout for an entrance tile: an image, an optional title, a tip text, a general
 * badge handled by RedDotManager and an event badge driven by a version number in the
 * PlayingEntrance event details. Every constructor goes through initLayout, which reads the XML
 * attributes and then inflates the binding that all setters write through. updateEventRedDot
 * decides whether the event badge needs work, runs UpdatePlayEntranceRD, registers this view as a
 * listener under a unique key and shows or hides the badge from the result code. clickRedDot
 * clears the event badge through a read-then-write chain. The owner must call onDestroy to drop
 * the listener registration.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.entity.PlayingEntraceEventRD;
import com.tencent.jaltalor.data.model.video.PlayingEntrance;
import com.tencent.jaltalor.data.repository.PlayingEntranceRDRepositoryImpl;
import com.tencent.jaltalor.databinding.PlayingEntranceViewBinding;
import com.tencent.jaltalor.domain.interactor.video.ReadPlayEntranceRD;
import com.tencent.jaltalor.domain.interactor.video.UpdatePlayEntranceRD;
import com.tencent.jaltalor.domain.interactor.video.WritePlayEntranceRD;
import com.tencent.jaltalor.helper.util.EqualWeakRef;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.PlayingEntranceViewModel;
import com.tencent.jaltalor.reddot.RedDotManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public class PlayingEntranceLayout extends RelativeLayout implements UpdatePlayEntranceRD.IEventRedDot {

    public static final String TAG = "PlayingEntranceLayout";

    // 标题
    private boolean mIsTitleShow = true;
    private String mDefaultTitle = "";
    private int mImgResId;
    private PlayingEntranceViewBinding mViewBinding = null;
    private PlayingEntranceViewModel mPlayingEntranceViewModel;
    // 颜色
    private int[] mSpecialGradientColor = new int[]{getResources().getColor(R.color.playing_entrance_special_title_gradient_end), getResources().getColor(R.color.playing_entrance_special_title_gradient_end)};
    private int[] mNormalGradientColor = new int[]{getResources().getColor(R.color.playing_entrance_normal_title), getResources().getColor(R.color.playing_entrance_normal_title)};

    // 活动小红点
    private boolean isEventRedDot = false;

    /**
     * Key under which this view is currently registered as an event listener. Empty means no
     * registration. It is rolled back when an update reports result 0.
     */
    private String mRDUniKey = "";

    /**
     * Version most recently sent to UpdatePlayEntranceRD; -1 means none has been handled yet.
     */
    private int mLastHandleVer = -1;

    /**
     * With null attrs, initAttr yields the defaults: title hidden, a null title and image id 0.
     */
    public PlayingEntranceLayout(Context context) {
        super(context, null);
        initLayout(context, null);
    }

    public PlayingEntranceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public PlayingEntranceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PlayingEntranceLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context, attrs);
    }

    public PlayingEntranceViewModel getPlayingEntranceViewModel() {
        return this.mPlayingEntranceViewModel;
    }

    public void setPlayingEntranceViewModel(PlayingEntranceViewModel playingEntranceViewModel) {
        this.mPlayingEntranceViewModel = playingEntranceViewModel;
    }

    private void initAttr(Context context, @Nullable AttributeSet attrs) {
        // Indices 0, 1 and 2 follow the styleable attribute order. The false default for index 1
        // overrides the field's initial true whenever the attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PlayingEntranceLayout);
        mIsTitleShow = array.getBoolean(1, false);
        mDefaultTitle = array.getString(2);
        mImgResId = array.getResourceId(0, 0);
        array.recycle();
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    private void initLayout(Context context, @Nullable AttributeSet attrs) {
        // 获取自定义属性
        initAttr(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this layout.
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.playing_entrance_view, this, true);
        // Relies on the title's background in the layout being a GradientDrawable; any other type
        // throws ClassCastException here.
        GradientDrawable gradientDrawable = (GradientDrawable) mViewBinding.entranceTitle.getBackground();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setColors(mSpecialGradientColor);
        mViewBinding.entranceTitle.setBackground(gradientDrawable);
        // These setters run only after the binding exists, because each one returns early while
        // mViewBinding is null.
        setTitle(mDefaultTitle);
        setTitleVisible(mIsTitleShow);
        setImage(mImgResId);
    }

    /**
     * Replaces the gradient set in initLayout with a drawable resource and white text.
     */
    public void setShowSceneStyle() {
        mViewBinding.entranceTitle.setTextColor(Color.WHITE);
        mViewBinding.entranceTitle.setBackgroundResource(R.drawable.show_playing_entrance_title_bg);
    }

    public PlayingEntranceViewBinding getPlayingEntranceViewBinding() {
        return mViewBinding;
    }

    public void setTitleVisible(boolean isShow) {
        if (mViewBinding != null) {
            mIsTitleShow = isShow;
            mViewBinding.entranceTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitle(@Nullable String title) {
        if (mViewBinding != null) {
            mViewBinding.entranceTitle.setText(title);
        }
    }

    public void setImage(@DrawableRes int resId) {
        if (mViewBinding != null) {
            mImgResId = resId;
            mViewBinding.entranceImg.setImageResource(mImgResId);
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (mViewBinding != null) {
            mViewBinding.entranceImg.setImageBitmap(bitmap);
        }
    }

    public void setRedDotPathId(String path) {
        GLog.i(TAG, "setRedDotPathId: --> " + path);
        if(mViewBinding != null){
            mViewBinding.redDot.setPathId(path);
        }
    }

    /**
     * When the event badge is showing, it is hidden locally first, and its stored state is cleared
     * only if the view model supplies a subscription, a nonzero anchor and an entrance. Otherwise
     * the click goes to the general badge.
     */
    public void clickRedDot() {
        if (mViewBinding != null) {
            if (isEventRedDot) {
                hideEventRedDot();
                if (mPlayingEntranceViewModel != null
                        && mPlayingEntranceViewModel.getSubscription() != null
                        && mPlayingEntranceViewModel.getAnchorId() != 0L
                        && mPlayingEntranceViewModel.getPlayingEntrance() != null) {
                    removeCurrentRedDot(mPlayingEntranceViewModel.getSubscription(), mPlayingEntranceViewModel.getPlayingEntrance(), mPlayingEntranceViewModel.getAnchorId());
                }
            } else {
                RedDotManager.getInstance().clickRedDot(mViewBinding.redDot);
            }

        }
    }

    /**
     * The general badge is forbidden while a tip is visible, so the two never appear together.
     */
    public void showTip(String tip) {
        GLog.i(TAG, "showTip");
        if(mViewBinding != null){
            mViewBinding.tip.setText(tip);
            mViewBinding.tip.setVisibility(View.VISIBLE);
            // 红点屏蔽
            mViewBinding.redDot.forbiddenRedDot(true);

        }
    }

    /**
     * Once the tip is gone, the general badge is still kept forbidden if the event badge is
     * showing.
     */
    public void hiddenTip() {
        GLog.i(TAG, "hiddenTip");
        if(mViewBinding != null){
            mViewBinding.tip.setVisibility(GONE);
            // 取消屏蔽
            mViewBinding.redDot.forbiddenRedDot(isEventRedDot);
        }
    }

    public void updateEventRedDot(CompositeDisposable subscription, PlayingEntrance playingEntrance, long anchorId) {
        doUpdateEventRedDot(subscription, playingEntrance, anchorId);
    }

    /**
     * Reads the stored record for this anchor and key. If it is an event record, the method writes
     * it back with 0 and the same version. The work runs on the heavy-task scheduler and only logs
     * its outcome on the main thread. The disposable joins the caller's subscription, so disposing
     * that subscription cancels it.
     */
    private void removeCurrentRedDot(@NotNull CompositeDisposable subscription, @NotNull PlayingEntrance playingEntrance, long anchorId) {
        subscription.add(new ReadPlayEntranceRD(anchorId, playingEntrance.key)
                .executeWithOutCompose()
                .flatMap(commonRD -> {
                    if (commonRD instanceof PlayingEntraceEventRD) {
                        PlayingEntraceEventRD playingEntraceEventRD = (PlayingEntraceEventRD) commonRD;
                        int ver = playingEntraceEventRD.ver;
                        return new WritePlayEntranceRD(anchorId, playingEntrance.key, 0, ver).executeWithOutCompose();
                    } else {
                        // There is nothing to clear, so this branch emits true and the chain still
                        // finishes with a success value.
                        return Observable.just(1).map(integer -> true);
                    }
                })
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    GLog.i(TAG, "remove current red dot isSuccess:" + isSuccess);
                }, e -> {
                    GLog.e(TAG, "remove current red dot error:" + e.getMessage());
                }));
    }

    private void doUpdateEventRedDot(@NotNull CompositeDisposable subscription, @NotNull PlayingEntrance playingEntrance, long anchorId) {
        // reqVer stays -1 unless the event id matches and the version param parses. A missing
        // param makes parseInt(null) throw NumberFormatException, which is caught here.
        int reqVer = -1;
        if (playingEntrance.eventDetail != null
                && TextUtils.equals(playingEntrance.eventDetail.eventId, "JaltaLorGameInteract.SInteractRedDot")
                && playingEntrance.eventDetail.params != null) {
            String verValue = playingEntrance.eventDetail.params.get("red_hot_version");
            try {
                reqVer = Integer.parseInt(verValue);
            } catch (NumberFormatException e) {
                GLog.e(TAG, "parse ");
            }
        }
        // No requested version and nothing handled before, so there is nothing to update.
        if (reqVer == -1 && mLastHandleVer == -1) {
            return;
        }
        // Type 1 means the requested version is newer (last -1, req 3, or last 3, req 5). Type 0
        // means a handled version has disappeared while the badge shows (last 3, req -1). An equal
        // version (3, 3) or an older one (5, 3) keeps -1 and returns, so repeated calls send no
        // request.
        int updateType = -1;
        if (mLastHandleVer < reqVer) {
            updateType = 1;
        } else if (mLastHandleVer != -1 && reqVer == -1 && isEventRedDot) {
            updateType = 0;
        }
        if (updateType == -1) {
            return;
        }

        String key = playingEntrance.key;
        // Without a nonempty key and a positive anchor, no state changes and no request is made.
        if (!TextUtils.isEmpty(key) && anchorId > 0L) {
            String tempRDUniKey = mRDUniKey;
            mRDUniKey = PlayingEntranceRDRepositoryImpl.Companion.getInstance().getUniKey(anchorId, key);
            // The version is recorded before the result arrives, so a later call with the same
            // version is skipped even if this request fails.
            mLastHandleVer = reqVer;
            PlayingEntranceLayout weakThis = this;
            subscription.add((new UpdatePlayEntranceRD(key, reqVer, anchorId, updateType)).execute().subscribe(isSuccess -> {
                // Listener bookkeeping runs only when the key changed. A nonzero result moves the
                // old key's registration to the new key and registers this view wrapped in
                // EqualWeakRef. A zero result restores the old key so onDestroy removes the right
                // entry.
                if (!TextUtils.equals(weakThis.mRDUniKey, tempRDUniKey)) {
                    // key 和这里的交替，需要更新listener
                    if (isSuccess != 0) {
                        if (!TextUtils.isEmpty(tempRDUniKey)) {
                            UpdatePlayEntranceRD.Companion.updateEventRedDotListener(tempRDUniKey, weakThis.mRDUniKey);
                        }
                        if (!TextUtils.isEmpty(weakThis.mRDUniKey)) {
                            UpdatePlayEntranceRD.Companion.addEventRedDotListener(weakThis.mRDUniKey, new EqualWeakRef<>(weakThis));
                        }
                    } else {
                        weakThis.mRDUniKey = tempRDUniKey;
                    }
                }
                // Result codes: 1 hides the event badge, 2 shows it, and any other value leaves it
                // unchanged.
                if (isSuccess == 1) {
                    weakThis.hideEventRedDot();
                } else if (isSuccess == 2) {
                    weakThis.showEventRedDot();
                } else {
                    GLog.i(TAG, "update nothing");
                }
            }, e -> {
                GLog.e(TAG, "update event red dot error:" + e.toString());
            }));
        }
    }

    public void onDestroy() {
        // Only the registration under the current key is removed; an empty key means none was
        // made.
        if (!TextUtils.isEmpty(mRDUniKey)) {
            UpdatePlayEntranceRD.Companion.removeListener(mRDUniKey);
        }
    }

    /**
     * Also the IEventRedDot callback. The flag is set even when there is no binding, so a later
     * hiddenTip still keeps the general badge forbidden.
     */
    @Override
    public void showEventRedDot() {
        isEventRedDot = true;
        if (mViewBinding != null) {
            mViewBinding.eventRedDot.setVisibility(View.VISIBLE);
            mViewBinding.redDot.forbiddenRedDot(true);
        }
    }

    @Override
    public void hideEventRedDot() {
        // No-op when the badge is already hidden. If a tip is visible, the general badge stays
        // forbidden after hiding.
        if (isEventRedDot) {
            isEventRedDot = false;
            if (mViewBinding != null) {
                mViewBinding.eventRedDot.setVisibility(View.GONE);
                mViewBinding.redDot.forbiddenRedDot(mViewBinding.tip.getVisibility() == VISIBLE);
            }
        }
    }

    public boolean isShowTip() {
        // There is no null check; the binding is set during construction.
        return mViewBinding.tip.getVisibility() == VISIBLE;
    }
}
