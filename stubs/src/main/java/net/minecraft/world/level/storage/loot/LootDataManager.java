// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    private Map<ResourceLocation, LootTable> tables;

    public LootTable m_278676_(ResourceLocation id) {
        LootTable table = tables().get(id);
        // A missing id gives a fresh empty table named with that id, while the real manager
        // returns one shared empty table.
        if (table == null) {
            table = LootTable.m_79147_().m_79167_();
            table.setLootTableId(id);
        }
        return table;
    }

    /**
     * Filled once from the classpath on first call and kept for good, instead of being rebuilt on
     * each data reload as in the real manager.
     */
    public synchronized Map<ResourceLocation, LootTable> tables() {
        if (tables == null) {
            Map<ResourceLocation, LootTable> map = new HashMap<>();
            readData("loot_tables").forEach((id, json) -> map.put(id, LootTable.fromJson(id, json.getAsJsonObject())));
            tables = map;
        }
        return tables;
    }

    public static Map<ResourceLocation, JsonElement> readData(String folder) {
        Map<ResourceLocation, JsonElement> out = new LinkedHashMap<>();
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl == null) cl = LootDataManager.class.getClassLoader();
            Enumeration<URL> roots = cl.getResources("data");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("file")) scanDir(Paths.get(url.toURI()), folder, out);
                else if (url.getProtocol().equals("jar")) {
                    String p = url.getPath();
                    scanJar(new File(new URL(p.substring(0, p.indexOf("!/"))).toURI()), folder, out);
                }
            }
            for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                File f = new File(entry);
                if (f.isFile() && entry.endsWith(".jar")) scanJar(f, folder, out);
                else if (f.isDirectory()) scanDir(f.toPath().resolve("data"), folder, out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static void scanDir(Path data, String folder, Map<ResourceLocation, JsonElement> out) throws IOException {
        if (!Files.isDirectory(data)) return;
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path ns : (Iterable<Path>) namespaces::iterator) {
                Path base = ns.resolve(folder);
                if (!Files.isDirectory(base)) continue;
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        String rel = base.relativize(file).toString().replace(File.separatorChar, '/');
                        if (!rel.endsWith(".json")) continue;
                        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(ns.getFileName().toString(), rel.substring(0, rel.length() - 5));
                        // The first file found for an id wins, whereas real data packs let a
                        // higher pack override a lower one.
                        if (!out.containsKey(id)) try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                            out.put(id, JsonParser.parseReader(r));
                        }
                    }
                }
            }
        }
    }

    private static void scanJar(File jar, String folder, Map<ResourceLocation, JsonElement> out) throws IOException {
        try (JarFile jf = new JarFile(jar)) {
            Enumeration<JarEntry> entries = jf.entries();
            while (entries.hasMoreElements()) {
                JarEntry e = entries.nextElement();
                String[] parts = e.getName().split("/", 4);
                if (parts.length < 4 || !parts[0].equals("data") || !parts[2].equals(folder) || !parts[3].endsWith(".json")) continue;
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].substring(0, parts[3].length() - 5));
                if (!out.containsKey(id)) try (InputStream in = jf.getInputStream(e)) {
                    out.put(id, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
                }
            }
        }
    }
}
