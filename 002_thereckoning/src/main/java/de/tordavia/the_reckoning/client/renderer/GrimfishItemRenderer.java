/*
 * GeckoLib item renderer for GrimfishItem, drawing through a new GrimfishItemModel that shares the
 * grimfish entity's assets.
 */
package de.tordavia.the_reckoning.client.renderer;

import de.tordavia.the_reckoning.client.model.GrimfishItemModel;
import de.tordavia.the_reckoning.item.GrimfishItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class GrimfishItemRenderer extends GeoItemRenderer<GrimfishItem> {
	public GrimfishItemRenderer() {
		super(new GrimfishItemModel());
	}
}
