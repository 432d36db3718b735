// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.URL;

public class Resource {
    private final String sourceName;
    private final URL url;

    public Resource(String sourceName, URL url) {
        this.sourceName = sourceName;
        this.url = url;
    }

    public InputStream m_215507_() throws IOException { return url.openStream(); }
    public InputStream open() throws IOException { return m_215507_(); }
}
