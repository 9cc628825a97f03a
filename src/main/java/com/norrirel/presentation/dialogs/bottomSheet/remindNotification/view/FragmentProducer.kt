/*
 * Returns the same fragment it was built with on every invocation.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import androidx.fragment.app.Fragment

private class FragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
