/*
 * Builds MasterSyncViewModel instances for ViewModelProvider, handing each one the context,
 * AesCipher, MasterSyncActivity and MasterUpdateListener captured at construction. The factory
 * keeps no other state; ViewModelProvider calls create with the class it wants.
 */
package app.mastersync;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.crypto.AesCipher;

import kotlin.jvm.internal.Intrinsics;

import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity;

public final class MasterSyncViewModelFactory implements ViewModelProvider.Factory {
    private Context context;
    private AesCipher crypt;
    private final MasterSyncActivity activity;
    private final MasterUpdateListener listener;

    public MasterSyncViewModelFactory(Context context, AesCipher aesCipher, MasterUpdateListener masterUpdateListener, MasterSyncActivity activity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(aesCipher, "mCrypt");
        Intrinsics.checkNotNullParameter(masterUpdateListener, "masterUpdateListener");
        Intrinsics.checkNotNullParameter(activity, "masterSyncActivity");
        this.context = context;
        this.crypt = aesCipher;
        this.listener = masterUpdateListener;
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom accepts MasterSyncViewModel or any supertype, such as ViewModel.class
        // itself; any other class ends in IllegalArgumentException.
        if (cls.isAssignableFrom(MasterSyncViewModel.class)) {
            return (T) new MasterSyncViewModel(this.context, this.crypt, this.activity, this.listener);
        }
        throw new IllegalArgumentException("ViewModel not found");
    }
}
