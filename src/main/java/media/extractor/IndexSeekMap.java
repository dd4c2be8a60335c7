/*
 * Seek index filled while a stream is read. It starts with time 0 at the first frame, addPoint
 * appends later time and byte pairs, and lookups floor-search these lists without interpolating.
 * The duration can be replaced after construction through setDurationUs.
 */
package media.extractor;

import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.util.LongArray;
import com.google.android.exoplayer2.util.Util;

final class IndexSeekMap implements SeekMap {

    private final LongArray positions;
    private final LongArray timesUs;
    private final long dataEndPosition;
    private long durationUs;

    public IndexSeekMap(long durationUs, long firstFramePosition, long dataEndPosition) {
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
        timesUs = new LongArray();
        positions = new LongArray();
        timesUs.add(0L);
        positions.add(firstFramePosition);
    }

    /**
     * The difference is negative for times at or before the last point, so those also count as
     * near.
     */
    public boolean isNearLastPoint(long timeUs) {
        final long timeDifference = timeUs - timesUs.get(timesUs.size() - 1);
        return timeDifference < 100_000;
    }

    /**
     * Skips points less than 100,000 µs after the last one, which also keeps times ascending for
     * the binary searches; with a last point at 500,000, 560,000 is dropped and 620,000 is stored.
     */
    public void addPoint(long timeUs, long byteOffset) {
        if (isNearLastPoint(timeUs)) {
            return;
        }
        timesUs.add(timeUs);
        positions.add(byteOffset);
    }

    void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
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
        return dataEndPosition;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        final int targetIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
        final SeekPoint seekPoint = new SeekPoint( timesUs.get(targetIndex), positions.get(targetIndex));
        // An exact hit or a time at or past the last point yields one seek point; otherwise the
        // points on either side are returned.
        if (seekPoint.timeUs == timeUs || targetIndex == timesUs.size() - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        } else {
            final SeekPoint next = new SeekPoint( timesUs.get(targetIndex+1), positions.get(targetIndex+1));
            return new SeekMap.SeekPoints(seekPoint, next);
        }
    }

    @Override
    public long getTimeUsForPosition(long position) {
        final int targetPositionIndex = Util.binarySearchFloor(positions, position, true, true);
        return timesUs.get(targetPositionIndex);
    }
}
