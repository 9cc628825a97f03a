/*
 * Builds the account form and its helpers. effectHandler binds a context and a nav controller into
 * a suspend lambda that forwards each effect to handleAccountEffect. The form's text fields edit
 * caller-owned MutableState values, and every keystroke sends an update with all three texts and
 * the current language. The avatar, language and time zone rows change nothing themselves: they
 * set the caller's pair or triple states to true with the current value. The two language-sheet
 * helpers delegate with their arguments unchanged.
 */
package com.norrirel.features.main.profile.ui.account

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.compose.components.avatar.AvatarViewHolderContent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldDescriptionWithHeaderComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.features.main.profile.R
import com.norrirel.features.main.profile.utils.formatTimeZone
import java.util.Locale

/**
 * The returned lambda captures context and rootNavController.
 */
internal fun effectHandler(
    context: Context,
    rootNavController: NavController,
): suspend (AccountContract.Effect) -> Unit = { handleAccountEffect(it, context, rootNavController) }

/**
 * The account form: avatar, names and about text (each edit sends all fields with the current
 * language), the read-only e-mail, and the language and time zone choosers.
 */
@Composable
internal fun AccountContent(
    paddingValues: PaddingValues,
    firstName: String?,
    avatar: AvatarObjectBaseModel?,
    viewState: AccountContract.State,
    firstNameState: MutableState<String>,
    lastNameState: MutableState<String>,
    viewModel: AccountViewModel,
    aboutState: MutableState<String>,
    language: String?,
    timeZone: String?,
    onSelectAvatar: MutableState<Triple<Boolean, String?, AvatarObjectBaseModel?>>,
    onSelectTimeZone: MutableState<Pair<Boolean, String?>>,
    onSelectLanguage: MutableState<Pair<Boolean, String?>>,
    email: String?,
) {
    // Values are read when update runs, so each handler writes its state first and then calls it.
    // Typing "n" after "An" stores "Ann", and the event then carries "Ann" with the current last
    // name and about text. A null language is sent as "".
    val update = {
        viewModel.setEvent(
            AccountContract.Event.UpdateDataProfile(
                firstName = firstNameState.value,
                lastName = lastNameState.value,
                about = aboutState.value,
                language = language.orEmpty(),
            )
        )
    }
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // A tap stores Triple(true, firstName, avatar) for the caller to act on.
        AvatarViewHolderContent(
            title = firstName.orEmpty(),
            hint = stringResource(R.string.text_change_the_avatar),
            colorHex = avatar?.color?.backgroundHex,
            url = avatar?.images?.medium.orEmpty(),
            onClick = { onSelectAvatar.value = Triple(true, firstName, avatar) }
        )
        // The spinner sits between the avatar and the fields only while loading, and the fields
        // stay enabled meanwhile.
        if (viewState.isLoading) {
            CircleLoading(modifier = Modifier.size(40.dp).align(Alignment.CenterHorizontally))
        }
        Spacer(Modifier.height(12.dp))
        InputFieldWithHeaderComponent(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            inputText = firstNameState.value,
            hint = stringResource(R.string.text_enter_first_name),
            title = stringResource(R.string.text_first_name),
            onValueChange = {
                firstNameState.value = it
                update()
            }
        )
        Spacer(Modifier.height(16.dp))
        InputFieldWithHeaderComponent(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            inputText = lastNameState.value,
            hint = stringResource(R.string.text_enter_last_name),
            title = stringResource(R.string.text_last_name),
            onValueChange = {
                lastNameState.value = it
                update()
            }
        )
        Spacer(Modifier.height(16.dp))
        InputFieldDescriptionWithHeaderComponent(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            inputText = aboutState.value,
            hint = stringResource(R.string.text_enter_description),
            title = stringResource(R.string.text_about_me),
            onValueChange = {
                aboutState.value = it
                update()
            }
        )
        Spacer(Modifier.height(16.dp))
        // E-mail is shown disabled, and its change handler does nothing.
        InputFieldWithHeaderComponent(
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            inputText = email.orEmpty(),
            hint = stringResource(R.string.title_email),
            title = stringResource(R.string.title_email),
            onValueChange = {}
        )
        Spacer(Modifier.height(16.dp))
        // Locale.ROOT keeps the casing independent of the device locale, so "en" shows as "EN".
        AccountValueRow(stringResource(R.string.text_language), language.orEmpty().uppercase(Locale.ROOT)) {
            onSelectLanguage.value = Pair(true, language)
        }
        // A tap stores Pair(true, timeZone) for the caller to act on.
        AccountValueRow(stringResource(R.string.text_time_zone), timeZone.orEmpty().formatTimeZone()) {
            onSelectTimeZone.value = Pair(true, timeZone)
        }
    }
}

@Composable
private fun AccountValueRow(title: String, value: String, onClick: () -> Unit) {
    // The whole 48 dp row is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title takes the width left after the value is measured, which pushes the value to
        // the end edge.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        Spacer(Modifier.width(12.dp))
        // The value stays on one line and is cut with an ellipsis.
        Text(
            text = value,
            color = MaterialTheme.colorScheme.outline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Passes every argument unchanged to RussianLanguageCell.
 */
@Composable
internal fun LazyItemScope.LanguageSheetHeader(
    language: String,
    viewModel: AccountViewModel,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    aboutMe: MutableState<String>,
    showChooseLanguage: MutableState<Pair<Boolean, String?>>,
) = RussianLanguageCell(language, viewModel, firstName, lastName, aboutMe, showChooseLanguage)

/**
 * Passes every argument unchanged to EnglishLanguageCell.
 */
@Composable
internal fun LazyItemScope.LanguageSheetList(
    language: String,
    viewModel: AccountViewModel,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    aboutMe: MutableState<String>,
    showChooseLanguage: MutableState<Pair<Boolean, String?>>,
) = EnglishLanguageCell(language, viewModel, firstName, lastName, aboutMe, showChooseLanguage)
