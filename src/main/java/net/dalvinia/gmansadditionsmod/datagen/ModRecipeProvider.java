/*
 * Generates the mod's crafting data at data-generation time. RecipeProvider calls the single
 * overridden method with a writer, and every recipe chain ends by handing its finished recipe to
 * that writer. The recipes are shaped grids, one shapeless recipe, two smithing transforms, and
 * special recipes that store only a serializer, leaving the matching logic to the serializer's
 * recipe class. Chains that end with a string argument set the recipe id themselves; the others
 * take an id derived from their output item, so no two recipes for the same output may both use
 * the default.
 */
package net.dalvinia.gmansadditionsmod.datagen;

import java.util.function.Consumer;

import net.dalvinia.gmansadditionsmod.customrecipes.ModCustomRecipes;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.data.recipes.SpecialRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Runs once per data-generation pass and must send each recipe to pWriter exactly once. Every
     * chain builds its recipe fresh, so nothing carries over from one chain to the next.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Each one-character row string adds a grid row, giving a 1×2 column of 'P' above 'S'.
        // Because a shaped pattern narrower than the crafting grid may sit in any column, this
        // dagger can be crafted in any of the three columns. The stone, iron, golden and diamond
        // daggers further down use the same layout and swap only the 'P' ingredient.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.WOODEN_DAGGER.get())
                .m_126130_("P")
                .m_126130_("S")
                .m_126127_('P', Items.f_42647_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(Items.f_42647_), m_125977_(Items.f_42647_))
                .m_126132_(m_176602_(Items.f_42398_), m_125977_(Items.f_42398_))
                .m_176498_(pWriter);

        // Built from two items this mod crafts itself: the core made by the next recipe and the
        // crystal rod made further down. Both must be registered before this output can be crafted
        // in practice.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.CRITICAL_CHARGER.get())
                .m_126130_("P")
                .m_126130_("S")
                .m_126127_('P', ModItems.CRITICAL_CHARGER_CORE.get())
                .m_126127_('S', ModItems.CRYSTAL_ROD.get())
                .m_126132_(m_176602_(ModItems.CRITICAL_CHARGER_CORE.get()), m_125977_(ModItems.CRITICAL_CHARGER_CORE.get()))
                .m_126132_(m_176602_(ModItems.CRYSTAL_ROD.get()), m_125977_(ModItems.CRYSTAL_ROD.get()))
                .m_176498_(pWriter);

        // The 3×3 grid takes six 'P', two 'S' and one 'G' in the centre. A slot is matched by the
        // character found there, so every character used in the rows needs a key entry, or the
        // builder rejects the pattern.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.CRITICAL_CHARGER_CORE.get())
                .m_126130_("PPP")
                .m_126130_("SGS")
                .m_126130_("PPP")
                .m_126127_('P', Items.f_151049_)
                .m_126127_('G', Items.f_42110_)
                .m_126127_('S', Items.f_42534_)
                .m_126132_(m_176602_(Items.f_42110_), m_125977_(Items.f_42110_))
                .m_126132_(m_176602_(Items.f_42616_), m_125977_(Items.f_42616_))
                .m_126132_(m_176602_(Items.f_42534_), m_125977_(Items.f_42534_))
                .m_126132_(m_176602_(Items.f_151049_), m_125977_(Items.f_151049_))
                .m_176498_(pWriter);

        // The first of two crystal rod recipes. It keeps the default id that comes from the output
        // item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.CRYSTAL_ROD.get())
                .m_126130_("P")
                .m_126130_("S")
                .m_126127_('P', Items.f_42415_)
                .m_126127_('S', Items.f_151049_)
                .m_126132_(m_176602_(Items.f_42415_), m_125977_(Items.f_42415_))
                .m_126132_(m_176602_(Items.f_151049_), m_125977_(Items.f_151049_))
                .m_176498_(pWriter);

        // A ring of eight 'P' around a single 'S' in the centre, consuming nine items for one
        // output.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.NETHERITE_COVERED_SINGULARITY.get())
                .m_126130_("PPP")
                .m_126130_("PSP")
                .m_126130_("PPP")
                .m_126127_('P', Items.f_42418_)
                .m_126127_('S', ModItems.SINGULARITY.get())
                .m_126132_(m_176602_(ModItems.SINGULARITY.get()), m_125977_(ModItems.SINGULARITY.get()))
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_176498_(pWriter);

        // A three-tier layout: a row of three 'P', then 'S' 'G' 'S', then a row of three 'F'. It
        // consumes three void bottles, two betrayed souls, one 'G' and three end shard dust.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.SINGULARITY.get())
                .m_126130_("PPP")
                .m_126130_("SGS")
                .m_126130_("FFF")
                .m_126127_('P', ModItems.VOID_BOTTLE.get())
                .m_126127_('S', ModItems.BETRAYED_SOUL.get())
                .m_126127_('G', Items.f_42686_)
                .m_126127_('F', ModItems.END_SHARD_DUST.get())
                .m_126132_(m_176602_(ModItems.VOID_BOTTLE.get()), m_125977_(ModItems.VOID_BOTTLE.get()))
                .m_126132_(m_176602_(ModItems.END_SHARD_DUST.get()), m_125977_(ModItems.END_SHARD_DUST.get()))
                .m_126132_(m_176602_(Items.f_42545_), m_125977_(Items.f_42545_))
                .m_126132_(m_176602_(Items.f_42686_), m_125977_(Items.f_42686_))
                .m_176498_(pWriter);

        // A space in a row string is a slot that must stay empty. The layout needs four horns,
        // with the dust in the centre and 'S' at the bottom middle, and the horn input is the
        // output of the second smithing transform below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.VOIDSTAFF_HEAD.get())
                .m_126130_("P P")
                .m_126130_("PGP")
                .m_126130_(" S ")
                .m_126127_('P', ModItems.NETHERITE_TIP_VOIDSTAFF_HORN.get())
                .m_126127_('S', Items.f_41912_)
                .m_126127_('G', ModItems.END_SHARD_DUST.get())
                .m_126132_(m_176602_(ModItems.NETHERITE_TIP_VOIDSTAFF_HORN.get()), m_125977_(ModItems.NETHERITE_TIP_VOIDSTAFF_HORN.get()))
                .m_126132_(m_176602_(Items.f_41912_), m_125977_(Items.f_41912_))
                .m_126132_(m_176602_(ModItems.END_SHARD_DUST.get()), m_125977_(ModItems.END_SHARD_DUST.get()))
                .m_176498_(pWriter);

        // Seven 'P' surround the centre 'S'. 'G' takes the left slot of the middle row, so this
        // layout will also match its left-right mirror.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.DIAMOND_TIP_VOIDSTAFF_HORN.get())
                .m_126130_("PPP")
                .m_126130_("GSP")
                .m_126130_("PPP")
                .m_126127_('P', Items.f_42417_)
                .m_126127_('G', Items.f_42415_)
                .m_126127_('S', ModItems.RAVAGER_HORN.get())
                .m_126132_(m_176602_(Items.f_42417_), m_125977_(Items.f_42417_))
                .m_126132_(m_176602_(Items.f_42415_), m_125977_(Items.f_42415_))
                .m_126132_(m_176602_(ModItems.RAVAGER_HORN.get()), m_125977_(ModItems.RAVAGER_HORN.get()))
                .m_176498_(pWriter);

        // Produces the same item as the recipe at 58 with the two rows swapped. It needs the
        // explicit name "crystal_rod_reverse" because the default id would equal the first
        // recipe's id, and the provider refuses duplicate recipe ids.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.CRYSTAL_ROD.get())
                .m_126130_("P")
                .m_126130_("S")
                .m_126127_('P', Items.f_151049_)
                .m_126127_('S', Items.f_42415_)
                .m_126132_(m_176602_(Items.f_42415_), m_125977_(Items.f_42415_))
                .m_126132_(m_176602_(Items.f_151049_), m_125977_(Items.f_151049_))
                .m_176500_(pWriter, "crystal_rod_reverse");

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.STONE_DAGGER.get())
                .m_126130_("P")
                .m_126130_("S")
                .m_126127_('P', Items.f_41905_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(Items.f_41905_), m_125977_(Items.f_41905_))
                .m_126132_(m_176602_(Items.f_42398_), m_125977_(Items.f_42398_))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.IRON_DAGGER.get())
                .m_126130_("P")
                .m_126130_("S")
                .m_126127_('P', Items.f_42416_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_126132_(m_176602_(Items.f_42398_), m_125977_(Items.f_42398_))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.GOLDEN_DAGGER.get())
                .m_126130_("P")
                .m_126130_("S")
                .m_126127_('P', Items.f_42417_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(Items.f_42417_), m_125977_(Items.f_42417_))
                .m_126132_(m_176602_(Items.f_42398_), m_125977_(Items.f_42398_))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.DIAMOND_DAGGER.get())
                .m_126130_("P")
                .m_126130_("S")
                .m_126127_('P', Items.f_42415_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(Items.f_42415_), m_125977_(Items.f_42415_))
                .m_126132_(m_176602_(Items.f_42398_), m_125977_(Items.f_42398_))
                .m_176498_(pWriter);

        // Shapeless: the three listed ingredients count in any slots and in any order, as long as
        // no other items are present.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.LETTER.get())
                .m_126209_(Items.f_42516_)
                .m_126209_(Items.f_42784_)
                .m_126209_(Items.f_42497_)
                .m_126132_(m_176602_(Items.f_42516_), m_125977_(Items.f_42516_))
                .m_126132_(m_176602_(Items.f_42784_), m_125977_(Items.f_42784_))
                .m_126132_(m_176602_(Items.f_42497_), m_125977_(Items.f_42497_))
                .m_176498_(pWriter);

        // A diagonal of three 'P' running from the top-right to the bottom-left, with every other
        // slot empty. Shaped recipes also accept the horizontally mirrored diagonal.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.VOIDSTAFF_ROD.get())
                .m_126130_("  P")
                .m_126130_(" P ")
                .m_126130_("P  ")
                .m_126127_('P', Items.f_42417_)
                .m_126132_(m_176602_(Items.f_42417_), m_125977_(Items.f_42417_))
                .m_176498_(pWriter);

        // The three ingredients are, in order, the template, the base item and the addition. The
        // base is the diamond dagger made above, and the result replaces it. An explicit id is
        // passed so this smithing recipe does not claim the default id of its output item.
        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(Items.f_265918_),
                        Ingredient.m_43929_(ModItems.DIAMOND_DAGGER.get()),
                        Ingredient.m_43929_(Items.f_42418_),
                        RecipeCategory.MISC, ModItems.NETHERITE_DAGGER.get())
                .m_266439_("has_netherite", m_125977_(Items.f_42418_))
                .m_266260_(pWriter, "netherite_dagger_smithing");

        // Reuses the criterion name "has_netherite". Criterion names only have to be unique within
        // a single recipe, so the repeat does not collide with the dagger recipe.
        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(Items.f_265918_),
                        Ingredient.m_43929_(ModItems.DIAMOND_TIP_VOIDSTAFF_HORN.get()),
                        Ingredient.m_43929_(Items.f_42418_),
                        RecipeCategory.MISC, ModItems.NETHERITE_TIP_VOIDSTAFF_HORN.get())
                .m_266439_("has_netherite", m_125977_(Items.f_42418_))
                .m_266260_(pWriter, "netherite_voidstaff_horn_smithing");

        // Special recipes write no ingredients, only a reference to the serializer, so the name
        // passed here is the only thing that tells this entry apart from the other three. Each
        // name must be unique among all the ids this method writes.
        SpecialRecipeBuilder.m_245676_(ModCustomRecipes.OLD_STICK_STICK_SERIALIZER.get())
                .m_126359_(pWriter, "frozen_potion_on_a_stick_recipe");

        SpecialRecipeBuilder.m_245676_(ModCustomRecipes.FROZEN_POTION_ON_A_STICK_CREATION_SERIALIZER.get())
                .m_126359_(pWriter, "frozen_potion_on_a_stick_creation_recipe");

        SpecialRecipeBuilder.m_245676_(ModCustomRecipes.DEMON_EYE_VOIDSTAFF_DYE_SERIALIZER.get())
                .m_126359_(pWriter, "demon_eye_voidstaff_dyeing");

        SpecialRecipeBuilder.m_245676_(ModCustomRecipes.CARVED_VOIDSTAFF_ROD_SERIALIZER.get())
                .m_126359_(pWriter, "carved_voidstaff_rod");
    }
}
