/*
 * Holds flow-layout settings (an alignment and an items-per-line count), defaulting to CENTER and
 * ITEM_PER_LINE_NO_LIMIT.
 */
package bramerex.ru.fitnesskit.ui.flowlayoutmanager;

public class FlowLayoutOptions {

    public Alignment alignment;
    public int itemsPerLine;

    public static final int ITEM_PER_LINE_NO_LIMIT = 0;

    public FlowLayoutOptions () {
        alignment = Alignment.CENTER;
        itemsPerLine = ITEM_PER_LINE_NO_LIMIT;
    }

    /**
     * Copies both fields into a new instance, so changing one object afterwards leaves the other
     * untouched.
     */
    public static FlowLayoutOptions clone(FlowLayoutOptions oldOptions) {
        FlowLayoutOptions options = new FlowLayoutOptions();
        options.alignment = oldOptions.alignment;
        options.itemsPerLine = oldOptions.itemsPerLine;
        return options;
    }
}
