/*
 * Tracks the item count on the current line together with the active options, and offers copy and
 * factory helpers.
 */
package bramerex.ru.fitnesskit.ui.flowlayoutmanager;

public class LayoutContext {

    public int currentLineItemCount;
    public FlowLayoutOptions layoutOptions;

    public LayoutContext() {

    }

    public static LayoutContext clone(LayoutContext other) {
        LayoutContext newLayoutContext = new LayoutContext();
        newLayoutContext.currentLineItemCount = other.currentLineItemCount;
        // Deep-copies the options, so a null layoutOptions on the source throws
        // NullPointerException.
        newLayoutContext.layoutOptions = FlowLayoutOptions.clone(other.layoutOptions);
        return newLayoutContext;
    }

    public static LayoutContext fromLayoutOptions(FlowLayoutOptions flowLayoutOptions) {
        LayoutContext context = new LayoutContext();
        // Stores the given options object itself, not a copy, and the count starts at zero.
        context.layoutOptions = flowLayoutOptions;
        return context;
    }
}
