package bramerex.ru.fitnesskit.modules.search_client.model.dto

import com.google.gson.annotations.SerializedName

/** A club's client found by the search; missing keys stay null. */
data class ClientDto(
        @SerializedName("name")
        val name: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("second_name")
        val secondName: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("crm_id")
        val crmId: String?,
        @SerializedName("image_url")
        val image: String?
)
