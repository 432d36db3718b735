/*
 * Models a potion-carrying item that is eaten in four bites, with the bite count kept in the
 * stack's tag under BITE_TAG and read everywhere through getBites. m_7203_ starts a use only while
 * fewer than four bites are taken. During use, m_5929_ spawns item particles. m_5922_ applies a
 * quarter of each stored effect per bite and then raises the count. Once the count reaches four,
 * the stack stacks to 64, refuses further use, shows the spent name and burns for 50 ticks.
 * Tooltip and name text come from the potion on the stack, and getColor prefers a custom colour
 * over the potion's own.
 */
package net.dalvinia.gmansadditionsmod.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FrozenPotionOnAStickItem extends Item {
    /**
     * Key of the bite count; m_5922_ never raises it past 4, and a stack without a tag reads as 0
     * bites.
     */
    private static final String BITE_TAG = "PopsicleBites";

    public FrozenPotionOnAStickItem(Item.Properties properties) {
        // m_41487_(1) is applied to the properties before the super call, while getMaxStackSize
        // decides the limit for each stack from its bite count.
        super(properties.m_41487_(1));
    }

    // Fully eaten sticks can be stacked.
    @Override
    public int getMaxStackSize(ItemStack stack) {
        // Four bites marks a spent stick. A stack below that, or with no tag, stays at 1, so
        // partly eaten sticks with different counts cannot share a slot.
        if (stack.m_41782_() && stack.m_41783_().m_128451_(BITE_TAG) >= 4) {
            return 64;
        }
        return 1;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 16;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_144200_;
    }

    /**
     * Returns the same sound as m_6061_, so both sound hooks play alike.
     */
    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_144200_;
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingTicks) {
        // Particles are made only where f_46443_ is true, only for players and only while the
        // stick is not spent. The super call below runs in every case.
        if (level.f_46443_ && entity instanceof Player && getBites(stack) < 4) {
            if (remainingTicks % 4 == 0) {
                ItemStack particleStack = new ItemStack(this);
                // The particle stack carries m_6426_ of the held stack's tag, so the particles are
                // drawn from an item with the same potion data.
                CompoundTag particleNbt = stack.m_41784_().m_6426_();
                particleStack.m_41751_(particleNbt);
                ItemParticleOption particleOptions = new ItemParticleOption(ParticleTypes.f_123752_, particleStack);

                for (int i = 0; i < 5; i++) {
                    // For draws of 0..1, each particle starts within ±0.15 of the entity on x and
                    // z, and within ±0.1 of a point 0.2 below m_20188_ on y. For example, a draw
                    // of 0.9 gives x + 0.12.
                    double px = entity.m_20185_() + (entity.m_217043_().m_188500_() - 0.5) * 0.3;
                    double py = entity.m_20188_() - 0.2 + (entity.m_217043_().m_188500_() - 0.5) * 0.2;
                    double pz = entity.m_20189_() + (entity.m_217043_().m_188500_() - 0.5) * 0.3;

                    double mx = (entity.m_217043_().m_188500_() - 0.5) * 0.1;
                    // The y velocity uses the draw without the 0.5 shift, so particles only rise,
                    // by 0 to 0.1, while x and z spread ±0.05.
                    double my = (entity.m_217043_().m_188500_()) * 0.1;
                    double mz = (entity.m_217043_().m_188500_() - 0.5) * 0.1;

                    level.m_7106_(particleOptions, px, py, pz, mx, my, mz);
                }
            }
        }
        super.m_5929_(level, entity, stack, remainingTicks);
    }

    /**
     * Returns the int under CustomPotionColor when that key exists, otherwise PotionUtils.m_43575_
     * of the stack. m_5922_ reads the result as red, green and blue bytes.
     */
    public static int getColor(ItemStack stack) {
        return stack.m_41782_() && stack.m_41783_().m_128441_("CustomPotionColor")
                ? stack.m_41783_().m_128451_("CustomPotionColor")
                : PotionUtils.m_43575_(stack);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Particles and effects happen only where f_46443_ is false and fewer than four bites are
        // taken. The player block below runs on either side.
        if (!level.f_46443_ && getBites(stack) < 4) {

            if (level instanceof ServerLevel serverLevel) {
                int color = getColor(stack);
                for (int i = 0; i < 8; i++) {
                    double mx = entity.m_217043_().m_188583_() * 0.02D;
                    double my = entity.m_217043_().m_188583_() * 0.02D;
                    double mz = entity.m_217043_().m_188583_() * 0.02D;

                    // Each of the eight calls passes count 0 with the colour split into channels
                    // of 0..1 in the offset arguments. For example, 0x3366FF gives 0.2, 0.4 and
                    // 1.0.
                    serverLevel.m_8767_(
                            ParticleTypes.f_123811_,
                            entity.m_20185_(),
                            entity.m_20188_() - 0.1,
                            entity.m_20189_(),
                            0,
                            (color >> 16 & 255) / 255.0D,
                            (color >> 8 & 255) / 255.0D,
                            (color & 255) / 255.0D,
                            1.0D
                    );
                }
            }

            // Each bite grants a quarter of the potion's duration, added onto any active effect.
            List<MobEffectInstance> effects = PotionUtils.m_43547_(stack);
            for (MobEffectInstance effect : effects) {
                // Effects for which m_8093_ holds are applied at once through m_19461_ at their
                // amplifier, with no duration split.
                if (effect.m_19544_().m_8093_()) {
                    effect.m_19544_().m_19461_(entity, entity, entity, effect.m_19564_(), 1.0D);
                } else {
                    // The quarter uses integer division: a 3600-tick effect gives 900 per bite,
                    // and a 3-tick effect would give 0.
                    int biteDuration = effect.m_19557_() / 4;
                    MobEffectInstance activeEffect = entity.m_21124_(effect.m_19544_());
                    
                    // An active effect has the quarter added to its remaining time, so 500 left
                    // plus 900 gives 1400. The new instance takes the stored effect's amplifier
                    // and flags, not those of the active one.
                    if (activeEffect != null) {
                        int newDuration = activeEffect.m_19557_() + biteDuration;
                        entity.m_7292_(new MobEffectInstance(effect.m_19544_(), newDuration, effect.m_19564_(), effect.m_19571_(), effect.m_19572_(), effect.m_19575_()));
                    } else {
                        entity.m_7292_(new MobEffectInstance(effect.m_19544_(), biteDuration, effect.m_19564_(), effect.m_19571_(), effect.m_19572_(), effect.m_19575_()));
                    }
                }
            }
        }

        // Each bite by a player calls m_38707_(1, 0.5F). When f_35937_ of m_150110_ is set, the
        // count is left unchanged, so the stick does not wear down.
        if (entity instanceof Player player) {
            player.m_36324_().m_38707_(1, 0.5F);
            if (player.m_150110_().f_35937_) {
                return stack;
            }

            CompoundTag nbt = stack.m_41784_();
            int currentBites = nbt.m_128451_(BITE_TAG);
            
            // The count is raised on whichever side runs this and stops at 4.
            if (currentBites < 4) {
                nbt.m_128405_(BITE_TAG, currentBites + 1);
            }
        }

        return stack;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.EAT;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // A spent stick fails at once, so it can never start another bite.
        if (getBites(stack) >= 4) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // Use begins only when m_36391_(true) holds; otherwise the attempt fails and nothing
        // changes.
        if (player.m_36391_(true)) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        } else {
            return InteractionResultHolder.m_19100_(stack);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        int currentBites = getBites(stack);
        List<MobEffectInstance> effects = PotionUtils.m_43547_(stack);
        // bitesLeft is 4 minus the bites taken. A stick with no effects shows only "Pure Ice x"
        // and that number.
        int bitesLeft = 4 - currentBites;

        if (effects.isEmpty()) {
            tooltip.add(Component.m_237113_("Pure Ice x " + bitesLeft).m_130940_(ChatFormatting.BLUE));
            return;
        }

        for (MobEffectInstance effect : effects) {
            Component effectName = Component.m_237115_(effect.m_19544_().m_19481_());
            
            // The shown time is one bite's share. A 3600-tick effect gives 900 ticks, which is 45
            // s, so after one bite it reads "0:45 x 3"; 9600 ticks would read "2:00".
            int biteDurationTicks = effect.m_19557_() / 4;
            int totalSeconds = biteDurationTicks / 20;
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            String timeString = String.format("%d:%02d", minutes, seconds);

            // m_19486_ chooses blue or red for each effect line.
            ChatFormatting color = effect.m_19544_().m_19486_() ? ChatFormatting.BLUE : ChatFormatting.RED;

            tooltip.add(Component.m_237113_("")
                    .m_7220_(effectName)
                    .m_130946_(" " + timeString + " x " + bitesLeft)
                    .m_130940_(color));
        }
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // When m_41788_ holds, the stack keeps the name from the super method, and the checks
        // below apply only otherwise.
        if (stack.m_41788_()) {
            return super.m_7626_(stack);
        }

        if (getBites(stack) >= 4) {
            return Component.m_237115_("item.gmansadditionsmod.frozen_potion_on_a_stick.spent");
        }

        Potion potion = PotionUtils.m_43579_(stack);

        // Potions.f_43598_ gets the empty name instead of a formatted one.
        if (potion == Potions.f_43598_) {
            return Component.m_237115_("item.gmansadditionsmod.frozen_potion_on_a_stick.empty");
        }

        // The potion's name key is built from this prefix and passed as the single argument of the
        // format key.
        String potionNameKey = potion.m_43492_("item.minecraft.potion.effect.");
        Component potionName = Component.m_237115_(potionNameKey);

        return Component.m_237110_("item.gmansadditionsmod.frozen_potion_on_a_stick.format", potionName);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return false;
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // Only spent sticks are fuel, at 50 ticks. The -1 returned for the rest leaves the burn
        // time to Forge's default handling.
        if (getBites(itemStack) >= 4) {
            return 50;
        }
        return -1;
    }

    private int getBites(ItemStack stack) {
        // Returns 0 when the stack has no tag at all.
        return stack.m_41782_() ? stack.m_41783_().m_128451_(BITE_TAG) : 0;
    }
}
