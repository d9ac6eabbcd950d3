/*
 * GeckoLib item renderer for EscapeItem, built with a new EscapeItemModel that supplies its
 * broken_rift assets.
 */
package de.tordavia.the_reckoning.client.renderer;

import de.tordavia.the_reckoning.client.model.EscapeItemModel;
import de.tordavia.the_reckoning.item.EscapeItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class EscapeItemRenderer extends GeoItemRenderer<EscapeItem> {
	public EscapeItemRenderer() {
		super(new EscapeItemModel());
	}
}
