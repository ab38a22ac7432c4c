/*
 * Variables are kept by BR id in a sparse array, and one dirty flag is guarded by the binding's
 * own monitor. An accepted setVariable stores the value, marks the binding dirty and requests a
 * rebind; executeBindings later clears the flag, sets the stored listener on each click target,
 * then calls bindVariables so subclasses can fill their views. Subclasses pass their variable ids
 * and click target ids to the constructor and find their own views after super returns.
 */
package com.elrevo.six.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevo.six.BR;

/**
 * What the data binding compiler writes into every binding class, written once for the hand-made
 * ones: the layout's variables by BR id, the dirty flag, and the onClickListener variable set on
 * the layout's click targets when bindings execute.
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * The shared variable list for layouts whose only variable is the click listener.
     */
    static final int[] ON_CLICK = {BR.onClickListener};
    private final int[] variableIds;
    private final int[] clickIds;
    private final SparseArray<Object> variables = new SparseArray<>();
    private boolean dirty;

    /**
     * Each clickIds entry must name a view under root, because executeBindings calls
     * setOnClickListener on whatever findViewById returns.
     */
    protected BaseBinding(DataBindingComponent bindingComponent, View root, int[] variableIds, int... clickIds) {
        // The 0 means no observable local fields are registered, which is why onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0);
        this.variableIds = variableIds;
        this.clickIds = clickIds;
        // Tags the root so the data binding runtime can find this binding from its view.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even before any variable is set; every
        // stored variable is still null then.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A linear scan over the declared ids; an undeclared id, such as BR.device on a layout
        // declaring only ON_CLICK, stores nothing and returns false.
        for (int id : variableIds) {
            if (id == variableId) {
                synchronized (this) {
                    variables.put(variableId, variable);
                }
                // Any accepted set, even of an unchanged value, requests a full rebind.
                invalidateAll();
                return true;
            }
        }
        return false;
    }

    protected Object getVariable(int variableId) {
        return variables.get(variableId);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        setVariable(BR.onClickListener, onClickListener);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before values are read, so a set that lands during this pass
            // marks the binding dirty again and is not lost.
            dirty = false;
        }
        // A null listener, for example when setOnClickListener was never called, clears click
        // handling on every target.
        View.OnClickListener onClickListener = (View.OnClickListener) getVariable(BR.onClickListener);
        for (int id : clickIds) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
        bindVariables();
    }

    /** Shows the layout's other variables; nothing here. */
    protected void bindVariables() {
    }
}
