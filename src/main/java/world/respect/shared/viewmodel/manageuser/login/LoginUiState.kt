/*
 * Immutable snapshot of the login form: the entered text, per-field and overall errors (null means
 * none), and an invite-mode flag.
 */
package world.respect.shared.viewmodel.manageuser.login

import world.respect.shared.resources.UiText

data class LoginUiState(
    val username: String = "",
    val password: String = "",
    val usernameError: UiText? = null,
    val passwordError: UiText? = null,
    val errorText: UiText? = null,
    val acceptInviteMode: Boolean = false,
)
