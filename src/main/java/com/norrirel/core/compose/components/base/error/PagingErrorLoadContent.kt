/*
 * Shows a centered error message with a full-width action button below it, for when a paging load
 * fails. The caller supplies the container modifier, both texts and the click callback, while the
 * button colors come from the current Material theme.
 */
package com.norrirel.core.compose.components.base.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.button.ButtonSmallComponent

/**
 * Компонент ошибки загрузки пагинации с кнопкой.
 *
 * @param modifier модификатор для Column-контейнера
 * @param title текст ошибки
 * @param btnTitle текст кнопки
 * @param onClick колбэк при нажатии на кнопку
 */
@Composable
fun PagingErrorLoadContent(
    modifier: Modifier,
    title: String,
    btnTitle: String,
    onClick: () -> Unit,
) {
    // The caller's modifier decides the container size, so the centering only shows when that
    // modifier gives more space than the content needs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centered text alignment keeps every line of a wrapped, multi-line message centered, not
        // just the text block as a whole.
        Text(
            modifier = Modifier.padding(8.dp),
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The button fills the widest width the Column is allowed, and the wrapping lambda only
        // forwards each click to onClick.
        ButtonSmallComponent(
            Modifier.fillMaxWidth(),
            title = btnTitle,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            containerColor = MaterialTheme.colorScheme.primary,
            onClick = { onClick() },
        )
    }
}
