/*
 * GeckoLib model for DeathEntity that maps every instance to the same geometry, texture and
 * animation files, resolved through TheReckoning.id; the entity argument is ignored, so all
 * instances share these assets.
 */
package de.tordavia.the_reckoning.client.model;

import de.tordavia.the_reckoning.TheReckoning;
import de.tordavia.the_reckoning.entity.DeathEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class DeathEntityModel extends GeoModel<DeathEntity> {

	@Override
	public class_2960 getModelResource(DeathEntity object) {
		return TheReckoning.id("geo/death_entity.geo.json");
	}

	@Override
	public class_2960 getTextureResource(DeathEntity object) {
		return TheReckoning.id("textures/entity/death_entity.png");
	}

	@Override
	public class_2960 getAnimationResource(DeathEntity animatable) {
		return TheReckoning.id("animations/death_entity.animation.json");
	}
}
