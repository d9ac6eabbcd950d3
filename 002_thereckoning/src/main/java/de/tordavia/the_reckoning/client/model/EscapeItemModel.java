/*
 * GeckoLib model for EscapeItem that returns fixed broken_rift geometry, texture and animation
 * locations built by TheReckoning.id; the item argument is unused, so every EscapeItem renders
 * with the same assets.
 */
package de.tordavia.the_reckoning.client.model;

import de.tordavia.the_reckoning.TheReckoning;
import de.tordavia.the_reckoning.item.EscapeItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class EscapeItemModel extends GeoModel<EscapeItem> {

	@Override
	public class_2960 getModelResource(EscapeItem object) {
		return TheReckoning.id("geo/broken_rift.geo.json");
	}

	@Override
	public class_2960 getTextureResource(EscapeItem object) {
		return TheReckoning.id("textures/item/broken_rift.png");
	}

	@Override
	public class_2960 getAnimationResource(EscapeItem animatable) {
		return TheReckoning.id("animations/broken_rift.animation.json");
	}
}
