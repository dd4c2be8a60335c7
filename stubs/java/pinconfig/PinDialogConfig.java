// Stand-in for the PIN-lock library's dialog settings (pinconfig.PinDialogConfig; the library is not served):
// only the settings MpinActivity sets, read by the pindialog.PinDialogFragment stand-in.
package pinconfig;

import android.content.Context;

public final class PinDialogConfig {
    /** pinMode 0: create a PIN (typed twice); 1: check a typed PIN against the saved one. */
    public static final int MODE_CREATE = 0;
    public static final int MODE_CHECK = 1;

    String title = "";
    int pinLength = 4;
    String forgetPinText = "";
    boolean showForgetPin;
    String confirmText = "";
    boolean showCloseButton;
    int pinMode = MODE_CREATE;

    public String getTitle() {
        return title;
    }

    public int getPinLength() {
        return pinLength;
    }

    public String getForgetPinText() {
        return forgetPinText;
    }

    public boolean isShowForgetPin() {
        return showForgetPin;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public int getPinMode() {
        return pinMode;
    }

    public static final class PinDialogBuilder {
        private final PinDialogConfig config = new PinDialogConfig();

        public PinDialogBuilder(Context context) {
        }

        public PinDialogBuilder title(String title) {
            config.title = title;
            return this;
        }

        public PinDialogBuilder pinLength(int pinLength) {
            config.pinLength = pinLength;
            return this;
        }

        public PinDialogBuilder forgetPinText(String text) {
            config.forgetPinText = text;
            return this;
        }

        public PinDialogBuilder showForgetPin(boolean show) {
            config.showForgetPin = show;
            return this;
        }

        public PinDialogBuilder confirmText(String text) {
            config.confirmText = text;
            return this;
        }

        public PinDialogBuilder showCloseButton(boolean show) {
            config.showCloseButton = show;
            return this;
        }

        public PinDialogBuilder pinMode(int mode) {
            config.pinMode = mode;
            return this;
        }

        public PinDialogConfig build() {
            return config;
        }
    }
}
