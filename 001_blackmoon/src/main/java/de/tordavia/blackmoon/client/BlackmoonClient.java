/*
 * Client entry point whose initializer performs no setup.
 */
package de.tordavia.blackmoon.client;

import net.fabricmc.api.ClientModInitializer;

public class BlackmoonClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
