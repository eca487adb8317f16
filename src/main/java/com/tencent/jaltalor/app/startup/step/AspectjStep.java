/*
 * Configures RuntimeManager at startup. It initializes the runtime with the Application, hands
 * over a table pairing source file names with throwable classes, and sets whether a permission
 * message is shown based on whether the privacy terms are accepted. WHITE_LIST_FILE_NAMES and
 * THROWABLE_CLASS are private and used only here. They are passed as two parallel arrays, so each
 * pairing rests only on matching indexes.
 */
package com.tencent.jaltalor.app.startup.step;

import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.provider.Settings;
import android.view.InflateException;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.tencent.component.release.RuntimeManager;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.PrivacyHelper;
import com.tencent.jaltalor.component.wns.exception.WnsException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;

import org.json.JSONException;

public class AspectjStep extends Step {

    /**
     * Paired by index with THROWABLE_CLASS, so both arrays must keep the same order and length (40
     * entries each). A name may repeat: JaltalorNetworkFetchProducer.java sits at index 3 and at
     * index 8, each with its own row.
     */
    private static final String[] WHITE_LIST_FILE_NAMES = new String[]{
            "RichText.java"
            ,
            "UIApiPlugin.java"
            ,
            "ScaleDragDetector.java"
            ,
            "JaltalorNetworkFetchProducer.java"
            ,
            "WheelView.java"
            ,
            "PullToRefreshEx.java"
            ,
            "AppNotificationManager.java"
            ,
            "BaseTextView.java"
            ,
            "JaltalorNetworkFetchProducer.java"
            ,
            "FixedViewPager.java"
            ,
            "BaseActivity.java"
            ,
            "UrlGenerator.java"
            ,
            "RegulatorScrollHelper.java"
            ,
            "RealApplication.java"
            ,
            "ProfileEditViewModel.java"
            ,
            "HttpDnsManager.java"
            ,
            "ResPatcher.java"
            ,
            "QQToast.java"
            ,
            "DispatchRepositoryImpl.java"
            ,
            "BaseDialog.java"
            ,
            "JaltaLorArtDecoder.java"
            ,
            "JaltaLorActivityLeakSolution.java"
            ,
            "MsgChatEntities.java"
            ,
            "VideoDanmaku.java"
            ,
            "AdConfigData.java"
            ,
            "PerformanceFloatMonitor.java"
            ,
            "HeapAnalyzer.java"
            ,
            "GiftAudioPlayer.java"
            ,
            "HardGiftDecoder.java"
            ,
            "SoftGiftDecoder.java"
            ,
            "PlayingEntranceLayout.java"
            ,
            "AppNetSubscriptionManager.java"
            ,
            "ThreadExcutor.java",
            "SQLiteDatabase.java",
            "DeviceInfoUtil.java",
            "DanmakuDisplayDecorator.java",
            "PackageUtils.java",
            "GiftRepositoryImpl.java",
            "JaltaLorWebViewBuilder.java",
            "DanmakuExt.java"
    };
    /**
     * Row i lists the classes for WHITE_LIST_FILE_NAMES[i]. Row 0 gives RichText.java
     * NoSuchMethodException and RuntimeException; JaltalorNetworkFetchProducer.java gets
     * UnknownHostException at row 3 and FileNotFoundException at row 8. Rows hold one to seven
     * classes, the largest being JaltaLorActivityLeakSolution.java. Throwable.class, supertype of
     * every exception and error, appears for QQToast, BaseDialog, JaltaLorActivityLeakSolution and
     * HeapAnalyzer. To add an entry, append the name to WHITE_LIST_FILE_NAMES and its row here;
     * inserting mid-array in only one shifts later pairings.
     */
    private static final Class[][] THROWABLE_CLASS = new Class[][]{
            {NoSuchMethodException.class, RuntimeException.class},//RichText.java
            {org.json.JSONException.class, IllegalArgumentException.class},//UIApiPlugin.java
            {IllegalArgumentException.class},//ScaleDragDetector.java
            {UnknownHostException.class},//JaltalorNetworkFetchProducer.java
            {InvocationTargetException.class, NoSuchMethodException.class, RuntimeException.class},//WheelView.java
            {IllegalStateException.class},//PullToRefreshEx.java
            {RuntimeException.class, InflateException.class, InvocationTargetException.class, RemoteViews.ActionException.class},//AppNotificationManager.java
            {NullPointerException.class},//BaseTextView.java
            {FileNotFoundException.class},//JaltalorNetworkFetchProducer.java
            {IllegalArgumentException.class},//FixedViewPager.java
            {ActivityNotFoundException.class},//BaseActivity.java
            {MalformedURLException.class},//UrlGenerator.java
            {Settings.SettingNotFoundException.class},//RegulatorScrollHelper.java
            {NoSuchElementException.class},//RealApplication.java
            {org.json.JSONException.class},//ProfileEditViewModel.java
            {UnknownHostException.class, IOException.class},//HttpDnsManager.java
            {NoSuchFieldException.class},//ResPatcher.java
            {Throwable.class},//QQToast.java
            {WnsException.class},//DispatchRepositoryImpl.java
            {Throwable.class},//BaseDialog.java
            {RuntimeException.class, IllegalArgumentException.class, InvocationTargetException.class, NoSuchMethodException.class, IllegalAccessException.class},//JaltaLorArtDecoder.java
            {IllegalArgumentException.class, NoSuchFieldException.class, NoSuchMethodException.class, InvocationTargetException.class, IllegalAccessException.class, RuntimeException.class, Throwable.class},//JaltaLorActivityLeakSolution.java
            {JSONException.class},//MsgChatEntities.java
            {NumberFormatException.class},//VideoDanmaku.java
            {JSONException.class},        //AdConfigData.java
            {WindowManager.BadTokenException.class},//PerformanceFloatMonitor.java
            {IllegalStateException.class, Throwable.class},//HeapAnalyzer.java
            {IOException.class},//GiftAudioPlayer.java
            {IOException.class}, //HardGiftDecoder.java
            {IOException.class, RuntimeException.class}, //SoftGiftDecoder.java

            {NumberFormatException.class}, //PlayingEntranceLayout.java

            {NoSuchMethodException.class},//AppNetSubscriptionManager.java

            {NoSuchFieldException.class}, //ThreadExcutor.java
            {SQLiteException.class}, //SQLiteDatabase.java
            {NoSuchMethodException.class},  //DeviceInfoUtil.java
            {JSONException.class}, //DanmakuDisplayDecorator.java
            {PackageManager.NameNotFoundException.class}, //PackageUtils.java
            {ClassNotFoundException.class}, //GiftRepositoryImpl.java
            {UnknownHostException.class}, //JaltaLorWebViewBuilder.java
            {NumberFormatException.class} //DanmakuExt.java
    };

    @Override
    protected boolean doStep() {
        RuntimeManager runtimeManager = RuntimeManager.getInstance();
        // The runtime is initialized with the Application before the table and the flag are set.
        runtimeManager.initRuntime(BaseApplication.getBaseApplication().getApplication());
        // Only array positions carry the pairing; the trailing comments naming files in
        // THROWABLE_CLASS are never read by the code.
        runtimeManager.setThrowableWhiteList(WHITE_LIST_FILE_NAMES, THROWABLE_CLASS);
        // Passes true while the privacy terms are not yet accepted and false once
        // PrivacyHelper.isAccepted() reports true, read once at this point.
        runtimeManager.setShowPermissionMsg(!PrivacyHelper.isAccepted());
        return true;
    }
}
