/*
 * GeckoLib entity renderer for GrimfishEntity that is created from the registry context and draws
 * with its own new GrimfishEntityModel instance.
 */
package de.tordavia.the_reckoning.client.renderer;

import de.tordavia.the_reckoning.client.model.GrimfishEntityModel;
import de.tordavia.the_reckoning.entity.GrimfishEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GrimfishEntityRenderer extends GeoEntityRenderer<GrimfishEntity> {

    public GrimfishEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new GrimfishEntityModel());
    }
}
