/*
 * Gives the given name, one space, then the family name; an empty part leaves a stray space.
 */
package world.respect.datalayer.db.school.ext

import world.respect.datalayer.school.model.Person

fun Person.fullName() = "$givenName $familyName"
