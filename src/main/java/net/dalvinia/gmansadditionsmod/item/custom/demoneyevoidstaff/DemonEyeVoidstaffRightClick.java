/*
 * Handles the staff's main-hand entity interaction where the level's m_5776_ is false. When the
 * player's m_6144_ is true, every Mob within 15 of the clicked entity's position is set by m_6710_
 * to target that entity.
 */
package net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DemonEyeVoidstaffRightClick {

    public static void execute(Level level, Entity targetEntity, Player sourcePlayer, ItemStack staffStack) {
        // An empty staff stack (m_41619_ true) or a null target or player ends the call before any
        // work.
        if (targetEntity == null || sourcePlayer == null || staffStack.m_41619_()) return;

        double x = targetEntity.m_20185_();
        double y = targetEntity.m_20186_();
        double z = targetEntity.m_20189_();

        if (!level.m_5776_()) {
            if (sourcePlayer.m_6144_()) {
                // Make all nearby mobs target the clicked entity
                Vec3 center = new Vec3(x, y, z);
                // A zero-size box inflated by 15 gives a cube 30 units across, centred on the
                // target.
                AABB searchBox = new AABB(center, center).m_82400_(15.0);
                // The sort only fixes the order of the m_6710_ calls, nearest first. The e -> true
                // filter also returns the target and the player, and the loop skips both because
                // one is excluded by identity and the other is not a Mob.
                List<Entity> nearbyEntities = level.m_6443_(Entity.class, searchBox, e -> true)
                        .stream()
                        .sorted(Comparator.comparingDouble(ent -> ent.m_20238_(center)))
                        .toList();

                for (Entity entity : nearbyEntities) {
                    // If the clicked entity is not a LivingEntity, no mob is changed, even though
                    // the search still ran.
                    if (entity != targetEntity && entity instanceof Mob mob && targetEntity instanceof LivingEntity livingTarget) {
                        mob.m_6710_(livingTarget);
                    }
                }
            }
        }
    }

}
