// Stand-in for Minecraft 1.20.1: TradeOffers (class_3853) with the two factories the mod's mixins target.
package net.minecraft;

public class class_3853 {
    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }

    /** The villager buys price of an item for one emerald. */
    public static class class_4161 implements class_1652 {
        private final class_1792 field_18548;
        private final int field_18549;
        private final int field_18550;
        private final int field_18551;
        private final float field_18552;

        public class_4161(class_1935 item, int price, int maxUses, int experience) {
            this.field_18548 = item.method_8389();
            this.field_18549 = price;
            this.field_18550 = maxUses;
            this.field_18551 = experience;
            this.field_18552 = 0.05F;
        }

        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            return new class_1914(new class_1799(this.field_18548, this.field_18549), new class_1799(class_1802.field_8687), this.field_18550, this.field_18551, this.field_18552);
        }
    }

    /** The villager sells count of an item for price emeralds. */
    public static class class_4165 implements class_1652 {
        private final class_1799 field_18571;
        private final int field_18572;
        private final int field_18573;
        private final int field_18574;
        private final int field_18575;
        private final float field_18576;

        public class_4165(class_1792 item, int price, int count, int maxUses, int experience) {
            this.field_18571 = new class_1799(item);
            this.field_18572 = price;
            this.field_18573 = count;
            this.field_18574 = maxUses;
            this.field_18575 = experience;
            this.field_18576 = 0.05F;
        }

        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            return new class_1914(new class_1799(class_1802.field_8687, this.field_18572), new class_1799(this.field_18571.method_7909(), this.field_18573), this.field_18574, this.field_18575, this.field_18576);
        }
    }
}
