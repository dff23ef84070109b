/*
 * Shows contact details for a list of clubs and lets the user act on them. requestClubs asks the
 * interactor for data, and receivedClubsData replaces the cached list and passes it to the view.
 * Taps on a phone, social or web entry build an Android intent from the club at the given index,
 * and the view starts it. For an authenticated user a club switch is first checked with the
 * interactor, which answers through canChangeClub or requestChangeClubError; otherwise the switch
 * happens at once. Each applied switch and each failed check ends by requesting the clubs again.
 */
package bramerex.ru.fitnesskit.modules.contacts.presenter;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractorOutput;
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsView;
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData;
import bramerex.ru.fitnesskit.user.User;

public class ContactsPresenterImpl extends ContactsPresenter implements ContactsInteractorOutput {

  private ContactsInteractor interactor;
  /**
   * Holds the last list from receivedClubsData; every index-based method reads it, so an index at
   * or beyond its size throws IndexOutOfBoundsException.
   */
  private List<ClubData> clubs = new ArrayList<>();

  public ContactsPresenterImpl(ContactsInteractor interactor) {
    super(interactor);
    this.interactor = interactor;
  }

  @Override
  public void requestClubs() {
    interactor.requestClubs();
  }

  @Override
  public ClubData getClubData(int club) {
    return clubs.get(club);
  }

  @Override
  public int getSelectedClubIndex() {
    // Returns the first club flagged as selected, and falls back to 0 when no club is flagged or
    // the list is empty.
    for (int i = 0; i < clubs.size(); i++) {
      if (clubs.get(i).isSelectedClub()) {
        return i;
      }
    }
    return 0;
  }

  @Override
  public int getClubsCount() {
    return clubs.size();
  }

  @Override
  public void callTapped(int i) {
    // ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + clubs.get(i).getPhoneNumberFormatted()));
    view.start(intent);
  }

  @Override
  public void vkTapped(int i) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/" + clubs.get(i).getVk()));
    view.start(intent);
  }

  @Override
  public void fbTapped(int i) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + clubs.get(i).getVk()));
    view.start(intent);
  }

  @Override
  public void instagramTapped(int i) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(i).getInstagram()));
    view.start(intent);
  }

  @Override
  public void webTapped(int i) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(i).getWeb()));
    view.start(intent);
  }

  @Override
  public void clubSwitchClicked(int clubNumber) {
    if (User.Companion.getInstance().isAuthenticated()) {
      // Если пользователь в приложении авторизован, то узнаём, может ли он переключиться на клуб с помощью запроса
      view.showProgressBar();
      interactor.requestToChangeClub(clubs.get(clubNumber));
    } else {
      // Если пользователь еще не авторизован, то переключаемся сразу
      changeClub(clubs.get(clubNumber).getId());
    }
  }

  /**
   * The reload after the switch lets the view show the new selection.
   */
  private void changeClub(int clubId) {
    interactor.changeClub(clubId);
    interactor.requestClubs();
  }

  // callbacks
  @Override
  public void receivedClubsData(List<ClubData> clubsDataList) {
    // Clearing first means a repeated callback replaces the list instead of appending to it.
    clubs.clear();
    clubs.addAll(clubsDataList);
    ((ContactsView) view).updateView(clubs);
  }

  @Override
  public void canChangeClub(ClubData club) {
    // If the view is gone when this answer arrives, the switch itself is skipped, not just the
    // progress bar update.
    if (view != null) {
      view.hideProgressBar();
      changeClub(club.getId());
    }
  }

  @Override
  public void requestChangeClubError() {
    if (view != null) {
      view.hideProgressBar();
      view.showCommonErrorMessage();
      // Reloads the clubs after a failed check so the list is redrawn from fresh data.
      interactor.requestClubs();
    }
  }
}
