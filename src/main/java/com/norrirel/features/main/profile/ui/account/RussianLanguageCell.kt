/*
 * Draws the Russian choice of a language picker inside a lazy list, and marks it selected when the
 * given language equals the Russian literal. A tap resubmits the profile with Russian as the
 * language and then dismisses the picker.
 */
package com.norrirel.features.main.profile.ui.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.norrirel.core.common.constants.LanguageConstants
import com.norrirel.core.compose.ui.base.cell.SelectedActionCell
import java.util.Locale

@Composable
internal fun LazyItemScope.RussianLanguageCell(
    language: String,
    viewModel: AccountViewModel,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    aboutMe: MutableState<String>,
    showChooseLanguage: MutableState<Pair<Boolean, String?>>,
) {
    val languageValue = LanguageConstants.RUSSIAN.literal
    SelectedActionCell(
        title = languageValue.uppercase(Locale.ROOT),
        isSelected = language == languageValue,
        onClick = remember(viewModel, firstName, lastName, aboutMe, languageValue) {
            {
                val data = AccountContract.Event.UpdateDataProfile(
                    firstName = firstName.value,
                    lastName = lastName.value,
                    about = aboutMe.value,
                    language = languageValue,
                )

                viewModel.setEvent(data)

                // Writing (false, null) closes the picker and clears the value kept with it.
                showChooseLanguage.value = showChooseLanguage.value.copy(first = false, second = null)
            }
        },
    )
}
