/*
 * Implements the selector binding with the SelectorView as the only mapped view. setItem only
 * stores the item in mItem; it sets no dirty flag and requests no rebind, so the item is reachable
 * through getItem but is not applied to the view here. executeBindings does nothing except reset
 * the dirty flags to zero. hasPendingBindings is therefore true from construction until the first
 * pass runs and false afterwards, unless invalidateAll is called again.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;

public class SurgutComponentSelectorViewBindingImpl extends SurgutComponentSelectorViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SurgutComponentSelectorViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot and null include and id tables mean only the root is mapped, into
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SurgutComponentSelectorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view doubles as selectorView, which is handed to the superclass to fill its
        // final field.
        super(bindingComponent, root, 0
            , (bramerex.ru.fitnesskit.ui.components.views.surgut.SelectorView) bindings[0]
        );
        // Clears the mapping tag; setRootTag then stores this binding on the root so later bind
        // calls for the view can find it.
        this.selectorView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so one binding pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is recognized; any other id returns false.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem Item) {
        // Only stores the reference: there is no flag change, no property notification and no
        // rebind request.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Takes the lock to zero the flags, which is the only effect of a binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
