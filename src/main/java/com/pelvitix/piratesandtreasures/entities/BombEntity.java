/*
 * Bomb projectile thrown by a living shooter that bursts on hitting a block. On the server it
 * hurts and pushes every living entity in a box around the bomb, and sends players an explosion
 * packet that destroys no blocks. Then a sound plays on both sides, AbstractBomb's grounding runs,
 * and the bomb removes itself. A bomb whose m_19749_ returns null is removed on the server before
 * it can act in m_8119_.
 */
package com.pelvitix.piratesandtreasures.entities;

import com.pelvitix.piratesandtreasures.registry.EntityRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BombEntity extends AbstractBomb {


    public BombEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type,level);
    }

    public BombEntity(Level level, LivingEntity shooter) {
        super(EntityRegistry.BOMB,shooter,level);
    }


    public void m_8119_() {


        // Runs before super so a bomb with no m_19749_ result is removed on the server side before
        // AbstractBomb updates it.
        if(!(this.m_9236_().f_46443_) && this.m_19749_() == null){
            this.m_146870_();
        }
        super.m_8119_();
    }

    protected void m_8060_(BlockHitResult pResult) {
        BlockPos blockpos = pResult.m_82425_();
        if(!this.m_9236_().f_46443_){
            if(this.m_19749_() == null){
                this.m_146870_();
            }
            ((ServerLevel)this.m_9236_()).m_8767_(ParticleTypes.f_123813_, blockpos.m_123341_(), (double)blockpos.m_123342_() + (double)0.5F, (double)blockpos.m_123343_(), 30, 1.2D, (double)0.5F, 1.2D, (double)1.0F);

            // Box reaches 3 blocks from the bomb on each axis, a 6×6×6 region, and includes any
            // shooter inside it.
            List<LivingEntity> ent = this.m_9236_().m_45976_(LivingEntity.class, new AABB(this.m_20185_() - 3D, this.m_20186_() - 3D, this.m_20189_() - 3D, this.m_20185_() + 3D, this.m_20186_() + 3D, this.m_20189_() + 3D));

            for (LivingEntity en : ent){

                if(this.m_19749_() == null){
                    this.m_146870_();
                }
                float f = 25;
                // Every entity in the box takes a flat 25, whatever its distance.
                en.m_6469_(en.m_269291_().m_269425_(), f);

                Vec3 vec3 = new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_());

                double d0 = (en.m_20185_() - this.m_20185_());
                // Vertical offset is measured to the entity's m_20188_ height, not its feet. E.g.
                // an entity 2 blocks along +x at the bomb's height gives (2,0,0), length 2, unit
                // (1,0,0).
                double d2 = (en.m_20188_() - this.m_20186_());
                double d3 = (en.m_20189_() - this.m_20189_());
                double d1 = Math.sqrt(d0 * d0 + d2 * d2 + d3 * d3);
                // An entity at exactly the bomb's point still takes damage but gets no push, which
                // also avoids dividing by zero.
                if (d1 != 0.0D) {
                    d0 /= d1;
                    d2 /= d1;
                    d3 /= d1;
                    // The push strength starts from Explosion.m_46064_ for the bomb position,
                    // multiplied by 1.
                    double d4 = Explosion.m_46064_(vec3, en);
                    double d11 = d4 * (1);
                    double d5 = d11;

                        // The push applied to the entity goes through
                        // ProtectionEnchantment.m_45135_. The player packet below uses the
                        // unreduced d11.
                        d5 = ProtectionEnchantment.m_45135_(en, d11);


                    en.m_20256_(en.m_20184_().m_82520_(d0 * d5, d2 * d5, d3 * d5));
                    if (en instanceof Player) {
                        Player player = (Player) en;
                        // Players passing m_5833_ are skipped, and so are players for whom both
                        // m_7500_ and the ability flag f_35935_ hold.
                        if (!player.m_5833_() && (!player.m_7500_() || !player.m_150110_().f_35935_)) {
                            if (player instanceof ServerPlayer) {
                                ServerPlayer serverplayer = (ServerPlayer) player;
                                // The packet has power 0 and an empty block list, so the client
                                // applies only the given knockback.
                                serverplayer.f_8906_.m_9829_(new ClientboundExplodePacket(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 0, new ArrayList<>(), new Vec3(d0 * d11, d2 * d11, d3 * d11)));
                            }
                        }
                    }
                }
            }


        }
        // Runs on both sides with no excluded player, at volume 2 and pitch 1.
        this.m_9236_().m_5594_(null, blockpos, SoundEvents.f_11913_, SoundSource.NEUTRAL, 2.0F, 1.0F);

        super.m_8060_(pResult);
        // Removal comes last, after AbstractBomb has recorded the hit.
        this.m_146870_();
    }
}
