/*
 * Ages a stack through stages 0 to 3 kept in its tag. Each stage lasts a random m_216339_(6000,
 * 7200) ticks, counted down in m_6883_ where m_5776_ is false. NBT_STAGE picks the display name
 * key and, through registerClientProperties, a model property, while NBT_TIMER holds the ticks
 * left. When the timer runs out at stage 3, a player's stack is replaced by a void orb stack of
 * the same count that keeps the other tag data.
 */
package net.dalvinia.gmansadditionsmod.item.custom;

import net.dalvinia.gmansadditionsmod.item.ModItems;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class NetheriteCoveredSingularityItem extends Item {
    public static final String NBT_STAGE = "Stage";
    /**
     * Ticks left in the current stage, created on the first pass of m_6883_ that finds it missing.
     */
    public static final String NBT_TIMER = "StageTimer"; 

    public NetheriteCoveredSingularityItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        if (stack.m_41782_() && stack.m_41783_().m_128441_(NBT_STAGE)) {
            int stage = stack.m_41783_().m_128451_(NBT_STAGE);
            // The name key is m_5524_ plus ".stage" and the number, so stage 2 gives the .stage2
            // key. A stack with no stage reads as stage0.
            return Component.m_237115_(this.m_5524_() + ".stage" + stage);
        }
        return Component.m_237115_(this.m_5524_() + ".stage0");
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // The reequip animation plays only on a slot change, so the tag writes made on every tick
        // do not trigger it.
        return slotChanged;
    }

    // Advances one stage each time the timer runs out; after stage 3 a player's item turns into a void orb.
    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        if (!pLevel.m_5776_()) {
            CompoundTag nbt = pStack.m_41784_();
            
            int currentStage = nbt.m_128451_(NBT_STAGE);
            
            if (!nbt.m_128441_(NBT_TIMER)) {
                nbt.m_128405_(NBT_TIMER, getRandomTimerTicks(pLevel));
            }
            
            // The timer drops by one per call, so 6000 becomes 5999, and the stage ends on the
            // call where the new value reaches 0.
            int timeLeft = nbt.m_128451_(NBT_TIMER) - 1;

            if (timeLeft <= 0) {
                if (currentStage >= 3) {
                    // The orb takes pStack's count and its tag without both keys, so it carries no
                    // stage or timer.
                    ItemStack voidOrbStack = new ItemStack(ModItems.VOID_ORB.get(), pStack.m_41613_());
                    
                    if (pStack.m_41782_()) {
                        CompoundTag freshTag = pStack.m_41783_().m_6426_();
                        freshTag.m_128473_(NBT_STAGE);
                        freshTag.m_128473_(NBT_TIMER);
                        voidOrbStack.m_41751_(freshTag);
                    }

                    // Only players get the replacement, where the stack is: the off hand ticks with
                    // slot id 0 too. Other holders keep the stack, and the timer is not updated.
                    if (pEntity instanceof Player player) {
                        if (player.m_21206_() == pStack) player.m_21008_(InteractionHand.OFF_HAND, voidOrbStack);
                        else player.m_150109_().m_6836_(pSlotId, voidOrbStack);
                    }
                } else {
                    // Below stage 3, the stage rises by one and a fresh timer starts. A new stack
                    // therefore passes four timer periods, stages 0 to 3, before it turns.
                    nbt.m_128405_(NBT_STAGE, currentStage + 1);
                    nbt.m_128405_(NBT_TIMER, getRandomTimerTicks(pLevel));
                }
            } else {
                nbt.m_128405_(NBT_TIMER, timeLeft);
            }
        }

        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);
    }

    private int getRandomTimerTicks(Level level) {
        return level.f_46441_.m_216339_(6000, 7200);
    }

    /**
     * Registers the stage model property under gmansadditionsmod:stage; stage 1 gives about 0.33
     * and stage 3 gives 1.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerClientProperties(Item itemInstance) {
        ItemProperties.register(itemInstance, 
                ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "stage"), 
                (stack, level, entity, seed) -> {
                    // The model property is the stage over 3 (the host clamps it to 0..1), with 0
                    // when no stage is stored.
                    if (stack.m_41782_() && stack.m_41783_().m_128441_(NBT_STAGE)) {
                        return stack.m_41783_().m_128451_(NBT_STAGE) / 3.0F;
                    }
                    return 0f;
                });
    }
}
