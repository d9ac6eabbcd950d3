/*
 * Deletes a modded dimension's save folder so the game generates that dimension afresh; dimensions
 * in the minecraft namespace are never touched.
 */
package de.tordavia.the_reckoning;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5218;

import org.apache.commons.io.FileUtils;

public class DimensionResetHandler {
    // Deletes the saved data of a non-vanilla dimension so it gets regenerated
    public static void reset(class_3218 world) {
        Path baseSavePath = world.method_8503().method_27050(class_5218.field_24188);
        class_2960 dimensionId = world.method_27983().method_29177();
        // Only non-vanilla ids pass, e.g. thereckoning:abyssal_trails maps to <save
        // root>/dimensions/thereckoning/abyssal_trails.
        if (!dimensionId.method_12836().equals("minecraft")) {
            Path dimPath = Path.of(baseSavePath + "/dimensions/" + dimensionId.method_12836() + "/" + dimensionId.method_12832());
            File file = dimPath.toFile();
            try {
                FileUtils.deleteDirectory(file);
            } catch (IOException e) {
                // A failed delete is logged, not rethrown, so the caller carries on as normal.
                TheReckoning.LOGGER.error("Exception while resetting dimension " + dimensionId + "! Dimension kept.");
            }
        }
    }
}
