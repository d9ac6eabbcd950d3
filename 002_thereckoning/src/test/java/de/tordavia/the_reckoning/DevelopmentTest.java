package de.tordavia.the_reckoning;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Runs in a JVM of its own with fabric.development set (see the module's pom).
 */
class DevelopmentTest extends ServerTest {
    @Test
    void resetDimDeletesTheAfterlifeFolderInDevelopment() throws Exception {
        // resetDim removes abyssal_trails with its contents but keeps dimensions/thereckoning.
        Path folder = Files.createDirectories(save.resolve("dimensions/thereckoning/abyssal_trails/region"));
        run("resetDim");
        assertFalse(Files.exists(folder.getParent()));
        assertTrue(Files.exists(save.resolve("dimensions/thereckoning")));
    }
}
