/*
 * Read-only dropdown picker for any item type. A non-editable text field shows the current value
 * through valueToText, and tapping it opens a menu of the options. The chosen option is reported
 * through onValueChanged and the menu closes. The selection is not stored here, so the caller must
 * pass the chosen value back in as value; only whether the menu is open is local state.
 */
package world.respect.app.components

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> RespectExposedDropDownMenuField(
    value: T?,
    options: List<T>,
    onValueChanged: (T) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
    valueIsError: Boolean = false,
    valueToText: (T) -> String,
    enabled: Boolean = true,
    customSupportingText: (@Composable () -> Unit)? = null,
) {
    // Kept with remember, so it lives only in this composition and starts closed again if the
    // field leaves and re-enters composition.
    var expanded by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }, modifier = modifier) {
        OutlinedTextField(
            value = value?.let(valueToText) ?: "",
            onValueChange = { },
            modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, enabled),
            enabled = enabled,
            readOnly = true,
            label = label,
            supportingText = customSupportingText,
            isError = valueIsError,
        )

        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(valueToText(option)) },
                    onClick = {
                        onValueChanged(option)
                        expanded = false
                    },
                )
            }
        }
    }
}
