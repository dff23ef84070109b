/*
 * Copies a trainer item's name and position into a list row through Android data binding. The
 * constructor maps the row's five views from the root and then invalidates everything, so the
 * first bind pass fills the texts. setItem stores the item, raises dirty bit 0x1 and asks for a
 * rebind. executeBindings then takes and clears the dirty bits and writes both TextViews. Every
 * read and write of mDirtyFlags sits inside synchronized(this).
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class PersonalAppointmentTrainerItemBindingImpl extends PersonalAppointmentTrainerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image and chat have ids but no binding expressions, so they are registered here to land
        // in slots 3 and 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.chat, 4);
    }

    public PersonalAppointmentTrainerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 slots: slots 0 to 2 come from the
        // layout's binding tags, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalAppointmentTrainerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 4 chat, 0 container, 3 image, 1 name, 2 position. The 0 passed first is
        // the number of observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to locate these views are cleared, and setRootTag ties
        // the root to this binding.
        this.container.setTag(null);
        this.name.setTag(null);
        this.position.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set here. Any nonzero value passes the 0x3 mask in
                // executeBindings, so both texts are written even while mItem is still null.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id leaves the binding unchanged, and false tells the
        // caller the variable was not set.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll. Assigning would lose it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPosition = null;
        java.lang.String itemName = null;
        bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem item = mItem;

        // Worked example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the block
        // runs. A null item leaves both strings null, which then clears the two TextViews.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.position
                    itemPosition = item.getPosition();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, itemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
