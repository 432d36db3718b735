/*
 * Mod entry point that wires the mod's registries and event listeners at load time, then fills
 * creative tabs when the game builds them. The constructor hands the mod event bus to each
 * registry class and to the loot-modifier serializer register, then hooks commonSetup and
 * addCreative on that bus. commonSetup defers network registration until Forge runs queued setup
 * work. addCreative is invoked per tab and adds entries only to the tabs whose keys it matches.
 */
package net.dalvinia.gmansadditionsmod;

import com.mojang.serialization.Codec;

import net.dalvinia.gmansadditionsmod.customrecipes.ModCustomRecipes;
import net.dalvinia.gmansadditionsmod.enchantment.ModEnchantments;
import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.dalvinia.gmansadditionsmod.loot.AddItemModifier;
import net.dalvinia.gmansadditionsmod.network.ModNetworking;
import net.dalvinia.gmansadditionsmod.sound.ModSounds;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("gmansadditionsmod")
public class GmansAdditionsMod {

    public static final String MOD_ID = "gmansadditionsmod";

    /**
     * Collects codecs for global loot modifiers; entries only become live once the register is
     * attached to the mod event bus in the constructor.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MOD_ID);

    /**
     * Gives AddItemModifier.CODEC the id add_item in this mod's namespace, which is the id loot
     * modifier data must use to be decoded with it.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM_SERIALIZER =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", AddItemModifier.CODEC);

    public GmansAdditionsMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Each call attaches that class's deferred registers to the mod bus; this must happen in
        // the constructor, before registry events fire.
        ModSounds.register(modEventBus);
        ModCustomRecipes.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModEnchantments.register(modEventBus);

        // Register the custom loot modifier serializers
        LOOT_MODIFIER_SERIALIZERS.register(modEventBus);

        // Both listeners go on the mod bus, not the Forge bus, because setup and tab-building
        // events are posted there.
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);

        // Also subscribes this instance to the game-wide Forge bus, which is separate from the mod
        // bus used above.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers ModNetworking::register until the queued-work step of common setup
        // instead of running it inside the parallel setup listener.
        event.enqueueWork(ModNetworking::register);
    }

    /**
     * Runs once per creative tab being built; a tab matching none of the key checks receives
     * nothing from this mod.
     */
    private void addCreative(final BuildCreativeModeTabContentsEvent event) {
        if(event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ModItems.SCAVENGER_SPAWN_EGG);
            event.accept(ModItems.PIRATE_SPAWN_EGG);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.accept(ModItems.FROZEN_POTION_ON_A_STICK);
            // Adds one stack per registered potion except the five listed constants, after the
            // plain item above; with N registered potions including all five, the tab gains 1 + N
            // − 5 entries.
            for (Potion popsiclePotion : ForgeRegistries.POTIONS.getValues()) {
                if (popsiclePotion != Potions.f_43598_ &&
                        popsiclePotion != Potions.f_43599_ &&
                        popsiclePotion != Potions.f_43600_ &&
                        popsiclePotion != Potions.f_43601_ &&
                        popsiclePotion != Potions.f_43602_) {
                    // A fresh stack per iteration keeps each entry's potion data separate; reusing
                    // one stack would make every entry share the last potion.
                    ItemStack popsicleStack = new ItemStack(ModItems.FROZEN_POTION_ON_A_STICK.get());
                    PotionUtils.m_43549_(popsicleStack, popsiclePotion);

                    event.m_246342_(popsicleStack);
                }
            }
        }
        // Entries are appended in call order, so reordering these lines reorders the tab.
        if(event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(ModItems.DEMON_EYE_VOIDSTAFF);
            event.accept(ModItems.VOIDSTAFF);
            event.accept(ModItems.EMPTY_VOIDSTAFF);
            event.accept(ModItems.WOODEN_DAGGER);
            event.accept(ModItems.STONE_DAGGER);
            event.accept(ModItems.IRON_DAGGER);
            event.accept(ModItems.GOLDEN_DAGGER);
            event.accept(ModItems.DIAMOND_DAGGER);
            event.accept(ModItems.NETHERITE_DAGGER);
            event.accept(ModItems.IRON_SICKLE);
            event.accept(ModItems.CRITICAL_CHARGER);
            event.accept(ModItems.SOUL_GUARD);
            event.accept(ModItems.FORGE_BREAKER);
            event.accept(ModItems.DOLL);
            event.accept(ModItems.ANCHOR);
            event.accept(ModItems.MIDAS_HAND);
            event.accept(ModItems.VOID_CHUNK);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(ModItems.CRYSTAL_ROD);
            event.accept(ModItems.CRITICAL_CHARGER_CORE);
            event.accept(ModItems.VOID_BOTTLE);
            event.accept(ModItems.END_SHARD);
            event.accept(ModItems.END_SHARD_DUST);
            event.accept(ModItems.SINGULARITY);
            event.accept(ModItems.NETHERITE_COVERED_SINGULARITY);
            event.accept(ModItems.VOID_ORB);
            event.accept(ModItems.VOIDSTAFF_HEAD);
            event.accept(ModItems.VOIDSTAFF_ROD);
            event.accept(ModItems.DIAMOND_TIP_VOIDSTAFF_HORN);
            event.accept(ModItems.NETHERITE_TIP_VOIDSTAFF_HORN);
            event.accept(ModItems.VOIDSTAFF_STAR);
            event.accept(ModItems.RAVAGER_HORN);
            event.accept(ModItems.SHARPENED_RAVAGER_HORN);
            event.accept(ModItems.BETRAYED_SOUL);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(ModItems.LETTER);
        }
    }
}
