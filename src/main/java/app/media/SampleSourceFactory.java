/*
 * Builds sample sources for a track group from a fixed buffer pool, manifest and live flag; each
 * call creates one support checker that all of its entries share.
 */
package app.media;

public final class SampleSourceFactory implements SampleSourceProvider {
    public final BufferPool bufferPool;
    public final boolean isLive;
    public final Manifest manifest;

    public SampleSourceFactory(BufferPool bufferPool, Manifest manifest, boolean z) {
        this.bufferPool = bufferPool;
        this.manifest = manifest;
        this.isLive = z;
    }

    @Override
    public final SampleSource createSampleSource(int i, TrackGroup trackGroup, int[] iArr) {
        TrackSupportChecker checker = new TrackSupportChecker(this.bufferPool);
        ImmutableItemsBuilder builder = ImmutableItems.builder();
        int i2 = 0;
        // Only the first track of the group gets an entry.
        while (i2 <= 0) {
            // iArr[0] is read, so the array must not be empty.
            builder.add(new TrackEntry(i, trackGroup, i2, this.manifest, iArr[i2], this.isLive, checker));
            i2++;
        }
        return builder.build();
    }
}
