package app.orientation;

import android.opengl.Matrix;

import com.google.android.exoplayer2.util.TimedValueQueue;

/** Manages pose data from orientation sensing. */
/* package */ final class PoseTracker {

  private final float[] referenceMatrix;
  private final float[] deltaMatrix;
  private final TimedValueQueue<float[]> poseHistory;

  private boolean referenceInitialized;

  public PoseTracker() {
    referenceMatrix = new float[16];
    deltaMatrix = new float[16];
    poseHistory = new TimedValueQueue<>();
  }

  /**
   * Set a matrix representing the yaw component of {@code matrix}, ignoring pitch and roll.
   *
   * @param output A 4 * 4 float array in which to store the matrix.
   * @param matrix The matrix to get the current yaw from.
   */
  public static void setYawMatrix(float[] output, float[] matrix) {
    Matrix.setIdentityM(output, 0);
    // Keeps only the yaw, using elements 8 and 10. If both are zero the length is 0, and the float
    // divisions yield NaN.
    float yawLength = (float) Math.sqrt(matrix[10] * matrix[10] + matrix[8] * matrix[8]);
    output[0] = matrix[10] / yawLength;
    output[2] = matrix[8] / yawLength;
    output[8] = -matrix[8] / yawLength;
    output[10] = matrix[10] / yawLength;
  }

  /**
   * Sets {@code output} to the rotation described by the rotation vector {@code values}.
   *
   * @param output A float array of length 16 in which to store the matrix.
   * @param values The rotation vector.
   */
  private static void setRotationFromVector(float[] output, float[] values) {

    // Y and Z are negated before building the rotation. The vector's magnitude is the angle in
    // radians, which setRotateM needs in degrees.
    float x = values[0];
    float y = -values[1];
    float z = -values[2];

    float magnitude = Matrix.length(x, y, z);
    // A zero vector has no axis, so identity is used instead of dividing by zero.
    if (magnitude != 0) {
      Matrix.setRotateM(
          output,
          /* rmOffset= */ 0,
          (float) Math.toDegrees(magnitude),
          x / magnitude,
          y / magnitude,
          z / magnitude);
    } else {
      Matrix.setIdentityM(output, 0);
    }
  }

  /**
   * Fills {@code modelMatrix} with the pose stored for {@code targetNanos}.
   * The modelMatrix is a 4 * 4 matrix.
   *
   * @param modelMatrix A float array of length 16 in which to store the model matrix.
   * @param targetNanos The time the pose is returned for in nanoseconds.
   * @return Whether a pose was available.
   */
  public boolean fillPose(float[] modelMatrix, long targetNanos) {

    float[] targetVector = poseHistory.pollFloor(targetNanos);
    // No pose for this time: modelMatrix is left untouched.
    if (targetVector == null) {
      return false;
    }

    setRotationFromVector(deltaMatrix, targetVector);

    // The reference is captured once per reset, from the first pose filled; later poses are
    // relative to it.
    if (!referenceInitialized) {
      // Align the reference yaw with the yaw of the first pose.
      setYawMatrix(referenceMatrix, deltaMatrix);
      referenceInitialized = true;
    }

    // Result is reference × delta; the operand order matters.
    Matrix.multiplyMM(modelMatrix, 0, referenceMatrix, 0, deltaMatrix, 0);

    return true;
  }

  public void reset() {
    poseHistory.clear();
    // Clearing the flag makes the next fillPose capture a fresh reference.
    referenceInitialized = false;
  }

  public void addPose(long atTimeNanos, float[] pose) {
    poseHistory.add(atTimeNanos, pose);
  }
}
