/*
 * Collects per-class view-model initializers through addInitializer, then build wraps them in an
 * AndroidX InitializerViewModelFactory that creates each registered class on request.
 */
package app.viewmodel.init

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactoryBuilder{
   private val initializers = mutableListOf<ViewModelInitializer<*>>()

    fun <T: ViewModel> addInitializer(clazz: KClass<T>,initializer: ViewModelInitializerScope.()-> T){
        initializers.add(
           ViewModelInitializer(
               clazz = clazz.java,
               initializer = initializer
           )
        )
    }

    /**
     * Copies the current list into an array, so initializers added after build are absent from
     * this factory.
     */
    fun build(): ViewModelProvider.Factory{
        return InitializerViewModelFactory(
            *initializers.toTypedArray()
        )
    }
}
