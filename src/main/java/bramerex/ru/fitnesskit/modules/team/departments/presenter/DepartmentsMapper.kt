/*
 * Declares turning department names into the rows of the departments list.
 */
package bramerex.ru.fitnesskit.modules.team.departments.presenter

interface DepartmentsMapper {
    fun map(departments: Set<String>): List<Any>
}
