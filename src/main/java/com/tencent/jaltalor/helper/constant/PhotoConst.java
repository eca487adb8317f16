/*
 * Collects keys and fixed values for picking and cropping photos: where portraits are stored, the
 * mask shape, clip and output sizes, compression quality and chosen paths. As interface fields
 * they are implicitly public static final.
 */
package com.tencent.jaltalor.helper.constant;

import com.tencent.jaltalor.app.AppConstants;

public interface PhotoConst {

  String IMG_TEMP = "temp";
  // 顶部背景图片的存放路径
  String TOP_PORTRAIT_PATH = AppConstants.SDCARD_PATH + "portrait/";

  /**
   * The value stored under this key is one of the two shape codes below: 1 for square, 0 for
   * circle.
   */
  String EDIT_MASK_SHAPE_TYPE = "PhotoConst.EDIT_MASK_SHAPE_TYPE";
  // 遮罩类型:方形
  int EDIT_MASK_SHAPE_TYPE_SQUARE = 1;
  // 遮罩类型:圆形
  int EDIT_MASK_SHAPE_TYPE_CIRCLE = 0;

  // 裁剪目标文件的绝对路径
  String TARGET_PATH = "PhotoConst.TARGET_PATH";
  // 裁剪框的宽
  String CLIP_WIDTH = "PhotoConst.CLIP_WIDTH";
  // 裁剪框的高
  String CLIP_HEIGHT = "PhotoConst.CLIP_HEIGHT";

  // 输出目标图片的宽
  String TARGET_WIDTH = "PhotoConst.TARGET_WIDTH";
  // 输出目标图片的高
  String TARGET_HEIGHT = "PhotoConst.TARGET_HEIGHT";
  // 图片的压缩质量
  String COMPRESS_QUALITY = "PhotoConst.COMPRESS_QUALITY";
  // 图片路径
  String SINGLE_PHOTO_PATH = "PhotoConst.SINGLE_PHOTO_PATH";
  // 多图选择时图片路径列表
  String PHOTO_PATHS = "PhotoConst.PHOTO_PATHS";
}
