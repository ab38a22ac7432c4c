/*
 * Concrete form of the abstract ActivityViedoMoveBodyBinding; it adds nothing and only forwards
 * the component and root.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityViedoMoveBodyBindingImpl extends ActivityViedoMoveBodyBinding {

    public ActivityViedoMoveBodyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
