/*
 * Lets the user pick several pictures from one local album, shown in a four-column grid, and
 * either hands them to the state editor or returns them to the caller. The launch intent sets the
 * album id, title, selection cap, pictures to preselect and work mode. Each album query rebuilds
 * the picked list from the items' selectStatus flags. Taps on a picture open the preview page, and
 * switching album goes through the album list page, whose choice comes back on the RxBus. The
 * confirm button, the preview's confirm flag and cancelling the album list decide how the page
 * ends.
 */
package com.tencent.jaltalor.presentation.activity.picturepick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.component.utils.album.QGameAlbumInfo;
import com.tencent.jaltalor.databinding.ActivityMultipicPickBinding;
import com.tencent.jaltalor.helper.rxevent.MultiPicPickEvent;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.picturepick.MultiPicPickModel;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.presentation.widget.picturepick.MultiPicPickAdapter;
import com.tencent.jaltalor.upload.compoment.domain.repository.GetAlbumPhotos;
import com.tencent.jaltalor.upload.compoment.model.MultiPicPickConstant;
import com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 图片多选页面
 * 工作模式为 2 时，点击完成跳转到状态编辑页面；其他模式把选中的图片作为结果返回。
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class MultiPicPickActivity extends IphoneTitleBarActivity implements View.OnClickListener, MultiPicPickAdapter.MultiPicPickListener {
    private static final String TAG = "MultiPicPickActivity";
    private ActivityMultipicPickBinding mViewBinding;
    /**
     * Pictures currently picked from the shown album, kept in tap order; it is sent as the
     * INTENT_PIC_LIST result and feeds the confirm count.
     */
    private ArrayList<LocalMediaInfo> mPicPickList = new ArrayList<>();
    /**
     * Items of the album now shown; selection lives on each item as selectStatus, 1 for picked and
     * 2 for unpicked.
     */
    private List<LocalMediaInfo> mAlbumPicList = new ArrayList<>();
    private RecyclerView mPictureRecylerView;
    private MultiPicPickAdapter mPickPackAdapter;
    private static final int REQUEST_CODE_FOR_PIC_PREVIEW = 1001;
    private static final int REQUEST_CODE_FOR_ALBUM_SEL = 1002;

    public static final String INTENT_ALBUM_ID = "INTENT_ALBUM_ID";
    public static final String INTENT_ALBUM_NAME = "INTENT_ALBUM_NAME";
    public static final String INTENT_ALBUM_MAX_SELECT_NUM = "INTENT_ALBUM_MAX_SELECT_NUM";
    public static final String INTENT_PIC_LIST = "INTENT_PIC_LIST";
    public static final String INTENT_INIT_SELECT_PIC_LIST = "INTENT_INIT_SELECT_PIC_LIST";

    private String mAlbumId;
    /**
     * Cap from the caller, used only in the limit tip text; mLastMaxPhotoNum is the same value
     * clamped at zero and is what the checks and the preview page use.
     */
    private int mMaxPhotoNum = 9;
    private int mLastMaxPhotoNum = mMaxPhotoNum;
    /**
     * Pictures the caller wants preselected, matched by pathUri on every album query; never null
     * after initParam.
     */
    private ArrayList<LocalMediaInfo> mInitPicPickList;
    @MultiPicPickConstant.WorkMode
    private int mWorkMode = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_multipic_pick, null, false);
        mViewBinding.setPicPick(new MultiPicPickModel(this));
        setContentView(mViewBinding.getRoot());
        setRightText(getResources().getString(R.string.picpick_cancel));
        setRightListener(this);
        setLeftListener(this);
        // initParam must run first because the query reads mAlbumId and mInitPicPickList, and
        // initRecycleView must come before initData because the query callback fills the adapter.
        initParam();
        initRecycleView();
        initData();
        initEvent();
        ReportConfig.newBuilder("17020101").setOpertype("1").report();
    }

    /**
     * 初始化参数
     */
    private void initParam() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(INTENT_ALBUM_NAME);
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.picpick_default_title);
        }
        setTitle(title);
        mAlbumId = intent.getStringExtra(INTENT_ALBUM_ID);
        if (TextUtils.isEmpty(mAlbumId)) {
            mAlbumId = "$RecentAlbumId";
        }
        // This literal key must match the one written in IntentBuilder.build, or the default mode
        // 2 is used.
        mWorkMode =intent.getIntExtra("intent_work_mode", mWorkMode);
        mMaxPhotoNum = intent.getIntExtra(INTENT_ALBUM_MAX_SELECT_NUM, mMaxPhotoNum);
        mInitPicPickList = intent.getParcelableArrayListExtra(INTENT_INIT_SELECT_PIC_LIST);
        if (mInitPicPickList == null) {
            mInitPicPickList = new ArrayList<>();
        }
        // A negative cap such as -1 becomes 0 here, so onPicChecked then refuses every new pick.
        mLastMaxPhotoNum = mMaxPhotoNum;
        if (mLastMaxPhotoNum < 0) {
            mLastMaxPhotoNum = 0;
        }
    }

    private void initRecycleView() {
        // The null checks let this run again without stacking a second layout manager, decoration
        // or adapter.
        if (mPictureRecylerView == null) {
            mPictureRecylerView = mViewBinding.pictureList;
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            mPictureRecylerView.setLayoutManager(layoutManager);
        }
        if (mPickPackAdapter == null) {
            mPickPackAdapter = new MultiPicPickAdapter(this, this);
            mPickPackAdapter.setHasStableIds(true);
            mPictureRecylerView.addItemDecoration(mPickPackAdapter.mDecoration);
            mPictureRecylerView.setAdapter(mPickPackAdapter);
        }
    }

    private void initData() {
        queryAlbumPhotos();
    }

    private void initEvent() {
        // Album switches arrive as a changeAlbum event on the bus rather than through
        // onActivityResult; other event types are only logged.
        compositeDisposable.add(RxBus.getInstance().toObservable(MultiPicPickEvent.class)
                .subscribe(event -> {
                    String eventType = event.getEventType();
                    GLog.e(TAG, "event=" + eventType);
                    if ("changeAlbum".equals(eventType)) {
                        refreshAlbumPhotos((QGameAlbumInfo) event.object);
                    }
                }, e -> {
                    GLog.e(TAG, "observable exception=" + e.getMessage());
                }));
    }

    /**
     * 刷新专辑图片列表
     *
     * @param albumInfo
     */
    private void refreshAlbumPhotos(QGameAlbumInfo albumInfo) {
        setTitle(albumInfo.name);
        mAlbumId = albumInfo._id;
        queryAlbumPhotos();
    }

    /**
     * 获取专辑图片列表
     */
    private void queryAlbumPhotos() {
        compositeDisposable.add(new GetAlbumPhotos(mAlbumId)
                .execute()
                .subscribe(mAlbumPicList -> {
                    // A fresh list per query, so pictures picked in a previous album are dropped;
                    // only preselected pictures and items already flagged 1 are counted.
                    mPicPickList = new ArrayList<>();
                    if (mAlbumPicList != null) {
                        // 每次查询都根据入口传入的已选图片重新设置选中状态
                        for (LocalMediaInfo topInfo : mAlbumPicList) {
                            for (LocalMediaInfo initMediaInfo : mInitPicPickList) {
                                // Matching only sets flags and never clears them, so an item the
                                // adapter already marked 1 stays picked even if it is not in the
                                // initial list.
                                if (topInfo.pathUri.equals(initMediaInfo.pathUri)) {
                                    topInfo.selectStatus = 1; //把入口设置的选择项展示出来
                                }
                            }
                            if (topInfo.selectStatus == 1) {
                                mPicPickList.add(topInfo);
                            }
                        }
                        // The lambda parameter shadows the field, so the field is set explicitly;
                        // a null result leaves the old items in place but the confirm count drops
                        // to 0.
                        this.mAlbumPicList = mAlbumPicList;
                        mPickPackAdapter.initItems(mAlbumPicList);
                    }
                    mViewBinding.getPicPick().setConfirmCount(mPicPickList.size());
                }, e -> {
                    GLog.e(TAG, "queryAlbumPhotos error" + e.getMessage());
                }));
    }

    private void notifySelectedChange() {
        // With no album items there is nothing to rebuild from, so the picked list and count are
        // left as they are.
        if (mAlbumPicList == null || mAlbumPicList.size() == 0) {
            return;
        }
        mPicPickList.clear();
        for (LocalMediaInfo info : mAlbumPicList) {
            if (info.selectStatus == 1) {
                mPicPickList.add(info);
            }
        }
        mViewBinding.getPicPick().setConfirmCount(mPicPickList.size());
        // 同步完状态，刷新一下界面，防止选择图片界面还没有刷新。
        mPickPackAdapter.notifyDataSetChanged();
    }

    private void putResultAndFinish() {
        Intent intent = new Intent();
        // Result code 1 is used, not RESULT_OK, so callers must check for 1.
        intent.putExtra(INTENT_PIC_LIST, mPicPickList);
        setResult(1, intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn: {//完成按钮
                GLog.i(TAG, "confirm_btn");
                ReportConfig.newBuilder("17020105").report();
                // In mode 2 the state editor is opened and this page stays open; every other mode
                // returns the picks and closes.
                if(mWorkMode == 2){
                    StateEditActivity.startStateEditForAppendPic(this,mPicPickList);
                }
                else{
                    putResultAndFinish();
                }
            }
            break;
            case R.id.preview_btn: {//预览按钮，进入图片预览页
                GLog.i(TAG, "preview_btn");
                ReportConfig.newBuilder("17020107").report();
                // The preview gets only the picked pictures, starting at index 0, while onPicClick
                // passes the whole album at the tapped position.
                PhotoPreviewActivity.startForPickPic(this, 0, mPicPickList, mLastMaxPhotoNum, true, mWorkMode, REQUEST_CODE_FOR_PIC_PREVIEW);
            }
            break;
            case R.id.ivTitleBtnLeft:// 标题栏左按钮，点击切换专辑图片列表
                GLog.i(TAG, "left click");
                startAlbumListActivity();
                break;
            case R.id.ivTitleBtnRightText: //右侧取消
                GLog.i(TAG, "right click");
                ReportConfig.newBuilder("17020106").report();
                finish();
                break;

        }
    }

    /**
     * 进入专辑列表界面
     */
    private void startAlbumListActivity() {
        ReportConfig.newBuilder("17020104").report();
        // The grid is emptied before leaving; it is filled again when a changeAlbum event triggers
        // a new query.
        mPickPackAdapter.initItems(null);
        AlbumListActivity.start(this,mWorkMode, REQUEST_CODE_FOR_ALBUM_SEL);
    }

    /**
     * 拦截返回键，实现跟点类左按钮相同的操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back acts like the left title button and opens the album list instead of closing; key
        // repeats fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            GLog.i(TAG, "back click");
            startAlbumListActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPicClick(LocalMediaInfo localMediaInfo, int position) {
        // 选择图片界面点击图片区域，进入图片预览页面,
        PhotoPreviewActivity.startForPickPic(this, position, mAlbumPicList, mLastMaxPhotoNum, true, mWorkMode, REQUEST_CODE_FOR_PIC_PREVIEW);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FOR_PIC_PREVIEW) {
            // 2002 means selections may have changed, so the picked list is rebuilt from the
            // flags; this check and the confirm flag below are independent, so one result can
            // trigger both.
            if (resultCode == 2002) {
                notifySelectedChange();
            }
            if (data != null) {//如果预览点完成直接返回结果
                if (data.getBooleanExtra("intent_user_click_confirm", false)) {
                    putResultAndFinish();
                }
            }
        } else if (requestCode == REQUEST_CODE_FOR_ALBUM_SEL) {
            // Cancelling the album list closes this page too, since the grid was emptied on the
            // way out.
            if (resultCode == RESULT_CANCELED) { //专辑列表被取消时关闭当前页面
                finish();
            }
        }
    }

    @Override
    public boolean onPicChecked(LocalMediaInfo localMediaInfo, boolean selected) {
        if (selected) { // 选中图片
            // With a cap of 9 and 9 pictures picked, tapping a tenth shows the tip and returns
            // false so the adapter leaves it unpicked; unpicking is never limited.
            if (mPicPickList.size() >= mLastMaxPhotoNum) {
                CustomDialog dialog = DialogUtil.createCustomDialog(this, null, (this.getResources().getString(R.string.select_pic_tips, mMaxPhotoNum)), R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.setSingleButton();
                dialog.show();
                return false;
            }
            ReportConfig.newBuilder("17020102").report();
            localMediaInfo.selectStatus = 1;
            mPicPickList.add(localMediaInfo);
        } else { // 取消选中图片
            ReportConfig.newBuilder("17020103").report();
            localMediaInfo.selectStatus = 2;
            // Unpicking sets status 2, not 0, and removes the same object from the picked list.
            mPicPickList.remove(localMediaInfo);
        }
        mViewBinding.getPicPick().setConfirmCount(mPicPickList.size());
        return true;
    }

    /**
     * Builds the launch intent; defaults match the activity's own, an album id of $RecentAlbumId,
     * a cap of 9 and work mode 2, and the mSelectedNum field is not written to the intent.
     */
    public static class IntentBuilder {
        private String mAlbumId = "$RecentAlbumId";

        private String mAlbumName;

        private int mMaxNum = 9;

        private int mSelectedNum;

        private ArrayList<LocalMediaInfo> mInitPicList = new ArrayList<>();

        private int mWorkMode = 2;

        public IntentBuilder setAlbumId(String albumId) {
            mAlbumId = albumId;
            return this;
        }

        public IntentBuilder setAlbumName(String albumName) {
            mAlbumName = albumName;
            return this;
        }

        public IntentBuilder setMaxNum(int maxNum) {
            mMaxNum = maxNum;
            return this;
        }

        public IntentBuilder setWorkMode(int workMode){
            mWorkMode = workMode;
            return this;
        }

        /**
         * initParam treats a missing initial list as empty, so no picture is then preselected.
         */
        public IntentBuilder setInitPicList(ArrayList<LocalMediaInfo> initPicList) {
            mInitPicList = initPicList;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, MultiPicPickActivity.class);
            intent.putExtra(INTENT_ALBUM_ID, mAlbumId);
            intent.putExtra(INTENT_ALBUM_NAME, mAlbumName);
            intent.putExtra(INTENT_ALBUM_MAX_SELECT_NUM, mMaxNum);
            intent.putExtra(INTENT_INIT_SELECT_PIC_LIST, mInitPicList);
            intent.putExtra("intent_work_mode", mWorkMode);
            return intent;
        }
    }

}
