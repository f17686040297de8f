/*
 * Popup counterpart of the generic base activity. It builds the ViewBinding and ViewModel lazily
 * by reflection from the subclass's type arguments. onCreate sets the binding as content, sets
 * action bar visibility and styling, and calls initView. It then configures the helper from e1()
 * and calls u1 and t1 with true. The ViewModel is created only when viewModel is first read.
 */
package com.alnovia.safebox.core

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.core.AppViewModel
import app.core.BaseViewModel
import app.core.ViewModelFactory
import app.core.findGenericClass
import ui.ActionBarUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

abstract class BasePopupActivity<VM : BaseViewModel<*>, VB : ViewBinding> : BaseAppCompatPopupActivity() {

    private val viewModelLazy: Lazy<VM> = lazy { createViewModel() }
    private val bindingLazy: Lazy<VB> = lazy { createBinding() }

    /**
     * Resolves the ViewBinding subtype from the generic arguments and calls its static
     * inflate(LayoutInflater). For example, PopupFooBinding.inflate(layoutInflater). Every failure
     * becomes a NullPointerException that names the activity.
     */
    protected open fun createBinding(): VB {
        val clazz: Class<VB>? = findGenericClass(this, ViewBinding::class.java)
        if (null != clazz) {
            return try {
                clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as VB
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                throw NullPointerException("Can not find a ViewBinding Generics in " + this.javaClass.simpleName)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                throw NullPointerException("Can not find a ViewBinding Generics in " + this.javaClass.simpleName)
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                throw NullPointerException("Can not find a ViewBinding Generics in " + this.javaClass.simpleName)
            }
        } else {
            throw NullPointerException("Can not find a ViewBinding Generics in " + this.javaClass.simpleName)
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Abstract ViewModel types fail check with IllegalStateException. AppViewModel subtypes use
     * ViewModelFactory with the application, and others use the default factory. Instances are
     * stored per activity, so repeated reads return the same ViewModel.
     */
    protected open fun createViewModel(): VM {
        val clazz: Class<VM>? = findGenericClass(this, BaseViewModel::class.java)
        if (null != clazz) {
            check(!Modifier.isAbstract(clazz.modifiers)) {
                "$clazz is an abstract class,abstract ViewModel class can not create a instance!"
            }
            return if (AppViewModel::class.java.isAssignableFrom(clazz)) {
                val factory = ViewModelFactory(application)
                ViewModelProvider(this, factory).get<VM>(clazz)
            } else {
                ViewModelProvider(this).get<VM>(clazz)
            }
        } else {
            throw NullPointerException("Can not find a BaseViewModel Generics in " + this.javaClass.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        H0()?.s0(shouldShowActionBar())
        // Style and display are applied directly here, with no overridable hook like the non-popup
        // base has, so subclasses cannot replace this step.
        ActionBarUtils.setupStyle(H0())
        ActionBarUtils.setupDisplay(H0())

        initView(savedInstanceState)

        // The helper calls are skipped when e1() returns null, and they run only after initView
        // has finished.
        e1()?.let { helper ->
            helper.f(2)
            helper.l(true)
        }

        // These two calls come last, after the views and the helper are set up.
        u1(true)
        t1(true)
    }

    /**
     * The first read runs createBinding; onCreate makes that read before setContentView.
     */
    val binding: VB
        get() {
            return bindingLazy.value
        }

    /**
     * The first read runs createViewModel, which ties the instance to this activity's ViewModel
     * store.
     */
    val viewModel: VM
        get() {
            return viewModelLazy.value
        }
}
