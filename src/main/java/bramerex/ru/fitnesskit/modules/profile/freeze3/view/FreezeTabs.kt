package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import bramerex.ru.fitnesskit.R

/** Titles of the freezing screen's tabs: freezing, then the history of freezes. */
val TAB_TITLES = arrayOf(R.string.profile_freeze3_tab_manage, R.string.profile_freeze3_tab_history)
