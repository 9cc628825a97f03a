/*
 * An abstract activity that adds nothing to the data-binding base it extends.
 */
package com.norrirel.presentation.main.fragments.base.profile.view

import androidx.databinding.ViewDataBinding
import com.norrirel.base.BaseDataBindingActivty

abstract class MviBaseActivity<VB : ViewDataBinding> : BaseDataBindingActivty<VB>()
