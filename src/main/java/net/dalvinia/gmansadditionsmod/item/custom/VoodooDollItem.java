/*
 * An item that holds at most one per stack and always shows a glint. Used on a block on the
 * server, it spawns a gmansadditionsmod:voodoo_doll entity next to the clicked face and binds it
 * to the UUID string stored under "ventity" on the item. If the bound entity is within 25 blocks,
 * the doll copies its max health and health and plays particles. The user's hand is then emptied.
 */
package net.dalvinia.gmansadditionsmod.item.custom;

import java.util.List;

import net.dalvinia.gmansadditionsmod.entity.custom.VoodooDollEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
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

public class VoodooDollItem extends Item {

    public VoodooDollItem(Properties properties) {
        // The stack size is forced to 1, whatever properties are passed in.
        super(properties.m_41487_(1));
    }

    @Override
    public boolean m_5812_(ItemStack itemstack) {
        return true;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // The client does nothing here and falls through to the sided result at the end.
        if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {

            // This is the block beside the clicked face: clicking the top of a block at y=64
            // spawns at y=65.
            BlockPos spawnPos = context.m_8083_().m_121945_(context.m_43719_());
            ItemStack stack = context.m_43722_();
            Player player = context.m_43723_();
            EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(ResourceLocation.m_135820_("gmansadditionsmod:voodoo_doll"));
            if (type == null) return InteractionResult.FAIL;

            Entity spawnedEntity = type.m_262496_(serverLevel, spawnPos, MobSpawnType.SPAWN_EGG);

            // If the spawn gives nothing or some other entity, the item is kept and the sided
            // result is returned.
            if (spawnedEntity instanceof VoodooDollEntity voodooDoll) {
                voodooDoll.m_20334_(0.0, 0.0, 0.0);
                // An empty string means unbound. An item with no tag never sets it.
                String boundVentity = "";
                if (stack.m_41782_() && stack.m_41783_() != null) {
                    boundVentity = stack.m_41783_().m_128461_("ventity");
                }

                if (!boundVentity.isEmpty()) {
                    // The doll carries the same UUID string as the item, so the binding follows
                    // the doll after it is placed.
                    voodooDoll.getPersistentData().m_128359_("ventity", boundVentity);

                    // Copy health from the bound entity if it is nearby
                    AABB searchArea = new AABB(spawnPos).m_82400_(25.0D);
                    List<LivingEntity> nearbyLiving = serverLevel.m_45976_(LivingEntity.class, searchArea);

                    for (LivingEntity target : nearbyLiving) {
                        // The match is on the exact UUID string, so only the bound entity
                        // qualifies, and break stops at the first match.
                        if (target.m_20149_().equals(boundVentity)) {
                            // Max health is set first, and only if the doll has that attribute, so
                            // the health set next is not capped by the doll's old maximum.
                            if (voodooDoll.m_21204_().m_22171_(Attributes.f_22276_)) {
                                voodooDoll.m_21051_(Attributes.f_22276_).m_22100_(target.m_21233_());
                            }

                            voodooDoll.m_21153_(target.m_21223_());

                            // The two bursts of 10 particles each only play when the bound entity
                            // was found nearby.
                            serverLevel.m_8767_(ParticleTypes.f_123765_, voodooDoll.m_20185_(), voodooDoll.m_20186_(), voodooDoll.m_20189_(), 10, 0, 0.5, 0, 0.1);
                            serverLevel.m_8767_(ParticleTypes.f_123746_, voodooDoll.m_20185_(), voodooDoll.m_20186_(), voodooDoll.m_20189_(), 10, 0.5, 0, 0.5, 0.01);
                            break;
                        }
                    }
                }
                if (player != null) {
                    // The hand is replaced with an empty stack rather than shrunk, which is the
                    // same as using up the one allowed item.
                    player.m_21008_(context.m_43724_(), ItemStack.f_41583_);
                    player.m_150109_().m_6596_();
                }

                return InteractionResult.SUCCESS;
            }
        }

        // The result depends on which side is running, for every path that does not return
        // SUCCESS.
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
