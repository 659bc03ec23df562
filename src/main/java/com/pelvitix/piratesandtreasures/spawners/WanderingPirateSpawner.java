/*
 * Periodically tries to spawn a wandering pirate near a player, driven by the level calling
 * m_7995_. A call counter limits the work to once per 1200 calls, a countdown kept in SpawnersData
 * decides when an attempt happens, and a stored chance that rises by 25 up to 75 gates it. spawn
 * anchors on a nearby point of interest, searches for a surface spot with room, and records the
 * new pirate's UUID.
 */
package com.pelvitix.piratesandtreasures.spawners;

import com.pelvitix.piratesandtreasures.entities.WanderingPirate;
import com.pelvitix.piratesandtreasures.registry.EntityRegistry;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.CustomSpawner;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.levelgen.Heightmap;

public class WanderingPirateSpawner
    implements CustomSpawner
{
    private static final int DEFAULT_TICK_DELAY = 1200;
    public static final int DEFAULT_SPAWN_DELAY = 24000 - 5000;
    private static final int MIN_SPAWN_CHANCE = 25;
    private static final int MAX_SPAWN_CHANCE = 75;
    private static final int SPAWN_CHANCE_INCREASE = 25;
    private static final int SPAWN_ONE_IN_X_CHANCE = 10;
    private static final int NUMBER_OF_SPAWN_ATTEMPTS = 10;

    private final RandomSource random = RandomSource.m_216327_();
    private SpawnersData spawnersData;
    
    private int tickDelay;
    private int spawnDelay;
    private int spawnChance;
    /**
     * False until the first m_7995_ call, which loads SpawnersData from the ServerLevel passed in
     * as its argument.
     */
    private boolean initiated;

@Override
public int m_7995_(ServerLevel level, boolean spawnHostiles, boolean spawnPassives) {
    if (!initiated) {
        this.spawnersData = level.m_7654_().m_129783_().m_8895_().m_164861_(SpawnersData::load, SpawnersData::new, "piratesandtreasures.spawners.data");
        this.tickDelay = DEFAULT_TICK_DELAY;
        this.spawnDelay = this.spawnersData.getWanderingPirateSpawnDelay();
        this.spawnChance = this.spawnersData.getWanderingPirateSpawnChance();
        // Both values are zero only when no state was saved, because a new SpawnersData starts
        // with zeros. In that case an 18000 countdown and a chance of 25 are seeded and persisted.
        if (this.spawnDelay == 0 && this.spawnChance == 0) {
            this.spawnDelay = 18000;
            this.spawnersData.setWanderingPirateSpawnDelay(this.spawnDelay);
            this.spawnChance = MIN_SPAWN_CHANCE;
            this.spawnersData.setWanderingPirateSpawnChance(this.spawnChance);
        }

        this.initiated = true;
    }

    if (!level.m_46469_().m_46207_(GameRules.f_46125_)) {
        return 0;
    }
    // Decrements on every call, so only every 1200th call reaches the countdown below.
    if (--this.tickDelay > 0) {
        return 0;
    }
    this.tickDelay = DEFAULT_TICK_DELAY;
    // The countdown falls by 1200 per pass, so 18000 needs 15 passes, or 18000 calls in all,
    // before an attempt.
    this.spawnDelay -= DEFAULT_TICK_DELAY;
    this.spawnersData.setWanderingPirateSpawnDelay(this.spawnDelay);
    if (this.spawnDelay > 0) {
        return 0;
    }
    this.spawnDelay = 18000;
    if (!level.m_46469_().m_46207_(GameRules.f_46134_)) {
        return 0;
    }

    // i keeps the chance before the increase for this roll, while the stored chance rises: 25
    // rolls against 25 and stores 50, 50 stores 75, and 75 stays 75 by the clamp.
    int i = this.spawnChance;
    this.spawnChance = Mth.m_14045_(this.spawnChance + SPAWN_CHANCE_INCREASE, MIN_SPAWN_CHANCE, MAX_SPAWN_CHANCE);
    this.spawnersData.setWanderingPirateSpawnChance(this.spawnChance);
    // The attempt goes on only when the roll from m_188503_(100) does not exceed i.
    if (this.random.m_188503_(100) > i) {
        return 0;
    }
    if (this.spawn(level)) {
        this.spawnChance = MIN_SPAWN_CHANCE;
        return 1;
    }
    return 0;
}

    private boolean spawn( ServerLevel serverLevel) {
    Player spawnedByPlayer = serverLevel.m_8890_();
    // With no player, spawn reports success without creating anything, so the caller also resets
    // the chance.
    if (spawnedByPlayer == null) {
        return true;
    }
    // Adds a further one-in-ten gate: only a zero from m_188503_(10) continues.
    if (this.random.m_188503_(SPAWN_ONE_IN_X_CHANCE) != 0) {
        return false;
    }
    BlockPos playerPos = spawnedByPlayer.m_20183_();
    PoiManager poimanager = serverLevel.m_8904_();
    // Searches within 48 blocks of the player for a point of interest of type PoiTypes.f_218061_,
    // at any occupancy; the player's position is the fallback anchor.
    Optional<BlockPos> optional = poimanager.m_27186_((poiType) -> {
        return poiType.m_203565_(PoiTypes.f_218061_);
    }, (pos) -> {
        return true;
    }, playerPos, 48, PoiManager.Occupancy.ANY);
    BlockPos optionalPos = optional.orElse(playerPos);
    BlockPos spawnPos = this.findSpawnPositionNear(serverLevel, optionalPos, 48);
    if (spawnPos != null && this.hasEnoughSpace(serverLevel, spawnPos)) {
        // Positions in biomes tagged BiomeTags.f_215807_ are rejected even when they have space.
        if (serverLevel.m_204166_(spawnPos).m_203656_(BiomeTags.f_215807_)) {
            return false;
        }

        WanderingPirate wanderingPirate = EntityRegistry.WANDERING_PIRATE.m_262496_(serverLevel, spawnPos, MobSpawnType.EVENT);
        if (wanderingPirate != null) {
            // Stores the UUID in SpawnersData, which m_7176_ writes out with the other two values.
            this.spawnersData.setWanderingPirateId(wanderingPirate.m_20148_());
            wanderingPirate.m_35891_(48000);
            wanderingPirate.m_35883_(optionalPos);
            wanderingPirate.m_21446_(optionalPos, 16);
            return true;
        }
    }
    return false;
}
    /**
     * Tries 10 random columns around pos, each at WORLD_SURFACE height, and returns the first that
     * passes NaturalSpawner.m_47051_ for the pirate's placement type, or null when all 10 fail.
     */
    private BlockPos findSpawnPositionNear(LevelReader level, BlockPos pos, int maxDistance) {
        BlockPos blockPos = null;
        SpawnPlacements.Type spawnPlacement = SpawnPlacements.m_21752_(EntityRegistry.WANDERING_PIRATE);

        for (int j = 0; j < NUMBER_OF_SPAWN_ATTEMPTS; ++j) {
            // The offset is m_188503_(2 * maxDistance) minus maxDistance; with 48, a draw of 0
            // gives x - 48.
            int randomDeltaX = pos.m_123341_() + this.random.m_188503_(maxDistance * 2) - maxDistance;
            int randomDeltaZ = pos.m_123343_() + this.random.m_188503_(maxDistance * 2) - maxDistance;
            int yAtGround = level.m_6924_(Heightmap.Types.WORLD_SURFACE, randomDeltaX, randomDeltaZ);
            BlockPos randomPosition = new BlockPos(randomDeltaX, yAtGround, randomDeltaZ);
            if (NaturalSpawner.m_47051_(spawnPlacement, level, randomPosition, EntityRegistry.WANDERING_PIRATE)) {
                blockPos = randomPosition;
                break;
            }
        }

        return blockPos;
    }

    /**
     * Returns false at the first block in the box from pos to pos offset by (1, 2, 1) whose
     * m_60812_ shape fails m_83281_, and true when none does.
     */
    private boolean hasEnoughSpace( BlockGetter level,  BlockPos pos) {
        for (BlockPos blockpos : BlockPos.m_121940_(pos, pos.m_7918_(1, 2, 1))) {
            if (!level.m_8055_(blockpos).m_60812_(level, blockpos).m_83281_()) {
                return false;
            }
        }

        return true;
    }
}
