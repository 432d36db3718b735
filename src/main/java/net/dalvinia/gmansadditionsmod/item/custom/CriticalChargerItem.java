/*
 * Implements a sword whose critical hits build a per-stack Charge value stored in NBT, and listens
 * for critical-hit events to apply it. On a qualifying crit, the stored charge raises the damage
 * modifier, plays sound and particles, and is then incremented; a non-qualifying hit drops it back
 * to 0. Armor-stand targets may burst into shrapnel projectiles. The tooltip reads the same Charge
 * key, while the main-hand attribute map and the refused sweep shape the weapon's stats.
 */
package net.dalvinia.gmansadditionsmod.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.dalvinia.gmansadditionsmod.entity.custom.WoodShrapnelProjectileEntity;
import net.dalvinia.gmansadditionsmod.sound.ModSounds;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "gmansadditionsmod")
public class CriticalChargerItem extends SwordItem {

    /**
     * Built once in the constructor and returned for every main-hand query, so all stacks of this
     * item share the same damage and speed modifiers.
     */
    private final Multimap<Attribute, AttributeModifier> customModifiers;

    public CriticalChargerItem(int exactAttackDamage, float attackSpeed, Item.Properties properties) {
        super(Tiers.WOOD, 0, attackSpeed, properties); // temp base (we override modifiers)

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Damage is stored as exactAttackDamage - 1 under the parent's f_41374_ id, e.g. 7 yields
        // an ADDITION of 6; speed is added unchanged under f_41375_.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", exactAttackDamage - 1, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
        this.customModifiers = builder.build();
    }


    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level,
                                List<Component> tooltip, TooltipFlag flag) {
        // Details are only built when level is non-null and m_5776_ reports true; otherwise only
        // the parent's lines are added.
        if (level != null && level.m_5776_()) {
            String sneakKey = Minecraft.m_91087_().f_91066_.f_92090_.m_90863_().getString();

            if (Screen.m_96638_()) {
                tooltip.add(Component.m_237113_("Each critical hit increases your charge. The more charge you have, the more damage your critical hits deal. But, landing a normal attack resets your charge to 0.").m_130940_(ChatFormatting.GREEN));
                // Charge is stored as a double and truncated for display; a stack with no tag
                // shows 0 without a tag being created for it.
                int currentCharge = itemStack.m_41782_() ? (int) itemStack.m_41783_().m_128459_("Charge") : 0;
                tooltip.add(Component.m_237113_("Charge: " + currentCharge).m_130940_(ChatFormatting.GOLD));
            } else {
                tooltip.add(Component.m_237113_("Press ").m_7220_(Component.m_237113_(sneakKey).m_130940_(ChatFormatting.WHITE))
                        .m_7220_(Component.m_237113_(" to see details")).m_130940_(ChatFormatting.WHITE));
            }
        }
        // Runs after the custom lines, so the parent's lines always follow them.
        super.m_7373_(itemStack, level, tooltip, flag);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only the main hand uses the custom map; any other slot falls back to the parent.
        return slot == EquipmentSlot.MAINHAND ? customModifiers : super.m_7167_(slot);
    }

    @SubscribeEvent
    public static void onCriticalHit(CriticalHitEvent event) {
        Player player = event.getEntity();
        ItemStack stack = player.m_21205_();

        // Hits on non-living targets return early and leave the charge unchanged.
        if (!(event.getTarget() instanceof LivingEntity target)) return;

        if (stack.m_41720_() instanceof CriticalChargerItem) {
            CompoundTag nbt = stack.m_41784_();
            double currentCharge = nbt.m_128459_("Charge");

            // A crit only counts when vanilla marked it or a handler forced ALLOW, and
            // m_36403_(0.5f) is above 0.848; anything else is treated as a normal hit and resets
            // the charge.
            boolean isTrueCrit = (event.isVanillaCritical() || event.getResult() == Event.Result.ALLOW)
                    && player.m_36403_(0.5f) > 0.848f;

            if (!player.m_9236_().f_46443_) {
                if (isTrueCrit) {
                    // With a 60% chance per counted crit, an armor stand bursts into shrapnel and
                    // is removed; the bonus, effects and increment below still run for that hit.
                    if (target instanceof ArmorStand && player.m_217043_().m_188501_() < 0.6f) {
                        shootShrapnelAtPlayer(player, target);
                        target.m_146870_();
                    }

                    if (currentCharge > 0) {
                        // The bonus is charge divided by the attacker's attribute value, with 1
                        // used when that value is not positive; e.g. charge 4 and value 8 add 0.5
                        // to the modifier. The charge read before the increment is used, so the
                        // first crit gets no bonus.
                        double baseWeaponDamage = player.m_21133_(Attributes.f_22281_);
                        event.setDamageModifier(event.getDamageModifier() + (float) (currentCharge / (baseWeaponDamage > 0 ? baseWeaponDamage : 1)));
                    }
                    triggerEffects(event, player, stack, currentCharge);

                    // Incremented only after the bonus and effects, and the action bar shows the
                    // new value, e.g. stored 2 becomes 3 and "3" is shown.
                    nbt.m_128347_("Charge", currentCharge + 1);

                    // Update actionbar message
                    player.m_5661_(Component.m_237113_(String.valueOf((int) currentCharge + 1)), true);

                } else {
                    // Only clears and announces when there was charge, so repeated normal hits
                    // send no message.
                    if (currentCharge > 0) {
                        nbt.m_128347_("Charge", 0);
                        player.m_5661_(Component.m_237113_("0"), true);
                    }
                }
            }
        }
    }

    /**
     * Spawns 14 projectiles one block above the target's position, each created with the player as
     * its owner.
     */
    private static void shootShrapnelAtPlayer(Player player, Entity target) {
        Level level = player.m_9236_();
        if (level.f_46443_) return;

        Vec3 playerPos = player.m_146892_();
        Vec3 spawnPos = target.m_20182_().m_82520_(0, 1, 0);

        for (int i = 0; i < 14; i++) {
            WoodShrapnelProjectileEntity shrapnel = new WoodShrapnelProjectileEntity(level, player);
            shrapnel.m_6027_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
            Vec3 velocity;

            // The first three (i = 0 to 2) fly straight toward the player's m_146892_ position at
            // speed 1.5; the other eleven take a random direction, each component drawn from
            // [-0.5, 0.5) before normalizing, at the same speed.
            if (i < 3) {
                velocity = playerPos.m_82546_(spawnPos).m_82541_().m_82490_(1.5);
            } else {
                velocity = new Vec3(
                        level.f_46441_.m_188500_() - 0.5,
                        level.f_46441_.m_188500_() - 0.5,
                        level.f_46441_.m_188500_() - 0.5
                ).m_82541_().m_82490_(1.5);
            }
            shrapnel.m_20256_(velocity);
            boolean added = level.m_7967_(shrapnel);
            System.out.println("Spawn attempt " + i + " result: " + added);
        }
    }




    private static void triggerEffects(CriticalHitEvent event, Player player, ItemStack stack, double charge) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // The sound is picked by the stack's display name, compared case-insensitively, so
            // renaming the item switches which sound plays.
            SoundEvent sound = stack.m_41786_().getString().equalsIgnoreCase("dumb Critical charger")
                    ? ModSounds.DUMB_CRITICAL_CHARGER_CRIT_SOUND.get()
                    : ModSounds.CRITICAL_CHARGER_CRIT_SOUND.get();

            player.m_9236_().m_6263_(
                    null,
                    event.getTarget().m_20185_(),
                    event.getTarget().m_20186_(),
                    event.getTarget().m_20189_(),
                    sound,
                    SoundSource.PLAYERS,
                    1.0F,
                    1.3F
            );

            // Five particles one block above the target, spread 0.3 on each axis with speed 0.1.
            serverLevel.m_8767_(
                    ParticleTypes.f_123813_,
                    event.getTarget().m_20185_(),
                    event.getTarget().m_20186_() + 1,
                    event.getTarget().m_20189_(),
                    5,
                    0.3, 0.3, 0.3,
                    0.1
            );
        }
    }
    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Sweep is refused outright, while every other action defers to the parent.
        return toolAction != ToolActions.SWORD_SWEEP &&
                super.canPerformAction(stack, toolAction);
    }
}
