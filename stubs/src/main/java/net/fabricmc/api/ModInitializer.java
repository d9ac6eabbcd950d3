// Stand-in for Fabric Loader's ModInitializer (mod loader).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
