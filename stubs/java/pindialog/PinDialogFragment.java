// Stand-in for the PIN-lock library's PIN screen (pindialog.PinDialogFragment; the library is not served).
// A plain fragment: a title, a digit field (android.R.id.edit), a "forgot PIN" text (android.R.id.button3),
// a left button (android.R.id.button1, the fingerprint choice when the "isfingerprint" argument is set), a
// "Logout" text in check mode (android.R.id.button2) and
// an optional close button (android.R.id.closeButton). In create mode the PIN is typed twice and, when both
// match, given to the PinEntryListener; in check mode it is compared with the saved PIN and the
// PinDialogListener is told the outcome.
package pindialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pinconfig.PinDialogConfig;

public class PinDialogFragment extends Fragment {

    public interface PinDialogListener {
        void onPinReset();

        void onPinSuccess();

        void onPinInvalid();

        void onPinCancelled();

        void onLogoutRequested();

        void onForgetPinRequested();

        void onPinVerified();
    }

    public interface PinEntryListener {
        void onPinEntered(String encodedCode);

        void onInvalidPin();
    }

    private PinDialogConfig config = new PinDialogConfig.PinDialogBuilder(null).build();
    private PinDialogListener pinDialogListener;
    private PinEntryListener pinEntryListener;
    private View.OnClickListener leftButtonListener;
    private String savedPin = "";
    private String firstEntry;
    private TextView titleView;
    private EditText pinField;

    public void setDialogConfig(PinDialogConfig config) {
        this.config = config;
    }

    public void setPinDialogListener(PinDialogListener listener) {
        this.pinDialogListener = listener;
    }

    public void setPinEntryListener(PinEntryListener listener) {
        this.pinEntryListener = listener;
    }

    public void setLeftButtonListener(View.OnClickListener listener) {
        this.leftButtonListener = listener;
    }

    public void setSavedPin(String pin) {
        this.savedPin = pin == null ? "" : pin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        titleView = new TextView(inflater.getContext());
        titleView.setText(config.getTitle());
        root.addView(titleView);

        pinField = new EditText(inflater.getContext());
        pinField.setId(android.R.id.edit);
        pinField.setHint(config.getPinLength() + "-digit PIN");
        pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pinField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.getPinLength())});
        pinField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (s.length() == config.getPinLength()) {
                    onPinComplete(s.toString());
                }
            }
        });
        root.addView(pinField);

        Bundle args = getArguments();
        Button left = new Button(inflater.getContext());
        left.setId(android.R.id.button1);
        left.setText("Fingerprint");
        left.setVisibility(args != null && args.getBoolean("isfingerprint") ? View.VISIBLE : View.GONE);
        left.setOnClickListener(v -> {
            if (leftButtonListener != null) {
                leftButtonListener.onClick(v);
            }
            if (pinDialogListener != null) {
                pinDialogListener.onPinVerified();
            }
        });
        root.addView(left);

        if (config.isShowForgetPin() && config.getPinMode() == PinDialogConfig.MODE_CHECK) {
            TextView forget = new TextView(inflater.getContext());
            forget.setId(android.R.id.button3);
            forget.setText(config.getForgetPinText());
            forget.setOnClickListener(v -> {
                if (pinDialogListener != null) {
                    pinDialogListener.onForgetPinRequested();
                }
            });
            root.addView(forget);
        }

        if (config.getPinMode() == PinDialogConfig.MODE_CHECK) {
            TextView logout = new TextView(inflater.getContext());
            logout.setId(android.R.id.button2);
            logout.setText("Logout");
            logout.setOnClickListener(v -> {
                if (pinDialogListener != null) {
                    pinDialogListener.onLogoutRequested();
                }
            });
            root.addView(logout);
        }

        if (config.isShowCloseButton()) {
            Button close = new Button(inflater.getContext());
            close.setId(android.R.id.closeButton);
            close.setText("Close");
            close.setOnClickListener(v -> {
                if (pinDialogListener != null) {
                    pinDialogListener.onPinCancelled();
                }
            });
            root.addView(close);
        }
        return root;
    }

    private void onPinComplete(String pin) {
        if (config.getPinMode() == PinDialogConfig.MODE_CHECK) {
            pinField.setText("");
            if (pin.equals(savedPin)) {
                if (pinDialogListener != null) {
                    pinDialogListener.onPinSuccess();
                }
            } else if (pinDialogListener != null) {
                pinDialogListener.onPinInvalid();
            }
            return;
        }
        if (firstEntry == null) {
            firstEntry = pin;
            titleView.setText(config.getConfirmText());
            pinField.setText("");
            return;
        }
        String first = firstEntry;
        firstEntry = null;
        titleView.setText(config.getTitle());
        pinField.setText("");
        if (pinEntryListener == null) {
            return;
        }
        if (first.equals(pin)) {
            pinEntryListener.onPinEntered(pin);
        } else {
            pinEntryListener.onInvalidPin();
        }
    }
}
