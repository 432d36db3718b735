/*
 * Turns End Shard item entities caught in an explosion into End Shard Dust. On each detonation it
 * walks the list of affected entities. For every shard stack it spawns a dust entity at the
 * shard's position, with the same count and motion. It then discards the shard and drops it from
 * the list so the explosion no longer acts on it.
 */
package net.dalvinia.gmansadditionsmod.event;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EndShardExplosionHandler {

    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
        Level level = event.getLevel();

        // This is a client-side check, so the swap only happens where the level is authoritative
        // and each explosion spawns dust once.
        if(level.m_5776_()) {
            return;
        }

        // Iterate backwards to safely remove items from the list
        for(int i = event.getAffectedEntities().size() - 1; i >= 0; i--) {
            Entity entity = event.getAffectedEntities().get(i);

            if(entity instanceof ItemEntity itemEntity) {
                ItemStack stack = itemEntity.m_32055_();

                if(stack.m_150930_(ModItems.END_SHARD.get())) {
                    // The count carries over unchanged, so a stack of 5 shards becomes a single
                    // entity holding 5 dust.
                    int count = stack.m_41613_();
                    double x = itemEntity.m_20185_();
                    double y = itemEntity.m_20186_();
                    double z = itemEntity.m_20189_();

                    // Build a dust stack of the same size
                    ItemStack dustStack = new ItemStack(ModItems.END_SHARD_DUST.get(), count);

                    // Spawn the new Dust entity
                    ItemEntity dustEntity = new ItemEntity(level, x, y, z, dustStack);
                    // Copying the shard's motion lets the dust keep flying along the shard's path
                    // instead of spawning at rest.
                    dustEntity.m_20256_(itemEntity.m_20184_());
                    level.m_7967_(dustEntity);

                    // Kill the original Shard
                    itemEntity.m_146870_();

                    // Tell the explosion to leave this item alone
                    event.getAffectedEntities().remove(i);
                }
            }
        }
    }
}
