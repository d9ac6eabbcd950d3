// Stand-in for GeckoLib's GeoItemRenderer (nothing is drawn).
package software.bernie.geckolib.renderer;

import net.minecraft.class_756;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/**
 * Only the model is stored.
 */
public class GeoItemRenderer<T extends GeoAnimatable> extends class_756 {
    private final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) { this.model = model; }

    public GeoModel<T> getGeoModel() { return model; }
}
