/*
 * A debug screen whose buttons all route to one click dispatcher, each exercising one feature:
 * Fresco image loading with custom decode options, marquee scrolling, toasts, dialogs, a web
 * dialog, a JSON POST, gray-config parsing, and gallery picking. Picker results come back through
 * onActivityResult into fields (myBitmap, videoUri), which getUploadFile later reads to write a
 * PNG, copy the video next to a log merge file and zip all three. So an image and a video must be
 * picked before the merge button is pressed. A fetched bitmap is handed over through the bitmap
 * field: the activity posts itself as a Runnable so that run() sets the ImageView.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.QGameLottieView;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.base.util.FileUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.IOUtils;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.feedback.CrashItem;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.presentation.activity.test.FeedBackBugActivity;
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams;
import com.tencent.jaltalor.presentation.widget.EventBrowserDialog;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.LuckyChessCountDownDialog;
import com.tencent.jaltalor.presentation.widget.fresco.decode.FrescoRegionDecoder;
import com.tencent.jaltalor.presentation.widget.fresco.decode.JaltaLorImageDecodeOptions;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.common.JaltaLorImageDecodeOptionsBuilderDelegate;
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate;
import com.tencent.jaltalor.presentation.widget.mention.MentionEditText;
import com.tencent.jaltalor.presentation.widget.textview.SingleHorizontalMarqueeTextView;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.JsonReqCallback;
import com.tencent.jaltalor.requestcenter.param.JsonStringData;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, Fresco image and encoded-image callback, UI Runnable and
 * LoginEvent consumer, so every callback shares this instance's fields.
 */
@SuppressLint({"HardcodedStringDetector", "ActivityRouterAnnotationDetector"})
public class LeakActivity extends BaseActivity implements View.OnClickListener, FrescoImageUtil.FrescoEncodedImageCallback, FrescoImageUtil.FrescoImageCallback, Runnable, Function1<LoginEvent, Unit> {

    // Log tag used by every GLog and Log call in this class.
    public static final String TAG = "LeakTest";
    // Request codes passed to startActivityForResult; onActivityResult uses them to tell the image
    // pick from the video pick.
    public static final int REQUESTCODE_SELECT_FROM_ALBUM = 1;
    public static final int REQUESTCODE_SELECT_FROM_VIDEO = 2;
    // Endpoint that upLoadTest posts its JSON body to.
    private static final String TEST_UPLOAD_URL = "http://203.0.113.10:8899/makebug/";

    private Button btnSetBg;
    private Button btnToastTest;
    private Button btnToastCrash;
    private Button btnDialog;
    private Button countDownBtn;
    private Button luckyChessBtn;
    private Button btnGrayTest;
    private Button btnGc;
    private ImageView ivBg;
    private Button button;
    private JaltaLorDraweeView header;
    private Button showHeader;
    private TextView mTVLeak;
    private Button uploadTest;
    private Button imgTest;
    private Button videoTest;
    private Button feedbackBtn;
    private Button loadBtn;
    private Button qloadBtn;
    private SimpleDraweeView sdvImg;
    private SimpleDraweeView qsdvImg;
    private SingleHorizontalMarqueeTextView shmtvTest;
    private Button startBtn;
    private Button pauseBtn;
    private Button resumeBtn;
    private Button stopBtn;
    private Button mergeTest;
    private QGameLottieView lottieView;

    private MentionEditText metv;

