package com.privanix.musewatch.room.entity.ring;

import com.privanix.musewatch.enums.ring.IndiegogoOrderPerks;

/**
 * Pairs an Indiegogo order ID with one perk; id is a separate key.
 */
public class IndiegogoOrderDetailsEntity {
    public String id;

    public String indiegogoOrderID;

    public IndiegogoOrderPerks perk;

    public IndiegogoOrderDetailsEntity(String id, String indiegogoOrderID, IndiegogoOrderPerks perk) {
        this.id = id;
        this.indiegogoOrderID = indiegogoOrderID;
        this.perk = perk;
    }
}
