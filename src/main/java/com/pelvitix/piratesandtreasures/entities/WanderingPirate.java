/*
 * Defines a wandering trader variant that sells pirate goods for gold coins, flees from
 * PirateEntity and can carry a parrot on its shoulder. Trade listings live in a static table keyed
 * by tier, and the trade-refresh override draws from the common tier and then adds one random
 * offer from the rare tier. The shoulder parrot exists only as a synced CompoundTag: an empty tag
 * means no parrot, and the spawn hook fills it, the tick hook uses it for sounds, the death hook
 * turns it back into a real entity, and save/load carries it under the "parrot" key.
 */
package com.pelvitix.piratesandtreasures.entities;

import com.pelvitix.piratesandtreasures.registry.ItemRegistry;
import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class WanderingPirate extends WanderingTrader {
    protected static final EntityDataAccessor<CompoundTag> SHOULDER_PARROT = SynchedEntityData.m_135353_(WanderingPirate.class, EntityDataSerializers.f_135042_);

    public WanderingPirate(EntityType<? extends WanderingTrader> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The inherited goals are registered first, then a priority-1 goal makes the trader keep
        // away from PirateEntity within 10 blocks, walking and sprinting at the same 0.5 speed.
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, PirateEntity.class, 10.0f, 0.5D, 0.5D));
    }

    public class Trades {
        /**
         * Key 1 holds the common listings and key 2 the rare ones; the trade-refresh override
         * fetches them by exactly these keys and adds no offers if either is missing.
         */
        public static final Int2ObjectMap<VillagerTrades.ItemListing[]> WANDERING_PIRATE_TRADES = toIntMap(ImmutableMap.of(
                1, new VillagerTrades.ItemListing[]{new ItemsForCoins(Items.f_41868_, 2, 1, 5, 1), new ItemsForCoins(ItemRegistry.CRAB_SOUP, 6, 1, 8, 1),
                        new ItemsForCoins(ItemRegistry.CRAB_LEG, 2, 1, 8, 1), new ItemsForCoins(ItemRegistry.PIRATE_SWORD, 15, 1, 4, 1),
                        new ItemsForCoins(ItemRegistry.BOMB, 8, 1, 4, 1), new ItemsForCoins(Items.f_42405_, 2, 3, 1),
                        new ItemsForCoins(Items.f_42619_, 2, 2, 1), new ItemsForCoins(ItemRegistry.PELLET, 1, 3, 1)},
                2, new VillagerTrades.ItemListing[]{new EnchantedItemForCoins(ItemRegistry.PIRATE_SWORD, 12, 3, 30, 0.2f), new ItemsForCoins(ItemRegistry.BLUNDERBUSS, 20, 1, 30), new ItemsForCoins(Items.f_42415_, 8, 1, 4, 1)}));

        private static Int2ObjectMap<VillagerTrades.ItemListing[]> toIntMap(ImmutableMap<Integer, VillagerTrades.ItemListing[]> map) {
            return new Int2ObjectOpenHashMap<>(map);
        }

        public static class EnchantedItemForCoins implements VillagerTrades.ItemListing {
            private final ItemStack itemStack;
            private final int baseCoinCost;
            private final int maxUses;
            private final int villagerXp;
            private final float priceMultiplier;

            public EnchantedItemForCoins(Item item, int baseCoinCost, int maxUses, int villagerXp) {
                this(item, baseCoinCost, maxUses, villagerXp, 0.05F);
            }

            public EnchantedItemForCoins(Item item, int baseCoinCost, int maxUses, int villagerXp, float priceMultiplier) {
                this.itemStack = new ItemStack(item);
                this.baseCoinCost = baseCoinCost;
                this.maxUses = maxUses;
                this.villagerXp = villagerXp;
                this.priceMultiplier = priceMultiplier;
            }

            @Override
            public MerchantOffer m_213663_(Entity trader, RandomSource random) {
                // The enchant level i is 5 plus a value from 0 to 14, so it ranges from 5 to 19.
                int i = 5 + random.m_188503_(15);
                // Enchants a new single-item stack built from the stored item's type, so the
                // template stack itself is never enchanted.
                ItemStack itemstack = EnchantmentHelper.m_220292_(random, new ItemStack(this.itemStack.m_41720_()), i, false);
                // A stronger enchant costs more, capped at 64 coins; for example, base 12 with i =
                // 19 gives 31 coins.
                int j = Math.min(this.baseCoinCost + i, 64);
                ItemStack itemStack1 = new ItemStack(ItemRegistry.GOLD_COINS, j);
                return new MerchantOffer(itemStack1, itemstack, this.maxUses, this.villagerXp, this.priceMultiplier);
            }
        }

        public static class CoinsForItems implements VillagerTrades.ItemListing {
            private final Item item;
            private final int cost;
            private final int maxUses;
            private final int villagerXp;
            private final float priceMultiplier;

            public CoinsForItems(ItemLike item, int cost, int uses, int xp) {
                this.item = item.m_5456_();
                this.cost = cost;
                this.maxUses = uses;
                this.villagerXp = xp;
                this.priceMultiplier = 0.05F;
            }

            @Override
            public MerchantOffer m_213663_(Entity trader, RandomSource random) {
                // This listing runs the other way: the player hands over cost items and receives a
                // single gold coin.
                ItemStack itemstack = new ItemStack(this.item, this.cost);
                return new MerchantOffer(itemstack, new ItemStack(ItemRegistry.GOLD_COINS), this.maxUses, this.villagerXp, this.priceMultiplier);
            }
        }

        public static class ItemsForCoins implements VillagerTrades.ItemListing {
            private final ItemStack itemStack;
            private final int coinCost;
            private final int numberOfItems;
            private final int maxUses;
            private final int villagerXp;
            private final float priceMultiplier;

            public ItemsForCoins(Block item, int coinCost, int numberOfItems, int maxUses, int villagerXp) {
                this(new ItemStack(item), coinCost, numberOfItems, maxUses, villagerXp);
            }

            public ItemsForCoins(Item item, int coinCost, int numberOfItems, int villagerXp) {
                // This overload gives a default limit of 12 uses.
                this(new ItemStack(item), coinCost, numberOfItems, 12, villagerXp);
            }

            public ItemsForCoins(Item item, int coinCost, int numberOfItems, int maxUses, int villagerXp) {
                this(new ItemStack(item), coinCost, numberOfItems, maxUses, villagerXp);
            }

            public ItemsForCoins(ItemStack item, int coinCost, int numberOfItems, int maxUses, int villagerXp) {
                this(item, coinCost, numberOfItems, maxUses, villagerXp, 0.05F);
            }

            public ItemsForCoins(ItemStack itemStack, int coinCost, int numberOfItems, int maxUses, int villagerXp, float priceMultiplier) {
                this.itemStack = itemStack;
                this.coinCost = coinCost;
                this.numberOfItems = numberOfItems;
                this.maxUses = maxUses;
                this.villagerXp = villagerXp;
                this.priceMultiplier = priceMultiplier;
            }

            @Override
            public MerchantOffer m_213663_(Entity trader, RandomSource random) {
                // Only the item type is taken from the stored stack, and the amount sold comes
                // from numberOfItems, so the stack's own count is ignored.
                return new MerchantOffer(
                        new ItemStack(ItemRegistry.GOLD_COINS, this.coinCost),
                        new ItemStack(this.itemStack.m_41720_(), this.numberOfItems),
                        this.maxUses,
                        this.villagerXp,
                        this.priceMultiplier
                );
            }
        }
    }

    //PARROTS
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default is an empty tag, which the rest of the class treats as "no parrot".
        this.f_19804_.m_135372_(SHOULDER_PARROT, new CompoundTag());
    }

    protected void setShoulderParrot(CompoundTag parrotTag) {
        this.f_19804_.m_135381_(SHOULDER_PARROT, parrotTag);
    }
    public CompoundTag getShoulderParrot() {
        return this.f_19804_.m_135370_(SHOULDER_PARROT);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor serverLevelAccessor, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag compound) {
        // Gives a shoulder parrot to about half of all spawns.
        if (serverLevelAccessor.m_213780_().m_188499_()) {
            // The parrot is never added to the level; it only serves as a source of saved data
            // with a random variant.
            Parrot parrot = EntityType.f_20508_.m_20615_(serverLevelAccessor.m_6018_());
            parrot.m_28464_(Util.m_214670_(Parrot.Variant.values(), serverLevelAccessor.m_213780_()));
            ResourceLocation entityKey = EntityType.m_20613_(parrot.m_6095_());
            // The data is stored only if the type can be serialized and has a registry key,
            // because the "id" entry is what lets the parrot be recreated on death and identified
            // for sounds.
            if (parrot.m_6095_().m_20584_() && entityKey != null) {
                CompoundTag compoundTag = new CompoundTag();
                compoundTag.m_128359_("id", entityKey.toString());
                parrot.m_20240_(compoundTag);
                setShoulderParrot(compoundTag);
            }
        }
        return super.m_6518_(serverLevelAccessor, difficulty, spawnType, groupData, compound);
    }

    @Override
    protected void m_7604_() {
        VillagerTrades.ItemListing[] common = Trades.WANDERING_PIRATE_TRADES.get(1);
        VillagerTrades.ItemListing[] rare = Trades.WANDERING_PIRATE_TRADES.get(2);
        if (common != null && rare != null) {
            MerchantOffers offers = this.m_6616_();
            // The inherited helper receives the common listings with a count of 5; the rare tier
            // then adds exactly one more offer.
            this.m_35277_(offers, common, 5);
            // Picks one rare listing uniformly; with the three current rare listings, each has a
            // one-in-three chance.
            int i = this.f_19796_.m_188503_(rare.length);
            VillagerTrades.ItemListing offer = rare[i];
            MerchantOffer offer1 = offer.m_213663_(this, this.f_19796_);
            // A listing may return null, in which case no rare offer is added.
            if (offer1 != null) {
                offers.add(offer1);
            }
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Runs after the inherited per-tick update, so the parrot sound check happens once per
        // call.
        playShoulderParrotAmbientSound(getShoulderParrot());
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        // The parrot is released before the inherited death handling runs, so it appears while the
        // trader is still in place.
        this.removeParrotOnShoulder();
        super.m_6667_(damageSource);
    }

    protected void removeParrotOnShoulder() {
        // The respawn must read the tag before it is cleared; if the two steps were swapped, the
        // parrot would be lost.
        this.respawnParrotOnShoulder(this.getShoulderParrot());
        this.setShoulderParrot(new CompoundTag());
    }
    private void respawnParrotOnShoulder(CompoundTag parrotTag) {
        // Only the server spawns entities, and an empty tag means there is no parrot to release.
        if (!this.m_9236_().f_46443_ && !parrotTag.m_128456_()) {
            EntityType.m_20642_(parrotTag, this.m_9236_()).ifPresent((entity) -> {
                // The parrot is placed 0.7 blocks above the trader's feet, near shoulder height.
                entity.m_6034_(this.m_20185_(), this.m_20186_() + (double)0.7F, this.m_20189_());
                ((ServerLevel)this.m_9236_()).m_8847_(entity);
            });
        }
    }
    private void playShoulderParrotAmbientSound(@Nullable CompoundTag parrotTag) {
        if (parrotTag != null) {
            // Plays only when the Silent flag is absent or false, and even then only on a 1-in-200
            // random roll per call.
            if ((!parrotTag.m_128441_("Silent") || !parrotTag.m_128471_("Silent")) && this.m_9236_().f_46441_.m_188503_(200) == 0) {
                String s = parrotTag.m_128461_("id");
                // The filter lets only parrot types through, so a tag holding any other type stays
                // quiet.
                EntityType.m_20632_(s).filter((entityType) -> {
                    return entityType == EntityType.f_20508_;
                }).ifPresent((entityType) -> {
                    // A parrot sound is played only when the static check returns false, and it
                    // uses a randomly chosen parrot sound and pitch.
                    if (!Parrot.m_29382_(this.m_9236_(), this)) {
                        this.m_9236_().m_6263_((Player) null, this.m_20185_(), this.m_20186_(), this.m_20189_(), Parrot.m_218238_(this.m_9236_(),this.m_9236_().f_46441_), this.m_5720_(), 1.0F, Parrot.m_218236_(this.m_9236_().f_46441_));
                    }

                });
            }
        }
    }
    @Override
    public boolean m_20223_(CompoundTag tag) {
        // The parrot tag is written before the inherited save, under the same "parrot" key that
        // the load method reads back.
        tag.m_128365_("parrot", this.getShoulderParrot());
        return super.m_20223_(tag);
    }
    @Override
    public void m_20258_(CompoundTag tag) {
        // The tag read here becomes the synced shoulder parrot, so a reloaded trader keeps the
        // same parrot data.
        this.setShoulderParrot(tag.m_128469_("parrot"));
        super.m_20258_(tag);
    }
}
