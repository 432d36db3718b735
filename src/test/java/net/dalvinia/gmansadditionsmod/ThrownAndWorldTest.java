/*
 * Tests the mod's thrown items, the voodoo doll, glass bottles used near the void, end shards
 * caught in explosions and the drops of killed wolves. setUp makes a fresh server with the player
 * "Steve" for every test, so all() and dropped() see only the entities that test created. The
 * helpers list entities of a class, total the dropped stack counts of an item, spawn entities, put
 * a stack in hand H and drive item use through StandInLoader.useItem.
 */
package net.dalvinia.gmansadditionsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.dalvinia.gmansadditionsmod.entity.custom.AnchorProjectileEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.VoidChunkProjectileEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.VoodooDollEntity;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ThrownAndWorldTest {
    static final InteractionHand H = InteractionHand.MAIN_HAND;
    ServerPlayer p;
    ServerLevel lvl;

    @BeforeEach
    void setUp() {
        StandInLoader.newServer();
        p = StandInLoader.newPlayer("Steve");
        lvl = p.m_284548_();
    }

    <T> List<T> all(Class<T> c) {
        // Filters getAllEntities() with Class.isInstance, so subclasses of c match as well.
        return lvl.getAllEntities().stream().filter(c::isInstance).map(c::cast).toList();
    }

    /**
     * Sums m_41613_ over every ItemEntity whose stack m_150930_ the item. One entity holding 5 and
     * five entities holding 1 both give 5, and the end shard test relies on that total rather than
     * on the number of entities.
     */
    int dropped(Item item) {
        return all(ItemEntity.class).stream().filter(i -> i.m_32055_().m_150930_(item)).mapToInt(i -> i.m_32055_().m_41613_()).sum();
    }

    <T extends Entity> T spawn(EntityType<T> t, double x, double y, double z) {
        T e = t.m_20615_(lvl);
        e.m_6034_(x, y, z);
        lvl.m_7967_(e);
        return e;
    }

    Villager villager(double x, double z) {
        return spawn(EntityType.f_20492_, x, 0, z);
    }

    ItemStack hold(Item item, int n) {
        ItemStack s = new ItemStack(item, n);
        p.m_21008_(H, s);
        return s;
    }

    /**
     * Starts using a stack of 2 anchors, ticks the given count, then releases through m_5810_. The
     * stack is returned so callers see what is left: 1 after a 60-tick hold, and 2 after 9 ticks,
     * when nothing is thrown.
     */
    ItemStack throwAnchor(int ticks) {
        ItemStack s = hold(ModItems.ANCHOR.get(), 2);
        StandInLoader.useItem(p, H);
        StandInLoader.tick(ticks);
        p.m_5810_();
        return s;
    }

    /**
     * Calls the held item's m_6225_ directly with a hit on the UP face of block (0, -1, 3) instead
     * of going through StandInLoader.useItem.
     */
    void placeDoll() {
        p.m_21205_().m_41720_().m_6225_(new UseOnContext(p, H, new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(0, -1, 3), false)));
    }

    /**
     * True when useItem gives anything but PASS. The bottle tests use it to tell whether a click
     * was acted on.
     */
    boolean rightClick() {
        return StandInLoader.useItem(p, H) != InteractionResult.PASS;
    }

    @Test
    void anchorHeldLongAndReleasedIsThrownAndDragsWhatItHits() {
        Villager v = villager(0, 5);
        // Builds a stone wall two wide and six high at z 20, with x from -1 to 0 and y from -3 to
        // 2, for the thrown anchor to meet.
        for (int y = -3; y < 3; y++) for (int x = -1; x < 1; x++) lvl.m_46597_(new BlockPos(x, y, 20), Blocks.f_50222_.m_49966_());
        ItemStack s = throwAnchor(60);
        assertEquals(1, s.m_41613_());
        AnchorProjectileEntity a = all(AnchorProjectileEntity.class).get(0);
        // Two ticks later the anchor has reached the villager at z 5: v is hurt below 20 and
        // stands at the anchor's exact position.
        StandInLoader.tick(2);
        float hit = v.m_21223_();
        assertTrue(hit < 20);
        assertEquals(a.m_20182_(), v.m_20182_());
        // carried until the anchor meets the wall, where the impact hurts it again
        StandInLoader.tick(8);
        // A z past 15 means v has moved more than 10 blocks from its start at 5, toward the wall
        // at 20.
        assertTrue(v.m_20189_() > 15, "z " + v.m_20189_());
        assertTrue(v.m_21223_() < hit);
    }

    @Test
    void anchorReleasedEarlyDoesNothingAndCreativeKeepsTheStack() {
        // A 9-tick hold keeps both anchors and spawns no projectile. In creative mode a 10-tick
        // hold throws one anchor, yet the count stays 2.
        assertEquals(2, throwAnchor(9).m_41613_());
        assertTrue(all(AnchorProjectileEntity.class).isEmpty());
        p.m_143403_(GameType.CREATIVE);
        assertEquals(2, throwAnchor(10).m_41613_());
        assertEquals(1, all(AnchorProjectileEntity.class).size());
    }

    @Test
    void dollBindsPlacesAndPassesHitsAndDeathToItsTarget() {
        Villager v = villager(2, 0);
        v.m_21153_(15);
        ItemStack doll = hold(ModItems.DOLL.get(), 1);
        // Using the doll on v succeeds and stores v's m_20149_ under "ventity" in the doll's tag.
        assertEquals(InteractionResult.SUCCESS, p.m_36157_(v, H));
        assertEquals(v.m_20149_(), doll.m_41783_().m_128461_("ventity"));
        placeDoll();
        // Placing uses up the single doll, and the placed entity's m_21223_ reads 15, the value
        // given to v by m_21153_.
        assertTrue(p.m_21205_().m_41619_());
        VoodooDollEntity d = all(VoodooDollEntity.class).get(0);
        assertEquals(15, d.m_21223_());
        StandInLoader.tick(5);
        // The hit on d takes v from 15 to 14 and makes p v's m_21188_. A 100-point m_269264_
        // source on d then leaves v not m_6084_.
        p.m_5706_(d);
        StandInLoader.tick(1);
        assertEquals(14, v.m_21223_());
        assertSame(p, v.m_21188_());
        d.m_6469_(lvl.m_269111_().m_269264_(), 100);
        assertFalse(v.m_6084_());
    }

    @Test
    void boundDollDoesNotRebindAndUnboundDollKeepsItsHealthAndDropsItself() {
        Villager v = villager(2, 0);
        ItemStack doll = hold(ModItems.DOLL.get(), 1);
        p.m_36157_(v, H);
        // Using the bound doll on a second villager returns PASS and "ventity" still holds v's id.
        // The doll placed next is a new unbound stack, so its entity reads 1.
        assertEquals(InteractionResult.PASS, p.m_36157_(villager(-2, 0), H));
        assertEquals(v.m_20149_(), doll.m_41783_().m_128461_("ventity"));
        hold(ModItems.DOLL.get(), 1);
        placeDoll();
        VoodooDollEntity d = all(VoodooDollEntity.class).get(0);
        assertEquals(1, d.m_21223_());
        // One 5-point hit on the unbound doll drops exactly one DOLL item and leaves v alive.
        d.m_6469_(lvl.m_269111_().m_269264_(), 5);
        assertEquals(1, dropped(ModItems.DOLL.get()));
        assertTrue(v.m_6084_());
    }

    @Test
    void voidChunkIsThrownAndDamagesWhatItHits() {
        Villager v = villager(0, 3);
        ItemStack s = hold(ModItems.VOID_CHUNK.get(), 2);
        // One use throws one of the two chunks. Three ticks later the villager 3 blocks ahead
        // reads 18 and the projectile reports m_213877_.
        StandInLoader.useItem(p, H);
        assertEquals(1, s.m_41613_());
        VoidChunkProjectileEntity c = all(VoidChunkProjectileEntity.class).get(0);
        StandInLoader.tick(3);
        assertEquals(18, v.m_21223_());
        assertTrue(c.m_213877_());
    }

    @Test
    void glassBottleLookingIntoTheVoidGivesAVoidBottleOrIsSpent() {
        ItemStack s = hold(Items.f_42590_, 30);
        // eye at -125.47, 2.53 above the void-damage line at -128, looking down
        p.m_7678_(0, -127, 0, 0, 90);
        // m_188584_(1) is called on lvl.f_46441_ before the clicks, so the outcome of the loop
        // depends on that value.
        lvl.f_46441_.m_188584_(1);
        for (int i = 0; i < 20; i++) assertTrue(rightClick());
        // All 20 clicks are acted on and the stack falls from 30 to 10, one bottle per click.
        // Between 1 and 19 VOID_BOTTLE items must reach the inventory, so some clicks give a void
        // bottle and some only spend one.
        assertEquals(10, s.m_41613_());
        int got = p.m_150109_().f_35974_.stream().filter(i -> i.m_150930_(ModItems.VOID_BOTTLE.get())).mapToInt(ItemStack::m_41613_).sum();
        assertTrue(got > 0 && got < 20, "void bottles: " + got);
    }

    @Test
    void glassBottleDoesNothingLookingLevelOutOfReachOrInTheNether() {
        ItemStack s = hold(Items.f_42590_, 3);
        // Three clicks are refused while holding 3 bottles: looking level at y -127, looking down
        // from y -100, and looking down at y -100 after m_8999_ moves the player to the
        // Level.f_46429_ level. None of them uses a bottle.
        p.m_7678_(0, -127, 0, 0, 0);
        assertFalse(rightClick());
        p.m_7678_(0, -100, 0, 0, 90);
        assertFalse(rightClick());
        p.m_8999_(p.m_20194_().m_129880_(Level.f_46429_), 0, -100, 0, 0, 90);
        assertFalse(rightClick());
        assertEquals(3, s.m_41613_());
    }

    @Test
    void endShardsCaughtInAnExplosionBecomeDust() {
        ItemEntity shard = new ItemEntity(lvl, 0, 0, 0, new ItemStack(ModItems.END_SHARD.get(), 5));
        ItemEntity other = new ItemEntity(lvl, 1, 0, 0, new ItemStack(ModItems.VOID_CHUNK.get()));
        lvl.m_7967_(shard);
        lvl.m_7967_(other);
        // The explosion at the origin must turn the 5 END_SHARD items into 5 END_SHARD_DUST in
        // total, while the VOID_CHUNK one block away stays a single dropped item.
        lvl.m_254849_(null, 0, 0, 0, 3, Level.ExplosionInteraction.NONE);
        assertTrue(shard.m_213877_());
        assertEquals(5, dropped(ModItems.END_SHARD_DUST.get()));
        assertEquals(1, dropped(ModItems.VOID_CHUNK.get()));
    }

    /**
     * Spawns a wolf at (1, 0, 0), applies m_21828_ with the owner unless owner is null, and sets
     * m_21153_(1), so the single m_5706_ in each test is enough for m_21224_.
     */
    Wolf wolf(ServerPlayer owner) {
        Wolf w = spawn(EntityType.f_20499_, 1, 0, 0);
        if (owner != null) w.m_21828_(owner);
        w.m_21153_(1);
        return w;
    }

    @Test
    void tamedWolfKilledByItsOwnerDropsABetrayedSoul() {
        Wolf w = wolf(p);
        StandInLoader.tick(5);
        p.m_5706_(w);
        assertTrue(w.m_21224_());
        assertEquals(1, dropped(ModItems.BETRAYED_SOUL.get()));
    }

    @Test
    void wolfKilledByAnotherPlayerOrUntamedDropsNoSoul() {
        ServerPlayer q = StandInLoader.newPlayer("Alex");
        Wolf tamed = wolf(p), wild = wolf(null);
        StandInLoader.tick(5);
        // Here q, a second player, kills p's wolf and p kills an untamed one. Neither drops a
        // BETRAYED_SOUL, so a soul needs both a tamed wolf and a kill by its owner.
        q.m_5706_(tamed);
        p.m_5706_(wild);
        assertTrue(tamed.m_21224_() && wild.m_21224_());
        assertEquals(0, dropped(ModItems.BETRAYED_SOUL.get()));
    }
}
