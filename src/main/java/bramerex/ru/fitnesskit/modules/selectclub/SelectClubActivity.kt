/*
 * Hosts the club-choosing screen: a toolbar activity whose content frame holds a
 * SelectClubFragment.
 */
package bramerex.ru.fitnesskit.modules.selectclub

import android.os.Bundle

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.ToolbarActivity
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubFragment

class SelectClubActivity : ToolbarActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.full_content_frame)
		initToolbar()
		setToolbarTitle(getString(R.string.select_club_title_choose_club))
		// Adds the fragment only on a fresh start; after recreation the fragment manager restores
		// the existing one, so adding it again would stack a duplicate.
		savedInstanceState ?: supportFragmentManager.beginTransaction()
			.add(R.id.content_frame, SelectClubFragment()).commit()
	}
}
