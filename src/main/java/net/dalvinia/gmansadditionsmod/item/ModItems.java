/*
 * Declares the mod's items as RegistryObject fields, all created through one DeferredRegister for
 * the items registry under the gmansadditionsmod namespace. Each field registers a name with a
 * supplier lambda, so the item objects are built only after register attaches ITEMS to an event
 * bus and the registry event fires. ItemReach and ClientEvents test against the classes some of
 * these suppliers construct. Plain Item entries get no behaviour beyond the properties they are
 * given, while custom classes carry the staffs, daggers and other tools.
 */
package net.dalvinia.gmansadditionsmod.item;

import net.dalvinia.gmansadditionsmod.entity.ModEntities;
import net.dalvinia.gmansadditionsmod.item.custom.AnchorItem;
import net.dalvinia.gmansadditionsmod.item.custom.CriticalChargerItem;
import net.dalvinia.gmansadditionsmod.item.custom.DaggerItem;
import net.dalvinia.gmansadditionsmod.item.custom.DollItem;
import net.dalvinia.gmansadditionsmod.item.custom.ForgeBreakerItem;
import net.dalvinia.gmansadditionsmod.item.custom.FrozenPotionOnAStickItem;
import net.dalvinia.gmansadditionsmod.item.custom.LetterItem;
import net.dalvinia.gmansadditionsmod.item.custom.MidasHandItem;
import net.dalvinia.gmansadditionsmod.item.custom.NetheriteCoveredSingularityItem;
import net.dalvinia.gmansadditionsmod.item.custom.SickleItem;
import net.dalvinia.gmansadditionsmod.item.custom.SoulGuardItem;
import net.dalvinia.gmansadditionsmod.item.custom.VoidChunkItem;
import net.dalvinia.gmansadditionsmod.item.custom.VoidstaffRodItem;
import net.dalvinia.gmansadditionsmod.item.custom.demoneyevoidstaff.DemonEyeVoidstaffItem;
import net.dalvinia.gmansadditionsmod.item.custom.voidstaff.VoidstaffItem;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every field below registers into this one DeferredRegister, so each registry name must be
     * unique within the namespace.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "gmansadditionsmod");

    /**
     * ItemReach gives VoidstaffItem 50.0 reach, and ClientEvents sends the Voidstaff packets for
     * it; the m_41503_ argument differs per staff: 350 here, 150 for the empty staff and 9800 for
     * the Demon Eye.
     */
    public static final RegistryObject<Item> VOIDSTAFF = ITEMS.register("voidstaff",
            () -> new VoidstaffItem(new Item.Properties().m_41503_(350)));

    /**
     * EMPTY_VOIDSTAFF is a plain Item, not a VoidstaffItem, so holding it gives no reach bonus and
     * sends no key packets.
     */
    public static final RegistryObject<Item> EMPTY_VOIDSTAFF = ITEMS.register("empty_voidstaff",
            () -> new Item(new Item.Properties().m_41503_(150)));

    /**
     * ItemReach gives DemonEyeVoidstaffItem 100.0 reach, and it is the only class whose key branch
     * sends the freeze-time toggle.
     */
    public static final RegistryObject<Item> DEMON_EYE_VOIDSTAFF = ITEMS.register("demon_eye_voidstaff",
            () -> new DemonEyeVoidstaffItem(new Item.Properties().m_41503_(9800)));

    /**
     * Both spawn eggs pass the same two colour ints and differ only in the ModEntities field,
     * which is handed over as a supplier without calling get() here.
     */
    public static final RegistryObject<Item> SCAVENGER_SPAWN_EGG = ITEMS.register("scavenger_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SCAVENGER, 0xE7E9680, 0xC5D1C5, new Item.Properties()));

    public static final RegistryObject<Item> PIRATE_SPAWN_EGG = ITEMS.register("pirate_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.PIRATE, 0xE7E9680, 0xC5D1C5, new Item.Properties()));

    /**
     * All six daggers are DaggerItem, which ItemReach sets to -1.0 reach. They share the int 1 and
     * the float 2f except the golden one with 3f, and each gets its own m_41503_ value, from 27
     * for gold up to 2020 for netherite.
     */
    public static final RegistryObject<Item> WOODEN_DAGGER = ITEMS.register("wooden_dagger",
            () -> new DaggerItem(Tiers.WOOD, 1, 2f, new Item.Properties().m_41503_(45)));

    public static final RegistryObject<Item> STONE_DAGGER = ITEMS.register("stone_dagger",
            () -> new DaggerItem(Tiers.STONE, 1, 2f, new Item.Properties().m_41503_(110)));

    public static final RegistryObject<Item> IRON_DAGGER = ITEMS.register("iron_dagger",
            () -> new DaggerItem(Tiers.IRON, 1, 2f, new Item.Properties().m_41503_(234)));

    public static final RegistryObject<Item> GOLDEN_DAGGER = ITEMS.register("golden_dagger",
            () -> new DaggerItem(Tiers.GOLD, 1, 3f, new Item.Properties().m_41503_(27)));

    public static final RegistryObject<Item> DIAMOND_DAGGER = ITEMS.register("diamond_dagger",
            () -> new DaggerItem(Tiers.DIAMOND, 1, 2f, new Item.Properties().m_41503_(1540)));

    public static final RegistryObject<Item> NETHERITE_DAGGER = ITEMS.register("netherite_dagger",
            () -> new DaggerItem(Tiers.NETHERITE, 1, 2f, new Item.Properties().m_41503_(2020)));

    public static final RegistryObject<Item> CRITICAL_CHARGER = ITEMS.register("critical_charger",
            () -> new CriticalChargerItem(6, -3f, new Item.Properties().m_41503_(1300)));

    public static final RegistryObject<Item> SOUL_GUARD = ITEMS.register("soul_guard",
            () -> new SoulGuardItem(new Item.Properties().m_41503_(4)));

    /**
     * FORGE_BREAKER uses Tiers.IRON but, unlike the daggers and the sickle, makes no m_41503_
     * call.
     */
    public static final RegistryObject<Item> FORGE_BREAKER = ITEMS.register("forge_breaker",
            () -> new ForgeBreakerItem(Tiers.IRON, 5, -2.4F, new Item.Properties()));

    public static final RegistryObject<Item> DOLL = ITEMS.register("doll",
            () -> new DollItem(new Item.Properties()));

    public static final RegistryObject<Item> CRYSTAL_ROD = ITEMS.register("crystal_rod",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> SINGULARITY = ITEMS.register("singularity",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> NETHERITE_COVERED_SINGULARITY =
            ITEMS.register("netherite_covered_singularity",
            () -> new NetheriteCoveredSingularityItem(new Item.Properties()));

    public static final RegistryObject<Item> VOID_ORB = ITEMS.register("void_orb",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> END_SHARD = ITEMS.register("end_shard",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> END_SHARD_DUST = ITEMS.register("end_shard_dust",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CRITICAL_CHARGER_CORE = ITEMS.register("critical_charger_core",
            () -> new Item(new Item.Properties()));

    /**
     * The nested FoodProperties builder is given 3, 0.3f and two argument-less calls, and is then
     * applied to the same Properties that m_41487_(1) was called on; FrozenPotionOnAStickItem
     * receives the finished Properties.
     */
    public static final RegistryObject<Item> FROZEN_POTION_ON_A_STICK =
            ITEMS.register("frozen_potion_on_a_stick",
                    () -> new FrozenPotionOnAStickItem(
                            new Item.Properties()
                                    .m_41487_(1)
                                    .m_41489_(new FoodProperties.Builder()
                                            .m_38760_(3)
                                            .m_38758_(0.3f)
                                            .m_38765_()
                                            .m_38767_()
                                    )
                    )
            );

    /**
     * IRON_SICKLE follows the same tier, int, float and properties shape as the daggers, with 1,
     * -2.0F and an m_41503_ value of 314.
     */
    public static final RegistryObject<Item> IRON_SICKLE =
            ITEMS.register("iron_sickle",
                    () -> new SickleItem(
                            Tiers.IRON,
                            1,
                            -2.0F,
                            new Item.Properties().m_41503_(314)
                    ));

    /**
     * VOID_BOTTLE has no class of its own; an anonymous Item subclass overrides m_5812_ to return
     * true for every stack, whatever its contents.
     */
    public static final RegistryObject<Item>VOID_BOTTLE =
            ITEMS.register("void_bottle",
                    () -> new Item(new Item.Properties().m_41487_(1)) {
                        @Override
                        public boolean m_5812_(ItemStack pStack) {
                            return true;
                        }
                    }
            );

    /**
     * RAVAGER_HORN is built as a LetterItem, the same class as LETTER and BETRAYED_SOUL, so all
     * three share that class's behaviour.
     */
    public static final RegistryObject<Item>RAVAGER_HORN =
            ITEMS.register("ravager_horn",
                    () -> new LetterItem(new Item.Properties().m_41487_(1))
            );

    public static final RegistryObject<Item>SHARPENED_RAVAGER_HORN =
            ITEMS.register("sharpened_ravager_horn",
                    () -> new Item(new Item.Properties())
            );

    public static final RegistryObject<Item>ANCHOR =
            ITEMS.register("anchor",
                    () -> new AnchorItem(new Item.Properties().m_41487_(1))
            );

    public static final RegistryObject<Item> MIDAS_HAND = ITEMS.register("midas_hand",
            () -> new MidasHandItem(new Item.Properties()));

    public static final RegistryObject<Item> WOOD_SHRAPNEL = ITEMS.register("wood_shrapnel",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> VOIDSTAFF_HEAD = ITEMS.register("voidstaff_head",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> VOIDSTAFF_ROD = ITEMS.register("voidstaff_rod",
            () -> new VoidstaffRodItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> DIAMOND_TIP_VOIDSTAFF_HORN =
            ITEMS.register("diamond_tip_voidstaff_horn",
                    () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> NETHERITE_TIP_VOIDSTAFF_HORN =
            ITEMS.register("netherite_tip_voidstaff_horn",
                    () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> VOIDSTAFF_STAR = ITEMS.register("voidstaff_star",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> LETTER = ITEMS.register("letter",
            () -> new LetterItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> BETRAYED_SOUL = ITEMS.register("betrayed_soul",
            () -> new LetterItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> VOID_CHUNK = ITEMS.register("void_chunk",
            () -> new VoidChunkItem(new Item.Properties().m_41487_(1)));

    /**
     * Attaches ITEMS to the given bus; none of the suppliers above run until then and until the
     * registry event fires, and get() on a field before that point fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
