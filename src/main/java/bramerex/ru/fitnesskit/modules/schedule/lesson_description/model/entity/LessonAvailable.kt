/*
 * The entity holds the availability answer with no nullable fields, so the DTO's nullable slot
 * count, error fields and agreement text need values put in when it is built.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity

/**
 * Whether and how the client may enrol in a lesson: [access] false refuses it with
 * [errorMessageFull]; [price] above zero asks for payment; [availableSlots] -1 is unlimited and
 * -2 unknown; [agreementText], when not empty, must be accepted first.
 */
data class LessonAvailable(
        val access: Boolean,
        val price: Float,
        val availableSlots: Int,
        val errorCode: Int,
        val errorMessage: String,
        val errorMessageFull: String,
        val agreementText: String,
        val shouldHideAppointmentButton: Boolean
) {
    /**
     * EMPTY is one shared instance, and since it is a data class of vals, whoever receives it
     * cannot change it.
     */
    companion object {
        /** Nothing known: no access, no slot information. */
        val EMPTY = LessonAvailable(false, 0f, -2, 0, "", "", "", false)
    }
}
