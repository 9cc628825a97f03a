/*
 * Bottom sheet fragment base whose subclasses give the layout through getLayoutRes(). The layout
 * is inflated through data binding with the view lifecycle as owner, so bindings stop when the
 * view is destroyed. collectPaging runs a paging flow only while the view is at least started, and
 * it starts over on each return to started.
 */
package com.norrirel.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseDataBottomSheetDialogFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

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
     * This needs an existing view, because viewLifecycleOwner throws before onCreateView. Each new
     * PagingData cancels the action still handling the previous one.
     */
    fun <T : Any> collectPaging(flow: Flow<PagingData<T>>, action: suspend (PagingData<T>) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest(action)
            }
        }
    }
}
