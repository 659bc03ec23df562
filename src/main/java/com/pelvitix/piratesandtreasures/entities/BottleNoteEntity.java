/*
 * Gives a class_1308 subclass its own per-tick motion. It orients itself from its velocity, steps
 * by that velocity with drag and vertical adjustments, and raycasts ahead so that a block hit pins
 * it just short of the surface. The inGround flag halts that motion outside water, and shouldFall
 * and startFalling clear the flag when its block changes or method_5784 moves it. A player's hit
 * drops a TreasureMap-built map or paper and removes the entity.
 */
package com.pelvitix.piratesandtreasures.entities;

import com.pelvitix.piratesandtreasures.items.TreasureMap;

import java.util.Iterator;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1308;
import net.minecraft.class_1313;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_20;
import net.minecraft.class_22;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

public class BottleNoteEntity extends class_1308 {


    /**
     * Set by onHitBlock or when the position lies inside its own block's shape, and cleared only
     * by startFalling; while it is true and the entity is out of water, method_5773 skips
     * movement.
     */
    protected boolean inGround;
    /**
     * Block state at the last raycast hit, compared by reference in method_5773 with the state at
     * the entity's current block position.
     */
    private class_2680 lastState;
    public BottleNoteEntity(class_1299<? extends class_1308> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public boolean method_5957(class_4538 pLevel) {
        return pLevel.method_8606(this);
    }

    public boolean method_5727(double pX, double pY, double pZ) {
        return super.method_5727(pX, pY, pZ);
    }

    @Override
    public boolean method_5640(double pDistance) {
        return pDistance < 10000.0D;
    }

    /**
     * Only Y equal to the level's seaLevel or seaLevel - 1 qualifies, and then about one roll in
     * four (random ≤ 0.25). With seaLevel = 63, only Y 62 and 63 pass.
     */
    public static boolean checkSurfaceWaterSpawnRules(class_1299<? extends class_1308> pAnimal, class_1936 pLevel, class_3730 pReason, class_2338 pPos, class_5819 pRandom) {
        int seaLevel = pLevel.method_8615();
        return pPos.method_10264() >= seaLevel - 1 && pPos.method_10264() <= seaLevel && pRandom.method_43058() <= 0.25;
    }

    @Override
    protected void method_5693() {
        super.method_5693();
    }


    public boolean method_5863() {
        return true;
    }

    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    public float method_5871() {
        return 0.1F;
    }

    public boolean method_6094() {
        return true;
    }

    public void method_5773() {
        this.method_5670();
        class_243 velocity = this.method_18798();
        // Two zero previous-angle fields mean no orientation has been set yet. The angles come
        // from velocity through method_15349, converted from radians to degrees, and are copied
        // into those fields so later ticks skip this unless both come out as zero.
        if (this.field_6004 == 0.0F && this.field_5982 == 0.0F) {
            double horizontal = velocity.method_37267();
            this.method_36456((float)(class_3532.method_15349(velocity.field_1352, velocity.field_1350) * 180.0D / (float)Math.PI));
            this.method_36457((float)(class_3532.method_15349(velocity.field_1351, horizontal) * 180.0D / (float)Math.PI));
            this.field_5982 = this.method_36454();
            this.field_6004 = this.method_36455();
        }

        class_2338 blockpos = this.method_24515();
        class_2680 blockstate = this.method_37908().method_8320(blockpos);
        if (!blockstate.method_26215()) {
            // Each box of the shape is shifted to the block's coordinates before the containment
            // test; one box containing the position is enough.
            class_265 voxelshape = blockstate.method_26220(this.method_37908(), blockpos);
            if (!voxelshape.method_1110()) {
                class_243 position = this.method_19538();

                for(class_238 aabb : voxelshape.method_1090()) {
                    if (aabb.method_996(blockpos).method_1006(position)) {
                        this.inGround = true;
                        break;
                    }
                }
            }
        }

        if (this.method_5799() || !this.inGround) {
            class_243 startVec = this.method_19538();
            class_243 endVec = startVec.method_1019(velocity);

            // The segment spans one velocity step ahead, so a block in this tick's path is caught
            // before the move.
            class_239 hit = this.method_37908().method_17742(new class_3959(startVec, endVec, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
            if (hit != null) {
                this.onHit(hit);
            }

            // Velocity is read again because onHitBlock may have replaced it and backed the
            // position off. Then next = (old − pullBack) + (hit − old), which leaves the entity
            // 0.05 blocks short of the hit point along its approach.
            velocity = this.method_18798();
            double nextX = this.method_23317() + velocity.field_1352;
            double nextY = this.method_23318() + velocity.field_1351;
            double nextZ = this.method_23321() + velocity.field_1350;

            float drag;
            if (this.method_5799()) {

                for(int i = 0; i < 4; ++i) {

                    this.method_37908().method_8406(class_2398.field_11247, nextX - velocity.field_1352 * 0.25D, nextY - velocity.field_1351 * 0.25D, nextZ - velocity.field_1350 * 0.25D, velocity.field_1352, velocity.field_1351, velocity.field_1350);
                }

                drag = 0.6F;

            } else {
                drag = 0.99F;
            }

            // Drag changes only the stored velocity, since this tick's step already used the
            // undamped one. In air, (0.5, 0, 0) becomes (0.495, -0.03, 0) unless method_5740 is
            // true; in water it becomes (0.3, 0.0005, 0).
            this.method_18799(velocity.method_1021(drag));
            if (!this.method_5740() && !this.method_5799()) {
                class_243 motion = this.method_18798();
                this.method_18800(motion.field_1352, motion.field_1351 - 0.03F, motion.field_1350);
            }

            if (this.method_5799()) {
                class_243 motion = this.method_18798();
                this.method_18800(motion.field_1352, motion.field_1351 + 0.0005F, motion.field_1350);
            }

            this.method_5814(nextX, nextY, nextZ);
            this.method_5852();
        } else if (this.lastState != blockstate && this.shouldFall()) {
            this.startFalling();
        }
    }

    protected void onHitBlock(class_3965 result) {
        this.lastState = this.method_37908().method_8320(result.method_17777());
        // toHit runs from the current position to the exact hit point; pullBack is its direction
        // at length 0.05 and is subtracted before method_5773 adds toHit.
        class_243 toHit = result.method_17784().method_1023(this.method_23317(), this.method_23318(), this.method_23321());
        this.method_18799(toHit);
        class_243 pullBack = toHit.method_1029().method_1021(0.05F);
        this.method_23327(this.method_23317() - pullBack.field_1352, this.method_23318() - pullBack.field_1351, this.method_23321() - pullBack.field_1350);
        // The random value is scaled into a range starting at 0.9, so a draw of 0 gives pitch 1.2
        // / 0.9 ≈ 1.33 and a draw of 0.5 gives 1.2.
        this.method_5783(class_3417.field_14583, 1.0F, 1.2F / (this.field_5974.method_43057() * 0.2F + 0.9F));
        this.inGround = true;
    }

    protected void onHit(class_239 result) {
        class_239.class_240 type = result.method_17783();
        if (type == class_239.class_240.field_1332) {
            this.onHitBlock((class_3965)result);
        }
    }

    @Override
    public void method_5784(class_1313 pMover, class_243 pMovement) {
        super.method_5784(pMover, pMovement);
        if (pMover != class_1313.field_6308 && this.shouldFall()) {
            this.startFalling();
        }
    }

    private boolean shouldFall() {
        // The test box is the point position grown by 0.06 each way, a cube 0.12 blocks wide, and
        // inGround must also be set.
        return this.inGround && this.method_37908().method_18026(new class_238(this.method_19538(), this.method_19538()).method_1014(0.06D));
    }

    private void startFalling() {
        this.inGround = false;
        class_243 velocity = this.method_18798();
        // Each component gets its own method_43057 draw times 0.2 as a factor; a draw of 0.5 turns
        // a component of 1.0 into 0.1.
        this.method_18799(velocity.method_18805((this.field_5974.method_43057() * 0.2F), (this.field_5974.method_43057() * 0.2F), (this.field_5974.method_43057() * 0.2F)));
    }

    protected float getGravity() {
        return 0.03F;
    }

    // Only a player can break the bottle; it drops a treasure map to a random spot
    // within 800 blocks, or plain paper when no safe spot was found.
    @Override
    public boolean method_5643(class_1282 pDamageSource, float pAmount)
    {
        // Non-player sources return false at once, without calling super.
        if(pDamageSource.method_5529() instanceof class_1657)
        {
            this.method_43077(class_3417.field_15081);
            // The map is built only when field_9236 is false; the class_3218 cast at
            // renderBiomePreviewMap relies on this branch.
            if(!this.method_37908().field_9236)
            {
                // The bounds form a 1600-block square centred on the entity: at x = 100, z = -50
                // they run from x -700 to 900 and from z -850 to 750.
                double xStart = this.method_19538().field_1352 - 800D;
                double zStart = this.method_19538().field_1350 - 800D;
                double xEnd = this.method_19538().field_1352 + 800D;
                double zEnd = this.method_19538().field_1350 + 800D;

                TreasureMap.Position treasurePos = new TreasureMap.Position();
                treasurePos.randomize(this.method_37908().method_8409(), xStart, zStart, xEnd, zEnd);

                boolean valid = true;
                int y = 0;


                // The height comes from the chunk holding the treasure column, indexed with local
                // coordinates from floor and & 15. For example, x = -17.3 floors to -18, and -18 &
                // 15 is 14.
                y =  method_37908().method_8500(class_2338.method_49637(treasurePos.x, 0.0, treasurePos.z)).method_12005(class_2902.class_2903.field_13203, (int) Math.floor(treasurePos.x) & 15, (int) Math.floor(treasurePos.z) & 15);

                // The same depth feeds the isSafe check and the sinking below the surface.
                int depth = this.field_5974.method_43051(5,15);

                if(!treasurePos.isSafe(this.method_37908(), y, depth))
                {
                    valid = false;
                }
                if(valid)
                {
                    // The treasure lies depth blocks under the surface height. Surface 70 with
                    // depth 8 gives 62.
                    y = y-depth;
                }
                else
                {
                    y = -99999;
                }


                if(y != -99999)
                {
                    // Casting to int truncates toward zero, so x = -17.8 gives -17 here while the
                    // height lookup used -18.
                    class_1799 map = TreasureMap.create(this.method_37908(), (int) treasurePos.x, (int) treasurePos.z, y, (byte) 2, true, true);

                    TreasureMap.renderBiomePreviewMap((class_3218) this.method_37908(), map);
                    class_22.method_110(map, class_2338.method_49637(treasurePos.x, 0.0D, treasurePos.z), "+", class_20.class_21.field_110);


                    class_1542 itemEntity = new class_1542(this.method_37908(), this.method_24515().method_46558().field_1352, this.method_24515().method_46558().field_1351 + 0.5, this.method_24515().method_46558().field_1350, map);
                    this.method_37908().method_8649(itemEntity);
                }
                else
                {
                    class_1542 itemEntity = new class_1542(this.method_37908(), this.method_24515().method_46558().field_1352, this.method_24515().method_46558().field_1351 + 0.5, this.method_24515().method_46558().field_1350, new class_1799(class_1802.field_8407));
                    this.method_37908().method_8649(itemEntity);
                }

            }
            // Removal runs on both sides before super.method_5643, and super's result is what a
            // player's hit returns.
            this.method_31472();

        }
        else
        {
            return false;
        }
        return super.method_5643(pDamageSource, pAmount);
    }


    @Override
    public Iterable<class_1799> method_5661() {

        return super.method_5661();
    }

    @Override
    public class_1799 method_6118(class_1304 pSlot) {


        return super.method_6118(pSlot);
    }

    @Override
    public void method_5673(class_1304 pSlot, class_1799 pStack) {
        super.method_5673(pSlot, pStack);
    }

    /**
     * Scans the treasure column from surfaceY + 1 down to method_31607 inclusive. It stops at the
     * first block whose shape passes method_9501 for side field_11036 and returns an immutable
     * method_10084 position from it, or null when no block passes.
     */
    private class_2338 getTopBlock(int surfaceY, TreasureMap.Position treasurePos)
    {
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int y = surfaceY + 1; y >= this.method_37908().method_31607(); y--)
        {
            pos.method_10102(treasurePos.x, y, treasurePos.z);
            class_2680 state = this.method_37908().method_8320(pos);
            if (class_2248.method_9501(state.method_26220(this.method_37908(), pos), class_2350.field_11036))
            {
                return pos.method_10084().method_10062();
            }
        }
        return null;
    }

    public boolean method_5732() {
        return true;
    }

    public void method_5749(class_2487 pCompound) {
        super.method_5749(pCompound);
    }

    public void method_5652(class_2487 pCompound) {
        super.method_5652(pCompound);
    }

}
