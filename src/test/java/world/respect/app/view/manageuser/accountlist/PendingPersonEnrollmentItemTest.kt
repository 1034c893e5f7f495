/*
 * Renders one pending enrollment item and checks its text: name, class and role on one line, the
 * end-date line, and the avatar initial. A null item must still render, and its only clickable
 * node must be disabled.
 */
package world.respect.app.view.manageuser.accountlist

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import kotlinx.datetime.LocalDate
import org.junit.Rule
import org.junit.Test
import world.respect.datalayer.school.model.*

class PendingPersonEnrollmentItemTest {

    @get:Rule
    val composeTestRule = createComposeRule()

    @Test
    fun givenStudent_thenShowsNameClassRoleAndEndDate(): Unit = with(composeTestRule) {
        val student = Person("Ada", "Lovelace", listOf(PersonRole(PersonRoleEnum.STUDENT)))
        setContent {
            PendingPersonEnrollmentItem(PersonWithEnrollment(student, Enrollment(LocalDate(1970, 1, 11)), "Grade 1"))
        }
        onNodeWithText("Ada Lovelace: Grade 1(STUDENT)").assertExists()
        // The expected 10 matches the number of days from 1970-01-01 to the given end date.
        onNodeWithText("10  Pending approval").assertExists()
        onNodeWithText("A").assertExists()
    }

    @Test
    fun givenNull_thenRendersWithButtonDisabled(): Unit = with(composeTestRule) {
        setContent { PendingPersonEnrollmentItem(null) }
        onNodeWithText("null: null(null)").assertExists()
        onNode(hasClickAction()).assertIsNotEnabled()
    }
}
