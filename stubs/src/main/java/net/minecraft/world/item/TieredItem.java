// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.item;

import com.google.common.collect.*;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

/**
 * Unlike the game's tiered item, this stub never checks the tier's repair ingredient when deciding
 * what can repair it.
 */
public class TieredItem extends Item {
    private final Tier tier;
    private Multimap<Attribute, AttributeModifier> mainHandModifiers = ImmutableMultimap.of();

    public TieredItem(Tier tier, Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }

    public Tier m_43314_() { return tier; }

    protected void setMainHandModifiers(String name, float damageModifier, float speedModifier) {
        this.mainHandModifiers = ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(f_41374_, name, damageModifier + tier.m_6631_(), AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(f_41375_, name, speedModifier, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? mainHandModifiers : super.m_7167_(slot);
    }

    @Override
    public int m_6473_() { return tier.m_6601_(); }
}
