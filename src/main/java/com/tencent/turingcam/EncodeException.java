package com.tencent.turingcam;

/**
 * Thrown by JceOutputStream2 when a value can't be encoded (a tag above 255, a type it can't
 * write).
 */
public class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
