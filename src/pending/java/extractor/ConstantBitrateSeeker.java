package extractor;

import f8.m0_2;

import t6.b0_2;
import t6.c0_2;

final class ConstantBitrateSeeker implements b0_2 {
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
        return m0_2.E0(frameIndex * this.bitrate, 1000000L, this.header.sampleRate);
    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    public b0_2.a_2 i(long timeUs) {
        // The raw quotient: sampleRate 44100, bitrate 1152 and timeUs 1,000,000 give frame 38.
        long targetFrameIndex = m0_2.q(this.header.sampleRate * timeUs / (this.bitrate * 1000000L), 0L, this.frameCount - 1L);
        long targetFrameOffset = this.dataStart + this.header.frameSize * targetFrameIndex;
        long targetTimeUs = this.computeTimeUs(targetFrameIndex);
        c0_2 seekPoint = new c0_2(targetTimeUs, targetFrameOffset);
        // If that frame starts before timeUs, the following frame is returned too, bracketing the
        // target; the last frame has none.
        if (targetTimeUs < timeUs && targetFrameIndex != this.frameCount - 1L) {
            ++targetFrameIndex;
            targetFrameOffset = this.dataStart + this.header.frameSize * targetFrameIndex;
            targetTimeUs = this.computeTimeUs(targetFrameIndex);
            c0_2 nextSeekPoint = new c0_2(targetTimeUs, targetFrameOffset);
            return new b0_2.a_2(seekPoint, nextSeekPoint);
        } else {
            return new b0_2.a_2(seekPoint);
        }
    }

    @Override
    public long j() {
        return this.durationUs;
    }
}
