// Stand-in for the channel reader: readChannel(context) reads the channel name that a packaging tool wrote into the
// APK, either as the ZIP comment or as a META-INF/channel* entry; null when there is none.
package com.g.a.b;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    public static String readChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            if (comment != null && !comment.trim().isEmpty()) {
                return comment.trim();
            }
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (!name.startsWith("META-INF/channel")) {
                    continue;
                }
                // META-INF/channel_<name> carries the name in the file name, META-INF/channel in its text.
                int cut = name.indexOf('_');
                if (cut > 0) {
                    return name.substring(cut + 1);
                }
                try (InputStream in = zip.getInputStream(entry)) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                    return text.isEmpty() ? null : text;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
