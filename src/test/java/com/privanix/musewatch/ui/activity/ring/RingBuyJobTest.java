package com.privanix.musewatch.ui.activity.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privanix.musewatch.StartApp;
import com.privanix.musewatch.enums.ring.PaymentStatus;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.relations.OrderRingDetailsJoined;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * J29: a ring ordered at the shop with the user's e-mail (-Dorder) is found from the ring card of
 * the device setup: the e-mail verified by its code (typed again over a wrong one), the ring's size chosen, the shipping address
 * typed and an add-on taken with its plan (the case with care, $69 and $5 shipping, beside the order's
 * $25 fee: Stripe is asked for $99), then paid with Stripe's payment sheet, which answers unpaid here (no
 * Stripe server): the app says so and the order stays unpaid on the phone and at the backend.
 * Before the add-on, a Buy more cart of two cases and a charger shows the total that Stripe is asked for.
 */
public class RingBuyJobTest extends StartApp {

    @BeforeClass
    public static void steps() {
        System.setProperty("state", "ring");
        System.setProperty("order", "jane@example.com");
        System.setProperty("open", "DeviceSetupActivity");
        System.setProperty("steps", "tap:Set up ring;idle:3000;tap:Complete order;idle:1500;type:et_email2:jane@example.com;"
                + "tap:bt_send;idle:2000;type:otp_edit_text_1:000000;tap:bt_button_verify;idle:1000;clear:otp_edit_text_6;"
                + "type:otp_edit_text_1:{otp};tap:bt_button_verify;idle:4000;tap:Size;idle:1500;"
                + "tap:Edit;idle:2000;tap:tv_otp_resend3;idle:500;back;idle:500;tap:iv_ring_color:1;tap:textView82:2;tap:Confirm size;idle:2000;tap:Go back;idle:1500;"
                + "tap:Address;idle:3000;tap:tv_0;idle:1000;type:edtAddressAddress1:12 Lake View;type:edt_address_city:Austin;"
                + "type:edt_address_country:United States;type:edt_address_pincode:73301;type:edt_address_phone:5125550100;"
                + "tap:tv_update;idle:3000;back;tap:bt_buy_more;tap:RingOne Case;tap:iv_add_qty;tap:bt_buy_addon;"
                + "tap:sp_size:0;tap:Size 9 (18.4mm);tap:sp_size:1;tap:Size 9 (18.4mm);tap:bt_buy_addon;tap:RingOne Charger;"
                + "tap:bt_buy_addon;tap:bt_go_to_cart;idle:1000;tap:bt_paynow;idle:300;shot:cart;back;back;tap:Address;idle:1000;"
                + "tap:Charging case;idle:1000;tap:bt_addon_select_plan;idle:500;tap:Case and care;"
                + "tap:bt_buy_addon_plan;idle:3000;tap:bt_paynow;idle:300");
    }

    @AfterClass
    public static void clear() {
        for (String key : new String[]{"state", "order", "open", "steps"}) System.clearProperty(key);
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        assertTrue(shownTexts().contains(": Payment failed\n"));
        List<OrderRingDetailsJoined> orders = Executors.newSingleThreadExecutor()
                .submit(() -> RoomRepository.getInstance().fetchMultipleOrderRingJoinedDetailsAsPojo())
                .get(10, TimeUnit.SECONDS);
        OrderRingDetailsJoined order = orders.stream().filter(o -> "R100000".equals(o.orderDetailsEntity.orderID)).findFirst().get();
        assertEquals(PaymentStatus.FAILED, order.orderDetailsEntity.shippingFeeStatus);
        assertEquals(RingSize.SIZE_8, order.ringDetailsEntityList.get(0).ringSize);
        // The backend took the payment's end as reported, and the order has no payment linked.
        assertTrue(Phone.backend.getLog().stream().anyMatch(line -> line.matches(".*PAYMENT pi_\\w+ reported FAILED")));
        assertTrue(Phone.backend.getLog().stream().anyMatch(line -> line.matches(".*PAYMENT started ringOrder .* amount 9900 .*")));
        assertTrue(Phone.backend.getLog().stream().noneMatch(line -> line.contains("marked paid")));
        // The Buy more cart (two cases and a charger) shows the Total that Stripe is asked for.
        String shown = shotTexts.get("cart");
        assertTrue(shown.contains("  -: RingOne Case\n  -: $49\n  -: -\n  -: 2\n"));
        Matcher total = Pattern.compile("-: Total\n  -: \\$(\\d+)\n").matcher(shown);
        assertTrue(total.find());
        assertTrue(Phone.backend.getLog().stream().anyMatch(line -> line.matches(".*PAYMENT started ringOrder \\S+ order  amount " + total.group(1) + "00 .*")));
    }
}
