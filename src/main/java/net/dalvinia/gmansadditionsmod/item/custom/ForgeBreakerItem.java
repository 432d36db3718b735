package net.dalvinia.gmansadditionsmod.item.custom;

import net.dalvinia.gmansadditionsmod.damage.ModDamageTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sees LivingHurtEvent from every source; filtering is by the attacker's main-hand item.
 */
@Mod.EventBusSubscriber(modid = "gmansadditionsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeBreakerItem extends SwordItem {

    public ForgeBreakerItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties props) {
        super(tier, attackDamage, attackSpeed, props);
    }
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The replacement hit below comes back through this handler; it is left alone.
        if (event.getSource().m_276093_(ModDamageTypes.FORGE_BREAKER_DAMAGE)) return;
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {

            ItemStack stack = attacker.m_21205_();
            if (stack.m_41720_() instanceof ForgeBreakerItem) {

                Level level = attacker.m_9236_();
                Registry<DamageType> registry = level.m_9598_().m_175515_(Registries.f_268580_);

                // Check that the damage type exists by ID
                if (!registry.m_7804_(ModDamageTypes.FORGE_BREAKER_DAMAGE.m_135782_())) {
                    // If the damage type is missing from the registry, the original hit goes
                    // through unchanged.
                    return; // If the damage type hasn't been registered
                }

                // The original hit is canceled before the replacement is applied, so damage is not
                // dealt twice.
                event.setCanceled(true);

                DamageSource customSource = new DamageSource(
                        registry.m_246971_(ModDamageTypes.FORGE_BREAKER_DAMAGE),
                        attacker
                );

                // A flat 6.0 regardless of the sword's attack damage, crit or enchantments, e.g. a
                // 10-damage hit becomes 6. The hurt cooldown is cleared so the host does not refuse
                // it as no larger than the hit it replaces.
                event.getEntity().f_19802_ = 0;
                event.getEntity().m_6469_(customSource, 6.0F);
            }
        }
    }


}
