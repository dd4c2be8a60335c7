/*
 * Parses projection data holding one or two mesh lists into SpatialMetadata. parse first checks
 * for the proj tag at bytes 4 to 7. If the tag is there, it walks child boxes to the ytmp or mshp
 * payload and narrows the reader's limit to that box; otherwise the whole array is read as the
 * payload. The payload is either deflated or stored raw and is scanned as a run of boxes. Each
 * mesh box decodes zigzag delta-coded indices into per-vertex position and texture data. Bad
 * sizes, counts or indices, and reads past the end of the array, make parse return null.
 */
package app.orientation;

import androidx.annotation.Nullable;

import app.orientation.SpatialMetadata.Mesh;
import app.orientation.SpatialMetadata.MeshList;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.zip.Inflater;

/** A parser of spatial mesh metadata. */
/* package */ final class SpatialMetadataParser {

  /**
   * Returns null unless exactly one or two mesh lists are found; stereoMode is passed through
   * unchanged.
   */
  public static @Nullable SpatialMetadata parse(byte[] data, int stereoMode) {
    ParsableByteArray byteReader = new ParsableByteArray(data);
    ArrayList<MeshList> meshLists;
    try {
      // An ArrayIndexOutOfBoundsException from reading past the data is caught and treated the
      // same as an explicit parse failure.
      meshLists =
          hasSignature(byteReader) ? findPayloadBox(byteReader) : readPayload(byteReader);
    } catch (ArrayIndexOutOfBoundsException e) {
      // If the data cannot be read, just return null.
      meshLists = null;
    }
    if (meshLists == null) {
      return null;
    }
    switch (meshLists.size()) {
      case 2:
        return new SpatialMetadata(
            meshLists.get(0), meshLists.get(1), stereoMode);
      case 1:
        return new SpatialMetadata(meshLists.get(0), stereoMode);
      default:
        return null;
    }
  }

  private static int decodeZigZag(int value) {
    // Undoes zigzag coding: 0 maps to 0, 1 to -1, 2 to 1, 3 to -2. For example, 5 gives (5 >> 1) ^
    // -1 = 2 ^ -1 = -3.
    return ((value >> 1) ^ (-(value & 1)));
  }

  private static boolean hasSignature(ParsableByteArray byteReader) {
    // Reads the int after the 4-byte size field, then rewinds to 0, so the chosen reader path
    // starts from the beginning.
    byteReader.skipBytes(4);
    int signature = byteReader.readInt();
    byteReader.setPosition(0);
    return signature == 0x70726f6a; // proj
  }

  private static MeshList readMesh(ParsableByteArray byteReader) {
    int uniqueCoordinateCount = byteReader.readInt();
    // These caps bound the allocations: at most 10000 coordinate floats, and at most 32000 × 5
    // floats of vertex data.
    if (uniqueCoordinateCount < 0 || uniqueCoordinateCount > 10000) {
      return null;
    }
    float[] uniqueCoordinates = new float[uniqueCoordinateCount];
    for (int i = 0; i < uniqueCoordinateCount; i++) {
      uniqueCoordinates[i] = byteReader.readFloat();
    }
    int vertexCount = byteReader.readInt();
    if (vertexCount < 0 || vertexCount > 32000) {
      return null;
    }
    // Bit width for a zigzag delta spanning the index range. For 100 unique coordinates, log2(200)
    // ≈ 7.64, which rounds up to 8 bits.
    int bitsPerCoordinateIndex =
        (int) Math.ceil(Math.log(uniqueCoordinateCount * 2) / Math.log(2));
    // The ParsableBitArray starts at the byte reader's position, but the byte reader itself is not
    // advanced past the vertex data.
    ParsableBitArray bitReader = new ParsableBitArray(byteReader.getData());
    bitReader.setPosition(byteReader.getPosition() * 8);
    float[] vertexData = new float[vertexCount * 5];
    // Each of the five per-vertex components keeps its own running index, and each read is a delta
    // from that component's index in the previous vertex. Later the first three components become
    // positions and the last two become texture coordinates.
    int[] previousIndex = new int[5];
    int indexOffset = 0;
    for (int i = 0; i < vertexCount; i++) {
      for (int j = 0; j < previousIndex.length; j++) {
        int index = previousIndex[j] + decodeZigZag(bitReader.readBits(bitsPerCoordinateIndex));
        if (index >= uniqueCoordinateCount || index < 0) {
          return null;
        }
        vertexData[indexOffset++] = uniqueCoordinates[index];
        previousIndex[j] = index;
      }
    }
    // Rounds the bit position up to the next byte boundary. For example, 1234 becomes (1241 & ~7)
    // = 1240.
    bitReader.setPosition((bitReader.getPosition() + 0x7) & ~0x7);
    int submeshCount = bitReader.readBits(32);
    // Each submesh header takes at least 48 bits of the remaining data.
    long remainingBits = (long) byteReader.limit() * 8 - bitReader.getPosition();
    // Each submesh header takes 8 + 8 + 32 bits, so a count larger than remainingBits / 48 cannot
    // fit and is rejected before the array is allocated.
    if (submeshCount < 0 || submeshCount > remainingBits / 48) {
      return null;
    }
    Mesh[] subMeshes = new Mesh[submeshCount];
    for (int i = 0; i < subMeshes.length; i++) {
      int meshTopology = bitReader.readBits(8);
      int textureLayerCount = bitReader.readBits(8);
      int subMeshIndexCount = bitReader.readBits(32);
      if (subMeshIndexCount < 0 || subMeshIndexCount > 128000) {
        return null;
      }
      // Same width rule as for coordinates, now sized by vertexCount.
      int bitsPerOrderIndex = (int) Math.ceil(Math.log(vertexCount * 2) / Math.log(2));
      float[] subMeshVertexData = new float[subMeshIndexCount * 3];
      float[] subMeshTextureData = new float[subMeshIndexCount * 2];
      int lastIndex = 0;
      for (int j = 0; j < subMeshIndexCount; j++) {
        // Here a single running index covers the whole submesh, unlike the five separate component
        // indices above.
        lastIndex = lastIndex + decodeZigZag(bitReader.readBits(bitsPerOrderIndex));
        if (lastIndex < 0 || lastIndex >= vertexCount) {
          return null;
        }
        // Each vertex occupies five floats, so lastIndex * 5 is its start offset.
        subMeshVertexData[j * 3] = vertexData[lastIndex * 5];
        subMeshVertexData[j * 3 + 1] = vertexData[lastIndex * 5 + 1];
        subMeshVertexData[j * 3 + 2] = vertexData[lastIndex * 5 + 2];
        subMeshTextureData[j * 2] = vertexData[lastIndex * 5 + 3];
        subMeshTextureData[j * 2 + 1] = vertexData[lastIndex * 5 + 4];
      }
      subMeshes[i] = new Mesh(meshTopology, subMeshVertexData, subMeshTextureData, textureLayerCount);
    }
    return new MeshList(subMeshes);
  }

  private static ArrayList<MeshList> readPayload(ParsableByteArray byteReader) {
    // Only version 0 is accepted, and 7 bytes lie between it and the compression tag.
    int version = byteReader.readUnsignedByte();
    if (version != 0) {
      return null;
    }
    byteReader.skipBytes(7);
    int compressionFourCc = byteReader.readInt();
    ParsableByteArray meshListsData = null;
    if (compressionFourCc == 0x64666c38) { // dfl8
      meshListsData = new ParsableByteArray();
      boolean didInflate;
      // nowrap=true selects raw deflate with no zlib header; end() in the finally block frees the
      // native inflater even if inflate throws.
      Inflater inflater = new Inflater(true);
      try {
        didInflate = Util.inflate(byteReader, meshListsData, inflater);
      } finally {
        inflater.end();
      }
      if (!didInflate) {
        return null;
      }
    } else if (compressionFourCc == 0x72617720) { // raw
      // Raw data is read in place, from the current position up to the limit that findPayloadBox
      // may have narrowed.
      meshListsData = byteReader;
    } else {
      return null;
    }
    return readMeshList(meshListsData);
  }

  private static ArrayList<MeshList> findPayloadBox(ParsableByteArray byteReader) {
    byteReader.skipBytes(8);
    boolean foundPayloadBox = false;
    int limit = byteReader.limit();
    int position = byteReader.getPosition();
    while (position < limit) {
      // The box size is counted from the box start, so nextBoxPosition is absolute. A size of zero
      // or less, or one running past the limit, stops the scan without finding a payload.
      int nextBoxPosition = position + byteReader.readInt();
      if (nextBoxPosition <= position || nextBoxPosition > limit) {
        break;
      }
      int boxName = byteReader.readInt();
      if (boxName == 0x79746d70 || boxName == 0x6d736870) { // ytmp or mshp
        // Narrowing the limit makes readPayload and readMeshList stop at the end of this box.
        byteReader.setLimit(nextBoxPosition);
        foundPayloadBox = true;
        break;
      }
      position = nextBoxPosition;
      byteReader.setPosition(position);
    }
    return foundPayloadBox ? readPayload(byteReader) : null;
  }

  private static ArrayList<MeshList> readMeshList(ParsableByteArray byteReader) {
    ArrayList<MeshList> unitMeshes = new ArrayList<>();
    int limit = byteReader.limit();
    int position = byteReader.getPosition();
    while (position < limit) {
      int nextPosition = position + byteReader.readInt();
      // Unlike in findPayloadBox, a bad box size here fails the whole parse.
      if (nextPosition <= position || nextPosition > limit) {
        return null;
      }
      int meshName = byteReader.readInt();
      if (meshName == 0x6d657368) { // mesh
        MeshList mesh = readMesh(byteReader);
        if (mesh == null) {
          return null;
        }
        unitMeshes.add(mesh);
      }
      // This seek is required because readMesh consumes through a ParsableBitArray and leaves the byte
      // position mid-mesh. Non-mesh boxes are skipped the same way.
      byteReader.setPosition(nextPosition);
      position = nextPosition;
    }
    // The list may be empty if no mesh box exists, and parse then returns null.
    return unitMeshes;
  }
}
