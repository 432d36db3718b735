/*
 * Defines the Preservation enchantment and keeps a player's enchanted items across death. On
 * death, stacks carrying it in the 36 main indices, 4 armor indices and the offhand are stored,
 * with the enchantment removed, in static maps keyed by the player's UUID. The drops handler takes
 * those stacks out of the ground drops, and on respawn the saved entries that pass the null and
 * m_41619_ checks are written back and the maps cleared. onDeath must run before onRespawn for
 * anything to be restored.
 */
package net.dalvinia.gmansadditionsmod.enchantment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PreservationEnchantment extends Enchantment {

    // Stores preserved items per player UUID between death and respawn
    private static final HashMap<UUID, ItemStack[]> savedMain = new HashMap<>();
    /**
     * onDeath fills all three maps together and onRespawn removes all three together, so onRespawn
     * checks only savedMain for a record.
     */
    private static final HashMap<UUID, ItemStack[]> savedArmor = new HashMap<>();
    private static final HashMap<UUID, ItemStack> savedOffhand = new HashMap<>();

    protected PreservationEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot[] pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_44702_() {
        return 1;
    }

    // --- Event handlers ---

    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        // onRespawn returns under the same f_46443_ condition, so saving and restoring happen
        // under one rule.
        if (player.m_9236_().f_46443_) return;

        UUID id = player.m_20148_();
        Inventory inv = player.m_150109_();

        // Both arrays are filled in full, with ItemStack.f_41583_ rather than null where there is
        // no Preservation; for example, a Preservation sword at index 3 makes main[3] its stripped
        // copy and every other entry f_41583_.
        ItemStack[] main = new ItemStack[36];
        ItemStack[] armor = new ItemStack[4];
        ItemStack off = ItemStack.f_41583_;

        for (int i = 0; i < 36; i++) {
            ItemStack stack = inv.m_8020_(i);
            if (hasPreservation(stack)) {
                main[i] = stripPreservation(stack);
            } else {
                main[i] = ItemStack.f_41583_;
            }
        }

        for (int i = 0; i < 4; i++) {
            ItemStack stack = inv.f_35975_.get(i);
            if (hasPreservation(stack)) {
                armor[i] = stripPreservation(stack);
            } else {
                armor[i] = ItemStack.f_41583_;
            }
        }

        ItemStack offhand = inv.f_35976_.get(0);
        if (hasPreservation(offhand)) {
            off = stripPreservation(offhand);
        }

        // put replaces any arrays already saved for this UUID, so two deaths before one respawn
        // keep only the second death's stacks.
        savedMain.put(id, main);
        savedArmor.put(id, armor);
        savedOffhand.put(id, off);
    }

    @SubscribeEvent
    public static void onDrops(LivingDropsEvent event) {
        // Matches dropped stacks by the enchantment itself, because only the copies saved in
        // onDeath lose it; this handler neither reads nor writes the maps.
        if (!(event.getEntity() instanceof Player)) return;

        // Preservation-enchanted items are not dropped; they are restored on respawn.
        event.getDrops().removeIf(itemEntity -> hasPreservation(itemEntity.m_32055_()));
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) return;

        UUID id = player.m_20148_();
        // With no record from onDeath, the respawn does nothing.
        if (!savedMain.containsKey(id)) return;

        // Restore the saved items on the server thread
        player.m_20194_().execute(() -> {
            // The maps are read inside the task and cleared at its end. A slot whose saved entry
            // fails the null or m_41619_ check keeps whatever the respawned inventory already
            // holds.
            Inventory inv = player.m_150109_();
            ItemStack[] main = savedMain.get(id);
            ItemStack[] armor = savedArmor.get(id);

            for (int i = 0; i < 36; i++) {
                if (main[i] != null && !main[i].m_41619_()) {
                    inv.m_6836_(i, main[i]);
                }
            }

            for (int i = 0; i < 4; i++) {
                if (armor[i] != null && !armor[i].m_41619_()) {
                    inv.f_35975_.set(i, armor[i]);
                }
            }

            ItemStack off = savedOffhand.get(id);
            if (off != null && !off.m_41619_()) {
                inv.f_35976_.set(0, off);
            }

            savedMain.remove(id);
            savedArmor.remove(id);
            savedOffhand.remove(id);
        });
    }

    // --- Helpers ---

    private static boolean hasPreservation(ItemStack stack) {
        // Null and m_41619_ stacks count as unenchanted; otherwise m_44843_ must report a level
        // above zero.
        if (stack == null || stack.m_41619_()) return false;
        return EnchantmentHelper.m_44843_(ModEnchantments.PRESERVATION.get(), stack) > 0;
    }

    private static ItemStack stripPreservation(ItemStack stack) {
        // Only the entry that is the same object as the registered enchantment is removed, and the
        // map is written back. A pickaxe with Preservation and one other enchantment is therefore
        // saved with just the other one.
        ItemStack copy = stack.m_41777_();
        Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(copy);
        enchants.entrySet().removeIf(entry -> entry.getKey() == ModEnchantments.PRESERVATION.get());
        EnchantmentHelper.m_44865_(enchants, copy);
        return copy;
    }
}
