/*
 * Feeds ViewPager2 pages from a caller-supplied fragment list by position; the count is fixed at
 * four, so the list needs at least four entries.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AvatarPagerFragmentStateAdapter(
    fragment: Fragment,
    val fragments : List<Fragment>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
