// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client.renderer;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public final class RenderType {
    private final String name;
    private final ResourceLocation texture;
    private final boolean flag;

    private RenderType(String name, ResourceLocation texture, boolean flag) {
        this.name = name;
        this.texture = texture;
        this.flag = flag;
    }

    public static RenderType m_110460_(ResourceLocation texture, boolean translucent) {
        return new RenderType("beacon_beam", texture, translucent);
    }

    public static RenderType m_110458_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture, true);
    }

    public String name() {
        return name;
    }

    public ResourceLocation texture() {
        return texture;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType r && name.equals(r.name) && Objects.equals(texture, r.texture) && flag == r.flag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture, flag);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "," + flag + "]";
    }
}
