/*
 * Full-width image viewer dialog that pages through a list of URLs. Each URL becomes a zoomable
 * PhotoDraweeView loaded through a Fresco controller, with a matching dot in an indicator row. All
 * views are created up front in initImageView, and the PagerAdapter only attaches and detaches
 * those instances. A page change moves the highlight from the old dot to the new one through mPos.
 * A tap on the photo or the area around it cancels the dialog.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;
import com.tencent.jaltalor.presentation.widget.photodraweeview.OnPhotoTapListener;
import com.tencent.jaltalor.presentation.widget.photodraweeview.OnViewTapListener;
import com.tencent.jaltalor.presentation.widget.photodraweeview.PhotoDraweeView;

import java.util.ArrayList;

public class ImageDialog implements OnPhotoTapListener, OnViewTapListener {
    /**
     * Index of the highlighted dot; it stays within mDots because both updates are bounds-checked.
     */
    private int mPos = 0;

    private BaseDialog mDialog;

    /**
     * Parallel to mDots: index i of both lists belongs to urlList entry i, and both stay null when
     * the URL list is null or empty.
     */
    private ArrayList<SimpleDraweeView> mImageList;

    private ArrayList<ImageView> mDots;

    private LinearLayout mDotLayout;

    private Drawable mDotNormal;

    private Drawable mDotSelect;

    public ImageDialog(Context context, ArrayList<String> urlList, int position) {
        mDialog = new BaseDialog(context, R.style.ImageDialog);
        mDialog.setContentView(R.layout.image_dialog_layout);
        mDialog.setCanceledOnTouchOutside(true);

        Window window = mDialog.getWindow();
        // 设置dialog4个边距皆为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置尺寸布局参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);

        ViewPager vp = (ViewPager) mDialog.findViewById(R.id.image_dialog_vp);
        mDotLayout = (LinearLayout) mDialog.findViewById(R.id.image_dialog_dots);
        // Both drawables are loaded before initImageView, because each new dot is given mDotNormal
        // as soon as it is created.
        mDotNormal = context.getResources().getDrawable(R.drawable.dot_normal);
        mDotSelect = context.getResources().getDrawable(R.drawable.dot_focused);

        initImageView(context, urlList, position);

        vp.setAdapter(mAdapter);

        // Moves the highlight from mPos to the new page; going from page 0 to 2 resets dot 0,
        // selects dot 2 and stores 2, and out-of-range positions are ignored.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (position < mDots.size() && position >= 0) {
                    ImageView imageView = mDots.get(mPos);
                    imageView.setImageDrawable(mDotNormal);
                    imageView = mDots.get(position);
                    imageView.setImageDrawable(mDotSelect);
                    mPos = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // The starting dot was already highlighted in initImageView, so this only moves the pager.
        vp.setCurrentItem(position);
        vp.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
    }

    private void initImageView(Context context, ArrayList<String> urlList, int position) {
        // With a null or empty list no views or dots are built, and the adapter reports zero
        // pages.
        if (urlList != null && urlList.size() > 0) {
            mImageList = new ArrayList<>();
            mDots = new ArrayList<>();

            for (String str : urlList) {
                Uri uri = Uri.parse(str);

                final PhotoDraweeView photoView = new PhotoDraweeView(context);
                // Animated images play on their own; the old controller is passed in so the
                // builder can reuse it.
                PipelineDraweeControllerBuilder builder = JaltaLorFresco.newDraweeControllerBuilder();
                builder.setUri(uri);
                builder.setAutoPlayAnimations(true);
                builder.setOldController(photoView.getController());
                builder.setControllerListener(new BaseControllerListener() {
                    @Override
                    public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                        // The cast to ImageInfo relies on the Fresco pipeline supplying that type;
                        // the decoded width and height are then handed to the view, and a null
                        // info is skipped.
                        onImageInfoSet(id, (ImageInfo) imageInfo, anim);
                    }

                    public void onImageInfoSet(String id, ImageInfo imageInfo, Animatable anim) {
                        super.onFinalImageSet(id, imageInfo, anim);
                        if (imageInfo == null) {
                            return;
                        }
                        photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                });
                // Both tap callbacks point at this dialog, so any tap on a page closes it.
                photoView.setOnPhotoTapListener(this);
                photoView.setOnViewTapListener(this);

                photoView.setController(builder.build());

                mImageList.add(photoView);

                ImageView iv = new ImageView(context);
                iv.setImageDrawable(mDotNormal);
                mDots.add(iv);
                // Sizes are raw pixels, not dp: 20 by 20 with a 10 px right gap between dots.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                params.setMargins(0, 0, 10, 0);
                mDotLayout.addView(iv, params);
            }
            // An out-of-range start position leaves mPos at 0 and no dot highlighted.
            if (position < mDots.size() && position >= 0) {
                mDots.get(position).setImageDrawable(mDotSelect);
                mPos = position;
            }
        }
    }

    public void show() {
        mDialog.show();
    }

    PagerAdapter mAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return mImageList == null ? 0:mImageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the key, so identity of the two is the
            // whole test.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (mImageList == null) {
                return null;
            }

            // The same view instance is reused for a position; destroyItem removes it from the
            // container so it can be added again later.
            SimpleDraweeView view = mImageList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    };

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // cancel rather than dismiss, so any cancel listener on the dialog also runs; the
        // isShowing check makes repeated taps harmless.
        if (mDialog.isShowing()) {
            mDialog.cancel();
        }
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (mDialog.isShowing()) {
            mDialog.cancel();
        }
    }
}
