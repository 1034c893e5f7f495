/*
 * Drives the real LoginScreen and LoginViewModel against the stub sign-in server. Each test gets a
 * freshly composed screen, fills the tagged fields by replacing their text, and presses Log in.
 * One test captures standard output to see the success line. The other checks the validation
 * errors and the server's failure message.
 */
package world.respect.app.view.manageuser.login

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import world.respect.shared.viewmodel.manageuser.login.LoginViewModel
import world.respect.stubs.SchoolSignInServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class LoginScreenTest {

    @get:Rule
    val composeTestRule = createComposeRule()

    @Before
    fun setUp() {
        composeTestRule.setContent { LoginScreen(LoginViewModel(SchoolSignInServer())) }
    }

    private fun logIn(username: String, password: String) = with(composeTestRule) {
        onNodeWithTag("username").performTextReplacement(username)
        onNodeWithTag("password").performTextReplacement(password)
        onNodeWithText("Log in").performClick()
    }

    @Test
    fun givenShippedAccount_whenLogIn_thenPrintsWhoIsLoggedIn(): Unit = with(composeTestRule) {
        val stdout = System.out
        val printed = ByteArrayOutputStream()
        // The view model prints from a coroutine, so output is captured here and polled with
        // waitUntil; autoflush makes each line visible at once.
        System.setOut(PrintStream(printed, true))
        try {
            logIn("teacher", "chalk42")
            waitUntil { printed.toString().contains("Logged in as teacher") }
        } finally {
            // Restored in finally, so a timeout does not leave later tests writing into the
            // buffer.
            System.setOut(stdout)
        }
    }

    @Test
    fun givenEmptyUsernameThenWrongPassword_whenLogIn_thenShowsErrors(): Unit = with(composeTestRule) {
        logIn("", "chalk42")
        onNode(hasTestTag("username") and hasText("Required")).assertExists()
        onNode(hasTestTag("password") and hasText("Required")).assertDoesNotExist()

        logIn("teacher", "wrong")
        waitUntil { onAllNodes(hasText("Wrong password for teacher")).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithTag("username").assertIsEnabled()
        onNodeWithText("Got an invite code").assertIsEnabled()
    }
}
