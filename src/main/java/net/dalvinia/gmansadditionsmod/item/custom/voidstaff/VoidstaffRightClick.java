/*
 * On the server, while the player sneaks, every mob in a 30-block cube around the given entity is
 * set to target that entity. Entities are gathered from the box, sorted nearest first by squared
 * distance, and each mob other than the entity itself gets it as its target.
 */
package net.dalvinia.gmansadditionsmod.item.custom.voidstaff;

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

public class VoidstaffRightClick {
    public static void execute(Level level, Entity entity, Player player, ItemStack itemstack) {
        // itemstack itself must not be null, since only its emptiness is checked.
        if (entity == null || player == null || itemstack.m_41619_())
            return;

        // Shift + right click on entity: rally mobs
        if (!level.m_5776_() && player.m_6144_()) {
            final Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            // A zero-size box at the entity's position, inflated by 15, spans 30 blocks per axis.
            // The filter accepts everything, including the player.
            AABB searchBox = new AABB(center, center).m_82400_(15.0);
            List<Entity> rallyEntities = level.m_6443_(Entity.class, searchBox, e -> true)
                    .stream()
                    .sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
                    .toList();

            for (Entity rallyEntity : rallyEntities) {
                // This skip keeps the entity from being set to target itself.
                if (rallyEntity == entity) continue;
                // Non-mob entities such as the player are passed over, and when the entity is not
                // living, no mob is changed.
                if (rallyEntity instanceof Mob rallyMob &&
                        entity instanceof LivingEntity livingEntity) {
                    rallyMob.m_6710_(livingEntity);
                }
            }
        }
    }
}
