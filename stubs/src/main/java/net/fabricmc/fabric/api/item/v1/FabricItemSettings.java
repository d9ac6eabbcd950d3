// Stand-in for Fabric API's FabricItemSettings (modding API).
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;
import net.minecraft.class_4174;

public class FabricItemSettings extends class_1792.class_1793 {
    /**
     * The count is ignored, unlike Fabric.
     */
    public FabricItemSettings maxCount(int maxCount) {
        return this;
    }

    public FabricItemSettings food(class_4174 food) {
        this.food = food;
        return this;
    }
}
