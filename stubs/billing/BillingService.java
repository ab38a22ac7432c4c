// Stand-in for the app store's billing service, which is not rebuilt: it offers the VIP products
// and answers every payment unpaid. Only a test's own call to setPaidForTest changes that answer.
package billing;

import com.elrevo.six.entitys.AppProductInfo;

import java.util.Arrays;
import java.util.List;

public class BillingService {
    private static boolean paid;

    public interface PayCallback {
        void onPayResult(boolean paid);
    }

    public static List<AppProductInfo> queryProducts() {
        return Arrays.asList(new AppProductInfo(1, "月度会员", "month", "30.00", "18.00"),
                new AppProductInfo(2, "年度会员", "year", "360.00", "128.00"),
                new AppProductInfo(3, "永久会员", "forever", "999.00", "298.00"));
    }

    public static void pay(AppProductInfo product, PayCallback callback) {
        callback.onPayResult(paid);
    }

    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }
}
