/*
 * Lets the presenter fill the form and read the sign-up phone.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.view;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData;

/**
 * The client's data form; getPhone is the phone of a sign-up in progress, empty for a signed-in client.
 */
public interface UserInputDataView extends BaseView {

    /**
     * Fills the form fields from the given data.
     */
    void updateView(UserData user);

    String getPhone();
}
