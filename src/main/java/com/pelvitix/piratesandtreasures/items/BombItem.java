/*
 * Throws a bomb when used: only the server spawns the projectile, while the cooldown and the
 * one-item cost apply on both sides.
 */
package com.pelvitix.piratesandtreasures.items;

import com.pelvitix.piratesandtreasures.entities.BombEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BombItem extends Item {
    public BombItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        if (!level.f_46443_) {
            final BombEntity bombEntity = new BombEntity(level, player);
            bombEntity.m_37446_(player.m_21120_(interactionHand));
            // The bomb follows the player's facing with an extra -10 pitch offset, launched at
            // speed 0.7 with inaccuracy 1.0.
            bombEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), -10.0F, 0.7F, 1.0F);
            level.m_7967_(bombEntity);
        }

        // The 200-tick cooldown, about ten seconds at 20 ticks per second, blocks this item for
        // the player.
        player.m_36335_().m_41524_(this, 200);
        // The held stack is shrunk only after it has been passed to the bomb above.
        player.m_21120_(interactionHand).m_41774_(1);
        return InteractionResultHolder.m_19096_(player.m_21120_(interactionHand));
    }
}
