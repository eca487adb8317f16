package com.tencent.xadlibrary;

/**
 * Event types passed through TaskDispatcher. Dispatch matches the exact class, so each subclass
 * needs its own registration.
 */
class AdEvents {

    /**
     * Base type used only as a dispatch key. It carries no data.
     */
    static class Event {

    }

    static class StatusEvent extends Event {
        final int code;
        final String message;
        StatusEvent(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    static class ResultEvent extends Event {
        final int errorCode;
        final String errorMessage;
        ResultEvent(int code, String errorMsg) {
            this.errorCode = code;
            this.errorMessage = errorMsg;
        }
    }

    /**
     * HighlightAdController uses timestamp as the ordering key and parses payload as JSON. A null
     * payload carries no creative.
     */
    static class ProgressEvent extends Event {

        final int timestamp;
        final String payload;

        ProgressEvent(int timestamp, String payload) {
            this.timestamp = timestamp;
            this.payload = payload;
        }
    }

    static class AdLoadEvent extends Event {
        final String adId;
        final String title;
        final String imageUrl;
        final String clickUrl;
        final String description;
        final String source;
        final long duration;

        public AdLoadEvent(String adId, String title, String imageUrl, String clickUrl, String description, String source, long duration) {
            this.adId = adId;
            this.title = title;
            this.imageUrl = imageUrl;
            this.clickUrl = clickUrl;
            this.description = description;
            this.source = source;
            this.duration = duration;
        }
    }

    /** The v1 info of a stream second (the body fetched for it, or null). */
    static class V1InfoEvent extends Event {
        final int timestamp;
        final String message;

        V1InfoEvent(int timestamp, String message) {
            this.timestamp = timestamp;
            this.message = message;
        }
    }

    /** The v2 info of a stream second, sent on every tick; the idle ad reads its body. */
    static class V2TsEvent extends Event {
        final int timestamp;
        final String errorMessage;

        V2TsEvent(int timestamp, String errorMessage) {
            this.timestamp = timestamp;
            this.errorMessage = errorMessage;
        }
    }

    /** The v2 info of a stream second in SEI mode; the rose ad reads its body. */
    static class V2InfoEvent extends Event {
        final int timestamp;
        final String message;

        V2InfoEvent(int timestamp, String message) {
            this.timestamp = timestamp;
            this.message = message;
        }
    }

    /** A download link for an ad: the ad (by path and position id) and the URL. */
    static class AdUrlEvent extends Event {
        final String adId;
        final String title;
        final String imageUrl;

        AdUrlEvent(String adId, String title, String imageUrl) {
            this.adId = adId;
            this.title = title;
            this.imageUrl = imageUrl;
        }
    }
}
