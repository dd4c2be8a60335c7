/*
 * Holds a capture frame rate and an SVC temporal layer count as an ExoPlayer Metadata.Entry, with
 * value equality and Parcel transport. The Parcel constructor reads the float and then the int,
 * matching writeToParcel, and CREATOR relies on that order.
 */
package app.metadata2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

import com.google.common.primitives.Floats;

public final class SmtaMetadata implements Metadata.Entry {

    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    /**
     * Must read in writeToParcel's order, float first and then int; reading them the other way
     * round would yield wrong values.
     */
    private SmtaMetadata(Parcel in) {
        captureFrameRate = in.readFloat();
        svcTemporalLayerCount = in.readInt();
    }

    @Override
    public String toString() {
        // Shows both fields; a 240 fps capture with 4 layers prints "smta: captureFrameRate=240.0,
        // svcTemporalLayerCount=4".
        return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + svcTemporalLayerCount;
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
        if (obj == null || SmtaMetadata.class != obj.getClass()) {
            return false;
        }
        SmtaMetadata other = (SmtaMetadata) obj;
        return captureFrameRate == other.captureFrameRate
                && svcTemporalLayerCount == other.svcTemporalLayerCount;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Floats.hashCode hashes the frame rate's bit pattern; the layer count is then added after
        // another multiply by 31.
        result = 31 * result + Floats.hashCode(captureFrameRate);
        result = 31 * result + svcTemporalLayerCount;
        return result;
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(captureFrameRate);
        dest.writeInt(svcTemporalLayerCount);
    }

    public static final Parcelable.Creator<SmtaMetadata> CREATOR =
            new Parcelable.Creator<SmtaMetadata>() {

                @Override
                public SmtaMetadata createFromParcel(Parcel in) {
                    return new SmtaMetadata(in);
                }

                @Override
                public SmtaMetadata[] newArray(int size) {
                    return new SmtaMetadata[size];
                }
            };
}
