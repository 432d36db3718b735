/*
 * Turns the mod's seven key mappings into server-bound packets while a staff is held. The nested
 * class registers the mappings on the mod event bus, and that must happen before onKeyInput on the
 * game event bus can read them. onKeyInput checks the class of the item from
 * mc.f_91074_.m_21205_() and sends one packet through ModNetworking.CHANNEL for each key that
 * reports true. Afterwards every mapping is polled until it reports false, so nothing carries over
 * to the next key event.
 */
package net.dalvinia.gmansadditionsmod.events;

import net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff.DemonEyeVoidstaffItem;
import net.dalvinia.gmansadditionsmod.item.custom.voidstaff.VoidstaffItem;
import net.dalvinia.gmansadditionsmod.network.DemonEyeVoidstaffExplosionPacket;
import net.dalvinia.gmansadditionsmod.network.DemonEyeVoidstaffLightningPacket;
import net.dalvinia.gmansadditionsmod.network.DemonEyeVoidstaffShockwavePacket;
import net.dalvinia.gmansadditionsmod.network.DemonEyeVoidstaffTeleportPacket;
import net.dalvinia.gmansadditionsmod.network.ModNetworking;
import net.dalvinia.gmansadditionsmod.network.ToggleFlyMobsPacket;
import net.dalvinia.gmansadditionsmod.network.ToggleFreezeTimePacket;
import net.dalvinia.gmansadditionsmod.network.ToggleLaserPacket;
import net.dalvinia.gmansadditionsmod.network.VoidstaffExplosionPacket;
import net.dalvinia.gmansadditionsmod.network.VoidstaffLightningPacket;
import net.dalvinia.gmansadditionsmod.network.VoidstaffShockwavePacket;
import net.dalvinia.gmansadditionsmod.network.VoidstaffTeleportPacket;
import net.dalvinia.gmansadditionsmod.util.KeyBinding;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Both subscriber annotations are limited to Dist.CLIENT, so neither class is subscribed on a
 * dedicated server; this outer one listens on the FORGE bus for the input events.
 */
@Mod.EventBusSubscriber(modid = "gmansadditionsmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEvents {

    @Mod.EventBusSubscriber(modid = "gmansadditionsmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModBusEvents {

        /**
         * onKeyInput tests the mappings by field, so the order here has no effect; adding a key
         * needs a line here, a check in onKeyInput and an entry in its drain array.
         */
        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            event.register(KeyBinding.Laser_KEY);
            event.register(KeyBinding.Flymobs_KEY);
            event.register(KeyBinding.Lightning_KEY);
            event.register(KeyBinding.Teleport_KEY);
            event.register(KeyBinding.Explosion_KEY);
            event.register(KeyBinding.Shockwave_KEY);
            event.register(KeyBinding.FreezeTime_KEY);
        }
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        // This return also skips the drain loop, so presses made while mc.f_91074_ is null stay
        // queued until an event arrives with it set.
        if (mc.f_91074_ == null) return;

        // --- Demon Eye Voidstaff packets ---
        if (mc.f_91074_.m_21205_().m_41720_() instanceof DemonEyeVoidstaffItem) {
            // The Demon Eye branch is tested first and the Voidstaff branch is an else-if, so an
            // item that is an instance of both classes only ever sends the Demon Eye packets;
            // separate ifs let one event send several packets.
            if (KeyBinding.Laser_KEY.m_90859_()) {
                // The laser and fly-mobs toggles use the same packet classes in both branches,
                // while lightning, teleport, explosion and shockwave each send a packet class tied
                // to the held staff.
                ModNetworking.CHANNEL.sendToServer(new ToggleLaserPacket());
            }
            if (KeyBinding.Flymobs_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new ToggleFlyMobsPacket());
            }
            if (KeyBinding.Lightning_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new DemonEyeVoidstaffLightningPacket());
            }
            if (KeyBinding.Teleport_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new DemonEyeVoidstaffTeleportPacket());
            }
            if (KeyBinding.Explosion_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new DemonEyeVoidstaffExplosionPacket());
            }
            if (KeyBinding.Shockwave_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new DemonEyeVoidstaffShockwavePacket());
            }
            // Only this branch checks FreezeTime_KEY, so with a Voidstaff held a freeze-time press
            // sends nothing and is only drained.
            if (KeyBinding.FreezeTime_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new ToggleFreezeTimePacket());
            }
        }
        // --- Voidstaff packets ---
        else if (mc.f_91074_.m_21205_().m_41720_() instanceof VoidstaffItem) {
            if (KeyBinding.Laser_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new ToggleLaserPacket());
            }
            if (KeyBinding.Flymobs_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new ToggleFlyMobsPacket());
            }
            if (KeyBinding.Lightning_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new VoidstaffLightningPacket());
            }
            if (KeyBinding.Teleport_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new VoidstaffTeleportPacket());
            }
            if (KeyBinding.Explosion_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new VoidstaffExplosionPacket());
            }
            if (KeyBinding.Shockwave_KEY.m_90859_()) {
                ModNetworking.CHANNEL.sendToServer(new VoidstaffShockwavePacket());
            }
        }
        // Clicks not taken above are dropped, so none of them fires later with a staff in hand.
        for (KeyMapping key : new KeyMapping[] {KeyBinding.Laser_KEY, KeyBinding.Flymobs_KEY, KeyBinding.Lightning_KEY,
                KeyBinding.Teleport_KEY, KeyBinding.Explosion_KEY, KeyBinding.Shockwave_KEY, KeyBinding.FreezeTime_KEY}) {
            while (key.m_90859_()) ;
        }
    }
}
