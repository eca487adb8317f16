package com.tencent.jaltalor.upload.compoment.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.taf.jce.JcePacket;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.presentation.activity.picturepick.AlbumListActivity;
import com.tencent.jaltalor.presentation.activity.picturepick.MultiPicPickActivity;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SAddFeedsReq;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SAddFeedsRsp;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFollowSearchItem;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListRsp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * Posting: a status from the state editor (opened as the upload float button opens it), with an anchor picked in
 * the mention picker (the server's follow list) and typed text, goes to the server as one feed; a picture picked
 * from the device's media store in the media picker goes into the status; the picture picker (private chat, comment)
 * lists the recent pictures, or an album's from its album list, and returns the one picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingTest {

    private LoopbackWnsServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
        MediaStoreProvider.pictures = null;
    }

    @Test
    public void aStatusWithAMentionedAnchorReachesTheServer() throws Exception {
        SFollowSearchItem tom = new SFollowSearchItem();
        tom.uid = 7;
        tom.nick_name = "Tom";
        SGetFollowSearchListRsp follows = new SGetFollowSearchListRsp();
        follows.list = new HashMap<>();
        follows.list.put("T", new ArrayList<>(Collections.singletonList(tom)));
        follows.noble_conf = new HashMap<>();
        SAddFeedsRsp added = new SAddFeedsRsp();
        added.feeds_id = "feed1";
        Activity edit = openEditor(server -> server.reply("get_follow_search_list", follows).reply("add_feeds", added));

        edit.findViewById(R.id.iv_mention).performClick();
        AppStartTest.idle();
        DialogFragment picker = (DialogFragment) ((FragmentActivity) edit).getSupportFragmentManager()
                .findFragmentByTag("FollowPickerDialog");
        assertNotNull(picker);
        View pickerView = picker.getDialog().getWindow().getDecorView();
        waitFor(() -> findText(pickerView, "Tom") != null);
        clickRow(findText(pickerView, "Tom"));
        pickerView.findViewById(R.id.btn_follow_picker_right_finish).performClick();
        AppStartTest.idle();
        EditText text = edit.findViewById(R.id.state_edit);
        assertEquals("@Tom ", text.getText().toString());

        text.append("good game");
        View publish = edit.findViewById(R.id.ivTitleBtnRightText);
        assertTrue(publish.isEnabled());
        publish.performClick();
        waitFor(edit::isFinishing);
        SAddFeedsReq req = request("add_feeds", new SAddFeedsReq());
        assertEquals("[[7:Tom]] good game", req.text);
        assertEquals(0, req.pic_list.size());
        assertEquals("{\"quanzi_id\": 0}", req.category_info);
    }

    @Test
    public void aPictureFromTheMediaStoreGoesIntoTheStatus() throws Exception {
        MediaStoreProvider.add(app, "beach.jpg", "Camera");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity edit = openEditor(server -> { });

        RecyclerView grid = edit.findViewById(R.id.pic_list);
        grid.findViewById(R.id.add_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull(pick);
        Activity select = Robolectric.buildActivity(MediaSelectActivity.class, pick.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.list);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.select).performClick();
        TextView confirm = select.findViewById(R.id.confirm);
        assertEquals(select.getString(R.string.ok) + "(1)", confirm.getText().toString());
        confirm.performClick();
        assertTrue(select.isFinishing());

        shadowOf(edit).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor(() -> grid.getChildCount() == 2 && grid.getChildAt(0).findViewById(R.id.pic_icon) != null
                && grid.getChildAt(1).getId() == R.id.add_pic); // the picture, then the tile that adds more
    }

    @Test
    public void thePicturePickerListsTheRecentPicturesAndAnAlbumsAndReturnsTheOnePicked() throws Exception {
        MediaStoreProvider.add(app, "old.jpg", "Camera");
        String shot = MediaStoreProvider.add(app, "new.png", "Screenshots");
        MediaStoreProvider.add(app, "newest.jpg", "Camera");
        Activity main = AppStartTest.startToMain();
        // as the private chat's picture button opens it
        main.startActivityForResult(new MultiPicPickActivity.IntentBuilder().setMaxNum(1).setWorkMode(1).build(main), 7);
        Activity picker = Robolectric.buildActivity(MultiPicPickActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.picture_list);
        waitFor(() -> grid.getChildCount() == 3);

        picker.findViewById(R.id.ivTitleBtnLeft).performClick(); // the album list: a tap on an album shows its pictures
        ShadowActivity.IntentForResult toAlbums = shadowOf(picker).getNextStartedActivityForResult();
        Activity albums = Robolectric.buildActivity(AlbumListActivity.class, toAlbums.intent).setup().get();
        View albumList = albums.findViewById(R.id.album_list);
        waitFor(() -> findText(albumList, "Camera") != null && findText(albumList, "Screenshots") != null);
        clickRow(findText(albumList, "Screenshots"));
        assertTrue(albums.isFinishing());
        shadowOf(picker).receiveResult(toAlbums.intent, shadowOf(albums).getResultCode(), null);
        waitFor(() -> grid.getChildCount() == 1);

        grid.getChildAt(0).findViewById(R.id.picpick_checkbox).performClick();
        picker.findViewById(R.id.confirm_btn).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(1, shadowOf(picker).getResultCode());
        ArrayList<LocalMediaInfo> picked = shadowOf(picker).getResultIntent()
                .getParcelableArrayListExtra(MultiPicPickActivity.INTENT_PIC_LIST);
        assertEquals(1, picked.size());
        assertEquals(shot, picked.get(0).path);
    }

    /** The device's media store: a pictures table (in memory) that the app's media queries read. */
    public static class MediaStoreProvider extends ContentProvider {
        private static SQLiteDatabase pictures;

        /** A picture file in the given album, added to the store as the newest; returns its path. */
        static String add(Application app, String name, String album) throws Exception {
            if (pictures == null) {
                Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
                pictures = SQLiteDatabase.create(null);
                pictures.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, "
                        + "_display_name TEXT, orientation INTEGER, date_modified INTEGER, mime_type TEXT, bucket_id TEXT, "
                        + "bucket_display_name TEXT)");
            }
            File file = new File(app.getFilesDir(), name);
            Files.write(file.toPath(), new byte[] {1});
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, file.getPath());
            row.put(MediaStore.Images.Media.SIZE, 1);
            row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            row.put(MediaStore.Images.Media.ORIENTATION, 0);
            row.put(MediaStore.Images.Media.DATE_MODIFIED, 1700000000 + DatabaseUtils.queryNumEntries(pictures, "images"));
            row.put(MediaStore.Images.Media.MIME_TYPE, name.endsWith(".png") ? "image/png" : "image/jpeg");
            row.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(album.hashCode()));
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
            pictures.insert("images", null, row);
            return file.getPath();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    ? pictures.query("images", projection, selection, args, null, null, order) : null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    /** Starts the app, points its WNS at the loopback server, and opens the state editor from the main screen. */
    private Activity openEditor(java.util.function.Consumer<LoopbackWnsServer> replies) throws Exception {
        Activity main = AppStartTest.startToMain();
        server = new LoopbackWnsServer();
        replies.accept(server);
        AppStartTest.onWifi(app);
        while (shadowOf(app).getNextStartedActivity() != null) { // what the start opened besides the main screen
        }
        StateEditActivity.start(main);
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity edit = Robolectric.buildActivity(StateEditActivity.class, next).setup().get();
        AppStartTest.idle();
        return edit;
    }

    private <T extends JceStruct> T request(String function, T struct) {
        JcePacket packet = new JcePacket();
        packet.decode(server.requests.get(function));
        return packet.get("req_data", struct);
    }

    private static void clickRow(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStartTest.idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppStartTest.idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
