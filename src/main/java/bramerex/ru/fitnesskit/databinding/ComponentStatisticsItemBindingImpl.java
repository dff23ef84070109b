/*
 * Binds a StatisticsItem to a LinearLayout root that holds a DiagramWithText and two TextViews.
 * The item's percent value and percent text go to the diagram, and its name and description go to
 * the text views. setItem and invalidateAll set dirty bits and request a rebind. executeBindings
 * clears the bits under the lock and, when either bit was set, reapplies all four values from the
 * current item.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;

public class ComponentStatisticsItemBindingImpl extends ComponentStatisticsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final bramerex.ru.fitnesskit.ui.components.views.DiagramWithText diagram;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView descriptionView;

    public ComponentStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are collected: 0 is the root container, 1 the diagram, 2 the name text view
        // and 3 the description text view. None of them is exposed through the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each view's inflation tag is cleared so it counts as bound. The root is then tagged to
        // this binding, and invalidateAll queues the first pass.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.diagram = (bramerex.ru.fitnesskit.ui.components.views.DiagramWithText) bindings[1];
        this.diagram.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 replaces any pending item bit, but the 0x3 mask in
                // executeBindings still reapplies everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item leaves the binding unchanged and returns false.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.StatisticsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.ui.components.items.StatisticsItem Item) {
        // The item is written first, then bit 0 is set under the lock. Only after that are
        // observers notified and a rebind requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block lets a setItem that arrives during this pass
            // set a new bit, so it gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float itemPercentValue = 0;
        bramerex.ru.fitnesskit.ui.components.items.StatisticsItem item = this.mItem;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        java.lang.String itemPercent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the diagram gets value 0 and null text, and both text views
                // get null. An item with percentValue 0.75 and percent 75% hands 0.75 to setValue
                // and 75% to setText.
                if (item != null) {
                    // read item.percent
                    itemPercent = item.getPercent();
                    // read item.percentValue
                    itemPercentValue = item.getPercentValue();
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.diagram.setValue(itemPercentValue);
            this.diagram.setText(itemPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
