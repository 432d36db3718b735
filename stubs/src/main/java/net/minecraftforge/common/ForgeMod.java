// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> BLOCK_REACH = RegistryObject.createBound(Registries.ATTRIBUTE,
            new ResourceLocation("forge", "block_reach"),
            new RangedAttribute("forge.block_reach", 4.5D, 0.0D, 1024.0D).m_22084_(true));

    public static final RegistryObject<Attribute> ENTITY_REACH = RegistryObject.createBound(Registries.ATTRIBUTE,
            new ResourceLocation("forge", "entity_reach"),
            new RangedAttribute("forge.entity_reach", 3.0D, 0.0D, 1024.0D).m_22084_(true));
}
