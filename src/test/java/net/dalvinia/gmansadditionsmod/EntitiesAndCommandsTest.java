/*
 * Runs the mod's mobs and commands in a fresh overworld with a player named Alice. Terrain is laid
 * down with fill, entities are found with all, and time moves only through StandInLoader.tick, so
 * each check depends on how many ticks have passed. The scavenger, pirate and statue tests look at
 * entity state and spawned items or boats. The dream tests follow players through the dream
 * dimension's stages and read DreamDataStorage along the way. Command results come back as the
 * return value of StandInLoader.command, and failure messages are read from lastCommandSource.
 */
package net.dalvinia.gmansadditionsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.dalvinia.gmansadditionsmod.entity.custom.StatueEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.pirate.PirateEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.scavenger.ScavengerEntity;
import net.dalvinia.gmansadditionsmod.worldgen.dimension.ModDimensions;
import net.dalvinia.gmansadditionsmod.worldgen.dimension.dream.DreamDataStorage;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EntitiesAndCommandsTest {
    ServerLevel world;
    ServerPlayer player;

    @BeforeEach
    void setUp() {
        world = StandInLoader.newServer().m_129783_();
        player = StandInLoader.newPlayer("Alice");
    }

    /**
     * Covers x from -12 to 24 and z from -12 to 12 at one height, 37 by 25 blocks, enough to reach
     * the scavenger at x = 20 and the pirate's target at x = 20.5.
     */
    void fill(int y, net.minecraft.world.level.block.Block block) {
        for (int x = -12; x <= 24; x++) for (int z = -12; z <= 12; z++) world.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    <T extends Entity> List<T> all(Class<T> type) {
        return world.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Paying five levels makes the scavenger vanish, and it comes back near the player 220 ticks
     * later with loot from a fixed table. It is removed 160 ticks after that.
     */
    @Test
    void scavengerTakesFiveLevelsVanishesAndReturnsWithLoot() {
        fill(-1, Blocks.f_50222_);
        ScavengerEntity scavenger = ModEntities.SCAVENGER.get().m_262496_(world, new BlockPos(20, 0, 0), MobSpawnType.NATURAL);
        player.m_6749_(7);
        assertEquals(InteractionResult.CONSUME, scavenger.m_6096_(player, InteractionHand.MAIN_HAND));
        // 7 levels minus the 5 paid leaves 2.
        assertEquals(2, player.f_36078_);
        StandInLoader.tick(100);
        // 100 ticks after the trade it has vanished.
        assertTrue(scavenger.m_20145_());
        StandInLoader.tick(119);
        // By tick 219 it has come within 8 blocks of the player (squared distance under 64), but
        // no loot is out yet.
        assertTrue(scavenger.m_20182_().m_82557_(player.m_20182_()) < 64);
        assertTrue(all(ItemEntity.class).isEmpty());
        StandInLoader.tick(1);
        // At tick 220 it reappears and the loot is spawned.
        assertFalse(scavenger.m_20145_());
        Set<String> table = Set.of("lapis_lazuli", "glass_bottle", "ender_pearl", "saddle", "obsidian", "iron_pickaxe", "ender_chest",
                "tnt", "amethyst_shard", "name_tag", "ender_eye", "diamond", "crystal_rod", "netherite_upgrade_smithing_template",
                "netherite_scrap", "shulker_shell", "firework_rocket", "beacon", "book", "netherite_ingot", "heart_of_the_sea", "end_shard");
        List<ItemEntity> loot = all(ItemEntity.class);
        assertFalse(loot.isEmpty());
        // Every drop must be one of these registry paths; any other item fails.
        loot.forEach(i -> assertTrue(table.contains(ForgeRegistries.ITEMS.getKey(i.m_32055_().m_41720_()).m_135815_())));
        StandInLoader.tick(160);
        assertTrue(scavenger.isRemoved());
    }

    /**
     * A player with 4 levels keeps them all. A second trade while the scavenger is busy with the
     * first takes nothing, so Bob ends with 10 - 5 = 5.
     */
    @Test
    void scavengerTakesNothingBelowFiveLevelsOrWhileBusy() {
        ScavengerEntity scavenger = ModEntities.SCAVENGER.get().m_262496_(world, new BlockPos(3, 0, 0), MobSpawnType.NATURAL);
        player.m_6749_(4);
        scavenger.m_6096_(player, InteractionHand.MAIN_HAND);
        assertEquals(4, player.f_36078_);
        ServerPlayer rich = StandInLoader.newPlayer("Bob");
        rich.m_6749_(10);
        scavenger.m_6096_(rich, InteractionHand.MAIN_HAND);
        scavenger.m_6096_(rich, InteractionHand.MAIN_HAND);
        assertEquals(5, rich.f_36078_);
    }

    /**
     * The pirate spawns with fixed gear and stats. When the target is across water, it boards a
     * boat within one tick and drives it toward the target.
     */
    @Test
    void pirateSpawnsArmedAndSailsAfterATargetOverWater() {
        PirateEntity pirate = ModEntities.PIRATE.get().m_262496_(world, new BlockPos(0, 0, 0), MobSpawnType.NATURAL);
        assertTrue(pirate.m_21205_().m_150930_(Items.f_42383_));
        assertEquals(24.0, pirate.m_21233_());
        assertEquals(4.0, pirate.m_21133_(Attributes.f_22281_));
        assertEquals(25.0, pirate.m_21133_(Attributes.f_22277_));
        // Water three blocks deep, y from -2 to 0, under the whole filled area.
        fill(-2, Blocks.f_49990_);
        fill(-1, Blocks.f_49990_);
        fill(0, Blocks.f_49990_);
        // the target floats above the water, not in it
        player.m_6021_(20.5, 1, 0.5);
        pirate.m_6710_(player);
        StandInLoader.tick(1);
        // A single tick is enough for the pirate to mount a boat.
        assertTrue(pirate.m_20202_() instanceof Boat);
        Boat boat = (Boat) pirate.m_20202_();
        StandInLoader.tick(5);
        assertSame(boat, pirate.m_20202_());
        // The target sits at +x, so the boat's x speed must be positive and above 0.1 after five
        // more ticks, with the pirate still aboard the same boat.
        assertTrue(boat.m_20184_().f_82479_ > 0.1);
        // Exactly one boat exists, so no second one is spawned while sailing.
        assertEquals(1, all(Boat.class).size());
    }

    @Test
    void pirateStaysAshoreWhenTheTargetIsOnLand() {
        // With stone at y = 0 the target at x = 10.5 is reachable on foot, so after 3 ticks the
        // pirate is not riding anything and no boat exists.
        PirateEntity pirate = ModEntities.PIRATE.get().m_262496_(world, new BlockPos(0, 0, 0), MobSpawnType.NATURAL);
        fill(0, Blocks.f_50222_);
        player.m_6021_(10.5, 1, 0.5);
        pirate.m_6710_(player);
        StandInLoader.tick(3);
        assertFalse(pirate.m_20159_());
        assertTrue(all(Boat.class).isEmpty());
    }

    /**
     * A target 8 blocks away starts the charge on the first tick. After 30 more ticks exactly one
     * arrow owned by the pirate exists, and clearing the target stops the charge.
     */
    @Test
    void pirateWithCrossbowChargesAndShoots() {
        PirateEntity pirate = ModEntities.PIRATE.get().m_262496_(world, new BlockPos(0, 0, 0), MobSpawnType.NATURAL);
        pirate.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42717_));
        player.m_6021_(8.5, 0, 0.5);
        pirate.m_6710_(player);
        StandInLoader.tick(1);
        assertTrue(pirate.isChargingCrossbow());
        StandInLoader.tick(30);
        List<Arrow> arrows = all(Arrow.class);
        assertEquals(1, arrows.size());
        assertSame(pirate, arrows.get(0).m_19749_());
        pirate.m_6710_(null);
        StandInLoader.tick(1);
        assertFalse(pirate.isChargingCrossbow());
    }

    /**
     * No charge at 20 blocks. At 6 blocks the target sits behind a four-block column at x = 3, so
     * 40 ticks pass with no charge and no arrow.
     */
    @Test
    void pirateDoesNotChargeOutOfRangeOrBehindAWall() {
        PirateEntity pirate = ModEntities.PIRATE.get().m_262496_(world, new BlockPos(0, 0, 0), MobSpawnType.NATURAL);
        pirate.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42717_));
        player.m_6021_(20.5, 0, 0.5);
        pirate.m_6710_(player);
        StandInLoader.tick(2);
        assertFalse(pirate.isChargingCrossbow());
        player.m_6021_(6.5, 0, 0.5);
        // The column spans y 0 to 3 at x = 3, between the pirate at x = 0 and the target at 6.5.
        for (int y = 0; y < 4; y++) world.m_46597_(new BlockPos(3, y, 0), Blocks.f_50222_.m_49966_());
        StandInLoader.tick(40);
        assertFalse(pirate.isChargingCrossbow());
        assertTrue(all(Arrow.class).isEmpty());
    }

    /**
     * Arguments are x y z, model type, texture path and a baby flag; the block coordinates are
     * centred, so x = 1 gives 1.5.
     */
    @Test
    void statueCommandPlacesAStatueWithModelTextureAndSize() {
        assertEquals(1, StandInLoader.command(player, "/statue 1 2 3 minecraft:wolf minecraft:textures/entity/wolf/wolf.png false"));
        assertEquals(1, StandInLoader.command(player, "/statue 5 2 3 minecraft:wolf minecraft:textures/entity/wolf/wolf.png true"));
        List<StatueEntity> statues = all(StatueEntity.class);
        assertEquals(2, statues.size());
        // Read in spawn order: the false flag gives the full-size statue and true gives the baby.
        StatueEntity adult = statues.get(0), baby = statues.get(1);
        assertEquals(1.5, adult.m_20185_());
        assertEquals("minecraft:wolf", adult.m_20088_().m_135370_(StatueEntity.MODEL_TYPE));
        assertEquals("minecraft:textures/entity/wolf/wolf.png", adult.m_20088_().m_135370_(StatueEntity.TEXTURE_PATH));
        float wolfHeight = EntityType.f_20499_.m_20680_().f_20378_;
        assertEquals(wolfHeight, adult.m_20206_(), 1e-6);
        // A baby statue is exactly half the height of the wolf type's default dimensions.
        assertEquals(wolfHeight / 2, baby.m_20206_(), 1e-6);
        // A flag that is neither true nor false fails with 0, records a failure and spawns no
        // third statue.
        assertEquals(0, StandInLoader.command(player, "/statue 1 2 3 minecraft:pig minecraft:pig.png maybe"));
        assertFalse(StandInLoader.lastCommandSource().failures.isEmpty());
        assertEquals(2, all(StatueEntity.class).size());
    }

    /**
     * /dream sends every selected player into the dream dimension, each with a separate centre.
     * Four stage advances then follow, and a fifth step returns the player to their exact starting
     * position.
     */
    @Test
    void dreamRunsFiveMazeStagesAndSendsThePlayerBack() {
        ServerPlayer bob = StandInLoader.newPlayer("Bob");
        player.m_6021_(7.5, 64, -3.5);
        // 42 is the command's second argument; @a takes Bob along with Alice.
        assertEquals(1, StandInLoader.command(player, "/dream @a 42"));
        ServerLevel dream = player.m_284548_();
        assertEquals(ModDimensions.DREAMDIM_LEVEL_KEY, dream.m_46472_());
        assertSame(dream, bob.m_284548_());
        DreamDataStorage storage = DreamDataStorage.get(dream);
        BlockPos center = storage.getDream(player.m_20148_()).centerPos;
        assertNotEquals(center, storage.getDream(bob.m_20148_()).centerPos);
        assertTrue(dream.m_8055_(player.m_20183_()).m_60795_());
        // The block 10 below the centre, read through m_6630_(-10), passes m_280296_; the player's
        // own block passes m_60795_.
        assertTrue(dream.m_8055_(center.m_6630_(-10)).m_280296_());
        for (int stage = 2; stage <= 5; stage++) {
            // Standing at the centre column 9 below the centre and ticking once advances the stage
            // by one (2, 3, 4, 5) and moves the player off the centre x.
            player.m_6021_(center.m_123341_() + 0.5, center.m_123342_() - 9, center.m_123343_() + 0.5);
            StandInLoader.tick(1);
            assertEquals(stage, storage.getDream(player.m_20148_()).currentStage);
            assertNotEquals(center.m_123341_() + 0.5, player.m_20185_());
        }
        // A fifth step after stage 5 ends the dream.
        player.m_6021_(center.m_123341_() + 0.5, center.m_123342_() - 9, center.m_123343_() + 0.5);
        StandInLoader.tick(1);
        assertSame(world, player.m_284548_());
        assertEquals(7.5, player.m_20185_());
        assertEquals(64.0, player.m_20186_());
        // The stored return position matches the pre-dream coordinates exactly, and the dream
        // record is then removed while Bob stays inside.
        assertEquals(-3.5, player.m_20189_());
        assertNull(storage.getDream(player.m_20148_()));
        assertSame(dream, bob.m_284548_());
        // a later dream takes a new slot, not one still in use
        ServerPlayer cara = StandInLoader.newPlayer("Cara");
        StandInLoader.command(player, "/dream Cara 7");
        // Bob's dream still runs, so Cara's new one must not take his centre.
        assertNotEquals(storage.getDream(bob.m_20148_()).centerPos, storage.getDream(cara.m_20148_()).centerPos);
    }

    @Test
    void dreamFailsOnAWrongSelectorOrAnUnknownName() {
        // An entity selector that is not limited to players fails with 0 and the message prefix
        // shown.
        assertEquals(0, StandInLoader.command(player, "/dream @e"));
        assertTrue(StandInLoader.lastCommandSource().failures.get(0).getString().startsWith("Only players may be affected"));
        // An unknown player name fails as well, and Alice never leaves the starting world.
        assertEquals(0, StandInLoader.command(player, "/dream Nobody 3"));
        assertEquals("No player was found", StandInLoader.lastCommandSource().failures.get(0).getString());
        assertSame(world, player.m_284548_());
    }
}
