/*
 * Adapts a one-argument function to an androidx Observer, so onChanged passes each value straight
 * to that function.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class DealSettingsViewModelObserverAdapter(
    private val function: Function1<Any?, Unit>
) : FunctionAdapter, Observer<Any?> {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash both go through the wrapped function, so two adapters around the same
     * function count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
