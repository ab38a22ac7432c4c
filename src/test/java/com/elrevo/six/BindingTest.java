/*
 * Checks the generated data-binding mapper and the device row binding directly, without starting
 * the app. The mapper test covers each path: a view with no tag throws, and a tag naming another
 * layout is rejected. It also checks that item_move maps to no binder, that tags map back to
 * layout ids (0 for unknown ones) and that BR ids map to names (null for unknown ones). The row
 * test calls executePendingBindings after setting variables, since bindings are otherwise applied
 * later.
 */
package com.elrevo.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.elrevo.six.databinding.ItemDevicesBinding;
import com.elrevo.six.databinding.ItemDevicesBindingImpl;

import org.fourthline.cling.model.meta.Device;
import org.junit.Test;

public class BindingTest extends AppTestBase {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void mapperChecksTagsAndMapsBothWays() {
        View view = new View(app);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // This tag names activity_bal while activity_main is requested, so the mismatch is
        // rejected.
        view.setTag("layout/activity_bal_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, view, R.layout.item_move));
        assertEquals(R.layout.item_medial, mapper.getLayoutId("layout/item_medial_0"));
        assertEquals(0, mapper.getLayoutId("layout/item_move_0"));
        assertEquals("isSelected", mapper.convertBrIdToString(BR.isSelected));
        assertNull(mapper.convertBrIdToString(5));
    }

    @Test
    public void deviceRowShowsNameAndSelection() {
        ItemDevicesBinding row = ItemDevicesBinding.inflate(LayoutInflater.from(app), null, false);
        assertTrue(row instanceof ItemDevicesBindingImpl);
        row.setDevice(new Device<>("uuid:1", "客厅电视"));
        row.setIsSelected(true);
        row.executePendingBindings();
        assertEquals("客厅电视", row.tvDeviceName.getText().toString());
        assertEquals(View.VISIBLE, row.tvDeviceSelected.getVisibility());
        row.setIsSelected(false);
        row.executePendingBindings();
        // Deselecting hides the mark with INVISIBLE rather than GONE, so its space in the row
        // stays reserved.
        assertEquals(View.INVISIBLE, row.tvDeviceSelected.getVisibility());
    }
}
