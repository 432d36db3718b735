// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
