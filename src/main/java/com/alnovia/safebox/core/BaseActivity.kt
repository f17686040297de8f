/*
 * Base activity that builds its ViewBinding and ViewModel by reflection from the concrete
 * subclass's type arguments. Each one is created lazily on first access through binding or
 * viewModel. onCreate forces the binding, sets it as the content view, sets action bar visibility
 * and styling, and then calls initView. The ViewModel is not created until something reads
 * viewModel.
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
import flyme.support.v7.app.ActionBar
import ui.ActionBarUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

abstract class BaseActivity<VM : BaseViewModel<*>, VB : ViewBinding> : BaseAppCompatActivity() {

    private val viewModelLazy: Lazy<VM> = lazy { createViewModel() }
    private val bindingLazy: Lazy<VB> = lazy { createBinding() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        H0()?.s0(shouldShowActionBar())
        setupActionBar(H0()!!)

        // initView runs last, after the content view and action bar are in place, so subclasses
        // can use both the binding's views and the action bar.
        initView(savedInstanceState)
    }

    /**
     * Finds the ViewBinding subtype among the generic arguments and calls its static
     * inflate(LayoutInflater). For example, a subclass declared with ActivityFooBinding gets
     * ActivityFooBinding.inflate(layoutInflater). Any lookup or reflection failure is rethrown as
     * a NullPointerException that names the activity.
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
     * check throws IllegalStateException for an abstract ViewModel type. AppViewModel subtypes are
     * built through ViewModelFactory with the application, and all others use the default factory.
     * The provider is scoped to this activity, so repeated gets return the same stored instance.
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

    /**
     * Overridable hook; the default applies ActionBarUtils style and then display settings to the
     * bar passed in by onCreate.
     */
    protected open fun setupActionBar(actionBar: ActionBar) {
        ActionBarUtils.setupStyle(actionBar)
        ActionBarUtils.setupDisplay(actionBar)
    }

    /**
     * The first read triggers createBinding. onCreate makes that read before setContentView, so
     * subclasses can use binding from initView onward.
     */
    val binding: VB
        get() = bindingLazy.value

    val viewModel: VM
        get() = viewModelLazy.value
}
