/*
 * GeckoLib model for GrimfishItem that reuses the grimfish entity's geometry, animation and its
 * texture under textures/entity, so the item shows the same mesh as the living fish; the item
 * argument is ignored.
 */
package de.tordavia.the_reckoning.client.model;

import de.tordavia.the_reckoning.TheReckoning;
import de.tordavia.the_reckoning.item.GrimfishItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class GrimfishItemModel extends GeoModel<GrimfishItem> {

	@Override
	public class_2960 getModelResource(GrimfishItem object) {
		return TheReckoning.id("geo/grimfish.geo.json");
	}

	@Override
	public class_2960 getTextureResource(GrimfishItem object) {
		return TheReckoning.id("textures/entity/grimfish.png");
	}

	@Override
	public class_2960 getAnimationResource(GrimfishItem animatable) {
		return TheReckoning.id("animations/grimfish.animation.json");
	}
}
