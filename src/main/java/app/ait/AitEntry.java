/*
 * Immutable metadata entry that pairs an integer control code with a URL string, so it can travel
 * inside a player Metadata list and cross Android process boundaries as a Parcelable.
 * Media-metadata population and the wrapped bytes and format queries are all handed to
 * MetadataUtil.
 */
package app.ait;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import app.metadata.MetadataUtil;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;

/** Represents an Application Information Table Entry. */
public final class AitEntry implements Metadata.Entry {
  public final int controlCode;
  public final String url;

  public AitEntry(int controlCode, String url) {
    this.controlCode = controlCode;
    this.url = url;
  }

  @Override
  public void populateMediaMetadata(MediaMetadata.Builder builder) {
    MetadataUtil.applyOutput(this, builder);
  }

  @Override
  @Nullable
  public byte[] getWrappedMetadataBytes() {
    return MetadataUtil.getDataBytes(this);
  }

  @Override
  @Nullable
  public Format getWrappedMetadataFormat() {
    return MetadataUtil.getFormat(this);
  }

  @Override
  public String toString() {
    // The text format is Ait(controlCode=...,url=...), built from both fields.
    return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The url is written before the control code, and createFromParcel must read in exactly this
    // order, or the string and int would be taken from the wrong slots.
    dest.writeString(url);
    dest.writeInt(controlCode);
  }

  public static final Creator<AitEntry> CREATOR =
      new Creator<AitEntry>() {

        @Override
        public AitEntry createFromParcel(Parcel in) {
          // castNonNull only narrows the nullable result for the type checker, so a null url read
          // here would pass through unchecked.
          String url = Util.castNonNull(in.readString());
          int controlCode = in.readInt();
          return new AitEntry(controlCode, url);
        }

        @Override
        public AitEntry[] newArray(int size) {
          return new AitEntry[size];
        }
      };
}
