/*
 * Carries the byte positions and sizes of the photo and video parts of a motion photo, plus the
 * photo's presentation timestamp, as an ExoPlayer Metadata.Entry. All five values are longs set
 * once at construction. equals, hashCode, toString and the Parcel round trip each cover all five.
 * writeToParcel and the private Parcel constructor must keep the same order, because CREATOR
 * rebuilds entries through that constructor.
 */
package app.metadata2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

import com.google.common.primitives.Longs;

public final class MotionPhotoMetadata implements Metadata.Entry {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * Reads the five longs in writeToParcel's order; swapping two reads here or there would
     * silently swap fields rather than fail.
     */
    private MotionPhotoMetadata(Parcel in) {
        this.photoStartPosition = in.readLong();
        this.photoSize = in.readLong();
        this.photoPresentationTimestampUs = in.readLong();
        this.videoStartPosition = in.readLong();
        this.videoSize = in.readLong();
    }

    @Override
    public String toString() {
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        // This override and the next two only call the Metadata.Entry defaults.
        return Metadata.Entry.super.getWrappedMetadataBytes();
    }

    @Override
    public Format getWrappedMetadataFormat() {
        return Metadata.Entry.super.getWrappedMetadataFormat();
    }

    @Override
    public void populateMediaMetadata(MediaMetadata.Builder builder) {
        Metadata.Entry.super.populateMediaMetadata(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
        // Every field must match exactly for two entries to be equal; there is no tolerance on
        // positions or sizes.
        return this.photoStartPosition == other.photoStartPosition &&
                this.photoSize == other.photoSize &&
                this.photoPresentationTimestampUs == other.photoPresentationTimestampUs &&
                this.videoStartPosition == other.videoStartPosition &&
                this.videoSize == other.videoSize;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 31 before each field, so the same values placed in
        // different fields give a different hash.
        int result = 17;
        // Longs.hashCode folds the high 32 bits into the low ones: 4294967297, whose high and low
        // words are both 1, hashes to 0. So every bit of each long affects the result.
        result = 31 * result + Longs.hashCode(this.photoStartPosition);
        result = 31 * result + Longs.hashCode(this.photoSize);
        result = 31 * result + Longs.hashCode(this.photoPresentationTimestampUs);
        result = 31 * result + Longs.hashCode(this.videoStartPosition);
        result = 31 * result + Longs.hashCode(this.videoSize);
        return result;
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        // Nothing written holds file descriptors, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.photoStartPosition);
        dest.writeLong(this.photoSize);
        dest.writeLong(this.photoPresentationTimestampUs);
        dest.writeLong(this.videoStartPosition);
        dest.writeLong(this.videoSize);
    }

    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR =
            new Parcelable.Creator<MotionPhotoMetadata>() {
                @Override
                public MotionPhotoMetadata createFromParcel(Parcel in) {
                    return new MotionPhotoMetadata(in);
                }

                @Override
                public MotionPhotoMetadata[] newArray(int size) {
                    // Returns a sized array of nulls, which the platform fills when unparceling
                    // several entries.
                    return new MotionPhotoMetadata[size];
                }
            };
}
