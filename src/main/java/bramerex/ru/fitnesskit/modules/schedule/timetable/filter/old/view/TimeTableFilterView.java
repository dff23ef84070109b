/*
 * What the older filter presenter asks of its screen: the filter it edits, the checkbox rows it
 * toggles, and redrawing or clearing them.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseView;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter;
import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem;

public interface TimeTableFilterView extends BaseView {

    /** The filter being edited on the screen. */
    Filter getFilter();

    /** The rows of the tabs (kinds of lessons), the first one standing for all of them. */
    List<TitleCheckboxItem> getBranchItems();

    /**
     * data mixes divider rows with checkbox rows.
     */
    void showBranches(List<Object> data);

    void updateBranches();

    void clearAllFilters();
}
