// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemStack;

/**
 * These only copy values; Minecraft's serializers also write and read them on network buffers.
 */
public class EntityDataSerializers {

    public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {};

    public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>() {
        @Override public ItemStack m_7020_(ItemStack value) { return value.m_41777_(); }
    };

    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};

    public static final EntityDataSerializer<CompoundTag> f_135042_ = new EntityDataSerializer<>() {
        @Override public CompoundTag m_7020_(CompoundTag value) { return value.m_6426_(); }
    };
}
