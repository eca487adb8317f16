/*
 * Lets the user pick a photo from an action sheet, either by shooting a new one with the camera or
 * by choosing one from the album. Every launch goes through mActivity.startActivityForResult, so
 * the host must forward its results to onActivityResult on this same instance. That instance holds
 * mPhotoUri and picFile from the camera launch. When cropping is on, the picked image is sent to
 * PhotoCropActivity with a square clip region and target size, and the cropped path it returns is
 * reported. With cropping off, the URI string goes straight to the OnSelectionListener.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.component.release.permission.Permission;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.AlbumUtil;
import com.tencent.jaltalor.helper.util.CameraUtil;
import com.tencent.jaltalor.presentation.activity.personal.PhotoCropActivity;

import java.io.File;

public class ImageSelectionMenu {

    private static final String TAG = "ImageSelectionMenu";
    private ActionSheet mImageSelectionMenu;
    private Activity mActivity;
    private Uri mPhotoUri;

    /**
     * Default crop output side in pixels and the upper bound used by getAvatarLengthOfEdge.
     */
    public static final int DEFAULT_HD_AVATAR_SIZE = 640;
    /**
     * Upper bound on the side of the square clip region passed to the crop screen.
     */
    public static final int AVATAR_CROP_REGION_SIZE = 482;

    /**
     * Menu indices follow the order buttons are added in init; the request codes tell results
     * apart in onActivityResult.
     */
    private static final int MENU_TAKE_PHOTO = 0;
    private static final int MENU_SELECT_PHOTO = 1;
    public static final int REQUESTCODE_SELECT_FROM_ALBUM = 3;
    public static final int REQUESTCODE_PORTRAIT_SHOTPHOTO = 2;
    public static final int REQUESTCODE_HEAD_CROP = 4;

    private OnSelectionListener mListener;
    /**
     * File the camera writes into; enterPhotoCropActivity falls back to it when the camera URI is
     * not a readable file path.
     */
    private File picFile;

    /**
     * Output width and height requested from the crop screen; setDstSize changes it for later
     * launches.
     */
    private int mDstSize = DEFAULT_HD_AVATAR_SIZE;

    private boolean mNeedCrop = true;

    /**
     * Package-private; callers outside the package use create.
     */
    ImageSelectionMenu(@NonNull Activity activity) {
        mActivity = activity;

        init();
    }

    public static ImageSelectionMenu create(@NonNull Activity activity) {
        return new ImageSelectionMenu(activity);
    }

    private void init() {
        mImageSelectionMenu = ActionSheet.createMenuSheet(mActivity);
        mImageSelectionMenu.addButton(R.string.take_photo);
        mImageSelectionMenu.addButton(R.string.select_photo);
        mImageSelectionMenu.addCancelButton(R.string.cancel);
        mImageSelectionMenu.setCanceledOnTouchOutside(true);
        mImageSelectionMenu.setOnButtonClickListener(new ActionSheet.OnButtonClickListener() {

            @Override
            public void OnClick(View v, int which) {
                // Makes sure the photo directory exists, then names the file by the current time
                // in milliseconds to keep shots apart.
                if (which == MENU_TAKE_PHOTO) {//跳转到拍摄界面
                    File dir = new File(AppConstants.SDCARD_PATH + "photo/");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    picFile = new File(AppConstants.SDCARD_PATH + "photo/" + System.currentTimeMillis() + ".jpg");
                    // Kept so the camera result, which is read without using the returned Intent,
                    // knows which image was written.
                    mPhotoUri = CameraUtil.enterSnapshot(mActivity, picFile, REQUESTCODE_PORTRAIT_SHOTPHOTO);
                    if (mPhotoUri == null) {
                        GLog.e(TAG, "photo uri is null");
                    } else {
                        GLog.i(TAG, "photo uri:" + mPhotoUri.toString());
                    }
                } else if (which == MENU_SELECT_PHOTO) {
                    openAlbum();
                }
                // The sheet is closed after either choice.
                if (mImageSelectionMenu != null && mImageSelectionMenu.isShowing()) {
                    mImageSelectionMenu.dismiss();
                }
            }
        });
    }

    @Permission(value = Manifest.permission.READ_EXTERNAL_STORAGE, force = true)
    private void openAlbum() {
        try {
            Intent localIntent = new Intent();
            localIntent.setAction(Intent.ACTION_PICK);
            localIntent.setType("image/*");
            mActivity.startActivityForResult(localIntent, REQUESTCODE_SELECT_FROM_ALBUM);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    public void setNeedCrop(boolean needCrop) {
        mNeedCrop = needCrop;
    }

    public void show() {
        mImageSelectionMenu.show();
    }

    /**
     * Only RESULT_OK is handled; cancelled or failed results are ignored without telling the
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTCODE_PORTRAIT_SHOTPHOTO) {
                // The camera result relies on the stored mPhotoUri instead of the returned Intent.
                if (mPhotoUri != null) {
                    if (mNeedCrop) {
                        enterPhotoCropActivity(mPhotoUri);
                    } else {
                        String pathStr = mPhotoUri.toString();
                        onSelectedPic(pathStr);
                    }
                } else {
                    GLog.e(TAG, "photo uri is null");
                }
            } else if (requestCode == REQUESTCODE_SELECT_FROM_ALBUM) {
                if (mNeedCrop) {
                    enterPhotoCropActivity(data.getData());
                } else {
                    Uri selectedUri = data != null ? data.getData() : null;
                    if (selectedUri != null) {
                        onSelectedPic(selectedUri.toString());
                    } else {
                        GLog.e(TAG, "album uri is null");
                    }
                }
            } else if (requestCode == REQUESTCODE_HEAD_CROP) {
                // The crop screen returns the saved image path in this extra, and that path is
                // what the listener receives.
                onSelectedPic(data.getStringExtra("PhotoConst.PHOTO_PATHS"));
            }
        }
    }

    private void onSelectedPic(String path) {
        GLog.i(TAG, "select image:" + path);
        if (mListener != null) {
            mListener.onSelected(path);
        }
    }

    public void enterPhotoCropActivity(Uri uri) {
        String str = uri.toString();
        // Prefers the URI's path when a file exists there, then the last camera file when the URI is
        // the camera's, then the raw URI string.
        File clip = new File(uri.getPath());
        if (clip.exists()) {
            str = uri.getPath();
        } else if (uri.equals(mPhotoUri) && picFile != null && picFile.exists()) {
            str = picFile.getPath();
        }
        // The clip side is the smaller of 482 and the screen-based edge; a 1080x1920 screen gives
        // min(640, 1070) = 640, so the clip is 482, while 480x800 gives 470.
        int clipWidth = Math.min(AVATAR_CROP_REGION_SIZE, getRegionWidth(mActivity));
        Intent intent = new Intent(mActivity, PhotoCropActivity.class);
        intent.putExtra("PhotoConst.EDIT_MASK_SHAPE_TYPE", 0);
        intent.putExtra("PhotoConst.SINGLE_PHOTO_PATH", str);
        intent.putExtra("PhotoConst.TARGET_PATH", AlbumUtil.getUploadAvatarTempPath());
        intent.putExtra("PhotoConst.CLIP_WIDTH", clipWidth);
        intent.putExtra("PhotoConst.CLIP_HEIGHT", clipWidth);
        intent.putExtra("PhotoConst.TARGET_WIDTH", mDstSize);
        intent.putExtra("PhotoConst.TARGET_HEIGHT", mDstSize);
        // Its result comes back as REQUESTCODE_HEAD_CROP, which onActivityResult reports through
        // onSelectedPic.
        mActivity.startActivityForResult(intent, REQUESTCODE_HEAD_CROP);
        AlbumUtil.anim(mActivity, false, true);
    }

    public static int getRegionWidth(Activity paramActivity) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        paramActivity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        return getAvatarLengthOfEdge(localDisplayMetrics.widthPixels, localDisplayMetrics.heightPixels);
    }

    /**
     * Takes the shorter screen side minus 10 and caps it at 640; for example 720 by 1280 gives
     * min(640, 710) = 640.
     */
    public static int getAvatarLengthOfEdge(int paramInt1, int paramInt2) {
        int i = DEFAULT_HD_AVATAR_SIZE;
        int j = Math.min(paramInt1, paramInt2);
        return Math.min(i, j - 10);
    }

    public void setOnSelectionListener(OnSelectionListener paramOnSelectedListener) {
        mListener = paramOnSelectedListener;
    }

    public interface OnSelectionListener {
        public void onSelected(String paramString);
    }

    public void setDstSize(int dstSize) {
        mDstSize = dstSize;
    }
}
