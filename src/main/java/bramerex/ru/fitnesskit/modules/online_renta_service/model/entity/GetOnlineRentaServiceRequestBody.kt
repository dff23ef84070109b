/*
 * Request body that Gson serializes as a JSON object holding club_id.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.model.entity

import com.google.gson.annotations.SerializedName

class GetOnlineRentaServiceRequestBody(@SerializedName("club_id") val clubId: Int)
