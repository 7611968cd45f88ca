/*
 * Holds one IndexSelection array; setSlots replaces it whole, and getSlots returns that same
 * reference.
 */
package com.prilelio.games.wordhouse;

public class SlotHolder {
    private IndexSelection[] slots;

    public void setSlots(IndexSelection[] slots) {
        this.slots = slots;
    }

    public IndexSelection[] getSlots() {
        return slots;
    }
}
