/*
 * Draws a 40 dp circle filled with the theme's primary colour, with the name's first character,
 * uppercased, centred in it.
 */
package world.respect.app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RespectPersonAvatar(name: String) {
    Box(
        modifier = Modifier.size(40.dp).background(MaterialTheme.colorScheme.primary, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // take(1) gives an empty string for an empty name, so the circle is drawn blank instead of
        // throwing.
        Text(name.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimary)
    }
}
