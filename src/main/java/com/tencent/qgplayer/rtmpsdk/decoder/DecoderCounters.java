package com.tencent.qgplayer.rtmpsdk.decoder;

/**
 * Decoder statistics plus stall counters used to decide when a decoder has stopped making
 * progress.
 */
public class DecoderCounters {

  /**
   * Video allows 300 unavailable outputs and 600 unavailable inputs. Audio allows 80 and 60.
   */
  private static final int MAX_UNAVAILABLE_OUTPUT_NUM_LIMIT_VIDEO = 60 * 5;
  private static final int MAX_UNAVAILABLE_INPUT_NUM_LIMIT_VIDEO = 60 * 10;
  private static final int MAX_UNAVAILABLE_OUTPUT_NUM_LIMIT_AUDIO = 80;
  private static final int MAX_UNAVAILABLE_INPUT_NUM_LIMIT_AUDIO = 60;
  /**
   * A video output stall only reaches its limit while more than 8 inputs are still queued.
   */
  private static final int MIN_REMAIN_INPUT_COUNT = 8;

  /**
   * The number of times a decoder has been initialized.
   */
  public int decoderInitCount;

  /**
   * The number of times a decoder has been released.
   */
  public int decoderReleaseCount;

  /**
   * The number of input buffers handled by the decoder.
   */
  public int inputBufferCount;

  /**
   * The number of video frames rendered to the output surface.
   */
  public int renderedOutputBufferCount;

  /**
   * The number of times output buffers were dequeued to be skipped.
   */
  public int skippedOutputBufferCount;

  /**
   * The number of times output buffers were dropped.
   */
  public int droppedOutputBufferCount;

  /**
   * The maximum number of consecutively dropped output video frames.
   */
  public int maxConsecutiveDroppedOutputBufferCount;

  private volatile int unavailableOutputCount = 0;

  private volatile int unavailableInputCount = 0;

  /**
   * 缓存的解码输入包数量
   */
  public int remainInputCount = 0;

  /**
   * Should be called after the counters are fully updated.
   */
  public synchronized void ensureUpdated() {
    // Do nothing.
  }

  /**
   * Increments counters from a source {@link DecoderCounters} instance.
   *
   * @param other Source {@link DecoderCounters} to increment from.
   */
  public void merge(DecoderCounters other) {
    // Counts are summed, but the consecutive-drop figure takes the maximum. Stall and
    // remaining-input counters are not merged.
    decoderInitCount += other.decoderInitCount;
    decoderReleaseCount += other.decoderReleaseCount;
    inputBufferCount += other.inputBufferCount;
    renderedOutputBufferCount += other.renderedOutputBufferCount;
    skippedOutputBufferCount += other.skippedOutputBufferCount;
    droppedOutputBufferCount += other.droppedOutputBufferCount;
    maxConsecutiveDroppedOutputBufferCount = Math.max(maxConsecutiveDroppedOutputBufferCount,
            other.maxConsecutiveDroppedOutputBufferCount);
  }

  public void resetUnavailableInputCount() {
    unavailableInputCount = 0;
  }

  public void resetUnavailableOutputCount() {
    unavailableOutputCount = 0;
  }

  public void resetRemainCount() { remainInputCount = 0;}

  /**
   * Returns this so a limit check can follow directly, for example
   * increaseUnavailableInputCount().isReachVideoUnInputLimit().
   */
  public DecoderCounters increaseUnavailableInputCount() {
    unavailableInputCount++;
    return this;
  }

  public DecoderCounters increaseUnavailableOutputCount() {
    unavailableOutputCount++;
    return this;
  }

  public void increaseRemainInputCount() {
    remainInputCount++;
  }

  /**
   * Can go below zero if decreases outnumber increases since the last reset.
   */
  public void decreaseRemainInputCount() { remainInputCount--;}

  public boolean isReachVideoUnInputLimit() {
    // The comparison is strict, so this is true from the 601st count after a reset.
    return unavailableInputCount > MAX_UNAVAILABLE_INPUT_NUM_LIMIT_VIDEO;
  }

  public boolean isReachVideoUnOutputLimit() {
    return (unavailableOutputCount > MAX_UNAVAILABLE_OUTPUT_NUM_LIMIT_VIDEO && remainInputCount > MIN_REMAIN_INPUT_COUNT);
  }

  public boolean isReachAudioUnInputLimit() {
    return unavailableInputCount > MAX_UNAVAILABLE_INPUT_NUM_LIMIT_AUDIO;
  }

  public boolean isReachAudioUnOutputLimit() {
    return unavailableOutputCount > MAX_UNAVAILABLE_OUTPUT_NUM_LIMIT_AUDIO;
  }
}
