/*
 * Desktop entry point that opens one window showing the login screen, titled with the localized
 * log-in string.
 */
package world.respect.app

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import org.jetbrains.compose.resources.stringResource
import world.respect.app.view.manageuser.login.LoginScreen
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.log_in
import world.respect.shared.viewmodel.manageuser.login.LoginViewModel
import world.respect.stubs.SchoolSignInServer

fun main() {
    // Built before application so recomposing the window never replaces the view model and loses
    // its login state.
    val viewModel = LoginViewModel(SchoolSignInServer())
    application {
        Window(onCloseRequest = ::exitApplication, title = stringResource(Res.string.log_in)) {
            LoginScreen(viewModel)
        }
    }
}
