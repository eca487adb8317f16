/*
 * Shows a full-screen, swipeable gallery of image URLs with a "current/total" title. A tap on a
 * photo closes it, and a long press offers to save the current picture. The static start method
 * puts the URL list in a static SparseArray under a fresh integer id and passes only that id, the
 * start position and the picture count through the Intent. onCreate reads these back, initData
 * copies the URLs and empties the shared store, and initView builds the pager. Photo views are
 * pooled in a list that the adapter's instantiateItem drains and destroyItem refills.
 */
package com.tencent.jaltalor.presentation.activity.picturepick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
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
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.databinding.ActivityClubAlbumBinding;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;
import com.tencent.jaltalor.presentation.widget.photodraweeview.OnPhotoTapListener;
import com.tencent.jaltalor.presentation.widget.photodraweeview.OnScaleChangeListener;
import com.tencent.jaltalor.presentation.widget.photodraweeview.OnViewTapListener;
import com.tencent.jaltalor.presentation.widget.photodraweeview.PhotoDraweeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ActivityRouterAnnotationDetector")
public class ClubAlbumActivity extends IphoneTitleBarActivity implements View.OnLongClickListener,ViewPager.OnPageChangeListener, OnPhotoTapListener, OnScaleChangeListener,OnViewTapListener {

    private static final String TAG = "ClubAlbumActivity";
    private static final String PREVIEW_ID_KEY = "album_id";
    private static final String POSITION_KEY = "album_position";
    private static final String ALBUM_PICTURES_COUNT = "album_pics_num";

    /**
     * Hands URL lists from start to onCreate without putting them in the Intent. initData clears
     * the whole array after one read, so an entry lives only until the next gallery opens.
     */
    private static SparseArray<List<String>> mUrlCacheArray = new SparseArray<>();

    private ActivityClubAlbumBinding mBinding;
    private List<String> mPicUrlList = new ArrayList<>();
    /**
     * Pool of idle photo views, pre-filled by initCacheView, refilled by destroyItem, drained by
     * instantiateItem and emptied in onDestroy.
     */
    private List<PhotoDraweeView> mPhotoViewCache = new ArrayList<>();

    /**
     * Index of the shown page. It comes from the Intent, is updated by onPageSelected, and is used
     * for the title and as the save target.
     */
    private int mCurPos = 0;
    /**
     * Requested picture count from the Intent; initData may replace it with the source list size,
     * and initCacheView uses it to size the pool.
     */
    private int mPicCount = 0;

    private ActionSheet mActionSheet;

    /**
     * Upper bound on views pre-built by initCacheView: 2 pictures build 2 views, 10 pictures build
     * 3.
     */
    private static final int CACHE_COUNT = 3;



    /**
     * 背景亮度消失的距离比例
     */
    private static final float BACKGROUND_HIDE_DISTANCE_RATE = 0.7f;

    private float mCurBackgroundAlpha = 1.0F;


    /**
     * Set by start just before launching and reset in onCreate, so further start calls in between,
     * such as a double tap, are ignored.
     */
    private static boolean startingActivity = false;

    /**
     * Next key for mUrlCacheArray; post-incremented, so the first launch uses 0.
     */
    private static int _id = 0;

    PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mPicUrlList == null ? 0 : mPicUrlList.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // Each page's key object is its view, so a view matches only itself.
            return v.equals(o);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Out-of-range positions get no view and return null as the page object.
            if (mPicUrlList == null || position < 0 || position >= mPicUrlList.size()) {
                return null;
            }
            String url = mPicUrlList.get(position);
            PhotoDraweeView view = null;
            // An empty URL adds no view and returns null as the page object.
            if (!TextUtils.isEmpty(url)) {
                if(Checker.isEmpty(mPhotoViewCache)){
                    view = buildPhotoDraweeView(container.getContext());
                }else{
                    // Takes the first pooled view and removes it so the same view is never shown
                    // on two pages.
                    view = mPhotoViewCache.get(0);
                    mPhotoViewCache.remove(view);
                    GLog.i(TAG,"instantiateItem use cache");
                }

                buildPhotoViewUrl(view,url);
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The removed view goes back to the pool, where a later instantiateItem reuses it with
            // a new URL.
            container.removeView((View)object);
            if(object instanceof PhotoDraweeView){
                mPhotoViewCache.add((PhotoDraweeView)object);
            }
        }



    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GLog.i(TAG,"openGallery onCreate start");
        startingActivity = false;
        mCurPos = getIntent().getIntExtra(POSITION_KEY,0);
        int id = getIntent().getIntExtra(PREVIEW_ID_KEY,-1);
        mPicCount = getIntent().getIntExtra(ALBUM_PICTURES_COUNT,0);

        super.onCreate(savedInstanceState);
        // Portrait is requested on every release except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // initData must run before initView, because the adapter count and the pool size depend on
        // mPicUrlList and mPicCount.
        initData(id);
        initView();

