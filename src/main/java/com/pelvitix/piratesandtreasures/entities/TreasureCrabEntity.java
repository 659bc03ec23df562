/*
 * Crab mob with a synced, saved flag for carrying a chest. The flag changes which loot table
 * applies, and breeding and tempting use one food item. Spawning sets the flag by chance, with
 * separate odds for natural and chunk-generation spawns and for spawn-egg and command spawns. On
 * the client, each m_8119_ call counts down a timer that restarts the idle animation at random
 * intervals.
 */
package com.pelvitix.piratesandtreasures.entities;

import com.pelvitix.piratesandtreasures.registry.EntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

public class TreasureCrabEntity extends Animal{

    /**
     * Synced so the client sees the same chest flag as the server.
     */
    private static final EntityDataAccessor<Boolean> HAS_CHEST = SynchedEntityData.m_135353_(TreasureCrabEntity.class, EntityDataSerializers.f_135035_);



    public TreasureCrabEntity(EntityType<? extends TreasureCrabEntity> type, Level level) {
        super(type, level);
    }

    protected void m_8097_()  {
        super.m_8097_();

        // Default false; a crab only gets a chest from spawning or from loaded NBT.
        this.f_19804_.m_135372_(HAS_CHEST, false);

    }


    public boolean hasChest(){
        return this.f_19804_.m_135370_(HAS_CHEST);
    }
     public void setHasChest(boolean bol){
         this.f_19804_.m_135381_(HAS_CHEST, bol);
     }



    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 8D)
                .m_22268_(Attributes.f_22279_, 0.23f);
    }

    public static boolean checkCrabSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        BlockPos blockpos = pos.m_7495_();
        // Spawner spawns are always allowed; any other type needs one of the two listed blocks
        // directly below the spawn position.
        return spawnType == MobSpawnType.SPAWNER || level.m_8055_(blockpos).m_60713_(Blocks.f_49992_) || level.m_8055_(blockpos).m_60713_(Blocks.f_50069_);
    }

    protected void m_6668_(DamageSource damageSource) {
        super.m_6668_(damageSource);

    }

    @Override
    protected ResourceLocation m_7582_() {
        // When m_6162_ holds, the default table is used even if the chest flag is set.
        if(this.m_6162_()) {
            return super.m_7582_();
        }

        ResourceLocation resourcelocation;

        if(hasChest()){
            resourcelocation = new ResourceLocation("pirates_treasures", "treasure_crab_chest");
            // Chest crabs use the entities/chest/ form of pirates_treasures:treasure_crab_chest
            // built by m_246208_.
            return resourcelocation.m_246208_("entities/chest/");
        }


        return super.m_7582_();
    }

    @Override
    protected void m_8099_() {

        super.m_8099_();

        // Lower numbers run first; float and panic share priority 1, and panic moves at 1.25
        // speed.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1,new PanicGoal(this,1.25D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        // The tempt item is the same f_41910_ accepted by m_6898_, so the item that lures crabs
        // also breeds them.
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.1D, Ingredient.m_43929_(Items.f_41910_), false));
        this.f_21345_.m_25352_(11,new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(12, new LookAtPlayerGoal(this, Player.class, 10.0F));

    }


    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("hasChest",this.hasChest());
    }

    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // A missing key reads as false.
        this.setHasChest(nbt.m_128471_("hasChest"));
    }


    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag dataTag) {

        if(spawnType == MobSpawnType.NATURAL || spawnType == MobSpawnType.CHUNK_GENERATION){
            // The two rolls are independent. A chest roll (15%) also forces m_6863_(false), so a
            // natural crab has the chest 15% of the time, and 0.35 × 0.85 = 29.75% of the time
            // m_6863_ is true without a chest.
            if((double)level.m_213780_().m_188501_() <= 0.35D){
                this.m_6863_(true);
            }
            if((double)level.m_213780_().m_188501_() <= 0.15D){
                this.m_6863_(false);
                this.setHasChest(true);
            }

        }
        // Spawn egg and command spawns only roll for the chest; other spawn types keep the
        // defaults.
        if(spawnType == MobSpawnType.SPAWN_EGG || spawnType == MobSpawnType.COMMAND){
            if((double)level.m_213780_().m_188501_() <= 0.15D){
                this.m_6863_(false);
                this.setHasChest(true);
            }
        }

        return super.m_6518_(level, difficulty, spawnType, spawnGroupData, dataTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob otherParent) {
        // The offspring is a fresh crab of the registered type; it takes nothing from either
        // parent, and the chest flag stays at its default.
        TreasureCrabEntity crabEntity = EntityRegistry.TREASURE_CRAB.m_20615_(serverLevel);
        return crabEntity;
    }

    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_41910_);
    }


    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Starts at 0 so the first client update starts the idle animation at once.
     */
    private int idleAnimationTimeout = 0;

    public void m_8119_(){
        super.m_8119_();

        // Animation timing is only tracked on the client side.
        if(this.m_9236_().m_5776_()){
            this.setupAnimationStates();
        }

    }

    private void setupAnimationStates() {
        if(idleAnimationTimeout <= 0){
            // m_188503_(40) adds 0 to 39, so the wait is 80 to 119 updates; a roll of 10 restarts
            // the animation after 90.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        }else{
            --this.idleAnimationTimeout;
        }
    }

    protected void m_267689_(float amount) {
        // Walk speed is amplified by 6 and capped at 1, then eased at 0.2. E.g. 0.1 gives 0.6,
        // while 0.2 gives 1.2, which is clamped to 1.
        this.f_267362_.m_267566_(Math.min(amount * 6.0F, 1.0F), 0.2F);
    }
}
