/*
 * Builds three loot tables at data-generation time and passes each one to a writer callback under
 * a fixed namespaced key. The interface method m_245126_ is the entry point. It calls one private
 * generator per table, and each generator makes a single writer.accept call with a builder made of
 * pools, item entries, and count or enchantment functions. Two keys sit under the chests path and
 * one under the entities path, all in the gmansadditionsmod namespace. The three public location
 * constants are the only state the class holds.
 */
package net.dalvinia.gmansadditionsmod.datagen.loot;

import java.util.function.BiConsumer;

import net.dalvinia.gmansadditionsmod.enchantment.ModEnchantments;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.EnchantWithLevelsFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Holds no per-run state. Each call to m_245126_ builds every table again from the same literals,
 * so repeated runs hand the writer the same keys with the same contents.
 */
public class ModChestLootTables implements LootTableSubProvider {
    /**
     * Parsed from a namespace:path string. The path decides the key the table is written under, so
     * changing the string moves the table to a new key.
     */
    public static final ResourceLocation OLD_HOUSE_LOOT_DOWN = ResourceLocation.m_135820_("gmansadditionsmod:chests/oldhouselootdown");
    /**
     * Differs from OLD_HOUSE_LOOT_DOWN only in the last path segment, which keeps the two house
     * tables under separate keys.
     */
    public static final ResourceLocation OLD_HOUSE_LOOT_UP = ResourceLocation.m_135820_("gmansadditionsmod:chests/oldhouselootup");
    /**
     * Sits under entities rather than chests, yet this same provider emits it. Only the path
     * string decides where the table lands.
     */
    public static final ResourceLocation SCAVENGER_LOOT = ResourceLocation.m_135820_("gmansadditionsmod:entities/scavenger_loot");