        mStatusTrans = true;
        mTitleTrans = true;
        setContentView(mBinding.getRoot());
        setTitle(getCurTitle());
        getTitleBar().setTitleTextColor(BaseApplication.getColor(R.color.white));
        setLeftTvVisbility(false);
        GLog.i(TAG,"openGallery onCreate end");
    }

    private void initData(int previewId) {
        GLog.i(TAG,"openGallery initData start");
        // -1 is the default when the Intent has no id, and it skips the lookup.
        if(previewId != -1){
            List<String> sources = mUrlCacheArray.get(previewId);
            if(!Checker.isEmpty(sources)){
                // With 10 sources and a count of 4, the first 4 URLs are taken. With a count of 0
                // or of 10 or more, all 10 are taken and mPicCount becomes 10.
                if(mPicCount < sources.size() && mPicCount > 0){
                    for(int index = 0; index<mPicCount ;index++){
                        mPicUrlList.add(sources.get(index));
                    }
                }else{
                    mPicCount = sources.size();
                    mPicUrlList.addAll(sources);
                }
                // Prefetch covers every source URL, including any beyond the trimmed count.
                for(String url: sources){
                    if(!TextUtils.isEmpty(url)){
                        JaltaLorFresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(url), BaseApplication.getApplicationContext());
                    }
                }
            }
        }
        // Runs even when no id or entry was found, dropping any other pending lists too.
        mUrlCacheArray.clear();
        GLog.i(TAG,"openGallery initData end");
    }

    private void initView(){
        mBinding = ActivityClubAlbumBinding.inflate(getLayoutInflater());
        mBinding.clubAlbumVp.setAdapter(mAdapter);
        mBinding.clubAlbumVp.addOnPageChangeListener(this);
        mBinding.clubAlbumVp.setCurrentItem(mCurPos);
        mBinding.clubAlbumVp.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mActionSheet = ActionSheet.createMenuSheet(this);
        // The listener ignores the button value, so any click on a non-cancel button saves the
        // current page.
        mActionSheet.addButton(R.string.save_image, 6);
        mActionSheet.addCancelButton(R.string.cancel);
        mActionSheet.setCanceledOnTouchOutside(true);
        mActionSheet.setOnButtonClickListener(new ActionSheet.OnButtonClickListener() {
            @Override
            public void OnClick(View view, int ret) {
                // Saves the URL at mCurPos, which onPageSelected keeps in step with the pager.
                FrescoImageUtil.saveImageToGallery(mPicUrlList.get(mCurPos), true);
                if (mActionSheet != null && mActionSheet.isShowing()) {
                    mActionSheet.dismiss();
                }
            }
        });

        initCacheView();
    }

    private void initCacheView(){
        int cacheCount = CACHE_COUNT;
        if(mPicCount < CACHE_COUNT){
            cacheCount = mPicCount;
        }
        GLog.i(TAG,"openGallery initCacheView start");
        if(cacheCount > 0){
            for(int index = 0 ;index < cacheCount ; index++){
                PhotoDraweeView view = buildPhotoDraweeView(this);
                mPhotoViewCache.add(view);
            }
        }
        GLog.i(TAG,"openGallery initCacheView end");
    }

    private String getCurTitle(){
        if(Checker.isEmpty(mPicUrlList)){
            return "";
        }
        // With mCurPos 2 and 10 URLs the title reads "3/10".
        return (mCurPos + 1) + "/" + mPicUrlList.size();
    }

    @Override
    protected void onDestroy() {
        mBinding.clubAlbumVp.removeOnPageChangeListener(this);
        // Drops pooled views; views still attached to the pager are not in this list.
        mPhotoViewCache.clear();
        super.onDestroy();
    }

    private PhotoDraweeView buildPhotoDraweeView(Context context){
        PhotoDraweeView view = new PhotoDraweeView(context);
        view.setOnPhotoTapListener(this);
        view.setOnViewTapListener(this);
        view.setOnScaleChangeListener(this);
        view.setOnLongClickListener(this);
        Drawable drawable = getResources().getDrawable(R.drawable.fail_image);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // A failed load shows the fail_image drawable centered, not scaled.
        view.getHierarchy().setFailureImage(R.drawable.fail_image,ScalingUtils.ScaleType.CENTER);
        return view;
    }

    /**
     * Attaches a Fresco controller for url to the view, reusing its old controller. The listener
     * enables zoom when an image arrives and disables it on failure. For images more than three
     * times taller than wide, it raises the max zoom and swaps in a downsampled request.
     */
    private void buildPhotoViewUrl(@NonNull PhotoDraweeView photoView,String url){
        Preconditions.checkNotNull(photoView);
        // Only onFailure reads this weak reference; handleFinalImage uses the captured photoView
        // directly.
        final WeakReference<PhotoDraweeView> photoViewRef =  new WeakReference<>(photoView);

        PipelineDraweeControllerBuilder builder = JaltaLorFresco.newDraweeControllerBuilder();
        builder.setOldController(photoView.getController());
        builder.setAutoPlayAnimations(true);
        builder.setControllerListener(new BaseControllerListener() {
            @Override
            public void onFinalImageSet(String id, Object inputImageInfo, Animatable anim) {
                handleFinalImage(id, (ImageInfo)inputImageInfo,anim);
            }

            public void handleFinalImage(String id, ImageInfo imageInfo, Animatable anim){
                super.onFinalImageSet(id, imageInfo,anim);
                // Zoom is enabled for any final image, even when imageInfo is null.
                photoView.setIsEnable(true);
                if (imageInfo == null) {
                    return;
                }
                // The +1 on the width avoids a division by zero. A 1000x4001 image gives
                // 4001/1001, about 4.0.
                float ratio = (float) imageInfo.getHeight() / ((float) imageInfo.getWidth()+1.0f);
                // very tall images get a larger max scale and a downsampled request
                if (ratio > 3.0f && photoView.getMaximumScale() <= 3.0f) {
                    // Max scale is the screen aspect times the ratio. A 1080x1920 screen and ratio
                    // 4 give 1080/1921 × 4, about 2.25.
                    photoView.setMaximumScale(((float) DeviceInfoUtil.getWidth(ClubAlbumActivity.this) / (DeviceInfoUtil.getHeight(ClubAlbumActivity.this)+1.0f)) * ratio);
                    // Used as the maximum bitmap size. Ratio 4 gives sqrt(4) × 2048 = 4096.
                    float shortedge = (float) Math.sqrt((double) ratio) * 2048;
                    // Target size is 30% of the screen width by 30% of the screen height divided
                    // by the ratio. On 1080x1920 with ratio 4 that is 324 by about 143.
                    ImageRequest	request =
                            ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                                    .setResizeOptions(new ResizeOptions((int) (DeviceInfoUtil.getWidth(ClubAlbumActivity.this) * 0.3f), (int) (DeviceInfoUtil.getHeight(ClubAlbumActivity.this) * 0.3f / (ratio+0.01f)), shortedge))
                                    .setProgressiveRenderingEnabled(true)
                                    .build();
                    // The replacement controller has no listener, so its own final image does not
                    // re-enter this branch.
                    PipelineDraweeControllerBuilder resizedBuilder = JaltaLorFresco.newDraweeControllerBuilder();
                    resizedBuilder.setOldController(photoView.getController());
                    resizedBuilder.setImageRequest(request).build();
                    photoView.setController(resizedBuilder.build());
                    // The view is sized from the first image's dimensions, not from the
                    // downsampled one.
                    photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                } else {
                    photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // The view may already be collected, so it is checked before zoom is disabled.
                if (photoViewRef.get() != null) {
                    photoViewRef.get().setIsEnable(false);
                }
                super.onFailure(id,throwable);
            }
        });


        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // The first load has no resize options; only tall images are downsampled later.
        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        builder.setImageRequest(imageRequest).build();

        photoView.setController(builder.build());
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish so it applies to this exit.
        overridePendingTransition(R.anim.zoom_back, R.anim.zoom_finish);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeping mCurPos current makes both the title and the save action follow the visible
        // page.
        mCurPos = position;
        if(mTitleBar != null){
            mTitleBar.setTitle(getCurTitle());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // A tap on the photo area closes the gallery with the zoom-back transition.
        finish();
    }

    @Override
    public void onViewTap(View view, float x, float y) {

    }

    public static void start (@NonNull Activity activity, int position, List<String> urlList, int pictureCount, long clubId, String albumId) {
        // A second call before the new activity's onCreate logs a warning and returns.
        if (startingActivity) {
            GLog.w(TAG, "activity is starting");
            return;
        }
        Preconditions.checkNotNull(activity);
        // An empty or null list logs an error and leaves startingActivity false, so later calls
        // still work.
        if (!Checker.isEmpty(urlList)) {
            startingActivity = true;
            GLog.i(TAG,"openGallery start start");
            Intent intent = new Intent(activity, ClubAlbumActivity.class);
            intent.putExtra(POSITION_KEY, position);
            int id = _id++;
            // The list is stored by reference under the new id, and onCreate reads it back through
            // initData.
            mUrlCacheArray.append(id,urlList);
            intent.putExtra(PREVIEW_ID_KEY,id);
            intent.putExtra(ALBUM_PICTURES_COUNT,pictureCount);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.zoom_new, R.anim.zoom_out);
            GLog.i(TAG, "openGallery start end, x5Ver:" + WebViewHelper.getX5CoreVersion());
        } else {
            GLog.e(TAG, "start PhotoPreviewActivity error, empty preview list");
        }
    }

    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
        if (AppSetting.isDebugVersion) {
        }
    }

    @Override
    public void onScaleEnd(float scale) {
        if (AppSetting.isDebugVersion) {
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The sheet is shown only if it is not already up. Returning true consumes the long press.
        if (mActionSheet != null && !mActionSheet.isShowing()) {
            mActionSheet.show();
        }
        return true;
    }

}
