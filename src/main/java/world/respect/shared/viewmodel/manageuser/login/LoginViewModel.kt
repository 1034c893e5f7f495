/*
 * Holds the login form state and runs sign-in. The screen pushes edits through the change handlers
 * and reads uiState and appUiState as read-only flows. onClickLogin validates the fields, then
 * signs in on viewModelScope while appUiState.loading is true. Any failure message is reported as
 * errorText.
 */
package world.respect.shared.viewmodel.manageuser.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.required
import world.respect.shared.resources.StringUiText
import world.respect.shared.util.ext.asUiText
import world.respect.shared.viewmodel.app.appstate.AppUiState
import world.respect.stubs.SchoolSignInServer

class LoginViewModel(
    private val signInServer: SchoolSignInServer,
) : ViewModel() {

    private val _uiState = MutableStateFlow(LoginUiState())

    val uiState = _uiState.asStateFlow()

    private val _appUiState = MutableStateFlow(AppUiState())

    val appUiState = _appUiState.asStateFlow()

    fun onUsernameChanged(username: String) {
        // Typing clears that field's error at once, so Required disappears before the next login
        // attempt.
        _uiState.update { it.copy(username = username, usernameError = null) }
    }

    fun onPasswordChanged(password: String) {
        _uiState.update { it.copy(password = password, passwordError = null) }
    }

    fun onClickLogin() {
        // updateAndGet validates the fields and clears the old server error in one atomic step,
        // then returns that same state. The check below and the credentials sent therefore match
        // exactly.
        val state = _uiState.updateAndGet {
            it.copy(
                usernameError = if (it.username.isEmpty()) Res.string.required.asUiText() else null,
                passwordError = if (it.password.isEmpty()) Res.string.required.asUiText() else null,
                errorText = null,
            )
        }
        // For example, an empty username with a password sets only usernameError and returns
        // before loading is touched.
        if (state.usernameError != null || state.passwordError != null) return

        _appUiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                signInServer.signIn(state.username, state.password)
                println("Logged in as ${state.username}")
            } catch (e: Exception) {
                // The message of any Exception becomes errorText; a null message shows as the text
                // null.
                _uiState.update { it.copy(errorText = StringUiText(e.message.toString())) }
            } finally {
                // Runs on success and failure alike, so loading never stays stuck on true.
                _appUiState.update { it.copy(loading = false) }
            }
        }
    }

    fun onClickInviteCode() {}

    fun onClickCreateNewAccount() {}
}
