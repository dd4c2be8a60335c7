package extractor;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

final class ConstantBitrateSeeker implements SeekMap {
    private final AudioHeader header;
    private final int bitrate;
    private final long dataStart;
    private final long frameCount;
    private final long durationUs;

    public ConstantBitrateSeeker(AudioHeader header, int bitrate, long dataStart, long dataEnd) {
        this.header = header;
        this.bitrate = bitrate;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial frame: 10,000 data bytes at frameSize 418 give
        // 23 frames. frameSize must not be zero.
        this.frameCount = (dataEnd - dataStart) / header.frameSize;
        this.durationUs = this.computeTimeUs(this.frameCount);
    }

    private long computeTimeUs(long frameIndex) {
        return Util.scaleLargeTimestamp(frameIndex * this.bitrate, 1000000L, this.header.sampleRate);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The raw quotient: sampleRate 44100, bitrate 1152 and timeUs 1,000,000 give frame 38.
        long targetFrameIndex = Util.constrainValue(this.header.sampleRate * timeUs / (this.bitrate * 1000000L), 0L, this.frameCount - 1L);
        long targetFrameOffset = this.dataStart + this.header.frameSize * targetFrameIndex;
        long targetTimeUs = this.computeTimeUs(targetFrameIndex);
        SeekPoint seekPoint = new SeekPoint(targetTimeUs, targetFrameOffset);
        // If that frame starts before timeUs, the following frame is returned too, bracketing the
        // target; the last frame has none.
        if (targetTimeUs < timeUs && targetFrameIndex != this.frameCount - 1L) {
            ++targetFrameIndex;
            targetFrameOffset = this.dataStart + this.header.frameSize * targetFrameIndex;
            targetTimeUs = this.computeTimeUs(targetFrameIndex);
            SeekPoint nextSeekPoint = new SeekPoint(targetTimeUs, targetFrameOffset);
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        } else {
            return new SeekMap.SeekPoints(seekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
