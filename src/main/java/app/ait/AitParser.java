package app.ait;

import androidx.annotation.Nullable;

import app.metadata.DecoderInputBuffer;
import com.google.android.exoplayer2.metadata.Metadata;
import app.metadata.SimpleDecoder;

import com.google.android.exoplayer2.util.ParsableBitArray;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Decodes {@link AitEntry} metadata from section data. */
public final class AitParser extends SimpleDecoder {

  /**
   * Creates a new AIT parser.
   */
  public AitParser() {
    super();
  }

  @Override
  protected @Nullable Metadata decodeBuffer(DecoderInputBuffer buffer, ByteBuffer mpegTsPacket) {
    // This read advances the buffer. However, the ParsableBitArray below starts at index 0 of the backing
    // array, so its skips count from this first byte.
    if (mpegTsPacket.get() != 116) {
      return null;
    }

    ParsableBitArray sectionData = new ParsableBitArray(mpegTsPacket.array(), mpegTsPacket.limit());
    sectionData.skipBits(12); // Skip first 12 bits
    int sectionLength = sectionData.readBits(12);
    // The section length counts the bytes after the length field, and the 4-byte CRC is excluded.
    // Example: after 24 bits the position is 3, so a length of 100 ends the entries at byte 99.
    int sectionEndPosition = sectionData.getBytePosition() + sectionLength - 4; // Remove crc

    // Skip the rest of the section header.
    sectionData.skipBits(44);

    // Skip the length-prefixed descriptor block.
    int programInfoLength = sectionData.readBits(12);
    // The length is in bytes, so the whole block is skipped without parsing.
    sectionData.skipBytes(programInfoLength);

    // Skip to the first entry.
    sectionData.skipBits(16);
    List<AitEntry> entries = new ArrayList<>();

    while (sectionData.getBytePosition() < sectionEndPosition) {
      sectionData.skipBits(48);
      int streamType = sectionData.readBits(8);
      sectionData.skipBits(4);
      int esInfoLength = sectionData.readBits(12);

      String appName = null;
      String url = null;

      // Read the descriptors of this entry.
      int esInfoEndPosition = sectionData.getBytePosition() + esInfoLength;
      while (sectionData.getBytePosition() < esInfoEndPosition) {
        int descriptorTag = sectionData.readBits(8);
        int descriptorLength = sectionData.readBits(8);
        int nextPosition = sectionData.getBytePosition() + descriptorLength;

        if (descriptorTag == 2) {
          int applicationType = sectionData.readBits(16);
          sectionData.skipBits(8);
          if (applicationType == 3) {
            while (sectionData.getBytePosition() < nextPosition) {
              // When one descriptor lists several URLs, only the last one read is kept.
              url = sectionData.readBytesAsString(sectionData.readBits(8), Charsets.US_ASCII);

              int urlsCount = sectionData.readBits(8);

              for (int i = 0; i < urlsCount; i++) {
                sectionData.skipBytes(sectionData.readBits(8));
              }
            }
          }
        } else if (descriptorTag == 21) {
          appName = sectionData.readBytesAsString(descriptorLength, Charsets.US_ASCII);
        }
        // Seeking by the declared length skips unknown tags and any unread remainder. setPosition
        // takes bits, hence the factor of 8.
        sectionData.setPosition(nextPosition * 8);
      }

      // This re-seeks so that a descriptor overrunning the entry cannot shift where the next entry
      // starts.
      sectionData.setPosition(esInfoEndPosition * 8);

      if (appName != null && url != null) {
        // Entries lacking a name or a URL are dropped. The stored string is the URL followed by
        // the name.
        entries.add(new AitEntry(streamType, url + appName));
      }
    }

    // Returns null rather than an empty Metadata when no entry qualifies.
    return !entries.isEmpty() ? new Metadata(entries) : null;
  }
}