    // Starts at 1, so the first toast shows count 1, the second shows 2, and so on.
    private int toastClickCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; a missing one yields null and the
        // setOnClickListener call after it throws.
        setContentView(R.layout.activity_handle);
        metv = findViewById(R.id.metv_at);
        header = (JaltaLorDraweeView) findViewById(R.id.sender_image);
        showHeader = findViewById(R.id.btn_show_header);
        showHeader.setOnClickListener(this);
        button = (Button) findViewById(R.id.async_work);
        btnGc = (Button)findViewById(R.id.btn_gc_test);
        btnGrayTest = findViewById(R.id.btn_gray_test);
        btnGrayTest.setOnClickListener(this);
        mTVLeak = (TextView) findViewById(R.id.tv_leak);
        uploadTest = findViewById(R.id.upload_test);
        imgTest = findViewById(R.id.img_test);
        videoTest = findViewById(R.id.video_test);
        mergeTest = findViewById(R.id.merge_test);
        feedbackBtn = findViewById(R.id.feedback_test);
        loadBtn = findViewById(R.id.load_img);
        qloadBtn = findViewById(R.id.qload_img);
        sdvImg = findViewById(R.id.sdv_test);
        qsdvImg = findViewById(R.id.qsdv_test);
        shmtvTest = findViewById(R.id.shmtv_test);
        startBtn = findViewById(R.id.btn_start);
        pauseBtn = findViewById(R.id.btn_pause);
        resumeBtn = findViewById(R.id.btn_resume);
        stopBtn = findViewById(R.id.btn_stop);
        lottieView = findViewById(R.id.lottie_view);
        countDownBtn = findViewById(R.id.count_down);
        luckyChessBtn = findViewById(R.id.lucky_chess);

        // These buttons, like most others here, share this activity as listener, and onClick(View)
        // dispatches on the view id.
        startBtn.setOnClickListener(this);
        pauseBtn.setOnClickListener(this);
        resumeBtn.setOnClickListener(this);
        stopBtn.setOnClickListener(this);

        loadBtn.setOnClickListener(this);
        qloadBtn.setOnClickListener(this);
        uploadTest.setOnClickListener(this);
        imgTest.setOnClickListener(this);
        videoTest.setOnClickListener(this);
        mergeTest.setOnClickListener(this);
        feedbackBtn.setOnClickListener(this);

