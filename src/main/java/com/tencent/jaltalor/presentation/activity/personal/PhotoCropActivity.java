/*
 * Lets the user crop a photo and writes the crop to a caller-given path. Intent extras supply the
 * source path, crop size, output size, target path, mask shape and JPEG quality. The image is
 * decoded asynchronously, and onSuccess posts a task that attaches a PortraitImageview and a
 * RegionView overlay. Tapping the right title button runs handleStoreFile: on a background
 * scheduler it checks free storage, takes the region bitmap and stores it as a JPEG. The main
 * thread then returns the path with RESULT_OK, or finishes on error. onDestroy disposes pending
 * store work and drops posted decode tasks.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.ImageUtil;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.exception.CommonException;
import com.tencent.jaltalor.databinding.ActivityPhotoCropBinding;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.PortraitImageview;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.RegionView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片裁剪编辑Activity
 */
@ClassMetaLists(tags = "photo_crop")
public class PhotoCropActivity extends IphoneTitleBarActivity implements View.OnClickListener, ImageUtil.DecodeImageCallback {
	private static final String TAG = "PhotoCropActivity";

	protected Intent mIntent;

	protected ActivityPhotoCropBinding mViewBinding;
	protected ViewGroup mRootView;

	protected int mEditWidth;       // 裁剪的宽度
	protected int mEditHeight;      // 裁剪的高度

	protected int mTargetWidth;     // 输出的宽度
	protected int mTargetHeight;    // 输出的高度
	protected String mPath;

	protected PortraitImageview mPortraitImageView;
	protected RegionView mRegionView;

	protected boolean mIsHandling = false;

	protected CompositeDisposable mSubscriptions = new CompositeDisposable();

	/**
	 * Built at field initialisation, so it is bound to the looper of the thread creating the
	 * activity, and posted tasks run on that thread.
	 */
	protected Handler handler = new Handler(Looper.myLooper());

	protected String mTargetPath;   // 目标路径

	protected int mMaskShapeType;   // MASK

	protected int mCompressQuality; // 压缩质量

	private static final int ERROR_OOM          = 1;	 // handleStore中OOM异常
	private static final int ERROR_SDCARD_FULL  = 2;	 // handleStore过程中存储空间不足异常
	private static final int ERROR_LOAD_BITMAP_FAIL = 2;

