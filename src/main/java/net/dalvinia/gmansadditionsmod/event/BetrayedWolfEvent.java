package net.dalvinia.gmansadditionsmod.event;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BetrayedWolfEvent {

    @SubscribeEvent
    public static void onWolfDeath(LivingDropsEvent event) {
        // Only wolves go on; the soul is appended to the existing drop list, so the wolf's normal
        // drops still fall and exactly one Betrayed Soul is added per qualifying death.
        if (event.getEntity() instanceof Wolf wolf) {
            // The null check before equals below keeps a wolf with no stored owner id from
            // throwing.
            DamageSource source = event.getSource();

            // Check if the wolf was killed by its owner
            if (source.m_7639_() instanceof Player player) {
                // Ensure the wolf has an owner and that owner is the one who killed it
                if (wolf.m_21824_() && wolf.m_21805_() != null && wolf.m_21805_().equals(player.m_20148_())) {
                    // Create the Betrayed Soul item entity
                    ItemEntity soulDrop = new ItemEntity(
                            wolf.m_9236_(),
                            wolf.m_20185_(),
                            wolf.m_20186_(),
                            wolf.m_20189_(),
                            new ItemStack(ModItems.BETRAYED_SOUL.get())
                    );

                    // Add the Betrayed Soul to the drops list
                    event.getDrops().add(soulDrop);
                }
            }
        }
    }
}
