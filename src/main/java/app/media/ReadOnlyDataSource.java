/*
 * Wraps an upstream stream that interleaves content with metadata blocks every chunkSize bytes.
 * Reads pass content through while counting down bytesUntilMetadata. At each boundary the metadata
 * block is consumed, stripped of trailing zeros and written into a sample queue as a key-frame
 * sample. That counter is the only state carried between reads. open and close both throw.
 */
package app.media;

import android.media.MediaCodec;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class ReadOnlyDataSource implements DataSource {
    public final int chunkSize;
    public final byte[] metadataLengthByte;
    public int bytesUntilMetadata;
    public final DataSource upstream;
    public final SampleQueueOutput output;

    public ReadOnlyDataSource(DataSourceInput dataSourceInput, int chunkSize, SampleQueueOutput sampleQueueOutput) {
        // chunkSize must be positive; the first metadata block is expected after that many content
        // bytes.
        Assertions.checkArgument(chunkSize > 0);
        this.upstream = dataSourceInput;
        this.chunkSize = chunkSize;
        this.output = sampleQueueOutput;
        this.metadataLengthByte = new byte[1];
        this.bytesUntilMetadata = chunkSize;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // A null listener fails here with NullPointerException before anything is forwarded.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int bufferOffset, int readLength) throws IOException {
        DataSource dataSource = this.upstream;
        // At a boundary the single length byte comes first; end of stream there ends the read with
        // -1.
        if (this.bytesUntilMetadata == 0) {
            if (dataSource.read(this.metadataLengthByte, 0, 1) == -1) {
                return -1;
            }
            // The leading byte gives the metadata length in units of 16 bytes.
            int metadataLength = (this.metadataLengthByte[0] & 255) << 4;
            // For example, a length byte of 2 gives 32 metadata bytes; a zero byte means there is
            // no block and only the counter is reset.
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int readOffset = 0;
                int bytesToRead = metadataLength;
                // Loops because upstream may return fewer bytes than asked. Hitting end of stream
                // partway returns -1 and drops the partial block, and bytesUntilMetadata stays 0,
                // so the next read starts again at a length byte.
                while (bytesToRead > 0) {
                    int read = this.upstream.read(metadata, readOffset, bytesToRead);
                    if (read == -1) {
                        return -1;
                    }
                    readOffset += read;
                    bytesToRead -= read;
                }
                // Strips trailing zero padding: 32 bytes ending in 5 zeros become a 27-byte
                // sample, and an all-zero block writes nothing.
                while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
                    metadataLength--;
                }
                if (metadataLength > 0) {
                    SampleQueueOutput sampleQueueOutput = this.output;
                    long timeUs;
                    // Before this output has written a sample, the time is the seek time.
                    // Afterwards it is the later of the queue set's largest queued time and the
                    // seek time, so a metadata sample never goes earlier than either.
                    if (!sampleQueueOutput.sampleWritten) {
                        timeUs = sampleQueueOutput.seekTimeUs;
                    } else {
                        timeUs = Math.max(sampleQueueOutput.queueSet.getLargestQueuedTimeUs(true), sampleQueueOutput.seekTimeUs);
                    }
                    SampleQueue trackOutput = sampleQueueOutput.trackOutput;
                    SampleDataQueue dataQueue = trackOutput.dataQueue;
                    // Copy the trimmed bytes into the queue's allocation nodes.
                    int offset = 0;
                    int remaining = metadataLength;
                    while (remaining > 0) {
                        // preAppend gives the length to copy into the current write node; the
                        // destination offset inside that node's data is the total written so far
                        // minus the node's start position.
                        int length = dataQueue.preAppend(remaining);
                        AllocationNode node = dataQueue.writeNode;
                        System.arraycopy(metadata, offset, node.allocation.data, (int) (dataQueue.totalBytesWritten - node.startPosition), length);
                        offset += length;
                        remaining -= length;
                        dataQueue.totalBytesWritten += length;
                        AllocationNode writeNode = dataQueue.writeNode;
                        // Advances to the next node once this one is exactly full, so the next
                        // copy lands in fresh space.
                        if (dataQueue.totalBytesWritten == writeNode.endPosition) {
                            dataQueue.writeNode = writeNode.next;
                        }
                    }
                    // A key frame, with its size equal to the trimmed length.
                    trackOutput.sampleMetadata(timeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME, metadataLength, 0, null);
                    sampleQueueOutput.sampleWritten = true;
                }
            }
            // Reset even when the block was empty or all zeros, so content resumes for another
            // full chunk.
            this.bytesUntilMetadata = this.chunkSize;
        }
        // Never reads past the next boundary, so a content read cannot swallow a length byte: with
        // 100 bytes left and 4096 asked, at most 100 come back.
        int bytesRead = dataSource.read(buffer, bufferOffset, Math.min(this.bytesUntilMetadata, readLength));
        if (bytesRead != -1) {
            // End of stream leaves the counter unchanged.
            this.bytesUntilMetadata -= bytesRead;
        }
        return bytesRead;
    }
}
