// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    private Boat.Type type = Boat.Type.OAK;
    private final boolean[] paddleState = new boolean[2];

    public Boat(EntityType<? extends Boat> entityType, Level level) {
        super(entityType, level);
    }

    public void m_28464_(Boat.Type type) { this.type = type; }

    public void m_38339_(boolean left, boolean right) {
        paddleState[0] = left;
        paddleState[1] = right;
    }

    /**
     * Only passengers are repositioned here; the game's boat also floats, paddles and collides, so
     * the paddle flags above have no effect.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        for (Entity passenger : this.m_20197_()) {
            passenger.m_6034_(this.m_20185_(), this.m_20186_() + this.m_6048_(), this.m_20189_());
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128359_("Type", type.getName());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Type")) this.type = Boat.Type.byName(tag.m_128461_("Type"));
    }

    public enum Type {
        OAK("oak"), SPRUCE("spruce"), BIRCH("birch"), JUNGLE("jungle"), ACACIA("acacia"),
        CHERRY("cherry"), DARK_OAK("dark_oak"), MANGROVE("mangrove"), BAMBOO("bamboo");

        private final String name;

        Type(String name) { this.name = name; }

        public String getName() { return name; }

        public static Boat.Type byName(String name) {
            for (Boat.Type t : values()) if (t.name.equals(name)) return t;
            return OAK;
        }
    }
}
