/*
 * A bottom sheet fragment base that inflates the data-binding layout chosen by the subclass and
 * ties the binding to the view's lifecycle.
 */
package com.norrirel.presentation.dialogs.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * The getter is renamed on the JVM so it does not clash with getDataBinding below.
     */
    @get:JvmName("dataBindingValue")
    protected lateinit var dataBinding: VB
        private set

    protected fun getDataBinding(): VB = dataBinding

    abstract fun getLayoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }
}