        // The async_work button uses its own listener rather than the id switch.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAsyncWork();
            }
        });

        ivBg = (ImageView) findViewById(R.id.iv_bg);
        btnSetBg = (Button) findViewById(R.id.btn_set_bg);
        btnSetBg.setOnClickListener(this);
        btnToastCrash = findViewById(R.id.toast_crash);
        btnToastCrash.setOnClickListener(this);
        btnToastTest = findViewById(R.id.toast_test);
        btnToastTest.setOnClickListener(this);
        btnDialog = findViewById(R.id.btn_dialog);
        btnDialog.setOnClickListener(this);
        countDownBtn.setOnClickListener(this);
        luckyChessBtn.setOnClickListener(this);

        // This listener has an empty body, so clicking the GC button does nothing.
        btnGc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // A Handler created here binds to the main looper because onCreate runs on the main
        // thread. The delay is 7*60*1000 = 420000 ms, seven minutes, and the anonymous Runnable
        // keeps a reference to this activity until it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mTVLeak.setText("内存泄露");
            }
        }, 7*60*1000);


        //test lottie
        lottieView.setAnimName("lottie/growth_letter2/data.json", "lottie/growth_letter2/images");
        // Delayed 1000 ms after setAnimName above, so playback starts with the animation and image
        // folder already assigned.
        ThreadManager.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lottieView.playAnimation();
            }
        }, 1000);

        // Posted with the same 1000 ms delay to the same handler, so it runs after the Lottie
        // runnable posted just before it.
        ThreadManager.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initEmtv();
            }
        }, 1000);

    }

    // Inserts fixed mention text into the MentionEditText, exercising its insert handling.
    private void initEmtv() {
        metv.insert("@张三你好");
    }

    // Each call starts a new raw thread that sleeps 10*60*1000 = 600000 ms, ten minutes. The
    // anonymous Runnable is an inner class, so it references this activity for that whole time.
    void startAsyncWork() {
        Runnable work = new Runnable() {
            @Override
            public void run() {
                // 模拟AsyncTask任务
                SystemClock.sleep(10 * 60 * 1000);
            }
        };
        new Thread(work).start();
    }

    // Reads global config switch 75 as a JSON array of model names and returns true only when
    // Build.MODEL equals one entry exactly.
    private boolean isForbiddenGcModel() {
        List<String> forbiddenGcModels = handleArray(GetGlobalConfig.getInstance().getSwitchByType(75));
        if(forbiddenGcModels.contains(Build.MODEL)) {
            return true;
        }
        return false;
    }

    // Switch 76 holds SDK levels. SDK_INT is compared as a decimal string, for example 28 becomes
    // "28", and JSONArray.getString turns numbers into strings, so both [28] and ["28"] match.
    private boolean isForbiddenGcSdkVersion() {
        List<String> forbiddenGcVersions = handleArray(GetGlobalConfig.getInstance().getSwitchByType(76));
        if(forbiddenGcVersions.contains(""+Build.VERSION.SDK_INT)) {
            return true;
        }
        return false;
    }

    // Turns a JSON array string into a list of strings. On a JSONException it logs and returns
    // whatever was collected before the error, often an empty list, so callers never receive null
    // from a parse failure.
    List<String> handleArray(String response) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                String param = array.getString(i);
                list.add(param);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            GLog.e(TAG, "parse json error: "+e.getMessage());
        }
        return list;
    }

    // Test image URLs; imgUrl3 is shared by loadImg, qloadImg and the encoded-image callback.
    String imgUrl = "http://img.example/ACT/svip_act/act_img/public/201811/m1541642583_shtc.png";
    String imgUrl1 = "http://avatar.example/pggamehead/100000001/1000000000000000001/0";
    String imgUrl2 = "http://avatar.example/pggamehead/0/1573807823_233_180x180/0?new=1.0&w=180&h=180";
    String imgUrl3 = "http://avatar.example/pggamehead/100000002/1000000000000000002/0";
    // Handoff slot for the decoded bitmap, written in onFinish(CloseableReference) and read in
    // run().
    Bitmap bitmap;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set_bg:
                FrescoImageUtil.getImage(imgUrl, this);
                break;
            case R.id.btn_show_header:
                showHeader();
                break;
            case R.id.btn_start:
                startScroll();
                break;
            case R.id.btn_pause:
                pauseScroll();
                break;
            case R.id.btn_resume:
                resumeScroll();
                break;
            case R.id.btn_stop:
                stopScroll();
                break;
            case R.id.load_img:
                loadImg();
                break;
            case R.id.qload_img:
                qloadImg();
                break;
            case R.id.merge_test:
                getUploadFile();
                break;
            case R.id.img_test:
                imgTest();
                break;
            case R.id.video_test:
                videoTest();
                break;
            case R.id.feedback_test:
                feedBack();
                break;
            case R.id.upload_test:
                upLoadTest();
                break;
            case R.id.toast_crash:
                toastCrash();
                break;
            case R.id.toast_test:
                toastTest();
                break;
            case R.id.btn_dialog:
                openDialog();
                break;
            case R.id.count_down:
                showCountDown();
                break;
            case R.id.lucky_chess:
                showLuckyChessDlg();
                break;
            case R.id.btn_gray_test:
                grayTest();
                break;
            default:
                GLog.i(TAG, "nothing to do.");
                break;
        }
    }

    private void showLuckyChessDlg() {
        String url = "http://203.0.113.1/LuckyChess/web-mobile/index.html?user_id=1000001&server_ip=203.0.113.2&port=443&roomId=00000000-0000-0000-0000-000000000000&owner_uid=1000002&isLookOn=0&token=YOUR_TOKEN_HERE";
        // Creates the web dialog for the URL above, then sizes it to 80% of the device height,
        // truncated to int (2340 px gives 1872), with width -1, anchored to the top and using the
        // top-land animation style.
        EventBrowserDialog dialog = EventBrowserDialog.createBrowserDialog(this, url, false, -1, false,false);
        dialog.setDialogParams(DialogLayoutParams.getInstance(-1, (int)(DeviceInfoUtil.getHeight(this) * 0.8d), Gravity.TOP, R.style.AnimationTopLandFansMatchWindow));
        dialog.show();
    }

    private void showCountDown() {
        // The second argument is passed as null.
        LuckyChessCountDownDialog.showDlg(this, null);
    }

    private void showHeader() {
        String url = "http://avatar.example/pghead/sample_avatar/140";
        JaltaLorImageDecodeOptionsBuilderDelegate builderDelegate = new JaltaLorImageDecodeOptionsBuilderDelegate();
        //指定解码成静态图
        builderDelegate.setMForceStaticImage(true);
        // Wraps the parsed URI in the project's request builder delegate and passes the decode
        // options that force static decoding; the third argument is null.
        header.setImageURI(new JaltaLorImageRequestBuilderDelegate(UriUtil.parseUriOrNull(url)), builderDelegate, null);
    }

    // These four scroll methods only forward to the marquee view's matching calls.
    private void stopScroll() {
        shmtvTest.stopScroll();
    }

    private void resumeScroll() {
        shmtvTest.resumeScroll();
    }

    private void pauseScroll() {
        shmtvTest.pauseScroll();
    }

    private void startScroll() {
        shmtvTest.startScroll();
    }

    private void loadImg() {
        //指定resize大小，指定解码预览图
        regionAndResize();
    }

    // Loads imgUrl3 with the view's default pipeline settings, in contrast to regionAndResize,
    // which builds custom options for sdvImg.
    private void qloadImg() {
        qsdvImg.setImageURI(imgUrl3);
    }

    // Builds a request for imgUrl3 with a 540x460 resize hint, preview-frame decoding and a
    // FrescoRegionDecoder as the custom decoder. The stock builder is wrapped in
    // JaltaLorImageDecodeOptions before it is attached to the request.
    private void regionAndResize() {
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl3));
        requestBuilder.setResizeOptions(new ResizeOptions(540, 460));
        ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = ImageDecodeOptions.newBuilder();
        imageDecodeOptionsBuilder.setDecodePreviewFrame(true);
        FrescoRegionDecoder decoder = new FrescoRegionDecoder();
        imageDecodeOptionsBuilder.setCustomImageDecoder(decoder);
        JaltaLorImageDecodeOptions frescoImageDecodeOptions = new JaltaLorImageDecodeOptions(imageDecodeOptionsBuilder);
        requestBuilder.setImageDecodeOptions(frescoImageDecodeOptions);
        // setOldController lets the builder reuse sdvImg's current controller instead of always
        // allocating a new one; animations start as soon as they are loaded.
        com.facebook.drawee.controller.AbstractDraweeController controller = JaltaLorFresco.newDraweeControllerBuilder().setImageRequest(requestBuilder.build()).setOldController(sdvImg.getController()).setAutoPlayAnimations(true).build();
        sdvImg.setController(controller);
    }

    private void feedBack() {
        startActivity(new Intent(this, FeedBackBugActivity.class));
    }

    // Opens a picker for video MIME types; the chosen item arrives in onActivityResult under
    // REQUESTCODE_SELECT_FROM_VIDEO.
    private void videoTest() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, REQUESTCODE_SELECT_FROM_VIDEO);
    }

    // Same picker flow for images, returning under REQUESTCODE_SELECT_FROM_ALBUM.
    private void imgTest() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUESTCODE_SELECT_FROM_ALBUM);
    }

    private void upLoadTest() {
        // Builds the bug-report body; the keys are sent exactly as written, and the whole object
        // goes out as a JSON string through JsonStringData.
        JsonObject uplodParamJson = new JsonObject();
        uplodParamJson.addProperty("title", "test app bug");
        uplodParamJson.addProperty("repoter", "test_reporter");
        uplodParamJson.addProperty("description", "这是一个假bug");
        uplodParamJson.addProperty("current_owner", "test_owner");
        uplodParamJson.addProperty("priority", "1");
        uplodParamJson.addProperty("severity", "1");
        uplodParamJson.addProperty("version_report", "5.2");

        GLog.i(TAG, "uplodParamJson: "+uplodParamJson.toString());

        BasePostRequest postRequest = new BasePostRequest(TEST_UPLOAD_URL).setUploadData(new JsonStringData(uplodParamJson.toString()));
        // onSuccess casts the response to JSONObject before logging it, so the callback expects a
        // JSON object body; errors are only logged.
        RequestCenter.getInstance().post(postRequest, new JsonReqCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((JSONObject)response);
            }
            public void handleResponse(JSONObject response) {
                GLog.i(TAG, "---onSuccess---response: "+response.toString());
            }

            @Override
            public void onError(NetworkRequestError error) {
                GLog.e(TAG, "---onError---error: "+error.toString());
            }
        });
    }

    private void openDialog() {

        // Shows a confirm dialog: its message is a format string filled with a name and a long
        // repeated text, which tests wrapping. The report listener is empty, the cancel listener
        // is null, and the message is centred.
        DialogUtil.createCustomDialog(this,
                getResources().getString(R.string.delete_comment_dialog_title),
                BaseApplication.getApplicationContext().getString(R.string.report_comment_confirm, "张三", "啊哈哈哈哈哈哈哈哈哈哈哈啊哈哈哈哈哈哈哈啊哈哈哈哈啊哈哈哈啊哈哈啊哈哈啊哈哈哈啊哈哈啊哈哈"),
                R.string.cancel,
                R.string.report,
                (dialog, which) -> {
                },
                null
        ).setMessageCenterAlign().show();

    }

    private void toastTest() {
        // Shows the current count, then increments it, so each click displays a number one higher.
        QQToast.makeText(this, "第"+toastClickCount+"次点击", Toast.LENGTH_LONG).show();
        toastClickCount++;
    }

    // Shows a short toast, then sleeps 3000 ms on the thread running the click handler, which is
    // the main thread, while that toast is pending.
    private void toastCrash() {
        QQToast.makeText(this, "哈哈哈", Toast.LENGTH_SHORT).show();
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // Reads the auto-upload-log gray config and parses it as a list of CrashItem. The TypeToken
    // keeps the generic element type for Gson, and Gson returns null for null or empty input,
    // hence the early return. The first item for the TimeoutException type is marked reported in
    // memory only, and logging before and after shows the change.
    private void grayTest() {
        String autouploadlogin = GrayFeaturesConfigManager.getInstance().getConfigValue("android_auto_upload_log_config","auto_upload_log");
        Type jsonType = new TypeToken<ArrayList<CrashItem>>(){}.getType();
        List<CrashItem> ims = new Gson().fromJson(autouploadlogin, jsonType);
        if (ims == null) {
            return;
        }
        Log.i(TAG, "json 解析的结果："+ims.toString());

        // 模拟上报了的crash
        String crashType = "java.util.concurrent.TimeoutException";
        CrashItem crashItem = filterCrash(crashType, ims);
        if (crashItem != null) {
            crashItem.setHasReported(true);
        }
        Log.i(TAG, "json 解析的结果："+ims.toString());
    }

    // Linear scan returning the first item whose crash type equals the given string, or null if
    // none matches. Calling equals on crashType avoids trouble when an item's type is null.
    private CrashItem filterCrash(String crashType, List<CrashItem> ims) {
        for (CrashItem im : ims) {
            if (crashType.equals(im.getCrashType())) {
                return im;
            }
        }
        return null;
    }

    @Override
    public void onFinish(com.facebook.common.references.CloseableReference<CloseableImage> dataSource) {
        if (dataSource == null) {
            return;
        }

        CloseableImage closeableImage = dataSource.get();
        if(!(closeableImage instanceof CloseableBitmap)){
            return;
        }
        bitmap = FrescoImageUtil.getBitmap(dataSource);
        BaseApplication.sUiHandler.post(this);
    }

    @Override
    public void run() {
        // Sets the background only once a bitmap has been delivered.
        if(bitmap!=null) {
            ivBg.setImageBitmap(bitmap);
        }
    }

    @Override
    public Unit invoke(LoginEvent event) {
        return Unit.INSTANCE;
    }

    // Pick results kept across calls: myBitmap and videoUri are read later by getUploadFile, and
    // the paths are only logged.
    private Bitmap myBitmap;
    private Uri videoUri;
    private String videoPath;
    private String imgPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            if (requestCode == REQUESTCODE_SELECT_FROM_ALBUM) { // 图片
                GLog.i(TAG, "img: "+data.getData().getPath()+" ,data: "+data.getData().toString());
                imgPath = handleImage(data);
                GLog.i(TAG, "img path: "+imgPath);
                try {
                    myBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == REQUESTCODE_SELECT_FROM_VIDEO) {
                videoUri = data.getData();
                GLog.i(TAG, "video: "+data.getData().getPath()+" ,data: "+data.getData().toString());
                videoPath = handleImage(data);
                GLog.i(TAG, "video path: "+videoPath);
            }
        }
    }

    // Resolves a picked Uri to a filesystem path. On KitKat and later, a media document id has the
    // form "type:id": "video:42" gives selection _id=42 against the external video table, and any
    // other type uses the image table. A downloads document id is parsed as a long and appended to
    // the public downloads Uri. Plain content Uris, and every Uri before KitKat, are queried
    // directly. Anything else, such as a file Uri, returns null.
    private String handleImage(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT) {
            if(DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID+"="+id;
                    Uri mediaUri = "video".equals(docId.split(":")[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    imagePath = getImagePath(mediaUri, selection);
                } else if("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            } else if("content".equals(uri.getScheme())) {
                imagePath = getImagePath(uri, null);
            }
        } else {
            imagePath = getImagePath(uri, null);
        }
        return imagePath;
    }

    // Queries the Uri with the optional selection and returns the first row's _data column. The
    // result is null when the query returns no cursor or no rows, and the cursor is closed in both
    // non-null cases.
    private String getImagePath(Uri uri, String selection) {
        String path = null;

        Cursor cursor = getContentResolver().query(uri, null, selection, null,null);
        if(cursor!=null) {
            if(cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    // Collects the log merge file covering the last 30*60*1000L = 1800000 ms, where the L keeps
    // the arithmetic in long. If there is none it returns before writing anything. Otherwise it
    // writes the picked bitmap and the picked video next to that file and zips all three. The
    // finally block closes every stream again through closeSilently, which also covers the paths
    // that throw.
    private void getUploadFile() {
        FileOutputStream out = null;
        FileInputStream in = null;
        FileOutputStream outS = null;
        long currentTime = System.currentTimeMillis();
        File mergeFile = GLog.getMergeFile(currentTime - 30 * 60 * 1000L, currentTime);
        List<File> files = new ArrayList<>();


        if(mergeFile!=null) {
            files.add(mergeFile);
        }

        if(mergeFile==null) {
            return;
        }
        String dirPath = mergeFile.getParent();
        // Logs the target directory and the picked bitmap's dimensions and byte count.
        GLog.i(TAG, "dirPath: "+dirPath + ", imgBitmap height: "+myBitmap.getHeight()+", width: "+myBitmap.getWidth()+
                ", size: "+myBitmap.getByteCount());

        File imgFile = new File(dirPath, "screenShot.png");
        try {
            out = new FileOutputStream(imgFile);
            // PNG is lossless, so Bitmap.compress ignores the quality value 85 here.
            myBitmap.compress(Bitmap.CompressFormat.PNG, 85, out);
            out.flush();
            out.close();

            files.add(imgFile);

            File videoFile = new File(dirPath, "record.mp4");
            in = (FileInputStream) getContentResolver().openInputStream(videoUri);
            outS = new FileOutputStream(videoFile);
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer))>0) {
                outS.write(buffer, 0 ,len);
            }

            outS.flush();
            // sync forces the copied bytes to disk before the file is zipped.
            outS.getFD().sync();
            outS.close();

            files.add(videoFile);


            // The archive sits beside the merge file, named as its path plus "_tmp.zip".
            // deleteOnExit only registers removal for when the VM exits, so the zip stays in place
            // for the app's lifetime.
            String fullPath = mergeFile.getPath() + "_tmp.zip";
            File destFile = new File(fullPath);

            destFile.deleteOnExit();
            FileUtils.zip(files.toArray(new File[files.size()]), destFile);
            GLog.i(TAG, "destFile: "+destFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeSilently(out);
            IOUtils.closeSilently(in);
            IOUtils.closeSilently(outS);
        }
    }

    @Override
    public void onFinish(EncodedImage encodedImage, int decodeOption, WeakReference<Object> weakReference) {
        // Logs the encoded image's size and format, then loads imgUrl3 into sdvImg on the UI
        // thread, since view calls must not run on the callback's thread.
        GLog.i(TAG, "encodedImage info, width = "+encodedImage.getWidth()+", height = "+encodedImage.getHeight()+", format = "+encodedImage.getImageFormat());
        runOnUiThread(()->sdvImg.setImageURI(imgUrl3));
    }

    @Override
    public void onError(String errMsg, Throwable exception) {

    }

    @Override
    public void onError(Throwable cause, WeakReference<Object> weakReference) {

    }
}
