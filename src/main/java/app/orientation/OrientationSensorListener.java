/*
 * Turns each rotation-vector sensor event into a 4x4 rotation matrix and a roll angle, and passes
 * both to every listener given at construction. For each event, onSensorChanged runs a fixed
 * pipeline: it remaps the matrix for the current display rotation, reads roll from that result,
 * rotates 90 degrees about x, then multiplies by a yaw reference captured from the first event.
 * The arrays are allocated once and overwritten on every event, so listeners receive the same
 * rotationMatrix array each time and must copy it to keep a value.
 */
package app.orientation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

/** Listens to sensor events and notifies a listener of orientation changes. */
/* package */ final class OrientationSensorListener implements SensorEventListener {

  private final float[] rotationMatrix;
  private final float[] rotationMatrixAdjusted;
  private final float[] referenceMatrix;
  private final float[] orientationVector;

  private final Display display;
  private final OrientationListener[] listeners;

  private boolean referenceApplied;

  public OrientationSensorListener(Display display, OrientationListener... listeners) {
    rotationMatrix = new float[16];
    rotationMatrixAdjusted = new float[16];
    referenceMatrix = new float[16];
    orientationVector = new float[3];
    this.display = display;
    this.listeners = listeners;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Do nothing
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
    applyDisplayRotation(rotationMatrix, display.getRotation());
    // Roll is taken here, before the portrait offset and reference yaw are applied, so it reflects
    // only the device pose and the display rotation.
    float roll = getRoll(rotationMatrix);
    applyPortraitOffset(rotationMatrix);
    applyReference(rotationMatrix);
    notifyListeners(rotationMatrix, roll);
  }

  private float getRoll(float[] matrix) {
    // Maps Y to -Z so that the third value from getOrientation is the roll about the remapped
    // axis; rotationMatrixAdjusted is only scratch space and is overwritten again later in the
    // same event.
    SensorManager.remapCoordinateSystem(
        matrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, rotationMatrixAdjusted);
    SensorManager.getOrientation(rotationMatrixAdjusted, orientationVector);
    // getOrientation fills azimuth, pitch and roll in radians, and index 2 is roll.
    return orientationVector[2];
  }

  private void notifyListeners(float[] rotationMatrix, float roll) {
    for (OrientationListener listener : listeners) {
      listener.onOrientationChanged(rotationMatrix, roll);
    }
  }

  private void applyReference(float[] matrix) {
    if (!referenceApplied) {
      // Align the reference yaw with the yaw of the first reading.
      PoseTracker.setYawMatrix(referenceMatrix, matrix);
      // The flag is set once, so every later event is measured against the yaw of the first
      // reading.
      referenceApplied = true;
    }
    // multiplyMM gives undefined results when the output overlaps an input, so the matrix is first
    // copied to scratch and the product is written back into matrix.
    System.arraycopy(matrix, 0, rotationMatrixAdjusted, 0, rotationMatrixAdjusted.length);
    Matrix.multiplyMM(matrix, 0, rotationMatrixAdjusted, 0, referenceMatrix, 0);
  }

  private void applyDisplayRotation(float[] outputMatrix, int displayRotation) {
    // Remap the axes according to the display rotation.
    int axisX;
    int axisY;
    switch (displayRotation) {
      case Surface.ROTATION_0:
        // Natural orientation needs no remap, and returning early also skips the copy below.
        return;
      case Surface.ROTATION_90:
        axisX = SensorManager.AXIS_Y;
        axisY = SensorManager.AXIS_MINUS_X;
        break;
      case Surface.ROTATION_180:
        axisX = SensorManager.AXIS_MINUS_X;
        axisY = SensorManager.AXIS_MINUS_Y;
        break;
      case Surface.ROTATION_270:
        axisX = SensorManager.AXIS_MINUS_Y;
        axisY = SensorManager.AXIS_X;
        break;
      default:
        // Any rotation value outside the four Surface constants is treated as impossible.
        throw new IllegalStateException();
    }
    // remapCoordinateSystem needs distinct input and output arrays, so the current matrix is
    // copied to scratch and remapped back into outputMatrix.
    System.arraycopy(outputMatrix, 0, rotationMatrixAdjusted, 0, rotationMatrixAdjusted.length);
    SensorManager.remapCoordinateSystem(rotationMatrixAdjusted, axisX, axisY, outputMatrix);
  }

  /**
   * Runs in place after roll has been read, so the extra 90 degree tilt reaches only the matrix
   * passed to listeners.
   */
  private static void applyPortraitOffset(float[] rotationMatrix) {
    // Rotate by 90 degrees around the x axis.
    Matrix.rotateM(rotationMatrix, 0, /* a= */ 90, /* x= */ 1, /* y= */ 0, /* z= */ 0);
  }

  /** Listens to changes in orientation. */
  public interface OrientationListener {
    /**
     * Called with the current rotation matrix and roll.
     *
     * @param rotationMatrix The calculated rotation matrix.
     * @param roll The roll angle.
     */
    void onOrientationChanged(float[] rotationMatrix, float roll);
  }
}
