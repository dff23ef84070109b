package bramerex.ru.fitnesskit.modules.search_client.model.entity

import com.google.gson.annotations.SerializedName

/** Body of the client search: the text typed (a name or a phone number). */
data class Value(
        @SerializedName("value")
        val value: String
)
