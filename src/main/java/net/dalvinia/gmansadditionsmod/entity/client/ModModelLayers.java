/*
 * Holds three layer keys, each made from the "gmansadditionsmod" namespace, its own path and the
 * layer name "main". A model's renderer must look up the same key under which that model's layer
 * definition is supplied.
 */
package net.dalvinia.gmansadditionsmod.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
	public static final ModelLayerLocation SCAVENGER_LAYER = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "scavenger_layer"), "main");

	public static final ModelLayerLocation VOODOO_DOLL_LAYER = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "voodoo_doll_layer"), "main");

	/**
	 * PirateRenderer bakes PirateModel from this key.
	 */
	public static final ModelLayerLocation PIRATE_LAYER = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("gmansadditionsmod", "pirate_layer"), "main");
}
