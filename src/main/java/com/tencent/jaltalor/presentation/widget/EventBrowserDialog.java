/*
 * Shows a browser dialog that can be tied to a video room's view model, which then decides whether
 * the web container width is reset. Every createBrowserDialog overload ends in the seven-argument
 * factory, which calls the private constructor. The URL overload wraps the URL in an Intent and
 * passes null layout params. needResetWeexContainerWidth returns true only when a view model has
 * been set and its room context reports screen type 0 for mContext.
 */
package com.tencent.jaltalor.presentation.widget;

import android.app.Activity;
import android.content.Intent;

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

public class EventBrowserDialog extends BrowserDialog {

    public static final String TAG = "EventBrowserDialog";

    /**
     * Stays null until setRoomViewModel is called, and while it is null
     * needResetWeexContainerWidth returns false.
     */
    private VideoRoomViewModel mVideoMoel;

    /**
     * Private, so instances come only from the createBrowserDialog factories, which pass their
     * arguments through unchanged.
     */
    private EventBrowserDialog(Activity activity, Intent intent,
                           DialogLayoutParams dialogLayoutParams,
                           boolean checkLogin,
                           int from,
                           boolean isVRPlayer,boolean isPanoramicPicturePlayer) {
        super(activity,intent,dialogLayoutParams,checkLogin,from,isVRPlayer,isPanoramicPicturePlayer);
    }

    public void setRoomViewModel(VideoRoomViewModel viewModel){
        mVideoMoel = viewModel;
    }

    /**
     * Convenience overload that sets both the VR player flag and the panoramic picture player flag
     * to false.
     */
    public static EventBrowserDialog createBrowserDialog(Activity activity,
                                                    Intent intent,
                                                    DialogLayoutParams dialogLayoutParams,
                                                    boolean checkLogin,
                                                    int from) {
        return createBrowserDialog(activity,intent,dialogLayoutParams,checkLogin,from,false,false);
    }


    public static EventBrowserDialog createBrowserDialog(Activity activity,
                                                    String url,
                                                    boolean checkLogin,
                                                    int from,
                                                    boolean isVRPlayer,
                                                    boolean isPanoramicPicturePlayer) {
        // The URL travels to the base dialog as the "url" extra of a new Intent, and
        // dialogLayoutParams is passed as null.
        Intent intent = new Intent();
        intent.putExtra("url", url);
        return createBrowserDialog(activity, intent, null,checkLogin, from,isVRPlayer,isPanoramicPicturePlayer);
    }


    public static EventBrowserDialog createBrowserDialog(Activity activity,
                                                    Intent intent,
                                                    DialogLayoutParams dialogLayoutParams,
                                                    boolean checkLogin,
                                                    int from,
                                                    boolean isVRPlayer,
                                                    boolean isPanoramicPicturePlayer) {
        return new EventBrowserDialog(activity, intent, dialogLayoutParams,checkLogin, from,isVRPlayer,isPanoramicPicturePlayer);
    }

    /**
     * With no room view model bound, the result is false whatever the screen type, so callers must
     * call setRoomViewModel first to get a reset.
     */
    @Override
    public boolean needResetWeexContainerWidth(){
        // screen type 0 is the portrait layout
        return mVideoMoel != null && mVideoMoel.getVideoRoomContext().getVideoScreenType(mContext) == 0;
    }
}
