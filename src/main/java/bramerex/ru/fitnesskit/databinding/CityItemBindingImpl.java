/*
 * Shows the current CityItem's name in the city_item layout's TextView. State lives in
 * mDirtyFlags, guarded by synchronized(this). setItem and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the bits, then copies the name into the TextView when
 * either bit was set.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.modules.selectclub.presenter.CityItem;

public class CityItemBindingImpl extends CityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id-only views, so mapBindings collects just
        // the layout's own bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public CityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound view slots: index 0 is the root ConstraintLayout and index
        // 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags set in the layout are cleared once mapBindings has located the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Assigning rather than OR-ing drops any other bits,
                // which makes no difference because executeBindings tests both bits together.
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
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.selectclub.presenter.CityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.selectclub.presenter.CityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. OR keeps a pending 0x2 refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observed field can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        bramerex.ru.fitnesskit.modules.selectclub.presenter.CityItem item = mItem;

        // The mask 0x3 covers both bits. After setItem the flags are 0x1, and after invalidateAll
        // they are 0x2; either gives a nonzero result, so the name is read. A null item leaves
        // itemName null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Runs under the same condition, so setting a null item still passes null to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
