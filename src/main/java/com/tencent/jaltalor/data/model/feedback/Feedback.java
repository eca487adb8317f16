package com.tencent.jaltalor.data.model.feedback;

/**
 * The feedback prompt of a page: the page id it belongs to and the message it shows.
 */
public class Feedback {
    public String feedId;
    public String message;
}
