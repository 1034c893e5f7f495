/*
 * Draws a login form from view model state and sends user input back to the view model. The first
 * overload collects the view model's two state flows and passes their values, plus bound view
 * model methods, to the second overload, which builds the layout. The layout holds username and
 * password fields, a login button, one of two secondary buttons chosen by acceptInviteMode, an
 * optional error line and version text. Every field and button is disabled while appUiState
 * reports loading, and field errors appear as supporting text with error styling.
 */
package world.respect.app.view.manageuser.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import org.jetbrains.compose.resources.stringResource
import world.respect.app.components.RespectPasswordField
import world.respect.app.components.RespectShortVersionInfoText
import world.respect.app.components.defaultItemPadding
import world.respect.app.components.defaultScreenPadding
import world.respect.app.components.uiTextStringResource
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.create_new_account
import world.respect.shared.generated.resources.got_invite
import world.respect.shared.generated.resources.log_in
import world.respect.shared.generated.resources.password
import world.respect.shared.generated.resources.username
import world.respect.shared.util.ext.isLoading
import world.respect.shared.viewmodel.app.appstate.AppUiState
import world.respect.shared.viewmodel.manageuser.login.LoginUiState
import world.respect.shared.viewmodel.manageuser.login.LoginViewModel

/**
 * Collecting both flows with collectAsState means each new emission recomposes the screen. The
 * callbacks are method references, so each edit or click goes to the view model, and any change it
 * makes comes back through uiState.
 */
@Composable
fun LoginScreen(
    viewModel: LoginViewModel
) {
    val uiState by viewModel.uiState.collectAsState()
    val appUiState by viewModel.appUiState.collectAsState()

    LoginScreen(
        uiState = uiState,
        appUiState = appUiState,
        onUsernameChanged = viewModel::onUsernameChanged,
        onPasswordChanged = viewModel::onPasswordChanged,
        onClickLogin = viewModel::onClickLogin,
        onClickInviteCode = viewModel::onClickInviteCode,
        onClickCreateNewAccount = viewModel::onClickCreateNewAccount
    )
}

/**
 * Takes its state as plain values, so it can be rendered without a view model. The invite and
 * create-account callbacks default to doing nothing.
 */
@Composable
fun LoginScreen(
    uiState: LoginUiState,
    appUiState: AppUiState,
    onUsernameChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onClickLogin: () -> Unit,
    onClickInviteCode: () -> Unit = {},
    onClickCreateNewAccount: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .defaultScreenPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field shows only uiState.username, so typed text appears only after
        // onUsernameChanged leads to a new uiState.
        OutlinedTextField(
            value = uiState.username ,
            onValueChange = onUsernameChanged,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("username")
                .defaultItemPadding()
                // Key events are not consumed here
                .onKeyEvent(remember { { _: KeyEvent -> false } }),
            enabled = !appUiState.isLoading,
            label = {
                Text(stringResource(Res.string.username))
            },
            supportingText = uiState.usernameError?.let {
                {
                    // supportingText is null when usernameError is null, so no supporting text is
                    // shown. Otherwise the error is resolved to a string through
                    // uiTextStringResource.
                    Text(uiTextStringResource(it))
                }
            },
            isError = uiState.usernameError != null,
            singleLine = true,
        )

        // Follows the same pattern as the username field. A non-null passwordError both turns on
        // error styling and supplies the supporting text, and KeyboardType.Password asks for a
        // password keyboard.
        RespectPasswordField(
            value = uiState.password,
            onValueChange = onPasswordChanged,
            label = {
                Text(stringResource(Res.string.password))
            },
            modifier = Modifier
                .fillMaxWidth()
                .defaultItemPadding()
                .testTag("password"),
            enabled = !appUiState.isLoading,
            isError = uiState.passwordError != null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password
            ),
            supportingText = uiState.passwordError?.let {
                {
                    Text(uiTextStringResource(it))
                }
            }
        )

        // Only the loading flag disables this button. The field contents are not checked here, so
        // pressing it with empty fields still calls onClickLogin.
        Button(
            modifier = Modifier.fillMaxWidth()
                .defaultItemPadding(),
            enabled = !appUiState.isLoading,
            onClick = onClickLogin,
            content = {
                Text(stringResource(Res.string.log_in))
            }
        )

        // This condition and the one below are exact opposites, so exactly one secondary button
        // shows. Outside accept-invite mode it is the invite-code button.
        if(!uiState.acceptInviteMode) {
            OutlinedButton(
                modifier = Modifier.fillMaxWidth()
                    .defaultItemPadding(),
                enabled = !appUiState.isLoading,
                onClick = onClickInviteCode,
                content = {
                    Text(stringResource(Res.string.got_invite))
                }
            )
        }

        // In accept-invite mode the invite button is hidden, and this button calls
        // onClickCreateNewAccount instead.
        if(uiState.acceptInviteMode) {
            OutlinedButton(
                modifier = Modifier.fillMaxWidth()
                    .defaultItemPadding(),
                enabled = !appUiState.isLoading,
                onClick = onClickCreateNewAccount,
                content = {
                    Text(stringResource(Res.string.create_new_account))
                }
            )
        }

        // The general error appears below the buttons only when errorText is non-null. It uses the
        // theme's error color, separate from the per-field errors above.
        uiState.errorText?.also {
            Text(
                text = uiTextStringResource(it),
                modifier = Modifier.defaultItemPadding(),
                color = MaterialTheme.colorScheme.error,
            )
        }

        // The version text is always drawn last, whatever the loading or error state.
        RespectShortVersionInfoText(modifier = Modifier.defaultItemPadding().fillMaxWidth())
    }
}
