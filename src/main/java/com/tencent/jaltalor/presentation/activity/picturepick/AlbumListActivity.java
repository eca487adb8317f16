/*
 * Shows the picker's list of device albums and handles leaving the screen. start launches it for a
 * result with a work mode extra, and onCreate reads that mode, falling back to 2. onCreate then
 * inflates the layout, sets up the RecyclerView and loads albums asynchronously with GetAlbumList.
 * The cancel button and the back key share one rule: in mode 2 they open StateEditActivity with an
 * empty picture list, and in any other mode they finish this activity.
 */
package com.tencent.jaltalor.presentation.activity.picturepick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.databinding.ActivityMultipicAlbumBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.picturepick.AlbumListAdapter;
import com.tencent.jaltalor.upload.compoment.domain.repository.GetAlbumList;
import com.tencent.jaltalor.upload.compoment.model.MultiPicPickConstant;
import com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity;

import java.util.ArrayList;

@SuppressLint("ActivityRouterAnnotationDetector")
public class AlbumListActivity extends IphoneTitleBarActivity implements View.OnClickListener {
  private static final String TAG = "AlbumListActivity";

  private ActivityMultipicAlbumBinding mViewBinding;
  private RecyclerView mAlbumRecyclerView;
  private AlbumListAdapter mAlbumListAdapter;

  @MultiPicPickConstant.WorkMode
  private int mWorkMode = 2;

  public static void start(Activity activity, @MultiPicPickConstant.WorkMode int workMode, int reqCode) {
    Intent intent = new Intent(activity, AlbumListActivity.class);
    // The key must match the one read in onCreate, or the default mode 2 is used.
    intent.putExtra("intent_work_mode", workMode);
    activity.startActivityForResult(intent, reqCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mWorkMode = getIntent().getIntExtra("intent_work_mode", mWorkMode);
    mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_multipic_album, null, false);
    setContentView(mViewBinding.getRoot());
    setRightText(getResources().getString(R.string.picpick_cancel));
    setRightListener(this);
    setTitle(getResources().getString(R.string.picpick_album_list_title));
    setLeftTvVisbility(false);
    initRecyclerView();
    initData();
    ReportConfig.newBuilder("17040101").setOpertype("1").report();
  }

  private void initRecyclerView() {
    // The null checks make this safe to call again without replacing the layout manager or
    // adapter.
    if (mAlbumRecyclerView == null) {
      mAlbumRecyclerView = mViewBinding.albumList;
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      mAlbumRecyclerView.setLayoutManager(layoutManager);
    }
    if (mAlbumListAdapter == null) {
      mAlbumListAdapter = new AlbumListAdapter(this);
      // RecyclerView rejects this change once the adapter has observers, so it has to come before
      // setAdapter.
      mAlbumListAdapter.setHasStableIds(true);
      mAlbumRecyclerView.setAdapter(mAlbumListAdapter);
    }
  }

  private void initData() {
    GetAlbumList getAlbumList = new GetAlbumList();
    // The subscription is held in compositeDisposable; on failure the error is only logged and the
    // list stays empty.
    compositeDisposable.add(getAlbumList.execute().subscribe(albums -> {
      mAlbumListAdapter.initItems(albums);
    }, throwable -> GLog.i(TAG, "load album list failed: " + throwable)));
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.ivTitleBtnRightText) {
      GLog.i(TAG, "right click");
      ReportConfig.newBuilder("17040103").report();
      if (mWorkMode == 2) {
        // In this branch this activity is not finished, so it stays on the back stack beneath the
        // opened editor.
        StateEditActivity.startStateEditForAppendPic(this, new ArrayList<>());
      } else {
        finish();
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      GLog.i(TAG, "key back");
      if (mWorkMode == 2) {
        StateEditActivity.startStateEditForAppendPic(this, new ArrayList<>());
      } else {
        finish();
      }
      // Returning true consumes the back key, so the default back handling does not also run;
      // other keys fall through to super.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
