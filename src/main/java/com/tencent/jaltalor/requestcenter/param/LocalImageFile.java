/*
 * Compresses a local image into a temp JPEG next to the source, then uploads it as a multipart
 * form with uid, token and the file part. The temp file is created during getRequestBody and
 * removed by the post-request callback set in the constructor. setName and setFileName must be
 * called before the body is built, because they supply the file part's form name and file name.
 * The setters return LocalImageFile so they can be chained.
 */
package com.tencent.jaltalor.requestcenter.param;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.ImageUtil;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/***
 * 目前这个类的作用是：将指定的图片完整地路径传给这个类就可以了
 * 1、压缩图片
 * 2、上传图片，post方式，path为上传图片的完整路径
 */
public class LocalImageFile extends BaseUploadData<String> {

  private static final String TAG = "LocalImageFile";

  /**
   * PHOTO_* and IMAGE_* are the min/max length pairs passed to ImageUtil.storeImage. Which pair is
   * used depends on decodeType.
   */
  private static final int PHOTO_MIN_LENGTH = 750;
  private static final int PHOTO_MAX_LENGTH = 20000;
  private static final int IMAGE_MIN_LENGTH = 1280;
  private static final int IMAGE_MAX_LENGTH = 1280;

  public static final int DECODE_TYPE_IMAGE = 1;
  public static final int DECODE_TYPE_PHOTO = 2;
  public static final String TMP_FILE_SUFIX = "_tmp.tmp";

  /**
   * Any value other than DECODE_TYPE_IMAGE selects the PHOTO bounds.
   */
  private int decodeType = DECODE_TYPE_IMAGE;
  /**
   * Passed straight to storeImage together with the JPEG format.
   */
  private int compressQuality = 100;

  protected String mUid = "";
  protected String mToken = "";

  /**
   * The callback captures this instance, so deletion uses the mData value at the moment the
   * request finishes.
   */
  public LocalImageFile(String imagePath) {
    super(CONTENT_TYPE_JPEG, imagePath);
    setPostRequestCallback(new DataPostRequestCallback() {
      @Override
      public void callback() {
        deleteTmpFile();
      }
    });
  }

  /**
   * Overridden only to narrow the return type for chaining. The stored value is the same as in the
   * base class.
   */
  @Override
  public LocalImageFile setName(String name) {
    this.mName = name;
    return this;
  }

  public LocalImageFile setUid(String uid) {
    this.mUid = uid;
    return this;
  }

  public LocalImageFile setToken(String token) {
    this.mToken = token;
    return this;
  }

  @Override
  public LocalImageFile setFileName(String fileName) {
    this.mFileName = fileName;
    return this;
  }

  /**
   * The temp path is the source path plus the suffix. For example, "/sdcard/a.jpg" gives
   * "/sdcard/a.jpg_tmp.tmp".
   */
  private String getTmpFileName() {
    return mData + TMP_FILE_SUFIX;
  }

  public void deleteTmpFile() {
    // An empty or null path means no temp name was ever derived, so there is nothing to delete.
    if (!TextUtils.isEmpty(mData)) {
      GLog.i(TAG, "deleteTmpFile: --> " + getTmpFileName());
      File tmpFile = new File(getTmpFileName());
      if (tmpFile.exists()) {
        try {
          // The boolean result is ignored, so a failed delete is only logged if it throws.
          tmpFile.delete();
        } catch (Throwable e) {
          GLog.e(TAG, "deleteTmpFile: Fail --> " + getTmpFileName());
        }
      }
    }
  }

  public LocalImageFile setCompressQuality(int compressQuality) {
    this.compressQuality = compressQuality;
    return this;
  }

  public LocalImageFile setDecodeType(int decodeType) {
    this.decodeType = decodeType;
    return this;
  }

  private ImageUtil.DecodeImageInfo compressImage() {
    // With the default DECODE_TYPE_IMAGE, both min and max are 1280. With PHOTO they are 750 and
    // 20000.
    int minLength = decodeType == DECODE_TYPE_IMAGE ? IMAGE_MIN_LENGTH : PHOTO_MIN_LENGTH;
    int maxLength = decodeType == DECODE_TYPE_IMAGE ? IMAGE_MAX_LENGTH : PHOTO_MAX_LENGTH;
    // Reads the source at mData and writes the compressed output to the temp path. The app context
    // comes from the RequestCenter singleton, which must already be set up.
    return ImageUtil.storeImage(RequestCenter.getInstance().application, mData, getTmpFileName(), compressQuality, minLength, maxLength, Bitmap.CompressFormat.JPEG);
  }

  @Override
  public RequestBody getRequestBody() throws NetworkRequestError {
    if (requestBody != null) {
      return requestBody;
    }

    // 先进行数据压缩...
    ImageUtil.DecodeImageInfo imageInfo = compressImage();
    // Either a reported error code of 1 or a missing output path aborts the upload. Both are
    // raised as LOGIC_PARAM_ERROR carrying the helper's message.
    if (imageInfo.errNo == 1 || TextUtils.isEmpty(imageInfo.destPath)) {
      NetworkRequestError error = new NetworkRequestError(imageInfo.errStr);
      error.errorNo = NetworkRequestError.NetworkRequestErrorNo.LOGIC_PARAM_ERROR;
      error.errorStr = imageInfo.errStr;
      throw error;
    }

    // The file part reads from the compressed temp file, not the original. Field order is uid,
    // token, then the file, and empty uid/token are still sent as empty fields.
    requestBody = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("uid", mUid)
        .addFormDataPart("token", mToken)
        .addFormDataPart(mName, mFileName, RequestBody.create(MediaType.parse(mMime), new File(imageInfo.destPath)))
        .build();

    return requestBody;
  }

}
