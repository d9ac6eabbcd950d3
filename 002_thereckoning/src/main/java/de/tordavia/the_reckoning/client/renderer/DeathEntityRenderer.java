/*
 * GeckoLib entity renderer for DeathEntity; each renderer built from the registry context gets its
 * own new DeathEntityModel supplying the asset locations.
 */
package de.tordavia.the_reckoning.client.renderer;

import de.tordavia.the_reckoning.client.model.DeathEntityModel;
import de.tordavia.the_reckoning.entity.DeathEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DeathEntityRenderer extends GeoEntityRenderer<DeathEntity> {
    public DeathEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new DeathEntityModel());
    }
}
