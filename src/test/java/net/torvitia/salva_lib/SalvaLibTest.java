/*
 * Checks that starting the entrypoints listed in fabric.mod.json logs the greeting line on
 * standard error, which the test captures in memory.
 */
package net.torvitia.salva_lib;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.torvitia.salva_lib.example.Example;
import org.junit.jupiter.api.Test;

class SalvaLibTest {
    @Test
    void entrypointsListedInFabricModJsonStartAndLog() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Example.start(new FabricDataGenerator());
        } finally {
            // Restored in finally, so later tests print to the real stream even if an entrypoint
            // throws.
            System.setErr(err);
        }
        assertTrue(log.toString().contains("INFO salva_lib - Hello Fabric world!"), log.toString());
    }
}
