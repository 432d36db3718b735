// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.common.crafting.conditions;

/** Helpers for recipe load conditions; the mod uses none of them. */
public interface IConditionBuilder {
}
