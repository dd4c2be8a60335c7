/*
 * Lets a user ask for a password reset by email. onViewCreated casts the host to LoginActivity and
 * wires both buttons. The send button checks the address with AppUtils.isValidEmail, then checks
 * that it is non-empty, then checks network access, and opens a ForgotPasswordDialog carrying the
 * typed address; a failure shows a toast or a no-internet dialog. The back link returns to the
 * main login screen through LoginActivity.
 */
package app.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding.FragmentForgotPasswordBinding
import app.dialog.ForgotPasswordDialog
import app.dialog.NoInternetDialog
import app.login.LoginResponseListener
import app.login.LoginViewModel
import app.login.LoginViewModelFactory
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity

class ForgotPasswordFragment : BaseFragment(),
    LoginResponseListener {

    private lateinit var forgotPasswordBinding: FragmentForgotPasswordBinding
    lateinit var loginActivity: LoginActivity


    lateinit var loginViewModel: LoginViewModel

    override fun onReset() {
    }

    private fun setUpClickListeners() {
        forgotPasswordBinding.forgotPasswordSend.setOnClickListener { view -> onSendResetClick(view) }
        forgotPasswordBinding.tvBacktologin.setOnClickListener { view ->
            onLoginClick(
                view
            )
        }
    }

    private fun onSendResetClick(view: View?) {
        // The format check runs before the emptiness check, so the "Please enter" toast can show
        // only when isValidEmail accepts an empty string.
        if (AppUtils.isValidEmail(forgotPasswordBinding.etForgotPasswordEmail.text.toString())) {
            if (forgotPasswordBinding.etForgotPasswordEmail.text.toString().length > 0) {
                if (AppUtils.isNetworkAvailable(loginActivity)) {
                    // The dialog gets the raw, untrimmed address text and this fragment.
                    val forgotPasswordDialog = ForgotPasswordDialog(
                        loginActivity,
                        forgotPasswordBinding.etForgotPasswordEmail.text.toString(),
                        this
                    )
                    forgotPasswordDialog.show()
                } else {
                    val noInternetDialog = NoInternetDialog(loginActivity)
                    noInternetDialog.show()
                }
            } else {
                AppUtils.showToast(requireContext(), "Please enter your registered Email ID", Toast.LENGTH_SHORT)
            }
        } else {
            AppUtils.showToast(requireContext(), "Invalid Email ID", Toast.LENGTH_SHORT)
        }
    }

    private fun onLoginClick(view: View?) {
        // Navigation is handed to LoginActivity with these fixed arguments; nothing typed in the
        // form is passed on.
        loginActivity.navigateToMainLogin("REPLACE", true, null)

    }

    private fun setUpViewModel() {
        val loginViewModelFactory = LoginViewModelFactory(requireContext(), this)
        // The factory receives this fragment as its LoginResponseListener.
        loginViewModel = ViewModelProvider(
            this,
            loginViewModelFactory
        )[LoginViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        forgotPasswordBinding = FragmentForgotPasswordBinding.inflate(inflater, container, false)

        return forgotPasswordBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires a LoginActivity host; any other activity makes this cast throw
        // ClassCastException.
        loginActivity = context as LoginActivity
        setUpClickListeners()
        setUpViewModel()
    }
}
