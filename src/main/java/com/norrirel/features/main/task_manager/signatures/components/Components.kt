/*
 * Builds the Compose pieces of a signatures screen: a header bar with a back action, a block of
 * action buttons, and a central list of signers that falls back to an empty-state illustration.
 * None of these functions hold state, so each recomposition renders purely from the data and
 * callbacks the caller passes in. CenterContent renders one SignTaskItemContent row per
 * SignFileTaskAdvancedModel, keyed by its id. Each row derives its avatar, name, email line and
 * status label from that model's optional user and isSigned fields.
 */
package com.norrirel.features.main.task_manager.signatures.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptySigns
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.domain.models.taskManager.attachment.SignFileTaskAdvancedModel
import com.norrirel.features.main.task_manager.signatures.R

/**
 * Header of fixed 56dp height with a 1dp bottom border; the title always occupies one line, and a
 * second line appears only when subtitle is non-null.
 */
@Composable
fun TopSection(
    title: String,
    subtitle: String?,
    onBackListener: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 56.dp)
            .bottomBorder(
                1.dp,
                0.dp,
                MaterialTheme.colorScheme.surfaceContainer
            )
            .padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters: clip comes before clickable so the touch ripple stays inside the
        // circle, and padding comes after it, so the icon draws at 40 - 2 * 8 = 24dp while the
        // whole 40dp circle stays tappable.
        Image(
            imageVector = vectorIconBack(color = MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(size = 40.dp)
                .clip(CircleShape)
                .clickable(onClick = onBackListener)
                .padding(8.dp)
        )
        // weight(1f) gives the text column whatever width remains after the back icon, so a long
        // title is cut with an ellipsis instead of pushing past the row.
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall,
            )

            // Only null hides this line; an empty, non-null subtitle still adds the 2dp spacer and
            // an empty text line.
            subtitle?.let {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.outline,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Both buttons are always passed isLoading false and enabled true, so their state here depends
 * only on isSigned and the callbacks.
 */
@Composable
fun BottomSection(
    isSigned: Boolean,
    onSignListener: () -> Unit,
    onAddUserListener: () -> Unit
) {
    Column {
        // The sign button is shown only while isSigned is false; the add-users button below is
        // shown in every case.
        if (isSigned.not()) {
            ButtonMediumComponent(
                isLoading = false,
                enabled = true,
                text = stringResource(R.string.text_sign),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp),
                onClick = onSignListener
            )
            // The spacer sits inside the if, so no gap is left above the add-users button once the
            // sign button is hidden.
            Spacer(Modifier.height(8.dp))
        }

        ButtonMediumComponent(
            isLoading = false,
            enabled = true,
            text = stringResource(R.string.text_add_users),
            textColor = MaterialTheme.colorScheme.onSurfaceVariant,
            backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            onClick = onAddUserListener
        )
    }
}

/**
 * The caller's modifier goes on the outer Box, so the caller decides the area's size, and this
 * function only adds 8dp of vertical padding.
 */
@Composable
fun CenterContent(
    modifier: Modifier,
    list: List<SignFileTaskAdvancedModel>?,
    userId: String
) {
    Box(
        modifier = modifier
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null list and an empty list both lead to the empty-state branch.
        if (list.isNullOrEmpty().not()) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The !! cannot throw here because this branch runs only when list is non-null and
                // non-empty. Keys must be unique within the list, so two models whose ids give the
                // same string would break the LazyColumn.
                items(items = list!!, key = {
                    it.id.toString()
                }) { item ->
                    SignTaskItemContent(item, userId)
                }
            }
        } else {
            // The Box's center alignment places this illustration-and-text block in the middle of
            // the available area.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    imageVector = vectorIllustrationEmptySigns(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(256.dp)
                        .height(128.dp)
                )

                Text(
                    text = stringResource(R.string.text_empty_signs),
                    color = MaterialTheme.colorScheme.outline,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

@Composable
fun SignTaskItemContent(
    model: SignFileTaskAdvancedModel,
    userId: String
) {
    // Each signer row has a fixed 48dp height, with the avatar, the text column and the status
    // label laid out left to right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 48.dp)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Path falls back to an empty string when user or logo is null, and hint tries name, then
        // email, then an empty string.
        AppAsyncImage(
            path = model.user?.logo ?: "",
            hint = model.user?.name ?: model.user?.email ?: "",
            modifier = Modifier
                .size(28.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLowest,
                    shape = CircleShape
                )
                .clip(CircleShape)
        )

        Spacer(Modifier.width(8.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // Uses the same fallback chain as the avatar hint; for a user with a null name and
            // email "a@b", this line reads "a@b".
            Text(
                text = model.user?.name ?: model.user?.email ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelMedium,
            )

            // The email line appears whenever email is non-null, so in the case above the email is
            // shown twice.
            model.user?.email?.let { email ->
                Text(
                    text = email,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.outline,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp)
                )
            }
        }

        Spacer(Modifier.width(8.dp))

        // isSigned is compared with == true, so both null and false count as waiting. Only a
        // signed row uses the fixed green; a waiting row uses the theme outline color.
        Text(
            text = stringResource(if (model.isSigned == true) R.string.text_signed else R.string.text_waiting),
            color = if (model.isSigned == true) Color(0xFF00A92F) else MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
