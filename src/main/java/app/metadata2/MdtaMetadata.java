/*
 * Holds one keyed metadata entry as an ExoPlayer Metadata.Entry: a string key, raw value bytes and
 * two integer indicators, with value equality and Parcel transport. writeToParcel and the private
 * Parcel constructor must use the same field order, because CREATOR rebuilds entries through that
 * constructor.
 */
package app.metadata2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MdtaMetadata implements Metadata.Entry {

    public final String key;

    /**
     * Kept as the array passed in, so later changes to the caller's array show through this entry.
     */
    public final byte[] value;

    public final int typeIndicator;

    public final int localeIndicator;

    public MdtaMetadata(String key, byte[] value, int typeIndicator, int localeIndicator) {
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
        this.localeIndicator = localeIndicator;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: key, value bytes, type indicator,
     * locale indicator.
     */
    private MdtaMetadata(Parcel in) {
        key = Util.castNonNull(in.readString());
        value = Util.castNonNull(in.createByteArray());
        typeIndicator = in.readInt();
        localeIndicator = in.readInt();
    }

    @Override
    public String toString() {
        // Shows only the key; the value bytes and both indicators are left out.
        return "mdta: key=" + key;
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
        if (obj == null || MdtaMetadata.class != obj.getClass()) {
            return false;
        }
        MdtaMetadata other = (MdtaMetadata) obj;
        // The value bytes are compared by content with Arrays.equals, so two entries built from
        // separate arrays holding the same bytes are equal.
        return key.equals(other.key)
                && Arrays.equals(value, other.value)
                && typeIndicator == other.typeIndicator
                && localeIndicator == other.localeIndicator;
    }

    @Override
    public int hashCode() {
        // Folds in every field that equals compares, with the bytes hashed by content through
        // Arrays.hashCode, so equal entries get equal hashes.
        int result = 17;
        result = 31 * result + key.hashCode();
        result = 31 * result + Arrays.hashCode(value);
        result = 31 * result + typeIndicator;
        result = 31 * result + localeIndicator;
        return result;
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeByteArray(value);
        dest.writeInt(typeIndicator);
        dest.writeInt(localeIndicator);
    }

    public static final Parcelable.Creator<MdtaMetadata> CREATOR =
            new Parcelable.Creator<MdtaMetadata>() {

                @Override
                public MdtaMetadata createFromParcel(Parcel in) {
                    return new MdtaMetadata(in);
                }

                @Override
                public MdtaMetadata[] newArray(int size) {
                    return new MdtaMetadata[size];
                }
            };
}
