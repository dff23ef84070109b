/*
 * Lets the presenter read the phone, stop the resend countdown and mark a wrong code.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view;

import bramerex.ru.fitnesskit.base.BaseView;

/**
 * The SMS code screen: the phone the code goes to, the resend countdown and the wrong code mark.
 */
public interface SmsInputView extends BaseView {

    String getPhoneNumber();

    void stopTimer();

    void wrongSmsCode();
}
