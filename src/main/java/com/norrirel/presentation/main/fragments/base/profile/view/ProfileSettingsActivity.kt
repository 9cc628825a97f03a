/*
 * Hosts the profile settings screen with the activity_profile layout. A back press goes to its
 * fragments first, and falls back to the default behaviour only when none of them handles it.
 */
package com.norrirel.presentation.main.fragments.base.profile.view

import com.norrirel.R
import com.norrirel.databinding.ActivityProfileBinding
import com.norrirel.presentation.main.view.onBackPressedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(MviBaseActivity::class)
class ProfileSettingsActivity : Hilt_ProfileSettingsActivity<ActivityProfileBinding>() {
    companion object {
        val TAG = ProfileSettingsActivity::class.java
    }

    override fun getLayoutRes() = R.layout.activity_profile

    override fun onBackPressed() {
        // Fragments are asked in manager order, and only those implementing onBackPressedListener
        // take part; the first that returns true consumes the press.
        supportFragmentManager.fragments.forEach {
            if (it is onBackPressedListener) {
                if (it.onBackPressed()) {
                    return
                }
            }
        }
        super.onBackPressed()
    }
}
