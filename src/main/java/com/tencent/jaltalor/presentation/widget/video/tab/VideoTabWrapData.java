/*
 * Pairs a Parcelable payload with a showType that selects the delegate that renders it, plus a
 * hasShowTips flag. The wrapper can be parcelled. Equality and hashing look only at the payload,
 * so two wrappers of the same payload with different show types are equal.
 */
package com.tencent.jaltalor.presentation.widget.video.tab;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class VideoTabWrapData implements Parcelable {

  public int showType;

  public Parcelable parcelableData;

  /**
   * The public constructor doesn't set this, so it starts false.
   */
  public boolean hasShowTips;

  public VideoTabWrapData(int showType, Parcelable parcelableData) {
    this.showType = showType;
    this.parcelableData = parcelableData;
  }

  /**
   * Fields are read in the order writeToParcel writes them: showType, then the flag as a byte,
   * then the payload; changing one order without the other corrupts the data.
   */
  protected VideoTabWrapData(Parcel in) {
    showType = in.readInt();
    hasShowTips = in.readByte() != 0;
    // This class's loader is used to rebuild the nested payload.
    parcelableData = in.readParcelable(getClass().getClassLoader());
  }

  public static final int LANDSCAPE_VIDEO = 0;
  public static final int PORTRAIT_VIDEO = 1;
  public static final int SEARCH_TYPE = 2;
  public static final int REFRESH_TIPS_TYPE = 3;

  /**
   * This is a position, not a show type, though its value matches LANDSCAPE_VIDEO.
   */
  public static final int SEARCH_TYPE_POSITION = 0;
  public static final int ANCHOR_RECOMM_TYPE = 4;
  public static final int HIGHLIGHT_SHOW_TYPE = 5;
  public static final int TOPIC_BUNDLE_TYPE = 6;
  public static final int STABLE_ENTRANCE_TYPE = 7; //稳定性一级级入口类型


  public static final Creator<VideoTabWrapData> CREATOR = new Creator<VideoTabWrapData>() {
    @Override
    public VideoTabWrapData createFromParcel(Parcel in) {
      return new VideoTabWrapData(in);
    }

    @Override
    public VideoTabWrapData[] newArray(int size) {
      return new VideoTabWrapData[size];
    }
  };

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VideoTabWrapData that = (VideoTabWrapData) o;
    // Both branches compare the payloads null-safely, and showType and hasShowTips are ignored.
    if (Build.VERSION.SDK_INT > 19) {
      return Objects.equals(parcelableData, that.parcelableData);
    } else {
      return parcelableData == null ? that.parcelableData == null
          : parcelableData.equals(that.parcelableData);
    }
  }

  @Override
  public int hashCode() {
    // Hashes only the payload, to match equals.
    return Objects.hash(parcelableData);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(showType);
    // The flag is stored as one byte, 1 for true and 0 for false.
    dest.writeByte((byte) (hasShowTips ? 1 : 0));
    dest.writeParcelable(parcelableData, flags);
  }
}
