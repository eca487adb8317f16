/*
 * Encodes values into a growable big-endian byte buffer, each value preceded by a head packing a
 * field tag and a type code. Numbers are narrowed to the smallest form that holds them, strings
 * carry a length prefix, and containers write a count and then their elements under tag 0 (map
 * keys 0, values 1). writeObject dispatches by runtime type to the typed writers, and nested
 * structs write into the same stream through writeTo. toByteArray copies out only what has been
 * written so far.
 */
package com.tencent.turingcam;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 按tag编码的二进制输出流.
 */
public class JceOutputStream2 {

    /**
     * Strings are encoded with this charset; if the platform lacks it, writeString falls back to
     * the default charset.
     */
    protected String charset = "GBK";

    private ByteBuffer buffer;

    public JceOutputStream2() {
        // Starts at 128 bytes and is replaced by ensureCapacity when needed; ByteBuffer's default
        // big-endian order sets the byte order of every multi-byte value.
        buffer = ByteBuffer.allocate(128);
    }

    public byte[] toByteArray() {
        // Copies up to position rather than capacity, so the unused tail of the buffer is left
        // out.
        byte[] bs = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, bs, 0, buffer.position());
        return bs;
    }

    public void writeHead(byte type, int tag) {
        // Tags 0 to 14 share one byte with the type, e.g. tag 3 type 6 gives 0x36; tags 15 to 255
        // use 0xF0|type followed by the tag byte, e.g. tag 20 type 2 gives 0xF2 0x14.
        if (tag < 15) {
            buffer.put((byte) ((tag << 4) | type));
        } else {
            // Tags of 256 or more cannot fit the single tag byte, so they raise EncodeException.
            if (tag >= 256) {
                throw new EncodeException("tag is too large: " + tag);
            }
            buffer.put((byte) (0xF0 | type));
            buffer.put((byte) tag);
        }
    }

    public void ensureCapacity(int length) {
        // Grows to twice (capacity + length) and copies the written bytes, keeping the position so
        // writing continues where it stopped; e.g. capacity 128, position 125, needing 6 yields
        // 268.
        if(buffer.remaining() < length) {
            ByteBuffer newBuffer = ByteBuffer.allocate((buffer.capacity() + length) * 2);
            newBuffer.put(buffer.array(), 0, buffer.position());
            buffer = newBuffer;
        }
    }

    public void writeByte(byte c, int tag) {
        // Reserves room for the largest case: a two-byte head plus one value byte.
        ensureCapacity(3);
        // A zero value is written as a bare type-12 head with no payload byte.
        if (c == 0) {
            writeHead((byte) 12, tag);
        } else {
            writeHead((byte) 0, tag);
            buffer.put(c);
        }
    }

    public void writeShort(short n, int tag) {
        ensureCapacity(4);
        // Values that fit a signed byte go to writeByte, so 0 still becomes a single type-12 head.
        if (n >= -128 && n <= 127) {
            writeByte((byte) n, tag);
        } else {
            writeHead((byte) 1, tag);
            buffer.putShort(n);
        }
    }

    public void writeInt(int n, int tag) {
        ensureCapacity(6);
        // Cascade example: 300 passes through writeShort and becomes a type-1 head plus 0x01 0x2C,
        // while 5 becomes a type-0 head plus 0x05.
        if (n >= -32768 && n <= 32767) {
            writeShort((short) n, tag);
        } else {
            writeHead((byte) 2, tag);
            buffer.putInt(n);
        }
    }

    public void writeLong(long n, int tag) {
        ensureCapacity(10);
        // Same narrowing, so only values outside the int range take the type-3 eight-byte form.
        if (n >= -2147483648 && n <= 2147483647) {
            writeInt((int) n, tag);
        } else {
            writeHead((byte) 3, tag);
            buffer.putLong(n);
        }
    }

    public void writeString(String str, int tag) {
        byte[] bytes;
        try {
            bytes = str.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            bytes = str.getBytes();
        }
        // The ten extra bytes cover a two-byte head and a four-byte length.
        ensureCapacity(bytes.length + 10);
        // Up to 255 encoded bytes use type 6 with a one-byte length, e.g. "abc" under tag 1 gives
        // 0x16 0x03 and the three bytes; longer strings use type 7 with a four-byte length.
        if (bytes.length > 255) {
            writeHead((byte) 7, tag);
            buffer.putInt(bytes.length);
            buffer.put(bytes);
        } else {
            writeHead((byte) 6, tag);
            buffer.put((byte) bytes.length);
            buffer.put(bytes);
        }
    }

    public <K, V> void writeMap(Map<K, V> m, int tag) {
        ensureCapacity(8);
        writeHead((byte) 8, tag);
        // A null map is encoded like an empty one: the type-8 head followed by count 0.
        writeInt(m == null ? 0 : m.size(), 0);
        if (m != null) {
            for (Map.Entry<K, V> entry : m.entrySet()) {
                // Entries recurse through writeObject, so nested maps, lists and structs are
                // allowed as keys or values.
                writeObject(entry.getKey(), 0);
                writeObject(entry.getValue(), 1);
            }
        }
    }
    public void writeBytes(byte[] bs, int tag) {
        ensureCapacity(bs.length + 8);
        // Byte arrays get a type-13 head, then a type-0 head under tag 0 with no payload, then the
        // length and the raw bytes, instead of one head per element.
        writeHead((byte) 13, tag);
        writeHead((byte) 0, 0);
        this.writeInt(bs.length, 0);
        buffer.put(bs);
    }

    public <T> void writeCollection(Collection<T> l, int tag) {
        ensureCapacity(8);
        writeHead((byte) 9, tag);
        // As in writeMap, a null collection is written with count 0.
        writeInt(l == null ? 0 : l.size(), 0);
        if (l != null) {
            for (T t : l) {
                writeObject(t, 0);
            }
        }
    }

    public void writeObject(Object obj, int tag) {
        // Branch order matters: List is tested before arrays and Collection, and byte[] before the
        // generic array branch, so each takes its own encoding.
        if (obj instanceof Byte) {
            writeByte(((Byte) obj).byteValue(), tag);
        } else if (obj instanceof Boolean) {
            // Booleans become bytes 1 or 0, so false costs only the type-12 head.
            writeByte((byte) ((Boolean) obj ? 1 : 0), tag);
        } else if (obj instanceof Short) {
            writeShort(((Short) obj).shortValue(), tag);
        } else if (obj instanceof Integer) {
            writeInt(((Integer) obj).intValue(), tag);
        } else if (obj instanceof Long) {
            writeLong(((Long) obj).longValue(), tag);
        } else if (obj instanceof Float) {
            // Floats and doubles are never narrowed: type 4 carries four bytes and type 5 eight.
            float fValue = ((Float) obj).floatValue();
            ensureCapacity(6);
            writeHead((byte) 4, tag);
            buffer.putFloat(fValue);
        } else if (obj instanceof Double) {
            double dValue = ((Double) obj).doubleValue();
            ensureCapacity(10);
            writeHead((byte) 5, tag);
            buffer.putDouble(dValue);
        } else if (obj instanceof String) {
            String s = (String) obj;
            writeString(s, tag);
        } else if (obj instanceof Map<?, ?>) {
            writeMap((Map<?, ?>) obj, tag);
        } else if (obj instanceof List<?>) {
            writeCollection((List<?>) obj, tag);
        } else if (obj instanceof JceStruct2) {
            JceStruct2 jceStruct = (JceStruct2) obj;
            ensureCapacity(2);
            // Structs are framed by a type-10 head and a type-11 end head under tag 0, with the
            // struct's own tagged fields written in between.
            writeHead((byte) 10, tag);
            jceStruct.writeTo(this);
            ensureCapacity(2);
            writeHead((byte) 11, 0);
        } else if (obj instanceof byte[]) {
            byte[] bs = (byte[]) obj;
            writeBytes(bs, tag);
        } else if (obj instanceof boolean[]) {
            boolean[] bs = (boolean[]) obj;
            // Primitive arrays are encoded as type-9 lists: a count, then each element under tag 0
            // through the matching numeric writer, so integer elements are narrowed too.
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(bs.length, 0);
            for (boolean b : bs) {
                writeByte((byte) (b ? 1 : 0), 0);
            }
        } else if (obj instanceof short[]) {
            short[] ts = (short[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(ts.length, 0);
            for (short t : ts) {
                writeShort(t, 0);
            }
        } else if (obj instanceof int[]) {
            int[] is = (int[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(is.length, 0);
            for (int i : is) {
                writeInt(i, 0);
            }
        } else if (obj instanceof long[]) {
            long[] ls = (long[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(ls.length, 0);
            for (long l : ls) {
                writeLong(l, 0);
            }
        } else if (obj instanceof float[]) {
            float[] fs = (float[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(fs.length, 0);
            for (float f : fs) {
                ensureCapacity(6);
                writeHead((byte) 4, 0);
                buffer.putFloat(f);
            }
        } else if (obj instanceof double[]) {
            double[] ds = (double[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(ds.length, 0);
            for (double d : ds) {
                ensureCapacity(10);
                writeHead((byte) 5, 0);
                buffer.putDouble(d);
            }
        } else if (obj.getClass().isArray()) {
            // Any remaining array is treated as an object array and each element is encoded
            // recursively.
            Object[] os = (Object[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(os.length, 0);
            for (Object objects : os) {
                writeObject(objects, 0);
            }
        } else if (obj instanceof Collection<?>) {
            writeCollection((Collection<?>) obj, tag);
        } else {
            // Types matching no branch raise EncodeException naming their class.
            throw new EncodeException("write object error: unsupport type. " + obj.getClass());
        }
    }
}
