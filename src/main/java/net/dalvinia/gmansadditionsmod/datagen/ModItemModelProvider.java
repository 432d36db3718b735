/*
 * Generates item model files for the mod's items. handheldItem and simpleItem build single-layer
 * models whose model name and texture both come from the item's registry path. The hand-written
 * sections first build extra variant models, then give the main item model overrides that switch
 * to a variant once a named predicate (is_full, bites, stage, carved) reaches its threshold. Each
 * variant model must be built before an override refers to it.
 */
package net.dalvinia.gmansadditionsmod.datagen;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "gmansadditionsmod", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Daggers, tools and held props use the handheld parent, so they render angled in the hand
        // like vanilla tools.
        handheldItem(ModItems.WOODEN_DAGGER);
        handheldItem(ModItems.STONE_DAGGER);
        handheldItem(ModItems.IRON_DAGGER);
        handheldItem(ModItems.GOLDEN_DAGGER);
        handheldItem(ModItems.DIAMOND_DAGGER);
        handheldItem(ModItems.NETHERITE_DAGGER);
        handheldItem(ModItems.IRON_SICKLE);
        handheldItem(ModItems.FORGE_BREAKER);
        handheldItem(ModItems.DOLL);
        handheldItem(ModItems.CRYSTAL_ROD);
        handheldItem(ModItems.ANCHOR);
        handheldItem(ModItems.SHARPENED_RAVAGER_HORN);

        // Flat items use the generated parent and show like an ordinary inventory item.
        simpleItem(ModItems.VOID_BOTTLE);
        simpleItem(ModItems.END_SHARD);
        simpleItem(ModItems.END_SHARD_DUST);
        simpleItem(ModItems.SINGULARITY);
        simpleItem(ModItems.MIDAS_HAND);
        simpleItem(ModItems.WOOD_SHRAPNEL);
        simpleItem(ModItems.VOIDSTAFF_HEAD);
        simpleItem(ModItems.DIAMOND_TIP_VOIDSTAFF_HORN);
        simpleItem(ModItems.NETHERITE_TIP_VOIDSTAFF_HORN);
        simpleItem(ModItems.VOIDSTAFF_STAR);
        simpleItem(ModItems.VOID_ORB);
        simpleItem(ModItems.RAVAGER_HORN);
        simpleItem(ModItems.BETRAYED_SOUL);
        simpleItem(ModItems.VOID_CHUNK);

        // Spawn eggs carry no texture of their own and reuse the vanilla spawn egg template.
        withExistingParent(ModItems.SCAVENGER_SPAWN_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));

        withExistingParent(ModItems.PIRATE_SPAWN_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));

        // closed_letter is a standalone model, not tied to any item id, and serves only as an
        // override target for the letter.
        ItemModelBuilder closedLetter = withExistingParent("closed_letter",
                mcLoc("item/generated"))
                .texture("layer0", modLoc("item/closed_letter"));

        // The letter shows the open texture by default and switches to closed_letter once is_full
        // reaches 1.
        withExistingParent(ModItems.LETTER.getId().m_135815_(),
                mcLoc("item/generated"))
                .texture("layer0", modLoc("item/open_letter"))
                .override().predicate(modLoc("is_full"), 1)
                .model(closedLetter)
                .end();

        // Each bite model keeps the stick on layer0 and draws the bite texture over it on layer1,
        // and the particle texture follows the bite stage.
        ItemModelBuilder bite1 = withExistingParent("frozen_potion_on_a_stick_bite_1",
                mcLoc("item/handheld"))
                .texture("particle", modLoc("item/bite1"))
                .texture("layer0", modLoc("item/frozen_potion_stick"))
                .texture("layer1", modLoc("item/bite1"));

        ItemModelBuilder bite2 = withExistingParent("frozen_potion_on_a_stick_bite_2",
                mcLoc("item/handheld"))
                .texture("particle", modLoc("item/bite2"))
                .texture("layer0", modLoc("item/frozen_potion_stick"))
                .texture("layer1", modLoc("item/bite2"));

        ItemModelBuilder bite3 = withExistingParent("frozen_potion_on_a_stick_bite_3",
                mcLoc("item/handheld"))
                .texture("particle", modLoc("item/bite3"))
                .texture("layer0", modLoc("item/frozen_potion_stick"))
                .texture("layer1", modLoc("item/bite3"));

        // The bite 4 model builds on the vanilla stick model and carries only the stick texture,
        // with no bite overlay.
        ItemModelBuilder bite4 = withExistingParent("frozen_potion_on_a_stick_bite_4",
                mcLoc("item/stick"))
                .texture("layer0", modLoc("item/frozen_potion_stick"));

        // When several overrides match, the last one wins, so thresholds must stay ascending. For
        // example, with 3 bites (0.75) the bite 3 model applies, since bite 4 needs 1.
        withExistingParent(ModItems.FROZEN_POTION_ON_A_STICK.getId().m_135815_(),
                mcLoc("item/handheld"))
                .texture("particle", modLoc("item/bite0"))
                .texture("layer0", modLoc("item/frozen_potion_stick"))
                .texture("layer1", modLoc("item/bite0"))
                .override().predicate(modLoc("bites"), 0.25F)
                .model(bite1).end()
                .override().predicate(modLoc("bites"), 0.5F)
                .model(bite2).end()
                .override().predicate(modLoc("bites"), 0.75F)
                .model(bite3).end()
                .override().predicate(modLoc("bites"), 1)
                .model(bite4).end();

        // The registry path names the base model, its stage models and every texture, in the form
        // path + "_stage" + n.
        String path = ModItems.NETHERITE_COVERED_SINGULARITY.getId().m_135815_();

        ItemModelBuilder base = withExistingParent(path, mcLoc("item/generated"))
                .texture("layer0", modLoc("item/" + path + "_stage0"));

        // Stages 1 to 3 map to thresholds 1/3, 2/3 and 1. They are added in ascending order so the
        // highest stage reached wins, and stage 0 is the base texture.
        for (int i = 1; i <= 3; i++) {
            String stageModelName = path + "_stage" + i;
            withExistingParent(stageModelName, mcLoc("item/generated"))
                    .texture("layer0", modLoc("item/" + path + "_stage" + i));

            // The float division matters, because with ints i / 3 would give 0 for stages 1 and 2.
            // The stage model is built just above, which lets getExistingFile find it; if it were
            // built later, the lookup would fail.
            base.override().predicate(modLoc("stage"), i / 3.0F)
                    .model(getExistingFile(modLoc("item/" + stageModelName))).end();
        }

        // The first carved state adds the holes overlay, and the second stacks the void texture on
        // top as layer2.
        ItemModelBuilder state1 = withExistingParent("voidstaff_rod_state1",
                mcLoc("item/handheld"))
                .texture("layer0", modLoc("item/voidstaff_rod"))
                .texture("layer1", modLoc("item/voidstaff_rod_holes"));

        ItemModelBuilder state2 = withExistingParent("voidstaff_rod_state2",
                mcLoc("item/handheld"))
                .texture("layer0", modLoc("item/voidstaff_rod"))
                .texture("layer1", modLoc("item/voidstaff_rod_holes"))
                .texture("layer2", modLoc("item/carved_voidstaff_with_void"));

        // A carved value of 0.5 shows the holes and a value of 1 adds the void layer, while below
        // 0.5 the plain rod stays.
        withExistingParent(ModItems.VOIDSTAFF_ROD.getId().m_135815_(),
                mcLoc("item/handheld"))
                .texture("layer0", modLoc("item/voidstaff_rod"))
                .override().predicate(modLoc("carved"), 0.5F)
                .model(state1).end()
                .override().predicate(modLoc("carved"), 1)
                .model(state2).end();
    }

    /**
     * The texture path mirrors the model name, so the texture must sit at item/<registry path> in
     * the mod namespace; a missing file stops data generation.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                ResourceLocation.withDefaultNamespace("item/generated"))
                .texture("layer0",
                        ResourceLocation.fromNamespaceAndPath("gmansadditionsmod",
                                "item/" + item.getId().m_135815_()));
    }

    /**
     * Works like simpleItem but uses the handheld parent.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                ResourceLocation.withDefaultNamespace("item/handheld"))
                .texture("layer0",
                        ResourceLocation.fromNamespaceAndPath("gmansadditionsmod",
                                "item/" + item.getId().m_135815_()));
    }
}