    /**
     * Produces exactly three writer.accept calls, one per generator, each with a different key.
     * Adding a table means adding a constant, a generator and a call here.
     */
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> writer) {
        generateOldHouseLootDown(writer);
        generateOldHouseLootUp(writer);
        generateScavengerLoot(writer);
    }

    /**
     * The first pool draws a count uniformly from 7 to 10 on the line before the marked bonus
     * value, which itself ranges from 1 to 11. It then picks among eight item entries, each with
     * its own uniform count range. Ranges that start at 0.0 let a picked entry come out with a
     * count of zero. The second pool, marked as one roll, chooses from four entries. Two of them,
     * the Items.f_42386_ entry and STONE_DAGGER, also receive an EnchantWithLevelsFunction whose
     * level is drawn from 0 to 1.
     */
    private void generateOldHouseLootDown(BiConsumer<ResourceLocation, LootTable.Builder> writer) {
        // The integers attached to the entries of the first pool total 42 (6+7+3+6+6+4+6+4). Those
        // in the second pool total 8 (1+3+3+1), with STONE_DAGGER holding 3 of them. Editing any
        // one of these integers changes that entry's number relative to the total of its own pool
        // only.
        writer.accept(OLD_HOUSE_LOOT_DOWN, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(7.0f, 10.0f))
                        .m_165135_(UniformGenerator.m_165780_(1.0f, 11.0f)) //Bonus rolls
                        .m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0f, 5.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42401_).m_79707_(7).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(3.0f, 17.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42587_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 1.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42412_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 3.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 2.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42436_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 1.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42780_).m_79707_(6).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0f, 3.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_151079_).m_79707_(4).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 2.0f))))
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f)) //One roll
                        .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 1.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42386_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 1.0f))).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0.0f, 1.0f))))
                        .m_79076_(LootItem.m_79579_(ModItems.STONE_DAGGER.get()).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 1.0f))).m_79078_(EnchantWithLevelsFunction.m_165196_(UniformGenerator.m_165780_(0.0f, 1.0f)))) //Stone Dagger
                        .m_79076_(LootItem.m_79579_(Items.f_42437_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1.0f))))
                )
        );
    }

    /**
     * Three pools. The first again draws from 7 to 10, but its marked bonus value is the constant
     * 1, not a range. Its seven entries carry integers totalling 19 (5+3+3+3+2+2+1). The second
     * pool takes one constant draw and holds only SOUL_GUARD, with a constant count of 1. Because
     * no other entry competes in that pool, the 64000 beside it is never weighed against anything,
     * and every result from this table contains one SOUL_GUARD. The third pool reuses the
     * Items.f_42437_ entry that the down table gives a fixed count of 1, but here its count ranges
     * from 0 to 1.
     */
    private void generateOldHouseLootUp(BiConsumer<ResourceLocation, LootTable.Builder> writer) {
        // The keys differ from the down table, yet both house tables include Items.f_42401_,
        // f_42780_, f_42436_, f_151079_ and f_42412_, each with different count ranges.
        writer.accept(OLD_HOUSE_LOOT_UP, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(7.0f, 10.0f))
                        .m_165135_(ConstantValue.m_165692_(1.0f)) //Bonus rolls
                        .m_79076_(LootItem.m_79579_(Items.f_42401_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0f, 4.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42677_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 1.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42780_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0f, 2.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42484_).m_79707_(3).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42436_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 1.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_151079_).m_79707_(2).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0f, 3.0f))))
                        .m_79076_(LootItem.m_79579_(Items.f_42412_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0f, 2.0f))))
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f))
                        .m_79076_(LootItem.m_79579_(ModItems.SOUL_GUARD.get()).m_79707_(64000).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1.0f))))
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0f)) //One roll
                        .m_79076_(LootItem.m_79579_(Items.f_42437_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0f, 1.0f))))
                )
        );
    }

    /**
     * One pool, one constant draw, and 22 entries. The integers beside the entries fall in pairs
     * from 100 to 10, followed by 5 and then 1, for a total of 1106
     * (200+180+160+140+120+100+80+60+40+20+5+1). END_SHARD holds the single 1, and CRYSTAL_ROD
     * shares the 40 pair with Items.f_265918_.
     */
    private void generateScavengerLoot(BiConsumer<ResourceLocation, LootTable.Builder> writer) {
        // Passes integers to ConstantValue and UniformGenerator, where the house tables pass
        // floats. A range such as (1, 1) pins the count at 1. The widest range is 16 to 24, on
        // Items.f_42688_. The Items.f_42517_ entry is the only one in this pool without a
        // SetItemCountFunction. Its sole function is an EnchantRandomlyFunction builder given
        // ModEnchantments.PRESERVATION.
        writer.accept(SCAVENGER_LOOT, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(Items.f_42730_).m_79707_(100).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 4))))
                        .m_79076_(LootItem.m_79579_(Items.f_42590_).m_79707_(100).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                        .m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(90).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                        .m_79076_(LootItem.m_79579_(Items.f_42484_).m_79707_(90).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
                        .m_79076_(LootItem.m_79579_(Items.f_41999_).m_79707_(80).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                        .m_79076_(LootItem.m_79579_(Items.f_42386_).m_79707_(80).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 1))))
                        .m_79076_(LootItem.m_79579_(Items.f_42276_).m_79707_(70).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 1))))
                        .m_79076_(LootItem.m_79579_(Items.f_42048_).m_79707_(70).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 1))))
                        .m_79076_(LootItem.m_79579_(Items.f_151049_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))))
                        .m_79076_(LootItem.m_79579_(Items.f_42729_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 1))))
                        .m_79076_(LootItem.m_79579_(Items.f_42545_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                        .m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                        .m_79076_(LootItem.m_79579_(ModItems.CRYSTAL_ROD.get()).m_79707_(40).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3)))) // Crystal Rod
                        .m_79076_(LootItem.m_79579_(Items.f_265918_).m_79707_(40).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))))
                        .m_79076_(LootItem.m_79579_(Items.f_42419_).m_79707_(30).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 1))))
                        .m_79076_(LootItem.m_79579_(Items.f_42748_).m_79707_(30).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                        .m_79076_(LootItem.m_79579_(Items.f_42688_).m_79707_(20).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(16, 24))))
                        .m_79076_(LootItem.m_79579_(Items.f_42265_).m_79707_(20).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 1))))
                        .m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(10).m_79078_(new EnchantRandomlyFunction.Builder().m_80444_(ModEnchantments.PRESERVATION.get()))) // Enchanted with Preservation
                        .m_79076_(LootItem.m_79579_(Items.f_42418_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 1))))
                        .m_79076_(LootItem.m_79579_(Items.f_42741_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))))
                        .m_79076_(LootItem.m_79579_(ModItems.END_SHARD.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2)))) // End Shard
                )
        );
    }
}
