/*
 * Checks and requests camera, microphone and fine location permissions on behalf of a fragment.
 * The context used for the checks is read from the fragment once, in the constructor, and the
 * requests go through Fragment.requestPermissions. Their results therefore arrive in that
 * fragment's onRequestPermissionsResult, where request code 994 marks the media request and 998
 * the location request.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionHelper {
   public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   private Fragment fragment;
   private PermissionCallback callback;
   /**
    * Captured once at construction; if the fragment had no context then, every has...Permission
    * call fails its not-null check.
    */
   private Context context;

   public PermissionHelper(Fragment fragment, PermissionCallback callback) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.fragment = fragment;
      this.callback = callback;
      this.context = fragment.getContext();
   }

   public final boolean hasAudioPermission() {
      Context current = this.context;
      Intrinsics.checkNotNull(current);
      boolean granted;
      // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
      if (ContextCompat.checkSelfPermission(current, "android.permission.RECORD_AUDIO") == 0) {
         granted = true;
      } else {
         granted = false;
      }

      return granted;
   }

   public final boolean hasCameraPermission() {
      Context current = this.context;
      Intrinsics.checkNotNull(current);
      boolean granted;
      if (ContextCompat.checkSelfPermission(current, "android.permission.CAMERA") == 0) {
         granted = true;
      } else {
         granted = false;
      }

      return granted;
   }

   /**
    * API 23 is the first level where these permissions are granted at runtime.
    */
   public final boolean isMarshmallowOrAbove() {
      return Build.VERSION.SDK_INT >= 23;
   }

   public final boolean hasLocationPermission() {
      Context current = this.context;
      Intrinsics.checkNotNull(current);
      boolean granted;
      if (ContextCompat.checkSelfPermission(current, "android.permission.ACCESS_FINE_LOCATION") == 0) {
         granted = true;
      } else {
         granted = false;
      }

      return granted;
   }

   public final void requestCaptureMedia() {
      // API 33 and above request camera and audio only. Lower levels also request
      // READ_EXTERNAL_STORAGE.
      int sdk = Build.VERSION.SDK_INT;
      String[] permissions;
      Fragment target;
      // The API 34+ branch and the API 33 branch request the same two permissions with the same
      // code.
      if (sdk >= 34) {
         permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
         target = this.fragment;
         Intrinsics.checkNotNull(target);
         // All three branches use request code 994, so a result handler can't tell from the code
         // which permission set was asked for.
         target.requestPermissions(permissions, 994);
      } else if (sdk == 33) {
         permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
         target = this.fragment;
         Intrinsics.checkNotNull(target);
         target.requestPermissions(permissions, 994);
      } else {
         // Older versions also need storage read access
         permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
         target = this.fragment;
         Intrinsics.checkNotNull(target);
         target.requestPermissions(permissions, 994);
      }
   }

   public final void requestLocationPermission() {
      Fragment target = this.fragment;
      Intrinsics.checkNotNull(target);
      // Code 998 tells the location result apart from the media result (994).
      target.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 998);
   }

   /**
    * Declares no methods; the helper only stores the instance it is given.
    */
   public interface PermissionCallback {
   }

   /**
    * Has no members beyond its constructors.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
