// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSet {
    private final String name;
    private final Set<LootContextParam<?>> required;
    private final Set<LootContextParam<?>> all;

    public LootContextParamSet(String name, Set<LootContextParam<?>> required, Set<LootContextParam<?>> all) {
        this.name = name;
        this.required = Set.copyOf(required);
        // The all set is kept as passed here; the game's class always adds the required parameters
        // to it.
        this.all = Set.copyOf(all);
    }

    public String getName() {
        return name;
    }

    public Set<LootContextParam<?>> m_81394_() {
        return required;
    }

    public Set<LootContextParam<?>> m_81398_() {
        return all;
    }
}
