/*
 * Renderer for bullet projectiles that adds nothing to the base renderer: it draws no model, and
 * its texture lookup returns null.
 */
package com.pelvitix.piratesandtreasures.client.render;

import com.pelvitix.piratesandtreasures.entities.BulletProjectile;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class BulletRender extends class_897<BulletProjectile> {
    public BulletRender(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(BulletProjectile entity) {
        return null;
    }
}
