/*
 * GeckoLib model for GrimfishEntity that gives fixed grimfish geometry, texture and animation
 * paths through TheReckoning.id; GrimfishItemModel points at these same three files, so editing
 * them changes the entity and the item together.
 */
package de.tordavia.the_reckoning.client.model;

import de.tordavia.the_reckoning.TheReckoning;
import de.tordavia.the_reckoning.entity.GrimfishEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class GrimfishEntityModel extends GeoModel<GrimfishEntity> {

	@Override
	public class_2960 getModelResource(GrimfishEntity object) {
		return TheReckoning.id("geo/grimfish.geo.json");
	}

	@Override
	public class_2960 getTextureResource(GrimfishEntity object) {
		return TheReckoning.id("textures/entity/grimfish.png");
	}

	@Override
	public class_2960 getAnimationResource(GrimfishEntity animatable) {
		return TheReckoning.id("animations/grimfish.animation.json");
	}
}
