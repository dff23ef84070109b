package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.modules.personal_training.model.entity.BusyTime

/**
 * The time picker row; busyTimes are the trainer's taken times of the chosen day.
 */
class TimePickerItem(var busyTimes: List<BusyTime> = emptyList())
