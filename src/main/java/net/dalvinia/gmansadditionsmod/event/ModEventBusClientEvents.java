/*
 * Handles client-only mod-bus setup for the custom entities and items. Layer definitions are
 * registered so the model meshes exist. On client setup, each entity type is bound to its
 * renderer. Item property functions are queued through enqueueWork, so they run on the main thread
 * after setup. Model overrides read those properties to choose item variants from tag data, such
 * as whether a letter is full or how many bites a popsicle has.
 */
package net.dalvinia.gmansadditionsmod.event;

import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.dalvinia.gmansadditionsmod.entity.client.AnchorProjectileModel;
import net.dalvinia.gmansadditionsmod.entity.client.AnchorProjectileRenderer;
import net.dalvinia.gmansadditionsmod.entity.client.ModModelLayers;
import net.dalvinia.gmansadditionsmod.entity.client.PirateModel;
import net.dalvinia.gmansadditionsmod.entity.client.PirateRenderer;
import net.dalvinia.gmansadditionsmod.entity.client.ScavengerModel;
import net.dalvinia.gmansadditionsmod.entity.client.ScavengerRenderer;
import net.dalvinia.gmansadditionsmod.entity.client.StatueRenderer;
import net.dalvinia.gmansadditionsmod.entity.client.VoodooDollModel;
import net.dalvinia.gmansadditionsmod.entity.client.VoodooDollRenderer;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.dalvinia.gmansadditionsmod.item.custom.NetheriteCoveredSingularityItem;
import net.dalvinia.gmansadditionsmod.item.custom.VoidstaffRodItem;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Four layers are defined here: scavenger, voodoo doll, pirate and anchor. The statue and
        // the two projectile renderers below get none from this method. The anchor supplies its
        // own layer location instead of one from ModModelLayers.
        event.registerLayerDefinition(ModModelLayers.SCAVENGER_LAYER, ScavengerModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.VOODOO_DOLL_LAYER, VoodooDollModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.PIRATE_LAYER, PirateModel::createBodyLayer);
        event.registerLayerDefinition(AnchorProjectileModel.LAYER_LOCATION, AnchorProjectileModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Each entity type is paired with a renderer factory, which the game calls with a context
        // when it builds renderers.
        EntityRenderers.m_174036_(ModEntities.SCAVENGER.get(), ScavengerRenderer::new);
        EntityRenderers.m_174036_(ModEntities.VOODOO_DOLL.get(), VoodooDollRenderer::new);
        EntityRenderers.m_174036_(ModEntities.PIRATE.get(), PirateRenderer::new);
        EntityRenderers.m_174036_(ModEntities.STATUE.get(), StatueRenderer::new);
        EntityRenderers.m_174036_(ModEntities.ANCHOR.get(), AnchorProjectileRenderer::new);
        // The two projectile types use the generic ThrownItemRenderer, which draws them as their
        // item sprite, so they need no model layer.
        EntityRenderers.m_174036_(ModEntities.WOOD_SHRAPNEL_PROJECTILE.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.VOID_CHUNK_PROJECTILE.get(), ThrownItemRenderer::new);

        // Item model properties; "is_full" shows whether the letter holds an item.
        event.enqueueWork(() -> {
            // Reads 1 when the stack's tag holds a storedItem key and 0 otherwise. The has-tag
            // test short-circuits first, so an untagged stack reports 0 without its tag being
            // read.
            ItemProperties.register(ModItems.LETTER.get(),
                    ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "is_full"),
                    (stack, level, living, seed) ->
                            stack.m_41782_() && stack.m_41783_().m_128441_("storedItem") ? 1.0F : 0.0F
            );
            ItemProperties.register(ModItems.FROZEN_POTION_ON_A_STICK.get(),
                    ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "bites"),
                    (stack, level, living, seed) -> {
                        // If the item has our PopsicleBites tag, return it as a float
                        if (stack.m_41782_() && stack.m_41783_().m_128441_("PopsicleBites")) {
                            // The host clamps properties to 0..1, so the count is a quarter per
                            // bite, e.g. 3 bites gives 0.75, and model overrides use those steps.
                            return stack.m_41783_().m_128451_("PopsicleBites") / 4.0F;
                        }
                        // Untagged stacks, or stacks without a bites entry, report 0, the same as
                        // zero bites, so they show the base model.
                        return 0.0F;
                    }
            );
            // Works like is_full, but keys on a Color entry in the tag, so the staff's model
            // changes once a color is stored.
            ItemProperties.register(ModItems.DEMON_EYE_VOIDSTAFF.get(),
                    ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "has_color"),
                    (stack, level, living, seed) -> stack.m_41782_() && stack.m_41783_().m_128441_("Color") ? 1.0F : 0.0F
            );
            // These two items register their properties through their own static helpers. Calling
            // them inside the queued task runs them at the same point as the three registrations
            // above.
            NetheriteCoveredSingularityItem.registerClientProperties(ModItems.NETHERITE_COVERED_SINGULARITY.get());
            VoidstaffRodItem.registerProperties(ModItems.VOIDSTAFF_ROD.get());
        });
    }
}
