/*
 * Shows a list of local pictures full-screen, one per page, and lets the user pick some of them up
 * to a limit. startForPickPic parks the caller's list in a static SparseArray under a fresh id and
 * sends only that id, the start position, the limit and the work mode in the Intent. onCreate
 * reads those extras, initData takes the list back out and counts entries whose selectStatus is 1,
 * and the ViewPager adapter shows each entry in a PhotoDraweeView taken from a small pool that
 * destroyItem refills. The right title-bar image toggles the current page's selection. The enter
 * button either opens StateEditActivity (work mode 2) or returns the selection through putResult,
 * which back and the left title button also call.
 */
package com.tencent.jaltalor.presentation.activity.picturepick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.OpenGLUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.databinding.ActivityPhotoPreviewBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;
import com.tencent.jaltalor.presentation.widget.photodraweeview.OnPhotoTapListener;
import com.tencent.jaltalor.presentation.widget.photodraweeview.OnViewTapListener;
import com.tencent.jaltalor.presentation.widget.photodraweeview.PhotoDraweeView;
import com.tencent.jaltalor.upload.compoment.model.MultiPicPickConstant;
import com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class PhotoPreviewActivity extends IphoneTitleBarActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, OnPhotoTapListener, OnViewTapListener {
    private static final String TAG = "PhotoPreviewActivity";

    /**
     * Key of a boolean in the result Intent; it becomes true only when the enter button finishes
     * the activity in a work mode other than 2.
     */
    public static final String INTENT_USER_CLICK_CONFIRM_KEY = "intent_user_click_confirm";
    
    /**
     * 可以选择的图片总数量
     */
    private static final int MAX_SELECT_COUNT = 9;
    /**
     * 图片浏览缓存数量
     */
    private static final int CACHE_COUNT = 5;

    private static final String POSITION_KEY = "preview_position";
    /**
     * Key of the SparseArray id; the picture list itself never travels through the Intent.
     */
    private static final String PREVIEW_ID_KEY = "preview_id";
    //是否继续添加图片
    private static final String PREVIEW_IS_APPEND_PIC = "preview_is_append_pic";
    //最去可以添加图片数量
    private static final String MAX_PICTURES_COUNT = "max_pics_num";

    /**
     * qgame相对应的preview map
     */
    private static SparseArray<List<LocalMediaInfo>> mUrlCacheArray = new SparseArray<>();

    /**
     * Next id handed to startForPickPic; it is read and then incremented once per launch, so
     * launches in one process get different keys into mUrlCacheArray.
     */
    private static int _id = 0;

    private ActivityPhotoPreviewBinding mBinding;

    /**
     * Overwritten from the Intent in onCreate. Mode 2 sends the enter button to StateEditActivity,
     * and mode 1 makes putResult always attach the selection.
     */
    @MultiPicPickConstant.WorkMode
    private int mWorkMode = 2;

    /**
     * Holds the same LocalMediaInfo objects the caller passed, so toggling selectStatus here also
     * changes the caller's entries.
     */
    private List<LocalMediaInfo> mPicUrlList = new ArrayList<>();

    /**
     * Pool of reusable page views: initCacheView fills it with CACHE_COUNT views, instantiateItem
     * takes from the front, and destroyItem puts views back.
     */
    private List<PhotoDraweeView> mPhotoViewCache = new ArrayList<>();

    /**
     * 选择的图片列表
     */
    private ArrayList<LocalMediaInfo> mSelectList = new ArrayList<>();

    /**
     * 当前选择的item
     */
    private int mCurPos = 0;

    /**
     * Kept equal to mSelectList.size() by initData and selectItem; the enter button label and the
     * max-count check read it.
     */
    private int mSelectCount = 0;

    /**
     * 当前activity返回值
     */
    private int mResult = 2001;

    /**
     * Upper bound for mSelectCount. selectItem compares against it, and the tips dialog text shows
     * it.
     */
    private int mMaxSelectCount = MAX_SELECT_COUNT;

    /**
     * When false the preview is display-only: startForPickPic marks every entry selected, and the
     * enter button stays enabled even with nothing selected.
     */
    private boolean mIsAppendPic = true;

    private boolean mConfirmBtnClicked = false;

    private CustomDialog mTipsDialog;

    private Drawable mSelectedDrawable;

    private Drawable mUnselectedDrawable;

    /**
     * Extras are read before super.onCreate. mCurPos must be set before initView, which passes it
     * to setCurrentItem, and initView must run before setContentView because it creates mBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mCurPos = getIntent().getIntExtra(POSITION_KEY, 0);
        int previewId = getIntent().getIntExtra(PREVIEW_ID_KEY, -1);
        mMaxSelectCount = getIntent().getIntExtra(MAX_PICTURES_COUNT, MAX_SELECT_COUNT);
        mIsAppendPic = getIntent().getBooleanExtra(PREVIEW_IS_APPEND_PIC, true);
        mWorkMode = getIntent().getIntExtra("intent_work_mode", mWorkMode);

        DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext());
        DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext());

        super.onCreate(savedInstanceState);
        ReportConfig.newBuilder("17030101").setOpertype("1").report();
        initData(previewId);
        initView();
        setContentView(mBinding.getRoot());
        getWindow().setBackgroundDrawable(null);
        // Draws the initial title "n/total", the right image for the start page and the enter
        // button label once the views exist.
        resetSelectCount();

        setRightImgListener(this);
        setLeftListener(this);
    }

    /**
     * Copies the parked list for previewId and rebuilds the selection from it. For example, 5
     * entries with two at selectStatus 1 give mSelectCount 2 and those two entries in mSelectList.
     */
    private void initData(int previewId) {
        if (previewId != -1) {
            List<LocalMediaInfo> data = mUrlCacheArray.get(previewId);
            if (!Checker.isEmpty(data)) {
                mPicUrlList.addAll(data);
                for (LocalMediaInfo item : data) {
                    if (item.selectStatus == 1) {
                        mSelectCount += 1;
                        mSelectList.add(item);
                    }
                }
            }
        }
        // Clears every parked list, not just this id, so a list can be read back only once.
        mUrlCacheArray.clear();
    }

    private void initView() {
        mBinding = ActivityPhotoPreviewBinding.inflate(getLayoutInflater());
        mBinding.photoPreviewVp.setAdapter(mAdapter);
        mBinding.photoPreviewVp.addOnPageChangeListener(this);
        mBinding.photoPreviewVp.setCurrentItem(mCurPos);
        mBinding.photoPreviewVp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.enterBtn.setOnClickListener(this);

        mSelectedDrawable = getResources().getDrawable(R.drawable.select);
        mUnselectedDrawable = getResources().getDrawable(R.drawable.photo_unselect);

        // The dialog text formats mMaxSelectCount into the string; its single button only
        // dismisses it.
        mTipsDialog = DialogUtil.createCustomDialog(this, null, getResources().getString(R.string.select_pic_tips, mMaxSelectCount), R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        mTipsDialog.setSingleButton();
        initCacheView();
    }

    /**
     * Pre-builds CACHE_COUNT (5) views so the first pages need not create any.
     */
    private void initCacheView() {
        for (int i = 0; i < CACHE_COUNT; i++) {
            PhotoDraweeView photoDraweeView = buildPhotoDraweeView(this);
            mPhotoViewCache.add(photoDraweeView);
        }
    }

    /**
     * 当前页标题
     */
    private String getCurTitle() {
        // For example, mCurPos 0 with 9 pictures gives "1/9"; an empty list gives an empty title.
        return Checker.isEmpty(mPicUrlList) ?
                "" : (mCurPos + 1) + "/" + mPicUrlList.size();
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener and drops pooled views before the activity goes away.
        mBinding.photoPreviewVp.removeOnPageChangeListener(this);
        mPhotoViewCache.clear();
        mTipsDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Both tap callbacks go to this activity, whose handlers do nothing.
     */
    private PhotoDraweeView buildPhotoDraweeView(Context cxt) {
        PhotoDraweeView photoDraweeView = new PhotoDraweeView(cxt);
        photoDraweeView.setOnPhotoTapListener(this);
        photoDraweeView.setOnViewTapListener(this);
        return photoDraweeView;
    }

    /**
     * 构建photoView
     */
    private void buildPhotoViewUrl(@NonNull final PhotoDraweeView contentView, String url) {
        // Loads the picture at url into contentView. It reads the image bounds first to choose the
        // zoom limit and the decode size, then attaches a new Fresco controller.
        Preconditions.checkNotNull(contentView);

        final Context cxt = this;
        PipelineDraweeControllerBuilder builder = JaltaLorFresco.newDraweeControllerBuilder();
        // Passing the view's current controller lets Fresco reuse it when a pooled view is bound
        // to a new picture.
        builder.setOldController(contentView.getController());
        builder.setAutoPlayAnimations(true);

        // After the final image is set, it hands the decoded width and height to
        // contentView.update so zoom geometry matches the real image; a null ImageInfo is skipped.
        BaseControllerListener imageListener = new BaseControllerListener() {
            @Override
            // 获取 Bitmap 图像
            public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                updateSize(id, (ImageInfo) imageInfo, animatable);
            }

            public void updateSize(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                if (imageInfo == null) {
                    return;
                }
                contentView.update(imageInfo.getWidth(), imageInfo.getHeight());
            }
        };
        builder.setControllerListener(imageListener);

        // inJustDecodeBounds makes decodeStream fill only outWidth and outHeight without
        // allocating pixels.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;

        ImageRequest request;
        try {
            // If the content resolver cannot open the URI, the FileNotFoundException branch falls
            // back to a request with no resize options.
            InputStream boundsStream = getContentResolver().openInputStream(Uri.parse(url));
            try {
                BitmapFactory.decodeStream(boundsStream, null, opt);
            } finally {
                if (boundsStream != null) {
                    try {
                        boundsStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            int height = opt.outHeight;
            int width = opt.outWidth;


            int MAX_TEXTURE_WIDTH = OpenGLUtil.INSTANCE.getGLESTextureMaxSize();

            // Height-to-width ratio; the +1 keeps a zero width from dividing by zero. For example,
            // a 1000x4000 (w x h) image gives 4000/1001 ≈ 4.0.
            float imageViewMaximumScale = height / (width + 1.0f);

            // Only very tall images (ratio > 3) get a larger maximum zoom: screen width/height
            // times the ratio. On a 1080x2340 screen with ratio 4.0 that is about 0.461 * 4.0 ≈
            // 1.84.
            if (imageViewMaximumScale > 3.0f) {
                contentView.setMaximumScale(DeviceInfoUtil.getWidth(cxt) / (DeviceInfoUtil.getHeight(cxt) + 1.0f) * imageViewMaximumScale);
            }
            final float MAX_PIXEL = 2048.0f;// 最大像素

            float UP_ZOOM_SCALE = 2.0f;
            float scalePixel = MAX_PIXEL;

            // Images taller than twice their width get a larger bitmap budget, 2048 * sqrt(ratio).
            // Ratio 4 gives 4096; otherwise the budget stays 2048.
            if (imageViewMaximumScale > UP_ZOOM_SCALE) {
                scalePixel = MAX_PIXEL * (float) Math.sqrt(imageViewMaximumScale);

            }

            // If both dimensions are below the GL maximum texture size, the request asks for the
            // image's own size. Otherwise both sides are capped to that maximum; for example, with
            // a 4096 limit a 3000x5000 image is requested at 4096x4096.
            if (MAX_TEXTURE_WIDTH > height && MAX_TEXTURE_WIDTH > width) {
                request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setResizeOptions(new ResizeOptions(width, height, scalePixel)) //根据图片的尺寸创建的，那么解码对象将会返回一个已经调整过大小的图片。
                        .setProgressiveRenderingEnabled(true)
                        .build();
            } else {
                request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setResizeOptions(new ResizeOptions(MAX_TEXTURE_WIDTH, MAX_TEXTURE_WIDTH, scalePixel)) //根据图片的尺寸创建的，那么解码对象将会返回一个已经调整过大小的图片。
                        .setProgressiveRenderingEnabled(true)
                        .build();
            }

        } catch (FileNotFoundException e) {
            request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        }

        builder.setImageRequest(request).build();
        // Attaches a controller built from the request and listener set above, which starts the
        // load.
        contentView.setController(builder.build());
    }

    @Override
    public void doBackEvent() {
        // The result must be set before super.doBackEvent finishes the activity.
        putResult();
        super.doBackEvent();
    }

    private void putResult() {
        // The selection travels back only after a successful toggle (2002) or in work mode 1;
        // otherwise the caller gets result 2001 with no data.
        if (mResult == 2002
                || (mWorkMode == 1)) {
            Intent data = new Intent();
            data.putExtra("select_item_list", mSelectList);
            data.putExtra(INTENT_USER_CLICK_CONFIRM_KEY, mConfirmBtnClicked);
            setResult(mResult, data);
        } else {
            setResult(mResult);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps mCurPos on the visible page so the right title-bar toggle and the title act on it.
        mCurPos = position;
        resetSelectCount();
        // 图片滑动统计
        ReportConfig.newBuilder("17030201").report();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void resetSelectCount() {
        // The title and right image are updated only once the title bar exists. The image reflects
        // whether the current entry has selectStatus 1.
        if (mTitleBar != null) {
            mTitleBar.setTitle(getCurTitle());
            if (mCurPos >= 0 && mCurPos < mPicUrlList.size()) {
                if (mPicUrlList.get(mCurPos).selectStatus == 1) {
                    setRightImgDrawable(mSelectedDrawable, false);
                } else {
                    setRightImgDrawable(mUnselectedDrawable, false);
                }
            }
        }

        if (mBinding != null) {
            // For example, 3 selected makes the label the ok string followed by "(3)". The button
            // is enabled when anything is selected or in display-only mode.
            String selectCountStr = mSelectCount == 0 ? "" : "(" + mSelectCount + ")";
            String btnStr = getString(R.string.ok) + selectCountStr;
            mBinding.enterBtn.setText(btnStr);
            boolean enable = (mSelectCount != 0 || !mIsAppendPic);
            mBinding.enterBtn.setEnabled(enable);
        }
    }

    /**
     * 选择item
     */
    private void selectItem() {
        // The status is flipped between 1 and 2 first and then checked. If the entry became 1
        // while mSelectCount already equals the limit (say 9 of 9), it is set back to 2, the tips
        // dialog shows, and mResult is left unchanged.
        if (mCurPos >= 0 && mCurPos < mPicUrlList.size()) {
            // 变换选择状态
            mPicUrlList.get(mCurPos).selectStatus =
                    mPicUrlList.get(mCurPos).selectStatus == 1 ? 2 : 1;

            if (mPicUrlList.get(mCurPos).selectStatus == 1) {
                if (mSelectCount >= mMaxSelectCount) {
                    mPicUrlList.get(mCurPos).selectStatus = 2;
                    mTipsDialog.show();
                    return;
                }
                mSelectCount += 1;
                mSelectList.add(mPicUrlList.get(mCurPos));
                ReportConfig.newBuilder("17030202").report();
            } else {
                mSelectCount -= 1;
                // List.remove(Object) drops the first equal entry, undoing the add above for the
                // same object.
                mSelectList.remove(mPicUrlList.get(mCurPos));
                ReportConfig.newBuilder("17030203").report();
            }
            resetSelectCount();
            // Marks that the selection changed, so putResult will attach the list.
            mResult = 2002;
        }
    }

    public static void startForPickPic(@NonNull Activity activity, int position, List<LocalMediaInfo> list, int maxCount, boolean isAppendPic, @MultiPicPickConstant.WorkMode int workMode, int requestCode) {
        // An empty or missing list is logged and nothing is launched.
        Preconditions.checkNotNull(activity);

        if (Checker.isEmpty(list)) {
            GLog.e(TAG, "start PhotoPreviewActivity error, empty preview list");
            return;
        }

        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(POSITION_KEY, position);

        // Takes the current counter as this launch's key; the list is parked under it just below
        // and read back by initData.
        int id = _id;
        _id += 1;

        // Display-only previews mark every entry selected, changing the caller's objects in place.
        if (!isAppendPic) { // 对于只展示的代码,它的状态应该为已经选中
            for (LocalMediaInfo item : list) {
                item.selectStatus = 1;
            }
        }

        // 保存参数
        mUrlCacheArray.append(id, list);

        intent.putExtra(PREVIEW_ID_KEY, id);
        intent.putExtra(PREVIEW_IS_APPEND_PIC, isAppendPic);
        intent.putExtra(MAX_PICTURES_COUNT, maxCount);
        intent.putExtra("intent_work_mode", workMode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {

    }

    @Override
    public void onViewTap(View view, float x, float y) {

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. enter_btn either goes to login or StateEditActivity in mode 2,
        // leaving this activity open, or confirms and finishes in other modes; the right title
        // image toggles selection; the left title button returns a result like back.
        int id = v.getId();
        if (id == R.id.enter_btn) {
            if (mWorkMode == 2) {
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(PhotoPreviewActivity.this);
                } else {
                    StateEditActivity.startStateEditForInner(this, mSelectList, mIsAppendPic);
                }
            } else {
                // Set before putResult so the confirm flag is inside the returned Intent.
                mConfirmBtnClicked = true;
                putResult();
                this.finish();
            }
            // 点击完成统计
            ReportConfig.newBuilder("17030301").report();
        } else if (id == R.id.ivTitleBtnRightImage) {
            selectItem();
        } else if (id == R.id.ivTitleBtnLeft) {
            putResult();
            finish();
            // 返回统计
            ReportConfig.newBuilder("17030302").report();
        }
    }

    /**
     * adapter
     */
    PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // Page count follows mPicUrlList, which initData fills before the adapter is attached.
            return mPicUrlList == null ? 0 : mPicUrlList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity with the view
            // decides ownership.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Out-of-range positions and null entries produce no page and add nothing to the
            // container.
            if (mPicUrlList == null || position < 0 || position >= mPicUrlList.size()) {
                return null;
            } else {
                LocalMediaInfo localMediaInfo = mPicUrlList.get(position);
                if (localMediaInfo != null) {
                    String pictureUrl = localMediaInfo.pathUri;

                    PhotoDraweeView photoDraweeView = null;
                    // With the pool empty, a new view is built; otherwise the first pooled view is
                    // taken out so it cannot be handed out twice.
                    if (Checker.isEmpty(mPhotoViewCache)) {
                        // 创建新的
                        photoDraweeView = buildPhotoDraweeView(container.getContext());
                        GLog.i(TAG, "instantiateItem new item");
                    } else {
                        photoDraweeView = mPhotoViewCache.get(0);
                        mPhotoViewCache.remove(photoDraweeView);
                        GLog.i(TAG, "instantiateItem use cache");
                    }

                    if (photoDraweeView != null) {
                        // An empty pathUri still adds the view, but no image request is made for
                        // it.
                        if (!TextUtils.isEmpty(pictureUrl)) {
                            buildPhotoViewUrl(photoDraweeView, pictureUrl);
                        }
                        container.addView(photoDraweeView);
                    }
                    return photoDraweeView;
                }
            }
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int positon, Object object) {
            // Returns the removed view to the pool; its next bind replaces the image through
            // setOldController in buildPhotoViewUrl.
            container.removeView((View) object);
            if (object instanceof PhotoDraweeView) {
                mPhotoViewCache.add((PhotoDraweeView) object);
            }
        }
    };
}
