/*
 * Mod initializer that logs one greeting when called; MOD_ID also names the shared logger.
 */
package net.torvitia.salva_lib;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalvaLib implements ModInitializer {
    public static final String MOD_ID = "salva_lib";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {

        LOGGER.info("Hello Fabric world!");
    }
}
