/*
 * Builds the Compose pieces of a signatures screen: a header with a back button and an optional
 * subtitle, a footer with sign and add-users buttons, and a middle area that shows either an
 * empty-state illustration or a scrolling list of signers. CenterContent passes each
 * SignFileDealAdvancedModel to SignTaskItemContent, which derives the row's name, avatar and
 * status label from the model's user and isSigned fields. The functions hold no state of their
 * own. Everything they draw comes from their parameters, and every click goes back to the caller
 * through the passed callbacks.
 */
package com.norrirel.features.main.crm_manager.signatures.components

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
import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptySigns
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.domain.models.crm.attachment.SignFileDealAdvancedModel
import com.norrirel.features.main.crm_manager.signatures.R

/**
 * The header row has a fixed 56dp height. The text column takes weight 1f, so it gets whatever
 * width the 40dp back button leaves and ellipsizes long text instead of overflowing the row.
 */
@Composable
fun TopSection(title: String, subtitle: String?, onBackListener: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .bottomBorder(
                strokeWidth = 1.dp,
                height = 0.dp,
                color = MaterialTheme.colorScheme.surfaceContainer
            )
            .padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before clickable so the touch ripple is round. The padding comes after
        // clickable, so the tap target stays 40dp while the drawn icon is inset to 40 - 2*8 =
        // 24dp.
        Image(
            imageVector = vectorIconBack(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable(onClick = onBackListener)
                .padding(8.dp)
        )

        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.fillMaxWidth()
            )

            // With a null subtitle, both the spacer and the second line are skipped, and
            // Arrangement.Center centers the title alone in the 56dp row.
            if (subtitle != null) {
                Spacer(Modifier.height(2.dp))

                Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.outline,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Lays out the footer as a column. The add-users button is always present; the sign button sits
 * above it unless it is hidden.
 */
@Composable
fun BottomSection(
    hideSignButton: Boolean,
    onSignListener: () -> Unit,
    onAddUserListener: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {

        // The 8dp spacer lives inside this branch. When hideSignButton is true, the add-users
        // button therefore sits at the top of the column with no leftover gap above it.
        if (!hideSignButton) {
            ButtonMediumComponent(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp
                ),
                text = stringResource(R.string.text_sign),
                backgroundColor = MaterialTheme.colorScheme.primary,
                textColor = MaterialTheme.colorScheme.onPrimary,
                onClick = onSignListener
            )

            Spacer(Modifier.height(8.dp))
        }

        ButtonMediumComponent(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp
            ),
            text = stringResource(R.string.text_add_users),
            backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
            textColor = MaterialTheme.colorScheme.onSurfaceVariant,
            onClick = onAddUserListener
        )
    }
}

/**
 * The caller's modifier decides how much space this area gets, and vertical padding is added on
 * top of it. A null list and an empty list are treated the same and both show the empty state.
 */
@Composable
fun CenterContent(
    modifier: Modifier,
    signs: List<SignFileDealAdvancedModel>?,
    userId: String
) {

    Box(modifier = modifier.padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        // The empty state is one column centered by the Box: a 256x128dp illustration with a
        // centered caption under it.
        if (signs.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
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
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.outline,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each row's key is the model id turned into a string, so a row keeps its
                // composition state when the list is reordered. LazyColumn throws on duplicate
                // keys, so two entries whose ids print the same would fail here.
                items(signs, key = { it.id.toString() }) { model ->
                    SignTaskItemContent(
                        model,
                        userId
                    )
                }
            }
        }
    }
}

@Composable
fun SignTaskItemContent(
    model: SignFileDealAdvancedModel,
    userId: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val userName = model.user?.name ?: model.user?.email ?: ""

        // The circular background is painted before the clip, so a round backdrop sits behind the
        // image. A user with no logo passes an empty path, and userName is passed as the hint.
        AppAsyncImage(
            modifier = Modifier
                .size(28.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLowest,
                    shape = CircleShape
                )
                .clip(CircleShape),
            path = model.user?.logo ?: "",
            hint = userName,
        )

        Spacer(Modifier.width(8.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = userName,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.fillMaxWidth()
            )

            // The second line appears only when the user has an email. It uses bodySmall with the
            // font size forced to 10sp.
            model.user?.email?.let { email ->
                Text(
                    text = email,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp),
                    color = MaterialTheme.colorScheme.outline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        Spacer(Modifier.width(8.dp))

        // isSigned is compared with true, so a null value counts as not signed and gets the
        // outline color and the waiting label. Only a signed entry uses the fixed color literal
        // instead of a theme color.
        val signedColor = if (model.isSigned == true) Color(0xFF00A92F) else MaterialTheme.colorScheme.outline
        val signedLabel = if (model.isSigned == true) stringResource(R.string.text_signed) else stringResource(R.string.text_waiting)

        Text(
            text = signedLabel,
            style = MaterialTheme.typography.labelMedium,
            color = signedColor,
        )
    }
}
