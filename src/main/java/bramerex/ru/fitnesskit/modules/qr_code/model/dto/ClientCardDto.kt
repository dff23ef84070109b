package bramerex.ru.fitnesskit.modules.qr_code.model.dto

import com.google.gson.annotations.SerializedName

/** The signed-in client's club card: the code the club's scanner reads. */
data class ClientCardDto(
    @SerializedName("card_code")
    val cardCode: String?
)
