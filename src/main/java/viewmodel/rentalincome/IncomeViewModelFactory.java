/*
 * Supplies IncomeSelectionViewModel to ViewModelProvider along with the PDActivity it needs.
 * Because the check is modelClass.isAssignableFrom, asking for that class or a supertype yields
 * it; any other class throws IllegalArgumentException.
 */
package viewmodel.rentalincome;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class IncomeViewModelFactory implements ViewModelProvider.Factory {
   private final PDActivity pdActivity;

   public IncomeViewModelFactory(PDActivity pdActivity) {
      this.pdActivity = pdActivity;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      if (modelClass.isAssignableFrom(IncomeSelectionViewModel.class)) {
         Object viewModel = new IncomeSelectionViewModel(pdActivity);
         return (T) viewModel;
      } else {
         throw new IllegalArgumentException("Unknown class name");
      }
   }
}
