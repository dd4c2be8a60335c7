/*
 * Collects a four-character one-time code for the forgot-password flow and checks it against the
 * server. Verify builds a JSON payload of user, code, type and the login activity's coordinates.
 * It encrypts the payload with the shared cipher and posts it to an endpoint held in encrypted
 * form. The response data is decrypted and parsed, and its otp field is compared with the entry. A
 * match dismisses the dialog and has the login activity replace the screen with the ChangePassword
 * fragment, carrying the username. Resend hands control back to the forgot-password view model.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;

import api.ApiConfig;
import api.ApiRequest;

import app.binding.VerifyOtpDialogBinding;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity;

import app.crypto.AesCipher;

import app.auth.password.ForgotPasswordFragment;

import java.util.Objects;

import app.attachment.StandardResponse;

import app.network.callback.ApiCallback;

import org.json.JSONObject;

import app.util.AppUtils;

public final class OtpVerifyDialog extends Dialog {
   public VerifyOtpDialogBinding binding;
   private LoginActivity loginActivity;
   private String userId;
   private String type;
   private ForgotPasswordFragment forgotPasswordController;
   private ForgotPasswordDialog verificationOption;

   /**
    * The type is both shown to the user and sent to the server. Only a case-insensitive "email"
    * selects the email wording.
    */
   public OtpVerifyDialog(LoginActivity loginActivity, String UserID, String type, ForgotPasswordFragment forgotPassword, ForgotPasswordDialog verificationOptionForForgetPassword) {
      super(loginActivity, R.style.transpaerttheme);
      this.loginActivity = loginActivity;
      this.userId = UserID;
      this.type = type;
      this.forgotPasswordController = forgotPassword;
      this.verificationOption = verificationOptionForForgetPassword;
   }

   public final LoginActivity getLoginActivity() {
      return this.loginActivity;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final VerifyOtpDialogBinding getBinding() {
      VerifyOtpDialogBinding binding = this.binding;
      if (binding != null) {
         return binding;
      }
      throw new IllegalStateException("verifyOtpDialogBinding has not been initialized");
   }

   public final void setBinding(VerifyOtpDialogBinding binding) {
      this.binding = binding;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      VerifyOtpDialogBinding inflated = VerifyOtpDialogBinding.inflate(getLayoutInflater());
      this.setBinding(inflated);
      this.setContentView(this.getBinding().getRoot());
      // 8 is GONE, so the change-number and skip controls take no space in this flow.
      this.getBinding().changeNumberText.setVisibility(8);
      if (this.type.equalsIgnoreCase("email")) {
         this.getBinding().otpNumberText.setText("Enter the OTP received on the Email ID");
      } else {
         this.getBinding().otpNumberText.setText("Enter the OTP received on the Mobile Number");
      }

      this.getBinding().closeIcon.setOnClickListener(view -> onCancelClick(this, view));
      this.getBinding().skipText.setVisibility(8);
      this.getBinding().submitText.setOnClickListener(view -> onVerifyClick(this, view));
      this.getBinding().resendText.setOnClickListener(view -> onResendClick(this, view));
   }

   private static final void onCancelClick(OtpVerifyDialog dialog, View view) {
      dialog.dismiss();
   }

   private static final void onVerifyClick(OtpVerifyDialog dialog, View view) {
      // Only an entry of exactly four characters goes ahead. Any other length, empty included,
      // returns silently with no message.
      if (!"".equals(String.valueOf(dialog.getBinding().otpInput.getText())) && String.valueOf(dialog.getBinding().otpInput.getText()).length() == 4) {
         // When offline, no request is built and the login activity's own no-internet dialog is
         // shown instead.
         if (AppUtils.helper.isNetworkAvailable(dialog.loginActivity)) {
            try {
               JSONObject jsonObject = new JSONObject();
               jsonObject.put("username", dialog.userId);
               jsonObject.put("otp", String.valueOf(dialog.getBinding().otpInput.getText()));
               jsonObject.put("type", dialog.type);
               jsonObject.put("lat", dialog.loginActivity.getLatitude());
               jsonObject.put("long", dialog.loginActivity.getLongitude());
               ContentValues param = new ContentValues();
               // The whole payload travels as one encrypted string under encrypted_data, so no
               // plain fields are posted.
               param.put("encrypted_data", LocationActivity.Companion.getCrypt().encrypt(jsonObject.toString()));
               AesCipher cipher = LocationActivity.Companion.getCrypt();
               LoginActivity activity = dialog.loginActivity;
               // If decryption yields null, requireNonNull stops before any request is sent. The
               // NullPointerException lands in the outer catch and is only printed.
               String url = LocationActivity.Companion.getCrypt().decrypt(ApiConfig.Endpoints.getOtpUrl());
               Objects.requireNonNull(url);
               ApiCallback function = new ApiCallback() {
                  @Override
                  public void onSuccess(int statusCode, String message, StandardResponse standardResponse) {
                     try {
                        String jsonObject = LocationActivity.Companion.getCrypt().decrypt(standardResponse.getData());
                        // the decrypted response carries the OTP, which is compared with the entered one
                        if (jsonObject.trim().charAt(0) == '{') {
                           JSONObject jsonObject2 = new JSONObject(jsonObject);
                           if (!jsonObject2.has("otp")) {
                              AppUtils.helper.showToast(dialog.getLoginActivity(), "OTP not found", 0);
                              return;
                           }

                           // The field text is read again when the response arrives, so the
                           // comparison uses what the field holds now, not necessarily the value
                           // that was sent.
                           if (String.valueOf(dialog.getBinding().otpInput.getText()).equals(jsonObject2.optString("otp"))) {
                              AppUtils.helper.logDebug("otp success");
                              dialog.dismiss();
                              Bundle bundle = new Bundle();
                              bundle.putString("username", dialog.getUserId());
                              // Dismissal happens first, so the dialog is gone before the fragment
                              // swap. The bundle's username is the user ID given at construction.
                              dialog.getLoginActivity().showFragment("ChangePassword", "REPLACE", true, bundle);
                              return;
                           }

                           AppUtils.helper.showToast(dialog.getLoginActivity(), "Please enter valid OTP", 0);
                        } else {
                           AppUtils.helper.showToast(dialog.getLoginActivity(), "Please enter valid OTP", 0);
                        }

                     } catch (Exception e) {
                        AppUtils.helper.showToast(dialog.getLoginActivity(), "Something went wrong", 0);
                        e.printStackTrace();
                     }
                  }

                  @Override
                  public void onFailure(int statusCode, String message, StandardResponse standardResponse) {
                     AppUtils.AppHelper helper = AppUtils.helper;
                     LoginActivity loginActivity = dialog.getLoginActivity();
                     // Failure and error paths only show the message they receive as a toast. The
                     // dialog stays open so the user can retry or resend.
                     helper.showToast(loginActivity, message, 0);
                  }

                  @Override
                  public void onError(String message) {
                     AppUtils.helper.showToast(dialog.getLoginActivity(), message, 0);
                  }
               };
               (new ApiRequest(cipher, activity, param, url, true, function, 0)).execute();
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            Dialog noInternetToast = dialog.loginActivity.getNoInternetToast();
            noInternetToast.show();
         }
      }

   }

   private static final void onResendClick(OtpVerifyDialog dialog, View view) {
      // Resend is delegated entirely to the forgot-password fragment's view model. It receives the
      // same activity, user and type used for verification, plus the option dialog and this
      // dialog.
      dialog.forgotPasswordController.getLoginViewModel().sendForgotPasswordOtp(dialog.loginActivity, dialog.userId, dialog.type, dialog.verificationOption, dialog.forgotPasswordController, dialog);
   }
}
