// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import java.util.function.Consumer;
import javax.annotation.Nullable;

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

    public double m_22115_() { return baseValue; }

    public void m_22100_(double value) {
        if (value != this.baseValue) {
            this.baseValue = value;
            onDirty.accept(this);
        }
    }

    public Set<AttributeModifier> m_22104_(AttributeModifier.Operation operation) {
        return new java.util.LinkedHashSet<>(modifiersByOperation.getOrDefault(operation, Map.of()).values());
    }

    @Nullable
    public AttributeModifier m_22111_(UUID id) {
        return modifierById.get(id);
    }

    private void addModifier(AttributeModifier modifier) {
        if (modifierById.putIfAbsent(modifier.m_22209_(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiersByOperation.computeIfAbsent(modifier.m_22217_(), k -> new HashMap<>()).put(modifier.m_22209_(), modifier);
        onDirty.accept(this);
    }

    public void m_22118_(AttributeModifier modifier) {
        addModifier(modifier);
    }

    public void m_22130_(AttributeModifier modifier) {
        m_22120_(modifier.m_22209_());
    }

    public void m_22120_(UUID id) {
        AttributeModifier modifier = modifierById.remove(id);
        if (modifier != null) {
            Map<UUID, AttributeModifier> byOp = modifiersByOperation.get(modifier.m_22217_());
            if (byOp != null) byOp.remove(id);
            permanentModifiers.remove(modifier);
            onDirty.accept(this);
        }
    }

    /**
     * Recomputes on every call, where Minecraft caches the value until a change marks it dirty;
     * the results are the same.
     */
    public double m_22135_() {
        double base = this.m_22115_();
        for (AttributeModifier m : m_22104_(AttributeModifier.Operation.ADDITION)) base += m.m_22218_();
        double value = base;
        for (AttributeModifier m : m_22104_(AttributeModifier.Operation.MULTIPLY_BASE)) value += base * m.m_22218_();
        for (AttributeModifier m : m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL)) value *= 1.0D + m.m_22218_();
        return attribute.m_6740_(value);
    }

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
}
