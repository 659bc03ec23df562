// Stand-in for Minecraft 1.20.1: TradeOffer (class_1914).
package net.minecraft;

public class class_1914 {
    private final class_1799 buyItem;
    private final class_1799 sellItem;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;

    /**
     * No second price item or use count, unlike the game's offer, which counts uses toward
     * maxUses.
     */
    public class_1914(class_1799 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.buyItem = buyItem;
        this.sellItem = sellItem;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    public class_1799 getBuyItem() {
        return buyItem;
    }

    public class_1799 getSellItem() {
        return sellItem;
    }

    public int getMaxUses() {
        return maxUses;
    }

    public int getMerchantExperience() {
        return merchantExperience;
    }

    public float getPriceMultiplier() {
        return priceMultiplier;
    }
}
