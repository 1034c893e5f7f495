// Stand-in for the school's sign-in server: checks the username=password lines of stubs/accounts.properties
package world.respect.stubs

import java.io.File
import java.util.Properties

class SchoolSignInServer {

    private val accounts = Properties().apply { File("stubs/accounts.properties").reader().use(::load) }

    fun signIn(username: String, password: String) {
        val expected = accounts.getProperty(username)
        require(expected != null) { "Unknown user: $username" }
        require(expected == password) { "Wrong password for $username" }
    }
}
