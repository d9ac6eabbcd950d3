/*
 * Holds a per-player spawn point (block position, world key and facing angle) and writes it to and
 * reads it back from NBT, turning an unset position into a sentinel and back.
 */
package de.tordavia.the_reckoning;

import dev.onyxstudios.cca.api.v3.component.Component;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class SpawnpointComponent implements Component {
    /**
     * The player argument is not stored; it lets SpawnpointComponent::new serve as the player
     * component factory.
     */
    public SpawnpointComponent(class_1657 player) {
    }

    /**
     * Null means no spawn point is set; the world key starts as the overworld and the angle as 0.
     */
    public class_2338 pos = null;
    public class_5321<class_1937> world = class_1937.field_25179;
    public float angle = 0;

    @Override
    public void readFromNbt(class_2487 tag) {
        this.pos = class_2512.method_10691(tag.method_10562("pos"));
        // A stored y of -65 marks an unset spawnpoint
        if(this.pos.method_10264() == -65) {
            this.pos = null;
        }
        // The stored string is parsed back into an identifier and wrapped as a dimension registry
        // key.
        this.world = class_5321.method_29179(class_7924.field_41223, new class_2960(tag.method_10558("world")));
        this.angle = tag.method_10583("angle");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        // An unset spawnpoint is written as the -65 sentinel, which readFromNbt reads back as null.
        tag.method_10566("pos", class_2512.method_10692(this.pos != null ? this.pos : new class_2338(0, -65, 0)));
        tag.method_10582("world", this.world.method_29177().toString());
        tag.method_10548("angle", this.angle);
    }
}
