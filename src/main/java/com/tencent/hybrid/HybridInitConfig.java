/*
 * Carries the collaborators the hybrid library is set up with: app settings, Fresco settings,
 * author, logger, thread manager, reporter, downloader, JS API handler and plugin factories, test
 * environment and title bar builder. Callers fill a Builder through chained setters and then call
 * build(), which copies each builder field into a fresh HybridInitConfig. The config itself offers
 * only getters, so its values cannot change through its own API once built. Any setter that was
 * never called leaves its value null, and the matching getter returns that null.
 */
package com.tencent.hybrid;

import com.tencent.hybrid.interfaces.AppSettingInterface;
import com.tencent.hybrid.interfaces.AuthorInterface;
import com.tencent.hybrid.interfaces.DownloadInterface;
import com.tencent.hybrid.interfaces.HttpInterface;
import com.tencent.hybrid.interfaces.IFrescoSetting;
import com.tencent.hybrid.interfaces.LogInterface;
import com.tencent.hybrid.interfaces.ReportInterface;
import com.tencent.hybrid.interfaces.TestEnvInterface;
import com.tencent.hybrid.interfaces.ThreadInterface;
import com.tencent.hybrid.plugin.IJsPluginFactory;
import com.tencent.hybrid.plugin.handler.JsApiHandlerFactory;
import com.tencent.hybrid.ui.IHybridAdjunctUIBuilder;

/**
 * 初始化配置
 */
public class HybridInitConfig {

    /**
     * These fields are private and are assigned only by Builder.build(), which as a nested class
     * can write them directly. A config made with the implicit no-argument constructor keeps every
     * field null.
     */
    private AppSettingInterface appSetting;
    private IFrescoSetting frescoSetting;
    private AuthorInterface author;
    private LogInterface logger;
    private ThreadInterface threadManager;
    private ReportInterface reporter;
    private DownloadInterface downloader;
    private JsApiHandlerFactory jsApiHandlerFactory;
    private IJsPluginFactory jsPluginFactory;
    private TestEnvInterface testEnvInterface;
    private IHybridAdjunctUIBuilder titleBarBuilder;


    /**
     * Getters hand back the stored reference as is, so a null here means the matching builder
     * setter was never called or was given null.
     */
    public AppSettingInterface getAppSetting() {
        return appSetting;
    }

    public IFrescoSetting getFrescoSetting() {
        return frescoSetting;
    }

    public AuthorInterface getAuthor() {
        return author;
    }


    public LogInterface getLogger() {
        return logger;
    }


    public ReportInterface getReporter() {
        return reporter;
    }


    public ThreadInterface getThreadManager() {
        return threadManager;
    }


    public DownloadInterface getDownloader() {
        return downloader;
    }

    public JsApiHandlerFactory getJsApiHandlerFactory() {
        return jsApiHandlerFactory;
    }

    public IJsPluginFactory getJsPluginFactory() {
        return jsPluginFactory;
    }

    public TestEnvInterface getTestEnvInterface() {
        return testEnvInterface;
    }

    public IHybridAdjunctUIBuilder getTitleBarBuilder() {
        return titleBarBuilder;
    }

    /**
     * A mutable, reusable collector: each build() call makes a new config from the values set so
     * far, so one builder can produce several configs.
     */
    public static class Builder{

        AppSettingInterface appSetting;
        IFrescoSetting frescoSetting;
        AuthorInterface author;
        LogInterface logger;
        ThreadInterface threadManager;
        ReportInterface reporter;
        DownloadInterface downloader;
        HttpInterface httpClient;
        JsApiHandlerFactory jsApiHandlerFactory;
        IJsPluginFactory jsPluginFactory;
        TestEnvInterface testEnvInterface;

        IHybridAdjunctUIBuilder titleBarBuilder;

        /**
         * Each setter stores its argument, overwriting any earlier value (null included), and
         * returns this for chaining, as in new Builder().setLogger(l).setReporter(r).build().
         */
        public Builder setAppSetting(AppSettingInterface appSetting) {
            this.appSetting = appSetting;
            return this;
        }

        /**
         * The method is named seFrescoSetting, and callers must use that exact name to supply the
         * Fresco settings.
         */
        public Builder seFrescoSetting(IFrescoSetting frescoSetting) {
            this.frescoSetting = frescoSetting;
            return this;
        }

        public Builder setAuthor(AuthorInterface author) {
            this.author = author;
            return this;
        }


        public Builder setLogger(LogInterface logger) {
            this.logger = logger;
            return this;
        }


        public Builder setReporter(ReportInterface reporter) {
            this.reporter = reporter;
            return this;
        }

        public Builder setThreadManager(ThreadInterface threadManager) {
            this.threadManager = threadManager;
            return this;
        }

        public Builder setDownloader(DownloadInterface downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder setJsApiHandlerFactory(JsApiHandlerFactory jsApiHandlerFactory) {
            this.jsApiHandlerFactory = jsApiHandlerFactory;
            return this;
        }

        public Builder setJsPluginFactory(IJsPluginFactory jsPluginFactory) {
            this.jsPluginFactory = jsPluginFactory;
            return this;
        }

        public Builder setTitleBarBuilder(IHybridAdjunctUIBuilder titleBarBuilder) {
            this.titleBarBuilder = titleBarBuilder;
            return this;
        }

        public Builder setTestEnv(TestEnvInterface testEnvInterface) {
            this.testEnvInterface = testEnvInterface;
            return this;
        }


        /**
         * Copies references, not objects, so a built config shares its collaborator instances with
         * the builder. Reassigning a builder field afterwards does not change configs that were
         * already built.
         */
        public HybridInitConfig build() {
            HybridInitConfig config = new HybridInitConfig();
            config.appSetting = this.appSetting;
            config.frescoSetting = this.frescoSetting;
            config.author = this.author;
            config.logger = this.logger;
            config.reporter = this.reporter;
            config.threadManager = this.threadManager;
            config.downloader = this.downloader;
            config.jsApiHandlerFactory = this.jsApiHandlerFactory;
            config.jsPluginFactory = this.jsPluginFactory;
            config.titleBarBuilder = this.titleBarBuilder;
            config.testEnvInterface = this.testEnvInterface;
            return config;
        }
    }


}
