/*
 * Shows the text of the classpath resource version.txt, read once when this file's class first
 * loads; if the resource is absent, that load throws.
 */
package world.respect.app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Maven writes the version from pom.xml into version.txt
private val version = object {}.javaClass.getResource("/version.txt")!!.readText()

@Composable
fun RespectShortVersionInfoText(modifier: Modifier = Modifier) {
    Text(version, modifier)
}
