package app.orientation;

/**
 * The projection read from a spherical video's metadata: one mesh list per eye (the same one for
 * both eyes when the stream is mono) and the stereo mode it was read with.
 */
/* package */ final class SpatialMetadata {

  /** One part of a mesh: how its vertices are joined, and its vertex and texture coordinates. */
  public static final class Mesh {
    public final int meshTopology;
    public final float[] vertices;
    public final float[] textureCoords;
    public final int textureLayerCount;

    public Mesh(int meshTopology, float[] vertices, float[] textureCoords, int textureLayerCount) {
      this.meshTopology = meshTopology;
      this.vertices = vertices;
      this.textureCoords = textureCoords;
      this.textureLayerCount = textureLayerCount;
    }
  }

  /** The meshes that make up one eye's projection. */
  public static final class MeshList {
    public final Mesh[] meshes;

    public MeshList(Mesh... meshes) {
      this.meshes = meshes;
    }
  }

  public final MeshList leftMeshList;
  public final MeshList rightMeshList;
  public final int stereoMode;

  public SpatialMetadata(MeshList meshList, int stereoMode) {
    this(meshList, meshList, stereoMode);
  }

  public SpatialMetadata(MeshList leftMeshList, MeshList rightMeshList, int stereoMode) {
    this.leftMeshList = leftMeshList;
    this.rightMeshList = rightMeshList;
    this.stereoMode = stereoMode;
  }
}
