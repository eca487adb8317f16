/*
 * Runs the posting flows end to end under Robolectric. A loopback server answers the app's
 * requests by command name, and an in-memory content provider, registered under the media store
 * authority, serves the picture rows the pickers query. A local TLS server, reached through a
 * replaced default ProxySelector, takes each picture upload for the photo host. Each test starts
 * the app, signs in with its replies, and opens an editor or picker. It drives the screens by
 * clicks and by handing activity results back, then reads the add_feeds request the server
 * received. The photo host starts once per class. After each test the server is closed, the
 * picture table is dropped and the upload counter is reset, so the host refuses each test's first
 * upload again.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.presentation.activity.community.CommunityEditorActivity;
import com.tencent.jaltalor.presentation.activity.picturepick.AlbumListActivity;
import com.tencent.jaltalor.presentation.activity.picturepick.MultiPicPickActivity;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SAddFeedsReq;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SAddFeedsRsp;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFollowSearchItem;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListRsp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Posting: a status from the state editor (opened as the upload float button opens it), with an anchor picked in
 * the mention picker (the server's follow list) and typed text, goes to the server as one feed; a picture picked
 * from the device's media store in the media picker goes into the status; the picture picker (private chat, comment)
 * lists the recent pictures, or an album's from its album list, and returns the one picked. A status with pictures
 * goes to the server with the pictures that the photo host took (its HTTPS host is reached through the phone's
 * proxy setting, on this machine, with a certificate the phone trusts); so does a community post from the community
 * editor, with its two pictures, to its community.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingTest {

    /**
     * Set through Screens.signIn, by openEditor or by the community test. stopServer closes it
     * only if a test got that far.
     */
    private LoopbackWnsServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void photoHost() throws Exception {
        PhotoHost.start();
    }

    @AfterClass
    public static void noPhotoHost() throws IOException {
        PhotoHost.stop();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
        // Dropping the table reference makes the next add create a fresh table, so one test's
        // pictures do not show in the next.
        MediaStoreProvider.pictures = null;
        // Resetting to 0 makes the next test's first upload count as 1 again, which the host
        // refuses.
        PhotoHost.uploads.set(0);
    }

    @Test
    public void aStatusWithAMentionedAnchorReachesTheServer() throws Exception {
        SFollowSearchItem tom = new SFollowSearchItem();
        tom.uid = 7;
        tom.nick_name = "Tom";
        SGetFollowSearchListRsp follows = new SGetFollowSearchListRsp();
        follows.list = new HashMap<>();
        // The follow list is keyed by an index letter. Tom sits under T with uid 7, which the
        // mention later carries.
        follows.list.put("T", new ArrayList<>(Collections.singletonList(tom)));
        follows.noble_conf = new HashMap<>();
        SAddFeedsRsp added = new SAddFeedsRsp();
        added.feeds_id = "feed1";
        // The server is given replies for the follow-list request and for add_feeds before the
        // editor opens.
        Activity edit = openEditor(server -> server.reply("get_follow_search_list", follows).reply("add_feeds", added));

        edit.findViewById(R.id.iv_mention).performClick();
        AppStartTest.idle();
        DialogFragment picker = (DialogFragment) ((FragmentActivity) edit).getSupportFragmentManager()
                .findFragmentByTag("FollowPickerDialog");
        assertNotNull(picker);
        View pickerView = picker.getDialog().getWindow().getDecorView();
        // The follow list loads asynchronously, so the test waits for Tom's row before clicking
        // it.
        Screens.waitFor(() -> Screens.findTextContaining(pickerView, "Tom") != null);
        clickRow(Screens.findTextContaining(pickerView, "Tom"));
        pickerView.findViewById(R.id.btn_follow_picker_right_finish).performClick();
        AppStartTest.idle();
        EditText text = edit.findViewById(R.id.state_edit);
        // Picking Tom inserts an at-sign mention of his nickname followed by a space.
        assertEquals("@Tom ", text.getText().toString());

        text.append("good game");
        View publish = edit.findViewById(R.id.ivTitleBtnRightText);
        assertTrue(publish.isEnabled());
        publish.performClick();
        Screens.waitFor(edit::isFinishing);
        SAddFeedsReq req = server.request("add_feeds", new SAddFeedsReq());
        // The mention is sent as uid and nickname in double brackets ahead of the typed text. With
        // no picture pic_list is empty, and category_info carries a zero id.
        assertEquals("[[7:Tom]] good game", req.text);
        assertEquals(0, req.pic_list.size());
        assertEquals("{\"quanzi_id\": 0}", req.category_info);
    }

    @Test
    public void aSearchTypedOnBeforeTheLastOneAnsweredListsEachFollowOnce() throws Exception {
        SFollowSearchItem tom = new SFollowSearchItem();
        tom.uid = 7;
        tom.nick_name = "Tom";
        SGetFollowSearchListRsp follows = new SGetFollowSearchListRsp();
        follows.list = new HashMap<>();
        follows.list.put("T", new ArrayList<>(Collections.singletonList(tom)));
        follows.noble_conf = new HashMap<>();
        Activity edit = openEditor(server -> server.reply("get_follow_search_list", follows));

        edit.findViewById(R.id.iv_mention).performClick();
        AppStartTest.idle();
        DialogFragment picker = (DialogFragment) ((FragmentActivity) edit).getSupportFragmentManager()
                .findFragmentByTag("FollowPickerDialog");
        View pickerView = picker.getDialog().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.findTextContaining(pickerView, "Tom") != null);
        EditText search = pickerView.findViewById(R.id.search_edit);
        search.setText("T");
        // Both searches are pending at once; the assertion below requires that the two answers do
        // not both add Tom.
        search.setText("To"); // typed on before the search for "T" is answered
        // Waits until the quick sidebar is gone before counting the rows.
        Screens.waitFor(() -> pickerView.findViewById(R.id.quick_sidebar_view).getVisibility() == View.GONE);
        // Exactly one row: Tom is listed once even though two searches overlapped.
        assertEquals(1, ((RecyclerView) pickerView.findViewById(R.id.rcv_follow_list)).getAdapter().getItemCount());
    }

    @Test
    public void picturesFromTheMediaStoreGoIntoTheStatusAndTheServerGetsThoseThePhotoHostTook() throws Exception {
        // Two pictures in the Camera album. The second is newer, because add stamps each row one
        // later than the row before.
        MediaStoreProvider.add(app, "one.jpg", "Camera");
        MediaStoreProvider.add(app, "two.jpg", "Camera");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SAddFeedsRsp added = new SAddFeedsRsp();
        added.feeds_id = "feed2";
        Activity edit = openEditor(server -> server.reply("add_feeds", added));

        RecyclerView grid = edit.findViewById(R.id.pic_list);
        grid.findViewById(R.id.add_pic).performClick();
        // The add tile starts the media picker for a result. The test builds that activity itself
        // from the captured intent, and later hands its result back to the editor with
        // receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull(pick);
        Activity select = Robolectric.buildActivity(MediaSelectActivity.class, pick.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.list);
        // Rows appear only after the picker's media query answers, so the test waits for both.
        Screens.waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.select).performClick();
        list.getChildAt(1).findViewById(R.id.select).performClick();
        TextView confirm = select.findViewById(R.id.confirm);
        // The confirm label shows the number selected: the ok string followed by (2).
        assertEquals(select.getString(R.string.ok) + "(2)", confirm.getText().toString());
        confirm.performClick();
        assertTrue(select.isFinishing());
        shadowOf(edit).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // Two picture tiles plus the trailing add tile make three children.
        Screens.waitFor(() -> grid.getChildCount() == 3 && grid.getChildAt(0).findViewById(R.id.pic_icon) != null
                && grid.getChildAt(2).getId() == R.id.add_pic); // the pictures, then the tile that adds more
        ((EditText) edit.findViewById(R.id.state_edit)).append("two shots");

        // the photo host refuses one upload and takes the other: the status goes with the one it took
        edit.findViewById(R.id.ivTitleBtnRightText).performClick();
        Screens.waitFor(edit::isFinishing);
        SAddFeedsReq req = server.request("add_feeds", new SAddFeedsReq());
        assertEquals("two shots", req.text);
        // Both pictures reached the host. Upload 1 was refused and upload 2 got the url numbered
        // 2, so the request carries only that one picture.
        assertEquals(2, PhotoHost.uploads.get());
        assertEquals(1, req.pic_list.size());
        assertEquals("https://photos.example/p/2.jpg", req.pic_list.get(0).url);
    }

    @Test
    public void aStatusWithAPictureAndNoTextCanBePublished() throws Exception {
        MediaStoreProvider.add(app, "one.jpg", "Camera");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity edit = openEditor(server -> { });
        View publish = edit.findViewById(R.id.ivTitleBtnRightText);
        // With no text and no picture the publish button starts disabled. The picture added below
        // enables it without any text.
        assertFalse(publish.isEnabled());

        RecyclerView grid = edit.findViewById(R.id.pic_list);
        grid.findViewById(R.id.add_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        Activity select = Robolectric.buildActivity(MediaSelectActivity.class, pick.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.list);
        Screens.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.select).performClick();
        select.findViewById(R.id.confirm).performClick();
        shadowOf(edit).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // One picture tile plus the add tile.
        Screens.waitFor(() -> grid.getChildCount() == 2 && grid.getChildAt(0).findViewById(R.id.pic_icon) != null);
        assertTrue(publish.isEnabled());
    }

    @Test
    public void aPictureWithoutADisplayNameIsStillListedInTheMediaPicker() throws Exception {
        MediaStoreProvider.add(app, "one.jpg", "Camera");
        MediaStoreProvider.add(app, "two.jpg", "Camera");
        // Clears two.jpg's display name in the table, so the picker has to list a row whose name
        // is NULL.
        MediaStoreProvider.pictures.execSQL("UPDATE images SET _display_name = NULL WHERE _display_name = 'two.jpg'");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity edit = openEditor(server -> { });

        edit.findViewById(R.id.pic_list).findViewById(R.id.add_pic).performClick();
        Activity select = Robolectric.buildActivity(MediaSelectActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = select.findViewById(R.id.list);
        Screens.waitFor(() -> list.getChildCount() == 2);
    }

    @Test
    public void aCommunityPostWithTwoPicturesReachesItsCommunityWithBoth() throws Exception {
        MediaStoreProvider.add(app, "one.jpg", "Camera");
        MediaStoreProvider.add(app, "two.jpg", "Camera");
        SAddFeedsRsp added = new SAddFeedsRsp();
        added.feeds_id = "feed3";
        Activity main = AppStartTest.startToMain();
        // This test signs in from the main screen itself, so server is set here rather than in
        // openEditor.
        server = Screens.signIn(main, server -> server.reply("add_feeds", added));
        // The community id 66 given here is what category_info must carry.
        main.startActivity(new Intent(main, CommunityEditorActivity.class).putExtra("uid", 42L).putExtra("from", 1)
                .putExtra("community_id", 66L).putExtra("community_name", "Cup fans")); // its route's values
        Activity edit = Screens.openNext();

        // The editor's picture grid is found by type, and its add tile opens the multi-picture
        // picker.
        Screens.find(edit.getWindow().getDecorView(), RecyclerView.class).findViewById(R.id.add_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(MultiPicPickActivity.class, pick.intent).setup().get();
        RecyclerView pictures = picker.findViewById(R.id.picture_list);
        Screens.waitFor(() -> pictures.getChildCount() == 2);
        pictures.getChildAt(0).findViewById(R.id.picpick_checkbox).performClick();
        pictures.getChildAt(1).findViewById(R.id.picpick_checkbox).performClick();
        picker.findViewById(R.id.confirm_btn).performClick();
        shadowOf(edit).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        EditText title = Screens.find(edit.getWindow().getDecorView(), EditText.class);
        title.setText("Cup final photos");
        ((EditText) ((ViewGroup) title.getParent()).getChildAt(2)).setText("From the stands");

        // With the counter already at 1, the two uploads count 2 and 3 and both are accepted. The
        // first picture in the request gets url 2 and the second gets url 3.
        PhotoHost.uploads.set(1); // past the upload that the host refuses: it takes both pictures
        edit.findViewById(R.id.ivTitleBtnRightText).performClick();
        Screens.waitFor(edit::isFinishing);
        SAddFeedsReq req = server.request("add_feeds", new SAddFeedsReq());
        assertEquals("{\"quanzi_id\": 66}", req.category_info);
        assertEquals(2, req.pic_list.size());
        assertEquals("https://photos.example/p/2.jpg", req.pic_list.get(0).url);
        assertEquals("https://photos.example/p/3.jpg", req.pic_list.get(1).url);
    }

    @Test
    public void thePicturePickerListsTheRecentPicturesAndAnAlbumsAndReturnsTheOnePicked() throws Exception {
        MediaStoreProvider.add(app, "old.jpg", "Camera");
        // The screenshot is the only picture in its album, so it is the one shown and returned
        // after the album switch.
        String shot = MediaStoreProvider.add(app, "new.png", "Screenshots");
        MediaStoreProvider.add(app, "newest.jpg", "Camera");
        Activity main = AppStartTest.startToMain();
        // as the private chat's picture button opens it
        main.startActivityForResult(new MultiPicPickActivity.IntentBuilder().setMaxNum(1).setWorkMode(1).build(main), 7);
        Activity picker = Robolectric.buildActivity(MultiPicPickActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.picture_list);
        // All three pictures show in the recent view before any album is chosen.
        Screens.waitFor(() -> grid.getChildCount() == 3);

        picker.findViewById(R.id.ivTitleBtnLeft).performClick(); // the album list: a tap on an album shows its pictures
        ShadowActivity.IntentForResult toAlbums = shadowOf(picker).getNextStartedActivityForResult();
        Activity albums = Robolectric.buildActivity(AlbumListActivity.class, toAlbums.intent).setup().get();
        View albumList = albums.findViewById(R.id.album_list);
        Screens.waitFor(() -> Screens.findTextContaining(albumList, "Camera") != null
                && Screens.findTextContaining(albumList, "Screenshots") != null);
        clickRow(Screens.findTextContaining(albumList, "Screenshots"));
        assertTrue(albums.isFinishing());
        // The album list's result code is handed back with no intent. The picker then shows one
        // picture.
        shadowOf(picker).receiveResult(toAlbums.intent, shadowOf(albums).getResultCode(), null);
        Screens.waitFor(() -> grid.getChildCount() == 1);

        grid.getChildAt(0).findViewById(R.id.picpick_checkbox).performClick();
        picker.findViewById(R.id.confirm_btn).performClick();
        assertTrue(picker.isFinishing());
        // The picker returns result code 1 and a parcelable list holding the screenshot's file
        // path.
        assertEquals(1, shadowOf(picker).getResultCode());
        ArrayList<LocalMediaInfo> picked = shadowOf(picker).getResultIntent()
                .getParcelableArrayListExtra(MultiPicPickActivity.INTENT_PIC_LIST);
        assertEquals(1, picked.size());
        assertEquals(shot, picked.get(0).path);
    }

    /** The device's media store: a pictures table (in memory) that the app's media queries read. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * In-memory table shared by add and query. It is null until the first add and set back to
         * null after each test.
         */
        private static SQLiteDatabase pictures;

        /** A picture file in the given album, added to the store as the newest; returns its path. */
        static String add(Application app, String name, String album) throws Exception {
            // The first add registers this provider under the media store authority and creates
            // the table with the media column names.
            if (pictures == null) {
                Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
                pictures = SQLiteDatabase.create(null);
                pictures.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, "
                        + "_display_name TEXT, orientation INTEGER, date_modified INTEGER, mime_type TEXT, bucket_id TEXT, "
                        + "bucket_display_name TEXT)");
            }
            // A one-byte file in the app's files directory, so the returned path exists on disk.
            File file = new File(app.getFilesDir(), name);
            Files.write(file.toPath(), new byte[] {1});
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, file.getPath());
            row.put(MediaStore.Images.Media.SIZE, 1);
            row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            row.put(MediaStore.Images.Media.ORIENTATION, 0);
            // Each row's modified time is a fixed base plus the number of rows already in the
            // table. Three adds get base, base+1 and base+2, so the last one added is the newest.
            row.put(MediaStore.Images.Media.DATE_MODIFIED, 1700000000 + DatabaseUtils.queryNumEntries(pictures, "images"));
            row.put(MediaStore.Images.Media.MIME_TYPE, name.endsWith(".png") ? "image/png" : "image/jpeg");
            // The album name's hashCode is the bucket id, so pictures added with the same album
            // share one bucket.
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
            // Only the external images URI is answered, from the table, with the caller's
            // projection, selection and order. Any other URI gets null.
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

    /**
     * The photo host (https://photos.example, the app's fixed upload address) on this machine: the phone's proxy
     * setting sends it here through a tunnel, where a TLS server with a certificate the phone trusts takes each upload.
     * It refuses a test's first upload and gives each later one the url .../p/N.jpg (N its count).
     */
    private static final class PhotoHost {
        /**
         * Uploads taken since the last reset. answer reads it to refuse the first one and to
         * number each url; tests read and set it.
         */
        static final AtomicInteger uploads = new AtomicInteger();
        /**
         * The default ProxySelector from before start, put back by stop.
         */
        private static ProxySelector system;
        /**
         * The host's generated key pair, used by answer for each TLS handshake.
         */
        private static KeyStore keyStore;
        /**
         * Loopback listener that the replaced proxy selector points photo-host traffic at.
         */
        private static ServerSocket tunnel;

        static void start() throws Exception {
            File dir = Files.createTempDirectory("photohost").toFile();
            File keys = new File(dir, "keys.p12");
            char[] pass = "secret".toCharArray();
            // keytool from the running JDK generates an RSA key pair for the photo host's name, as
            // both CN and SAN. waitFor lets it finish before the keystore file is read.
            new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "photos",
                    "-keyalg", "RSA", "-dname", "CN=photos.example", "-ext", "SAN=dns:photos.example", "-validity", "2",
                    "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "secret").start().waitFor();
            keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys)) {
                keyStore.load(in, pass);
            }
            // A trust store holding only that certificate is written to disk and made the default
            // through the javax.net.ssl system properties, so HTTPS clients that use the default
            // trust store accept the host.
            KeyStore trusted = KeyStore.getInstance("PKCS12"); // the certificate the phone trusts
            trusted.load(null, null);
            trusted.setCertificateEntry("photos", keyStore.getCertificate("photos"));
            File trust = new File(dir, "trust.p12");
            try (OutputStream out = Files.newOutputStream(trust.toPath())) {
                trusted.store(out, pass);
            }
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "secret");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            // Port 0 on loopback with a backlog of 50. Each accepted connection is answered on its
            // own thread, so parallel uploads do not wait on each other.
            tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            new Thread(() -> {
                try {
                    // Loops until stop closes the socket; accept then throws and the catch ends
                    // the thread.
                    while (true) {
                        Socket client = tunnel.accept();
                        new Thread(() -> answer(client)).start();
                    }
                } catch (IOException closed) {
                    // stopped
                }
            }).start();
            system = ProxySelector.getDefault();
            // Only URIs for the photo host go through an HTTP proxy at the tunnel. Every other URI
            // connects directly.
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return Collections.singletonList("photos.example".equals(uri.getHost())
                            ? new Proxy(Proxy.Type.HTTP, tunnel.getLocalSocketAddress()) : Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                }
            });
        }

        /** A CONNECT through the proxy: the tunnel's TLS server reads the upload and answers it. */
        private static void answer(Socket client) {
            try (Socket socket = client) {
                // Reads the CONNECT request head and answers 200, after which the same socket
                // carries the client's TLS.
                readHead(socket.getInputStream());
                socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(US_ASCII));
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagers.init(keyStore, "secret".toCharArray());
                SSLContext tls = SSLContext.getInstance("TLS"); // made in the test, with the test's security providers
                tls.init(keyManagers.getKeyManagers(), null, null);
                // Layers TLS over the accepted socket in server mode, so the client's handshake is
                // answered with the generated certificate. autoClose true closes the plain socket
                // along with it.
                SSLSocket host = (SSLSocket) tls.getSocketFactory().createSocket(socket, "photos.example", 443, true);
                host.setUseClientMode(false);
                // Reads the HTTP request head, then reads the body by its Content-Length (0 if
                // absent), so the reply goes out only after the whole upload has arrived.
                Matcher length =
                        Pattern.compile("(?i)content-length: *(\\d+)").matcher(readHead(host.getInputStream()));
                host.getInputStream().readNBytes(length.find() ? Integer.parseInt(length.group(1)) : 0);
                // Upload 1 since the last reset gets ret 1 with a busy message. Any later upload N
                // gets ret 0 and a url numbered N; the third, for example, gets 3.
                int upload = uploads.incrementAndGet();
                byte[] body = (upload == 1 ? "{\"ret\":1,\"data\":{\"message\":\"busy\"}}"
                        : "{\"ret\":0,\"data\":{\"url\":\"https://photos.example/p/" + upload + ".jpg\"}}").getBytes(UTF_8);
                host.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(US_ASCII));
                host.getOutputStream().write(body);
                host.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads byte by byte up to and including the blank line that ends an HTTP head, or to end
         * of stream. Casting each byte to char keeps ASCII headers as they are.
         */
        private static String readHead(InputStream in) throws IOException {
            StringBuilder head = new StringBuilder();
            for (int c; head.indexOf("\r\n\r\n") < 0 && (c = in.read()) >= 0; ) {
                head.append((char) c);
            }
            return head.toString();
        }

        static void stop() throws IOException {
            ProxySelector.setDefault(system);
            tunnel.close();
        }
    }

    /** Starts the app, signs in (the loopback server answers the replies) and opens the editor from the main screen. */
    private Activity openEditor(Consumer<LoopbackWnsServer> replies) throws Exception {
        Activity main = AppStartTest.startToMain();
        server = Screens.signIn(main, replies);
        // Screens.openNext returns the activity that this start call launched from the main
        // screen.
        StateEditActivity.start(main);
        return Screens.openNext();
    }

    /**
     * Walks up from the matched view to the nearest ancestor with a click listener, which is the
     * row, and clicks it. It then calls AppStartTest.idle so the click's effects settle before the
     * next assertion.
     */
    private static void clickRow(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStartTest.idle();
    }
}
