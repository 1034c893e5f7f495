// Stand-in for the school's sign-in server: checks the username=password lines of stubs/accounts.properties
package world.respect.stubs

import java.io.File
import java.util.Properties

class SchoolSignInServer {

    fun signIn(username: String, password: String) {
        val accounts = Properties()
        File("stubs/accounts.properties").reader().use(accounts::load)
        val expected = accounts.getProperty(username)
        require(expected != null) { "Unknown user: $username" }
        require(expected == password) { "Wrong password for $username" }
    }
}
