/*
 * Response listing purchasable add-ons in two lists under data.addOnsData: items sold without
 * plans and items that each carry a list of RingAddonPlan entries. The two item classes share
 * every field except plans, and they store amounts and shipping costs as ints beside a separate
 * currency symbol string.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.models.ring.RingAddonPlan;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.List;

public class RingOrderAddonResponseModel extends DefaultResponseModel{

    public static class Data{
        public RingAddons addOnsData;

        public static class RingAddons{
            public List<RingAddonsNoPlans> addOnsWithoutPlans;
            public List<RingAddonsWithPlan> addOnsWithPlans;
        }

        public static class RingAddonsNoPlans{ //addOnsWithoutPlans
            public String itemType;
            public String itemID;
            /**
             * Whole-number int; the currency comes only from currencySymbol, not from this value.
             */
            public int originalAmount;
            public String currencySymbol;
            public int shippingCost;
            public int secondaryShippingCost;
            public String imageLinkCompressed;
            public String imageLinkOriginal;
            public String websiteLink; //if any
            public String itemName; // AddOn Name
            public String description;
        }

        public static class RingAddonsWithPlan{ //addOnsWithPlans
            public String itemType;
            public String itemID;
            public int originalAmount;
            public String currencySymbol;
            public int shippingCost;
            public int secondaryShippingCost;
            public String imageLinkCompressed;
            public String imageLinkOriginal;
            public String websiteLink;
            public String itemName;
            public String description;
            /**
             * Only this variant has plans; it stays null until assigned.
             */
            public List<RingAddonPlan> plans;
        }
    }

    public Data data;
}
