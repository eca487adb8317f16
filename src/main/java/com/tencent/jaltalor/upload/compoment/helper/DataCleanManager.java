/*
 * Deletes cache files and measures or formats folder sizes, leaving any subdirectory named "patch"
 * alone during both deletion and measurement. The public cleanExternalCache(File) does not delete
 * directly: it packs its argument and a join point into a DataCleanClosure and hands that to
 * PermissionAspect, which then calls cleanExternalCacheImpl. The size helpers chain together:
 * getCacheSize calls getFolderSize, which sums byte lengths recursively, and then getFormatSize
 * turns that total into a unit string rounded to two decimals.
 */
package com.tencent.jaltalor.upload.compoment.helper;

import android.os.Environment;

import com.tencent.component.release.permission.Permission;
import com.tencent.component.release.permission.PermissionAspect;

import java.io.File;
import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DataCleanManager {
    /**
     * Static descriptor for the cleanExternalCache(File) execution, built once in the static
     * initializer and reused for every call's join point.
     */
    private static JoinPoint.StaticPart cleanExternalCacheJoinPoint;


    static {
        // Must run before any cleanExternalCache call, since that method reads the descriptor.
        preClinit();
    }


    private static void preClinit() {
        Factory factory = new Factory("DataCleanManager.java", DataCleanManager.class);
        cleanExternalCacheJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "cleanExternalCache", "com.tencent.jaltalor.upload.compoment.helper.DataCleanManager", "java.io.File", "directory", "", "void"), 35);
    }


    /**
     * The String overload only wraps the path in a File, so it goes through the same permission
     * handling as the File overload.
     */
    public static void cleanExternalCache(String directory) {
        cleanExternalCache(new File(directory));
    }


    @Permission(confirm = true, value = "android.permission.WRITE_EXTERNAL_STORAGE")
    public static void cleanExternalCache(File file) {
        try {
            // The body runs through PermissionAspect as an around-advice join point
            JoinPoint makeJP = Factory.makeJP(cleanExternalCacheJoinPoint, null, null, file);
            PermissionAspect aspectOf = PermissionAspect.aspectOf();
            Object[] objArr = new Object[]{file, makeJP};
            // Whether cleanExternalCacheImpl runs at all is decided by PermissionAspect, based on
            // the @Permission annotation above.
            aspectOf.weaveJoinPoint(new DataCleanClosure(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow lets any checked Throwable from the advice escape unchanged even though this
            // method declares none.
            throw rethrow(throwable);
        }
    }


    final static void cleanExternalCacheImpl(File directory, JoinPoint joinPoint) {
        // Nothing is deleted unless external storage reports MEDIA_MOUNTED; otherwise the call
        // quietly does nothing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesByDirectory(directory);
        }
    }

    private static void deleteFilesByDirectory(File directory) {
        // A null, missing or non-directory argument is a no-op.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            // Only files are deleted; the directories themselves, now empty, are left in place.
            for (File item : directory.listFiles()) {
                if (item.isDirectory()) {
                    // The name is checked at every level, so a "patch" folder nested anywhere is
                    // kept along with everything under it.
                    if (!item.getName().equals("patch")) {
                        deleteFilesByDirectory(item);
                    }
                } else {
                    item.delete();
                }
            }
        }
    }

    public static long getFolderSize(String filePath) throws Exception {
        return getFolderSize(new File(filePath));
    }


    /**
     * Sums file lengths recursively, skipping "patch" subdirectories just as deletion does. Any
     * exception, including one from a null listFiles result on a non-directory, is printed and the
     * partial sum so far is returned. For example, a plain file as the argument gives 0.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int k = 0; k < fileList.length; k++) {
                if (fileList[k].isDirectory()) {
                    if (!fileList[k].getName().equals("patch")) {
                        // Each recursive call catches its own errors, so one unreadable subfolder
                        // adds 0 and does not stop the siblings from being counted.
                        size = size + getFolderSize(fileList[k]);
                    }
                } else {
                    size = size + fileList[k].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * Chooses the largest unit whose value is at least 1 and rounds it half-up to the given number
     * of decimals. For example, 1536 gives kiloByte 1.5 and megaByte about 0.0015, so with scale 2
     * the result is "1.50KB".
     */
    public static String getFormatSize(double size, int scale) {
        double kiloByte = size / 1024;
        // Zero or negative sizes give "0MB", not "0Byte".
        if (kiloByte <= 0) {
            return "0MB";
        }

        if (kiloByte < 1) {
            // The raw double is concatenated unrounded, so 500 gives "500.0Byte".
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString keeps the decimal that was printed, so for example
            // 1.005 rounds from exactly that value.
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(scale, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(scale, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(scale, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result = new BigDecimal(teraBytes);
        return result.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }


    /**
     * Fixes the scale at two decimals for every getCacheSize overload.
     */
    private static String getFormatSize(double size) {
        return getFormatSize(size, 2);
    }


    /**
     * Formats a byte count that is already known, without touching the file system.
     */
    public static String getCacheSize(long size) {
        return getFormatSize(size);
    }


    public static String getCacheSize(String filePath) throws Exception {
        return getFormatSize(getFolderSize(filePath));
    }


    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is taken to be RuntimeException, so the cast is unchecked and the
        // original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
