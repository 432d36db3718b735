// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.client;

import java.util.Collection;
import java.util.function.Supplier;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    /**
     * Fixed size handed to every screen, where the game takes the window's scaled size.
     */
    public int guiWidth = 427;
    public int guiHeight = 240;
    private ClientPacketListener connection;
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels, new ItemInHandRenderer());
    private final ItemColors itemColors = new ItemColors();

    public static Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public static Minecraft getInstance() {
        return m_91087_();
    }

    public void joinAs(Player host, Supplier<? extends Collection<? extends Player>> onlinePlayers) {
        this.f_91073_ = new ClientLevel(host.m_9236_());
        this.f_91074_ = new LocalPlayer(f_91073_, host);
        this.connection = ClientPacketListener.forPlayers(onlinePlayers);
    }

    public void sync() {
        if (f_91074_ == null) return;
        Player host = f_91074_.host();
        if (host.m_9236_() != f_91073_.shown()) {
            f_91073_ = new ClientLevel(host.m_9236_());
            f_91074_ = new LocalPlayer(f_91073_, host);
        } else {
            f_91074_.syncFromHost();
        }
    }

    public void leave() {
        f_91074_ = null;
        f_91073_ = null;
        connection = null;
        f_91080_ = null;
    }

    public void m_91152_(Screen screen) {
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, guiWidth, guiHeight);
    }

    public ClientPacketListener m_91403_() {
        return connection;
    }

    /**
     * Worked out from the open screen alone, where the game keeps a pause flag that also depends
     * on running single-player.
     */
    public boolean m_91104_() {
        return f_91080_ != null && f_91080_.m_7043_();
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }
}
