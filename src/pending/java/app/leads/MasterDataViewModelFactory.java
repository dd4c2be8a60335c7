package app.leads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0_2;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import collectionutils.i_2;

import pipeline.PipelineBuilder;

/**
 * Builds only LeadLoader. Every instance it creates shares the activity and masterData given to
 * this constructor.
 */
public final class MasterDataViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity activity;
    private final PipelineBuilder masterData;

    public MasterDataViewModelFactory(PDActivity activity, PipelineBuilder masterData) {
        i_2.f(activity, "pdActivity");
        i_2.f(masterData, "masterData");
        this.activity = activity;
        this.masterData = masterData;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        i_2.f(modelClass, "modelClass");
        // A request for LeadLoader or any supertype of it, ViewModel included, gets a new
        // LeadLoader. Any other class throws.
        if (modelClass.isAssignableFrom(LeadLoader.class)) {
            return (T) new LeadLoader(this.activity, this.masterData);
        }
        throw new IllegalArgumentException("Unknown class name");
    }

    // Delegates to the library's default implementation
    @Override
    public ViewModel b(Class modelClass, j1.a_2 extras) {
        return g0_2.b(this, modelClass, extras);
    }
}
