/*
 * Holds the wandering pirate spawner's persistent state: a countdown, a percentage chance and the
 * last spawned pirate's UUID. Each setter calls m_77762_ after assigning. load and m_7176_ read
 * and write the same three tag keys, so changing a key in only one of them would lose that value
 * on reload.
 */
package com.pelvitix.piratesandtreasures.spawners;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class SpawnersData extends SavedData {

    private int wanderingPirateSpawnDelay;
    private int wanderingPirateSpawnChance;
    /**
     * Null until a pirate is stored, and stays null when loaded from a tag without the key.
     */
    private UUID wanderingPirateId;

    public int getWanderingPirateSpawnDelay() {
        return this.wanderingPirateSpawnDelay;
    }

    public void setWanderingPirateSpawnDelay(int delay) {
        this.wanderingPirateSpawnDelay = delay;
        this.m_77762_();
    }

    public int getWanderingPirateSpawnChance() {
        return this.wanderingPirateSpawnChance;
    }

    public void setWanderingPirateSpawnChance(int chance) {
        this.wanderingPirateSpawnChance = chance;
        this.m_77762_();
    }

    public UUID getWanderingPirateId() {
        return this.wanderingPirateId;
    }

    public void setWanderingPirateId(UUID wanderingPirateId) {
        this.wanderingPirateId = wanderingPirateId;
        this.m_77762_();
    }

    /**
     * A fresh instance has zero delay and zero chance; the spawner treats that pair as a new save
     * and fills in its own starting values.
     */
    public static SpawnersData load(CompoundTag tag) {
        SpawnersData spawnersData = new SpawnersData();
        spawnersData.wanderingPirateSpawnDelay = tag.m_128451_("wanderingPirateSpawnDelay");
        spawnersData.wanderingPirateSpawnChance = tag.m_128451_("wanderingPirateSpawnChance");
        if (tag.m_128441_("wanderingPirateId")) {
            spawnersData.wanderingPirateId = tag.m_128342_("wanderingPirateId");
        }
        return spawnersData;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128405_("wanderingPirateSpawnDelay", this.wanderingPirateSpawnDelay);
        tag.m_128405_("wanderingPirateSpawnChance", this.wanderingPirateSpawnChance);
        // Written only when present, matching load's m_128441_ check, which leaves the field null
        // otherwise.
        if (this.wanderingPirateId != null) {
            tag.m_128362_("wanderingPirateId", this.wanderingPirateId);
        }
        return tag;
    }

}
