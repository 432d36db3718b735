/*
 * Covers the Preservation enchantment across deaths, the loot modifiers' drop rates and the data
 * generator's JSON output. dieAndRespawn kills the player, collects and then removes every item
 * entity before respawning, so each death is counted on its own. count rolls a loot table many
 * times and turns any foreign item into a huge penalty, which makes range checks catch wrong items
 * as well as wrong rates. The data test compares each generated file, parsed as JSON, to the
 * expected copy on the test classpath.
 */
package net.dalvinia.gmansadditionsmod;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.dalvinia.gmansadditionsmod.enchantment.ModEnchantments;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class DataTest {
    ServerLevel level;
    ServerPlayer p;

    @BeforeEach
    void setUp() {
        level = StandInLoader.newServer().m_129783_();
        p = StandInLoader.newPlayer("p");
    }

    private ItemStack preserved(Item item) {
        ItemStack s = new ItemStack(item);
        // Preservation at level 1 plus a second enchantment at level 3, so the test can show that
        // only Preservation is removed.
        EnchantmentHelper.m_44865_(Map.of(ModEnchantments.PRESERVATION.get(), 1, Enchantments.f_44986_, 3), s);
        return s;
    }

    private List<Item> dieAndRespawn() {
        // 1000 damage is enough to kill in one hit; the source comes from the player's own
        // m_269291_ sources.
        p.m_6469_(p.m_269291_().m_269264_(), 1000f);
        List<Item> drops = level.getAllEntities().stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
        // Drops are read before they are discarded, so the next death counts only its own items.
        level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).forEach(e -> e.m_146870_());
        p.respawn();
        return drops;
    }

    /**
     * Preserved items in the main inventory, f_35975_ and f_35976_ survive the first death while a
     * plain item drops. Preservation is removed from them, so the second death drops them too.
     */
    @Test
    void preservedItemsAreKeptThroughDeathOnce() {
        Item dagger = ModItems.DIAMOND_DAGGER.get();
        p.m_150109_().m_6836_(0, new ItemStack(Items.f_42415_));
        p.m_150109_().m_6836_(5, preserved(dagger));
        p.m_150109_().f_35975_.set(3, preserved(ModItems.ANCHOR.get()));
        p.m_150109_().f_35976_.set(0, preserved(Items.f_42517_));
        // Only the unenchanted item in slot 0 drops; the three preserved stacks stay put.
        assertEquals(List.of(Items.f_42415_), dieAndRespawn());
        ItemStack back = p.m_150109_().m_8020_(5);
        assertEquals(dagger, back.m_41720_());
        // Preservation drops to level 0 while the other enchantment stays at 3, so a kept item
        // survives only one death.
        assertEquals(0, EnchantmentHelper.m_44843_(ModEnchantments.PRESERVATION.get(), back));
        assertEquals(3, EnchantmentHelper.m_44843_(Enchantments.f_44986_, back));
        assertEquals(ModItems.ANCHOR.get(), p.m_150109_().f_35975_.get(3).m_41720_());
        assertEquals(Items.f_42517_, p.m_150109_().f_35976_.get(0).m_41720_());
        assertTrue(p.m_150109_().m_8020_(0).m_41619_());

        // Preservation was stripped, so the next death drops everything
        assertEquals(3, dieAndRespawn().size());
        // Slot 5 is empty after this death: the dagger, the f_35975_ item and the f_35976_ item
        // make up the three drops.
        assertTrue(p.m_150109_().m_8020_(5).m_41619_());
    }

    /**
     * Adds 1 for each wanted item and 100000 for any other, so a single wrong item pushes the
     * total past every upper bound used below.
     */
    private int count(String table, Item item, int rolls) {
        level.f_46441_.m_188584_(7);
        int n = 0;
        for (int i = 0; i < rolls; i++)
            for (ItemStack s : StandInLoader.server().m_278653_().m_278676_(ResourceLocation.parse(table))
                    .m_287195_(new LootParams.Builder(level).m_287235_(LootContextParamSets.f_81410_)))
                n += s.m_41720_() == item ? 1 : 100000; // any other item breaks the bounds
        return n;
    }

    /**
     * Roll counts and bounds turn into rates: 270 to 450 horns in 2000 rolls is 13.5% to 22.5%,
     * and 5 to 60 books in 5000 rolls is 0.1% to 1.2%.
     */
    @Test
    void lootModifiersAddTheirItemWhereConditionsHold() {
        int horns = count("minecraft:entities/ravager", ModItems.RAVAGER_HORN.get(), 2000);
        assertTrue(horns > 270 && horns < 450, "horns " + horns);
        int books = count("minecraft:chests/ancient_city", Items.f_42517_, 5000);
        assertTrue(books > 5 && books < 60, "books " + books);
        // Zero means the zombie table gave no item at all here, neither the book nor anything
        // else.
        assertEquals(0, count("minecraft:entities/zombie", Items.f_42517_, 2000));
    }

    @Test
    void dataGenerationWritesEveryProvidersJson(@TempDir Path out) throws IOException {
        // Writes every provider's output under the temporary directory, which JUnit removes after
        // the test.
        StandInLoader.runData(out);
        String d = "data/gmansadditionsmod/";
        for (String f : List.of(d + "recipes/iron_dagger.json", "data/minecraft/recipes/netherite_dagger_smithing.json",
                "assets/gmansadditionsmod/models/item/ravager_horn.json", d + "dimension/dreamdim.json",
                d + "dimension_type/dreamdim.json", d + "damage_type/forge_breaker.json",
                d + "forge/biome_modifier/scavenger_spawn_end.json", d + "worldgen/structure/old_house.json",
                d + "worldgen/template_pool/old_house/start_pool.json", d + "loot_modifiers/ravager_horn_from_ravager.json",
                "data/forge/loot_modifiers/global_loot_modifiers.json", d + "loot_tables/chests/oldhouselootup.json",
                d + "loot_tables/entities/scavenger_loot.json")) {
            assertTrue(Files.isRegularFile(out.resolve(f)), f);
            try (Reader r = Files.newBufferedReader(out.resolve(f));
                 Reader e = new InputStreamReader(getClass().getResourceAsStream("/" + f))) {
                // Comparing parsed JSON trees ignores whitespace and formatting, so only the
                // content has to match.
                assertEquals(JsonParser.parseReader(e), JsonParser.parseReader(r), f);
            }
        }
        JsonObject gl = JsonParser.parseString(Files.readString(out.resolve("data/forge/loot_modifiers/global_loot_modifiers.json"))).getAsJsonObject();
        // The global loot modifier list has exactly two entries.
        assertEquals(2, gl.getAsJsonArray("entries").size());
    }
}
