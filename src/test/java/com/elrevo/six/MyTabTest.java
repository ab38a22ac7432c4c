/*
 * Drives the "my" tab of MainActivity. It covers the VIP row through product list and payment, the
 * rows that open library screens with their extras, and the personalization switch. clickRow
 * clicks a row, checks which activity it started and returns the intent for extra checks. Because
 * each nextStarted call takes one intent, rows can be clicked one after another on the same
 * screen.
 */
package com.elrevo.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.six.common.App;
import com.elrevo.six.ui.mime.vip.VipActivity;
import com.elrevo.six.ui.mime.vip.VipPayActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyTabTest extends AppTestBase {

    private Intent clickRow(View screen, int id, Class<?> opens) {
        click(screen, id);
        Intent intent = nextStarted();
        assertEquals(opens.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void vipListsProductsAndPaymentIsAnsweredUnpaid() {
        View screen = startApp().get().getWindow().getDecorView();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, clickRow(screen, R.id.ll_vip, VipActivity.class)).setup().get();
        RecyclerView list = vip.findViewById(R.id.rv_vip);
        // There are three products. Row 0 shows product 1 with its name, type, original price and
        // price, in the order of the ids below.
        assertEquals(3, list.getAdapter().getItemCount());
        layout(list);
        View row = list.getChildAt(0);
        String[] values = {"1", "月度会员", "month", "30.00", "18.00"};
        int[] ids = {R.id.tvIdValue, R.id.TvNameValue, R.id.TvVipTypeValue, R.id.TvOriginalPriceeValue, R.id.TvPriceeValue};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
        row.performClick();
        Intent payIntent = nextStarted();
        // The int extra carries the tapped product's id; the default of 0 would show up if it were
        // missing.
        assertEquals(1, payIntent.getIntExtra(VipPayActivity.EXTRA_PRODUCT_ID, 0));
        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class, payIntent).setup().get();
        idle();
        click(pay.getWindow().getDecorView(), R.id.bt_pay);
        // The result text comes from the billing callback, which here answers not paid.
        assertEquals("未支付", ((TextView) pay.findViewById(R.id.tv_pay_result)).getText().toString());
    }

    @Test
    public void rowsOpenLibraryScreensWithTheirExtras() {
        View screen = startApp().get().getWindow().getDecorView();
        clickRow(screen, R.id.ll_mine_message, FeedbackActivity.class);
        clickRow(screen, R.id.ll_mine_about_us, AboutActivity.class);
        Intent agreement = clickRow(screen, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", agreement.getStringExtra("type"));
        // Only the privacy intent carries the channel and the privacy text; the agreement has no
        // channelType.
        assertNull(agreement.getStringExtra("channelType"));
        Intent privacy = clickRow(screen, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        assertEquals(App.APP_PRIVACY, privacy.getStringExtra("app_privacy"));
        // Both screens get the same app name.
        assertEquals(privacy.getStringExtra("replayAppName"), agreement.getStringExtra("replayAppName"));
    }

    @Test
    public void switchReportsEachChangeAndIsHiddenOnHuawei() {
        View screen = startApp().get().getWindow().getDecorView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_gxh).getVisibility());
        Switch personal = screen.findViewById(R.id.st_gxh);
        // Each change of the switch is written straight to VTBEventMgr.personalType, which is
        // checked after every toggle.
        personal.setChecked(false);
        assertFalse(VTBEventMgr.getInstance().personalType);
        personal.setChecked(true);
        assertTrue(VTBEventMgr.getInstance().personalType);

        String channel = App.viterbi_app_channel;
        // The channel is a static field, so a fresh start with it set to huawei shows the row
        // hidden. finally restores the old value so it does not carry over into later tests.
        App.viterbi_app_channel = "huawei";
        try {
            assertEquals(View.GONE, startApp().get().findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            App.viterbi_app_channel = channel;
        }
    }
}
