/*
 * Base fragment that builds its view model and view binding lazily, finding their classes by
 * reflection among its superclass's type arguments. onCreateView returns the binding's root, which
 * forces inflation, while the view model is created on first access. Loading calls go to a hosting
 * BaseActivity, keyed by this fragment's toString().
 */
package app.core

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alnovia.safebox.core.BaseActivity
import java.lang.reflect.InvocationTargetException

abstract class BaseFragment<VM : BaseViewModel<*>, VB : ViewBinding> : Fragment() {
    private val viewModelLazy = lazy { createViewModel() }
    private val viewBindingLazy = lazy { createViewBinding() }

    val viewModel: VM
        get() = viewModelLazy.value
    val viewBinding: VB
        get() = viewBindingLazy.value

    open fun createViewModel(): VM {
        // Only the direct superclass is inspected; if it carries no type arguments, the lookup
        // returns null and this throws.
        val modelClass = findGenericClass<VM>(BaseViewModel::class.java)
                ?: throw NullPointerException(
                    "Can not find a ViewModel Generics in ${this::class.java.simpleName}")
        // AppViewModel subclasses need the Application in their constructor, which the provider's
        // default factory cannot supply.
        return if (AppViewModel::class.java.isAssignableFrom(modelClass)) {
            val factory = ViewModelFactory(requireActivity().applicationContext as Application)
            ViewModelProvider(this, factory).get(modelClass)
        } else ViewModelProvider(this).get(modelClass)
    }

    open fun createViewBinding(): VB {
        val bindingClass = findGenericClass<VB>(ViewBinding::class.java)
                ?: throw NullPointerException(
                    "Can not find a ViewBinding Generics in ${this::class.java.simpleName}")
        try {
            return bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        } catch (e: NoSuchMethodException) {
            // Reflection failures are only logged; each then falls through to the exception thrown
            // below.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        throw NullPointerException(
            "Can not find a ViewBinding Generics in ${this::class.java.simpleName}")
    }

    open fun hideLoading() {
        activity?.run {
            // Does nothing when the fragment is detached or its activity is not a BaseActivity.
            if (this is BaseActivity<*, *>) hideLoading(this@BaseFragment.toString())
        }
    }

    open fun showLoading(message: String? = null) {
        activity?.run {
            if (this is BaseActivity<*, *>) showLoading(this@BaseFragment.toString())
                .also { if (message != null) it.setMessage(message) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The first call inflates the binding; later calls return the same cached root.
        return viewBinding.root
    }

}
