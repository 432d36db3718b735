// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        return m_43566_(stack.m_41783_());
    }

    public static List<MobEffectInstance> m_43566_(CompoundTag tag) {
        List<MobEffectInstance> list = new ArrayList<>(m_43577_(tag).m_43488_());
        list.addAll(m_43573_(tag));
        return list;
    }

    public static List<MobEffectInstance> m_43571_(ItemStack stack) {
        return m_43573_(stack.m_41783_());
    }

    public static List<MobEffectInstance> m_43573_(CompoundTag tag) {
        List<MobEffectInstance> list = new ArrayList<>();
        if (tag != null && tag.m_128425_("CustomPotionEffects", Tag.TAG_LIST)) {
            ListTag effects = tag.m_128437_("CustomPotionEffects", Tag.TAG_COMPOUND);
            for (int i = 0; i < effects.size(); i++) {
                MobEffectInstance effect = load(effects.m_128728_(i));
                if (effect != null) list.add(effect);
            }
        }
        return list;
    }

    public static Potion m_43579_(ItemStack stack) {
        return m_43577_(stack.m_41783_());
    }

    public static Potion m_43577_(CompoundTag tag) {
        return tag == null ? Potions.f_43598_ : Potion.m_43489_(tag.m_128461_("Potion"));
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        ResourceLocation id = ForgeRegistries.POTIONS.getKey(potion);
        if (potion == Potions.f_43598_ || id == null) {
            // Removes the key straight from the tag, so an emptied tag stays an empty compound;
            // Minecraft calls removeTagKey, which sets a tag left empty to null, and that changes
            // tag equality in ItemStack comparisons.
            if (stack.m_41783_() != null) stack.m_41783_().m_128473_("Potion");
        } else {
            stack.m_41784_().m_128359_("Potion", id.toString());
        }
        return stack;
    }

    public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return stack;
        CompoundTag tag = stack.m_41784_();
        ListTag list = tag.m_128437_("CustomPotionEffects", Tag.TAG_COMPOUND);
        for (MobEffectInstance effect : effects) list.add(save(effect));
        tag.m_128365_("CustomPotionEffects", list);
        return stack;
    }

    public static int m_43575_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128425_("CustomPotionColor", Tag.TAG_ANY_NUMERIC)) return tag.m_128451_("CustomPotionColor");
        return m_43579_(stack) == Potions.f_43598_ ? 0xF800F8 : m_43564_(m_43547_(stack));
    }

    public static int m_43564_(Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return 0x385DC6;
        float r = 0, g = 0, b = 0;
        int weight = 0;
        for (MobEffectInstance effect : effects) {
            if (!effect.m_19572_()) continue;
            int color = effect.m_19544_().m_19484_();
            int w = effect.m_19564_() + 1;
            r += w * ((color >> 16) & 255) / 255.0F;
            g += w * ((color >> 8) & 255) / 255.0F;
            b += w * (color & 255) / 255.0F;
            weight += w;
        }
        if (weight == 0) return 0;
        return (int) (r / weight * 255.0F) << 16 | (int) (g / weight * 255.0F) << 8 | (int) (b / weight * 255.0F);
    }

    /**
     * Writes no HiddenEffect or FactorCalculationData entries, which Minecraft's
     * MobEffectInstance.save includes when present.
     */
    private static CompoundTag save(MobEffectInstance effect) {
        CompoundTag tag = new CompoundTag();
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_());
        tag.m_128359_("forge:id", String.valueOf(id));
        tag.m_128344_("Amplifier", (byte) effect.m_19564_());
        tag.m_128405_("Duration", effect.m_19557_());
        tag.m_128379_("Ambient", effect.m_19571_());
        tag.m_128379_("ShowParticles", effect.m_19572_());
        tag.m_128379_("ShowIcon", effect.m_19575_());
        return tag;
    }

    /**
     * Requires a forge:id string; unlike Forge, this does not fall back to the numeric Id key, so
     * such an entry is skipped and its effect is missing from the list.
     */
    private static MobEffectInstance load(CompoundTag tag) {
        ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_("forge:id"));
        MobEffect effect = id == null ? null : ForgeRegistries.MOB_EFFECTS.getValue(id);
        if (effect == null) return null;
        boolean particles = !tag.m_128425_("ShowParticles", Tag.TAG_BYTE) || tag.m_128471_("ShowParticles");
        boolean icon = tag.m_128425_("ShowIcon", Tag.TAG_BYTE) ? tag.m_128471_("ShowIcon") : particles;
        return new MobEffectInstance(effect, tag.m_128451_("Duration"), tag.m_128445_("Amplifier"),
                tag.m_128471_("Ambient"), particles, icon);
    }
}
