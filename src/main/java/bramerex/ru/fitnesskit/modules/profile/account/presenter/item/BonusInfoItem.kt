package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.StatusBonusInfo

/**
 * The client's bonus card: balance, status and the purchases towards the next status.
 */
@Parcelize
class BonusInfoItem(
    val balance: String,
    val currentStatus: StatusBonusInfo,
    val appropriateStatusInfo: StatusBonusInfo,
    val discount: String,
    val purchases: Float,
    val progress: Float,
    val purchasesLeft: String,
    val infoText: String,
    val showPurchasesOnCard: Boolean,
    val statuses: List<StatusBonusInfo>
) : Parcelable
