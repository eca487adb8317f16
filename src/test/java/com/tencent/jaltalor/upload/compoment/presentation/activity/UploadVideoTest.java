/*
 * Each test signs in against a loopback server primed with replies for the commands its flow
 * sends, opens the upload route, picks the only entry of one tab, and hands the select screen to
 * describeAndPublish, which fills the edit screen and returns the progress screen. The first test
 * routes the media store's authority to VideoStore, whose static path must be set before the local
 * tab runs its query; the second test fills the wonderful-moment tab from the server's list. Each
 * test then waits until the server has recorded the final request, checks its fields against the
 * typed title and the tag page's extras, and waits for the success text.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity;

import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.presentation.activity.UploadProxyActivity;
import com.tencent.jaltalor.upload.compoment.databinding.ActivityVideoSelectBinding;
import com.tencent.jaltalor.upload.compoment.presentation.fragment.LocalVideoFragment;
import com.tencent.jaltalor.upload.compoment.databinding.FragmentWonderfulVideoLayoutBinding;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct.SPlayBaseAttr;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload.SGetUploadSignatureRsp;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload.SUploadLocalVideoReq;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload.SUploadLocalVideoRsp;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SEditWmVideoReq;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SEditWmVideoRsp;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SGetWmVideoListRsp;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit.SWmVideoItem;
import com.tencent.jaltalor.upload.compoment.presentation.fragment.WonderfulVideoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Uploading a video: the video_upload route (its proxy screen) opens the video select screen for a signed-in user, a
 * video of the device's media store is picked, titled and given the game and tags the tag page hands back, and the
 * progress screen asks the server for the upload signature and hands the file to the cloud upload (its stand-in
 * stores it on this machine), then sends the server the stored video's id with the title, game and tags, and the
 * screen reports success; a wonderful moment of the server's list, described the same way, is published on the
 * server and the screen reports success.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadVideoTest {

    /**
     * Set only once a test signs in, and closed after each test.
     */
    private LoopbackWnsServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        // A test that fails before signing in leaves the field null, so the close is skipped then.
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void aPickedVideoWithItsTitleAndGameIsUploadedAndItsIdSentToTheServer() throws Exception {
        File video = new File(app.getFilesDir(), "match.mp4");
        // Four bytes, matching the SIZE of 4 that VideoStore reports; the stored copy is compared
        // with them byte for byte at the end.
        byte[] bytes = {0, 0, 0, 24};
        Files.write(video.toPath(), bytes);
        // Static, because Robolectric builds the provider instance itself; it must be set before
        // the local tab queries the store.
        VideoStore.path = video.getPath();
        // Queries the app sends to the media store's authority now reach VideoStore.
        Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY);
        // Granted before any screen opens, so the screens' storage permission checks pass without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = AppStartTest.startToMain();
        SGetUploadSignatureRsp signature = new SGetUploadSignatureRsp();
        signature.signature = "signed42";
        // signIn returns the loopback server it primed; keeping it in the field lets stopServer
        // close it.
        server = Screens.signIn(main, s -> s.reply("get_upload_signature", signature)
                .reply("upload_local_video", new SUploadLocalVideoRsp()));

        // show_wm 0 here, unlike the second test's 1, which asks for the wonderful moments first.
        AppStartTest.open(new Intent(app, UploadProxyActivity.class).putExtra("show_wm", 0));
        Activity select = Screens.openNext();
        assertEquals(VideoSelectActivity.class, select.getClass());
        // The select screen hosts its tabs as fragments, so the local tab is found by type and its
        // list by id.
        RecyclerView list = ((VideoSelectActivity) select).getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof LocalVideoFragment).findFirst().get().getView().findViewById(R.id.list);
        // The list fills from the media query after the tab opens, so the test waits for a row
        // before clicking.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount()); // the store's one video, listed once
        // Picking the row is what makes the make button show, which describeAndPublish waits for.
        list.getChildAt(0).findViewById(R.id.select).performClick();
        Activity progress = describeAndPublish(select);
        assertEquals(UploadVodProgressActivity.class, progress.getClass());
        // The upload request reaches the server's record only after the signature reply and the
        // file upload, so it is waited for.
        waitFor(() -> server.requests.containsKey("upload_local_video"));
        SUploadLocalVideoReq uploaded = server.request("upload_local_video", new SUploadLocalVideoReq());
        // the id names the stored copy of the picked video
        File stored = new File(app.getFilesDir(), "ugc_publish/" + uploaded.vid + ".mp4");
        // Equal to the four bytes written at the start, so the copy kept under the returned id is
        // unchanged.
        assertArrayEquals(bytes, Files.readAllBytes(stored.toPath()));
        assertEquals("My best match today", uploaded.title);
        // "1002" comes from the tag page's ACTION_UPDATE_TAGS_APPID extra, not from the picked
        // video.
        assertEquals("1002", uploaded.appid);
        // Tag id 5 is the tag_id of the JSON passed as ACTION_UPDATE_TAGS, sent as a one-element
        // list.
        assertEquals(Collections.singletonList(5), uploaded.tag_id_list);
        String done = progress.getString(R.string.success_upload_vod_to_qcloud_server);
        // The success text can show after the request is recorded, so the content view is searched
        // until it appears.
        waitFor(() -> findText(progress.findViewById(android.R.id.content), done) != null);
    }

    @Test
    public void aWonderfulMomentTitledAndTaggedIsPublishedOnTheServer() throws Exception {
        Activity main = AppStartTest.startToMain();
        SWmVideoItem moment = new SWmVideoItem();
        // The vid is what the edit_wm_video request must name for this moment.
        moment.vid = "wm7";
        moment.title = "Triple kill";
        moment.duration = 30;
        moment.cover_url = "http://127.0.0.1:1/wm7.jpg";
        moment.play_attr = new SPlayBaseAttr();
        SGetWmVideoListRsp moments = new SGetWmVideoListRsp();
        // A mutable list holding the one moment; total_num 1 agrees with its size.
        moments.wm_video_list = new ArrayList<>(Collections.singletonList(moment));
        moments.total_num = 1;
        // Only the moment list and the edit command are primed for this flow.
        server = Screens.signIn(main, s -> s.reply("get_wm_video_list", moments).reply("edit_wm_video", new SEditWmVideoRsp()));

        // the route with show_wm 1: the anchor's wonderful moments first
        AppStartTest.open(new Intent(app, UploadProxyActivity.class).putExtra("show_wm", 1));
        Activity select = Screens.openNext();
        // The binding is read from the root view of the wonderful tab, found among the select
        // screen's fragments by type.
        FragmentWonderfulVideoLayoutBinding tab = DataBindingUtil.getBinding(((VideoSelectActivity) select)
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WonderfulVideoFragment)
                .findFirst().get().getView());
        // Exactly one row is awaited, the server's single moment; its binding's selectView field
        // is then read through reflection and clicked to pick it.
        waitFor(() -> tab.listRecyclerView.getChildCount() == 1);
        ((View) ReflectionHelpers.getField(DataBindingUtil.getBinding(tab.listRecyclerView.getChildAt(0)), "selectView")).performClick();
        Activity progress = describeAndPublish(select);

        waitFor(() -> server.requests.containsKey("edit_wm_video"));
        SEditWmVideoReq published = server.request("edit_wm_video", new SEditWmVideoReq());
        // The request names the picked moment by its vid as the first entry of its list.
        assertEquals("wm7", published.wm_video_list.get(0).vid);
        assertEquals("My best match today", published.title);
        assertEquals("1002", published.appid);
        assertEquals(Collections.singletonList(5), published.tag_id_list);
        String done = progress.getString(R.string.success_upload_vod_to_qcloud_server);
        waitFor(() -> findText(progress.findViewById(android.R.id.content), done) != null);
    }

    /** From the select screen with a video picked: the edit screen, its title, the tag page's answer, publish. */
    private static Activity describeAndPublish(Activity select) throws Exception {
        // The select screen's layout root is the content view's first child, and its binding gives
        // the make button.
        ActivityVideoSelectBinding bar = DataBindingUtil.getBinding(
                ((ViewGroup) select.findViewById(android.R.id.content)).getChildAt(0));
        // The wait holds until the pick has made the button show.
        waitFor(() -> bar.videoMake.isShown());
        bar.videoMake.performClick();

        // Clicking make opens the edit screen next.
        Activity edit = Screens.openNext();
        assertEquals(VodInfoEditActivity.class, edit.getClass());
        ((EditText) edit.findViewById(R.id.publish_title_edit)).setText("My best match today");
        // the tag page (a page of the server) hands back the game and the tags picked in it
        Intent tags = new Intent().putExtra(VodInfoEditActivity.ACTION_UPDATE_TAGS_APPID, "1002")
                .putExtra(VodInfoEditActivity.ACTION_UPDATE_TAGS_APPID_NAME, "Game Two")
                .putExtra(VodInfoEditActivity.ACTION_UPDATE_TAGS, "[{\"tag_id\":5,\"tag_name\":\"Funny\"}]");
        // onActivityResult is protected on Activity, so it is called through reflection, here with
        // request code 1 and result code REQUEST_TAGS, which the edit screen takes as the tag
        // page's answer.
        ReflectionHelpers.callInstanceMethod(edit, "onActivityResult", ClassParameter.from(int.class, 1),
                ClassParameter.from(int.class, VodInfoEditActivity.REQUEST_TAGS), ClassParameter.from(Intent.class, tags));
        // The tag line is the game name and then each tag's name, each followed by two spaces:
        // "Game Two" and "Funny".
        assertEquals("Game Two  Funny  ", ((TextView) edit.findViewById(R.id.publish_tag)).getText().toString());
        // The title bar's right text button publishes and opens the progress screen.
        edit.findViewById(R.id.ivTitleBtnRightText).performClick();

        // Returned to the caller, which checks it is the progress screen and waits for its success
        // text.
        return Screens.openNext();
    }

    /** The device's media store: one video, the file given, a minute long. */
    public static class VideoStore extends ContentProvider {
        /**
         * The file the single row points at; static so every provider instance Robolectric creates
         * reads the same value.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // Nothing to set up; returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the external video table is answered; any other URI gets a null cursor.
            if (!uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                return null;
            }
            // The columns the local tab reads for a video: id, file path, duration, size and
            // modification time.
            MatrixCursor videos = new MatrixCursor(new String[] {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_MODIFIED});
            // Duration 60000 ms is the minute long; size 4 is the four bytes the first test
            // writes.
            videos.addRow(new Object[] {1, path, 60000, 4, 1700000000});
            return videos;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing, so every query returns the same single row.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
