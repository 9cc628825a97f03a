/*
 * Draws one full-width, 40 dp tall tappable row for a priority option. The row holds a tinted pill
 * with a coloured dot and the title, then a check icon at the right edge when the option is
 * selected.
 */
package com.norrirel.core.compose.modals.choose.cell

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconCheck

@Composable
fun SelectedPriorityCell(
  title: String,
  color: Color,
  selected: Boolean,
  clickable: () -> Unit
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(40.dp)
      .clickable(onClick = { clickable() }),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Spacer(Modifier.width(16.dp))
    
    Row(
      modifier = Modifier
        .height(20.dp)
        .clip(shape = MaterialTheme.shapes.small)
        .background(color.copy(alpha = 0.39f), shape = MaterialTheme.shapes.small)
        .padding(start = 6.dp, end = 6.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Canvas(Modifier.size(8.dp)) {
        drawCircle(color)
      }
      Spacer(Modifier.width(4.dp))
      Text(
        text = title,
        color = color,
        style = MaterialTheme.typography.bodySmall
      )
    }
    // This weighted spacer takes all leftover width, pushing the check icon and the final 16 dp
    // spacer to the end.
    Spacer(Modifier.weight(1f))
    if (selected) {
      Image(
        modifier = Modifier.size(20.dp),
        imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
        contentDescription = null
      )
    }
    
    Spacer(Modifier.width(16.dp))
  }
}
