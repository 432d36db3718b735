/*
 * Defines a single-stack doll item that is bound to a living entity by storing that entity's id
 * string under the ventity tag. A bound stack gets a translation key ending in .bound, and m_5812_
 * returns true for it. Using the item on a block spawns the registered voodoo_doll entity near the
 * clicked face, passes it the stored id, copies health values from the matching entity nearby, and
 * empties the hand.
 */
package net.dalvinia.gmansadditionsmod.item.custom;

import net.dalvinia.gmansadditionsmod.entity.custom.VoodooDollEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class DollItem extends Item {
    public DollItem(Item.Properties properties) {
        super(properties.m_41487_(1));
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // Any non-empty ventity marks the stack as bound; the key from m_5671_ then gets .bound
        // appended.
        if (!stack.m_41784_().m_128461_("ventity").isEmpty()) {
            return Component.m_237115_(m_5671_(stack) + ".bound");
        }
        return super.m_7626_(stack);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return !stack.m_41784_().m_128461_("ventity").isEmpty();
    }

    /**
     * Returns false and changes nothing if the stack is already bound; otherwise it stores the id,
     * tags the entity's persistent data with occupied = 1.0 and calls m_21011_ on the player's
     * current hand.
     */
    public boolean bindToEntity(ItemStack stack, Player player, LivingEntity entity) {
        if (!stack.m_41784_().m_128461_("ventity").isEmpty()) {
            return false;
        }
        CompoundTag nbt = stack.m_41784_();
        nbt.m_128359_("ventity", entity.m_20149_());
        entity.getPersistentData().m_128347_("occupied", 1.0);

        player.m_21011_(player.m_7655_(), true);
        return true;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        ItemStack stack = context.m_43722_();
        CompoundTag nbt = stack.m_41784_();
        String boundUUID = nbt.m_128461_("ventity");

        if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
            Player player = context.m_43723_();

            EntityType<?> voodooDollType = BuiltInRegistries.f_256780_.m_7745_(ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "voodoo_doll"));
            // A missing registry entry fails the use and leaves the item in hand.
            if (voodooDollType == null) return InteractionResult.FAIL;

            Entity spawned = voodooDollType.m_262496_(serverLevel, pos, MobSpawnType.SPAWN_EGG);
            if (spawned instanceof VoodooDollEntity voodooDoll) {
                // An unbound doll still spawns and consumes the item, just without a stored link
                // or copied health.
                if (!boundUUID.isEmpty()) {
                    voodooDoll.getPersistentData().m_128359_("ventity", boundUUID);

                    AABB area = new AABB(pos).m_82400_(25.0);
                    // Only living entities inside the area built around the spawn position are
                    // checked, matched by id string; the first match wins, and a target outside
                    // the area leaves the doll's own defaults.
                    for (LivingEntity living : serverLevel.m_45976_(LivingEntity.class, area)) {
                        if (living.m_20149_().equals(boundUUID)) {
                            if (voodooDoll.m_21204_().m_22171_(Attributes.f_22276_)) {
                                voodooDoll.m_21051_(Attributes.f_22276_).m_22100_(living.m_21233_());
                            }
                            voodooDoll.m_21153_(living.m_21223_());
                            serverLevel.m_8767_(ParticleTypes.f_123746_, voodooDoll.m_20185_(), voodooDoll.m_20186_(), voodooDoll.m_20189_(), 10, 0.5, 0.5, 0.5, 0.01);
                            break;
                        }
                    }
                }
                // The used hand is replaced with an empty stack, so the whole item is consumed on
                // success.
                if (player != null) {
                    player.m_21008_(context.m_43724_(), ItemStack.f_41583_);
                    player.m_150109_().m_6596_();
                }
                return InteractionResult.SUCCESS;
            }
        }
        // Reached when m_5776_ is true, when the level is not a ServerLevel, or when the spawned
        // entity is not a VoodooDollEntity.
        return InteractionResult.PASS;
    }
}
