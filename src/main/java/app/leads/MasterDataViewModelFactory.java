/*
 * Creates LeadLoader view models for a ViewModelProvider, passing each one the activity and
 * PipelineBuilder that were given to the constructor. A request for any class that LeadLoader
 * cannot be assigned to fails with IllegalArgumentException.
 */
package app.leads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.jvm.internal.Intrinsics;

import pipeline.PipelineBuilder;

public final class MasterDataViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity activity;
    private final PipelineBuilder masterData;

    /**
     * Both arguments are checked for null here, so a null argument fails when the factory is
     * built, not later inside create.
     */
    public MasterDataViewModelFactory(PDActivity activity, PipelineBuilder masterData) {
        Intrinsics.checkNotNullParameter(activity, "pdActivity");
        Intrinsics.checkNotNullParameter(masterData, "masterData");
        this.activity = activity;
        this.masterData = masterData;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also holds for supertypes, so asking for ViewModel.class returns a new
        // LeadLoader too.
        if (modelClass.isAssignableFrom(LeadLoader.class)) {
            return (T) new LeadLoader(this.activity, this.masterData);
        }
        throw new IllegalArgumentException("Unknown class name");
    }

    // Delegates to the library's default implementation
    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
