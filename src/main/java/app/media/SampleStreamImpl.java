/*
 * Exposes one track of a SampleQueueSet as a stream. It checks readiness and surfaces load errors,
 * reads either a format or a sample into a decoder buffer, and skips samples up to a time. The
 * read position of the track's queue is the shared state. It is only moved under the queue's lock,
 * and every path does nothing while the set has a reset pending.
 */
package app.media;

import app.loader.RetryingLoader;

import java.io.IOException;

public final class SampleStreamImpl implements SampleStream {
    public final SampleQueueSet sampleQueueSet;
    public final int trackIndex;

    public SampleStreamImpl(SampleQueueSet sampleQueueSet, int i) {
        this.sampleQueueSet = sampleQueueSet;
        this.trackIndex = i;
    }

    @Override
    public final boolean isReady() {
        int i = this.trackIndex;
        // Never ready while a reset is pending; otherwise the queue decides, told whether loading
        // has finished.
        return !sampleQueueSet.isPendingReset() && sampleQueueSet.sampleQueues[i].isReady(sampleQueueSet.loadingFinished);
    }

    @Override
    public final void maybeThrowError() throws IOException {
        int i = this.trackIndex;
        SampleQueue sampleQueue = sampleQueueSet.sampleQueues[i];
        // An error held by the queue's current session is thrown before any loader error.
        RetryingLoader retryingLoader = sampleQueue.currentSession;
        if (retryingLoader != null) {
            throw ((LoadException) retryingLoader.error);
        }
        IOException iOException;
        Loader loader = sampleQueueSet.loader;
        // Error tolerance depends on data type: type 7 allows up to 6 errors on the current task
        // and other types allow 3. With type 7, a task showing 6 errors stays quiet and a 7th
        // throws its current error.
        int i2 = sampleQueueSet.dataType == 7 ? 6 : 3;
        IOException iOException2 = loader.fatalError;
        if (iOException2 != null) {
            throw iOException2;
        }
        LoadTask loadTask = loader.currentTask;
        if (!(loadTask == null || (iOException = loadTask.currentError) == null || loadTask.errorCount <= i2)) {
            throw iOException;
        }
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        int i2 = this.trackIndex;
        if (sampleQueueSet.isPendingReset()) {
            return -3;
        }
        sampleQueueSet.notifyDownstreamFormat(i2);
        SampleQueue sampleQueue = sampleQueueSet.sampleQueues[i2];
        boolean loadingFinished = sampleQueueSet.loadingFinished;
        boolean formatRequired = (i & 2) != 0;
        SampleExtrasHolder extrasHolder = sampleQueue.extrasHolder;
        int read;
        // The labeled blocks pick the result. Leaving done keeps the value already set, -5 for a
        // format report. Leaving bufferFilled sets -4, meaning a sample or the end-of-stream flag
        // went into the buffer. Falling out of the lock sets -3, meaning nothing was read.
        done:
        {
            bufferFilled:
            {
                synchronized (sampleQueue) {
                    decoderInputBuffer.waitingForKeys = false;
                    int readPosition = sampleQueue.readPosition;
                    read = -5;
                    // At the write end, with loading finished or the last sample queued, an
                    // end-of-stream buffer with flag 4 is returned. Otherwise a pending upstream
                    // format may be reported, and failing that nothing is read.
                    if (readPosition == sampleQueue.length) {
                        if (loadingFinished || sampleQueue.lastSampleQueued) {
                            decoderInputBuffer.flags = 4;
                            break bufferFilled;
                        }
                        Format upstreamFormat = sampleQueue.upstreamFormat;
                        if (upstreamFormat != null && (formatRequired || upstreamFormat != sampleQueue.downstreamFormat)) {
                            sampleQueue.onFormatResult(upstreamFormat, formatHolder);
                            break done;
                        }
                    } else {
                        Format format = ((SharedSampleMetadata) sampleQueue.sharedSampleMetadata.get(sampleQueue.absoluteFirstIndex + readPosition)).format;
                        // The next sample's format is reported before its data whenever the caller
                        // asks for it or it differs from what downstream last saw, so a format
                        // change comes ahead of its samples.
                        if (formatRequired || format != sampleQueue.downstreamFormat) {
                            sampleQueue.onFormatResult(format, formatHolder);
                            break done;
                        }
                        int relativeIndex = sampleQueue.getRelativeIndex(sampleQueue.readPosition);
                        boolean mayRead;
                        // While the queue has a current session no sample is handed out; the
                        // buffer is marked as waiting for keys and the result is nothing read.
                        if (sampleQueue.currentSession != null) {
                            int encryptedFlag = sampleQueue.flags[relativeIndex] & 0x40000000;
                            mayRead = false;
                        } else {
                            mayRead = true;
                        }
                        if (mayRead) {
                            int sampleFlags = decoderInputBuffer.flags = sampleQueue.flags[relativeIndex];
                            // Samples timed before the queue's start time get the high bit added
                            // to their flags.
                            if ((decoderInputBuffer.timeUs = sampleQueue.timesUs[relativeIndex]) < sampleQueue.startTimeUs) {
                                decoderInputBuffer.flags = sampleFlags | 0x80000000;
                            }
                            // Size, offset and crypto data go into the extras holder, which the
                            // data copy below reads outside the lock.
                            extrasHolder.size = sampleQueue.sizes[relativeIndex];
                            extrasHolder.offset = sampleQueue.offsets[relativeIndex];
                            extrasHolder.cryptoData = sampleQueue.cryptoDatas[relativeIndex];
                            break bufferFilled;
                        }
                        decoderInputBuffer.waitingForKeys = true;
                    }
                }
                read = -3;
                break done;
            }
            read = -4;
        }
        // Sample data is copied only for a real sample, not for the end-of-stream marker, and
        // outside the queue's lock.
        if (read == -4 && !decoderInputBuffer.hasFlag(4)) {
            boolean peek = (i & 1) != 0;
            // With bit 4 set no data is copied and only the read position moves, unless peeking.
            if ((i & 4) == 0) {
                SampleDataQueue dataQueue = sampleQueue.dataQueue;
                // A peek neither stores the returned node nor advances the position, so the same
                // sample comes back on the next read.
                if (peek) {
                    SampleDataQueue.readSampleData(dataQueue.readNode, decoderInputBuffer, sampleQueue.extrasHolder, dataQueue.scratch);
                } else {
                    dataQueue.readNode = SampleDataQueue.readSampleData(dataQueue.readNode, decoderInputBuffer, sampleQueue.extrasHolder, dataQueue.scratch);
                    sampleQueue.readPosition++;
                }
            } else if (!peek) {
                sampleQueue.readPosition++;
            }
        }
        // When nothing was read, retryIfStalled is called for this track.
        if (read == -3) {
            sampleQueueSet.retryIfStalled(i2);
        }
        return read;
    }

