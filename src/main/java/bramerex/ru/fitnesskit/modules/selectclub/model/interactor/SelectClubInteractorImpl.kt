/*
 * Loads clubs from the database and turns them into ClubData, putting empty strings in place of
 * null text fields, then pushes the list to the interactor output. It also stores a club choice by
 * id and then notifies the selection manager.
 */
package bramerex.ru.fitnesskit.modules.selectclub.model.interactor

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.selectclub.model.ClubSelectionManager
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

class SelectClubInteractorImpl(
	db: DB,
	private val clubSelectionManager: ClubSelectionManager
) : BaseInteractor<SelectClubInteractorOutput>(db), SelectClubInteractor {

	override fun requestClubs() {
		val dbClubs = db.loadClubs()
		// Presized to the database result; an empty result still sends an empty list to
		// receiveClubs.
		val clubs: MutableList<ClubData> = ArrayList(dbClubs.size)
		for (club in dbClubs) {
			clubs.add(
				ClubData(
					id = club.id,
					name = club.name ?: "",
					address = club.address ?: "",
					phoneNumberFormatted = club.phoneNumberFormatted ?: "",
					vk = club.vkNewsDomain ?: "",
					instagram = club.instagramDomain ?: "",
					web = club.website ?: "",
					workTime = club.workTime ?: "",
					displayText = club.displayText ?: "",
					latitude = club.latitude,
					longitude = club.longitude,
					contactsLineImage = club.contactsLineImage,
					ofertaUrl = club.ofertaUrl ?: "",
					postHeader = club.postHeader ?: ""
				)
			)
		}
		interactorOutput.receiveClubs(clubs)
	}

	override fun selectClub(id: Int) {
		// The choice is stored before setClubSelection is called, so the manager acts after the
		// database already holds the new club.
		db.persistSelectedClub(db.findClubObject(id))
		clubSelectionManager.setClubSelection()
	}
}
