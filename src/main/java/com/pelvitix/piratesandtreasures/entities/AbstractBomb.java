/*
 * Thrown projectile base that sticks where it hits a block and can drop loose again. A block hit
 * records the struck block state and sets inGround. Each m_8119_ call then re-derives inGround
 * from the block the bomb is in. If that block has changed and the space around the bomb passes
 * the shouldFall test, the bomb is released with damped random motion. Both fields persist through
 * NBT so a reloaded bomb stays stuck or loose.
 */
package com.pelvitix.piratesandtreasures.entities;

import java.util.Iterator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AbstractBomb extends ThrowableItemProjectile {
    /**
     * Block state struck at the last hit; compared by reference in m_8119_ to notice the block
     * changing.
     */
    private BlockState lastState;
    protected boolean inGround;

    public AbstractBomb(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    protected AbstractBomb(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected AbstractBomb(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        // Starts 0.1 below the shooter's m_20188_ height at the shooter's x and z, then passes the
        // shooter to m_5602_.
        this(type, shooter.m_20185_(), shooter.m_20188_() - (double)0.1F, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    protected Item m_7881_() {
        return null;
    }

    protected void m_8060_(BlockHitResult hitResult) {
        // Read before calling super so the state is that of the block actually hit.
        this.lastState = this.m_9236_().m_8055_(hitResult.m_82425_());
        super.m_8060_(hitResult);
        // Vector from the bomb's current position to the exact hit point; it becomes the new
        // motion.
        Vec3 vec3 = hitResult.m_82450_().m_82492_(this.m_20185_(), this.m_20186_(), this.m_20189_());
        this.m_20256_(vec3);
        // The bomb is moved back 0.05 along that direction, e.g. a hit 1 block ahead on +x gives
        // (0.05, 0, 0) and the bomb's x drops by 0.05.
        Vec3 vec31 = vec3.m_82541_().m_82490_(0.05000000074505806);
        this.m_20343_(this.m_20185_() - vec31.f_82479_, this.m_20186_() - vec31.f_82480_, this.m_20189_() - vec31.f_82481_);
        this.inGround = true;
    }

    public void m_7380_(CompoundTag tag) {
        if (this.lastState != null) {
            // Written only when a block has been hit, since there is nothing to save before that.
            tag.m_128365_("inBlockState", NbtUtils.m_129202_(this.lastState));
        }

        tag.m_128379_("inGround", this.inGround);
        super.m_7380_(tag);
    }

    public void m_7378_(CompoundTag tag) {
        // Type 10 is a compound tag; a missing or wrongly typed entry leaves lastState unchanged.
        // The state is decoded against the level's block registry.
        if (tag.m_128425_("inBlockState", 10)) {
            this.lastState = NbtUtils.m_247651_(this.m_9236_().m_246945_(Registries.f_256747_), tag.m_128469_("inBlockState"));
        }

        // A missing key reads as false, so old saves load as not grounded.
        this.inGround = tag.m_128471_("inGround");
        super.m_7378_(tag);
    }

    private boolean shouldFall() {
        // Tests a zero-size box at the bomb's position grown by 0.06 on each side, a 0.12 cube, so
        // only the bomb's immediate surroundings matter.
        return this.inGround && this.m_9236_().m_45772_(new AABB(this.m_20182_(), this.m_20182_()).m_82400_(0.06));
    }

    private void startFalling() {
        this.inGround = false;
        Vec3 vec3 = this.m_20184_();
        // Each axis is multiplied by its own random value times 0.2, so motion shrinks to at most
        // a fifth and drifts unevenly.
        this.m_20256_(vec3.m_82542_((double)(this.f_19796_.m_188501_() * 0.2F), (double)(this.f_19796_.m_188501_() * 0.2F), (double)(this.f_19796_.m_188501_() * 0.2F)));
    }

    public void m_8119_() {
        super.m_8119_();
        Vec3 vec3 = this.m_20184_();
        // While both previous-rotation fields are still 0, yaw and pitch are derived from the
        // motion vector and converted from radians to degrees by 180/π. They are then copied into
        // the previous fields, so this runs once unless both return to exactly 0.
        if (this.f_19860_ == 0.0F && this.f_19859_ == 0.0F) {
            double d0 = vec3.m_165924_();
            this.m_146922_((float)(Mth.m_14136_(vec3.f_82479_, vec3.f_82481_) * (double)(180F / (float)Math.PI)));
            this.m_146926_((float)(Mth.m_14136_(vec3.f_82480_, d0) * (double)(180F / (float)Math.PI)));
            this.f_19859_ = this.m_146908_();
            this.f_19860_ = this.m_146909_();
        }

        BlockPos blockpos = this.m_20183_();
        BlockState blockstate = this.m_9236_().m_8055_(blockpos);
        // Skipped when m_60795_ holds or the collision shape is empty, so inGround is never set
        // from such blocks.
        if (!blockstate.m_60795_()) {
            VoxelShape voxelshape = blockstate.m_60812_(this.m_9236_(), blockpos);
            if (!voxelshape.m_83281_()) {
                Vec3 vec31 = this.m_20182_();

                // Grounded when the bomb sits inside a collision box of the block it occupies
                for(AABB aabb : voxelshape.m_83299_()) {
                    // Each box is shifted from block-local to world coordinates before testing the
                    // bomb's position.
                    if (aabb.m_82338_(blockpos).m_82390_(vec31)) {
                        this.inGround = true;
                        break;
                    }
                }
            }
        }

        // Release needs all three: grounded, the block at the bomb's position no longer the same
        // state object as the one hit, and the shouldFall test passing.
        if (this.inGround && this.lastState != blockstate && this.shouldFall()) {
            this.startFalling();
        }

    }
}
