/*
 * Computes a CRC32 over only the central directory of a zip file, the block that lists each
 * entry's name, sizes and checksums. getCrc opens the file read-only and passes the same handle to
 * both steps. findEndRecord scans backwards for the end-of-central-directory record and reads the
 * directory's size and offset from it. computeCrc then streams exactly that byte range through
 * CRC32, and the handle is closed at the end.
 */
package com.tencent.jaltalor.app.multidex;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * 计算zip的中央区目录crc
 */
final class ZipCentralDirectoryCrc {

    /**
     * Each read takes at most 16 KiB, so a larger directory is hashed over several passes.
     */
    private static final int BUFFER_SIZE = 0x4000;

    private static final int END_SIGNATURE = 0x06054b50;
    /**
     * Size of the end record when its comment is empty: a 4-byte signature, four 2-byte counts,
     * two 4-byte fields and a 2-byte comment length (4+8+8+2 = 22).
     */
    private static final int END_RECORD_SIZE = 22;

    /**
     * Holds the two end-record fields needed to find the central directory, each stored as an
     * unsigned 32-bit value widened to long.
     */
    static class EndRecord {
        long centralDirOffset;
        long centralDirSize;
    }

    static long getCrc(File zip) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(zip, "r");
        try {
            EndRecord endRecord = findEndRecord(raf);
            return computeCrc(raf, endRecord);
        } finally {
            // Closing in finally frees the handle even when the signature is missing or a read
            // fails.
            raf.close();
        }
    }

    static EndRecord findEndRecord(RandomAccessFile raf) throws IOException, ZipException {
        // This is the last position where the record could start, so a file shorter than 22 bytes
        // cannot contain one.
        long endRecordOffset = raf.length() - END_RECORD_SIZE;
        if (endRecordOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        /*
         * Manually seek backwards 65536 (maximum value of a short) bytes
         * to capture the optional (variable length, max size 65535 bytes)
         * comment field.
         */
        long expectedMinimumRecordOffset = endRecordOffset - 0x10000;
        // Keeps the scan inside the file: a 100-byte file gives 78 - 65536, which is clamped to 0
        // so the loop never seeks before the start.
        if (expectedMinimumRecordOffset < 0) {
            expectedMinimumRecordOffset = 0;
        }

        // Zip fields are little-endian but readInt reads big-endian, so the on-disk bytes 50 4B 05
        // 06 come back as 0x504B0506. Comparing against the reversed constant avoids reversing
        // every value that is read.
        final int reverseTag = Integer.reverseBytes(END_SIGNATURE);
        // Moves back one byte per pass, so a trailing comment of n bytes costs n+1 reads before
        // the match.
        do {
            raf.seek(endRecordOffset);
            if (raf.readInt() == reverseTag) break;
            endRecordOffset--;
        } while (endRecordOffset >= expectedMinimumRecordOffset);

        // This is reached only when the loop ran past the window without a match, which leaves the
        // offset one below the minimum.
        if (endRecordOffset < expectedMinimumRecordOffset) {
            throw new ZipException("End Of Central Directory signature not found");
        }

        // Seeking to the end of signature
        raf.skipBytes(2); // numberOfThisDisk
        raf.skipBytes(2); // diskWithCentralDir
        raf.skipBytes(2); // numEntries
        raf.skipBytes(2); // totalNumEntries
        EndRecord endRecord = new EndRecord();
        // Bytes are reversed to little-endian, then masked so a value above 0x7FFFFFFF stays
        // positive instead of being sign-extended.
        endRecord.centralDirSize = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
        endRecord.centralDirOffset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;

        return endRecord;
    }

    static long computeCrc(RandomAccessFile raf, EndRecord endRecord) throws IOException {
        CRC32 crc = new CRC32();
        long size = endRecord.centralDirSize;
        raf.seek(endRecord.centralDirOffset);
        // Each read is capped at the smaller of the buffer size and the bytes left, so nothing
        // past the directory is hashed.
        int toRead = (int) Math.min(BUFFER_SIZE, size);
        byte[] buffer = new byte[BUFFER_SIZE];
        int num = raf.read(buffer, 0, toRead);
        // A read may return fewer bytes than asked for, so only num bytes are hashed and
        // subtracted. A return of -1 at end of file stops the loop.
        while (num != -1) {
            crc.update(buffer, 0, num);

            size -= num;
            if (size == 0) {
                break;
            }
            toRead = (int) Math.min(BUFFER_SIZE, size);
            num = raf.read(buffer, 0, toRead);
        }
        return crc.getValue();
    }

}
