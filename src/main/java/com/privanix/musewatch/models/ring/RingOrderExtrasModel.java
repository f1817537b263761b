/*
 * Merges add-ons and ring cases into one list of extras for display. Each entry is tagged by type
 * and copies the shared display fields out of its source model, which it also keeps a reference
 * to. getExtrasListCombined puts every add-on first, then every case. Each entry uses the given
 * currency icon.
 */
package com.privanix.musewatch.models.ring;

import java.util.ArrayList;
import java.util.List;

public class RingOrderExtrasModel {

    public ExtraType type;
    public RingOrderAddonModel addonModel;
    public RingOrderCaseModel caseModel;
    public String addonId;
    public String thumbUrl;
    public String itemName;
    public String description;
    public int price;
    public String currencyIcon = "$";

    public enum ExtraType {
        ADDON, CASE
    }

    /**
     * Reads the add-on's fields at once, so a null addon throws a NullPointerException. The
     * currencyIcon argument wins over the add-on's own icon.
     */
    public RingOrderExtrasModel(RingOrderAddonModel addonModel, String currencyIcon) {
        this.type = ExtraType.ADDON;
        this.addonModel = addonModel;
        this.addonId = addonModel.addonID;
        this.thumbUrl = addonModel.thumbUrl;
        this.itemName = addonModel.itemName;
        this.description = addonModel.description;
        this.price = addonModel.price;
        this.currencyIcon = currencyIcon;
    }

    /**
     * Uses addOnID from the case, not its separate id, as the shared addonId.
     */
    public RingOrderExtrasModel(RingOrderCaseModel caseModel, String currencyIcon) {
        this.type = ExtraType.CASE;
        this.caseModel = caseModel;
        this.addonId = caseModel.addOnID;
        this.thumbUrl = caseModel.thumbUrl;
        this.itemName = caseModel.itemName;
        this.description = caseModel.description;
        this.price = caseModel.price;
        this.currencyIcon = currencyIcon;
    }

    /**
     * Skips a null list. With both lists null or empty it returns an empty list, not null. A null
     * element inside a list fails in the constructor.
     */
    public static List<RingOrderExtrasModel> getExtrasListCombined(List<RingOrderAddonModel> addonModelList, List<RingOrderCaseModel> caseModelList, String currencyIcon) {

        List<RingOrderExtrasModel> extras = new ArrayList<>();

        if (addonModelList != null) {
            for (int i = 0; i < addonModelList.size(); i++) {
                extras.add(new RingOrderExtrasModel(addonModelList.get(i), currencyIcon));
            }
        }

        if (caseModelList != null) {
            for (int i = 0; i < caseModelList.size(); i++) {
                extras.add(new RingOrderExtrasModel(caseModelList.get(i), currencyIcon));
            }
        }
        return extras;
    }
}
