/*
 * Typed handles for the shared strings. Res.string is an empty object that serves only as the
 * receiver for these properties. Each get builds a fresh StringResource with id string:<key>,
 * pointing at the byte range, given as offset and size, that holds the value in one strings file.
 */
@file:OptIn(InternalResourceApi::class)

package world.respect.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

object Res {
    object string
}

/**
 * Every entry reads from this one file, so each offset and size must match its contents.
 */
private const val PATH = "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr"

private fun resource(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, setOf(ResourceItem(setOf(), PATH, offset, size)))

val Res.string.create_new_account get() = resource("create_new_account", 0, 50)
val Res.string.got_invite get() = resource("got_invite", 51, 42)
val Res.string.log_in get() = resource("log_in", 94, 22)
val Res.string.password get() = resource("password", 117, 28)
val Res.string.pending_approval get() = resource("pending_approval", 146, 48)
val Res.string.required get() = resource("required", 195, 28)
val Res.string.username get() = resource("username", 224, 28)
