/*
 * A debt record; Gson fills documentId from the JSON key document_id, and every field has a
 * default.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class Debt(
        @SerializedName("document_id")
        val documentId: String = "", val cost: Float = 0f, val name: String = "",
        val date: Date = Date()
)
