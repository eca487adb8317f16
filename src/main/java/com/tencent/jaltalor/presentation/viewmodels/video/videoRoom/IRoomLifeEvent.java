package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

/**
 * The activity events that a room's view model receives from the activity that hosts the room.
 */
public interface IRoomLifeEvent {
    void onStart();

    View getContentView();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy(boolean stopPlayer, boolean destroyLayout);

    void finish();

    boolean onKeyDown(int keyCode, KeyEvent keyEvent);

    void onConfigurationChanged(Configuration configuration);

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void stopPlayer();
}
