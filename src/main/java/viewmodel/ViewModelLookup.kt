package viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/** Finds (or creates through factory) the view model of kClass kept by a store owner. */
object ViewModelLookup {
    fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, kClass: KClass<T>): T =
        ViewModelProvider(owner, factory)[kClass.java]

    /** The one kept by the activity, shared by all its fragments. */
    fun <T : ViewModel> getActivityViewModel(activity: FragmentActivity, factory: ViewModelProvider.Factory, kClass: KClass<T>): T =
        getViewModel(activity, factory, kClass)
}
