/*
 * Screen for picking media to upload. On creation it registers itself in UploadContext's
 * running-activity list, or it jumps straight to the progress screen if an upload is already under
 * way. Otherwise it reads the community id, an initial media list and an open-type flag from the
 * intent extras and hands them to MediaSelectActivityViewModel. The view model then drives the
 * layout through data binding, handles the back key and is cleared in onDestroy, which also
 * removes the activity from the running list.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.presentation.widget.activity.BaseActivity;
import com.tencent.jaltalor.presentation.widget.utils.BaseImmersiveUtils;
import com.tencent.jaltalor.presentation.widget.utils.BaseSystemBarCompact;
import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.UploadContext;
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface;
import com.tencent.jaltalor.upload.compoment.databinding.ActivityVideoSelectBinding;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.MediaSelectActivityViewModel;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("ActivityRouterAnnotationDetector")
public class MediaSelectActivity extends BaseActivity {
    private static final String TAG = "MediaSelectActivity";

    public static final String INTENT_INIT_MEDIA_LIST = "init_media_list";
    public static final String INTENT_OPEN_TYPE = "open_type"; // 表明外部的打开方式
    /**
     * Holds the same "open_type" string as INTENT_OPEN_TYPE, so both constants name the same
     * extra.
     */
    public static final String INTENT_OPEN_TYPE_RESULT = "open_type";
    public static final String INTENT_RESULT_MEDIA_LIST = "result_media_list";

    /**
     * Stays null when onCreate redirects to the progress screen, which is why onKeyDown and
     * onDestroy check it.
     */
    public MediaSelectActivityViewModel mViewModel;
    @Nullable
    private Long mCommunityId;
    private BaseSystemBarCompact mSystemBarComp;
    private ArrayList<MediaDataInterface> activityInitMediaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the early return, so onDestroy's removal always has a
        // matching add.
        UploadContext.INSTANCE.getRunningActivity().add(this);

        // Any positive progress means an upload is running; this screen then finishes at once and
        // shows BaseVodProgressActivity instead.
        if (UploadContext.INSTANCE.getUploadProgress() > 0) {
            BaseVodProgressActivityKt.start(this);
            finish();
            return;
        }

        // 启动沉浸式
        setImmersiveStatus();
        if(mSystemBarComp != null) {
            mSystemBarComp.init();
        }

        ActivityVideoSelectBinding binding = DataBindingUtil.<ActivityVideoSelectBinding>inflate(LayoutInflater.from(this), R.layout.activity_video_select, null, false);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(null);
        boolean openType = false;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("community_id")) {
                // If the key is present, the stored value is used and 0 is returned only as a
                // fallback for a missing value.
                mCommunityId = extras.getLong("community_id", 0);
            }

            if (extras.containsKey(INTENT_INIT_MEDIA_LIST) && !Checker.isEmpty(extras.getParcelableArrayList(INTENT_INIT_MEDIA_LIST))) {
                ArrayList<Parcelable> temp = extras.getParcelableArrayList(INTENT_INIT_MEDIA_LIST);
                for (Parcelable data : temp) {
                    // Entries that do not implement MediaDataInterface are silently dropped.
                    if (data instanceof MediaDataInterface) {
                        activityInitMediaList.add(((MediaDataInterface) data));
                    }
                }
            }


            // Missing or false both leave openType false.
            if (extras.containsKey(INTENT_OPEN_TYPE) && extras.getBoolean(INTENT_OPEN_TYPE, false)) {
                openType = true;
            }
        }

        // The list is passed even when empty, so the view model always gets a non-null list.
        mViewModel = new MediaSelectActivityViewModel(this, binding, activityInitMediaList, openType);
        binding.setViewModel(mViewModel);
    }

    public boolean isCommunity() {
        // A missing id and an id of 0 both count as not a community.
        return mCommunityId != null && mCommunityId != 0;
    }

    public void reportCommunity(String action, int type) {
        HashMap<String, String> map = new HashMap<>();
        // When mCommunityId is null, String.valueOf gives the text "null".
        map.put("ext2", String.valueOf(mCommunityId));
        map.put("ext6", String.valueOf(UploadContext.delegate.getUid()));
        map.put("oper_type", String.valueOf(type));
        UploadContext.delegate.report(action, map);
    }

    /**
     * 沉浸式模式适配
     */
    private void setImmersiveStatus() {
        // Only a return value of exactly 1 turns on the translucent status bar.
        if (BaseImmersiveUtils.INSTANCE.isSupporImmersive() == 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int color = getResources().getColor(R.color.status_bar_bg_color);
            // The compact helper is created once and kept for later calls.
            if (mSystemBarComp == null) {
                mSystemBarComp = new BaseSystemBarCompact(this, true, color);
            }
        }
    }

    /**
     * Forwards every extra of the calling activity, such as community_id, and uses request code 2
     * for the result.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MediaSelectActivity.class);
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Does not copy the caller's extras, so no community_id reaches the new screen; the list must
     * hold Parcelable items.
     */
    public static void start(Activity activity, java.util.ArrayList<MediaDataInterface> initMediaList, boolean fromOther) {
        Intent intent = new Intent(activity, MediaSelectActivity.class);
        intent.putExtra(INTENT_OPEN_TYPE, fromOther);
        intent.putParcelableArrayListExtra(INTENT_INIT_MEDIA_LIST, initMediaList);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and left to the view model whenever one exists; otherwise
        // normal back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && mViewModel != null) {
            mViewModel.onTryBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UploadContext.INSTANCE.getRunningActivity().remove(this);
        if (mViewModel != null) {
            // Done after the removal so the view model is released even when the activity never
            // fully set up.
            mViewModel.clear();
        }
    }


}
