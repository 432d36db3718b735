/*
 * Checks what one StandInLoader.load() call leaves registered for the mod. It counts the mod's
 * keys in four registries, looks up single entries, and checks the network channel's packet types
 * and the default attributes of four named entity types. It then inspects the stacks that loading
 * put into the f_256839_ creative tab. Everything sits in one test method, so each assertion after
 * the load call relies on that call having run first.
 */
package net.dalvinia.gmansadditionsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.dalvinia.gmansadditionsmod.network.ModNetworking;
import net.dalvinia.gmansadditionsmod.network.SendLetterPacket;
import net.dalvinia.gmansadditionsmod.network.ToggleFreezeTimePacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {

    /**
     * Counts only the keys whose m_135827_() is exactly MOD_ID and skips every other key in the
     * registry. So 38 for ITEMS means 38 of the mod's item keys and says nothing about the
     * registry's other entries.
     */
    private static long countOf(Iterable<ResourceLocation> keys) {
        long n = 0;
        for (ResourceLocation id : keys) if (id.m_135827_().equals(GmansAdditionsMod.MOD_ID)) n++;
        return n;
    }

    @Test
    void loadingRegistersEveryEntryAndPacketAndFillsTheTabs() {
        StandInLoader.load();
        assertEquals(38, countOf(ForgeRegistries.ITEMS.getKeys()));
        assertEquals(7, countOf(ForgeRegistries.ENTITY_TYPES.getKeys()));
        assertEquals(2, countOf(ForgeRegistries.SOUND_EVENTS.getKeys()));
        assertEquals(4, countOf(ForgeRegistries.RECIPE_SERIALIZERS.getKeys()));
        assertNotNull(ForgeRegistries.ENCHANTMENTS.getValue(ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "preservation")));
        assertNotNull(GmansAdditionsMod.ADD_ITEM_SERIALIZER.get());
        assertTrue(ModNetworking.CHANNEL.getRegisteredTypes().contains(SendLetterPacket.class));
        assertTrue(ModNetworking.CHANNEL.getRegisteredTypes().contains(ToggleFreezeTimePacket.class));
        // Only entity types whose key has m_135827_ "gmansadditionsmod" and an m_135815_ among the
        // four listed values are checked. Each must pass DefaultAttributes.m_22301_, and the
        // type's toString is the failure message, so a failing type is named in the report.
        ForgeRegistries.ENTITY_TYPES.getValues().stream()
                .filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("gmansadditionsmod"))
                .filter(t -> List.of("scavenger", "voodoo_doll", "pirate", "statue").contains(ForgeRegistries.ENTITY_TYPES.getKey(t).m_135815_()))
                .forEach(t -> assertTrue(DefaultAttributes.m_22301_(t), t.toString()));

        // The first stack must have no m_41783_ tag, and every later stack must be
        // FROZEN_POTION_ON_A_STICK with a "Potion" key. The size check above keeps allMatch from
        // passing on an empty tail. The last check rules out any tagged stack whose "Potion" is
        // "minecraft:water".
        List<ItemStack> food = StandInLoader.tabContents(CreativeModeTabs.f_256839_);
        assertNull(food.get(0).m_41783_());
        assertTrue(food.size() > 1);
        assertTrue(food.stream().skip(1).allMatch(s -> s.m_41720_() == ModItems.FROZEN_POTION_ON_A_STICK.get() && s.m_41783_().m_128441_("Potion")));
        assertTrue(food.stream().noneMatch(s -> s.m_41782_() && s.m_41783_().m_128461_("Potion").equals("minecraft:water")));
    }
}
