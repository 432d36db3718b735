/*
 * Builds the mod's one network channel and the laser damage-type key. Calling register binds each
 * packet class to a numeric id along with its encoder, decoder and handler. register must run
 * before any of these packets is sent. Client and server must register the same classes in the
 * same order, or the ids will not line up.
 */
package net.dalvinia.gmansadditionsmod.network;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetworking {

    /**
     * A key for gmansadditionsmod:demon_eye_voidstaff_laser in the damage type registry.
     */
    public static final ResourceKey<DamageType> LASER_DAMAGE = ResourceKey.m_135785_(
            Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "demon_eye_voidstaff_laser")
    );

    /**
     * Both the client check and the server check pass only when the other side reports exactly
     * this string. Changing it makes sides with a different value reject each other.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Ids come from this counter in call order, starting at 0. ToggleLaserPacket gets 0 and
        // SendLetterPacket gets 13, so inserting, removing or reordering a line renumbers every
        // packet after it.
        int id = 0;
        CHANNEL.registerMessage(id++, ToggleLaserPacket.class, ToggleLaserPacket::encode, ToggleLaserPacket::decode, ToggleLaserPacket::handle);
        CHANNEL.registerMessage(id++, ToggleFlyMobsPacket.class, ToggleFlyMobsPacket::encode, ToggleFlyMobsPacket::decode, ToggleFlyMobsPacket::handle);

        // Voidstaff
        CHANNEL.registerMessage(id++, VoidstaffLightningPacket.class, VoidstaffLightningPacket::encode, VoidstaffLightningPacket::new, VoidstaffLightningPacket::handle);
        CHANNEL.registerMessage(id++, VoidstaffTeleportPacket.class, VoidstaffTeleportPacket::encode, VoidstaffTeleportPacket::new, VoidstaffTeleportPacket::handle);

        // Method names vary between classes (encode or toBytes, decode or a buffer constructor).
        // Every call still passes an encoder, then a decoder, then a handler.
        CHANNEL.registerMessage(id++, VoidstaffExplosionPacket.class, VoidstaffExplosionPacket::toBytes, VoidstaffExplosionPacket::new, VoidstaffExplosionPacket::handle);
        CHANNEL.registerMessage(id++, VoidstaffShockwavePacket.class, VoidstaffShockwavePacket::toBytes, VoidstaffShockwavePacket::new, VoidstaffShockwavePacket::handle);

        // Demon Eye Voidstaff
        CHANNEL.registerMessage(id++, DemonEyeVoidstaffLightningPacket.class, DemonEyeVoidstaffLightningPacket::encode, DemonEyeVoidstaffLightningPacket::new, DemonEyeVoidstaffLightningPacket::handle);
        CHANNEL.registerMessage(id++, DemonEyeVoidstaffTeleportPacket.class, DemonEyeVoidstaffTeleportPacket::encode, DemonEyeVoidstaffTeleportPacket::new, DemonEyeVoidstaffTeleportPacket::handle);

        CHANNEL.registerMessage(id++, DemonEyeVoidstaffExplosionPacket.class, DemonEyeVoidstaffExplosionPacket::toBytes, DemonEyeVoidstaffExplosionPacket::new, DemonEyeVoidstaffExplosionPacket::handle);
        CHANNEL.registerMessage(id++, DemonEyeVoidstaffShockwavePacket.class, DemonEyeVoidstaffShockwavePacket::toBytes, DemonEyeVoidstaffShockwavePacket::new, DemonEyeVoidstaffShockwavePacket::handle);

        CHANNEL.registerMessage(id++, LaserBeamSyncPacket.class, LaserBeamSyncPacket::toBytes, LaserBeamSyncPacket::new, LaserBeamSyncPacket::handle);
        CHANNEL.registerMessage(id++, ToggleFreezeTimePacket.class, ToggleFreezeTimePacket::encode, ToggleFreezeTimePacket::decode, ToggleFreezeTimePacket::handle);
        CHANNEL.registerMessage(id++, FreezeTimeSyncPacket.class, FreezeTimeSyncPacket::encode, FreezeTimeSyncPacket::decode, FreezeTimeSyncPacket::handle);

        // Letter System
        CHANNEL.registerMessage(id++, SendLetterPacket.class, SendLetterPacket::toBytes, SendLetterPacket::new, SendLetterPacket::handle);
    }
}
