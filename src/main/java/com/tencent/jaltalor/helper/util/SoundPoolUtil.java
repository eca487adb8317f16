package com.tencent.jaltalor.helper.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Short sound effects of a fixed set of raw resources, played through one SoundPool. The sounds
 * are loaded together; the listener hears once when all of them are ready.
 */
public class SoundPoolUtil {

    public interface OnLoadFinishListener {
        void onLoadFinish();
    }

    private final int[] resIds;
    private final SoundPool soundPool;
    /** Raw resource id to the pool's sound id. */
    private final SparseIntArray soundIds = new SparseIntArray();
    private int loadedCount;

    /** True once every sound has loaded, until releaseMusic. */
    public volatile boolean loaded;

    public SoundPoolUtil(int[] resIds, int maxStreams) {
        this.resIds = resIds;
        soundPool = new SoundPool.Builder()
                .setMaxStreams(maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
    }

    public void loadMusic(Context context, int priority, final OnLoadFinishListener listener) {
        loadedCount = 0;
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            if (status == 0 && ++loadedCount == resIds.length) {
                loaded = true;
                if (listener != null) {
                    listener.onLoadFinish();
                }
            }
        });
        for (int resId : resIds) {
            soundIds.put(resId, soundPool.load(context, resId, priority));
        }
    }

    /** Plays the sound of one of the raw resources; nothing before it has loaded. */
    public void playMusic(int resId, boolean loop) {
        int soundId = soundIds.get(resId);
        if (loaded && soundId != 0) {
            soundPool.play(soundId, 1f, 1f, 1, loop ? -1 : 0, 1f);
        }
    }

    public void releaseMusic() {
        loaded = false;
        soundIds.clear();
        soundPool.release();
    }
}
