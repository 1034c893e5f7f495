/*
 * App-wide state, holding the busy flag that LoginViewModel sets during sign-in.
 */
package world.respect.shared.viewmodel.app.appstate

data class AppUiState(val loading: Boolean = false)
