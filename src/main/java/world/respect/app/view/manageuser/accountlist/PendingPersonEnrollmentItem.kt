/*
 * Renders one full-width list row for a person whose enrollment awaits approval. The headline
 * joins the full name, the class and the name of the person's first role. An avatar is built from
 * the full name. Every field is read through safe calls, so the row can render a null
 * PersonWithEnrollment.
 */
package world.respect.app.view.manageuser.accountlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import world.respect.app.components.RespectPersonAvatar
import world.respect.datalayer.db.school.ext.fullName
import world.respect.datalayer.school.model.PersonWithEnrollment
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.pending_approval

@Composable
fun PendingPersonEnrollmentItem(
    personWithEnrollment: PersonWithEnrollment?,
){

    // The supporting line shows the enrollment end date as a count of days since 1970-01-01, so
    // 1970-01-11 appears as 10. It is empty when there is no enrollment or end date, and is
    // followed by the pending-approval label.
    ListItem(
        modifier =  Modifier.fillMaxWidth(),
        headlineContent = {
            Text("${personWithEnrollment?.person?.fullName()}: ${personWithEnrollment?.clazz}(${personWithEnrollment?.person?.roles?.firstOrNull()?.roleEnum?.name})")
        },
        supportingContent = {
            Text("${personWithEnrollment?.enrollment?.endDate?.toEpochDays() ?: ""}  ${stringResource(Res.string.pending_approval)}")
        },
        leadingContent = {
            RespectPersonAvatar(
                personWithEnrollment?.person?.fullName().toString()
            )
        },
        trailingContent = {
            IconButton(
                onClick = {
                },
                enabled = personWithEnrollment != null
            ) {

            }

        }
    )

}
