/*
 * Concrete form of the abstract ActivityViedoMoveBinding; it adds nothing and only forwards its
 * arguments.
 */
package com.elrevo.six.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityViedoMoveBindingImpl extends ActivityViedoMoveBinding {

    public ActivityViedoMoveBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
