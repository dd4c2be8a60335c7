/*
 * Supplies LoginViewModel to ViewModelProvider. Each new instance receives the context and
 * response listener given when the factory was built.
 */
package app.login;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {
    private final Context context;
    private final LoginResponseListener listener;

    public LoginViewModelFactory(Context context, LoginResponseListener loginOnResponseListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginOnResponseListener, "loginOnResponseListener");
        this.context = context;
        this.listener = loginOnResponseListener;
    }

    // Only LoginViewModel can be created by this factory
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class yields a
        // LoginViewModel as well; any unrelated class throws.
        if (modelClass.isAssignableFrom(LoginViewModel.class))
            return (T) (new LoginViewModel(this.context, listener));
        else throw new IllegalArgumentException("Unknown class name");
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Uses the interface default, which ignores the extras and falls back to the one-argument
        // create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
