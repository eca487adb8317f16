/*
 * Wraps one MediaRecorder and one MediaPlayer in a process-wide singleton. It records microphone
 * audio to a local file, uploads that file, and plays audio from a path or URL. Each start call
 * acts as a toggle, so calling startRecord or startPlay while active stops instead. The recorder
 * and player are built when first needed and released and nulled after each session, so every
 * session starts from fresh objects. Results go to the single registered record and track
 * callbacks, keyed by a UUID made for each recording or playback, and a recording is reported
 * complete only after the upload responds.
 */
package com.tencent.jaltalor.helper.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.remote.upload.LocalFileHelper;
import com.tencent.jaltalor.component.remote.upload.UploadThrowable;
import com.tencent.jaltalor.component.remote.upload.command.AudioCommand;
import com.tencent.jaltalor.component.remote.upload.response.AudioResponse;
import com.tencent.jaltalor.component.remote.upload.response.UploadResponse;
import com.tencent.jaltalor.component.remote.volleyrequest.IUploadCallback;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameFileUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.presentation.viewmodels.voice.MicrophoneControlAspectj;
import com.tencent.jaltalor.upload.compoment.helper.UploadUtil;

import java.io.IOException;
import java.util.UUID;

public class QGAudioManager implements MediaPlayer.OnErrorListener, MediaRecorder.OnErrorListener {
    private static final String TAG = "JaltaLor_AudioManager";
    private int audioSource = MediaRecorder.AudioSource.MIC;
    private int outputFormat = MediaRecorder.OutputFormat.MPEG_4;
    private int encoder = MediaRecorder.AudioEncoder.AAC;
    private String filePath;
    private boolean isRecording;
    private boolean isPlaying;
    private MediaRecorder recorder;
    private MediaPlayer player;
    /**
     * Set by recordStart; before the first recording starts, errors report it as empty.
     */
    String recordId = "";
    private String playId = "";
    /**
     * Wall-clock start time of the current recording, sent along with the upload.
     */
    private long startTime;
    QGAudioRecordCallback recordCallback;
    private QGAudioTrackCallback trackCallback;
    private MicrophoneControlAspectj micControlAspectj = new MicrophoneControlAspectj();

    public void setRecordCallback(QGAudioRecordCallback callback) {
        recordCallback = callback;
    }

    public void setTrackCallback(QGAudioTrackCallback callback) {
        this.trackCallback = callback;
    }

    private void recordStart() {
        recordId = UUID.randomUUID().toString();
        startTime = System.currentTimeMillis();
        if (null != recordCallback) {
            recordCallback.onRecordStart(recordId);
        }
    }

    private void recordComplete() {
        uploadAudioFile(recordId, filePath);
    }

    private void playStart() {
        playId = UUID.randomUUID().toString();
        if (null != trackCallback) {
            trackCallback.onPlayStart(playId);
        }
    }

    private void playComplete() {
        if (null != trackCallback) {
            trackCallback.onPlayComplete(playId);
        }
    }

    public static QGAudioManager getInstance() {
        return QGAudioManager.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final QGAudioManager instance = new QGAudioManager();
    }

