/*
 * Supplies attribute sets for the four custom living entities on the mod bus. Each entity class
 * builds its own attribute builder, and m_22265_ finishes it into the set that event.put stores
 * for that entity type.
 */
package net.dalvinia.gmansadditionsmod.event;

import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.dalvinia.gmansadditionsmod.entity.custom.StatueEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.VoodooDollEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.pirate.PirateEntity;
import net.dalvinia.gmansadditionsmod.entity.custom.scavenger.ScavengerEntity;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Matches the client setup: every type given a renderer there appears here, except the
        // anchor and the two projectile types.
        event.put(ModEntities.SCAVENGER.get(), ScavengerEntity.createAttributes().m_22265_());
        event.put(ModEntities.VOODOO_DOLL.get(), VoodooDollEntity.createAttributes().m_22265_());
        event.put(ModEntities.PIRATE.get(), PirateEntity.createAttributes().m_22265_());
        event.put(ModEntities.STATUE.get(), StatueEntity.createAttributes().m_22265_());
    }
}
