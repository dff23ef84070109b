package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData;
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTablePresenterImpl;

/**
 * The timetable's filter. {@link #instance} is the one in force; the filter screen edits a copy
 * and the timetable keeps it in the preferences named {@link #FILTER_SHARED_PREFERENCE} as JSON.
 */
public class Filter {

    public static final String FILTER_SHARED_PREFERENCE = "timetable_filter";

    public static final Filter instance = new Filter();

    public static Filter getInstance() {
        return instance;
    }

    private DayPart dayPart = DayPart.All;
    private FeeFree feeFree = FeeFree.All;
    /** The tabs (kinds of lessons) shown; empty: all of them. */
    private List<Integer> tabIds = new ArrayList<>();

    public DayPart getDayPart() {
        return dayPart;
    }

    public void setDayPart(DayPart dayPart) {
        this.dayPart = dayPart;
    }

    public FeeFree getFeeFree() {
        return feeFree;
    }

    public void setFeeFree(FeeFree feeFree) {
        this.feeFree = feeFree;
    }

    public List<Integer> getTabIds() {
        return tabIds;
    }

    public void setTabIds(List<Integer> tabIds) {
        this.tabIds = new ArrayList<>(tabIds);
    }

    public Filter getFilter() {
        return this;
    }

    /** Takes over the other filter's values. */
    public void setFilter(Filter other) {
        this.dayPart = other.dayPart;
        this.feeFree = other.feeFree;
        this.tabIds = new ArrayList<>(other.tabIds);
    }

    /** True when nothing is filtered out. */
    public boolean isEmpty() {
        return getCount() == 0;
    }

    /** How many criteria narrow the timetable. */
    public int getCount() {
        int count = 0;
        if (dayPart != null && dayPart != DayPart.All) {
            count++;
        }
        if (feeFree != null && feeFree != FeeFree.All) {
            count++;
        }
        if (!tabIds.isEmpty()) {
            count++;
        }
        return count;
    }

    public void clear() {
        dayPart = DayPart.All;
        feeFree = FeeFree.All;
        tabIds.clear();
    }

    /**
     * True when the lesson is shown: it starts in the day part (morning and evening by the
     * timetable's hours, "HH:mm" compared as text), has the price kind and is of one of the tabs.
     */
    public boolean accepts(TimeTableLessonData lesson) {
        String start = lesson.getStartTime();
        boolean morning = start.compareTo(TimeTablePresenterImpl.MORNING_END_HOUR) < 0;
        boolean evening = start.compareTo(TimeTablePresenterImpl.EVENING_START_HOUR) >= 0;
        if ((dayPart == DayPart.Morning && !morning) || (dayPart == DayPart.Evening && !evening)
                || (dayPart == DayPart.Day && (morning || evening))) {
            return false;
        }
        if ((feeFree == FeeFree.Free && lesson.getPay()) || (feeFree == FeeFree.Commercial && !lesson.getPay())) {
            return false;
        }
        return tabIds.isEmpty() || tabIds.contains(lesson.getTabId());
    }
}
