/*
 * Plain fragment base that inflates getLayoutRes() through data binding, with the view lifecycle
 * as the binding's owner. handleLoading toggles FLAG_NOT_TOUCHABLE on the host activity's window,
 * which blocks touches on the whole window, not only this fragment.
 */
package com.norrirel.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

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

    /**
     * While a request runs the screen takes no touches, so it cannot be sent twice.
     */
    fun handleLoading(isLoading: Boolean) {
        // With no attached activity there is no window, and the call does nothing.
        val window = activity?.window ?: return
        if (isLoading) {
            // Each true call needs a later false, or the window stays untouchable after this
            // fragment is gone.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
