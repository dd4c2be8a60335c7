/*
 * Lets a user set a new password for the account named by the "username" argument. onViewCreated
 * takes the host LoginActivity, reads that argument, wires the click listener and builds a
 * LoginViewModel whose factory gets this fragment as its LoginResponseListener. A click passes
 * through stages: both fields non-empty, trimmed values equal, network present. Only then are the
 * new password and username sent to loginViewModel.changePassword; otherwise a mismatch toast or a
 * no-internet dialog ends the attempt.
 */
package app.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding.ChangePasswordBinding
import app.dialog.NoInternetDialog
import app.login.LoginResponseListener
import app.login.LoginViewModel
import app.login.LoginViewModelFactory
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity

class ChangePasswordFragment : BaseFragment(), OnClickListener,
    LoginResponseListener {


    override fun onReset() {

    }


    lateinit var changePasswordBinding: ChangePasswordBinding
    lateinit var loginActivity: LoginActivity

    private var username: String? = null
    lateinit var loginViewModel: LoginViewModel
    override fun onClick(view: View) {
        if (view.id == R.id.change_pass) {


            // validatePasswords also shows or hides the two error labels, so it runs before any
            // value is read.
            if (validatePasswords()) {
                // Trimming drops leading and trailing characters up to the space code, so "  abc1
                // " and "abc1" compare equal below.
                val newPassword =
                    changePasswordBinding.newPassEdit.text.toString().trim { it <= ' ' }
                val confirmPass =
                    changePasswordBinding.confirmPassEdit.text.toString().trim { it <= ' ' }
                if (newPassword == confirmPass) {
                    if (AppUtils.isNetworkAvailable(loginActivity)) {
                        // If the arguments held no "username" key, the value read in onViewCreated
                        // is null and this call throws NullPointerException.
                        loginViewModel.changePassword(loginActivity, newPassword, username!!)
                    } else {
                        val noInternetDialog = NoInternetDialog(loginActivity)
                        noInternetDialog.show()
                    }
                } else {
                    AppUtils.showToast(requireContext(), "Both passwords do not match", Toast.LENGTH_SHORT)
                }
            }

        }

    }

    private fun setUpClickListeners() {
        changePasswordBinding.changePassText.setOnClickListener(this)
    }


    private fun initListeners() {
        setUpClickListeners()
    }

    private fun setUpViewModel() {
        val loginViewModelFactory = LoginViewModelFactory(requireContext(), this)
        loginViewModel = ViewModelProvider(
            this,
            loginViewModelFactory
        )[LoginViewModel::class.java]
    }


    private fun validatePasswords(): Boolean {
        var valid = true
        // Both checks always run, so one click can show both error labels; the raw, untrimmed text
        // is tested here.
        if (changePasswordBinding.confirmPassEdit.text.toString().isEmpty()) {
            changePasswordBinding.errorConfirmText.visibility = VISIBLE
            valid = false
        } else {
            changePasswordBinding.errorConfirmText.visibility = GONE
        }
        if (changePasswordBinding.newPassEdit.text.toString().isEmpty()) {
            changePasswordBinding.newErrorText.visibility = VISIBLE
            valid = false
        } else {
            changePasswordBinding.newErrorText.visibility = GONE
        }
        return valid
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        changePasswordBinding =
            ChangePasswordBinding.inflate(inflater, container, false)
        return changePasswordBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if any activity other than LoginActivity hosts the fragment.
        loginActivity = context as LoginActivity
        val bundle = arguments
        // bundle!! requires the fragment to be created with arguments.
        username = bundle!!.getString("username")

        initListeners()
        // The factory is used only when this fragment's ViewModelStore has no LoginViewModel yet;
        // otherwise the stored instance is returned.
        setUpViewModel()
    }
}
