/*
 * Turns a UiText into display text: resource-backed values are looked up for the current locale,
 * and plain strings pass through unchanged.
 */
package world.respect.app.components

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import world.respect.shared.resources.StringResourceUiText
import world.respect.shared.resources.StringUiText
import world.respect.shared.resources.UiText

@Composable
fun uiTextStringResource(uiText: UiText): String = when (uiText) {
    is StringResourceUiText -> stringResource(uiText.resource)
    is StringUiText -> uiText.text
}
