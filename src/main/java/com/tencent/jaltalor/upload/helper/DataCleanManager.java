package com.tencent.jaltalor.upload.helper;

import android.os.Environment;

import com.tencent.permission.aspect.core.NeedPermission;

import java.io.File;
import java.math.BigDecimal;

/**
 * 本应用数据清除管理器
 */
public class DataCleanManager
{

    /**
     * Directory entries named "patch" are skipped at every level, in deletion and in size counting
     * alike.
     */
    public static void cleanExternalCache2(String path)
    {
        cleanExternalCache(new File(path));
    }

    // 执行前由权限切面检查写外部存储权限
    @NeedPermission(permission = "android.permission.WRITE_EXTERNAL_STORAGE", required = true)
    public static void cleanExternalCache(File directory)
    {
        // Nothing is deleted unless the external storage state is exactly "mounted". Any other
        // state returns silently.
        if (Environment.getExternalStorageState().equals("mounted"))
        {
            deleteFilesRecursive(directory);
        }
    }

    /**
     * Deletes only plain files. Directories, including the root, are kept, and a "patch"
     * subdirectory is left untouched with all its contents. A null, missing or non-directory
     * argument does nothing.
     */
    private static void deleteFilesRecursive(File file)
    {
        if (file != null && file.exists() && file.isDirectory())
        {
            File afile[] = file.listFiles();
            int i = afile.length;
            for (int j = 0; j < i; j++)
            {
                File file1 = afile[j];
                if (file1.isDirectory())
                {
                    if (!file1.getName().equals("patch"))
                    {
                        deleteFilesRecursive(file1);
                    }
                } else
                {
                    file1.delete();
                }
            }

        }
    }

    public static long getTotalSize(String path)
        throws Exception
    {
        return computeTotalSize(new File(path));
    }

    /**
     * Recursive byte total that skips "patch" subdirectories. Any exception is printed and the
     * partial sum so far is returned. A path that is not a directory lists nothing and ends in the
     * catch with 0.
     */
    public static long computeTotalSize(File file)
        throws Exception
    {
        int i = 0;
        long l = 0L;
        try
        {
            for (File afile[] = file.listFiles(); i < afile.length; i++)
            {
                if (afile[i].isDirectory())
                {
                    if (!afile[i].getName().equals("patch"))
                    {
                        l += computeTotalSize(afile[i]);
                    }
                } else
                {
                    l += afile[i].length();
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Steps through units of 1024, and len is the number of decimal places. Rounding mode 4 is
     * HALF_UP. For example, 1536 bytes with len 2 gives 1.5 KB and prints "1.50KB". Zero or
     * negative input gives "0MB". Under 1024 bytes the raw double is printed, so 512 gives
     * "512.0Byte".
     */
    public static String formatSize(double size, int len)
    {
        double kiloByte = size / 1024.0;
        if (kiloByte <= 0)
        {
            return "0MB";
        }
        if (kiloByte < 1.0)
        {
            return size + "Byte";

        }
        double megaByte = kiloByte / 1024.0;
        if (megaByte < 1.0)
        {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            StringBuilder sb = new StringBuilder(result1.setScale(len, 4)
                    .toPlainString());
            sb.append("KB");
            return sb.toString();
        }
        double gigaByte = megaByte / 1024.0;
        if (gigaByte < 1.0)
        {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            StringBuilder sb = new StringBuilder(result2.setScale(len, 4)
                    .toPlainString());
            sb.append("MB");
            return sb.toString();
        }
        double teraBytes = gigaByte / 1024.0;
        if (teraBytes < 1.0)
        {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            StringBuilder sb = new StringBuilder(result3.setScale(len, 4)
                    .toPlainString());
            sb.append("GB");
            return sb.toString();

        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        StringBuilder sb = new StringBuilder(result4.setScale(len, 4)
                .toPlainString());
        sb.append("TB");
        return sb.toString();

    }

    private static String formatSizeDefault(double size)
    {
        return formatSize(size, 2);
    }

    /**
     * The long is widened to double and formatted with 2 decimal places.
     */
    public static String formatSizeBytes(long size)
    {
        return formatSizeDefault(size);
    }

    public static String formatPathSize(String pathSize)
            throws Exception
    {
        return formatSizeDefault(getTotalSize(pathSize));
    }

    public static String formatFileSize(File file)
            throws Exception
    {
        return formatSizeDefault(computeTotalSize(file));
    }


}
