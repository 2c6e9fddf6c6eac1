/* Stand-in for Fabric Loader (0.17+), compiled with the mod and never shipped in its jar. */
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The loader. Its config folder is the game's config folder, ./config, or the folder that the
 * system property stubs.configDir names; it is made if missing.
 */
public interface FabricLoader {
    static FabricLoader getInstance() {
        // Each call makes a new loader, unlike Fabric Loader's single shared instance.
        return () -> {
            Path dir = Path.of(System.getProperty("stubs.configDir", "config"));
            try {
                return Files.createDirectories(dir);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    Path getConfigDir();
}
