/*
 * Renders a centered, two-line footer of legal text in which two underlined spans act as links.
 * The text is an AnnotatedString whose link spans carry tagged string annotations. ClickableText
 * reports the tapped character offset, and the click handler looks that offset up by tag. A hit on
 * either tag navigates to a web_page route built from a resource title and a URL-encoded resource
 * link.
 */
package com.norrirel.features.authorization.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavController

import com.norrirel.features.authorization.R

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun BottomSection(
    navController: NavController,
) {

    val context = LocalContext.current
    // Spans without an annotation match no tag in the handler, so taps on them do nothing.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.outline,
                textDecoration = TextDecoration.None
            )
        ) {
            append(stringResource(R.string.private_police))
        }

        // The annotation covers only the underlined terms span, and the handler later matches tap
        // offsets against this range.
        pushStringAnnotation(tag = "terms", annotation = "terms")
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.outline,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.terms))
        }
        // pop ends the annotation here, so the separator text that follows does not count as part
        // of the terms link.
        pop()

        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.outline,
                textDecoration = TextDecoration.None
            )
        ) {
            append(" " + stringResource(R.string.text_and) + " ")
        }

        pushStringAnnotation(tag = "policy", annotation = "policy")
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.outline,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.policy))
        }
        pop()
    }

    val title =
        context.getString(R.string.title_header_privacy_policy)
    // The URL is encoded so that reserved characters stay inside a single route path segment and
    // do not split the web_page route; for example, each "/" becomes %2F.
    val encodedUrl = URLEncoder.encode(
        context.getString(R.string.url_private_police),
        StandardCharsets.UTF_8.toString()
    )

    // The lambda is keyed on the text, controller, title and URL, so it is rebuilt only when one
    // of them changes. Querying with start and end both equal to the offset returns the
    // annotations whose range covers that one character.
    val onClick: (Int) -> Unit = remember(annotatedText, navController, title, encodedUrl) {
        { characterOffset: Int ->
            annotatedText
                .getStringAnnotations(
                    tag = "terms",
                    start = characterOffset,
                    end = characterOffset
                )
                .firstOrNull()?.let {

                    navController.navigate(
                        route = "web_page/${title}/${encodedUrl}"
                    )
                }
            annotatedText
                .getStringAnnotations(
                    tag = "policy",
                    start = characterOffset,
                    end = characterOffset
                )
                .firstOrNull()?.let {

                    navController.navigate(
                        route = "web_page/${title}/${encodedUrl}"
                    )
                }

        }
    }


    // maxLines = 2 clips any localized text that runs longer.
    ClickableText(
        modifier = Modifier.fillMaxWidth(),
        text = annotatedText,
        style = MaterialTheme.typography.bodyMedium.copy(
            textAlign = TextAlign.Center,
        ),
        maxLines = 2,
        onClick = onClick
    )
}
