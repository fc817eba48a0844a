/*
 * Drives SampleStreamImpl.readData over one queue holding a single 3-byte sample. The
 * SampleQueueSet lets the test toggle its reset flag and counts its stall retries. The expected
 * returns are -3 while a reset is pending, then -5 with the queue's format, then -4 twice for the
 * same sample, the first time without moving readPosition. After that comes -3 with one stall
 * retry once the queue is empty, and -4 with flag 4 on the buffer after loadingFinished.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SampleStreamImplTest {
    boolean pendingReset;
    int stalls;

    final SampleQueueSet set = new SampleQueueSet() {
        @Override boolean isPendingReset() { return pendingReset; }
        @Override void notifyDownstreamFormat(int track) {}
        @Override void retryIfStalled(int track) { stalls++; }
        @Override long getLargestQueuedTimeUs(boolean includeDisabledTracks) { return 0; }
    };

    @Test
    public void readDataGivesFormatThenSampleThenEndOfStream() {
        SampleQueue queue = new SampleQueue(4, new SampleDataQueue(8));
        queue.upstreamFormat = new Format();
        queue.dataQueue.preAppend(3);
        // The bytes are copied straight into the data queue's first allocation, bypassing the
        // queue's own write path.
        System.arraycopy(new byte[] {1, 2, 3}, 0, queue.dataQueue.writeNode.allocation.data, 0, 3);
        // Because of that bypass, totalBytesWritten is set by hand so the queue counts the three
        // bytes as written.
        queue.dataQueue.totalBytesWritten = 3;
        // Records one sample at time 5 over those bytes, which the read below copies out and
        // times.
        queue.sampleMetadata(5, 1, 3, 0, null);
        set.sampleQueues = new SampleQueue[] {queue};
        SampleStreamImpl stream = new SampleStreamImpl(set, 0);
        FormatHolder holder = new FormatHolder();
        DecoderInputBuffer buffer = new DecoderInputBuffer();

        pendingReset = true;
        assertEquals(-3, stream.readData(holder, buffer, 0));
        pendingReset = false;
        assertEquals(-5, stream.readData(holder, buffer, 0));
        assertSame(queue.upstreamFormat, holder.format);
        // A peek fills the buffer but leaves the sample to be read again.
        assertEquals(-4, stream.readData(holder, buffer, 1));
        assertEquals(0, queue.readPosition);
        assertEquals(-4, stream.readData(holder, buffer, 0));
        assertArrayEquals(new byte[] {1, 2, 3}, buffer.data);
        assertEquals(5, buffer.timeUs);
        assertEquals(1, queue.readPosition);
        // The only sample is consumed while loading is not finished, so the stream asks the set to
        // retry, and stalls goes to 1.
        assertEquals(-3, stream.readData(holder, buffer, 0));
        assertEquals(1, stalls);
        set.loadingFinished = true;
        // With loadingFinished set, the same empty queue now yields a buffer carrying flag 4
        // instead of -3.
        assertEquals(-4, stream.readData(holder, buffer, 0));
        assertTrue(buffer.hasFlag(4));
    }
}
