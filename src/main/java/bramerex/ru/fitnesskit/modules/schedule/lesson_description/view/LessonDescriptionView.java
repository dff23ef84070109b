/*
 * Declares what the lesson screen's presenter may ask of its view: the lesson and coach shown, the
 * state of the enrol or payment button, free places, progress and sharing.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData;

/**
 * The screen of one group lesson: its data, the free places, and the button that enrols, cancels or buys.
 */
public interface LessonDescriptionView extends BaseView {

    TimeTableLessonData getLessonData();

    /** The crm id of the lesson's trainer, "" without one. */
    String getCoachId();

    boolean isLessonFinished();

    void showAppointmentButton(String title);

    void showAppointmentButtonDisabled();

    void hideAppointmentButton();

    void showErrorOnButton(String title);

    void showPaymentButton(float price);

    void showRecordInfo();

    void showAvailableSlots(int value);

    void showAvailableSlotsLoadingAnimation();

    void hideRefreshProgressBar();

    void coachItemEnable(boolean visibility);

    void showShareDialog(String descriptionInvite);

    /** A cancel the server refused; a screen may offer the chat instead of a plain message. */
    default void showLessonCancelErrorAlert(String message) {
        // Falls back to BaseView's two-argument showDialog, so a screen that does not override
        // this shows only the message, with an empty title.
        showDialog("", message);
    }
}
