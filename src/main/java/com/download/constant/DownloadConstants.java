/*
 * Collects the downloader's shared constants in nested interfaces, whose fields are implicitly
 * public static final. DownloadGroup and FlowControlDownloader use DEFAULT_GROUP as the default
 * group's key, DownloadGroup uses NO_LIMIT as its unlimited speed value, and DataInfo appends
 * TEMP_SUFFIX to build temporary file names.
 */
package com.download.constant;

/**
 * 下载器全局常量
 */
public class DownloadConstants {

    public interface BufferSizes {
        int  BUFFER_SMALL = 4096;
        int  BUFFER_LARGE = 8192;
    }

    public interface SizeConstants {
       long BLOCK_UNIT = 1024;

        int  NO_LIMIT = -1;

        int  UNKNOWN_SIZE = -2;
    }


    public interface RetryConfig {
         int      RETRY_COUNT = 3;

         int      TIMEOUT_SECONDS = 30;
    }


    /**
     * 默认名称常量
     */
    public interface DefaultNames {
        String DEFAULT_GROUP = "default";
    }

    /**
     * 文件后缀常量
     */
    public interface FileSuffixes {
        String TEMP_SUFFIX = ".fcd";
    }


    public interface Flags {
        boolean FLAG_DISABLED = false;
    }


}
