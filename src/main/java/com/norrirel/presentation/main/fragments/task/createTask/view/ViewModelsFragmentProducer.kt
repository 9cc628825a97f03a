/*
 * Returns the fragment it was built with on every invocation, as a function value.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
