/*
 * Drives the two staff items through key presses on a fresh server where the player "Steve" is
 * also the client, then checks effects on nearby mobs, blocks, lightning bolts and the player's
 * position. setUp builds the server, player and level and then drains every key mapping, so no
 * press is pending when a test starts. The helpers spawn mobs at y 0, set or test the block at x
 * 0, y 1, list bolt positions and check the direction of a push. Each test runs its steps strictly
 * in order, because later assertions depend on the state that earlier presses and ticks left
 * behind.
 */
package net.dalvinia.gmansadditionsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.dalvinia.gmansadditionsmod.client.LaserRenderer;
import net.dalvinia.gmansadditionsmod.damage.ModDamageTypes;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.dalvinia.gmansadditionsmod.network.DemonEyeVoidstaffTeleportPacket;
import net.dalvinia.gmansadditionsmod.network.FreezeTimeSyncPacket;
import net.dalvinia.gmansadditionsmod.network.ModNetworking;
import net.dalvinia.gmansadditionsmod.network.VoidstaffLightningPacket;
import net.dalvinia.gmansadditionsmod.network.VoidstaffShockwavePacket;
import net.dalvinia.gmansadditionsmod.util.KeyBinding;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StaffTest {
    ServerPlayer p;
    ServerLevel lv;

    @BeforeEach
    void setUp() {
        StandInLoader.newServer();
        p = StandInLoader.newPlayer("Steve");
        lv = p.m_284548_();
        StandInLoader.client(p);
        drain();
    }

    /**
     * Calls m_90859_ on every mapping in KeyMapping.all() until it returns false. The call in the
     * loop condition is the whole work, which empties anything still pending from earlier clicks.
     */
    void drain() { for (KeyMapping k : KeyMapping.all().values()) while (k.m_90859_()) ; }

    /**
     * Spawns an f_20492_ mob at (x, 0, z) in the player's level. The tests rely on where it
     * stands: mob(0, 5) is the one the laser and lightning reach in voidstaffEffectsAndKeys, while
     * mob(4, -4) is not.
     */
    Mob mob(double x, double z) {
        Mob m = EntityType.f_20492_.m_20615_(lv);
        m.m_6034_(x, 0, z);
        lv.m_7967_(m);
        return m;
    }

    void press(KeyMapping k) { StandInLoader.pressKey(k); }

    /**
     * Puts the m_49966_ state of Blocks.f_50222_ at (0, 1, z). air(z) tests the same position, so
     * the pair shows whether a press removed that block.
     */
    void stone(int z) { lv.m_46597_(new BlockPos(0, 1, z), Blocks.f_50222_.m_49966_()); }

    boolean air(int z) { return lv.m_8055_(new BlockPos(0, 1, z)).m_60795_(); }

    List<Vec3> bolts() {
        return lv.getAllEntities().stream().filter(e -> e instanceof LightningBolt).map(e -> e.m_20182_()).toList();
    }

    ItemStack hold(ItemStack s) {
        p.m_21008_(InteractionHand.MAIN_HAND, s);
        return s;
    }

    /**
     * Records m_20184_ before r runs, then requires m_82526_ of the change and the
     * mob-minus-player offset to be positive. Any knock-back that r causes must therefore point
     * away from the player.
     */
    void pushedAway(Mob m, Runnable r) {
        Vec3 m0 = m.m_20184_();
        r.run();
        assertTrue(m.m_20184_().m_82546_(m0).m_82526_(m.m_20182_().m_82546_(p.m_20182_())) > 0);
    }

    @Test
    void voidstaffEffectsAndKeys() {
        ItemStack s = hold(new ItemStack(ModItems.VOIDSTAFF.get()));
        Mob a = mob(0, 5), b = mob(4, -4);
        stone(10);
        p.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200));
        p.m_21153_(10);
        // Nothing has been pressed yet, so the two effects, the value rising from the 10 set by
        // m_21153_ to 11 and the removal of f_19614_ all come from one tick with the staff in the
        // main hand.
        StandInLoader.tick(1);
        assertTrue(p.m_21023_(MobEffects.f_19606_) && p.m_21023_(MobEffects.f_19611_));
        assertEquals(11, p.m_21223_());
        assertFalse(p.m_21023_(MobEffects.f_19614_));

        // The press only flips the "laser" flag in the stack's tag. The damage lands on the next
        // tick, and only on a at (0, 5), while b keeps its full m_21233_ value.
        press(KeyBinding.Laser_KEY);
        assertTrue(s.m_41783_().m_128471_("laser"));
        StandInLoader.tick(1);
        assertTrue(a.m_21223_() < a.m_21233_());
        assertEquals(b.m_21233_(), b.m_21223_());
        press(KeyBinding.Laser_KEY);
        assertFalse(s.m_41783_().m_128471_("laser"));

        // Flymobs follows the same toggle pattern: one tick after the press, b is nearer the
        // player than the d0 recorded before it, and a second press clears "flymobs".
        double d0 = b.m_20270_(p);
        press(KeyBinding.Flymobs_KEY);
        StandInLoader.tick(1);
        assertTrue(b.m_20270_(p) < d0);
        press(KeyBinding.Flymobs_KEY);
        assertFalse(s.m_41783_().m_128471_("flymobs"));

        // Lightning needs no tick: the press alone must yield exactly one bolt, at a's position.
        press(KeyBinding.Lightning_KEY);
        assertEquals(List.of(a.m_20182_()), bolts());

        pushedAway(b, () -> press(KeyBinding.Shockwave_KEY));

        // With m_20260_(true) set, striking a through m_36157_ makes b take a as its m_5448_. In
        // the third test this flag is not set and b gets no target.
        p.m_20260_(true);
        p.m_36157_(a, InteractionHand.MAIN_HAND);
        assertSame(a, b.m_5448_());

        press(KeyBinding.Explosion_KEY);
        assertTrue(air(10));

        // Teleport must move the player exactly 50 along z from z0, within 1e-6, with no tick in
        // between.
        double z0 = p.m_20189_();
        press(KeyBinding.Teleport_KEY);
        assertEquals(z0 + 50, p.m_20189_(), 1e-6);
    }

    @Test
    void demonEyeVoidstaffEffectsKeysAndFreeze() {
        ItemStack s = hold(new ItemStack(ModItems.DEMON_EYE_VOIDSTAFF.get()));
        // the mob out of reach ticks last, and was made without AI on purpose
        Mob v = mob(0, 8), w = mob(10, 0), far = mob(0, 200);
        far.m_21557_(true);
        stone(4);
        List<DamageSource> hits = new ArrayList<>();
        // Stores the source of every LivingDamageEvent whose entity is v, so the laser's damage
        // type can be read as the first recorded hit.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingDamageEvent.class,
                e -> { if (e.getEntity() == v) hits.add(e.getSource()); });
        StandInLoader.tick(1);
        assertTrue(p.m_21023_(MobEffects.f_19607_));

        press(KeyBinding.Laser_KEY);
        // Zeroed between the two presses, so the 2 asserted below can only come from this tick or
        // the press that turns the laser off.
        LaserRenderer.activeFramesRemaining = 0;
        StandInLoader.tick(1);
        press(KeyBinding.Laser_KEY);
        // Unlike the plain staff, one tick of this laser removes the stone at z 4. It also hurts
        // v, and the first recorded source has DEMON_EYE_VOIDSTAFF_LASER_DAMAGE.
        assertTrue(air(4));
        assertFalse(hits.isEmpty());
        assertTrue(hits.get(0).m_276093_(ModDamageTypes.DEMON_EYE_VOIDSTAFF_LASER_DAMAGE));
        assertEquals(2, LaserRenderer.activeFramesRemaining);
        assertFalse(s.m_41783_().m_128471_("laser"));

        press(KeyBinding.FreezeTime_KEY);
        // The velocity is given after the freeze press. After one tick it equals Vec3.f_82478_ and
        // x is still 10, so motion set during the freeze does not move w. far, 200 blocks out,
        // must report m_21525_ too, and the sync packet's static fields record the freeze and the
        // player's m_20148_.
        w.m_20334_(0.5, 0, 0);
        StandInLoader.tick(1);
        assertEquals(Vec3.f_82478_, w.m_20184_());
        assertEquals(10, w.m_20185_(), 1e-6);
        assertTrue(w.m_21525_());
        assertTrue(far.m_21525_());
        assertTrue(FreezeTimeSyncPacket.isTimeFrozen);
        assertEquals(p.m_20148_(), FreezeTimeSyncPacket.freezerUUID);
        // Releasing the freeze clears m_21525_ on w, but far still reports true, matching the
        // m_21557_(true) it was given at spawn.
        press(KeyBinding.FreezeTime_KEY);
        StandInLoader.tick(1);
        assertFalse(w.m_21525_());
        assertTrue(far.m_21525_());
        assertFalse(FreezeTimeSyncPacket.isTimeFrozen);

        press(KeyBinding.Lightning_KEY);
        assertEquals(List.of(v.m_20182_()), bolts());

        pushedAway(w, () -> press(KeyBinding.Shockwave_KEY));

        p.m_20260_(true);
        p.m_36157_(v, InteractionHand.MAIN_HAND);
        assertSame(v, w.m_5448_());

        stone(20);
        stone(28);
        press(KeyBinding.Explosion_KEY);
        // 8 blocks past the hit: only the Demon Eye's radius 10 reaches it
        assertTrue(air(20) && air(28));

        double z0 = p.m_20189_();
        press(KeyBinding.Teleport_KEY);
        assertEquals(z0 + 50, p.m_20189_(), 1e-6);
    }

    @Test
    void keysNeedAStaffInTheMainHandAndLightningFallsBack() {
        Mob a = mob(4, -4), b = mob(-4, -6);
        Vec3 at = p.m_20182_();
        // With an empty main hand, the two key presses and the three packets sent straight to the
        // server must all do nothing: the position, a's m_20184_ and the bolt list stay as they
        // were.
        press(KeyBinding.Teleport_KEY);
        press(KeyBinding.Lightning_KEY);
        // the server checks the main hand too
        for (Object msg : new Object[] {new DemonEyeVoidstaffTeleportPacket(), new VoidstaffShockwavePacket(), new VoidstaffLightningPacket()})
            ModNetworking.CHANNEL.sendToServer(msg);
        assertEquals(at, p.m_20182_());
        assertEquals(Vec3.f_82478_, a.m_20184_());
        assertTrue(bolts().isEmpty());

        // A staff in the off hand still grants f_19606_ on the tick, but the Teleport press made
        // now does not move the player.
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.VOIDSTAFF.get()));
        press(KeyBinding.Teleport_KEY);
        StandInLoader.tick(1);
        assertEquals(at, p.m_20182_());
        assertTrue(p.m_21023_(MobEffects.f_19606_));

        // the clicks made without a staff in the main hand do not fire now
        ItemStack s = hold(new ItemStack(ModItems.VOIDSTAFF.get()));
        // The player is still at the same position after this tick, so the Teleport presses queued
        // while the main hand lacked a staff were not replayed once it holds one.
        press(KeyBinding.FreezeTime_KEY);
        StandInLoader.tick(1);
        assertEquals(at, p.m_20182_());
        assertFalse(s.m_41784_().m_128471_("freezetime"));
        assertFalse(a.m_21525_());

        // Without m_20260_(true) in this test, striking a leaves b with no m_5448_.
        p.m_36157_(a, InteractionHand.MAIN_HAND);
        assertNull(b.m_5448_());

        // With no mob in line, lightning falls back to one bolt on each nearby mob, in the order a
        // then b.
        press(KeyBinding.Lightning_KEY);
        assertEquals(List.of(a.m_20182_(), b.m_20182_()), bolts());
        a.m_146870_();
        b.m_146870_();
        // After both mobs are removed and three ticks pass, only the new bolt is listed. It lands
        // on the stone at z 10, at (0, p.m_20188_(), 10), with m_82557_ 0 within 1e-9.
        StandInLoader.tick(3);
        stone(10);
        press(KeyBinding.Lightning_KEY);
        assertEquals(1, bolts().size());
        assertEquals(0, bolts().get(0).m_82557_(new Vec3(0, p.m_20188_(), 10)), 1e-9);
    }
}
