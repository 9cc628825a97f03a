/*
 * Draws one reaction of a lazy list as a 40.dp circle holding the reaction's second string, shades
 * the circle when the Boolean flag is set, and passes the whole triple to toogleReactionListener
 * on tap.
 */
package com.norrirel.core.compose.modals.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

internal class ReactionItemContent(
    private val items: List<*>,
    private val toogleReactionListener: (Triple<String, String, Boolean>) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast checks only for Triple, not its type arguments, so a triple holding other types
        // fails later, when a component is read as a String or Boolean.
        val item = items[index] as Triple<String, String, Boolean>

        // clip comes before then and clickable, so both the highlight and the tap ripple stay
        // inside the circle.
        Box(
            modifier =
                Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .clip(CircleShape)
                    .then(
                        if (item.third) {
                            Modifier.background(
                                color =
                                    MaterialTheme.colorScheme.surfaceContainerHigh,
                                shape = CircleShape
                            )
                        } else {
                            Modifier
                        }
                    ).clickable(
                        onClick = { toogleReactionListener(item) }
                    ),
            contentAlignment = Alignment.Center
        ) {
            // Only the second string is drawn, while the first component reaches the listener
            // inside the triple without being shown.
            Text(
                text = item.second,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}
