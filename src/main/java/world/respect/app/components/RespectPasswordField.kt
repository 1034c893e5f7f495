/*
 * Single-line outlined text field that masks what is typed and passes every other setting through
 * from the caller. The caller holds the text and must feed each new value back in. Every parameter
 * is required.
 */
package world.respect.app.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation

@Composable
fun RespectPasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    isError: Boolean,
    keyboardOptions: KeyboardOptions,
    supportingText: (@Composable () -> Unit)?,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = label,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
