// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletionException;

public class DataGenerator {
    private final Path outputFolder;
    private final PackOutput vanillaPackOutput;
    private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();

    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
        this.vanillaPackOutput = new PackOutput(outputFolder);
    }

    public Path getOutputFolder() {
        return outputFolder;
    }

    public PackOutput getPackOutput() {
        return vanillaPackOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            String id = provider.getName();
            if (providersToRun.containsKey(id)) throw new IllegalStateException("Duplicate provider: " + id);
            providersToRun.put(id, provider);
        }
        return provider;
    }

    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
        return addProvider(run, factory.create(vanillaPackOutput));
    }

    public void run() throws IOException {
        for (DataProvider provider : providersToRun.values()) {
            try {
                // Writes every file again on each run through NO_CACHE, while the game's generator
                // keeps a hash cache of its outputs.
                provider.run(CachedOutput.NO_CACHE).join();
            } catch (CompletionException e) {
                if (e.getCause() instanceof IOException io) throw io;
                if (e.getCause() instanceof RuntimeException re) throw re;
                throw e;
            }
        }
    }
}
