// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import javax.annotation.Nullable;

/**
 * Base value plus modifiers. Value = (base + sum ADDITION) * (1 + sum MULTIPLY_BASE), then times (1 + each
 * MULTIPLY_TOTAL), then clamped by the attribute.
 */
public class AttributeInstance {
    private final Attribute attribute;
    private final Map<AttributeModifier.Operation, Map<UUID, AttributeModifier>> modifiersByOperation =
            new EnumMap<>(AttributeModifier.Operation.class);
    private final Map<UUID, AttributeModifier> modifierById = new LinkedHashMap<>();
    private final Set<AttributeModifier> permanentModifiers = new java.util.LinkedHashSet<>();
    private double baseValue;
    private final Consumer<AttributeInstance> onDirty;

    public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
        this.attribute = attribute;
        this.onDirty = onDirty;
        this.baseValue = attribute.m_22082_();
    }

    /** getAttribute */
    public Attribute m_22099_() { return attribute; }

    /** getBaseValue */
    public double m_22115_() { return baseValue; }

    /** setBaseValue */
    public void m_22100_(double value) {
        if (value != this.baseValue) {
            this.baseValue = value;
            onDirty.accept(this);
        }
    }

    /** getModifiers(operation) */
    public Set<AttributeModifier> m_22104_(AttributeModifier.Operation operation) {
        return new java.util.LinkedHashSet<>(modifiersByOperation.getOrDefault(operation, Map.of()).values());
    }

    /** getModifiers */
    public Set<AttributeModifier> m_22122_() {
        return new java.util.LinkedHashSet<>(modifierById.values());
    }

    /** getModifier(uuid) */
    @Nullable
    public AttributeModifier m_22111_(UUID id) {
        return modifierById.get(id);
    }

    /** hasModifier */
    public boolean m_22109_(AttributeModifier modifier) {
        return modifierById.get(modifier.m_22209_()) != null;
    }

    private void addModifier(AttributeModifier modifier) {
        if (modifierById.putIfAbsent(modifier.m_22209_(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiersByOperation.computeIfAbsent(modifier.m_22217_(), k -> new HashMap<>()).put(modifier.m_22209_(), modifier);
        onDirty.accept(this);
    }

    /** addTransientModifier */
    public void m_22118_(AttributeModifier modifier) {
        addModifier(modifier);
    }

    /** addPermanentModifier */
    public void m_22125_(AttributeModifier modifier) {
        addModifier(modifier);
        permanentModifiers.add(modifier);
    }

    /** removeModifier(modifier) */
    public void m_22130_(AttributeModifier modifier) {
        m_22120_(modifier.m_22209_());
    }

    /** removeModifier(uuid) */
    public void m_22120_(UUID id) {
        AttributeModifier modifier = modifierById.remove(id);
        if (modifier != null) {
            Map<UUID, AttributeModifier> byOp = modifiersByOperation.get(modifier.m_22217_());
            if (byOp != null) byOp.remove(id);
            permanentModifiers.remove(modifier);
            onDirty.accept(this);
        }
    }

    /** removeModifiers */
    public void m_22132_() {
        for (AttributeModifier modifier : m_22122_()) m_22130_(modifier);
    }

    /** getValue */
    public double m_22135_() {
        double base = this.m_22115_();
        for (AttributeModifier m : m_22104_(AttributeModifier.Operation.ADDITION)) base += m.m_22218_();
        double value = base;
        for (AttributeModifier m : m_22104_(AttributeModifier.Operation.MULTIPLY_BASE)) value += base * m.m_22218_();
        for (AttributeModifier m : m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL)) value *= 1.0D + m.m_22218_();
        return attribute.m_6740_(value);
    }

    /** replaceFrom */
    public void m_22102_(AttributeInstance other) {
        this.baseValue = other.baseValue;
        this.modifierById.clear();
        this.modifiersByOperation.clear();
        this.permanentModifiers.clear();
        for (AttributeModifier m : other.modifierById.values()) {
            addModifier(m);
            if (other.permanentModifiers.contains(m)) permanentModifiers.add(m);
        }
        onDirty.accept(this);
    }

    Collection<AttributeModifier> permanent() { return permanentModifiers; }
}
