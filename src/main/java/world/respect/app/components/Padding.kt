/*
 * Spacing modifiers: 16 dp all round for screens, and 8 dp above and below for items.
 */
package world.respect.app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun Modifier.defaultScreenPadding() = padding(16.dp)

fun Modifier.defaultItemPadding() = padding(vertical = 8.dp)
