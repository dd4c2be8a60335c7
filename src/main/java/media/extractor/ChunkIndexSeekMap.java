/*
 * Seek map built from an ID3 MLLT frame. create turns the frame's reference spacing into two
 * parallel arrays of byte positions and millisecond times. Lookups interpolate linearly between
 * neighbouring entries in either direction: getSeekPoints maps a time to a byte position, and
 * getTimeUsForPosition maps a position to a time, both through interpolate.
 */
package media.extractor;

import android.util.Pair;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.metadata.id3.MlltFrame;

import com.google.android.exoplayer2.util.Util;

final class ChunkIndexSeekMap implements SeekMap {

    /**
     * Byte offset of each reference point, ascending from the position passed to create.
     */
    private final long[] positions;
    /**
     * Milliseconds, not microseconds; the public methods convert at the boundary.
     */
    private final long[] timesMs;
    private final long durationUs;


    private ChunkIndexSeekMap(long[] positions, long[] timesMs, long durationUs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // -9223372036854775807L marks a duration that is not set, so it is taken from the last time
        this.durationUs = durationUs == -9223372036854775807L ? Util.msToUs(timesMs[timesMs.length - 1]) : durationUs;
    }

    public static ChunkIndexSeekMap create(
            long position, MlltFrame chunkIndex, long durationUs
    ) {
        // One entry more than there are deviations, because the first reference sits at the start
        // position with time 0. For example, start 1000, 400 bytes and 26 ms between references,
        // byte deviations {10, -5} and time deviations {1, 0} give positions {1000, 1410, 1805}
        // and times {0, 27, 53}.
        final int chunkCount = chunkIndex.bytesDeviations.length + 1;
        final long[] positions = new long[chunkCount];
        final long[] times = new long[chunkCount];
        long time = 0L;
        positions[0] = position;
        times[0] = time;
        for (int i = 1; i <= chunkIndex.bytesDeviations.length; i++) {
            position += chunkIndex.bytesBetweenReference + chunkIndex.bytesDeviations[i-1];
            time += chunkIndex.millisecondsBetweenReference + chunkIndex.millisecondsDeviations[i-1];
            positions[i] = position;
            times[i] = time;
        }
        return new ChunkIndexSeekMap(positions, times, durationUs);
    }

    /**
     * Floors x in the first array and interpolates into the second. An x at or past the last entry
     * returns the last pair unchanged, and equal neighbouring keys give a fraction of 0 instead of
     * a division by zero. With the arrays above, x = 40 gives fraction 13/26 and position 1410 +
     * 197 = 1607.
     */
    private static Pair<Long,Long> interpolate(long x, long[] timesUs, long[] positions) {
        final int leftBoundIndex = Util.binarySearchFloor(timesUs, x, true, true);
        final long timeLeftBound = timesUs[leftBoundIndex];
        final long positionLeftBound = positions[leftBoundIndex];
        if (leftBoundIndex + 1 == timesUs.length) {
            return Pair.create(timeLeftBound, positionLeftBound);
        } else {
            final long timeRightBound = timesUs[leftBoundIndex + 1];
            final long positionRightBound = positions[leftBoundIndex + 1];
            final double relativePosition = timeRightBound == timeLeftBound ?
                    0d:
                    ((double) x - timeLeftBound)/(timeRightBound - timeLeftBound);
            final long interpolatedPosition =
                    (long)(relativePosition*(positionRightBound - positionLeftBound)) + positionLeftBound;

            return Pair.create(x, interpolatedPosition);
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getDataEndPosition() {
        return -1;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The time is clamped to the duration and truncated to whole milliseconds, so the returned
        // seek point can sit up to 999 µs before the requested time.
        final Pair<Long,Long> lSegmentAndEnd =
                interpolate(
                        Util.usToMs(Util.constrainValue(timeUs, 0, durationUs)),
                                this.timesMs,
                        this.positions
                );
        final long segmentTimeUsAligned = Util.msToUs(lSegmentAndEnd.first);
        final long segmentEndAligned = lSegmentAndEnd.second;
        return new SeekMap.SeekPoints(
                new SeekPoint(segmentTimeUsAligned, segmentEndAligned)
        );
    }

    @Override
    public long getTimeUsForPosition(long position) {
        // Same helper with the arrays swapped, so positions are searched and times are
        // interpolated.
        final Pair<Long,Long> lSegmentAndEnd = interpolate(position, this.positions, this.timesMs);
        final long p = lSegmentAndEnd.second;
        return Util.msToUs(p);
    }
}
