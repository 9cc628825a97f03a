/*
 * Activity base that inflates getLayoutRes() as a data binding content view after BaseActivity has
 * applied the theme. The activity is set as the binding's lifecycle owner, so LiveData in the
 * layout updates. dataBinding is unset until onCreate runs.
 */
package com.norrirel.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingActivty<VB : ViewDataBinding> : BaseActivity() {

    @get:JvmName("dataBindingValue")
    protected lateinit var dataBinding: VB
        private set

    protected fun getDataBinding(): VB = dataBinding

    abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        dataBinding.lifecycleOwner = this
    }
}
