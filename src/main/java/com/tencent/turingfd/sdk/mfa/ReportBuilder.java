/*
 * Builds a comma-separated list of key:value fields from SDK load time, the caller's arguments,
 * the config version, stored preferences and an optional debug file. T, LT, F, PT, PKG, SC and US
 * always appear, for example "T:...,LT:...,F:1,PT:...,PKG:0,SC:1,...,US:...". CL, R, RD and ND
 * appear only when non-empty.
 */
package com.tencent.turingfd.sdk.mfa;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.turingcam.NativeBridgeUtils;

import java.io.File;

public class ReportBuilder {

    // Time when SDK is loaded
    public static final long startTime = System.currentTimeMillis();

    public static String buildReport(
            Context context,
            boolean flag,
            int pid,
            boolean isWhitelist,
            boolean sc
    ) {
        StringBuilder sb = new StringBuilder();

        // Start time of SDK
        sb.append("T:");
        // startTime is set when the class is initialized, so LT is the milliseconds elapsed since
        // then.
        sb.append(startTime);
        sb.append(",");

        // Report generation delay
        sb.append("LT:");
        sb.append("" + (System.currentTimeMillis() - startTime));
        sb.append(",");

        sb.append("F:");
        sb.append(flag ? "1" : "0");
        sb.append(",");

        sb.append("PT:");
        sb.append("" + pid);
        sb.append(",");

        sb.append("PKG:");
        sb.append(isWhitelist ? "1" : "0");
        sb.append(",");

        sb.append("SC:");
        sb.append(sc ? "1" : "0");

        // Config version
        String cl = ConfigManager.INSTANCE.getVersionString(context);
        if (!TextUtils.isEmpty(cl)) {
            sb.append(",");
            sb.append("CL:");
            sb.append(cl);
        }

        String rc = PrefStore.getString(context, "204");

        // With preference "204" unset, R falls back to "0_" followed by the flag digit, for
        // example "0_1".
        if (TextUtils.isEmpty(rc)) {
            rc = NativeBridgeUtils.newBuilder("0_")
                    .append(flag ? "1" : "0")
                    .toString();
        }

        if (!TextUtils.isEmpty(rc)) {
            sb.append(",");
            sb.append("R:");
            sb.append(rc);
        }

        // Device debug information
        String rd = "";

        // Reads debug file "3" from the .turingdebug folder; an empty path or an empty file leaves
        // RD out.
        String debugFilePath = DebugFileManager.getInstance()
                .getDebugFilePath("3");

        if (!TextUtils.isEmpty(debugFilePath)) {

            // Read file content
            byte[] content = Centaurus.readFile(debugFilePath);
            if (content.length != 0) {

                // Decoded with the bytes of ".turingdebug" passed as the second argument.
                byte[] decrypted = NativeBridgeUtils.decode(
                        content,
                        ".turingdebug".getBytes()
                );

                try {
                    // deleteOnExit only schedules deletion at VM exit, so the file stays readable
                    // for the rest of the process.
                    new File(debugFilePath).deleteOnExit();
                } catch (Throwable ignored) {
                }

                try {
                    // Decoded with the platform default charset.
                    rd = new String(decrypted);
                } catch (Throwable e2) {
                    rd = "";
                }
            }
        }

        if (!TextUtils.isEmpty(rd)) {
            sb.append(",");
            sb.append("RD:");
            sb.append(rd);
        }

        sb.append(",");
        sb.append("US:");
        sb.append(PrefStore.getUsage(context));

        String nd = PrefStore.getString(context, "111");
        if (!TextUtils.isEmpty(nd)) {
            sb.append(",");
            sb.append("ND:");
            sb.append(nd);
        }

        return sb.toString();
    }
}
