/*
 * Server-side JUnit tests for the combat items, each run on a new server with a player named "P".
 * The helpers put items in hands and spawn mobs a few blocks down the z axis. hit recharges the
 * attack fully and sets up a critical or normal hit, and mobHit deals 5 damage from a given
 * attacker. The tests check reach bonuses, Critical Charger charge and armour stand bursts, Soul
 * Guard cancelling and wear, Forge Breaker damage and reflection, and the sickle's stats.
 */
package net.dalvinia.gmansadditionsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.dalvinia.gmansadditionsmod.damage.ModDamageTypes;
import net.dalvinia.gmansadditionsmod.entity.custom.WoodShrapnelProjectileEntity;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.dalvinia.gmansadditionsmod.item.custom.SickleItem;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CombatItemsTest {
    ServerPlayer p;

    @BeforeEach
    void setUp() {
        StandInLoader.newServer();
        p = StandInLoader.newPlayer("P");
    }

    ItemStack hold(LivingEntity e, InteractionHand hand, Item item) {
        ItemStack s = new ItemStack(item);
        e.m_21008_(hand, s);
        return s;
    }

    ItemStack hold(RegistryObject<Item> item) {
        return hold(p, InteractionHand.MAIN_HAND, item.get());
    }

    <T extends LivingEntity> T spawn(EntityType<T> type, int dz) {
        T e = type.m_20615_(p.m_9236_());
        // The mob is placed dz blocks from the player along z, at the player's x and y.
        e.m_6034_(p.m_20185_(), p.m_20186_(), p.m_20189_() + dz);
        p.m_9236_().m_7967_(e);
        return e;
    }

    LivingEntity villager() {
        return spawn(EntityType.f_20492_, 3);
    }

    // at full attack strength; a critical hit needs the player falling
    void hit(LivingEntity t, boolean crit) {
        // Waiting 25 ticks lets the attack strength recharge fully before each swing.
        StandInLoader.tick(25);
        p.f_19789_ = crit ? 2 : 0;
        p.m_5706_(t);
    }

    boolean mobHit(LivingEntity target, LivingEntity by) {
        // Returns whether the 5 damage from the attacker's mob source was applied. The Soul Guard
        // tests expect false when the hit is cancelled.
        return target.m_6469_(target.m_269291_().m_269333_(by), 5);
    }

    @Test
    void heldReachItemsSetBlockAndEntityReach() {
        List<RegistryObject<Item>> items = List.of(ModItems.VOIDSTAFF, ModItems.DEMON_EYE_VOIDSTAFF, ModItems.IRON_DAGGER, ModItems.IRON_SICKLE);
        // These bonuses are added to the base block reach of 4.5 and entity reach of 3.0. The
        // Voidstaff gives 54.5 and 53, and the dagger gives 3.5 and 2.0.
        double[] bonus = {50, 100, -1, 0};
        for (int i = 0; i < 4; i++) {
            hold(items.get(i));
            StandInLoader.tick(1);
            assertEquals(4.5 + bonus[i], p.m_21133_(ForgeMod.BLOCK_REACH.get()), 1e-9, items.get(i).getId().toString());
            assertEquals(3.0 + bonus[i], p.m_21133_(ForgeMod.ENTITY_REACH.get()), 1e-9);
        }
    }

    @Test
    void criticalChargerCritsBuildChargeAndNormalHitResetsIt() {
        ItemStack s = hold(ModItems.CRITICAL_CHARGER);
        LivingEntity v = villager();
        hit(v, true);
        // The first critical hit is made with charge 0 and deals 6 × 1.5 = 9, which takes the
        // villager from 20 to 11. That hit then raises the charge to 1.
        assertEquals(11, v.m_21223_(), 1e-4);
        assertEquals(1, s.m_41783_().m_128459_("Charge"));
        // 6 x (1.5 + charge 1 / attack damage 6)
        hit(v, true);
        // The 10 damage from the charged hit takes the villager from 11 to 1.
        assertEquals(1, v.m_21223_(), 1e-4);
        assertEquals(2, s.m_41783_().m_128459_("Charge"));
        hit(v, false);
        assertEquals(0, s.m_41783_().m_128459_("Charge"));
        // The normal hit resets the charge, and the last action bar message shows the new value,
        // "0".
        assertEquals("0", p.actionBarMessages.get(p.actionBarMessages.size() - 1).getString());
    }

    @Test
    void criticalHitMayBurstAnArmourStandIntoShrapnel() {
        List<DamageSource> hurt = new ArrayList<>();
        // Records every damage source that reaches the player, so the test can check where the
        // shrapnel damage came from.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingDamageEvent.class,
                e -> { if (e.getEntity() == p) hurt.add(e.getSource()); });
        hold(ModItems.CRITICAL_CHARGER);
        ArmorStand stand = null;
        // A critical hit only sometimes bursts the stand. Up to 40 new stands are tried, and the
        // loop stops at the first one that is removed.
        for (int i = 0; i < 40 && (stand == null || !stand.isRemoved()); i++) {
            if (stand != null) stand.m_146870_();
            stand = spawn(EntityType.f_20529_, 6);
            hit(stand, true);
        }
        assertTrue(stand.isRemoved());
        // The burst leaves exactly 14 shrapnel projectiles. Six ticks later, every hit the player
        // has taken is of the wood shrapnel damage type.
        assertEquals(14, p.m_9236_().getAllEntities().stream().filter(e -> e instanceof WoodShrapnelProjectileEntity).count());
        StandInLoader.tick(6);
        assertFalse(hurt.isEmpty());
        assertTrue(hurt.stream().allMatch(d -> d.m_276093_(ModDamageTypes.WOOD_SHRAPNEL_DAMAGE)));
    }

    @Test
    void nonCriticalHitsNeverBurstAStand() {
        ItemStack s = hold(ModItems.CRITICAL_CHARGER);
        ArmorStand stand = spawn(EntityType.f_20529_, 6);
        for (int i = 0; i < 3; i++) hit(stand, false);
        assertFalse(stand.isRemoved());
        // Three normal hits leave the stand at 2 health and still present. No charge is built and
        // no shrapnel appears.
        assertEquals(2, stand.m_21223_(), 1e-4);
        assertEquals(0, s.m_41784_().m_128459_("Charge"));
        assertTrue(p.m_9236_().getAllEntities().stream().noneMatch(e -> e instanceof WoodShrapnelProjectileEntity));
    }

    @Test
    void soulGuardCancelsAttacksAndCostsDurabilityOncePerCooldown() {
        ItemStack s = hold(ModItems.SOUL_GUARD);
        LivingEntity v = villager();
        assertFalse(mobHit(p, v));
        // The cancelled hit costs 1 durability and starts the item's cooldown.
        assertEquals(1, s.m_41773_());
        assertTrue(p.m_36335_().m_41519_(s.m_41720_()));
        assertFalse(mobHit(p, v));
        // A second hit during the cooldown is still cancelled, but it costs no more durability.
        assertEquals(1, s.m_41773_());
        StandInLoader.tick(11);
        assertFalse(mobHit(p, v));
        // After 11 ticks the cooldown is over, so the next blocked hit costs durability again. The
        // player is never hurt and stays at 20.
        assertEquals(2, s.m_41773_());
        assertEquals(20, p.m_21223_());
    }

    @Test
    void soulGuardOffHandRulesBreakingAndMobHolders() {
        LivingEntity v = villager();
        ItemStack off = hold(p, InteractionHand.OFF_HAND, ModItems.SOUL_GUARD.get());
        hold(p, InteractionHand.MAIN_HAND, Items.f_42747_);
        assertTrue(mobHit(p, v));
        // With this main-hand item, the off-hand guard does not act, and the player takes the full
        // 5 damage, going from 20 to 15.
        assertEquals(15, p.m_21223_());
        hold(p, InteractionHand.MAIN_HAND, Items.f_42416_);
        off.m_41721_(3);
        assertFalse(mobHit(p, v));
        // With the other main-hand item and after off.m_41721_(3), the guard blocks once and then
        // breaks, leaving the off hand empty.
        assertTrue(p.m_21206_().m_41619_());
        StandInLoader.tick(11);
        // With the guard gone, the next hit lands once the cooldown has passed.
        assertTrue(mobHit(p, v));

        ItemStack g = hold(v, InteractionHand.MAIN_HAND, ModItems.SOUL_GUARD.get());
        assertFalse(mobHit(v, p));
        assertFalse(mobHit(v, p));
        // A mob holding the guard is protected as well. Two blocked hits inside one cooldown cost
        // 1 durability, and the villager stays at 20.
        assertEquals(1, g.m_41773_());
        assertEquals(20, v.m_21223_());
    }

    @Test
    void forgeBreakerHitsForSixTimesStrengthAndReflectsMobHits() {
        hold(ModItems.FORGE_BREAKER);
        LivingEntity v = villager();
        hit(v, false);
        // A normal hit deals 6, taking the villager from 20 to 14. The critical hit then deals 9,
        // taking it from 14 to 5.
        assertEquals(14, v.m_21223_(), 1e-4);
        hit(v, true);
        assertEquals(5, v.m_21223_(), 1e-4);
        StandInLoader.tick(11);
        mobHit(p, v);
        // The villager's 5 damage is not reduced, so the player drops from 20 to 15. The villager
        // attacker loses 2 in return.
        assertEquals(3, v.m_21223_(), 1e-4);
        assertEquals(15, p.m_21223_());
    }

    @Test
    void forgeBreakerScalesWeakHitsAndReflectsOnlyOnMobs() {
        hold(ModItems.FORGE_BREAKER);
        LivingEntity v = villager();
        StandInLoader.tick(5);
        float strength = p.m_36403_(0.5F);
        p.m_5706_(v);
        // After only 5 ticks the swing is weak, and the damage is 6 times the charge fraction the
        // player reports.
        assertEquals(20 - 6 * strength, v.m_21223_(), 1e-4);

        ServerPlayer q = StandInLoader.newPlayer("Q");
        StandInLoader.tick(25);
        q.m_5706_(p);
        assertEquals(19, p.m_21223_());
        // A hit from another player lands at 1 damage and reflects nothing, because reflection
        // applies only to mob attackers.
        assertEquals(20, q.m_21223_());
        hold(p, InteractionHand.OFF_HAND, p.m_21205_().m_41720_());
        hold(p, InteractionHand.MAIN_HAND, Items.f_42416_);
        mobHit(p, v);
        // The Forge Breaker is now in the off hand, and a mob hit still reflects 2 to the
        // villager.
        assertEquals(18 - 6 * strength, v.m_21223_(), 1e-4);
    }

    @Test
    void ironSickleIsATieredMeleeWeapon() {
        ItemStack s = hold(ModItems.IRON_SICKLE);
        assertEquals(Tiers.IRON, ((SickleItem) s.m_41720_()).m_43314_());
        LivingEntity v = villager();
        hit(v, false);
        assertEquals(4, p.m_21133_(Attributes.f_22281_));
        assertEquals(2, p.m_21133_(Attributes.f_22283_));
        // The iron sickle sets attack damage 4 and speed 2. One normal hit takes the villager from
        // 20 to 16 and costs 1 durability.
        assertEquals(16, v.m_21223_(), 1e-4);
        assertEquals(1, s.m_41773_());
    }
}
