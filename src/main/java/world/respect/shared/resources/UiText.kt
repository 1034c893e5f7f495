/*
 * Text for the UI, held as either a string resource or a literal string.
 */
package world.respect.shared.resources

import org.jetbrains.compose.resources.StringResource

sealed interface UiText

data class StringResourceUiText(val resource: StringResource) : UiText

data class StringUiText(val text: String) : UiText
