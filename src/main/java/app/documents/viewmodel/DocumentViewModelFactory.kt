/*
 * Gives ViewModelProvider a DocumentViewModel bound to the given PDActivity when the requested
 * class is DocumentViewModel or one of its supertypes; any other class throws
 * IllegalArgumentException.
 */
package app.documents.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

class DocumentViewModelFactory(private val pdActivity: PDActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DocumentViewModel::class.java)) {
            return DocumentViewModel(pdActivity) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
