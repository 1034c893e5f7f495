/*
 * Small adapters: one wraps a StringResource as UiText, and one exposes AppUiState's loading flag
 * under the name isLoading.
 */
package world.respect.shared.util.ext

import org.jetbrains.compose.resources.StringResource
import world.respect.shared.resources.StringResourceUiText
import world.respect.shared.resources.UiText
import world.respect.shared.viewmodel.app.appstate.AppUiState

fun StringResource.asUiText(): UiText = StringResourceUiText(this)

val AppUiState.isLoading get() = loading