    protected String from;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_photo_crop, null, false);
		setContentView(mViewBinding.getRoot());

		setTitle(R.string.photo_crop_title);
		// Only a missing target path makes initData fail. Returning here skips the title button,
		// the decode and evictor registration, though onDestroy still runs after finish.
		if (!initData()) {
			finish();
			return;
		}

		setRightText(getResources().getString(R.string.photo_mebu_cut));
		getRightBtn().setOnClickListener(this);

        initUI();

        ImageUtil.decodeImage(BaseApplication.getApplicationContext(), mPath, this, true);

        getWindow().setBackgroundDrawable(null);

		SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
	}

	protected boolean initData() {
		mIntent = getIntent();
		mPath = mIntent.getStringExtra("PhotoConst.SINGLE_PHOTO_PATH");
		// Each size extra defaults to 400, so a bare intent crops a 400 by 400 region and outputs
		// 400 by 400.
		mEditWidth = mIntent.getIntExtra("PhotoConst.CLIP_WIDTH", 400);
		mEditHeight = mIntent.getIntExtra("PhotoConst.CLIP_HEIGHT", 400);
		mTargetWidth = mIntent.getIntExtra("PhotoConst.TARGET_WIDTH", 400);
		mTargetHeight = mIntent.getIntExtra("PhotoConst.TARGET_HEIGHT", 400);
    	mTargetPath = mIntent.getStringExtra("PhotoConst.TARGET_PATH");
    	if(mTargetPath == null){
    		QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.photo_crop_input_targetpath, Toast.LENGTH_SHORT).show();
    		return false;
    	}
    	mMaskShapeType = mIntent.getIntExtra("PhotoConst.EDIT_MASK_SHAPE_TYPE", 1);
    	// This is handed to Bitmap.compress as the JPEG quality, which takes 0 to 100. The default
    	// of 100 is the highest quality.
    	mCompressQuality = mIntent.getIntExtra("PhotoConst.COMPRESS_QUALITY", 100);

		return true;
	}

	protected void initUI() {

		mRootView = mViewBinding.photocropRootview;

		// The image view is only created here. It joins mRootView in the task posted by onSuccess,
		// once a bitmap exists.
		mPortraitImageView = new PortraitImageview(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mSubscriptions != null) {
			// CompositeDisposable.clear disposes any store that is still in flight, so its success
			// or error consumer cannot call setResult or finish on a destroyed activity.
			mSubscriptions.clear();
		}

		// Drops a pending onSuccess task, so views are not added to the root after destruction.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivTitleBtnRightText:
			// mRegionView stays null until a decoded bitmap has been attached, so taps before then
			// do nothing.
			if(mRegionView != null){
				handleStoreFile();
			}
			break;
		}
	}

	protected void handleStoreFile() {
		// This flag stops overlapping saves from repeated taps. Only an empty stored path clears
		// it. Success and error both finish the activity instead.
		if (mIsHandling) {
			return;
		}
        mIsHandling = true;

		// The check, the crop and the write run on RxSchedulers.lightTask. Results are observed on
		// the main thread, so toasts, setResult and finish happen on the UI thread.
		mSubscriptions.add(Observable.create(new ObservableOnSubscribe<String>() {
			@Override
			public void subscribe(ObservableEmitter<String> emitter) {
		        StatFs sf = new StatFs(AppConstants.EXTERNAL_STORAGE_DIR);
		        // getAvailableBlocks counts free filesystem blocks, not bytes. One block or fewer
		        // is reported as ERROR_SDCARD_FULL with a readable message.
		        long numBlocks = sf.getAvailableBlocks();
		        if(numBlocks <= 1){
		        	GLog.i(TAG, "handleStoreFile sdcard full");
					emitter.onError(new CommonException(ERROR_SDCARD_FULL, getResources().getString(R.string.photo_crop_cut_sdcard_full)));
		        	return;
		        }

	        	Bitmap first = null;
		        try{
		        	// A large crop can exhaust memory while the bitmap is built. That error is
		        	// caught and reported as ERROR_OOM.
		        	first = mRegionView.getBitmap();
	        	}catch (OutOfMemoryError e) {
	        		GLog.i(TAG, "handleStoreFile OOM");
					emitter.onError(new CommonException(ERROR_OOM, getResources().getString(R.string.photo_crop_cut_oom)));
	        	}

				// The crop is written as a JPEG to mTargetPath at mCompressQuality, and the
				// returned path goes to handleSaveImageToFileSuccess.
				emitter.onNext(ImageUtil.storeImageToFile(first, mTargetPath, mCompressQuality, Bitmap.CompressFormat.JPEG));
			}
		}).subscribeOn(RxSchedulers.lightTask())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(handleSaveImageToFileSuccess, handleBitmapThrowable));
	}

	Consumer<String> handleSaveImageToFileSuccess = path -> {
        // TextUtils.isEmpty treats both null and "" as a failed write. The user sees the
        // out-of-memory text and may tap again.
        if(TextUtils.isEmpty(path)){
        	QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.photo_crop_cut_oom, Toast.LENGTH_SHORT).show();
        	mIsHandling = false;
        }else{
	        // The launching intent is reused as the result, so the caller gets back its own extras
	        // plus the saved path under "PhotoConst.PHOTO_PATHS".
	        Intent callbackIntent = getIntent();
	        callbackIntent.putExtra("PhotoConst.PHOTO_PATHS", path);
	        setResult(RESULT_OK, callbackIntent);
	        finish();
        }
	};

	Consumer<Throwable> handleBitmapThrowable = throwable -> {
		GLog.e(TAG, "handleBitmapThrowable, throwable=" + throwable.toString());
    	// Only a CommonException in a debug build shows its message. Whatever the throwable, the
    	// activity finishes without setting a result.
    	if(throwable != null && throwable instanceof CommonException && (AppSetting.isDebugVersion)){
    		QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    	}
        finish();
	};

    private String storeImageToFile(Bitmap bmp){
        if(bmp == null){
        	return null;
        }
        File temp = new File(mTargetPath);
        BufferedOutputStream bos = null;
        String filename = null;
        try {
 			if(!temp.exists()){
 				ImageUtil.createNewFile(mTargetPath);
 			}
 			bos = new BufferedOutputStream(new FileOutputStream(temp));
 			bmp.compress(Bitmap.CompressFormat.JPEG, mCompressQuality, bos);
 			filename = mTargetPath;
 		} catch (IOException e) {
 			GLog.i(TAG, "storeImageToFile, ioexception");
 		} finally{
 			if(bos != null){
 				try {
 					bos.close();
 				} catch (IOException e) {
 					GLog.i(TAG, "storeImageToFile, ioexception");
 				}
 			}
 		}

        return filename;
	}

	 /**
      * 当位图加载成功时返回
      */
	@Override
	public void onSuccess(Bitmap bitmap) {
			// Held strongly so the bitmap stays alive until the posted task runs.
			final Bitmap bitmapRef = bitmap;
        // Decoding may fail before initUI has built the view, so the layout work is posted only
        // when the image view exists. It runs on the handler's looper whatever thread calls this
        // callback.
        if (null != mPortraitImageView) {
        	final PhotoCropActivity ctx = PhotoCropActivity.this;
        	handler.post(()->{
                    Bitmap finalBitmap = bitmapRef;
                    if (finalBitmap != null) {
                        // The crop limits are applied before the bitmap is set.
                        mPortraitImageView.setRestrict(mEditWidth, mEditHeight);
                        mPortraitImageView.setImageBitmap(finalBitmap);
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // The RegionView wraps the image view with the output size and mask shape.
                        // It is added after the image view, so it draws on top. Once assigned, it
                        // enables the cut button.
                        mRegionView = new RegionView(ctx, mPortraitImageView, mTargetWidth, mTargetHeight, mMaskShapeType);
                        mRootView.addView(mPortraitImageView, params);
                        mRootView.addView(mRegionView, params);
                    }
            });
        }
    }
	/**
	 * 当位图加载失败时返回
	 * @param e 异常信息
	 */
	@Override
	public void onError(Throwable e) {
		// The log line reuses the store handler's tag text.
		GLog.e(TAG, "handleBitmapThrowable, throwable=" + e.toString());
		// Both branches show a toast only in debug builds, with a different string for an
		// out-of-memory error than for any other failure.
		if (e instanceof OutOfMemoryError){
			if (AppSetting.isDebugVersion)
				QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.photo_crop_activity_str_01, Toast.LENGTH_SHORT).show();
		}else {
			if (AppSetting.isDebugVersion)
				QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.photo_crop_activity_str_02, Toast.LENGTH_SHORT).show();
		}
		// mContext is inherited from the base activity. The screen closes only when mContext is an
		// Activity that is not already finishing.
		if (mContext instanceof Activity){
			if (!((Activity) mContext).isFinishing()){
				((Activity) mContext).finish();
			}
		}

	}
}
