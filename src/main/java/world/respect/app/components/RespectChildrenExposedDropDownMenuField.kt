/*
 * Specialises the generic dropdown field to pick one Person, passing the current value, the
 * options, the change callback and the modifier straight through, and showing each option by its
 * full name.
 */
package world.respect.app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import world.respect.datalayer.db.school.ext.fullName
import world.respect.datalayer.school.model.Person
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.required
import world.respect.shared.resources.UiText
import world.respect.shared.util.ext.asUiText

@Composable
fun RespectChildrenExposedDropDownMenuField(
    value: Person?,
    options: List<Person>,
    onValueChanged: (Person?) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true ,
    errorText: UiText? = null,
    ) {
    // The label slot is an empty lambda, so no label text is drawn. The supporting text uses
    // errorText when given and otherwise the shared "required" string.
    RespectExposedDropDownMenuField<Person>(
        value,
        options,
        onValueChanged,
        modifier,
        label = { },
        valueIsError = isError,
        valueToText = { it.fullName() },
        enabled = enabled,
        customSupportingText = {
            Text(uiTextStringResource(errorText ?: Res.string.required.asUiText()))
        }
    )
}
