/*
 * Compose UI test for the children dropdown. The picked person and the error text are held in
 * snapshot state, so changing them recomposes the field. The test opens the tagged field, picks
 * the second person by full name, and checks both the value handed back and the text shown. It
 * then swaps in a custom error.
 */
package world.respect.app.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import world.respect.datalayer.school.model.*
import world.respect.shared.resources.StringUiText
import world.respect.shared.resources.UiText

class RespectChildrenExposedDropDownMenuFieldTest {

    @get:Rule
    val composeTestRule = createComposeRule()

    @Test
    fun givenTwoPeople_whenSecondPicked_thenItIsHandedOnAndShown(): Unit = with(composeTestRule) {
        val people = listOf(Person("Ada", "Lovelace"), Person("Alan", "Turing"))
        var picked: Person? by mutableStateOf(null)
        var errorText: UiText? by mutableStateOf(null)
        setContent {
            // The callback writes into picked, which is passed back in, so the shown name follows
            // the selection.
            RespectChildrenExposedDropDownMenuField(
                picked, people, { picked = it }, Modifier.testTag("picker"), errorText = errorText
            )
        }
        onNodeWithTag("picker").performClick()
        onNodeWithText("Alan Turing").performClick()

        assertEquals(people[1], picked)
        onNodeWithText("Ada Lovelace").assertDoesNotExist()
        onNodeWithText("Alan Turing").assertExists()
        // While errorText is still null, the test expects the default Required text.
        onNodeWithText("Required").assertExists()

        errorText = StringUiText("Pick a child")
        onNodeWithText("Pick a child").assertExists()
        onNodeWithText("Required").assertDoesNotExist()
    }
}
