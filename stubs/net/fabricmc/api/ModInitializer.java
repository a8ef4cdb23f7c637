// Stand-in for the Fabric loader: the host calls onInitialize() on each "main" entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
