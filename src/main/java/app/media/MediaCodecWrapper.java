/*
 * Puts a codec's lifecycle and buffer calls behind one interface, in the shape of
 * android.media.MediaCodec. Buffers are addressed by integer index, input is queued either plain
 * or with crypto info, and each dequeued output buffer is then released, optionally rendered, or
 * discarded.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecWrapper {
    void flush();

    int getBufferCount();

    ByteBuffer getInputBuffer(int bufferIndex);

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int bufferIndex);

    void queueInputBuffer(
            int bufferIndex, int size, long presentationTimeUs, int flags);

    void setParameters(Bundle params);

    void setOutputSurface(Surface surface);

    void start();

    void release();

    void queueSecureInputBuffer(
            int bufferIndex, CryptoInfo cryptoInfo, long presentationTimeUs);

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBuffer(int bufferIndex, boolean render);

    void setPresentationTime(int bufferIndex, long presentationTimeUs);

    void discardOutputBuffer(int bufferIndex);
}
