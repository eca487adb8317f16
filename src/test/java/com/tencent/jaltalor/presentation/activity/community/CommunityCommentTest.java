/*
 * Runs a community post's comment flow end to end under Robolectric. The app is started and signed
 * in, a browser page gets the pullInput bridge call, and the window is resized so the panel's
 * picture button shows. The browser's for-result launch is then replayed into a
 * CommunityCommentActivity the test builds itself. The comment page's own picker launch is
 * answered with a cancel, the typed text is published, and the comment's result is handed back to
 * the browser so the page's last evaluated JavaScript can be checked. The server field is shared
 * with the @After hook, which closes it only if sign-in set it.
 */
package com.tencent.jaltalor.presentation.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.picturepick.MultiPicPickActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A community post's page in the app's browser asks for its input panel (the JS API's pullInput); the panel's picture
 * button opens the comment page, which opens the picture picker at once; the typed comment, published, goes back to
 * the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCommentTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void thePagesPictureButtonOpensTheCommentPageWhoseCommentGoesBackToThePage() throws Exception {
        Activity main = AppStartTest.startToMain();
        // The empty consumer adds no replies to the signed-in server.
        server = Screens.signIn(main, replies -> { });
        Application app = RuntimeEnvironment.getApplication();
        // The started browser is not opened directly; openNext takes it from the queue of started
        // activities.
        BrowserActivity.start(app, "https://m.example.qq.com/post", app.getString(R.string.back), "Post", 0);
        Activity browser = Screens.openNext();
        WebView page = Screens.find(browser.getWindow().getDecorView(), WebView.class);
        // The encoded JSON names onInput as the callback that the final check looks for in the
        // evaluated script; the test stops here if pageCall returns false.
        assertTrue(Screens.pageCall(page, "jsbridge://ui/pullInput?p="
                + Uri.encode("{\"type\":524288,\"callback\":\"onInput\",\"sceneType\":1}")));
        // a tap on the input line asks for the keyboard; as it opens, the window's content shrinks (adjustResize) and
        // the panel shows its buttons
        browser.findViewById(R.id.fake_text).performClick();
        // Measuring and laying out the decor view at half its height is the shrink described
        // above; the picture button is checked only after this relayout.
        View window = browser.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight() / 2, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight() / 2);
        View picture = browser.findViewById(R.id.img_btn);
        assertTrue(picture.isShown());

        picture.performClick();
        // Robolectric only records the for-result launch, so the test checks its target and
        // request code and then builds the comment activity from that same intent.
        ShadowActivity.IntentForResult toComment = shadowOf(browser).getNextStartedActivityForResult();
        assertEquals(CommunityCommentActivity.class.getName(), toComment.intent.getComponent().getClassName());
        assertEquals(102, toComment.requestCode);
        Activity comment = Robolectric.buildActivity(CommunityCommentActivity.class, toComment.intent).setup().get();
        // The picker launch is looked for only after idle has let the comment page's posted work
        // run.
        AppStartTest.idle();
        ShadowActivity.IntentForResult toPicker = shadowOf(comment).getNextStartedActivityForResult();
        assertEquals(MultiPicPickActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        shadowOf(comment).receiveResult(toPicker.intent, Activity.RESULT_CANCELED, null); // no picture

        // The space in this text is what later shows up percent-encoded in the page's callback.
        Screens.find(comment.findViewById(android.R.id.content), EditText.class).setText("nice play");
        comment.findViewById(R.id.ivTitleBtnRightText).performClick();
        // Publishing finishes the comment page; its result code and intent are then passed back to
        // the browser by hand with receiveResult, under the original intent.
        assertTrue(comment.isFinishing());
        shadowOf(browser).receiveResult(toComment.intent, shadowOf(comment).getResultCode(),
                shadowOf(comment).getResultIntent());
        AppStartTest.idle();
        // The comment reaches the page as evaluated JavaScript holding the quoted callback name
        // and a send payload whose content is percent-encoded, so "nice play" arrives as
        // nice%20play.
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"onInput\"")
                && answer.contains("\"type\":\"send\", \"content\":\"nice%20play\""));
    }
}
