/*
 * Base class for the video-tab adapter delegates. It fixes their data type to a list of
 * IVideoTabItem and keeps the activity that subclasses pass to the view models they build.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.app.Activity;

import com.tencent.jaltalor.data.model.video.recomm.IVideoTabItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public abstract class VideoTabItemBaseAdapterDelegate extends AdapterDelegate<List<IVideoTabItem>> {

  protected Activity mContext;

  public VideoTabItemBaseAdapterDelegate(Activity context) {
    super();
    mContext = context;
  }

}
