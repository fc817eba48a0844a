package app.media;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Passes reads through from upstream in chunks of chunkSize bytes. Before each chunk it consumes a
 * length-prefixed metadata block and writes it as a sample into the output queue.
 */
public final class ReadOnlyDataSource implements DataSource {
    public final int chunkSize;
    public final byte[] dummyBuffer;
    public int remainingReads;
    public final DataSource upstream;
    public final SampleQueueOutput output;

    public ReadOnlyDataSource(DataSourceInput dataSourceInput, int i, SampleQueueOutput sampleQueueOutput) {
        // A chunk size of zero would mean a metadata block before every read and no data would
        // ever flow.
        Assertions.checkArgument(i > 0);
        this.upstream = dataSourceInput;
        this.chunkSize = i;
        this.output = sampleQueueOutput;
        this.dummyBuffer = new byte[1];
        this.remainingReads = i;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // Fails fast on a null listener before handing it upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        // Lifecycle is owned by the upstream source, so this wrapper cannot be opened or closed
        // itself.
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
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.remainingReads;
        DataSource dataSource = this.upstream;
        // A chunk boundary has been reached, so the next bytes are a metadata header rather than
        // payload.
        if (i3 == 0) {
            if (dataSource.read(this.dummyBuffer, 0, 1) == -1) {
                return -1;
            }
            // The leading byte gives the metadata length in units of 16 bytes.
            int i4 = (this.dummyBuffer[0] & 255) << 4;
            if (i4 != 0) {
                byte[] bArr2 = new byte[i4];
                int i5 = 0;
                int i6 = i4;
                // Upstream may return fewer bytes than asked for, so loop until the whole block is
                // read. End of input mid-block ends the stream.
                while (i6 > 0) {
                    int read = this.upstream.read(bArr2, i5, i6);
                    if (read == -1) {
                        return -1;
                    }
                    i5 += read;
                    i6 -= read;
                }
                // Trailing zero bytes are padding. A block that is all zeros writes no sample.
                while (i4 > 0 && bArr2[i4 - 1] == 0) {
                    i4--;
                }
                if (i4 > 0) {
                    SampleQueueOutput sampleQueueOutput = this.output;
                    long timeUs;
                    // The first sample uses the seek time. Later ones are never stamped earlier
                    // than the largest time already queued.
                    if (!sampleQueueOutput.sampleWritten) {
                        timeUs = sampleQueueOutput.seekTimeUs;
                    } else {
                        timeUs = Math.max(sampleQueueOutput.queueSet.getLargestQueuedTimeUs(true), sampleQueueOutput.seekTimeUs);
                    }
                    SampleQueue trackOutput = sampleQueueOutput.trackOutput;
                    SampleDataQueue dataQueue = trackOutput.dataQueue;
                    // Copy the trimmed bytes into the queue's allocation nodes.
                    int offset = 0;
                    int remaining = i4;
                    while (remaining > 0) {
                        int length = dataQueue.preAppend(remaining);
                        AllocationNode node = dataQueue.writeNode;
                        System.arraycopy(bArr2, offset, node.allocation.data, (int) (dataQueue.totalBytesWritten - node.startPosition), length);
                        offset += length;
                        remaining -= length;
                        dataQueue.totalBytesWritten += (long) length;
                        AllocationNode writeNode = dataQueue.writeNode;
                        // When the current allocation is full, advance to the next node.
                        if (dataQueue.totalBytesWritten == writeNode.endPosition) {
                            dataQueue.writeNode = writeNode.next;
                        }
                    }
                    // The value 1 marks the sample as a key frame, with its size equal to the
                    // trimmed length.
                    trackOutput.sampleMetadata(timeUs, 1, i4, 0, null);
                    sampleQueueOutput.sampleWritten = true;
                }
            }
            this.remainingReads = this.chunkSize;
        }
        // Never read past the current chunk boundary, so the next header is seen at the right
        // place.
        i3 = dataSource.read(bArr, i, Math.min(this.remainingReads, i2));
        if (i3 != -1) {
            this.remainingReads -= i3;
        }
        return i3;
    }
}
