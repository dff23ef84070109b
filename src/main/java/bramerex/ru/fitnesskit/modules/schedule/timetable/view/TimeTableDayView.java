/*
 * View of one day page: it supplies the filter in force and shows either the lesson rows or one of
 * three error states.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter;

public interface TimeTableDayView extends BaseView {

    /** The filter in force. */
    Filter getFilter();

    void showLessons(List<Object> lessons);

    void showNoNetworkError();

    void showAllLessonsFilteredError();

    void showLessonsNotFoundError();
}