    /**
     * Calls run in the order MediaRecorder requires: source, then output format, then encoder. The
     * output file is set later, in setOutputFileName, before prepare. The cap of 5 * 60 * 1000 =
     * 300000 ms is five minutes.
     */
    private void initRecorder() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(audioSource);
        recorder.setOutputFormat(outputFormat);
        recorder.setAudioEncoder(encoder);
        recorder.setMaxDuration(5 * 60 * 1000);
        recorder.setOnErrorListener(this::onError);
    }

    private void initTracker() {
        player = new MediaPlayer();
        // Playback begins only once asynchronous preparation finishes, so isPlaying stays false
        // while the source is still loading.
        player.setOnPreparedListener(preparedPlayer -> {
            player.start();
            isPlaying = true;
            playStart();
        });
        player.setOnErrorListener(this::onError);
        // The player is released on natural completion, so the next startPlay builds a new one.
        player.setOnCompletionListener(completedPlayer -> {
            player.reset();
            player.release();
            player = null;
            isPlaying = false;
            playComplete();
        });
    }

    private void setOutputFileName(String voiceId) {
        // Example: with an empty voiceId the name is the current millisecond timestamp plus .aac
        // under RECORD_AUDIO_PATH. Otherwise it is voiceId plus .aac, so reusing a voiceId targets
        // the same file.
        filePath = AppConstants.RECORD_AUDIO_PATH + (Checker.isEmpty(voiceId) ? System.currentTimeMillis() : voiceId) + ".aac";
        GameFileUtil.getGetNewFile(filePath);
        recorder.setOutputFile(filePath);
    }


    /**
     * The recording steps run inside the callback given to tryOpenMicAspectj; the 0 it returns is
     * only that callback's result.
     */
    public void startRecord(String voiceId) {
        micControlAspectj.tryOpenMicAspectj((result) -> {
            // A second call while recording stops and uploads the current take, because the
            // non-empty recordId is passed as the upload argument. voiceId is ignored in that
            // case.
            if (isRecording) {
                stopRecord(recordId);
                return 0;
            }
            if (recorder == null) {
                initRecorder();
            }
            try {
                setOutputFileName(voiceId);
                recorder.prepare();
                recorder.start();
                isRecording = true;
                recordStart();
            } catch (Exception e) {
                GLog.e(TAG, "e : " + e);
                e.printStackTrace();
                recorder.reset();
                recorder.release();
                recorder = null;
                isRecording = false;
                if (null != recordCallback) {
                    recordCallback.onError(0, 0, "recorder start error", recordId);
                }
            }
            return 0;
        });
    }

    /**
     * Any non-empty upload argument triggers the upload; an empty string only stops and releases
     * the recorder.
     */
    public void stopRecord(String upload) {
        if (recorder == null) {
            if (null != recordCallback) {
                recordCallback.onError(0, 0, "recorder status error", recordId);
            }
            return;
        }
        boolean stopped = true;
        // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
        // example when stop follows start too quickly. The recorder is still released, and an
        // error is reported instead of an upload.
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            GLog.e(TAG, "e : " + e);
            stopped = false;
        }
        recorder.reset();
        recorder.release();
        recorder = null;
        isRecording = false;

        if (!stopped) {
            if (null != recordCallback) {
                recordCallback.onError(0, 0, "recorder stop error", recordId);
            }
            return;
        }
        if (!upload.isEmpty()) {
            recordComplete();
        }
    }

    public void startPlay(String url) {
        // While playing, a call stops playback and ignores url.
        if (isPlaying) {
            stopPlay();
            return;
        }
        if (null == url || url.isEmpty()) {
            if (null != trackCallback) {
                trackCallback.onError(0, 0, "check filePath error", playId);
            }
            return;
        }
        // An existing player that is not yet playing, for example one still preparing, is reset so
        // that a new data source can be set.
        if (player == null) {
            initTracker();
        } else {
            player.reset();
        }
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            GLog.e(TAG, "e : " + e);
            e.printStackTrace();
            player.reset();
            player.release();
            player = null;
            isPlaying = false;
            if (null != trackCallback) {
                trackCallback.onError(0, 0, "player data source error", playId);
            }
        }
    }

    /**
     * Unlike stopPlayAll, this reports onPlayComplete with the current playId.
     */
    public void stopPlay() {
        if (player == null) {
            if (null != trackCallback) {
                trackCallback.onError(0, 0, "player status error", playId);
            }
            return;
        }
        player.stop();
        player.reset();
        player.release();
        player = null;
        isPlaying = false;
        playComplete();
    }

    /**
     * Stops without notifying trackCallback and clears playId, so a later status error carries an
     * empty id.
     */
    public void stopPlayAll() {
        if (player == null) {
            if (null != trackCallback) {
                trackCallback.onError(0, 0, "player status error", playId);
            }
            return;
        }
        player.stop();
        player.reset();
        player.release();
        player = null;
        isPlaying = false;
        playId = "";
    }

    /**
     * Both stops run before the callbacks are cleared, so when nothing is recording or playing,
     * each callback first receives a status error. Passing an empty string means no upload.
     */
    public void release() {
        stopRecord("");
        stopPlay();
        recordCallback = null;
        trackCallback = null;
    }

    @Override
    public void onError(MediaRecorder mediaRecorder, int what, int extra) {
        GLog.e(TAG, "MediaRecorder : what = " + what + "   extra = " + extra);
        if (null != recordCallback) {
            recordCallback.onError(what, extra, "MediaRecorder Error", recordId);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        GLog.e(TAG, "MediaPlayer : what = " + what + "   extra = " + extra);
        if (null != trackCallback) {
            trackCallback.onError(what, extra, "MediaPlayer Error", playId);
        }
        return false;
    }


    /**
     * Runs through ThreadManager with the arguments given below. audioId and filePath are
     * captured, so a recording started in the meantime does not change what is uploaded or which
     * id errors carry. recordCallback is read only when the response arrives, so after release()
     * the result is dropped.
     */
    private void uploadAudioFile(final String audioId, final String filePath) {
        ThreadManager.post(() -> {
            try {
                AudioCommand command = new AudioCommand();
                command.uploadTime = System.currentTimeMillis();
                command.startTime = startTime;
                command.desc = "local file";
                command.audioId = audioId;
                command.uid = UploadUtil.generateUploadUid();
                command.errType = BaseApplication.getString(R.string.upload_local_desc);
                command.version = AppSetting.VERSION_NAME;
                command.env = UploadUtil.generateUploadEnv();
                command.uploadPath = "https://upload.example/cgi-bin/pgg_accompany_upload_fcgi?param={\"method\":\"upload_file\"}";
                command.path = filePath;
                command.cookies = UploadUtil.getCookies();
                command.callback = new IUploadCallback() {
                    @Override
                    public void onSuccess(UploadResponse response) {
                        GLog.i(TAG, "upload local file success");
                        if (response instanceof AudioResponse) {
                            AudioResponse instance = (AudioResponse) response;
                            if (null != recordCallback) {
                                // The duration passed on is the response's time divided by 1000.
                                recordCallback.onRecordComplete(instance.url, instance.audioId,
                                        instance.time / 1000);
                            }
                        }
                    }

                    @Override
                    public void onError(UploadThrowable error) {
                        GLog.e(TAG, "upload local file fail." + error.getMessage());
                        if (null != recordCallback) {
                            recordCallback.onError(error.ret, error.errCode, error.getMessage(), audioId);
                        }
                    }
                };
                new LocalFileHelper().doUpload(command);
            } catch (Exception e) {
                GLog.e(TAG, "parse extra error.");
                if (null != recordCallback) {
                    recordCallback.onError(0, 0, "upload error", audioId);
                }
            }
        }, 5, null, false);
    }


}
