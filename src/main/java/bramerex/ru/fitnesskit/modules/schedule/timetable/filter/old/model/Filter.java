package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model;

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

    public Filter getFilter() {
        return this;
    }

    /** Takes over the other filter's values. */
    public void setFilter(Filter other) {
        this.dayPart = other.dayPart;
        this.feeFree = other.feeFree;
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
        return count;
    }

    public void clear() {
        dayPart = DayPart.All;
        feeFree = FeeFree.All;
    }
}
