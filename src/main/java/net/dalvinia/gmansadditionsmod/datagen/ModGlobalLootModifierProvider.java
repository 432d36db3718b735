/*
 * Generates global loot modifier data for the gmansadditionsmod namespace. start registers two
 * AddItemModifier entries, each gated by a loot table id and a random chance, so each item is
 * added to the rolls of one table only.
 */
package net.dalvinia.gmansadditionsmod.datagen;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.dalvinia.gmansadditionsmod.loot.AddItemModifier;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifierProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifierProvider(PackOutput output) {
        super(output, "gmansadditionsmod");
    }

    @Override
    protected void start() {
        // Both conditions must pass, and a chance of 0.005 fires on about 1 in 200 ancient city
        // chest rolls.
        add("preservation_book_to_ancient_city",
                new AddItemModifier(new LootItemCondition[] {
                        LootTableIdCondition.builder(ResourceLocation.fromNamespaceAndPath("minecraft", "chests/ancient_city")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.005f).m_6409_()
                }, Items.f_42517_));
        // A chance of 0.18 gives the horn on about 18 of every 100 ravager loot rolls.
        add("ravager_horn_from_ravager",
                new AddItemModifier(new LootItemCondition[] {
                        LootTableIdCondition.builder(ResourceLocation.fromNamespaceAndPath("minecraft", "entities/ravager")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.18f).m_6409_()
                }, ModItems.RAVAGER_HORN.get()));
    }
}
