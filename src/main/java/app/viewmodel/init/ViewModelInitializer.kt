package app.viewmodel.init

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Pairs a ViewModel class with the block that creates it.
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: ViewModelInitializerScope.() -> T
)

/**
 * What an initializer block runs on: the extras the ViewModel is created with.
 */
class ViewModelInitializerScope(val extras: CreationExtras)

/**
 * Creates a ViewModel with the initializer added for its class.
 */
internal class InitializerViewModelFactory(
    vararg initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    private val initializers = initializers.toList()

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val initializer = initializers.firstOrNull { it.clazz == modelClass }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        @Suppress("UNCHECKED_CAST")
        return initializer.initializer(ViewModelInitializerScope(extras)) as T
    }
}
