/*
 * Carries out the scavenger's vanish-and-return steps for the states ScavengerEntity drives,
 * reading and writing its public state and timer. startVanish plays the effect, applies
 * m_6842_(true), sets f_19794_ and gives it a zero-size box. tick counts VANISH down, moving it
 * near the paying player every 10 ticks or while it is more than 12 away, and at zero
 * returnToWorld places it near that player, drops loot from
 * gmansadditionsmod:entities/scavenger_loot, empties its hand and sets RETURN. Positions come from
 * a grid scan ahead of the player, falling back to behind. handleFinishing runs two countdowns,
 * then removes it.
 */
package net.dalvinia.gmansadditionsmod.entity.custom.scavenger;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ScavengerTeleportation {

    public static void startVanish(ScavengerEntity e) {
        // The effect plays before anything changes, so it appears where the entity stood.
        playEffect(e);
        e.m_6842_(true);
        e.f_19794_ = true;
        e.m_20011_(new AABB(0, 0, 0, 0, 0, 0));
        e.m_21573_().m_26573_();
    }

    public static void tick(ScavengerEntity e, Player p) {
        if (!(e.m_9236_() instanceof ServerLevel)) return;
        // Only VANISH does work here; because the timer is decremented first, the tick it reaches
        // zero returns the entity instead of teleporting it, and a null player only stops the
        // repositioning.
        if (e.state == ScavengerEntity.VANISH) {
            if (--e.timer <= 0) {
                returnToWorld(e, p);
            } else if (p != null && (e.f_19797_ % 10 == 0 || e.m_20270_(p) > 12.0F)) {
                teleportNearPlayer(e, p);
            }
        }
    }

    private static void returnToWorld(ScavengerEntity e, Player p) {
        // Undoes what startVanish set, calling m_6210_ after the zero-size box; with no spot it
        // goes to the player's position, and with no player it stays where it is.
        e.m_6842_(false);
        e.f_19794_ = false;
        e.m_6210_();
        BlockPos pos = findPriorityPosition(e, p);
        if (pos != null) e.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        else if (p != null) e.m_6021_(p.m_20185_(), p.m_20186_(), p.m_20189_());
        // Loot runs after the move, so its origin parameter is the new position, and the hand is
        // emptied after that.
        giveLoot(e);
        e.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        e.state = ScavengerEntity.RETURN;
        e.timer = 60;
        playEffect(e);
    }

    public static void teleportNearPlayer(ScavengerEntity e, Player p) {
        BlockPos pos = findPriorityPosition(e, p);
        if (pos != null) {
            e.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            e.m_21391_(p, 360.0F, 360.0F);
        }
    }

    private static BlockPos findPriorityPosition(ScavengerEntity e, Player p) {
        // Tries the player's m_6350_ direction first, then m_122424_ of it; each search returns
        // null when it finds nothing.
        if (p == null) return null;
        BlockPos pos = getValidSpot(e, p, p.m_6350_());
        if (pos != null) return pos;
        return getValidSpot(e, p, p.m_6350_().m_122424_());
    }

    /**
     * Scans depths 2 to 6 along dir and widths -3 to 2 along m_122427_, and in each column takes
     * the first valid height from 3 above to 3 below, so higher spots win. One of at most 30 spots
     * is then picked at random.
     */
    private static BlockPos getValidSpot(ScavengerEntity e, Player p, Direction dir) {
        List<BlockPos> spots = new ArrayList<>();
        BlockPos pPos = p.m_20183_();
        Direction right = dir.m_122427_();
        for (int depth = 2; depth <= 6; depth++) {
            for (int width = -3; width <= 2; width++) {
                BlockPos target = pPos.m_5484_(dir, depth).m_5484_(right, width);
                for (int y = 3; y >= -3; y--) {
                    BlockPos check = target.m_6630_(y);
                    if (isValid(e, check)) { spots.add(check); break; }
                }
            }
        }
        return spots.isEmpty() ? null : spots.get(e.m_217043_().m_188503_(spots.size()));
    }

    private static boolean isValid(ScavengerEntity e, BlockPos pos) {
        // Valid means the block and the one above it pass m_60795_ and the block below passes
        // m_280296_.
        return e.m_9236_().m_8055_(pos).m_60795_() &&
                e.m_9236_().m_8055_(pos.m_7494_()).m_60795_() &&
                e.m_9236_().m_8055_(pos.m_7495_()).m_280296_();
    }

    private static void giveLoot(ScavengerEntity e) {
        // Every stack the table yields, given origin and this entity in the f_81416_ parameter
        // set, goes to m_19983_.
        if (e.m_9236_() instanceof ServerLevel s) {
            ResourceLocation tablePath = ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "entities/scavenger_loot");
            LootTable loottable = s.m_7654_().m_278653_().m_278676_(tablePath);
            LootParams params = new LootParams.Builder(s)
                    .m_287286_(LootContextParams.f_81460_, e.m_20182_())
                    .m_287286_(LootContextParams.f_81455_, e)
                    .m_287235_(LootContextParamSets.f_81416_);
            loottable.m_287195_(params).forEach(e::m_19983_);
        }
    }

    public static void playEffect(ScavengerEntity e) {
        if (e.m_9236_() instanceof ServerLevel s) {
            s.m_8767_(ParticleTypes.f_123760_, e.m_20185_(), e.m_20186_() + 1, e.m_20189_(), 40, 0.3, 0.5, 0.3, 0.1);
            s.m_6263_(null, e.m_20185_(), e.m_20186_(), e.m_20189_(), SoundEvents.f_11852_, e.m_5720_(), 1.0F, 1.0F);
        }
    }

    public static void handleFinishing(ScavengerEntity e) {
        // From 60 the timer counts down, and at 0 it sets a navigation goal 30 along
        // m_20154_().m_82548_() and switches to -40. From there it counts up, and at 0 it plays
        // the effect and calls m_146870_, 100 ticks after FINISHED began. A timer of exactly 0
        // does nothing.
        if (e.timer > 0) {
            if (--e.timer == 0) {
                Vec3 away = e.m_20182_().m_82549_(e.m_20154_().m_82548_().m_82490_(30.0));
                e.m_21573_().m_26519_(away.f_82479_, away.f_82480_, away.f_82481_, 1.2);
                e.timer = -40;
            }
        } else if (e.timer < 0) {
            if (++e.timer == 0) { playEffect(e); e.m_146870_(); }
        }
    }
}
