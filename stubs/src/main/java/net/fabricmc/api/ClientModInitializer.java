// Stand-in for Fabric Loader's ClientModInitializer (mod loader).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