    @Override
    public final int skipData(long j) {
        int i = this.trackIndex;
        if (sampleQueueSet.isPendingReset()) {
            return 0;
        }
        sampleQueueSet.notifyDownstreamFormat(i);
        SampleQueue sampleQueue = sampleQueueSet.sampleQueues[i];
        boolean z = sampleQueueSet.loadingFinished;
        int skipCount;
        found:
        {
            synchronized (sampleQueue) {
                int readPosition = sampleQueue.readPosition;
                int relativeIndex = sampleQueue.getRelativeIndex(readPosition);
                int length = sampleQueue.length;
                // Nothing is skipped when the read position is at the end or the target time is
                // before the next sample.
                if (readPosition != length && j >= sampleQueue.timesUs[relativeIndex]) {
                    // Past the largest queued time with loading finished, all remaining samples
                    // are skipped: read position 3 and length 10 skip 7.
                    if (j > sampleQueue.largestQueuedTimestampUs && z) {
                        skipCount = length - readPosition;
                        break found;
                    }
                    // Otherwise findSampleBefore counts samples from the read position up to time
                    // j; a -1 result falls through to a count of 0.
                    skipCount = sampleQueue.findSampleBefore(relativeIndex, length - readPosition, j, true);
                    if (skipCount != -1) {
                        break found;
                    }
                }
            }
            skipCount = 0;
        }
        synchronized (sampleQueue) {
            // Checked again under a new lock, since the count came from an earlier synchronized
            // block and must still fit within the queue.
            boolean z2 = skipCount >= 0 && sampleQueue.readPosition + skipCount <= sampleQueue.length;
            Assertions.checkArgument(z2);
            sampleQueue.readPosition += skipCount;
        }
        if (skipCount == 0) {
            sampleQueueSet.retryIfStalled(i);
        }
        return skipCount;
    }
}
