/*
 * Feeds ReadOnlyDataSource an upstream that returns at most three bytes per read. The input is a
 * 4-byte chunk and the byte 1, then a 16-byte block starting "abc", then another 4-byte chunk and
 * the byte 0. The test checks that the caller gets only the eight chunk bytes. It also checks that
 * the block arrives in the SampleQueue as one 3-byte sample, trimmed of its zero bytes and timed
 * at the output's seekTimeUs.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.junit.Test;

public class ReadOnlyDataSourceTest {
    /** Hands out at most three bytes per read. */
    static final class Upstream implements DataSourceInput {
        final byte[] bytes;
        int position;

        Upstream(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            if (position == bytes.length) {
                // -1 marks the end of input, the same end value the test's read loop stops on.
                return -1;
            }
            // The cap of three bytes makes ReadOnlyDataSource gather each chunk and the block
            // across several upstream reads. For example, the 16-byte block arrives as five reads
            // of 3 bytes and one of 1.
            int n = Math.min(Math.min(length, 3), bytes.length - position);
            System.arraycopy(bytes, position, buffer, offset, n);
            position += n;
            return n;
        }

        @Override public void addTransferListener(TransferListener listener) {}
        @Override public void close() {}
        @Override public Map getResponseHeaders() { return null; }
        @Override public Uri getUri() { return null; }
        @Override public long open(DataSpec dataSpec) { return 0; }
    }

    @Test
    public void passesChunksAndQueuesTrimmedMetadataBetweenThem() throws Exception {
        byte[] block = new byte[16];
        block[0] = 'a';
        block[1] = 'b';
        block[2] = 'c';
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        in.write(new byte[] {10, 11, 12, 13, 1});
        in.write(block);
        in.write(new byte[] {20, 21, 22, 23, 0});
        SampleQueueOutput output = new SampleQueueOutput();
        // Allocations of 2 bytes make the three sample bytes span two nodes, which the last
        // asserts check: 'a' and 'b' in the first node, 'c' in the next.
        output.trackOutput = new SampleQueue(4, new SampleDataQueue(2));
        output.seekTimeUs = 7;
        // The 4 matches the length of each payload chunk in the input.
        ReadOnlyDataSource source = new ReadOnlyDataSource(new Upstream(in.toByteArray()), 4, output);

        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        byte[] buffer = new byte[10];
        // Reads until -1 and keeps whatever each call returns, since a call may hand back fewer
        // bytes than the buffer holds.
        for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) {
            payload.write(buffer, 0, n);
        }

        assertArrayEquals(new byte[] {10, 11, 12, 13, 20, 21, 22, 23}, payload.toByteArray());
        SampleQueue queue = output.trackOutput;
        assertEquals(1, queue.length);
        assertEquals(3, queue.sizes[0]);
        // The sample takes the seekTimeUs of 7 set on the output above.
        assertEquals(7, queue.timesUs[0]);
        AllocationNode first = queue.dataQueue.readNode;
        assertEquals('b', first.allocation.data[1]);
        assertEquals('c', first.next.allocation.data[0]);
    }
}
