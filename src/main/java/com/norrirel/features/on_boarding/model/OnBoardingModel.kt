/*
 * Describes one on-boarding page as image, title and description resource ids, and supplies a
 * fixed sequence of three pages.
 */
package com.norrirel.features.on_boarding.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norrirel.features.on_boarding.R

class OnBoardingModel(
    @DrawableRes val image: Int, 
    @StringRes val title: Int, 
    @StringRes val desc: Int
) {
    companion object {
        /**
         * This is a computed getter, so every read builds a new three-item list instead of
         * returning a shared one. List order sets page order.
         */
        val data: List<OnBoardingModel>
            get() = listOf(
                OnBoardingModel(R.drawable.illustration1, R.string.title_tasks, R.string.desc_onboarding1),
                OnBoardingModel(R.drawable.illustration2, R.string.title_projects, R.string.desc_onboarding2),
                OnBoardingModel(R.drawable.illustration3, R.string.title_workspaces, R.string.desc_onboarding3)
            )
    }
}
