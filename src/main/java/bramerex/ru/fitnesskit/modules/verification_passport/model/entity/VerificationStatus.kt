package bramerex.ru.fitnesskit.modules.verification_passport.model.entity

import com.google.gson.annotations.SerializedName

/** The client's passport check: "Verified", "NotVerified" or a state in between. */
data class VerificationStatus(
        @SerializedName("status")
        val status: String
)
