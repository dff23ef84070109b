/*
 * Screen contract for the card-design profile; the rows arrive already built, so the view only
 * renders them.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.view;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseView;

/**
 * The profile screen of the card design: one list of rows of any kind.
 */
public interface AccountView2 extends BaseView {

    void showAccountData(List<Object> data);
}
