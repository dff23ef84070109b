/*
 * Parcelable notification whose parceling code is generated by @Parcelize.
 */
package bramerex.ru.fitnesskit.modules.messages.model.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import java.util.Date

@Parcelize
data class Notification(
        var id: Int,
        var title: String,
        var description: String,
        var date: Date?,
        var isRead: Boolean

):Parcelable
