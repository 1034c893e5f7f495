/*
 * Value-compared data classes for a person, their roles and an enrollment in a named class. Roles
 * default to empty, and endDate may be null.
 */
package world.respect.datalayer.school.model

import kotlinx.datetime.LocalDate

data class Person(
    val givenName: String,
    val familyName: String,
    val roles: List<PersonRole> = emptyList(),
)

data class PersonRole(val roleEnum: PersonRoleEnum)

enum class PersonRoleEnum {
    STUDENT, TEACHER, PARENT, SCHOOL_ADMINISTRATOR
}

data class PersonWithEnrollment(
    val person: Person,
    val enrollment: Enrollment,
    val clazz: String,
)

data class Enrollment(val endDate: LocalDate?)
